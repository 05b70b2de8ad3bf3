/*
 * A settings screen that stores the user's choices in the private "preference" SharedPreferences
 * file and shows them in the UI. onCreate inflates the binding, sizes the views through reSize,
 * restores each stored choice as a label and a highlighted option row, then attaches listeners
 * that write each new choice straight back to preferences. There are three option groups: retry
 * count, retry after and device timeout. Each has a header row that toggles its popup, and opening
 * one popup hides the other two; five option rows then store a value and move the highlight. The
 * device-details switch is tied to the overlay permission and is set on only once that permission
 * is confirmed, either at once or in onActivityResult after the system settings screen returns for
 * request 101.
 */
package com.lanlevel.bluetoothpairauto;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;

import com.lanlevel.bluetoothpairauto.Utils.BaseActivity;
import com.lanlevel.bluetoothpairauto.Utils.HelperResizer;
import com.lanlevel.bluetoothpairauto.databinding.ActivitySettingBinding;

public class SettingActivity extends BaseActivity {
    /**
     * Holds the activity itself once onCreate sets it. It is passed to HelperResizer and to
     * Settings.canDrawOverlays, so it must be set before reSize runs or the switch listener fires.
     */
    Context context;
    ActivitySettingBinding binding;
    /**
     * The file name "preference" and the keys used below (deviceDetails, retryCount, retryAfter,
     * retryAfterPos, deviceTimeout, deviceTimeoutPos) have to match whatever else in the app reads
     * these settings.
     */
    SharedPreferences preferences;
    /**
     * Cached copy of the "deviceDetails" key. The switch listener reloads it from preferences on
     * every change, so the stored value, not this field, decides which way a toggle goes.
     */
    boolean deviceDetailFlag;
    /**
     * Positions 1 to 5 read from preferences in onCreate, used only to choose the first label and
     * highlight. The option click handlers write preferences but never update these fields.
     */
    int retryCountPos,retryAfterPos,deviceTimeoutPos;
    /**
     * These track whether each popup is currently shown. The header handlers keep them in step
     * with the popups' visibility, and at most one is true after any header tap.
     */
    boolean retryCountPopupOpen,retryAfterPopupOpen,deviceTimeoutPopupOpen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        // Called with the activity before setContentView, keeping the same order as the rest of
        // the startup sequence.
        HelperResizer.FS(((Activity) context));
        setContentView(binding.getRoot());
        // Must be assigned before the stored values are read below and before any listener can
        // run, since every handler writes through this field.
        preferences = getSharedPreferences("preference", MODE_PRIVATE);

        // Runs after setContentView so every binding view exists, and after context is set because
        // reSize passes it to HelperResizer.
        reSize();

        binding.settingBackPressedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               onBackPressed();
            }
        });

        binding.rateAppLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Tries the store app's market URI first. If no installed app handles it,
                    // ActivityNotFoundException is thrown and the same package id is opened as a
                    // web URL instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });

        // This setChecked happens before the change listener is attached further down, so
        // restoring the saved state does not run the permission logic.
        deviceDetailFlag = preferences.getBoolean("deviceDetails",false);
        if (deviceDetailFlag)
            binding.swDeviceDetails.setChecked(true);
        else
            binding.swDeviceDetails.setChecked(false);

        // With no saved value the default is 1, so a first launch shows the "one" label and
        // highlights ll1. A stored value outside 1 to 5 matches no branch, which leaves the
        // layout's default label and no highlighted row.
        retryCountPos = preferences.getInt("retryCount", 1);
        if (retryCountPos == 1){
            binding.tvRetryCount.setText(R.string.retry_count_one);
            binding.ll1.setBackgroundResource(R.drawable.count_bg);
        }else if (retryCountPos == 2){
            binding.tvRetryCount.setText(R.string.retry_count_two);
            binding.ll2.setBackgroundResource(R.drawable.count_bg);
        }else if (retryCountPos == 3){
            binding.tvRetryCount.setText(R.string.retry_count_three);
            binding.ll3.setBackgroundResource(R.drawable.count_bg);
        }else if (retryCountPos == 4){
            binding.tvRetryCount.setText(R.string.retry_count_four);
            binding.ll4.setBackgroundResource(R.drawable.count_bg);
        }else if (retryCountPos == 5){
            binding.tvRetryCount.setText(R.string.retry_count_five);
            binding.ll5.setBackgroundResource(R.drawable.count_bg);
        }

        // Only the position key is read here. The seconds value saved under "retryAfter" is
        // write-only on this screen; for example, position 3 pairs with 60 seconds.
        retryAfterPos = preferences.getInt("retryAfterPos", 1);
        if (retryAfterPos == 1){
            binding.tvRetryAfter.setText(R.string.retry_after_one);
            binding.ll15Sec.setBackgroundResource(R.drawable.count_bg);
        }else if (retryAfterPos == 2){
            binding.tvRetryAfter.setText(R.string.retry_after_two);
            binding.ll30Sec.setBackgroundResource(R.drawable.count_bg);
        }else if (retryAfterPos == 3){
            binding.tvRetryAfter.setText(R.string.retry_after_three);
            binding.ll1Min.setBackgroundResource(R.drawable.count_bg);
        }else if (retryAfterPos == 4){
            binding.tvRetryAfter.setText(R.string.retry_after_four);
            binding.ll2Min.setBackgroundResource(R.drawable.count_bg);
        }else if (retryAfterPos == 5){
            binding.tvRetryAfter.setText(R.string.retry_after_five);
            binding.ll5Min.setBackgroundResource(R.drawable.count_bg);
        }

        // Device timeout reuses the retry_after strings because both groups offer the same five
        // durations at the same positions, stored under their own keys.
        deviceTimeoutPos = preferences.getInt("deviceTimeoutPos", 1);
        if (deviceTimeoutPos == 1){
            binding.tvDeviceTimeout.setText(R.string.retry_after_one);
            binding.ll15SecDT.setBackgroundResource(R.drawable.count_bg);
        }else if (deviceTimeoutPos == 2){
            binding.tvDeviceTimeout.setText(R.string.retry_after_two);
            binding.ll30SecDT.setBackgroundResource(R.drawable.count_bg);
        }else if (deviceTimeoutPos == 3){
            binding.tvDeviceTimeout.setText(R.string.retry_after_three);
            binding.ll1MinDT.setBackgroundResource(R.drawable.count_bg);
        }else if (deviceTimeoutPos == 4){
            binding.tvDeviceTimeout.setText(R.string.retry_after_four);
            binding.ll2MinDT.setBackgroundResource(R.drawable.count_bg);
        }else if (deviceTimeoutPos == 5){
            binding.tvDeviceTimeout.setText(R.string.retry_after_five);
            binding.ll5MinDT.setBackgroundResource(R.drawable.count_bg);
        }

        binding.swDeviceDetails.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The direction of the toggle comes from the stored flag rather than from the b
                // argument. A tap while the stored value is true always turns the feature off, and
                // a tap while it is false always goes through the permission path.
                deviceDetailFlag = preferences.getBoolean("deviceDetails",false);
                if (deviceDetailFlag){
                    binding.swDeviceDetails.setChecked(false);
                    // Turning the feature off needs no permission check, so the switch and the
                    // stored value are cleared together at once.
                    preferences.edit().putBoolean("deviceDetails", false).apply();
                }else {
                    // Held off while permission is unknown. From API 23 it is set on only after
                    // canDrawOverlays returns true, here or in onActivityResult; below API 23 the
                    // overlay permission is granted at install, so it is set on at once.
                    binding.swDeviceDetails.setChecked(false);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (!Settings.canDrawOverlays(context)) {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                            // Request code 101 is the value onActivityResult matches, so the two
                            // have to change together. Nothing is stored here; the switch stays
                            // off until the permission is confirmed.
                            startActivityForResult(intent, 101);
                        } else {
                            binding.swDeviceDetails.setChecked(true);
                            preferences.edit().putBoolean("deviceDetails", true).apply();
                        }
                    } else {
                        binding.swDeviceDetails.setChecked(true);
                        preferences.edit().putBoolean("deviceDetails", true).apply();
                    }
                }
            }
        });

        // A tap on an open popup only hides it. A tap on a closed one shows it, hides the other
        // two and clears their flags, so the next tap on either of those headers opens it rather
        // than closing it.
        binding.retryCountLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (retryCountPopupOpen){
                    retryCountPopupOpen = false;
                    binding.retryCountPopup.setVisibility(View.GONE);
                }else {
                    retryCountPopupOpen = true;
                    retryAfterPopupOpen = false;
                    deviceTimeoutPopupOpen = false;
                    binding.retryCountPopup.setVisibility(View.VISIBLE);
                    binding.retryAfterPopup.setVisibility(View.GONE);
                    binding.deviceTimeoutPopup.setVisibility(View.GONE);
                }
            }
        });

        binding.retryAfterLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (retryAfterPopupOpen){
                    retryAfterPopupOpen = false;
                    binding.retryAfterPopup.setVisibility(View.GONE);
                }else {
                    retryAfterPopupOpen = true;
                    retryCountPopupOpen = false;
                    deviceTimeoutPopupOpen = false;
                    binding.retryAfterPopup.setVisibility(View.VISIBLE);
                    binding.retryCountPopup.setVisibility(View.GONE);
                    binding.deviceTimeoutPopup.setVisibility(View.GONE);
                }
            }
        });

        binding.deviceTimeoutLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (deviceTimeoutPopupOpen){
                    deviceTimeoutPopupOpen = false;
                    binding.deviceTimeoutPopup.setVisibility(View.GONE);
                }else{
                    deviceTimeoutPopupOpen = true;
                    retryCountPopupOpen = false;
                    retryAfterPopupOpen = false;
                    binding.deviceTimeoutPopup.setVisibility(View.VISIBLE);
                    binding.retryCountPopup.setVisibility(View.GONE);
                    binding.retryAfterPopup.setVisibility(View.GONE);
                }
            }
        });

        // Each of ll1 to ll5 stores its own position (1 to 5) directly under "retryCount", the
        // same key onCreate reads. The tapped row gets count_bg and the other four get resource 0,
        // which removes their background, so exactly one row stays highlighted. The popup is left
        // open after a choice.
        binding.ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                preferences.edit().putInt("retryCount", 1).apply();
                binding.tvRetryCount.setText(R.string.retry_count_one);
                binding.ll1.setBackgroundResource(R.drawable.count_bg);
                binding.ll2.setBackgroundResource(0);
                binding.ll3.setBackgroundResource(0);
                binding.ll4.setBackgroundResource(0);
                binding.ll5.setBackgroundResource(0);
            }
        });

        // Same pattern with the value 2; only the stored number, the label string and which row
        // keeps count_bg differ from the other rows.
        binding.ll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                preferences.edit().putInt("retryCount", 2).apply();
                binding.tvRetryCount.setText(R.string.retry_count_two);
                binding.ll2.setBackgroundResource(R.drawable.count_bg);
                binding.ll1.setBackgroundResource(0);
                binding.ll3.setBackgroundResource(0);
                binding.ll4.setBackgroundResource(0);
                binding.ll5.setBackgroundResource(0);
            }
        });

        binding.ll3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                preferences.edit().putInt("retryCount", 3).apply();
                binding.tvRetryCount.setText(R.string.retry_count_three);
                binding.ll3.setBackgroundResource(R.drawable.count_bg);
                binding.ll2.setBackgroundResource(0);
                binding.ll1.setBackgroundResource(0);
                binding.ll4.setBackgroundResource(0);
                binding.ll5.setBackgroundResource(0);
            }
        });

        binding.ll4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                preferences.edit().putInt("retryCount", 4).apply();
                binding.tvRetryCount.setText(R.string.retry_count_four);
                binding.ll4.setBackgroundResource(R.drawable.count_bg);
                binding.ll2.setBackgroundResource(0);
                binding.ll3.setBackgroundResource(0);
                binding.ll1.setBackgroundResource(0);
                binding.ll5.setBackgroundResource(0);
            }
        });

        binding.ll5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                preferences.edit().putInt("retryCount", 5).apply();
                binding.tvRetryCount.setText(R.string.retry_count_five);
                binding.ll5.setBackgroundResource(R.drawable.count_bg);
                binding.ll2.setBackgroundResource(0);
                binding.ll3.setBackgroundResource(0);
                binding.ll4.setBackgroundResource(0);
                binding.ll1.setBackgroundResource(0);
            }
        });

        // Two keys are written through two separate apply calls: the duration in seconds under
        // "retryAfter" and the row position under "retryAfterPos". The pairs are 15/1, 30/2, 60/3,
        // 120/4 and 300/5, and any new row has to keep both keys in step.
        binding.ll15Sec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                preferences.edit().putInt("retryAfter", 15).apply();
                preferences.edit().putInt("retryAfterPos", 1).apply();
                binding.tvRetryAfter.setText(R.string.retry_after_one);
                binding.ll15Sec.setBackgroundResource(R.drawable.count_bg);
                binding.ll30Sec.setBackgroundResource(0);
                binding.ll1Min.setBackgroundResource(0);
                binding.ll2Min.setBackgroundResource(0);
                binding.ll5Min.setBackgroundResource(0);
            }
        });

        binding.ll30Sec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                preferences.edit().putInt("retryAfter", 30).apply();
                preferences.edit().putInt("retryAfterPos", 2).apply();
                binding.tvRetryAfter.setText(R.string.retry_after_two);
                binding.ll30Sec.setBackgroundResource(R.drawable.count_bg);
                binding.ll15Sec.setBackgroundResource(0);
                binding.ll1Min.setBackgroundResource(0);
                binding.ll2Min.setBackgroundResource(0);
                binding.ll5Min.setBackgroundResource(0);
            }
        });

        binding.ll1Min.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // One minute is stored as 60 seconds beside position 3, matching the ll1Min row
                // restored at start-up when retryAfterPos is 3.
                preferences.edit().putInt("retryAfter", 60).apply();
                preferences.edit().putInt("retryAfterPos", 3).apply();
                binding.tvRetryAfter.setText(R.string.retry_after_three);
                binding.ll1Min.setBackgroundResource(R.drawable.count_bg);
                binding.ll30Sec.setBackgroundResource(0);
                binding.ll15Sec.setBackgroundResource(0);
                binding.ll2Min.setBackgroundResource(0);
                binding.ll5Min.setBackgroundResource(0);
            }
        });

        binding.ll2Min.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                preferences.edit().putInt("retryAfter", 120).apply();
                preferences.edit().putInt("retryAfterPos", 4).apply();
                binding.tvRetryAfter.setText(R.string.retry_after_four);
                binding.ll2Min.setBackgroundResource(R.drawable.count_bg);
                binding.ll30Sec.setBackgroundResource(0);
                binding.ll1Min.setBackgroundResource(0);
                binding.ll15Sec.setBackgroundResource(0);
                binding.ll5Min.setBackgroundResource(0);
            }
        });

        binding.ll5Min.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Five minutes is stored as 300 seconds with position 5, the largest value this
                // group can write.
                preferences.edit().putInt("retryAfter", 300).apply();
                preferences.edit().putInt("retryAfterPos", 5).apply();
                binding.tvRetryAfter.setText(R.string.retry_after_five);
                binding.ll5Min.setBackgroundResource(R.drawable.count_bg);
                binding.ll30Sec.setBackgroundResource(0);
                binding.ll1Min.setBackgroundResource(0);
                binding.ll2Min.setBackgroundResource(0);
                binding.ll15Sec.setBackgroundResource(0);
            }
        });

        // Device timeout follows the same two-key scheme as retry after: seconds under
        // "deviceTimeout" and the position under "deviceTimeoutPos", which is the only one of the
        // two that onCreate reads back.
        binding.ll15SecDT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                preferences.edit().putInt("deviceTimeout", 15).apply();
                preferences.edit().putInt("deviceTimeoutPos", 1).apply();
                binding.tvDeviceTimeout.setText(R.string.retry_after_one);
                binding.ll15SecDT.setBackgroundResource(R.drawable.count_bg);
                binding.ll30SecDT.setBackgroundResource(0);
                binding.ll1MinDT.setBackgroundResource(0);
                binding.ll2MinDT.setBackgroundResource(0);
                binding.ll5MinDT.setBackgroundResource(0);
            }
        });

        binding.ll30SecDT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                preferences.edit().putInt("deviceTimeout", 30).apply();
                preferences.edit().putInt("deviceTimeoutPos", 2).apply();
                binding.tvDeviceTimeout.setText(R.string.retry_after_two);
                binding.ll30SecDT.setBackgroundResource(R.drawable.count_bg);
                binding.ll15SecDT.setBackgroundResource(0);
                binding.ll1MinDT.setBackgroundResource(0);
                binding.ll2MinDT.setBackgroundResource(0);
                binding.ll5MinDT.setBackgroundResource(0);
            }
        });

        binding.ll1MinDT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sixty seconds pairs with position 3, the same mapping that the retry-after group
                // uses for its one-minute row.
                preferences.edit().putInt("deviceTimeout", 60).apply();
                preferences.edit().putInt("deviceTimeoutPos", 3).apply();
                binding.tvDeviceTimeout.setText(R.string.retry_after_three);
                binding.ll1MinDT.setBackgroundResource(R.drawable.count_bg);
                binding.ll30SecDT.setBackgroundResource(0);
                binding.ll15SecDT.setBackgroundResource(0);
                binding.ll2MinDT.setBackgroundResource(0);
                binding.ll5MinDT.setBackgroundResource(0);
            }
        });

        binding.ll2MinDT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                preferences.edit().putInt("deviceTimeout", 120).apply();
                preferences.edit().putInt("deviceTimeoutPos", 4).apply();
                binding.tvDeviceTimeout.setText(R.string.retry_after_four);
                binding.ll2MinDT.setBackgroundResource(R.drawable.count_bg);
                binding.ll30SecDT.setBackgroundResource(0);
                binding.ll1MinDT.setBackgroundResource(0);
                binding.ll15SecDT.setBackgroundResource(0);
                binding.ll5MinDT.setBackgroundResource(0);
            }
        });

        binding.ll5MinDT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The 300-second row is position 5; the label and highlight match the branch
                // onCreate takes when deviceTimeoutPos is 5.
                preferences.edit().putInt("deviceTimeout", 300).apply();
                preferences.edit().putInt("deviceTimeoutPos", 5).apply();
                binding.tvDeviceTimeout.setText(R.string.retry_after_five);
                binding.ll5MinDT.setBackgroundResource(R.drawable.count_bg);
                binding.ll30SecDT.setBackgroundResource(0);
                binding.ll1MinDT.setBackgroundResource(0);
                binding.ll2MinDT.setBackgroundResource(0);
                binding.ll15SecDT.setBackgroundResource(0);
            }
        });

        binding.privacyPolicyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the Privacy_policy activity with an explicit intent built from the
                // application context.
                startActivity(new Intent(getApplicationContext(), Privacy_policy.class));
            }
        });
    }

    /**
     * The result code is ignored. Whether the permission was granted is checked directly with
     * canDrawOverlays, so backing out of the settings screen and granting it both end in the right
     * state.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // If the permission is still missing, nothing is changed: the switch stays off and
                // "deviceDetails" keeps its stored false, so the next tap asks again.
                if (Settings.canDrawOverlays(context)) {
                    binding.swDeviceDetails.setChecked(true);
                    preferences.edit().putBoolean("deviceDetails", true).apply();
                }
            }
        }
    }

    /**
     * Sets explicit sizes on every view in the screen. The three option groups share the same
     * sizes (header 950×190, icon 135×135, label and option rows 130×70, popup 481×246), so
     * changing one group alone makes the groups look different.
     */
    private void reSize() {
        // Called before any setSize call, with the same context that onCreate set.
        HelperResizer.getheightandwidth(context);
        HelperResizer.setSize(binding.settingConstraintLayout, 1080, 150, true);
        HelperResizer.setSize(binding.settingBackPressed, 90, 90, true);

        HelperResizer.setSize(binding.showDeviceDetail, 950, 200, true);
        HelperResizer.setSize(binding.swDeviceDetails, 100, 58, true);

        HelperResizer.setSize(binding.retryCountLinearLayout, 950, 190, true);
        HelperResizer.setSize(binding.ivRetryCount, 135, 135, true);
        HelperResizer.setSize(binding.tvRetryCount, 130, 70, true);

        // Each popup's size is set separately from its five option rows, so adding or resizing a
        // row may also need the popup size changed.
        HelperResizer.setSize(binding.retryCountPopup, 481, 246, true);
        HelperResizer.setSize(binding.ll1, 130, 70, true);
        HelperResizer.setSize(binding.ll2, 130, 70, true);
        HelperResizer.setSize(binding.ll3, 130, 70, true);
        HelperResizer.setSize(binding.ll4, 130, 70, true);
        HelperResizer.setSize(binding.ll5, 130, 70, true);

        HelperResizer.setSize(binding.retryAfterLinearLayout, 950, 190, true);
        HelperResizer.setSize(binding.ivRetryAfter, 135, 135, true);
        HelperResizer.setSize(binding.tvRetryAfter, 130, 70, true);

        HelperResizer.setSize(binding.retryAfterPopup, 481, 246, true);
        HelperResizer.setSize(binding.ll15Sec, 130, 70, true);
        HelperResizer.setSize(binding.ll30Sec, 130, 70, true);
        HelperResizer.setSize(binding.ll1Min, 130, 70, true);
        HelperResizer.setSize(binding.ll2Min, 130, 70, true);
        HelperResizer.setSize(binding.ll5Min, 130, 70, true);

        HelperResizer.setSize(binding.deviceTimeoutLinearLayout, 950, 190, true);
        HelperResizer.setSize(binding.ivDeviceTimeout, 135, 135, true);
        HelperResizer.setSize(binding.tvDeviceTimeout, 130, 70, true);

        HelperResizer.setSize(binding.deviceTimeoutPopup, 481, 246, true);
        HelperResizer.setSize(binding.ll15SecDT, 130, 70, true);
        HelperResizer.setSize(binding.ll30SecDT, 130, 70, true);
        HelperResizer.setSize(binding.ll1MinDT, 130, 70, true);
        HelperResizer.setSize(binding.ll2MinDT, 130, 70, true);
        HelperResizer.setSize(binding.ll5MinDT, 130, 70, true);

        // The rate and privacy rows use the same 950×190 size as the three group headers, so all
        // the list rows line up.
        HelperResizer.setSize(binding.rateAppLayout, 950, 190, true);
        HelperResizer.setSize(binding.privacyPolicyLayout, 950, 190, true);

    }

    /**
     * Calls finish without calling super. The header back layout routes through this method as
     * well, so both the system back action and that layout simply close the screen.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

}
