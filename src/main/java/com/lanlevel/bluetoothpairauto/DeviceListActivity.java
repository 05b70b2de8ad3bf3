/*
 * Lists bonded Bluetooth devices, labels each by its device class, and lets a tap either connect
 * it or unbond it. onResume rebuilds the list through getData, which also registers
 * mDeviceReceiver, and onPause unregisters it, so each resume/pause pair balances one
 * registration. Audio/video or wearable devices that are not connected are connected through a
 * retry throttle. The throttle keeps its state partly in the numberofAttempt field and partly in
 * the SharedPreferences keys attemptDevice, retryTime, retryCount and retryAfter. Other taps
 * unbond the device and drop its row, and hidden BluetoothDevice and BluetoothA2dp methods are
 * reached by reflection. A banner ad is requested only when five or more devices are listed.
 */
package com.lanlevel.bluetoothpairauto;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevel.bluetoothpairauto.Adapters.DeviceListAdapter;
import com.lanlevel.bluetoothpairauto.AdsUtils.AdsBannerUtils;
import com.lanlevel.bluetoothpairauto.AdsUtils.AdsPreloadUtils;
import com.lanlevel.bluetoothpairauto.AdsUtils.AdsVariable;
import com.lanlevel.bluetoothpairauto.Models.BluetoothModel;
import com.lanlevel.bluetoothpairauto.Utils.BaseActivity;
import com.lanlevel.bluetoothpairauto.Utils.HelperResizer;
import com.lanlevel.bluetoothpairauto.databinding.ActivityDeviceListBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class DeviceListActivity extends BaseActivity{
    ActivityDeviceListBinding binding;
    Context context;
    Dialog dialog;
    /**
     * Context carrying the user's chosen locale; every user-facing string here is read through
     * resourcesLang so it follows that choice rather than the activity's own resources.
     */
    Context localizedContext;
    Resources resourcesLang;
    SharedPreferences preferences;
    ArrayList<BluetoothModel> arrayList;
    DeviceListAdapter deviceListAdapter;
    /**
     * Group label of the device currently being classified in getData; it is overwritten for every
     * device in the loop.
     */
    String type;
    /**
     * Device matched by the most recent tap; it keeps its value between taps, which is why the tap
     * handler rechecks its address before using it.
     */
    BluetoothDevice result;
    /**
     * Bonded devices as of the last getData call or bond-change broadcast; taps look their device
     * up here by address.
     */
    Set<BluetoothDevice>pairedDevices;
    BluetoothAdapter adapter;
    /**
     * Row tapped last; mDeviceReceiver relabels it when its device connects.
     */
    DeviceListAdapter.ViewHolder holder;
    /**
     * Connect attempts made on attemptDevice by this activity instance; it starts at 0 and is
     * compared with the stored retryCount to decide when the wait applies.
     */
    int numberofAttempt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = ActivityDeviceListBinding.inflate(getLayoutInflater());
        HelperResizer.FS((Activity) context);
        setContentView(binding.getRoot());
        dialog = new Dialog(context);
        // Throttle state in this file outlives the activity; only attemptDevice is rewritten, in
        // onDestroy.
        preferences = getSharedPreferences("preference",MODE_PRIVATE);
        localizedContext = setLocale(context,getSelectedLanguage(context));
        resourcesLang = localizedContext.getResources();

        reSize();
        binding.deviceListBackPressedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The list adapter is not set here; getData attaches a fresh one on each resume.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context,RecyclerView.VERTICAL,false);
        binding.devicelistRvBluetoothDevices.setLayoutManager(linearLayoutManager);
    }

    /**
     * Scales the header bar, back button and logo through HelperResizer, after first calling
     * getheightandwidth.
     */
    private void reSize() {
        HelperResizer.getheightandwidth(context);
        HelperResizer.setSize(binding.deviceListConstraintLayout,1080,150,true);
        HelperResizer.setSize(binding.deviceListBackPressed,90,90,true);
        HelperResizer.setSize(binding.deviceListLogo,510,510,true);
    }
    /**
     * Rebuilds arrayList from the adapter's bonded devices, shows either the list or the empty
     * layout, attaches a new DeviceListAdapter with the tap handler, and registers
     * mDeviceReceiver; since it runs on every onResume, bonds made outside the app appear when the
     * user returns.
     */
    public void getData(){
        arrayList = new ArrayList<>();
        adapter = BluetoothAdapter.getDefaultAdapter();
        pairedDevices = adapter.getBondedDevices();
        for (BluetoothDevice device : pairedDevices) {
            BluetoothClass bluetoothClass = device.getBluetoothClass();
            // Matching is by exact device-class constant, and any class not named in one of these
            // chains gets the unknown label; for example a PHONE_SMART device gets phone_group.
            if (bluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_HANDSFREE || bluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_HEADPHONES || bluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_LOUDSPEAKER || bluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_MICROPHONE || bluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_VIDEO_CAMERA || bluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_UNCATEGORIZED || bluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_HIFI_AUDIO || bluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_WEARABLE_HEADSET || bluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_CAR_AUDIO || bluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_PORTABLE_AUDIO || bluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_VIDEO_MONITOR || bluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_CAMCORDER || bluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_VIDEO_CONFERENCING || bluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_VIDEO_DISPLAY_AND_LOUDSPEAKER || bluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_SET_TOP_BOX || bluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_VCR || bluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_VIDEO_GAMING_TOY) {
                //audio/video
                type = resourcesLang.getString(R.string.audio_video_group);
            } else if (bluetoothClass.getDeviceClass() == BluetoothClass.Device.COMPUTER_DESKTOP || bluetoothClass.getDeviceClass() == BluetoothClass.Device.COMPUTER_LAPTOP || bluetoothClass.getDeviceClass() == BluetoothClass.Device.COMPUTER_SERVER || bluetoothClass.getDeviceClass() == BluetoothClass.Device.COMPUTER_WEARABLE || bluetoothClass.getDeviceClass() == BluetoothClass.Device.COMPUTER_UNCATEGORIZED || bluetoothClass.getDeviceClass() == BluetoothClass.Device.COMPUTER_HANDHELD_PC_PDA || bluetoothClass.getDeviceClass() == BluetoothClass.Device.COMPUTER_PALM_SIZE_PC_PDA) {
                //computers
                type = resourcesLang.getString(R.string.computer_group);
            } else if (bluetoothClass.getDeviceClass() == BluetoothClass.Device.PHONE_CELLULAR || bluetoothClass.getDeviceClass() == BluetoothClass.Device.PHONE_CORDLESS || bluetoothClass.getDeviceClass() == BluetoothClass.Device.PHONE_SMART || bluetoothClass.getDeviceClass() == BluetoothClass.Device.PHONE_ISDN || bluetoothClass.getDeviceClass() == BluetoothClass.Device.PHONE_MODEM_OR_GATEWAY || bluetoothClass.getDeviceClass() == BluetoothClass.Device.PHONE_UNCATEGORIZED) {
                //phones
                type = resourcesLang.getString(R.string.phone_group);
            } else if (bluetoothClass.getDeviceClass() == BluetoothClass.Device.WEARABLE_WRIST_WATCH || bluetoothClass.getDeviceClass() == BluetoothClass.Device.WEARABLE_GLASSES || bluetoothClass.getDeviceClass() == BluetoothClass.Device.WEARABLE_HELMET || bluetoothClass.getDeviceClass() == BluetoothClass.Device.WEARABLE_JACKET || bluetoothClass.getDeviceClass() == BluetoothClass.Device.WEARABLE_PAGER || bluetoothClass.getDeviceClass() == BluetoothClass.Device.WEARABLE_UNCATEGORIZED) {
                //wearable
                type = resourcesLang.getString(R.string.wearable_group);
            } else if (bluetoothClass.getDeviceClass() == BluetoothClass.Device.HEALTH_BLOOD_PRESSURE || bluetoothClass.getDeviceClass() == BluetoothClass.Device.HEALTH_GLUCOSE || bluetoothClass.getDeviceClass() == BluetoothClass.Device.HEALTH_DATA_DISPLAY || bluetoothClass.getDeviceClass() == BluetoothClass.Device.HEALTH_PULSE_RATE || bluetoothClass.getDeviceClass() == BluetoothClass.Device.HEALTH_PULSE_OXIMETER || bluetoothClass.getDeviceClass() == BluetoothClass.Device.HEALTH_THERMOMETER || bluetoothClass.getDeviceClass() == BluetoothClass.Device.HEALTH_UNCATEGORIZED || bluetoothClass.getDeviceClass() == BluetoothClass.Device.HEALTH_WEIGHING) {
                //health
                type = resourcesLang.getString(R.string.health_group);
            } else if (bluetoothClass.getDeviceClass() == BluetoothClass.Device.TOY_GAME || bluetoothClass.getDeviceClass() == BluetoothClass.Device.TOY_CONTROLLER || bluetoothClass.getDeviceClass() == BluetoothClass.Device.TOY_DOLL_ACTION_FIGURE || bluetoothClass.getDeviceClass() == BluetoothClass.Device.TOY_ROBOT || bluetoothClass.getDeviceClass() == BluetoothClass.Device.TOY_UNCATEGORIZED || bluetoothClass.getDeviceClass() == BluetoothClass.Device.TOY_VEHICLE) {
                //toy
                type = resourcesLang.getString(R.string.toy_group);
            } else {
                //unknown
                type = resourcesLang.getString(R.string.device_details_unknown);
            }

            // The bond state is captured as it is now; row order follows the iteration order of
            // the bonded set.
            arrayList.add(new BluetoothModel(device.getName(), device.getAddress(), device.getBondState(), type));
        }
        if(arrayList!=null) {
            if (arrayList.size() != 0) {
                binding.devicelistRvBluetoothDevices.setVisibility(View.VISIBLE);
                binding.noDeviceListLayout.setVisibility(View.GONE);
                deviceListAdapter = new DeviceListAdapter(context, arrayList, new DeviceListAdapter.DeviceListListener() {
                    @Override
                    public void onClick(String deviceName, String deviceAddress, String grupName, DeviceListAdapter.ViewHolder viewHolder) {
                         // A row of a list being updated has no position yet; its tap is ignored.
                         if (viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                         holder = viewHolder;
                            // Linear search by trimmed address; if nothing matches, result still
                            // holds the device from an earlier tap.
                            for(BluetoothDevice device : pairedDevices) {
                                if(deviceAddress.trim().equals(device.getAddress().trim())){
                                    result = device;
                                    break;
                                }
                            }
                            // Guards against that earlier device: result is used only when its
                            // trimmed address equals the tapped address exactly, and deviceAddress
                            // itself is not trimmed here.
                            if(result != null && result.getAddress().trim().equals(deviceAddress)){
                                // isConnected rethrows any reflection failure as
                                // IllegalStateException, which propagates out of this click
                                // handler.
                                if(isConnected(result)) {
                                    // A connected device is unbonded and its row removed at once,
                                    // without waiting for the bond-change broadcast.
                                    unpairDevice(result);
                                    // The early return above ensures this position is not
                                    // NO_POSITION when it is used for removal.
                                    arrayList.remove(viewHolder.getAdapterPosition());
                                    deviceListAdapter.notifyDataSetChanged();
                                }else{
                                    // The group is compared as a localized label, so it matches
                                    // only because getData assigned the label from the same
                                    // resourcesLang.
                                    if(grupName.equals(resourcesLang.getString(R.string.audio_video_group)) || grupName.equals(resourcesLang.getString(R.string.wearable_group))) {
                                        // With the default of 1, the second consecutive tap on the
                                        // same device already reaches the wait check: the first
                                        // tap sets numberofAttempt to 1, and the next finds 1 ==
                                        // 1.
                                        int retryCount = preferences.getInt("retryCount",1);
                                        // Same device as the last attempt: either count another
                                        // attempt or enforce the wait.
                                        if(preferences.getString("attemptDevice","").trim().equals(result.getAddress().trim())){
                                            // Attempts have reached retryCount, so a new attempt
                                            // needs more than retryAfter seconds (default 15)
                                            // since the time stored in retryTime.
                                            if(retryCount==numberofAttempt){
                                                int retryAfter = preferences.getInt("retryAfter",15);
                                                String timeValue = preferences.getString("retryTime","");
                                                // Both times are formatted and parsed as time of day
                                                // only, so diff covers at most one day.
                                                String currentDate = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date());
                                                SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                                                timeFormat.setTimeZone(TimeZone.getTimeZone("GMT+5:30"));
                                                // Every blocked tap stores its own time, so the wait
                                                // is measured from the latest tap; taps at 10:00:00
                                                // and then 10:00:10 restart the wait at 10:00:10.
                                                preferences.edit().putString("retryTime",currentDate).apply();
                                                long diff = 0;
                                                try {
                                                    // An empty timeValue makes parse throw
                                                    // ParseException, which leaves diff at 0; the empty
                                                    // check below handles that case.
                                                    Date date1 = timeFormat.parse(timeValue);
                                                    Date date2 = timeFormat.parse(currentDate);
                                                    diff = date2.getTime()- date1.getTime();
                                                    // Truncates to whole seconds; a stored 23:59:50 and
                                                    // a current 00:00:05 give -86385 here, which the
                                                    // next step turns into 15.
                                                    diff = TimeUnit.MILLISECONDS.toSeconds(diff);
                                                    // A wait that crossed midnight gives a negative
                                                    // time-of-day difference.
                                                    if (diff < 0) diff += TimeUnit.DAYS.toSeconds(1);
                                                } catch (ParseException e) {
                                                    e.printStackTrace();
                                                }
                                                // retryTime was cleared by the last attempt, so this
                                                // tap has no start time to compare with and only
                                                // starts the wait.
                                                if("".equals(timeValue)) {
                                                    Toast.makeText(context, resourcesLang.getString(R.string.after_sometime), Toast.LENGTH_SHORT).show();
                                                }
                                                else if(diff > retryAfter){
                                                    // The wait has passed, so the count restarts at 1
                                                    // and retryTime is cleared, and the next blocked
                                                    // cycle starts fresh.
                                                    numberofAttempt = 0;
                                                    numberofAttempt = numberofAttempt + 1;
                                                    preferences.edit().putString("attemptDevice",result.getAddress()).apply();
                                                    preferences.edit().putString("retryTime","").apply();
                                                    // connectDevice returns before any connection
                                                    // exists; success shows up later as ACL_CONNECTED in
                                                    // mDeviceReceiver.
                                                    connectDevice(result);
                                                }else {
                                                    Toast.makeText(context, resourcesLang.getString(R.string.after_sometime), Toast.LENGTH_SHORT).show();
                                                }
                                            }else {
                                                // Still below retryCount: this attempt is counted
                                                // and the device is connected without checking the
                                                // time.
                                                numberofAttempt = numberofAttempt + 1;
                                                preferences.edit().putString("attemptDevice",result.getAddress()).apply();
                                                preferences.edit().putString("retryTime","").apply();
                                                connectDevice(result);
                                            }

                                        }else {
                                            // A different device from the last attempt resets the
                                            // count to 1 and records the new address.
                                            numberofAttempt = 0;
                                            numberofAttempt  = numberofAttempt + 1;
                                            preferences.edit().putString("attemptDevice",result.getAddress()).apply();
                                            preferences.edit().putString("retryTime","").apply();
                                            connectDevice(result);
                                        }
                                    }else {
                                        // A device outside the two groups that is not connected is
                                        // unbonded on tap and its row dropped.
                                        unpairDevice(result);
                                        arrayList.remove(viewHolder.getAdapterPosition());
                                        deviceListAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                    }
                });
                // Each getData call replaces the previous adapter, along with its click handler.
                binding.devicelistRvBluetoothDevices.setAdapter(deviceListAdapter);
            } else {
                // An empty bonded set shows noDeviceListLayout instead of the list.
                binding.devicelistRvBluetoothDevices.setVisibility(View.GONE);
                binding.noDeviceListLayout.setVisibility(View.VISIBLE);
            }
        }else{
            binding.devicelistRvBluetoothDevices.setVisibility(View.GONE);
            binding.noDeviceListLayout.setVisibility(View.VISIBLE);
        }
        // onPause's unregister matches this registration because getData runs once per onResume.
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        context.registerReceiver(mDeviceReceiver, filter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
        // The banner is requested only with five or more rows; with fewer, the whole banner block
        // is hidden.
        if(arrayList.size() >= 5) {
            //Ads preload shimmer Loading...
            if (AdsVariable.banner_devicelist.equals("11")) {
                binding.mainbanner.getRoot().setVisibility(View.GONE);
                binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                binding.mainbanner.adViewContainer.setVisibility(View.GONE);
            } else {
                // The shimmer runs until one of the load callbacks hides it.
                binding.mainbanner.shimmerEffect.startShimmer();
                //call Ad
                AdsBannerUtils adsBannerUtils = new AdsBannerUtils(getApplicationContext());
                adsBannerUtils.callAdMobBanner(binding.mainbanner.adViewContainer, AdsVariable.banner_devicelist, this, new AdsBannerUtils.AdsInterface() {
                    @Override
                    public void onAdLoaded() {
                        // A banner that loaded is still hidden when no network is reported at the
                        // moment of the callback.
                        if (AdsPreloadUtils.isNetworkAvailable(DeviceListActivity.this)) {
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
                        // On failure all three banner views are hidden, so no blank area remains.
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
    }

    /**
     * Requests the A2DP proxy asynchronously, so the connect call runs later in
     * onServiceConnected; hidden connect(BluetoothDevice) is invoked by reflection, and its
     * failures are only printed, so the caller never learns the outcome.
     */
    public void connectDevice(BluetoothDevice device) {
            BluetoothAdapter.getDefaultAdapter().getProfileProxy(context, new BluetoothProfile.ServiceListener() {

                public void onServiceConnected(int profile, BluetoothProfile proxy) {
                    // The listener is registered for A2DP only; the check keeps the BluetoothA2dp
                    // method from being invoked on any other proxy.
                    if(profile == BluetoothA2dp.A2DP) {
                        try {
                            Method m = BluetoothA2dp.class.getDeclaredMethod("connect", BluetoothDevice.class);
                            m.invoke(proxy,device);
                        } catch (NoSuchMethodException e) {
                            e.printStackTrace();
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (InvocationTargetException e) {
                            e.printStackTrace();
                        }
                    }
                }
                public void onServiceDisconnected(int profile) { }
            }, BluetoothProfile.A2DP);
    }
    /**
     * Calls hidden isConnected() by reflection; any failure, whether a missing method, denied
     * access or an exception inside the call, is rethrown unchecked as IllegalStateException.
     */
    private boolean isConnected(BluetoothDevice device) {
        try {
            Method m = device.getClass().getMethod("isConnected", (Class[]) null);
            return (boolean) m.invoke(device, (Object[]) null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
    /**
     * Bond changes only refresh pairedDevices, and the visible list is not rebuilt. ACL_CONNECTED
     * relabels the row tapped last when it shows the device that raised the event.
     */
    private final BroadcastReceiver mDeviceReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The device extra is read for both actions, but only ACL_CONNECTED uses it.
            BluetoothDevice device=intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            if(BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                // ERROR is the fallback when an extra is absent, and it matches neither branch
                // below.
                int state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE,BluetoothDevice.ERROR);
                int prevState = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE,BluetoothDevice.ERROR);
                // Only complete transitions refresh pairedDevices: BONDING to BONDED, and BONDED
                // to NONE; others, such as BONDING to NONE after a failed pairing, leave it
                // unchanged.
                if(state == BluetoothDevice.BOND_BONDED && prevState == BluetoothDevice.BOND_BONDING) {
                    pairedDevices =  adapter.getBondedDevices();
                }else if(state == BluetoothDevice.BOND_NONE && prevState == BluetoothDevice.BOND_BONDED){
                    pairedDevices =  adapter.getBondedDevices();
                }
            }else if(BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {
                // The toast appears for an ACL connection of any device, not only the one tapped.
                Toast.makeText(context, resourcesLang.getString(R.string.device_list_connected), Toast.LENGTH_SHORT).show();
                // Only the tapped row, and only while it still shows the device that connected.
                if (holder != null && device.getAddress().equals(holder.binding.tvDeviceAddress.getText().toString())) {
                    holder.binding.tvBluetoothPairUnpair.setText(resourcesLang.getString(R.string.device_details_unpair));
                }
            }
        }
    };

    private void pairDevice(BluetoothDevice device) {
        try {
            // Calls hidden createBond() by reflection; any failure is only printed.
            Method method = device.getClass().getMethod("createBond", (Class[]) null);
            method.invoke(device, (Object[]) null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls hidden removeBond() by reflection, and any failure is only printed; the result arrives
     * later as ACTION_BOND_STATE_CHANGED.
     */
    private void unpairDevice(BluetoothDevice device) {
        try {
            Method m = device.getClass()
                    .getMethod("removeBond", (Class[]) null);
            m.invoke(device, (Object[]) null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Balances the registration that getData made during onResume.
        unregisterReceiver(mDeviceReceiver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Replaces the stored attemptDevice, so the last device tried here is no longer recorded
        // when a new instance starts with numberofAttempt at 0.
        preferences.edit().putString("attemptDevice","00:00:00:00:00:00").apply();
    }
}
