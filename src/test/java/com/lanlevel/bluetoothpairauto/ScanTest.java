/*
 * Exercises the scan, filter and device-detail screens under Robolectric. Permissions and an
 * enabled adapter are set before every test, and discovery and bond changes are injected as
 * broadcasts. Results are read from the activity's list, its laid-out RecyclerView rows and the
 * intents it starts. Devices come from getRemoteDevice with a name taken from the address and a
 * chosen BluetoothClass. Filters travel as JSON under "filterList" in the "preference" file, and
 * because ScanDeviceActivity.filterList is static, it is cleared together with the ad flags after
 * each test.
 */
package com.lanlevel.bluetoothpairauto;

import static android.Manifest.permission.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.lanlevel.bluetoothpairauto.Adapters.BluetoothDeviceAdapter;
import com.lanlevel.bluetoothpairauto.AdsUtils.AdsVariable;
import com.lanlevel.bluetoothpairauto.Models.BluetoothModel;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScanTest {
    final Context app = RuntimeEnvironment.getApplication();
    final BluetoothAdapter bt = BluetoothAdapter.getDefaultAdapter();
    final SharedPreferences prefs = app.getSharedPreferences("preference", Context.MODE_PRIVATE);

    @Before
    public void bluetoothOn() {
        // Granted before every test so that no screen stops at a prompt; one test later revokes
        // BLUETOOTH_CONNECT on purpose.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(BLUETOOTH, BLUETOOTH_ADMIN, BLUETOOTH_SCAN, ACCESS_FINE_LOCATION, BLUETOOTH_CONNECT);
        shadowOf(bt).setEnabled(true);
    }

    @After
    public void resetStatics() {
        AdsVariable.mainFlag = 0;
        AdsVariable.devicedetailFlag = 0;
        AdsVariable.filterdeviceFlag = 0;
        // Cleared so that a filter loaded by one test cannot apply in the next.
        ScanDeviceActivity.filterList = null;
    }

    BluetoothDevice dev(String address, int deviceClass) {
        // The detail tests rely on getRemoteDevice giving the activity this same object for the
        // address, so setters applied after this call still reach it.
        BluetoothDevice d = bt.getRemoteDevice(address);
        // The name is "dev" plus the last two address characters: 00:11:22:33:44:07 gives dev07.
        shadowOf(d).setName("dev" + address.substring(15));
        shadowOf(d).setBluetoothClass(new BluetoothClass(deviceClass));
        return d;
    }

    void send(Intent intent) {
        app.sendBroadcast(intent);
        // Drains the looper so that every receiver has run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    void found(BluetoothDevice... devices) {
        // Sends one ACTION_FOUND per device, in argument order; passing a device twice tests how
        // duplicates are handled.
        for (BluetoothDevice d : devices) send(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, d));
    }

    void bond(BluetoothDevice d, int state, int previous) {
        // Sends both the new and the previous bond state, as the system does on a bond change.
        send(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED).putExtra(BluetoothDevice.EXTRA_DEVICE, d)
                .putExtra(BluetoothDevice.EXTRA_BOND_STATE, state).putExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, previous));
    }

    static List<String> listed(ScanDeviceActivity s, boolean types) {
        List<String> out = new ArrayList<>();
        // Reads the activity's backing list directly, in list order: the labels when types is
        // true, otherwise the names.
        for (BluetoothModel m : s.bluetoothArrayList) out.add(types ? m.getType() : m.getName());
        return out;
    }

    static BluetoothDeviceAdapter.ViewHolder row(ScanDeviceActivity s, int position) {
        RecyclerView rv = s.binding.rvBluetoothDevices;
        // A RecyclerView creates no view holders until it is laid out, so it is measured and laid
        // out at 1080x1920 first; positions outside that area come back null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return (BluetoothDeviceAdapter.ViewHolder) rv.findViewHolderForAdapterPosition(position);
    }

    static String started(android.app.Activity a) {
        // Peeks without removing the intent, so the test can still pop it to build the next
        // screen.
        return shadowOf(a).peekNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void scanFromMainListsEachFoundDeviceOncePairsUnpairsOpensDetailsAndRescans() {
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.scan.performClick();
        assertEquals(ScanDeviceActivity.class.getName(), started(main));
        // The screen is built from the intent MainActivity started, so any extras it set are
        // present.
        ScanDeviceActivity s = Robolectric.buildActivity(ScanDeviceActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        // DISCOVERY_STARTED shows the scan dialog and DISCOVERY_FINISHED hides it.
        send(new Intent(BluetoothAdapter.ACTION_DISCOVERY_STARTED));
        assertTrue(s.scanDialog.isShowing());
        BluetoothDevice head = dev("00:11:22:33:44:01", 0x418), phone = dev("00:11:22:33:44:02", 0x20C);
        // head is found twice but listed once; the list holds dev01 then dev02, in the order first
        // seen.
        found(head, phone, head);
        send(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        assertFalse(s.scanDialog.isShowing());
        assertEquals(List.of("dev01", "dev02"), listed(s, false));
        assertEquals(2, s.binding.rvBluetoothDevices.getAdapter().getItemCount());

        BluetoothDeviceAdapter.ViewHolder first = row(s, 0);
        assertEquals("dev01", first.binding.tvDeviceName.getText().toString());
        assertEquals("Pair", first.binding.tvBluetoothPairUnpair.getText().toString());
        // setCreatedBond makes createBond succeed, so the Pair tap moves head straight to
        // BOND_BONDED.
        shadowOf(head).setCreatedBond(true);
        first.binding.tvBluetoothPairUnpair.performClick();
        assertEquals(BluetoothDevice.BOND_BONDED, head.getBondState());
        assertTrue(s.pairDialog.isShowing());
        // The bonded set is updated to match before the broadcast, as it would be on a device. The
        // pair dialog closes only on the BONDED broadcast, not when the call returns.
        shadowOf(bt).setBondedDevices(Set.of(head));
        bond(head, BluetoothDevice.BOND_BONDED, BluetoothDevice.BOND_BONDING);
        assertFalse(s.pairDialog.isShowing());
        assertEquals("Unpair", first.binding.tvBluetoothPairUnpair.getText().toString());
        // Unpair drops the bond at once, and the label is checked after the matching BOND_NONE
        // broadcast.
        first.binding.tvBluetoothPairUnpair.performClick();
        assertEquals(BluetoothDevice.BOND_NONE, head.getBondState());
        shadowOf(bt).setBondedDevices(Set.of());
        bond(head, BluetoothDevice.BOND_NONE, BluetoothDevice.BOND_BONDED);
        assertEquals("Pair", first.binding.tvBluetoothPairUnpair.getText().toString());

        // Tapping a row opens details carrying name, address and type extras, with 0x20C labelled
        // Phone.
        row(s, 1).itemView.performClick();
        Intent details = shadowOf(s).getNextStartedActivity();
        assertEquals(DeviceDetailActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("dev02", details.getStringExtra("name"));
        assertEquals("00:11:22:33:44:02", details.getStringExtra("address"));
        assertEquals("Phone", details.getStringExtra("type"));

        // Rescan empties the list, so a device seen before is listed again when it is found anew.
        s.binding.reScanLayout.performClick();
        assertEquals(0, s.binding.rvBluetoothDevices.getAdapter().getItemCount());
        found(head);
        assertEquals(List.of("dev01"), listed(s, false));
    }

    @Test
    public void filterPreChecksSavedGroupsAndApplyReopensScanWithOnlyThoseGroups() {
        // A saved filter holding only Phone, which the filter screen shows as its one checked box.
        prefs.edit().putString("filterList", "[\"Phone\"]").commit();
        ScanDeviceActivity s = Robolectric.buildActivity(ScanDeviceActivity.class).setup().get();
        s.binding.fbFilter.performClick();
        assertEquals(FilterDevicesActivity.class.getName(), started(s));
        FilterDevicesActivity f = Robolectric.buildActivity(FilterDevicesActivity.class, shadowOf(s).getNextStartedActivity()).setup().get();
        assertTrue(f.binding.cbPhones.isChecked());
        assertFalse(f.binding.cbAudioVideo.isChecked());
        assertFalse(f.binding.cbComputer.isChecked());

        f.binding.cbAudioVideo.performClick();
        f.binding.applyFilter.performClick();
        // The saved entry stays first and the newly ticked group is appended after it.
        assertEquals("[\"Phone\",\"Audio/Video\"]", prefs.getString("filterList", null));
        assertEquals(ScanDeviceActivity.class.getName(), started(f));
        // Apply starts a fresh scan screen and finishes the filter screen.
        assertTrue(f.isFinishing());
        ScanDeviceActivity again = Robolectric.buildActivity(ScanDeviceActivity.class, shadowOf(f).getNextStartedActivity()).setup().get();
        // Of the three devices only the first two pass; 0x10C is a Computer, which is not in the
        // filter.
        found(dev("00:11:22:33:44:01", 0x418), dev("00:11:22:33:44:02", 0x20C), dev("00:11:22:33:44:03", 0x10C));
        assertEquals(List.of("dev01", "dev02"), listed(again, false));
    }

    @Test
    public void detailsShowTheDeviceAndFollowBondBroadcastsWhenPairingAndUnpairing() {
        BluetoothDevice d = dev("00:11:22:33:44:07", 0x418);
        shadowOf(d).setCreatedBond(true);
        // Only the address and the type are passed. The screen shows Unknown although the device
        // is named dev07, so the name shown comes from the intent.
        DeviceDetailActivity a = Robolectric.buildActivity(DeviceDetailActivity.class,
                new Intent().putExtra("address", "00:11:22:33:44:07").putExtra("type", "Audio/Video")).setup().get();
        assertEquals("Unknown", a.binding.detailTvDeviceName.getText().toString());
        assertEquals("00:11:22:33:44:07", a.binding.detailTvDeviceAddress.getText().toString());
        assertEquals("Audio/Video", a.binding.detailTvDeviceType.getText().toString());
        assertEquals("Unpaired", a.binding.detailTvBondState.getText().toString());
        assertEquals("Pair", a.binding.detailTvPairUnpairDevice.getText().toString());

        // The wait dialog opens on the tap and closes only on the BONDED broadcast.
        a.binding.detailTvPairUnpairDevice.performClick();
        assertTrue(a.dialog.isShowing());
        assertEquals(BluetoothDevice.BOND_BONDED, d.getBondState());
        shadowOf(bt).setBondedDevices(Set.of(d));
        bond(d, BluetoothDevice.BOND_BONDED, BluetoothDevice.BOND_BONDING);
        assertFalse(a.dialog.isShowing());
        assertEquals("Paired", a.binding.detailTvBondState.getText().toString());
        assertEquals("Unpair", a.binding.detailTvPairUnpairDevice.getText().toString());

        a.binding.detailTvPairUnpairDevice.performClick();
        assertEquals(BluetoothDevice.BOND_NONE, d.getBondState());
        shadowOf(bt).setBondedDevices(Set.of());
        bond(d, BluetoothDevice.BOND_NONE, BluetoothDevice.BOND_BONDED);
        assertEquals("Unpaired", a.binding.detailTvBondState.getText().toString());
        assertEquals("Pair", a.binding.detailTvPairUnpairDevice.getText().toString());
    }

    @Test
    public void aPairRequestThatDoesNotStartClosesTheWaitDialogOnScanAndDetails() {
        ScanDeviceActivity s = Robolectric.buildActivity(ScanDeviceActivity.class).setup().get();
        found(dev("00:11:22:33:44:01", 0x418));
        row(s, 0).binding.tvBluetoothPairUnpair.performClick(); // createBond answers false
        // The dialog is already closed when createBond returns false, without any broadcast.
        assertFalse(s.pairDialog.isShowing());

        BluetoothDevice d = dev("00:11:22:33:44:07", 0x418);
        DeviceDetailActivity a = Robolectric.buildActivity(DeviceDetailActivity.class, new Intent().putExtra("address", d.getAddress())).setup().get();
        // Both failure switches are set after setup, so only the tap meets them, and the thrown
        // exception must still leave the dialog closed.
        shadowOf(d).setShouldThrowSecurityExceptions(true);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(BLUETOOTH_CONNECT);
        a.binding.detailTvPairUnpairDevice.performClick(); // createBond throws
        assertFalse(a.dialog.isShowing());
    }

    @Test
    public void deviceClassesMapToTheirGroupLabels() {
        ScanDeviceActivity s = Robolectric.buildActivity(ScanDeviceActivity.class).setup().get();
        // 0x240418 and 0x400 both give Audio/Video, so bits outside the major class do not change
        // the group; 0x540 and 0x1F00 fall back to Unknown.
        int[] classes = {0x240418, 0x400, 0x10C, 0x20C, 0x704, 0x910, 0x804, 0x540, 0x1F00};
        // Addresses :10 to :18 give nine distinct devices, so none is dropped as a duplicate.
        for (int i = 0; i < classes.length; i++) found(dev("00:11:22:33:44:1" + i, classes[i]));
        assertEquals(List.of("Audio/Video", "Audio/Video", "Computer", "Phone", "Wearable", "Health", "Toy", "Unknown", "Unknown"),
                listed(s, true));
    }

    @Test
    public void savedFilterMatchesTrimmedLabelsOnceAndAnEmptyFilterShowsAll() {
        // " Phone " and "Phone" both match after trimming, the repeated entry still lists the
        // phone only once, and the Audio/Video device is filtered out.
        prefs.edit().putString("filterList", "[\" Phone \",\"Phone\"]").commit();
        ScanDeviceActivity s = Robolectric.buildActivity(ScanDeviceActivity.class).setup().get();
        BluetoothDevice head = dev("00:11:22:33:44:01", 0x418), phone = dev("00:11:22:33:44:02", 0x20C);
        found(head, phone);
        assertEquals(List.of("dev02"), listed(s, false));

        // The preference is read again on rescan, and an empty JSON array means no filter, so both
        // devices come back.
        prefs.edit().putString("filterList", "[]").commit();
        s.binding.reScanLayout.performClick();
        found(head, phone);
        assertEquals(List.of("dev01", "dev02"), listed(s, false));
    }
}
