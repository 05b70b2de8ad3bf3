/*
 * Launch screen. It sets full screen, starts the billing helper and sizes the logo. It then clears
 * a stored "filterList" preference and hands control to AdsSplashUtils with a config URL and a
 * callback. The callback's callNativePreload preloads native ads for whichever first-run step is
 * still pending, language or intro. Its nextActivity routes to language selection, the
 * instructions, the purchase screen or the main screen. onStart starts MyService every time the
 * activity becomes visible.
 */
package com.lanlevel.bluetoothpairauto;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.lanlevel.bluetoothpairauto.AdsUtils.AdsPreloadUtils;
import com.lanlevel.bluetoothpairauto.AdsUtils.AdsSplashUtils;
import com.lanlevel.bluetoothpairauto.AdsUtils.AdsVariable;
import com.lanlevel.bluetoothpairauto.Utils.BOOKER_SpManager;
import com.lanlevel.bluetoothpairauto.Utils.BaseActivity;
import com.lanlevel.bluetoothpairauto.Utils.HelperResizer;
import com.lanlevel.bluetoothpairauto.databinding.ActivitySplashBinding;
import com.lanlevel.bluetoothpairauto.inAppBilling.InAppBillingUtils;

public class SplashActivity extends BaseActivity {

    Context context;
    ActivitySplashBinding binding;
    String[] PERMISSIONS;
    private static final int PERMISSION_CODE = 100;
    SharedPreferences preferences;
    Context localizedContext;
    Resources resourcesLang;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        // Full screen is applied before setContentView attaches the layout.
        HelperResizer.FS((Activity) context);
        setContentView(binding.getRoot());
        // Kept in a static field of AdsSplashUtils, so other code can reach the same billing
        // instance after this activity is gone.
        AdsSplashUtils.inAppBillingUtils = new InAppBillingUtils(this);
        AdsSplashUtils.inAppBillingUtils.startInCallService();

        reSize();
        localizedContext = setLocale(context, getSelectedLanguage(context));
        resourcesLang = localizedContext.getResources();

        Glide.with(context).load(R.drawable.splash_loading).into(binding.splashLoading);
        preferences = getSharedPreferences("preference", MODE_PRIVATE);
        // commit writes synchronously, so "filterList" is removed before the ad flow below starts.
        preferences.edit().remove("filterList").commit();

        // Constructing AdsSplashUtils starts the flow. Navigation happens only when it calls
        // nextActivity.
        new AdsSplashUtils(this, this, "http://config.example/com.lanlevel.bluetoothpairauto_v8_0.txt", new AdsSplashUtils.SplashInterface() {
            @Override
            public void nextActivity() {
                nextactivity();
            }

            @Override
            public void callNativePreload() {
                // The same order as nextactivity applies: without a language selection the
                // language-screen ads are preloaded, otherwise the intro ads are preloaded until
                // the guide is completed. Once both steps are done, nothing is preloaded here.
                if (!BOOKER_SpManager.getLanguageSelected()) {
                    // If either ad id equals "11", no preload object is created for that screen.
                    if (AdsVariable.native_language_high.equals("11") || AdsVariable.native_language.equals("11")) {
                        return;
                    }
                    AdsVariable.adsPreloadUtilsLanguage = new AdsPreloadUtils(SplashActivity.this);
                    AdsVariable.adsPreloadUtilsLanguage.callPreloadSmallNativeDouble(AdsVariable.native_language_high, AdsVariable.native_language);

                } else {
                    if (!BOOKER_SpManager.getGuideCompleted()) {

                        if (AdsVariable.native_intro_high.equals("11") || AdsVariable.native_intro.equals("11")) {
                            return;
                        }
                        AdsVariable.adsPreloadUtilsInfo = new AdsPreloadUtils(SplashActivity.this);
                        AdsVariable.adsPreloadUtilsInfo.callPreloadSmallNativeDouble(AdsVariable.native_intro_high, AdsVariable.native_intro);
                    }
                }
            }
        });


    }


    private void reSize() {
        HelperResizer.getheightandwidth(context);
        // The resizing runs after setContentView, once the binding's views are attached.
        HelperResizer.setSize(binding.splashLogo, 1080, 1083, true);
        HelperResizer.setSize(binding.splashAppName, 725, 308, true);
        HelperResizer.setSize(binding.splashLoading, 230, 100, true);
    }

    private void nextactivity()
    {
        // The routing runs on the UI thread, where the activities are started.
        runOnUiThread(() -> {
            // The preferences are initialized before the two flags below are read.
            BOOKER_SpManager.initializingSharedPreference(this);
            if (!(BOOKER_SpManager.getLanguageSelected())) {
                startActivity(new Intent(this, LanguageActivity.class).putExtra("from", 1));
                finish();
            } else {
                Log.d("TAG", "nextactivity: " + BOOKER_SpManager.getGuideCompleted());
                if (!(BOOKER_SpManager.getGuideCompleted())) {
                    startActivity(new Intent(this, InstructionActivity.class));
                    finish();
                } else {
                    // The ads flag is recorded before choosing between the purchase screen and the
                    // main screen.
                    BOOKER_SpManager.setAdsData("fromsplash");
                    if (AdsVariable.premiumScreen.equalsIgnoreCase("0")) {
                        // This branch does not call finish, so the splash screen stays on the back
                        // stack under the purchase screen. The other three routes finish it.
                        startActivity(new Intent(SplashActivity.this, ActivityInAppBilling.class).putExtra("splash", true));
                    } else {
                        startActivity(new Intent(this, MainActivity.class).putExtra("forads", "fromsplash"));
                        finish();
                    }
                }

            }
        });
    }

    private boolean checkResults(int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including a return from the background, not only at first launch.
        startService(new Intent(this, MyService.class));
    }

}
