/*
 * Presents a three-page introduction in a ViewPager2 with a page indicator and a small native ad
 * below it. Page changes keep the button label and the stored position in step: "next" moves one
 * page on, and on the last page it reads "done". Pressing done records that the guide was
 * completed, then passes through an alternating interstitial-ad gate before opening either the
 * purchase screen or the main screen and finishing itself.
 */
package com.lanlevel.bluetoothpairauto;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.lanlevel.bluetoothpairauto.Adapters.GuidePagerAdapter;
import com.lanlevel.bluetoothpairauto.AdsUtils.AdsLoadUtil;
import com.lanlevel.bluetoothpairauto.AdsUtils.AdsNativeSmallUtils;
import com.lanlevel.bluetoothpairauto.AdsUtils.AdsVariable;
import com.lanlevel.bluetoothpairauto.Fragments.AutoConnectFragment;
import com.lanlevel.bluetoothpairauto.Fragments.NearByFragment;
import com.lanlevel.bluetoothpairauto.Fragments.ScanBluetoothFragment;
import com.lanlevel.bluetoothpairauto.Utils.BaseActivity;
import com.lanlevel.bluetoothpairauto.Utils.HelperResizer;
import com.lanlevel.bluetoothpairauto.databinding.ActivityInstructionBinding;

public class InstructionActivity extends BaseActivity {
    ActivityInstructionBinding binding;
    Context context;
    SharedPreferences preferences;
    int fragPosition;
    Resources resourcesLang;
    Context localizedContext;
    GuidePagerAdapter adapter;
    AdsLoadUtil adsLoadUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = ActivityInstructionBinding.inflate(getLayoutInflater());
        HelperResizer.FS((Activity) context);
        View view = binding.getRoot();
        setContentView(view);
        preferences = getSharedPreferences("MySharedPref123", Context.MODE_PRIVATE);
        localizedContext = setLocale(context, getSelectedLanguage(context));
        resourcesLang = localizedContext.getResources();

        adsLoadUtil = new AdsLoadUtil(this);
        // The fragments are added in this order, so index 2, the NearByFragment, is the last page
        // tested for below.
        adapter = new GuidePagerAdapter(getSupportFragmentManager(), getLifecycle());
        adapter.addFragment(new AutoConnectFragment());
        adapter.addFragment(new ScanBluetoothFragment());
        adapter.addFragment(new NearByFragment());
        binding.viewPager2.setAdapter(adapter);
        // The indicator is attached after the adapter is set, so it is bound to a pager that
        // already has its three pages.
        binding.indicator.setViewPager2(binding.viewPager2);

        // Both native ad settings equal to "11" hide the ad area; otherwise a shimmer placeholder
        // shows until the ad loads, and a failed load hides the whole area.
        if (AdsVariable.native_intro_high.equals("11") && AdsVariable.native_intro.equals("11")) {
            binding.mainNative.getRoot().setVisibility(View.GONE);
        } else {
            AdsNativeSmallUtils adsNativeSmallUtils = new AdsNativeSmallUtils(InstructionActivity.this);
            binding.mainNative.constraintAds.setBackground(adsNativeSmallUtils.getRoundRectForBg());
            binding.mainNative.shimmerEffect.startShimmer();
            binding.mainNative.getRoot().setVisibility(View.VISIBLE);
            adsNativeSmallUtils.callAdMobNativeDouble(AdsVariable.adsPreloadUtilsInfo, binding.mainNative.nativeView1.flNativeAds, AdsVariable.native_intro_high, AdsVariable.native_intro, InstructionActivity.this, new AdsNativeSmallUtils.AdsInterface() {
                @Override
                public void onAdLoaded() {
                    binding.mainNative.nativeView1.flNativeAds.setVisibility(View.VISIBLE);
                    binding.mainNative.shimmerEffect.setVisibility(View.GONE);
                }

                @Override
                public void loadToFail() {
                    binding.mainNative.getRoot().setVisibility(View.GONE);
                }
            });
        }




        binding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // fragPosition only changes here, and its default 0 matches the first page the
                // pager opens on.
                fragPosition = position;
                if (position == 2) {
                    binding.nextBtnScan.setText(resourcesLang.getString(R.string.instruction_done));
                } else {
                    binding.nextBtnScan.setText(resourcesLang.getString(R.string.instruction_next));
                }
            }
        });

        binding.nextBtnScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the last page ends the guide; any earlier page advances by one with smooth
                // scrolling.
                if (fragPosition == 2) {
                    // The flag is written before the ad is shown, so it is stored even if the ad
                    // flow is left midway.
                    preferences.edit().putBoolean("guide_completed", true).apply();

                    // A setting of "0" resets the counter each time, so every completion shows the
                    // ad.
                    if (AdsVariable.intro_avoid_continue_ads_online.equalsIgnoreCase("0")){
                        AdsVariable.introFlag = 0;
                    }
                    // An even counter shows the ad and the next completion skips it; the counter
                    // is incremented after either branch, for example 0 shows the ad and becomes
                    // 1, and 1 skips it and becomes 2.
                    if (AdsVariable.introFlag % 2 == 0) {
                        adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_intro_high, InstructionActivity.this, new AdsLoadUtil.FullscreenAds() {
                            @Override
                            public void changeFlag() {
                                // Sets the shared mainFlag to 1 inside the ad callback.
                                AdsVariable.mainFlag = 1;
                            }

                            @Override
                            public void nextActivity() {
                                // The destination is chosen the same way in all three branches: a
                                // premiumScreen of "0" opens ActivityInAppBilling with
                                // splash=true, and any other value opens MainActivity with
                                // forads=fromintro.
                                if (AdsVariable.premiumScreen.equalsIgnoreCase("0")) {
                                    startActivity(new Intent(InstructionActivity.this, ActivityInAppBilling.class).putExtra("splash", true));
                                } else {
                                    Intent intent = new Intent(context, MainActivity.class);
                                    intent.putExtra("forads", "fromintro");
                                    startActivity(intent);
                                }
                                finish();
                            }


                            @Override
                            public void loadToFail() {
                                if (AdsVariable.premiumScreen.equalsIgnoreCase("0")) {
                                    startActivity(new Intent(InstructionActivity.this, ActivityInAppBilling.class).putExtra("splash", true));
                                } else {
                                    Intent intent = new Intent(context, MainActivity.class);
                                    intent.putExtra("forads", "fromintro");
                                    startActivity(intent);
                                }
                                finish();
                            }

                        });
                    } else {
                        if (AdsVariable.premiumScreen.equalsIgnoreCase("0")) {
                            startActivity(new Intent(InstructionActivity.this, ActivityInAppBilling.class).putExtra("splash", true));
                        } else {
                            Intent intent = new Intent(context, MainActivity.class);
                            intent.putExtra("forads", "fromintro");
                            startActivity(intent);
                        }
                        finish();
                    }
                    AdsVariable.introFlag++;
                } else {
                    int currentPage = binding.viewPager2.getCurrentItem() + 1;
                    binding.viewPager2.setCurrentItem(currentPage, true);
                }
            }
        });
    }
}
