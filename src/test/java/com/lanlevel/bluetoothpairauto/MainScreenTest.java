/*
 * Drives MainActivity under Robolectric with a shadowed Bluetooth adapter, shadowed devices,
 * shared preferences and a paused main looper, and checks the Bluetooth switch, the auto-connect
 * switch and the scan button. Each test seeds adapter state, the "pairedList" JSON, the bonded set
 * and any granted permissions before it builds the activity. Permission prompts are answered
 * through the activity result by answer, and adapter changes arrive as ACTION_STATE_CHANGED
 * broadcasts through state. Timed behaviour is advanced with idle, and resetAds restores the
 * static ad fields after every test.
 */
package com.lanlevel.bluetoothpairauto;

import static android.Manifest.permission.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.IBluetoothA2dp;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import com.lanlevel.bluetoothpairauto.AdsUtils.AdsVariable;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Granted in full before setup in the auto-connect test, so that test never has to answer a
     * prompt.
     */
    static final String[] PERMS = {BLUETOOTH, BLUETOOTH_ADMIN, BLUETOOTH_SCAN, ACCESS_FINE_LOCATION, BLUETOOTH_CONNECT};
    final Context app = RuntimeEnvironment.getApplication();
    /**
     * Configured only through its shadow, so the assertions depend on MainActivity reading this
     * same default adapter.
     */
    final BluetoothAdapter bt = BluetoothAdapter.getDefaultAdapter();

    @After
    public void resetAds() {
        // AdsVariable fields are static and outlive a test, so they are reset after each one;
        // otherwise the ad unit set by the third test would carry into later tests.
        AdsVariable.fullscreen_main = "11";
        AdsVariable.mainFlag = 0;
        AdsVariable.devicedetailFlag = 0;
        AdsVariable.filterdeviceFlag = 0;
    }

    /**
     * Moves the paused looper's clock forward by ms and runs every post due by then; idle(0) runs
     * only what is already due, such as a broadcast just sent.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    BluetoothDevice bonded(String address, boolean connected) {
        // The device's name and connected flag are set directly on the shadow; it counts as bonded
        // only once it is passed to priorities.
        BluetoothDevice d = ShadowBluetoothDevice.newInstance(address);
        shadowOf(d).setName("dev " + address);
        shadowOf(d).setConnected(connected);
        return d;
    }

    void priorities(String json, BluetoothDevice... bondedDevices) {
        // commit writes synchronously, so the list is stored before the activity is built.
        app.getSharedPreferences("preference", Context.MODE_PRIVATE).edit().putString("pairedList", json).commit();
        // Replaces the whole bonded set; Set.of throws on two devices with the same address, so
        // each address may be passed only once.
        shadowOf(bt).setBondedDevices(Set.of(bondedDevices));
    }

    /** Answers the pending permission request the way Android does: through the activity result. */
    void answer(MainActivity a, boolean grant) {
        // Pops the intent the activity started for its permission prompt; if something else was
        // started first, the action check fails.
        Intent ask = shadowOf(a).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, ask.getAction());
        String[] names = ask.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        // Results start at 0 (PERMISSION_GRANTED), so a refusal marks only the last name as
        // denied; for three names that gives {0, 0, -1}.
        int[] results = new int[names.length];
        // On grant the permissions are also granted on the application, so later permission checks
        // pass without another prompt.
        if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        else results[names.length - 1] = PackageManager.PERMISSION_DENIED;
        // Returns RESULT_OK with both the names and the results extras, as the system prompt does,
        // so the activity's permission callback runs.
        shadowOf(a).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    void state(int state) {
        // Only the broadcast is sent; the shadow's enabled flag is left as it is, and tests set it
        // separately when it must agree.
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, state));
        idle(0);
    }

    @Test
    public void bluetoothSwitchAsksPermissionsThenEnablesFollowsStateAndTurnsOff() {
        // Bluetooth starts off, with one bonded and connected priority device and autoConnect
        // saved as true.
        shadowOf(bt).setEnabled(false);
        priorities("[{\"address\":\"00:11:22:33:44:55\"}]", bonded("00:11:22:33:44:55", true));
        app.getSharedPreferences("preference", Context.MODE_PRIVATE).edit().putBoolean("autoConnect", true).commit();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = c.get();

        answer(a, false); // the request made at start is refused
        assertEquals(app.getString(R.string.please_grant_permission), ShadowToast.getTextOfLatestToast());
        // With permissions missing, the tap asks for them again and leaves the switch unchecked.
        a.binding.swBluetoothOnOff.performClick();
        assertFalse(a.binding.swBluetoothOnOff.isChecked());
        answer(a, true);
        // After the grant, the activity asks the system to enable Bluetooth through
        // ACTION_REQUEST_ENABLE rather than enabling it directly.
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(a).getNextStartedActivity().getAction());

        c.pause().resume(); // back from the system dialogs
        // TURNING_ON opens the wait dialog; idle(500) below shows that it has closed half a second
        // after STATE_ON.
        state(BluetoothAdapter.STATE_TURNING_ON);
        assertTrue(a.dialog.isShowing());
        // The flag is set before STATE_ON so that the adapter and the broadcast agree.
        shadowOf(bt).setEnabled(true);
        state(BluetoothAdapter.STATE_ON);
        // On STATE_ON the saved autoConnect flag is shown on its switch and the priorities section
        // appears.
        assertTrue(a.binding.swBluetoothOnOff.isChecked());
        assertTrue(a.binding.swAutoConnect.isChecked());
        assertEquals(View.VISIBLE, a.binding.prioritiesDevice.getVisibility());
        idle(500);
        assertFalse(a.dialog.isShowing());

        // Turning the switch off disables the adapter at once, with no system dialog, and also
        // clears auto-connect and hides the priorities section.
        a.binding.swBluetoothOnOff.performClick();
        assertFalse(bt.isEnabled());
        assertFalse(a.binding.swAutoConnect.isChecked());
        assertEquals(View.GONE, a.binding.prioritiesDevice.getVisibility());
        shadowOf(bt).setEnabled(true);
        // An ON broadcast followed by an OFF one checks that the switch follows the later
        // broadcast and not only the tap.
        state(BluetoothAdapter.STATE_ON);
        state(BluetoothAdapter.STATE_OFF);
        assertFalse(a.binding.swBluetoothOnOff.isChecked());
    }

    @Test
    public void autoConnectSavesAndConnectsEachBondedPriorityDeviceAfterTimeout() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMS);
        shadowOf(bt).setEnabled(true);
        // Three saved priorities against three bonded devices: :01 is already connected, :02 is
        // bonded but not connected, :03 is not bonded and :09 is bonded but not a priority, so
        // only :02 should be connected.
        priorities("[{\"address\":\"00:11:22:33:44:01\"},{\"address\":\"00:11:22:33:44:02\"},{\"address\":\"00:11:22:33:44:03\"}]",
                bonded("00:11:22:33:44:01", true), bonded("00:11:22:33:44:02", false), bonded("00:11:22:33:44:09", false));
        // A timeout of 3: nothing is connected at 2900 ms and the connect happens at 3000 ms, so
        // the value is read as seconds.
        app.getSharedPreferences("preference", Context.MODE_PRIVATE).edit().putInt("deviceTimeout", 3).commit();
        List<String> connects = new ArrayList<>();
        // A real BluetoothA2dp is built by reflection and its service field is replaced with a
        // dynamic proxy that records each connect address and returns true for boolean methods and
        // null for the rest.
        BluetoothA2dp a2dp = ReflectionHelpers.callConstructor(BluetoothA2dp.class,
                ReflectionHelpers.ClassParameter.from(Context.class, app), ReflectionHelpers.ClassParameter.from(BluetoothAdapter.class, bt));
        ReflectionHelpers.setField(a2dp, "mService", Proxy.newProxyInstance(IBluetoothA2dp.class.getClassLoader(),
                new Class<?>[]{IBluetoothA2dp.class}, (p, m, args) -> {
                    if (m.getName().equals("connect")) connects.add(((BluetoothDevice) args[0]).getAddress());
                    return m.getReturnType() == boolean.class ? true : null;
                }));
        // The adapter shadow hands this A2DP object to whoever asks for the A2DP profile.
        shadowOf(bt).setProfileProxy(BluetoothProfile.A2DP, a2dp);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();

        // With permissions granted and priorities present, the switch turns on at once and the
        // flag is saved.
        a.binding.swAutoConnect.performClick();
        assertTrue(app.getSharedPreferences("preference", Context.MODE_PRIVATE).getBoolean("autoConnect", false));
        assertEquals(View.VISIBLE, a.binding.prioritiesDevice.getVisibility());
        idle(2900);
        assertTrue(connects.isEmpty());
        idle(100);
        assertEquals(List.of("00:11:22:33:44:02"), connects);
    }

    @Test
    public void autoConnectWithoutPriorityDevicesOpensPrioritiesAfterPermissionsAndAdGate() {
        shadowOf(bt).setEnabled(true);
        AdsVariable.fullscreen_main = "ad-unit"; // an ad is tried; the stand-in never fills
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The prompt made at start is refused, so the switch tap has to ask again.
        answer(a, false);
        a.binding.swAutoConnect.performClick();
        assertFalse(a.binding.swAutoConnect.isChecked());
        answer(a, true);
        // After the grant, with no priority devices saved, a progress dialog stays up while the ad
        // is tried.
        assertTrue(a.progressDialog.isShowing());
        idle(1000);
        // One second later the priorities screen opens. The switch stays off and nothing is stored
        // under autoConnect, so the user must pick devices first.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PrioritiesDeviceActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(a.binding.swAutoConnect.isChecked());
        assertFalse(a.progressDialog.isShowing());
        assertFalse(app.getSharedPreferences("preference", Context.MODE_PRIVATE).contains("autoConnect"));
    }

    @Test
    public void permissionResultsResumeTheLastActionOnlyWhenAllAreGranted() {
        shadowOf(bt).setEnabled(true);
        // GPS is turned on so that location cannot be what blocks the scan, which leaves
        // permissions as the only deciding factor.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        a.binding.scan.performClick(); // asked while the start request is open: Android answers it at once, empty
        assertEquals(app.getString(R.string.please_grant_permission), ShadowToast.getTextOfLatestToast());
        answer(a, false); // one refusal fails the whole set
        // The two toasts are the one for the empty answer and the one for the refusal, and no
        // screen was started.
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(shadowOf(a).getNextStartedActivity());

        a.binding.scan.performClick();
        // After a full grant, the action that asked for the permissions runs again and opens
        // ScanDeviceActivity.
        answer(a, true);
        assertEquals(ScanDeviceActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
