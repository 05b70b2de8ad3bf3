/*
 * Watches for Bluetooth ACL connections while the service is started. When the "deviceDetails"
 * preference is on, it opens TrasparentActivity with the connected device's name and address.
 * onStartCommand registers mDeviceConnectionReceiver and onDestroy unregisters it. On each
 * broadcast, onReceive reads the flag and passes the device to showConnectedPopup, which sorts it
 * into an audio/video or wearable group held in the static field type. Only those two groups, and
 * only on API 26 or newer, lead to the popup.
 */
package com.lanlevel.bluetoothpairauto;

import android.app.ActivityManager;
import android.app.Service;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.IBinder;

import java.util.List;

public class MyService extends Service {

    /**
     * Public and static, so it can be reached without the service instance. It is null when the
     * last device had no class or fell in neither group.
     */
    public static String type = null;
    SharedPreferences preferences;
    boolean deviceDetailFlag;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The filter holds only ACTION_ACL_CONNECTED, so for broadcasts from this registration the
        // action checks in onReceive always pass.
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_ACL_CONNECTED);
        registerReceiver(mDeviceConnectionReceiver, filter);

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the registration made in onStartCommand.
        unregisterReceiver(mDeviceConnectionReceiver);
    }

    private final BroadcastReceiver mDeviceConnectionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            final String action = intent.getAction();
            final BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

            // Preferences are read again on every broadcast, so a change to "deviceDetails"
            // applies from the next connection without restarting the service.
            preferences = getSharedPreferences("preference", MODE_PRIVATE);

            deviceDetailFlag = preferences.getBoolean("deviceDetails", false);


            if (deviceDetailFlag == true)
            {


                 // Both branches call showConnectedPopup for a connect action, so the popup opens
                 // whether or not this app's task is in front.
                 if (isAppForground(context))
                {
                    if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action))
                    {
                        showConnectedPopup(device);
                    }
                }
                else
                {
                    if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action))
                    {
                        showConnectedPopup(device);
                    }
                }

            }

        }
    };


    public void showConnectedPopup(BluetoothDevice device) {

        // When getBluetoothClass returns null, the method returns right after type is cleared, so
        // type stays null.
        BluetoothClass bluetoothClass = device.getBluetoothClass();
        // Cleared for each device, so an earlier device's group is not reused.
        type = null;
        if (bluetoothClass == null) return;

        // Compares the full device class (major plus minor). Any class not listed here or in the
        // wearable list leaves type null, so no popup opens.
        if (bluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_CAR_AUDIO ||
                bluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_HANDSFREE ||
                bluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_LOUDSPEAKER ||
                bluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_HEADPHONES ||
                bluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_PORTABLE_AUDIO ||
                bluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_MICROPHONE ||
                bluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_WEARABLE_HEADSET ||
                bluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_HIFI_AUDIO ||
                bluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_CAMCORDER ||
                bluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_VCR ||
                bluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_SET_TOP_BOX ||
                bluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_VIDEO_CAMERA ||
                bluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_VIDEO_CONFERENCING ||
                bluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_VIDEO_DISPLAY_AND_LOUDSPEAKER ||
                bluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_VIDEO_GAMING_TOY ||
                bluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_VIDEO_MONITOR ||
                bluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_UNCATEGORIZED) {

            type = getResources().getString(R.string.audio_video_group);

        }
        else if (bluetoothClass.getDeviceClass() == BluetoothClass.Device.WEARABLE_WRIST_WATCH ||
                bluetoothClass.getDeviceClass() == BluetoothClass.Device.WEARABLE_GLASSES ||
                bluetoothClass.getDeviceClass() == BluetoothClass.Device.WEARABLE_HELMET ||
                bluetoothClass.getDeviceClass() == BluetoothClass.Device.WEARABLE_JACKET ||
                bluetoothClass.getDeviceClass() == BluetoothClass.Device.WEARABLE_UNCATEGORIZED ||
                bluetoothClass.getDeviceClass() == BluetoothClass.Device.WEARABLE_PAGER) {

            type = getResources().getString(R.string.wearable_group);

        }

        // Example: a car kit reporting AUDIO_VIDEO_CAR_AUDIO sets type to the audio/video string
        // and, on API 26 or newer, launches the activity. A device whose class is in neither list
        // leaves type null, and nothing opens.
        if (type != null)
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent intent = new Intent(getApplicationContext(), TrasparentActivity.class);
                // NEW_TASK is needed because the activity is started from a service context rather
                // than from an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("deviceName",device.getName());
                intent.putExtra("deviceAddress",device.getAddress());
                startActivity(intent);
            }
        }
    }

    /**
     * Compares the package of the top activity in the most recent task with this app's package. It
     * returns false only when another package is on top, and true when the ActivityManager is null
     * or the task list is empty.
     */
    public boolean isAppForground(Context ctx) {
        ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            List<ActivityManager.RunningTaskInfo> l = am.getRunningTasks(1);
            if (!l.isEmpty()) {
                ComponentName componentName = l.get(0).topActivity;
                if (!componentName.getPackageName().equals(ctx.getPackageName())) {
                    return false;
                }
            }
        }
        return true;
    }


}
