/*
 * Scans for nearby Bluetooth devices, sorts each one into a group label by its device class, and
 * lists it with a pair or unpair button, optionally limited to groups saved as a JSON string list
 * under the "filterList" preference. getData starts discovery, takes a snapshot of the bonded
 * devices, loads the filter and binds a fresh adapter whose click handler pairs or unpairs through
 * reflection. broadcastReceiver reacts to discovery start, device found and discovery finished: it
 * shows the scan dialog, appends rows without duplicates and, once the scan ends, decides whether
 * to load a banner. mPairReceiver follows bond-state changes for the last clicked device, updates
 * that row's button and closes the wait dialog. Both receivers are registered in onCreate and
 * unregistered in onDestroy, and the saved filter is removed on back press and on destroy.
 */
package com.lanlevel.bluetoothpairauto;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanlevel.bluetoothpairauto.Adapters.BluetoothDeviceAdapter;
import com.lanlevel.bluetoothpairauto.AdsUtils.AdsBannerUtils;
import com.lanlevel.bluetoothpairauto.AdsUtils.AdsPreloadUtils;
import com.lanlevel.bluetoothpairauto.AdsUtils.AdsVariable;
import com.lanlevel.bluetoothpairauto.Models.BluetoothModel;
import com.lanlevel.bluetoothpairauto.R;
import com.lanlevel.bluetoothpairauto.Utils.BaseActivity;
import com.lanlevel.bluetoothpairauto.Utils.HelperResizer;
import com.lanlevel.bluetoothpairauto.databinding.ActivityScanDeviceBinding;
import com.lanlevel.bluetoothpairauto.databinding.BluetoothScanDialogBinding;
import com.lanlevel.bluetoothpairauto.databinding.PairDeviceDialogBinding;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ScanDeviceActivity extends BaseActivity {

    ActivityScanDeviceBinding binding;
    Context context;
    /**
     * Rows shown by the list, in the order devices were found; rebuilt empty by every getData
     * call.
     */
    ArrayList<BluetoothModel> bluetoothArrayList;
    /**
     * Addresses already added to bluetoothArrayList, kept in step with it so a device reported
     * more than once during one scan gets a single row.
     */
    ArrayList<String> arrayList;
    BluetoothDeviceAdapter bluetoothDeviceAdapter;
    /**
     * Both dialogs are created once and reused; each show replaces the content view with a freshly
     * inflated layout.
     */
    Dialog scanDialog, pairDialog;
    BluetoothAdapter adapter;
    /**
     * Row of the last clicked device; stays null until the first click, and mPairReceiver ignores
     * every broadcast while it is null.
     */
    BluetoothDeviceAdapter.ViewHolder holder;
    /**
     * Field set on click and read by mPairReceiver to match broadcasts; distinct from the local of
     * the same name in broadcastReceiver.
     */
    BluetoothDevice device;
    /**
     * Snapshot of bonded devices taken in getData and refreshed only after a bonded or unbonded
     * transition in mPairReceiver; the click handler reads it to choose between pairing and
     * unpairing.
     */
    Set<BluetoothDevice> pairedDevices;
    /**
     * Static, so it is shared by every instance of this activity; reassigned in onCreate and again
     * in each getData call, and may hold null after parsing.
     */
    public static ArrayList<String> filterList;
    /**
     * Group label of the device being handled, written and read within a single ACTION_FOUND
     * callback.
     */
    String type;
    SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = ActivityScanDeviceBinding.inflate(getLayoutInflater());
        HelperResizer.FS((Activity) context);
        setContentView(binding.getRoot());
        // The shimmer starts hidden; the banner area only changes when a scan finishes, or in
        // onResume.
        binding.mainbanner.shimmerEffect.setVisibility(View.GONE);

        bluetoothArrayList = new ArrayList<>();
        arrayList = new ArrayList<>();

        filterList = new ArrayList<>();
        scanDialog = new Dialog(context);
        pairDialog = new Dialog(context);
        reSize();
        preferences = getSharedPreferences("preference", MODE_PRIVATE);
        adapter = BluetoothAdapter.getDefaultAdapter();

        binding.scanBackPressedLayout.setOnClickListener(view -> onBackPressed());

        // Registered before getData starts discovery, so bond changes from any later click are
        // received.
        IntentFilter intentFilterPair = new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        context.registerReceiver(mPairReceiver, intentFilterPair);

        // broadcastReceiver handles three actions: a device found, discovery started and discovery
        // finished. It is registered before getData so the started broadcast of the first scan is
        // caught.
        IntentFilter intentFilter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        intentFilter.addAction(BluetoothDevice.ACTION_FOUND);
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        registerReceiver(broadcastReceiver, intentFilter);
        // Broadcasts are delivered on the main thread after this method returns, so the adapter
        // and lists created in getData exist before the first ACTION_FOUND is handled.
        getData();

        // A rescan clears the list and starts a new discovery through the same path as the first
        // scan.
        binding.reScanLayout.setOnClickListener(view -> {
            getData();
        });


        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.rvBluetoothDevices.setLayoutManager(layoutManager);

        // Opening the filter screen finishes this activity, which runs onDestroy.
        binding.fbFilter.setOnClickListener(view -> {
            Intent intent = new Intent(context, FilterDevicesActivity.class);
            startActivity(intent);
            finish();
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Same check as in the discovery-finished branch, so the banner stays hidden after
        // returning to the screen when the id equals "11".
        if (AdsVariable.banner_scandevice.equals("11")) {
            binding.mainbanner.getRoot().setVisibility(View.GONE);
            binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
            binding.mainbanner.adViewContainer.setVisibility(View.GONE);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void getData() {
        // Both lists are replaced together; a new arrayList alone would let addresses already
        // shown be added a second time.
        bluetoothArrayList = new ArrayList<>();
        arrayList = new ArrayList<>();
        // Starting discovery makes the system send ACTION_DISCOVERY_STARTED, which opens the scan
        // dialog and hides the list until ACTION_DISCOVERY_FINISHED.
        adapter.startDiscovery();


        pairedDevices = adapter.getBondedDevices();

        // Gson returns null for the empty default string, so with nothing saved filterList ends up
        // null, and the found-device branch then adds every device. A saved list such as a single
        // phone label limits rows to phones.
        filterList = new ArrayList<>();
        String arrayListString = preferences.getString("filterList", "");
        Type type1 = new TypeToken<ArrayList<String>>() {
        }.getType();
        Gson gson = new Gson();
        filterList = gson.fromJson(arrayListString, type1);

        // A new adapter is needed because the previous one still holds the list replaced above;
        // the receiver notifies whichever adapter this field holds.
        bluetoothDeviceAdapter = new BluetoothDeviceAdapter(context, bluetoothArrayList, new BluetoothDeviceAdapter.ScanDeviceListener() {
            @Override
            public void onClick(String key, String Value, BluetoothDeviceAdapter.ViewHolder viewHolder) {
                // Only the last clicked row is kept. Bond broadcasts update this row only when
                // they concern its device.
                holder = viewHolder;
                // Value is the address handed over by the row and is used both to get the remote
                // device and to look it up in the bonded snapshot.
                device = adapter.getRemoteDevice(Value);
                boolean isPaired = false;
                // The loop stops at the first bonded device whose trimmed address equals Value, so
                // isPaired ends true only on a match; with an empty set it stays false.
                for (BluetoothDevice bondedDevice : pairedDevices) {
                    isPaired = bondedDevice.getAddress().trim().equals(Value);
                    if (isPaired) {
                        break;
                    }
                }
                if (isPaired) {
                    // No dialog is shown for unpairing; the result reaches the row only through
                    // the bonded-to-none branch of mPairReceiver.
                    unpairDevice(device);
                } else {
                    PairDeviceDialogBinding pairDeviceDialogBinding = PairDeviceDialogBinding.inflate(getLayoutInflater());
                    pairDialog.setContentView(pairDeviceDialogBinding.getRoot());
                    pairDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // Not cancelable: this dialog closes from mPairReceiver on a bonded,
                    // unbonded or failed-bond transition, or from pairDevice when pairing does
                    // not start.
                    pairDialog.setCancelable(false);
                    pairDialog.show();
                    Glide.with(context).load(R.drawable.pair_please_wait).into(pairDeviceDialogBinding.pairBluetoothGif);
                    // Popup and animation sizes are passed to HelperResizer as width and height
                    // pairs, as in reSize.
                    HelperResizer.setSize(pairDeviceDialogBinding.pairPopupLayout, 800, 520, true);
                    HelperResizer.setSize(pairDeviceDialogBinding.pairBluetoothGif, 500, 300, true);
                    pairDevice(device);
                }
            }
        });
        // Setting the adapter again swaps the list view to the fresh, empty data set before any
        // device is found.
        binding.rvBluetoothDevices.setAdapter(bluetoothDeviceAdapter);
    }

    /**
     * Called on each ACTION_DISCOVERY_STARTED. The dialog cannot be cancelled, so it stays open
     * until the discovery-finished branch dismisses it.
     */
    public void BluetoothScanDialog() {
        BluetoothScanDialogBinding bluetoothScanDialogBinding = BluetoothScanDialogBinding.inflate(getLayoutInflater());
        scanDialog.setContentView(bluetoothScanDialogBinding.getRoot());
        scanDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        scanDialog.setCancelable(false);
        scanDialog.show();
        Glide.with(context).load(R.drawable.bluetooth_scan).into(bluetoothScanDialogBinding.bluetoothScanGif);
        HelperResizer.setSize(bluetoothScanDialogBinding.scanPopupLayout, 800, 520, true);
        HelperResizer.setSize(bluetoothScanDialogBinding.bluetoothScanGif, 340, 340, true);
    }


    @SuppressLint("NotifyDataSetChanged")
    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Order of events during one scan: started, then zero or more found, then finished.
            // The list stays invisible between started and finished.
            if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
                BluetoothScanDialog();
                binding.rvBluetoothDevices.setVisibility(View.INVISIBLE);
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                scanDialog.dismiss();
                binding.rvBluetoothDevices.setVisibility(View.VISIBLE);
                // The banner is requested only when the scan produced at least five rows, for
                // example seven rows with an id other than "11". Fewer rows, such as four, hide
                // the whole banner area.
                if (bluetoothArrayList.size() >= 5) {
                    if (AdsVariable.banner_scandevice.equals("11")) {
                        binding.mainbanner.getRoot().setVisibility(View.GONE);
                        binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                        binding.mainbanner.adViewContainer.setVisibility(View.GONE);
                    } else {
                        // The shimmer runs while the banner loads; onAdLoaded or loadToFail
                        // settles the visibility afterwards.
                        binding.mainbanner.shimmerEffect.startShimmer();
                        AdsBannerUtils adsBannerUtils = new AdsBannerUtils(getApplicationContext());
                        adsBannerUtils.callAdMobBanner(binding.mainbanner.adViewContainer, AdsVariable.banner_scandevice, ScanDeviceActivity.this, new AdsBannerUtils.AdsInterface() {
                            @Override
                            public void onAdLoaded() {
                                // Even after a load, the banner is shown only while a network is
                                // reported available; otherwise the area is hidden.
                                if (AdsPreloadUtils.isNetworkAvailable(ScanDeviceActivity.this)) {
                                    binding.mainbanner.adViewContainer.setVisibility(View.VISIBLE);
                                    binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                                    binding.mainbanner.getRoot().setVisibility(View.VISIBLE);
                                } else {
                                    binding.mainbanner.getRoot().setVisibility(View.GONE);
                                    binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void loadToFail() {
                                binding.mainbanner.getRoot().setVisibility(View.GONE);
                                binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                                binding.mainbanner.adViewContainer.setVisibility(View.GONE);
                            }
                        });
                    }
                } else {
                    binding.mainbanner.getRoot().setVisibility(View.GONE);
                    binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                    binding.mainbanner.adViewContainer.setVisibility(View.GONE);
                }
            } else if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                // Local device from the broadcast, separate from the field that tracks the clicked
                // row.
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                BluetoothClass deviceBluetoothClass = device.getBluetoothClass();

                // Device classes are matched group by group, and the first group containing the
                // class sets the label. For example PHONE_SMART gives the phone label, and a class
                // listed in no group gives the unknown label.
                if (deviceBluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_HANDSFREE || deviceBluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_HEADPHONES
                        || deviceBluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_LOUDSPEAKER || deviceBluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_MICROPHONE
                        || deviceBluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_VIDEO_CAMERA || deviceBluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_UNCATEGORIZED
                        || deviceBluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_HIFI_AUDIO || deviceBluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_WEARABLE_HEADSET
                        || deviceBluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_CAR_AUDIO || deviceBluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_PORTABLE_AUDIO
                        || deviceBluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_VIDEO_MONITOR || deviceBluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_CAMCORDER
                        || deviceBluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_VIDEO_CONFERENCING || deviceBluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_VIDEO_DISPLAY_AND_LOUDSPEAKER
                        || deviceBluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_SET_TOP_BOX || deviceBluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_VCR
                        || deviceBluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_VIDEO_GAMING_TOY)
                    type = getResources().getString(R.string.audio_video_group);
                else if (deviceBluetoothClass.getDeviceClass() == BluetoothClass.Device.COMPUTER_LAPTOP || deviceBluetoothClass.getDeviceClass() == BluetoothClass.Device.COMPUTER_SERVER
                        || deviceBluetoothClass.getDeviceClass() == BluetoothClass.Device.COMPUTER_DESKTOP || deviceBluetoothClass.getDeviceClass() == BluetoothClass.Device.COMPUTER_UNCATEGORIZED
                        || deviceBluetoothClass.getDeviceClass() == BluetoothClass.Device.COMPUTER_WEARABLE || deviceBluetoothClass.getDeviceClass() == BluetoothClass.Device.COMPUTER_PALM_SIZE_PC_PDA
                        || deviceBluetoothClass.getDeviceClass() == BluetoothClass.Device.COMPUTER_HANDHELD_PC_PDA)
                    type = getResources().getString(R.string.computer_group);
                else if (deviceBluetoothClass.getDeviceClass() == BluetoothClass.Device.PHONE_CELLULAR || deviceBluetoothClass.getDeviceClass() == BluetoothClass.Device.PHONE_CORDLESS
                        || deviceBluetoothClass.getDeviceClass() == BluetoothClass.Device.PHONE_SMART || deviceBluetoothClass.getDeviceClass() == BluetoothClass.Device.PHONE_ISDN
                        || deviceBluetoothClass.getDeviceClass() == BluetoothClass.Device.PHONE_MODEM_OR_GATEWAY || deviceBluetoothClass.getDeviceClass() == BluetoothClass.Device.PHONE_UNCATEGORIZED)
                    type = getResources().getString(R.string.phone_group);
                else if (deviceBluetoothClass.getDeviceClass() == BluetoothClass.Device.WEARABLE_WRIST_WATCH || deviceBluetoothClass.getDeviceClass() == BluetoothClass.Device.WEARABLE_GLASSES
                        || deviceBluetoothClass.getDeviceClass() == BluetoothClass.Device.WEARABLE_HELMET || deviceBluetoothClass.getDeviceClass() == BluetoothClass.Device.WEARABLE_JACKET
                        || deviceBluetoothClass.getDeviceClass() == BluetoothClass.Device.WEARABLE_PAGER || deviceBluetoothClass.getDeviceClass() == BluetoothClass.Device.WEARABLE_UNCATEGORIZED)
                    type = getResources().getString(R.string.wearable_group);
                else if (deviceBluetoothClass.getDeviceClass() == BluetoothClass.Device.HEALTH_BLOOD_PRESSURE || deviceBluetoothClass.getDeviceClass() == BluetoothClass.Device.HEALTH_GLUCOSE
                        || deviceBluetoothClass.getDeviceClass() == BluetoothClass.Device.HEALTH_DATA_DISPLAY || deviceBluetoothClass.getDeviceClass() == BluetoothClass.Device.HEALTH_PULSE_RATE
                        || deviceBluetoothClass.getDeviceClass() == BluetoothClass.Device.HEALTH_PULSE_OXIMETER || deviceBluetoothClass.getDeviceClass() == BluetoothClass.Device.HEALTH_THERMOMETER
                        || deviceBluetoothClass.getDeviceClass() == BluetoothClass.Device.HEALTH_UNCATEGORIZED || deviceBluetoothClass.getDeviceClass() == BluetoothClass.Device.HEALTH_WEIGHING)
                    type = getResources().getString(R.string.health_group);
                else if (deviceBluetoothClass.getDeviceClass() == BluetoothClass.Device.TOY_UNCATEGORIZED || deviceBluetoothClass.getDeviceClass() == BluetoothClass.Device.TOY_GAME
                        || deviceBluetoothClass.getDeviceClass() == BluetoothClass.Device.TOY_CONTROLLER || deviceBluetoothClass.getDeviceClass() == BluetoothClass.Device.TOY_VEHICLE
                        || deviceBluetoothClass.getDeviceClass() == BluetoothClass.Device.TOY_DOLL_ACTION_FIGURE || deviceBluetoothClass.getDeviceClass() == BluetoothClass.Device.TOY_ROBOT)
                    type = getResources().getString(R.string.toy_group);
                else
                    type = getResources().getString(R.string.device_details_unknown);
                if (type != null) {
                    // Three cases: a non-empty filter adds the device only if its label equals a
                    // trimmed entry, while an empty or null filter adds every device.
                    if (filterList != null) {
                        if (filterList.size() > 0) {
                            // If the label appears in several entries, the address check below
                            // still adds one row; notifyDataSetChanged runs on each match either
                            // way.
                            for (int i = 0; i < filterList.size(); i++) {
                                if (type.equals(filterList.get(i).trim())) {
                                    BluetoothModel model = new BluetoothModel(device.getName(), device.getAddress(), device.getBondState(), type);
                                    // A device reported twice keeps its first model, so a later
                                    // report with a different name or bond state does not refresh
                                    // the row.
                                    if (!arrayList.contains(device.getAddress())) {
                                        arrayList.add(device.getAddress());
                                        bluetoothArrayList.add(model);
                                    }
                                    bluetoothDeviceAdapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            BluetoothModel model = new BluetoothModel(device.getName(), device.getAddress(), device.getBondState(), type);
                            if (!arrayList.contains(device.getAddress())) {
                                arrayList.add(device.getAddress());
                                bluetoothArrayList.add(model);
                            }
                            bluetoothDeviceAdapter.notifyDataSetChanged();
                        }
                    } else {
                        BluetoothModel model = new BluetoothModel(device.getName(), device.getAddress(), device.getBondState(), type);
                        if (!arrayList.contains(device.getAddress())) {
                            arrayList.add(device.getAddress());
                            bluetoothArrayList.add(model);
                        }
                        bluetoothDeviceAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    };
    private final BroadcastReceiver mPairReceiver = new BroadcastReceiver() {

        @Override
        @SuppressLint("NotifyDataSetChanged")
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Compared with the clicked device's address, so bond changes of other devices do not
            // alter the stored row.
            BluetoothDevice mDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            // Until a row has been clicked, bond broadcasts are ignored, and so are those of
            // other devices.
            if (holder != null && device.getAddress().equals(mDevice.getAddress())) {
                // Missing extras fall back to BluetoothDevice.ERROR, which matches none of the
                // transitions below, so such broadcasts change nothing.
                if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                    final int state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR);
                    final int prevState = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.ERROR);

                    // Pairing goes none to bonding, then bonding to bonded; only this second step
                    // updates the row, shows the toast and refreshes the snapshot so the next
                    // click on this row unpairs.
                    if (state == BluetoothDevice.BOND_BONDED && prevState == BluetoothDevice.BOND_BONDING) {
                        Toast.makeText(context, R.string.device_details_paired, Toast.LENGTH_SHORT).show();
                        holder.binding.tvBluetoothPairUnpair.setText(R.string.device_details_unpair);
                        holder.binding.tvBluetoothPairUnpair.setBackgroundResource(R.drawable.unpair_bg);
                        pairDialog.dismiss();
                        pairedDevices = adapter.getBondedDevices();
                    } else if (state == BluetoothDevice.BOND_NONE && prevState == BluetoothDevice.BOND_BONDED) {
                        Toast.makeText(context, R.string.device_details_unpaired, Toast.LENGTH_SHORT).show();
                        holder.binding.tvBluetoothPairUnpair.setText(R.string.device_details_pair);
                        pairDialog.dismiss();
                        holder.binding.tvBluetoothPairUnpair.setBackgroundResource(R.drawable.pair_bg);
                        pairedDevices = adapter.getBondedDevices();
                    } else if (state == BluetoothDevice.BOND_NONE && prevState == BluetoothDevice.BOND_BONDING) {
                        pairDialog.dismiss();
                        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
                        // Looks at the top activity of the most recent task only; when it is
                        // TrasparentActivity, that screen is closed through its static field.
                        List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
                        if (!taskInfo.isEmpty()) {
                            ComponentName topActivity = taskInfo.get(0).topActivity;
                            if (topActivity.getClassName().equals(TrasparentActivity.class.getName())) {
                                TrasparentActivity.trasparent.finish();
                            }
                        }
                    }
                }
            }
        }
    };


    /**
     * Shows no dialog of its own; the caller has already opened pairDialog, and this method closes
     * it when pairing does not start.
     */
    private void pairDevice(BluetoothDevice device) {
        try {
            // createBond and removeBond are called by reflection. When pairing does not start
            // (false or a failure), no bond broadcast follows, so the wait dialog is closed here.
            Method method = device.getClass().getMethod("createBond", (Class[]) null);
            // invoke returns an Object that is unboxed to boolean; a false result means the bond
            // request was not started.
            if (!(boolean) method.invoke(device, (Object[]) null)) {
                pairDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            pairDialog.dismiss();
        }
    }

    /**
     * Any exception, including a missing method, is printed and dropped, so the row keeps its
     * current button.
     */
    private void unpairDevice(BluetoothDevice device) {
        try {
            Method m = device.getClass()
                    .getMethod("removeBond", (Class[]) null);
            // The returned value is ignored; success shows up only as a bond-state broadcast.
            m.invoke(device, (Object[]) null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // commit writes at once, so the filter is already gone when the previous screen resumes
        // and the next visit lists every group.
        preferences.edit().remove("filterList").commit();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // These unregister calls match the two registrations in onCreate; both receivers are
        // registered only there.
        unregisterReceiver(broadcastReceiver);
        unregisterReceiver(mPairReceiver);
        preferences.edit().remove("filterList").commit();
    }

    private void reSize() {
        // Called before the setSize calls; each call passes a view with a width and height pair.
        HelperResizer.getheightandwidth(context);
        HelperResizer.setSize(binding.scanConstraintLayout, 1080, 150, true);
        HelperResizer.setSize(binding.scanBackPressed, 90, 90, true);
        HelperResizer.setSize(binding.reScanLayout, 165, 90, true);
        HelperResizer.setSize(binding.fbFilter, 220, 220, true);

    }
}
