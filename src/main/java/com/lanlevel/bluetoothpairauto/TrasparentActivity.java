package com.lanlevel.bluetoothpairauto;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.lanlevel.bluetoothpairauto.Utils.BaseActivity;
import com.lanlevel.bluetoothpairauto.databinding.ActivityTrasparentBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Set;

/**
 * Overlay screen that shows a device name from the "deviceName" extra, the media volume as a
 * percentage and a Bluetooth battery level. The battery is read through the hidden getBatteryLevel
 * on each bonded device and polled every 100 ms on mHandler while the stored level is still 0.
 * Back and onStop clear the handler, and onRestart starts reading again. A static field exposes
 * the running instance.
 */
public class TrasparentActivity extends BaseActivity {

    Context context;
    ActivityTrasparentBinding binding;
    /**
     * Set in onCreate and not cleared anywhere in this class.
     */
    public static Activity trasparent;
    Handler mHandler = new Handler();
    /**
     * Starts at 0, which also serves as "no level yet" and keeps the polling going. Only readings
     * other than -1 overwrite it.
     */
    int batteryLevel;
    BluetoothAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = ActivityTrasparentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        trasparent=TrasparentActivity.this;
        adapter = BluetoothAdapter.getDefaultAdapter();

        Intent intent=getIntent();
        String deviceName=intent.getStringExtra("deviceName");


        binding.tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.tvDeviceName.setText(deviceName);

        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int currVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        // The cast to float avoids integer division. Example: a volume of 7 out of a maximum of 15
        // gives 46.67, which shows as "46%" because the int cast truncates.
        float per = ((float) currVolume / maxVolume) * 100;

        String volPercentage = String.valueOf((int) per);

        binding.tvVolume.setText(volPercentage+"%");

        // The first battery read waits 500 ms. It is posted on mHandler, so leaving the screen
        // cancels it along with the retries.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getBatteryLevel();
            }
        }, 500);




    }

    public void getBatteryLevel() {
        Set<BluetoothDevice> pairedDevices;
        pairedDevices = adapter.getBondedDevices();

        // Each bonded device is queried in turn. The last one reporting a level other than -1
        // wins, so with several bonded devices the level shown is whichever of them comes last in
        // the set.
        for (BluetoothDevice pairedDevice : pairedDevices) {
            BluetoothDevice device = adapter.getRemoteDevice(pairedDevice.getAddress());

            // getBatteryLevel is a hidden BluetoothDevice API, reached via reflection
            Method method;
            // Any reflection failure is rethrown as a RuntimeException.
            try {
                method = device.getClass().getMethod("getBatteryLevel");
                int batLevel = (int) method.invoke(device);
                if (batLevel != -1) {
                    batteryLevel = batLevel;
                }
            } catch (NoSuchMethodException e) {
                throw new RuntimeException(e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e);
            }
        }
        // A level still at 0 schedules another read after 100 ms. This repeats for as long as no
        // device reports a nonzero level, including a device that truly reports 0.
        if (batteryLevel == 0) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getBatteryLevel();
                }
            }, 100);
        } else {
            // Once a level is known, the spinner is hidden and the percentage text is shown in its
            // place.
            binding.pbBattery.setProgress(batteryLevel);
            binding.batteryProgress.setVisibility(View.GONE);
            binding.tvBatteryPercentage.setVisibility(View.VISIBLE);
            binding.tvBatteryPercentage.setText(batteryLevel + "%");

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // MyService.type is cleared and the pending battery reads are dropped when the user leaves
        // by back or through the Done button.
        MyService.type = null;
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving by home or a system finish also drops the pending battery reads.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back on screen: read again, which polls on while no level is known.
        getBatteryLevel();
    }
}
