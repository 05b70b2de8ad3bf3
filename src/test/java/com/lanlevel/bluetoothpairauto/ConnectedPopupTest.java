/*
 * Robolectric tests of the popup shown when a bonded Bluetooth device connects. Each test starts
 * MyService, then calls connect, which sets the deviceDetails preference, broadcasts
 * ACTION_ACL_CONNECTED and returns the activity the app started. Two tests go on to build
 * TrasparentActivity from that intent and check its name, volume and battery views while advancing
 * the main looper's clock.
 */
package com.lanlevel.bluetoothpairauto;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Collections;

/** MyService hears an ACL connect and opens TrasparentActivity with name, volume, battery. */
@RunWith(RobolectricTestRunner.class)
public class ConnectedPopupTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();

    @Before
    public void startService() {
        // Created and given a start command before every test, so MyService is running when
        // connect sends its broadcast.
        Robolectric.buildService(MyService.class).create().startCommand(0, 1);
    }

    @After
    public void resetType() {
        // MyService.type is static and outlives a test, so it is cleared to keep one test's
        // connections from affecting the next.
        MyService.type = null;
    }

    private BluetoothDevice device(String name, int deviceClass) {
        // The last address byte is the first two hex digits of the class: 0x418 gives "418", then
        // "41" and address 00:11:22:33:66:41. Calls with the same class therefore return the same
        // address, and a class below 0x10 would make substring throw.
        BluetoothDevice d = adapter.getRemoteDevice("00:11:22:33:66:" + Integer.toHexString(deviceClass).substring(0, 2));
        shadowOf(d).setName(name);
        shadowOf(d).setBluetoothClass(new BluetoothClass(deviceClass));
        shadowOf(d).setBondState(BluetoothDevice.BOND_BONDED);
        // -1 stands for no reported level, so the popup starts without a battery value.
        shadowOf(d).setBatteryLevel(-1);
        return d;
    }

    private Intent connect(BluetoothDevice d, boolean deviceDetails) {
        // commit, not apply, so the flag is written before the broadcast is handled.
        app.getSharedPreferences("preference", Context.MODE_PRIVATE).edit().putBoolean("deviceDetails", deviceDetails).commit();
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, d));
        // Runs the receiver's queued work. getNextStartedActivity then gives the intent it
        // started, or null when no popup was opened.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aclConnectOfHeadphonesOpensPopupWithNameVolumeAndBattery() {
        BluetoothDevice buds = device("Buds", 0x418);
        shadowOf(adapter).setBondedDevices(Collections.singleton(buds));
        Intent popup = connect(buds, true);
        assertEquals(TrasparentActivity.class.getName(), popup.getComponent().getClassName());
        ActivityController<TrasparentActivity> controller = Robolectric.buildActivity(TrasparentActivity.class, popup);
        AudioManager audio = (AudioManager) controller.get().getSystemService(Context.AUDIO_SERVICE);
        // Volume is set to half the stream maximum before setup, so the view reads it on creation.
        // With a maximum of 15, 7 / 15 * 100 truncates to 46 and the text is "46%".
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max / 2, 0);
        TrasparentActivity activity = controller.setup().get();
        assertEquals("Buds", activity.binding.tvDeviceName.getText().toString());
        assertEquals((int) ((float) (max / 2) / max * 100) + "%", activity.binding.tvVolume.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800)); // no level reported yet
        assertNotEquals(View.VISIBLE, activity.binding.tvBatteryPercentage.getVisibility());
        // The level appears only after 800 ms of looper time and must show within the next 200 ms.
        shadowOf(buds).setBatteryLevel(80);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.VISIBLE, activity.binding.tvBatteryPercentage.getVisibility());
        assertEquals("80%", activity.binding.tvBatteryPercentage.getText().toString());
    }

    @Test
    public void batteryPollingStopsWhileThePopupIsHiddenAndResumesAfter() {
        BluetoothDevice buds = device("Buds", 0x418);
        shadowOf(adapter).setBondedDevices(Collections.singleton(buds));
        ActivityController<TrasparentActivity> controller = Robolectric.buildActivity(TrasparentActivity.class, connect(buds, true)).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800)); // polling, no level yet
        controller.pause().stop(); // home
        shadowOf(buds).setBatteryLevel(80);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        // The level was set while the activity was stopped and 800 ms passed, yet nothing shows,
        // so no poll ran in the background.
        assertNotEquals(View.VISIBLE, controller.get().binding.tvBatteryPercentage.getVisibility());
        controller.restart().resume();
        // Checked right after resume with no idling, so resuming reads the level at once.
        assertEquals("80%", controller.get().binding.tvBatteryPercentage.getText().toString());
    }

    @Test
    public void popupOnlyForAudioOrWearableWithDeviceDetailsOn() {
        // Only the watch, with deviceDetails on, opens a popup. Both Phone calls build the same
        // device, at 00:11:22:33:66:20.
        assertNull(connect(device("Phone", 0x20C), true));
        assertNull(connect(device("Buds", 0x418), false));
        Intent popup = connect(device("Watch", 0x704), true);
        assertEquals(TrasparentActivity.class.getName(), popup.getComponent().getClassName());
        assertEquals("Watch", popup.getStringExtra("deviceName"));
        assertNull(connect(device("Phone", 0x20C), true)); // not with the watch's group
    }
}
