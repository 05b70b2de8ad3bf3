/*
 * Lets the user pick which device groups the scan screen should show, using one checkbox per
 * group. On creation the boxes are ticked from the static ScanDeviceActivity.filterList by
 * comparing its entries with the group labels in the selected language. Pressing apply rebuilds
 * the list from the boxes, stores it as JSON in preferences, and goes back to ScanDeviceActivity
 * through back(). System back instead runs an alternating interstitial-ad gate that only finishes
 * this screen.
 */
package com.lanlevel.bluetoothpairauto;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.lanlevel.bluetoothpairauto.AdsUtils.AdsLoadUtil;
import com.lanlevel.bluetoothpairauto.AdsUtils.AdsVariable;
import com.lanlevel.bluetoothpairauto.Utils.BaseActivity;
import com.lanlevel.bluetoothpairauto.Utils.HelperResizer;
import com.lanlevel.bluetoothpairauto.databinding.ActivityFilterDevicesBinding;

import java.util.ArrayList;

public class FilterDevicesActivity extends BaseActivity {
    ActivityFilterDevicesBinding binding;
    Context context;
    ArrayList<String> arrayList;
    Resources resourcesLang;
    Context localizedContext;
    SharedPreferences preferences;
    AdsLoadUtil adsLoadUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = ActivityFilterDevicesBinding.inflate(getLayoutInflater());
        HelperResizer.FS((Activity) context);
        View view = binding.getRoot();
        setContentView(view);
        reSize();
        adsLoadUtil = new AdsLoadUtil(this);
        // The labels used for both matching and saving come from this localized context, so the
        // stored list holds display strings in the chosen language; entries saved under another
        // language match no checkbox.
        localizedContext = setLocale(context, getSelectedLanguage(context));
        resourcesLang = localizedContext.getResources();
        preferences = getSharedPreferences("preference", Context.MODE_PRIVATE);
        // The header back control goes through back(), which restarts the scan screen without the
        // ad gate that onBackPressed uses.
        binding.filterBackPressedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        // Each entry is trimmed and tested against the eight labels in turn; entries that match
        // none are ignored, and a null or empty list leaves every box unchecked.
        if (ScanDeviceActivity.filterList != null) {
            if (ScanDeviceActivity.filterList.size() > 0) {
                for (int i = 0; i < ScanDeviceActivity.filterList.size(); i++) {
                    if (ScanDeviceActivity.filterList.get(i).trim().equals(resourcesLang.getString(R.string.computer_group))) {
                        binding.cbComputer.setChecked(true);
                    } else if (ScanDeviceActivity.filterList.get(i).trim().equals(resourcesLang.getString(R.string.phone_group))) {
                        binding.cbPhones.setChecked(true);
                    } else if (ScanDeviceActivity.filterList.get(i).trim().equals(resourcesLang.getString(R.string.health_group))) {
                        binding.cbHealth.setChecked(true);
                    } else if (ScanDeviceActivity.filterList.get(i).trim().equals(resourcesLang.getString(R.string.wearable_group))) {
                        binding.cbWearable.setChecked(true);
                    } else if (ScanDeviceActivity.filterList.get(i).trim().equals(resourcesLang.getString(R.string.audio_video_group))) {
                        binding.cbAudioVideo.setChecked(true);
                    } else if (ScanDeviceActivity.filterList.get(i).trim().equals(resourcesLang.getString(R.string.peripheral_group))) {
                        binding.cbPeripheral.setChecked(true);
                    } else if (ScanDeviceActivity.filterList.get(i).trim().equals(resourcesLang.getString(R.string.networking_group))) {
                        binding.cbNetworking.setChecked(true);
                    } else if (ScanDeviceActivity.filterList.get(i).trim().equals(resourcesLang.getString(R.string.device_details_unknown))) {
                        binding.cbUnknown.setChecked(true);
                    }
                }
            }
        }
        // Builds the selection from scratch on every tap, in the fixed order computer, phones,
        // health, wearable, audio/video, peripheral, networking, unknown.
        binding.applyFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                arrayList = new ArrayList<>();
                if (binding.cbComputer.isChecked()) {
                    arrayList.add(resourcesLang.getString(R.string.computer_group));
                }
                if (binding.cbPhones.isChecked()) {
                    arrayList.add(resourcesLang.getString(R.string.phone_group));
                }
                if (binding.cbHealth.isChecked()) {
                    arrayList.add(resourcesLang.getString(R.string.health_group));
                }
                if (binding.cbWearable.isChecked()) {
                    arrayList.add(resourcesLang.getString(R.string.wearable_group));
                }
                if (binding.cbAudioVideo.isChecked()) {
                    arrayList.add(resourcesLang.getString(R.string.audio_video_group));
                }
                if (binding.cbPeripheral.isChecked()) {
                    arrayList.add(resourcesLang.getString(R.string.peripheral_group));
                }
                if (binding.cbNetworking.isChecked()) {
                    arrayList.add(resourcesLang.getString(R.string.networking_group));
                }
                if (binding.cbUnknown.isChecked()) {
                    arrayList.add(resourcesLang.getString(R.string.device_details_unknown));
                }
                // Gson writes the list as a JSON array; with phones and audio/video ticked the
                // stored value is a two-element array of those two labels, and with nothing ticked
                // it is "[]".
                Gson gson = new Gson();
                String json = gson.toJson(arrayList);
                // apply() updates the in-memory preferences at once and writes to disk later, so
                // the scan screen started next can already read the new value.
                preferences.edit().putString("filterList", json).apply();
                back();
            }
        });
    }

    /**
     * Shows a full-screen ad on every other system back press, and whatever the ad outcome, the
     * screen ends in finish().
     */
    @Override
    public void onBackPressed() {
        AdsVariable.mainFlag=0;
        // When this setting is "0" the counter is reset each time, so every press takes the ad
        // branch.
        if (AdsVariable.filterdevice_avoid_continue_ads_online.equalsIgnoreCase("0")){
            AdsVariable.filterdeviceFlag = 0;
        }
        // With the counter at 0 the ad branch runs and the counter becomes 1; the next press
        // finishes directly and the counter becomes 2, and so on.
        if (AdsVariable.filterdeviceFlag % 2 == 0) {
            adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_filterdevice , FilterDevicesActivity.this, new AdsLoadUtil.FullscreenAds() {
                @Override
                public void changeFlag() {

                }

                @Override
                public void nextActivity() {
                    finish();
                }


                @Override
                public void loadToFail() {
                    finish();
                }

            });
        } else {
            finish();
        }
        // The counter is incremented on both branches, after the ad call has been started rather
        // than after it completes.
        AdsVariable.filterdeviceFlag++;
    }

    /**
     * Starts a new ScanDeviceActivity before finishing this one.
     */
    public void back() {
        startActivity(new Intent(context, ScanDeviceActivity.class));
        finish();
    }

    /**
     * Gives each view a fixed width and height pair, for example 1080 by 150 for the header bar,
     * with the same 135 size for all eight group icons and 75 for all eight checkboxes.
     */
    private void reSize() {
        HelperResizer.getheightandwidth(context);
        HelperResizer.setSize(binding.filterConstraintLayout, 1080, 150, true);
        HelperResizer.setSize(binding.filterBackPressed, 90, 90, true);
        HelperResizer.setSize(binding.applyFilter, 820, 160, true);
        HelperResizer.setSize(binding.imgComputer, 135, 135, true);
        HelperResizer.setSize(binding.imgPhone, 135, 135, true);
        HelperResizer.setSize(binding.imageHealth, 135, 135, true);
        HelperResizer.setSize(binding.imgWearable, 135, 135, true);
        HelperResizer.setSize(binding.imgAudioVideo, 135, 135, true);
        HelperResizer.setSize(binding.imgPeripheral, 135, 135, true);
        HelperResizer.setSize(binding.imgNetworking, 135, 135, true);
        HelperResizer.setSize(binding.imgUnknown, 135, 135, true);
        HelperResizer.setSize(binding.cbComputer, 75, 75, true);
        HelperResizer.setSize(binding.cbPhones, 75, 75, true);
        HelperResizer.setSize(binding.cbHealth, 75, 75, true);
        HelperResizer.setSize(binding.cbWearable, 75, 75, true);
        HelperResizer.setSize(binding.cbAudioVideo, 75, 75, true);
        HelperResizer.setSize(binding.cbPeripheral, 75, 75, true);
        HelperResizer.setSize(binding.cbNetworking, 75, 75, true);
        HelperResizer.setSize(binding.cbUnknown, 75, 75, true);
    }
}
