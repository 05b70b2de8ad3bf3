/*
 * Robolectric tests of three screens: the paired device list (DeviceListActivity), the priority
 * list (PrioritiesDeviceActivity) and the priority picker (PairedDeviceActivity), plus the retry
 * throttle and class-to-group mapping behind them. Each test makes bonded shadow devices, seeds
 * the "preference" SharedPreferences, builds an activity and reads its RecyclerView rows through
 * small helpers. The priority choice is stored as Gson JSON under pairedList, which savePriorities
 * writes and savedAddresses reads back, so order and membership checks go through the key the
 * screens use. Static AdsVariable flags and PrioritiesDeviceActivity.preferenceArrayList are
 * restored after each test.
 */
package com.lanlevel.bluetoothpairauto;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanlevel.bluetoothpairauto.AdsUtils.AdsVariable;
import com.lanlevel.bluetoothpairauto.Models.BluetoothModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Paired device list, priority list, priority picker; and the rules under them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class DeviceListsTest {
    private final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    private SharedPreferences prefs;
    /**
     * AdsVariable flags are static, so setUp copies them and tearDown puts them back, keeping
     * values changed by one test's activities out of the next.
     */
    private int mainFlag, paireddeviceFlag;

    @Before
    public void setUp() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("preference", Context.MODE_PRIVATE);
        mainFlag = AdsVariable.mainFlag;
        paireddeviceFlag = AdsVariable.paireddeviceFlag;
        // Gives the shadow adapter an A2DP proxy to hand out when an activity asks for that
        // profile.
        shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, Shadow.newInstanceOf(BluetoothA2dp.class));
    }

    @After
    public void tearDown() {
        AdsVariable.mainFlag = mainFlag;
        AdsVariable.paireddeviceFlag = paireddeviceFlag;
        // A static list that pickerMatchesSavedDevicesByAddress sets by hand; it is nulled so it
        // does not carry into other tests.
        PrioritiesDeviceActivity.preferenceArrayList = null;
    }

    private BluetoothDevice bonded(String address, String name, int deviceClass) {
        BluetoothDevice d = adapter.getRemoteDevice(address);
        shadowOf(d).setName(name);
        shadowOf(d).setBluetoothClass(new BluetoothClass(deviceClass));
        shadowOf(d).setBondState(BluetoothDevice.BOND_BONDED);
        return d;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of the list whose name view (nameId) shows name. */
    private static View row(RecyclerView rv, int nameId, String name) {
        // Only children already laid out are searched, which is why the class runs at h2000dp: the
        // tall screen lets every row of these short lists be a child. A list without the name
        // fails the test.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            if (name.equals(((TextView) child.findViewById(nameId)).getText().toString())) return child;
        }
        throw new AssertionError("no row " + name);
    }

    private static List<String> names(RecyclerView rv, int nameId) {
        List<String> out = new ArrayList<>();
        // Child order is display order, so callers compare against the order rows appear on
        // screen.
        for (int i = 0; i < rv.getChildCount(); i++) out.add(((TextView) rv.getChildAt(i).findViewById(nameId)).getText().toString());
        return out;
    }

    private static String label(View row) {
        return ((TextView) row.findViewById(R.id.tvBluetoothPairUnpair)).getText().toString();
    }

    /**
     * Clicks the pair/unpair button, not the row. A row click opens the detail screen instead, as
     * bothListsMapClassesToGroups shows.
     */
    private static void tap(View row) {
        row.findViewById(R.id.tvBluetoothPairUnpair).performClick();
    }

    /** A2DP connects asked for: each getProfileProxy call leaves its listener in the shadow. */
    private int connects() {
        // Reads the shadow's private listener map by reflection. No A2DP entry means no request
        // yet and counts as 0.
        Map<Integer, List<?>> listeners = ReflectionHelpers.getField(shadowOf(adapter), "bluetoothProfileServiceListeners");
        List<?> a2dp = listeners.get(BluetoothProfile.A2DP);
        return a2dp == null ? 0 : a2dp.size();
    }

    private List<String> savedAddresses() {
        // Decodes pairedList back into models and keeps their addresses in saved order. Every
        // caller runs it after the app has saved the list.
        List<BluetoothModel> list = new Gson().fromJson(prefs.getString("pairedList", ""), new TypeToken<List<BluetoothModel>>() {}.getType());
        List<String> out = new ArrayList<>();
        for (BluetoothModel m : list) out.add(m.getAddress());
        return out;
    }

    private void savePriorities(BluetoothModel... models) {
        // commit writes synchronously, so the list is stored before the activity under test is
        // built.
        prefs.edit().putString("pairedList", new Gson().toJson(Arrays.asList(models))).commit();
    }

    // Paired device list
    @Test
    public void deviceListUnpairsOrConnects() {
        BluetoothDevice buds = bonded("00:11:22:33:44:01", "Buds", 0x418);
        BluetoothDevice laptop = bonded("00:11:22:33:44:02", "Laptop", 0x10C);
        shadowOf(laptop).setCreatedBond(true);
        shadowOf(adapter).setBondedDevices(new HashSet<>(Arrays.asList(buds, laptop)));

        DeviceListActivity activity = Robolectric.buildActivity(DeviceListActivity.class).setup().get();
        idle();
        RecyclerView rv = activity.binding.devicelistRvBluetoothDevices;
        assertEquals(View.VISIBLE, rv.getVisibility());
        assertEquals(View.GONE, activity.binding.noDeviceListLayout.getVisibility());
        assertEquals("Connect", label(row(rv, R.id.tvDeviceName, "Buds")));
        assertEquals("Unpair", label(row(rv, R.id.tvDeviceName, "Laptop")));

        // Laptop shows Unpair. Tapping it must leave it BOND_NONE and drop its row, leaving only
        // Buds.
        tap(row(rv, R.id.tvDeviceName, "Laptop"));
        idle();
        assertEquals(BluetoothDevice.BOND_NONE, laptop.getBondState());
        assertEquals(Arrays.asList("Buds"), names(rv, R.id.tvDeviceName));

        tap(row(rv, R.id.tvDeviceName, "Buds"));
        // Buds shows Connect. The tap makes one A2DP proxy request and records Buds as
        // attemptDevice, and the ACL broadcast then turns its label to Unpair.
        assertEquals(1, connects());
        assertEquals(buds.getAddress(), prefs.getString("attemptDevice", ""));
        activity.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, buds));
        idle();
        assertEquals("Unpair", label(row(rv, R.id.tvDeviceName, "Buds")));
    }

    @Test
    public void deviceListWithoutBondedDevicesShowsEmptyView() {
        shadowOf(adapter).setBondedDevices(new HashSet<>());
        DeviceListActivity activity = Robolectric.buildActivity(DeviceListActivity.class).setup().get();
        assertEquals(View.GONE, activity.binding.devicelistRvBluetoothDevices.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.noDeviceListLayout.getVisibility());
    }

    /** Class to group in both lists: the detail extra of the device list and the saved pick list. */
    @Test
    public void bothListsMapClassesToGroups() {
        // Parallel arrays: classes[i] must map to groups[i]. Addresses end in the index, so all
        // seven devices differ.
        int[] classes = {0x418, 0x10C, 0x20C, 0x704, 0x904, 0x804, 0x600};
        String[] groups = {"Audio/Video", "Computer", "Phone", "Wearable", "Health", "Toy", "Unknown"};
        HashSet<BluetoothDevice> set = new HashSet<>();
        for (int i = 0; i < classes.length; i++) set.add(bonded("00:11:22:33:55:0" + i, "Dev" + i, classes[i]));
        shadowOf(adapter).setBondedDevices(set);

        DeviceListActivity list = Robolectric.buildActivity(DeviceListActivity.class).setup().get();
        idle();
        for (int i = 0; i < classes.length; i++) {
            View r = row(list.binding.devicelistRvBluetoothDevices, R.id.tvDeviceName, "Dev" + i);
            // Only the first and fourth classes, mapped to Audio/Video and Wearable, get a Connect
            // button; the rest show Unpair.
            assertEquals(i == 0 || i == 3 ? "Connect" : "Unpair", label(r));
            r.performClick();
            // getNextStartedActivity takes the intent off the queue, so each pass sees the one its
            // own click started.
            Intent detail = shadowOf(list).getNextStartedActivity();
            assertEquals(DeviceDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals("Dev" + i, groups[i], detail.getStringExtra("type"));
        }

        PairedDeviceActivity pick = Robolectric.buildActivity(PairedDeviceActivity.class).setup().get();
        idle();
        RecyclerView rv = pick.binding.pairedRvBluetoothDevices;
        // Checks every row and saves, so all seven devices go through the picker's own mapping.
        for (int i = 0; i < classes.length; i++) row(rv, R.id.paired_tvDeviceName, "Dev" + i).findViewById(R.id.paired_ivSelected).performClick();
        pick.binding.pairedUpdateDevice.performClick();
        List<BluetoothModel> saved = new Gson().fromJson(prefs.getString("pairedList", ""), new TypeToken<List<BluetoothModel>>() {}.getType());
        assertEquals(classes.length, saved.size());
        // charAt(3) - '0' recovers the index from the name: "Dev4" gives 4 and expects "Health".
        // This works only for one-digit suffixes, which seven devices keep.
        for (BluetoothModel m : saved) assertEquals(m.getName(), groups[m.getName().charAt(3) - '0'], m.getType());
    }

    /** Retry count 2, retry after 30 s: every branch of the attemptDevice / retryTime throttle. */
    @Test
    public void connectIsThrottledByRetryCountAndRetryAfter() {
        // The settings go in before the activity is built, so the first tap already sees a limit
        // of 2 and a 30 s wait.
        prefs.edit().putInt("retryCount", 2).putInt("retryAfter", 30).commit();
        BluetoothDevice watch = bonded("00:11:22:33:44:03", "Watch", 0x704);
        shadowOf(adapter).setBondedDevices(new HashSet<>(Arrays.asList(watch)));
        ActivityController<DeviceListActivity> controller = Robolectric.buildActivity(DeviceListActivity.class).setup();
        idle();
        View watchRow = row(controller.get().binding.devicelistRvBluetoothDevices, R.id.tvDeviceName, "Watch");
        // The test backdates retryTime by writing times in this HH:mm:ss form.
        SimpleDateFormat hms = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());

        tap(watchRow); // another device was tried last: connect, count 1
        tap(watchRow); // count 1 < 2: connect, count 2
        assertEquals(2, connects());
        assertEquals(0, ShadowToast.shownToastCount());

        tap(watchRow); // count reached, no wait recorded yet: toast, wait starts
        assertEquals(2, connects());
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("Please try again after some time", ShadowToast.getTextOfLatestToast());
        // A non-empty retryTime marks the wait as started.
        assertNotEquals("", prefs.getString("retryTime", ""));

        prefs.edit().putString("retryTime", hms.format(new Date(System.currentTimeMillis() - 20_000))).commit();
        tap(watchRow); // 20 s is not above 30 s: toast again
        assertEquals(2, connects());
        assertEquals(2, ShadowToast.shownToastCount());

        prefs.edit().putString("retryTime", hms.format(new Date(System.currentTimeMillis() - 40_000))).commit();
        tap(watchRow); // wait over: connect, wait cleared
        assertEquals(3, connects());
        // The default "x" tells an empty value apart from a missing key: the wait is cleared to
        // "", not removed.
        assertEquals("", prefs.getString("retryTime", "x"));
        assertEquals(watch.getAddress(), prefs.getString("attemptDevice", ""));

        controller.pause().stop().destroy();
        // Destroy overwrites attemptDevice, so the watch no longer counts as the device tried
        // last.
        assertEquals("00:00:00:00:00:00", prefs.getString("attemptDevice", ""));
    }

    // Priority list and order persistence
    @Test
    public void prioritiesShowSavedBondedDevicesAndMoveResavesOrder() {
        BluetoothDevice alpha = bonded("00:11:22:33:44:0A", "Alpha", 0x418);
        BluetoothDevice beta = bonded("00:11:22:33:44:0B", "Beta", 0x704);
        shadowOf(adapter).setBondedDevices(new HashSet<>(Arrays.asList(alpha, beta)));
        // The saved order is Beta, Gone, Alpha, and Gone is not bonded.
        savePriorities(new BluetoothModel("Beta", beta.getAddress(), 12, "Wearable"),
                new BluetoothModel("Gone", "00:11:22:33:44:0C", 12, "Phone"),
                new BluetoothModel("Alpha", alpha.getAddress(), 12, "Audio/Video"));

        PrioritiesDeviceActivity activity = Robolectric.buildActivity(PrioritiesDeviceActivity.class).setup().get();
        idle();
        RecyclerView rv = activity.binding.prioritiesRvBluetoothDevices;
        assertEquals(View.GONE, activity.binding.addDeviceLayout.getVisibility());
        // Rows follow the saved order and skip the unbonded Gone. With rows to show, the add view
        // stays hidden.
        assertEquals(Arrays.asList("Beta", "Alpha"), names(rv, R.id.priority_tvDeviceName));

        // Calls the drag callback's onMove directly with the holders at positions 0 and 1 instead
        // of simulating a drag.
        new ItemMoveCallback((ItemMoveCallback.ItemTouchHelperContract) rv.getAdapter())
                .onMove(rv, rv.findViewHolderForAdapterPosition(0), rv.findViewHolderForAdapterPosition(1));
        idle();
        // The move resaves pairedList as Alpha, Beta, and Gone is no longer in it.
        assertEquals(Arrays.asList(alpha.getAddress(), beta.getAddress()), savedAddresses());

        // A fresh activity reads the resaved order back.
        PrioritiesDeviceActivity again = Robolectric.buildActivity(PrioritiesDeviceActivity.class).setup().get();
        idle();
        assertEquals(Arrays.asList("Alpha", "Beta"), names(again.binding.prioritiesRvBluetoothDevices, R.id.priority_tvDeviceName));
        again.binding.prioritiesBackPressed.performClick();
        // Back with devices listed turns autoConnect on and finishes the activity.
        assertTrue(prefs.getBoolean("autoConnect", false));
        assertTrue(again.isFinishing());
    }

    @Test
    public void prioritiesWithNoBondedSavedDeviceShowAddViewAndTurnAutoConnectOff() {
        shadowOf(adapter).setBondedDevices(new HashSet<>());
        savePriorities(new BluetoothModel("Gone", "00:11:22:33:44:0C", 12, "Phone"));
        // autoConnect starts true so the test can see back turn it off.
        prefs.edit().putBoolean("autoConnect", true).commit();
        PrioritiesDeviceActivity activity = Robolectric.buildActivity(PrioritiesDeviceActivity.class).setup().get();
        // The only saved device is not bonded, so no row shows and the add view takes the list's
        // place.
        assertEquals(View.VISIBLE, activity.binding.addDeviceLayout.getVisibility());
        assertEquals(View.GONE, activity.binding.prioritiesRvBluetoothDevices.getVisibility());
        activity.binding.prioritiesBackPressed.performClick();
        assertFalse(prefs.getBoolean("autoConnect", true));
    }

    // Priority picker
    @Test
    public void pickerPrechecksSavedDevicesAndUpdateSavesChecked() {
        BluetoothDevice alpha = bonded("00:11:22:33:44:0A", "Alpha", 0x418);
        BluetoothDevice beta = bonded("00:11:22:33:44:0B", "Beta", 0x20C);
        shadowOf(adapter).setBondedDevices(new HashSet<>(Arrays.asList(alpha, beta)));
        savePriorities(new BluetoothModel("Alpha", alpha.getAddress(), 12, "Audio/Video"));

        PrioritiesDeviceActivity priorities = Robolectric.buildActivity(PrioritiesDeviceActivity.class).setup().get();
        // The plus button must start the picker, and that intent is reused to build it.
        priorities.binding.plusBtn.performClick();
        Intent open = shadowOf(priorities).getNextStartedActivity();
        assertEquals(PairedDeviceActivity.class.getName(), open.getComponent().getClassName());

        PairedDeviceActivity pick = Robolectric.buildActivity(PairedDeviceActivity.class, open).setup().get();
        idle();
        RecyclerView rv = pick.binding.pairedRvBluetoothDevices;
        CheckBox alphaBox = row(rv, R.id.paired_tvDeviceName, "Alpha").findViewById(R.id.paired_ivSelected);
        CheckBox betaBox = row(rv, R.id.paired_tvDeviceName, "Beta").findViewById(R.id.paired_ivSelected);
        // Alpha is saved, so its box starts checked; Beta's does not.
        assertTrue(alphaBox.isChecked());
        assertFalse(betaBox.isChecked());

        // Each click toggles, turning Alpha off and Beta on. Update then saves only Beta and
        // closes the picker.
        alphaBox.performClick();
        betaBox.performClick();
        pick.binding.pairedUpdateDevice.performClick();
        idle();
        assertEquals(Arrays.asList(beta.getAddress()), savedAddresses());
        assertTrue(pick.isFinishing());
    }

    /** Saved devices are matched by address: names that contain one another, and a nameless device. */
    @Test
    public void pickerMatchesSavedDevicesByAddress() {
        BluetoothDevice kit = bonded("00:11:22:33:44:0D", "Car Kit", 0x408);
        BluetoothDevice car = bonded("00:11:22:33:44:0E", "Car", 0x408);
        // A third bonded device has no name, and the picker still has to build its list around it.
        shadowOf(adapter).setBondedDevices(new HashSet<>(Arrays.asList(kit, car, bonded("00:11:22:33:44:0F", null, 0x20C))));
        // The saved list is set on the static field directly, bypassing prefs. "Car Kit" contains
        // "Car", so only matching by address keeps the two apart.
        PrioritiesDeviceActivity.preferenceArrayList = new ArrayList<>(Arrays.asList(
                new BluetoothModel("Car Kit", kit.getAddress(), 12, "Audio/Video"), new BluetoothModel("Car", car.getAddress(), 12, "Audio/Video")));

        PairedDeviceActivity pick = Robolectric.buildActivity(PairedDeviceActivity.class).setup().get();
        idle();
        // Both boxes start checked, so clicking Car unchecks only Car, and the saved list is Car
        // Kit's address alone.
        row(pick.binding.pairedRvBluetoothDevices, R.id.paired_tvDeviceName, "Car").findViewById(R.id.paired_ivSelected).performClick();
        pick.binding.pairedUpdateDevice.performClick();
        assertEquals(Arrays.asList(kit.getAddress()), savedAddresses());
    }
}
