/*
 * Shows one Bluetooth device's name, address, type and bond state, taken from the launching
 * intent, and lets the user pair or unpair it. onCreate fills the views and checks whether the
 * address is among the adapter's bonded devices. It then registers a receiver for bond-state
 * changes and wires the pair/unpair button. Pairing shows a non-cancellable wait dialog and starts
 * bonding through reflection. The receiver then updates the labels, refreshes the cached bonded
 * set and closes the dialog. Leaving goes through onBackPressed, which may show a fullscreen ad
 * first based on static counters in AdsVariable.
 */
package com.lanlevel.bluetoothpairauto;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.lanlevel.bluetoothpairauto.AdsUtils.AdsLoadUtil;
import com.lanlevel.bluetoothpairauto.AdsUtils.AdsVariable;
import com.lanlevel.bluetoothpairauto.Utils.BaseActivity;
import com.lanlevel.bluetoothpairauto.Utils.HelperResizer;
import com.lanlevel.bluetoothpairauto.databinding.ActivityDeviceDetailBinding;
import com.lanlevel.bluetoothpairauto.databinding.PairDeviceDialogBinding;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Set;

public class DeviceDetailActivity extends BaseActivity {
    Context context;
    ActivityDeviceDetailBinding binding;
    BluetoothAdapter adapter;
    String name, address, type;
    BluetoothDevice device;
    /**
     * Cached snapshot of bonded devices that the click listener checks. The receiver replaces it
     * after each completed pair or unpair, so the button acts on the current state.
     */
    Set<BluetoothDevice> pairedDevices;
    SharedPreferences preferences;
    Dialog dialog;
    AdsLoadUtil adsLoadUtil;
    boolean flag;
    /**
     * Resources from localizedContext; every visible string is looked up here so texts follow the
     * language returned by getSelectedLanguage.
     */
    Resources resourcesLang;
    Context localizedContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = ActivityDeviceDetailBinding.inflate(getLayoutInflater());
        HelperResizer.FS((Activity) context);
        setContentView(binding.getRoot());
        adapter = BluetoothAdapter.getDefaultAdapter();
        preferences = getSharedPreferences("preference", MODE_PRIVATE);
        adsLoadUtil = new AdsLoadUtil(this);
        dialog = new Dialog(context);
        // Must be set before any setText below, since every label lookup goes through
        // resourcesLang.
        localizedContext = setLocale(context, getSelectedLanguage(context));
        resourcesLang = localizedContext.getResources();
        reSize();

        // get data from intent
        Intent intent = getIntent();
        // Extras may be absent; a null name shows the unknown label. The address must be a valid
        // Bluetooth address, or getRemoteDevice below throws.
        name = intent.getStringExtra("name");
        address = intent.getStringExtra("address");
        type = intent.getStringExtra("type");


        // back pressed listener
        binding.deviceDetailBackPressedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onBackPressed resets mainFlag too, so this line and that one agree.
                AdsVariable.mainFlag = 0;
                onBackPressed();
            }
        });

        // set data on views
        device = adapter.getRemoteDevice(address);
        if (name == null) {
            binding.detailTvDeviceName.setText(resourcesLang.getString(R.string.device_details_unknown));
        } else {
            binding.detailTvDeviceName.setText(name);
        }
        binding.detailTvDeviceAddress.setText(address);
        binding.detailTvDeviceType.setText(type);

        // get paired devices
        pairedDevices = adapter.getBondedDevices();
        boolean paired = false;
        // Stops at the first match so paired stays true; an empty bonded set leaves it false.
        // Addresses are trimmed and compared case-sensitively.
        for (BluetoothDevice device : pairedDevices) {
            paired = device.getAddress().trim().equals(address);
            if (paired)
                break;
        }
        if (paired) {
            binding.detailTvPairUnpairDevice.setText(resourcesLang.getString(R.string.device_details_unpair));
            binding.detailTvBondState.setText(resourcesLang.getString(R.string.device_details_paired));
        } else {
            binding.detailTvPairUnpairDevice.setText(resourcesLang.getString(R.string.device_details_pair));
            binding.detailTvBondState.setText(resourcesLang.getString(R.string.device_details_unpaired));
        }


        // start broadcast receiver for bond state changes (paired and unpaired)
        IntentFilter intentFilter = new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        // Registered on this activity and removed in onDestroy. Without it the labels and wait
        // dialog would never react to bonding results.
        context.registerReceiver(mPairReceiver, intentFilter);


        // pair and unpair listener
        binding.detailTvPairUnpairDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                device = adapter.getRemoteDevice(address);
                boolean paired = false;
                // Checks the cached set rather than asking the adapter again, and compares without
                // trimming, unlike the check in onCreate.
                for (BluetoothDevice device : pairedDevices) {
                    paired = device.getAddress().equals(address);
                    if (paired)
                        break;
                }
                if (paired) {
                    unpairDevice(device);
                } else {
                    PairDeviceDialogBinding locBinding = PairDeviceDialogBinding.inflate(getLayoutInflater());
                    dialog.setContentView(locBinding.getRoot());
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // The wait dialog cannot be cancelled by the user. Within this class it is
                    // closed by the bond-state receiver, or by pairDevice when pairing does not
                    // start.
                    dialog.setCancelable(false);
                    dialog.show();

                    // glide gif
                    Glide.with(context).load(R.drawable.pair_please_wait).into(locBinding.pairBluetoothGif);
                    // Sizing runs after the dialog's content has been set and shown.
                    HelperResizer.setSize(locBinding.pairPopupLayout, 800, 520, true);
                    HelperResizer.setSize(locBinding.pairBluetoothGif, 500, 300, true);

                    // The result arrives later as a bond-state broadcast handled by mPairReceiver.
                    pairDevice(device);
                }
            }
        });
    }

    // Broadcast receiver for bond state
    private final BroadcastReceiver mPairReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

            // bond state changed, for the device shown here only
            if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action) && address.equals(device.getAddress())) {
                final int state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR);
                final int prevState = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.ERROR);
                // BONDING to BONDED means pairing succeeded. BONDED to NONE means the device was
                // unpaired. BONDING to NONE means the request failed or was declined. Other
                // transitions change nothing here.
                if (state == BluetoothDevice.BOND_BONDED && prevState == BluetoothDevice.BOND_BONDING) {
                    Toast.makeText(context, resourcesLang.getString(R.string.device_details_paired), Toast.LENGTH_SHORT).show();
                    binding.detailTvPairUnpairDevice.setText(resourcesLang.getString(R.string.device_details_unpair));
                    binding.detailTvBondState.setText(resourcesLang.getString(R.string.device_details_paired));
                    dialog.dismiss();
                    pairedDevices = adapter.getBondedDevices();
                } else if (state == BluetoothDevice.BOND_NONE && prevState == BluetoothDevice.BOND_BONDED) {
                    Toast.makeText(context, resourcesLang.getString(R.string.device_details_unpaired), Toast.LENGTH_SHORT).show();
                    binding.detailTvBondState.setText(resourcesLang.getString(R.string.device_details_unpaired));
                    binding.detailTvPairUnpairDevice.setText(resourcesLang.getString(R.string.device_details_pair));
                    dialog.dismiss();
                    pairedDevices = adapter.getBondedDevices();
                } else if (state == BluetoothDevice.BOND_NONE && prevState == BluetoothDevice.BOND_BONDING) {
                    // close dialog if request is not accept by user
                    dialog.dismiss();
                    // Looks only at the top task; if its top activity is TrasparentActivity, that
                    // activity is finished through its static reference.
                    ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                    List<ActivityManager.RunningTaskInfo> runningTaskInfo = activityManager.getRunningTasks(1);
                    if (!runningTaskInfo.isEmpty()) {
                        if (runningTaskInfo.get(0).topActivity.getClassName().equals(TrasparentActivity.class.getName())) {
                            TrasparentActivity.trasparent.finish();
                        }
                    }
                }
            }

        }
    };

    private void pairDevice(BluetoothDevice bluetoothDevice) {
        try {
            // When pairing does not start (false or a failure), no bond-state broadcast follows,
            // so the wait dialog is closed here.
            Method method = bluetoothDevice.getClass().getMethod("createBond", (Class[]) null);
            // createBond returns a Boolean; the cast unboxes it, and a null result would throw
            // into the catch, which also closes the dialog.
            if (!(boolean) method.invoke(bluetoothDevice, (Object[]) null)) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            dialog.dismiss();
        }
    }

    private void unpairDevice(BluetoothDevice device) {
        try {
            // removeBond's return value is ignored; success shows up only as a BONDED to NONE
            // broadcast, and failures are just logged.
            Method m = device.getClass().getMethod("removeBond", (Class[]) null);
            m.invoke(device, (Object[]) null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
        AdsVariable.mainFlag = 0;
        // With this setting at "0" the counter is reset on every back press, so the ad branch runs
        // each time.
        if (AdsVariable.devicedetail_avoid_continue_ads_online.equalsIgnoreCase("0")) {
            AdsVariable.devicedetailFlag = 0;
        }
        // Example with the setting not "0": counter 0 shows the ad, 1 finishes directly, 2 shows
        // the ad again. The increment below runs after either branch.
        if (AdsVariable.devicedetailFlag % 2 == 0) {
            // Both callbacks finish the activity, so leaving happens whether the ad shows or
            // fails; changeFlag does nothing here.
            adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_devicedetail, this, new AdsLoadUtil.FullscreenAds() {
                @Override
                public void nextActivity() {
                    finish();
                }

                @Override
                public void loadToFail() {
                    finish();
                }

                @Override
                public void changeFlag() {
                }
            });
        } else {
            finish();
        }
        AdsVariable.devicedetailFlag++;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        unregisterReceiver(mPairReceiver);
    }

    private void reSize() {
        // Runs before the setSize calls so the sizing helper works from the current screen
        // dimensions.
        HelperResizer.getheightandwidth(context);

        HelperResizer.setSize(binding.deviceDetailConstraintLayout, 1080, 150, true);
        HelperResizer.setSize(binding.deviceDetailBackPressed, 90, 90, true);

        HelperResizer.setSize(binding.deviceDetailLinearLayout, 1001, 1089, true);

        HelperResizer.setSize(binding.detailTvPairUnpairDevice, 820, 160, true);


    }
}
