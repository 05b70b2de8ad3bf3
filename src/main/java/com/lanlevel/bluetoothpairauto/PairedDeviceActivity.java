/*
 * Lists the phone's bonded Bluetooth devices, lets the user tick the ones to keep, and saves the
 * ticked set. Each device gets a category label from its Bluetooth class, and the list is
 * pre-ticked from PrioritiesDeviceActivity.preferenceArrayList, which that activity fills in
 * getData. Row clicks add to or remove from selectedList. The update button writes selectedList as
 * JSON under "pairedList", which PrioritiesDeviceActivity reads again when it resumes. Every way
 * out goes through onBackPressed, where an ad counter decides whether a full-screen ad is
 * requested before finish.
 */
package com.lanlevel.bluetoothpairauto;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lanlevel.bluetoothpairauto.Adapters.PairedDeviceAdapter;
import com.lanlevel.bluetoothpairauto.AdsUtils.AdsBannerUtils;
import com.lanlevel.bluetoothpairauto.AdsUtils.AdsLoadUtil;
import com.lanlevel.bluetoothpairauto.AdsUtils.AdsPreloadUtils;
import com.lanlevel.bluetoothpairauto.AdsUtils.AdsVariable;
import com.lanlevel.bluetoothpairauto.Models.BluetoothModel;
import com.lanlevel.bluetoothpairauto.Utils.BaseActivity;
import com.lanlevel.bluetoothpairauto.Utils.HelperResizer;
import com.lanlevel.bluetoothpairauto.databinding.ActivityPairedDeviceBinding;
import com.lanlevel.bluetoothpairauto.databinding.PairedDeviceListBinding;

import java.util.ArrayList;
import java.util.Set;

/**
 * Opened from PrioritiesDeviceActivity's add buttons and finished on back, so that screen resumes
 * and reloads what was saved here.
 */
public class PairedDeviceActivity extends BaseActivity {

    ActivityPairedDeviceBinding binding;
    BluetoothAdapter adapter;
    Context context;
    SharedPreferences preferences;
    PairedDeviceAdapter pairedDeviceAdapter;
    /**
     * One row per bonded device, in the order the bonded set is iterated; index i matches index i
     * of booleanArrayList.
     */
    ArrayList<BluetoothModel> arrayList = new ArrayList<>();
    /**
     * Devices to be saved. It starts as a copy of the stored list and changes with each row click,
     * but it reaches preferences only when the update button is pressed.
     */
    ArrayList<BluetoothModel> selectedList = new ArrayList<>();
    /**
     * Ticked state per row, kept at the same size and order as arrayList because the adapter
     * receives both lists.
     */
    ArrayList<Boolean> booleanArrayList = new ArrayList<>();
    /**
     * Category label of the device being handled in the loop; it is overwritten on each pass.
     */
    String type;
    AdsLoadUtil adsLoadUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = ActivityPairedDeviceBinding.inflate(getLayoutInflater());
        HelperResizer.FS((Activity) context);
        setContentView(binding.getRoot());
        // Uses the same file name that PrioritiesDeviceActivity opens, so the "pairedList" written
        // here is the one it loads.
        preferences = getSharedPreferences("preference", MODE_PRIVATE);

        adsLoadUtil = new AdsLoadUtil(this);

        // Runs after setContentView because it sizes views held by the binding.
        reSize();

        binding.pairedBackPressed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdsVariable.mainFlag = 0;
                // Goes through the overridden onBackPressed, so the ad counter logic also runs for
                // the header button.
                onBackPressed();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.pairedRvBluetoothDevices.setLayoutManager(layoutManager);

        adapter = BluetoothAdapter.getDefaultAdapter();
        // Only bonded devices are listed; devices that are in range but not bonded never appear.
        Set<BluetoothDevice> pairedDevices = adapter.getBondedDevices();

        for (BluetoothDevice device : pairedDevices) {
            // The class is compared with each constant of one group in turn. For example,
            // PHONE_SMART fails the audio/video and computer tests and gets phone_group. Any class
            // not named in a branch gets device_details_unknown, so every bonded device gets a
            // row.
            BluetoothClass bluetoothClass = device.getBluetoothClass();

            if (bluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_CAR_AUDIO ||
                bluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_HANDSFREE ||
                bluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_HEADPHONES ||
                bluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_HIFI_AUDIO ||
                bluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_LOUDSPEAKER ||
                bluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_MICROPHONE ||
                bluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_PORTABLE_AUDIO ||
                bluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_SET_TOP_BOX ||
                bluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_VCR ||
                bluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_VIDEO_CAMERA ||
                bluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_CAMCORDER ||
                bluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_UNCATEGORIZED ||
                bluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_WEARABLE_HEADSET ||
                bluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_VIDEO_CONFERENCING ||
                bluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_VIDEO_DISPLAY_AND_LOUDSPEAKER ||
                bluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_VIDEO_GAMING_TOY ||
                bluetoothClass.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_VIDEO_MONITOR) {
                type = getResources().getString(R.string.audio_video_group);
            } else if (bluetoothClass.getDeviceClass() == BluetoothClass.Device.COMPUTER_DESKTOP ||
                       bluetoothClass.getDeviceClass() == BluetoothClass.Device.COMPUTER_HANDHELD_PC_PDA ||
                       bluetoothClass.getDeviceClass() == BluetoothClass.Device.COMPUTER_LAPTOP ||
                       bluetoothClass.getDeviceClass() == BluetoothClass.Device.COMPUTER_PALM_SIZE_PC_PDA ||
                       bluetoothClass.getDeviceClass() == BluetoothClass.Device.COMPUTER_SERVER ||
                       bluetoothClass.getDeviceClass() == BluetoothClass.Device.COMPUTER_UNCATEGORIZED ||
                       bluetoothClass.getDeviceClass() == BluetoothClass.Device.COMPUTER_WEARABLE) {
                type = getResources().getString(R.string.computer_group);
            } else if (bluetoothClass.getDeviceClass() == BluetoothClass.Device.PHONE_SMART ||
                       bluetoothClass.getDeviceClass() == BluetoothClass.Device.PHONE_CELLULAR ||
                       bluetoothClass.getDeviceClass() == BluetoothClass.Device.PHONE_CORDLESS ||
                       bluetoothClass.getDeviceClass() == BluetoothClass.Device.PHONE_ISDN ||
                       bluetoothClass.getDeviceClass() == BluetoothClass.Device.PHONE_MODEM_OR_GATEWAY ||
                       bluetoothClass.getDeviceClass() == BluetoothClass.Device.PHONE_UNCATEGORIZED) {
                type = getResources().getString(R.string.phone_group);
            } else if (bluetoothClass.getDeviceClass() == BluetoothClass.Device.WEARABLE_WRIST_WATCH ||
                       bluetoothClass.getDeviceClass() == BluetoothClass.Device.WEARABLE_UNCATEGORIZED ||
                       bluetoothClass.getDeviceClass() == BluetoothClass.Device.WEARABLE_HELMET ||
                       bluetoothClass.getDeviceClass() == BluetoothClass.Device.WEARABLE_JACKET ||
                       bluetoothClass.getDeviceClass() == BluetoothClass.Device.WEARABLE_PAGER ||
                       bluetoothClass.getDeviceClass() == BluetoothClass.Device.WEARABLE_GLASSES) {
                type = getResources().getString(R.string.wearable_group);
            } else if (bluetoothClass.getDeviceClass() == BluetoothClass.Device.HEALTH_THERMOMETER ||
                       bluetoothClass.getDeviceClass() == BluetoothClass.Device.HEALTH_BLOOD_PRESSURE ||
                       bluetoothClass.getDeviceClass() == BluetoothClass.Device.HEALTH_DATA_DISPLAY ||
                       bluetoothClass.getDeviceClass() == BluetoothClass.Device.HEALTH_PULSE_RATE ||
                       bluetoothClass.getDeviceClass() == BluetoothClass.Device.HEALTH_PULSE_OXIMETER ||
                       bluetoothClass.getDeviceClass() == BluetoothClass.Device.HEALTH_WEIGHING ||
                       bluetoothClass.getDeviceClass() == BluetoothClass.Device.HEALTH_UNCATEGORIZED ||
                       bluetoothClass.getDeviceClass() == BluetoothClass.Device.HEALTH_GLUCOSE) {
                type = getResources().getString(R.string.health_group);
            } else if (bluetoothClass.getDeviceClass() == BluetoothClass.Device.TOY_GAME ||
                       bluetoothClass.getDeviceClass() == BluetoothClass.Device.TOY_CONTROLLER ||
                       bluetoothClass.getDeviceClass() == BluetoothClass.Device.TOY_DOLL_ACTION_FIGURE ||
                       bluetoothClass.getDeviceClass() == BluetoothClass.Device.TOY_ROBOT ||
                       bluetoothClass.getDeviceClass() == BluetoothClass.Device.TOY_UNCATEGORIZED ||
                       bluetoothClass.getDeviceClass() == BluetoothClass.Device.TOY_VEHICLE) {
                type = getResources().getString(R.string.toy_group);
            } else {
                type = getResources().getString(R.string.device_details_unknown);
            }

            if (type != null) {
                // Name, address and bond state come from the device at this moment; only the label
                // is worked out here.
                arrayList.add(new BluetoothModel(device.getName(), device.getAddress(), device.getBondState(), type));
                // Every row starts unticked, which keeps this list the same length as arrayList
                // before the stored devices are ticked below.
                booleanArrayList.add(false);
            }
        }

        // Pre-select the devices already stored in the priority list
        if (PrioritiesDeviceActivity.preferenceArrayList != null) {
            // Because selectedList starts as the whole stored list, a stored device that is no
            // longer bonded has no row to untick, so it stays in selectedList and is written back
            // on update.
            selectedList.addAll(PrioritiesDeviceActivity.preferenceArrayList);

            // Matching is by address, as PrioritiesDeviceActivity does, so a device with no name
            // or a name that contains another stored name is checked only when it is stored.
            for (int i = 0; i < arrayList.size(); i++) {
                for (int j = 0; j < PrioritiesDeviceActivity.preferenceArrayList.size(); j++) {
                    if (arrayList.get(i).getAddress().equals(PrioritiesDeviceActivity.preferenceArrayList.get(j).getAddress())) {
                        // Rows are matched against the stored list by address, so a device is
                        // ticked when any stored entry has its address.
                        booleanArrayList.set(i, true);
                    }
                }
            }
        }

        if (arrayList != null) {
            if (arrayList.size() != 0) {
                binding.pairedRvBluetoothDevices.setVisibility(View.VISIBLE);
                // The empty-state layout and the list are shown one at a time, never both.
                binding.noDeviceLayout.setVisibility(View.GONE);

                // The adapter gets the rows and the parallel ticked flags. The listener receives
                // the clicked row's fields and that row's binding, so the checkbox can be read
                // here.
                pairedDeviceAdapter = new PairedDeviceAdapter(context, arrayList, booleanArrayList, new PairedDeviceAdapter.PairedDeviceListener() {
                    @Override
                    public void onClick(String name, String address, int bondState, String type, PairedDeviceListBinding binding) {
                        // The checkbox state is read after the toggle. Checked adds the device,
                        // and unchecked drops every selected entry with this device's address.
                        if (binding.pairedIvSelected.isChecked()) {
                            // A tick adds a new entry without checking for an existing one with
                            // the same address. The uncheck branch below clears every entry with
                            // that address, duplicates included.
                            selectedList.add(new BluetoothModel(name, address, bondState, type));
                        } else {
                            for (int i = 0; i < selectedList.size(); i++) {
                                if (address.equals(selectedList.get(i).getAddress())) {
                                    // The index steps back after a removal so that the entry moved
                                    // into slot i is tested too. For example, with matches at 0
                                    // and 1, removing 0 moves the second match to 0, i goes back
                                    // to -1, and the next pass tests index 0 again and removes it.
                                    selectedList.remove(i--);
                                }
                            }
                        }
                    }
                });

                binding.pairedRvBluetoothDevices.setAdapter(pairedDeviceAdapter);
            } else {
                binding.pairedRvBluetoothDevices.setVisibility(View.GONE);
                // With no bonded devices, the no-device layout is all the user sees, and the
                // update button then saves only the stored list copied into selectedList.
                binding.noDeviceLayout.setVisibility(View.VISIBLE);
            }
        } else {
            binding.pairedRvBluetoothDevices.setVisibility(View.GONE);
            binding.noDeviceLayout.setVisibility(View.VISIBLE);
        }

        // The banner is only shown when the list holds at least five devices
        if (arrayList.size() >= 5) {
            // When banner_paireddevice equals "11", the banner container, shimmer and ad view are
            // all hidden and no banner request is made.
            if (AdsVariable.banner_paireddevice.equals("11")) {
                binding.mainbanner.getRoot().setVisibility(View.GONE);
                binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                binding.mainbanner.adViewContainer.setVisibility(View.GONE);
            } else {
                // The shimmer runs as a placeholder until one of the two callbacks below hides it.
                binding.mainbanner.shimmerEffect.startShimmer();
                AdsBannerUtils adsBannerUtils = new AdsBannerUtils(getApplicationContext());
                adsBannerUtils.callAdMobBanner(binding.mainbanner.adViewContainer, AdsVariable.banner_paireddevice, this, new AdsBannerUtils.AdsInterface() {
                    @Override
                    public void onAdLoaded() {
                        // Even after a load, the banner is shown only if the network check passes;
                        // otherwise its area is hidden.
                        if (AdsPreloadUtils.isNetworkAvailable(PairedDeviceActivity.this)) {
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
                        // On failure, all three banner views are hidden so no empty space or
                        // shimmer is left.
                        binding.mainbanner.getRoot().setVisibility(View.GONE);
                        binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                        binding.mainbanner.adViewContainer.setVisibility(View.GONE);
                    }
                });
            }
        } else {
            // Lists with fewer than five rows never request a banner.
            binding.mainbanner.getRoot().setVisibility(View.GONE);
            binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
            binding.mainbanner.adViewContainer.setVisibility(View.GONE);
        }

        binding.pairedUpdateDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdsVariable.mainFlag = 0;
                // Gson writes the list as a JSON array of BluetoothModel objects. An empty
                // selection becomes an empty array, which PrioritiesDeviceActivity reads as an
                // empty list and shows its add-device layout.
                String json = new Gson().toJson(selectedList);

                // apply writes to disk in the background but updates the in-memory preferences at
                // once, so PrioritiesDeviceActivity.getData in onResume already sees the new
                // value.
                preferences.edit().putString("pairedList", json).apply();

                onBackPressed();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked again on every resume, so the banner is hidden whenever banner_paireddevice
        // equals "11" at that moment.
        if (AdsVariable.banner_paireddevice.equals("11")) {
            binding.mainbanner.getRoot().setVisibility(View.GONE);
            binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
            binding.mainbanner.adViewContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Resets mainFlag on every path out of this screen, including system back.
        AdsVariable.mainFlag = 0;
        if (AdsVariable.paireddevice_avoid_continue_ads_online.equalsIgnoreCase("0")) {
            // With the setting "0" (any case), the counter is reset before the parity test, so a
            // full-screen ad is requested on every back press.
            AdsVariable.paireddeviceFlag = 0;
        }
        // Otherwise ads alternate. With counter values 0, 1, 2, the first back press requests an
        // ad, the second finishes at once, and the third requests one again.
        if (AdsVariable.paireddeviceFlag % 2 == 0) {
            adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_paireddeviceFlag, this, new AdsLoadUtil.FullscreenAds() {
                @Override
                public void nextActivity() {
                    // Both the shown-ad path and the failed-load path end in finish, so the screen
                    // closes either way.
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

        // The counter goes up on every press, whichever branch ran.
        AdsVariable.paireddeviceFlag++;
    }

    private void reSize() {
        // Must run before the setSize calls that size the header, back button and logo.
        HelperResizer.getheightandwidth(context);
        HelperResizer.setSize(binding.pairedConstraintLayout, 1080, 150, true);
        HelperResizer.setSize(binding.pairedBackPressed, 90, 90, true);
        HelperResizer.setSize(binding.pairedLogo, 510, 510, true);
    }
}
