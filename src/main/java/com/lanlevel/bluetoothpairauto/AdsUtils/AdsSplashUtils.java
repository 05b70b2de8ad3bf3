/*
 * Runs the startup sequence behind a splash screen, from loading ad settings to handing control
 * back. It fills the static AdsVariable settings from SharedPreferences and, when a network is up,
 * replaces them with values fetched by OkHttp from the given link, then saves them again. next()
 * then asks the User Messaging Platform for consent and initializes MobileAds. goToMain() either
 * waits on a countdown for the application's app-open ad or runs a chain of two interstitial ids.
 * Every route ends in SplashInterface.nextActivity(), and the AdsVariable statics, the
 * application's appOpenAdManager and secondsRemaining are shared along the way.
 */
package com.lanlevel.bluetoothpairauto.AdsUtils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.lanlevel.bluetoothpairauto.R;
import com.lanlevel.bluetoothpairauto.inAppBilling.InAppBillingSpHelp;
import com.lanlevel.bluetoothpairauto.inAppBilling.InAppBillingUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The whole sequence starts in the constructor, so building one instance is enough to begin it,
 * and nothing else has to be called in order from outside.
 */
public class AdsSplashUtils {
    Activity activity;
    /**
     * Host callbacks: nextActivity() is the single exit of the sequence, and callNativePreload()
     * is invoked once, from goToMain(), before an ad path is chosen.
     */
    SplashInterface splashInterface;
    AppCompatActivity appCompatActivity;
    /**
     * Opened in getOnlineIds() on a file named after the app_name string resource, so the saved ad
     * settings outlive the process.
     */
    SharedPreferences sharedPreferences;
    String serverLink;
    /**
     * Editor reused for the whole save step; its writes reach disk only on the successful-response
     * path, through commit().
     */
    SharedPreferences.Editor myEdit;
    /**
     * Kept as a field because the consent-form callback reads canRequestAds() after
     * requestConsentInfoUpdate has returned.
     */
    private ConsentInformation consentInformation;
    AdsLoadUtil adsLoadUtil;
    /**
     * Whole seconds left on the app-open countdown, rounded up in onTick; goToMain() and
     * onFinish() set it back to 0.
     */
    private long secondsRemaining;
    /**
     * Static, so each new AdsSplashUtils replaces the instance that other code reads through the
     * class.
     */
    public static InAppBillingUtils inAppBillingUtils;

    /**
     * The order matters: activity must be set before AdsLoadUtil, the billing helpers and the
     * preferences use it, and the billing utility must exist before getOnlineIds() starts the
     * chain, because later steps call disableAdsId() on it.
     */
    public AdsSplashUtils(AppCompatActivity appCompatActivity, Activity activity, String urlLink, SplashInterface splashInterface) {
        this.activity = activity;
        this.serverLink = urlLink;
        this.splashInterface = splashInterface;

        adsLoadUtil = new AdsLoadUtil(activity);
        inAppBillingSpHelp = InAppBillingSpHelp.getInstance(activity);
        inAppBillingUtils = new InAppBillingUtils(appCompatActivity);
        // The billing service is started before any network or consent work, so it has the whole
        // splash time to connect.
        inAppBillingUtils.startInCallService();
        // Begins the chain that ends in SplashInterface.nextActivity(); the constructor returns
        // while the request and consent steps are still running.
        getOnlineIds();
    }


    /**
     * Gets the settings in two layers: the saved values, or hard defaults when a key was never
     * saved, are loaded first, then any key present in the server response overwrites its static.
     * Ad ids default to "11", the avoid-continue flags to "1", and the native colours to six-digit
     * hex strings.
     */
    public void getOnlineIds() {
        sharedPreferences = activity.getSharedPreferences(activity.getString(R.string.app_name), Context.MODE_PRIVATE);
        myEdit = sharedPreferences.edit();
        // Loading the cached values before the request means the offline, failure and error paths
        // still leave every AdsVariable string set, either from the last good response or from
        // these defaults.
        AdsVariable.ads_load_all = sharedPreferences.getString("ads_load_all", "1");
        AdsVariable.fullscreen_preload_high = sharedPreferences.getString("fullscreen_preload_high", "11");
        AdsVariable.fullscreen_preload_medium = sharedPreferences.getString("fullscreen_preload_medium", "11");
        AdsVariable.fullscreen_preload_normal = sharedPreferences.getString("fullscreen_preload_normal", "11");
        AdsVariable.appopenSplash = sharedPreferences.getString("appopenSplash", "11");
        AdsVariable.appopen = sharedPreferences.getString("appopen", "11");

        AdsVariable.pubid = sharedPreferences.getString("pubid", "11");
        AdsVariable.full_Splash_Activity_high = sharedPreferences.getString("full_Splash_Activity_high", "11");
        AdsVariable.full_Splash_Activity_normal = sharedPreferences.getString("full_Splash_Activity_normal", "11");

        AdsVariable.fullscreen_intro_high = sharedPreferences.getString("fullscreen_intro_high", "11");
        AdsVariable.fullscreen_devicedetail = sharedPreferences.getString("fullscreen_devicedetail", "11");
        AdsVariable.fullscreen_paireddeviceFlag = sharedPreferences.getString("fullscreen_paireddeviceFlag", "11");
        AdsVariable.fullscreen_filterdevice = sharedPreferences.getString("fullscreen_filterdevice", "11");


        AdsVariable.native_language_high = sharedPreferences.getString("native_language_high", "11");
        AdsVariable.native_language = sharedPreferences.getString("native_language", "11");
        AdsVariable.native_intro_high = sharedPreferences.getString("native_intro_high", "11");
        AdsVariable.native_intro = sharedPreferences.getString("native_intro", "11");

        AdsVariable.banner_main = sharedPreferences.getString("banner_main", "11");
        AdsVariable.banner_scandevice = sharedPreferences.getString("banner_scandevice", "11");
        AdsVariable.banner_devicelist = sharedPreferences.getString("banner_devicelist", "11");
        AdsVariable.banner_paireddevice = sharedPreferences.getString("banner_paireddevice", "11");

        AdsVariable.main_avoid_continue_ads_online = sharedPreferences.getString("main_avoid_continue_ads_online", "1");
        AdsVariable.intro_avoid_continue_ads_online = sharedPreferences.getString("intro_avoid_continue_ads_online", "1");
        AdsVariable.devicedetail_avoid_continue_ads_online = sharedPreferences.getString("devicedetail_avoid_continue_ads_online", "1");
        AdsVariable.paireddevice_avoid_continue_ads_online = sharedPreferences.getString("paireddevice_avoid_continue_ads_online", "1");
        AdsVariable.filterdevice_avoid_continue_ads_online = sharedPreferences.getString("filterdevice_avoid_continue_ads_online", "1");

        AdsVariable.native_bg_color = sharedPreferences.getString("native_bg_color", "F1EFEF");
        AdsVariable.native_text_color_title = sharedPreferences.getString("native_text_color_title", "ED8D80");
        AdsVariable.native_text_color_body = sharedPreferences.getString("native_text_color_body", "000000");
        AdsVariable.native_text_color_app_name = sharedPreferences.getString("native_text_color_app_name", "ACACAC");
        AdsVariable.native_button_color = sharedPreferences.getString("native_button_color", "ED8D80");
        AdsVariable.native_button_text_color = sharedPreferences.getString("native_button_text_color", "FFFFFF");
        AdsVariable.native_ad_tag_bg = sharedPreferences.getString("native_ad_tag_bg", "ED8D80");
        AdsVariable.native_ad_tag_text = sharedPreferences.getString("native_ad_tag_text", "E6FEFB");

        // Four ways out, and each one reaches next(): offline after a 3000 ms delay, a failed
        // call, an unsuccessful response, or a parsed successful response. An exception thrown
        // while building or queueing the request, such as the IllegalArgumentException OkHttp
        // raises for a malformed URL, calls next() at once on the current thread.
        if (isNetworkAvailable()) {
            try {
                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder()
                        .url(serverLink)
                        .build();

                // enqueue() runs the call on an OkHttp worker thread, so each callback hands
                // next() to runOnUiThread. The consent request and the ad code it starts then run
                // on the main thread.
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Nothing was parsed, so the values loaded from SharedPreferences stay in
                        // AdsVariable for this launch.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.d("TAG", "run: 123 onFailure");
                                next();
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, final Response response) throws IOException {
                        if (!response.isSuccessful()) {
                            Log.d("TAG", "run: 123 !response.isSuccessful()");
                            // Like onFailure: the cached values stay, and consent and the ads
                            // SDK still run on the main thread before the splash moves on.
                            response.close();
                            activity.runOnUiThread(() -> next());
                        } else {
                            // Headers are only printed to standard output; nothing below reads
                            // them.
                            Headers responseHeaders = response.headers();
                            for (int i = 0, size = responseHeaders.size(); i < size; i++) {
                                System.out.println(responseHeaders.name(i) + ": " + responseHeaders.value(i));
                            }

                            // string() reads the whole body into memory and closes it, and trim()
                            // removes surrounding whitespace, so a trailing newline does not end
                            // up in the last value.
                            String myResponse = response.body().string().trim();

                            // The body is a '#'-separated list of "key$value" entries
                            String[] myResponseArray = myResponse.split("#");

                            for (String s : myResponseArray) {

                                // Example: "banner_main$abc" splits into ["banner_main", "abc"],
                                // giving key banner_main and value "abc". "key$" splits into
                                // ["key"] because String.split drops trailing empty strings, so it
                                // is skipped below. "a$b$c" keeps only "b", because every case
                                // reads index 1.
                                String[] arr = s.split("\\$");
                                // An entry with no value keeps the value already loaded.
                                if (arr.length < 2) continue;
                                String key = arr[0].trim();
                                // Keys with no matching case fall through and are ignored. For a
                                // key that repeats in the body, the last occurrence wins, since
                                // each one overwrites the static in turn.
                                switch (key) {

                                    // String values are stored as sent, trimmed but not checked.
                                    // An id set to "11" here takes the same branches in goToMain()
                                    // as the default.
                                    case "pubid":
                                        AdsVariable.pubid = s.split("\\$")[1].trim();
                                        break;
                                    // Integer.parseInt throws on non-numeric text, and the empty
                                    // catch then keeps the previous value. Example:
                                    // "ads_CountGap$3" sets 3, while "ads_CountGap$x" leaves it
                                    // unchanged. These two integer settings are neither read from
                                    // nor written to SharedPreferences, so they last only for the
                                    // running process.
                                    case "ads_CountGap":
                                        try {
                                            AdsVariable.ads_CountGap = Integer.parseInt(s.split("\\$")[1].trim());
                                        } catch (Exception ignored) {
                                        }
                                        break;
                                    case "oneMinAds_TimeGap":
                                        try {
                                            AdsVariable.oneMinAds_TimeGap = Integer.parseInt(s.split("\\$")[1].trim());
                                        } catch (Exception ignored) {
                                        }
                                        break;
                                    case "ads_load_all":
                                        AdsVariable.ads_load_all = s.split("\\$")[1].trim();
                                        break;
                                    case "fullscreen_preload_high":
                                        AdsVariable.fullscreen_preload_high = s.split("\\$")[1].trim();
                                        break;
                                    case "fullscreen_preload_medium":
                                        AdsVariable.fullscreen_preload_medium = s.split("\\$")[1].trim();
                                        break;
                                    case "fullscreen_preload_normal":
                                        AdsVariable.fullscreen_preload_normal = s.split("\\$")[1].trim();
                                        break;
                                    case "appopen":
                                        AdsVariable.appopen = s.split("\\$")[1].trim();
                                        break;
                                    case "appopenSplash":
                                        AdsVariable.appopenSplash = s.split("\\$")[1].trim();
                                        break;
                                    case "full_Splash_Activity_high":
                                        AdsVariable.full_Splash_Activity_high = s.split("\\$")[1].trim();
                                        break;
                                    case "full_Splash_Activity_normal":
                                        AdsVariable.full_Splash_Activity_normal = s.split("\\$")[1].trim();
                                        break;

                                    case "fullscreen_intro_high":
                                        AdsVariable.fullscreen_intro_high = s.split("\\$")[1].trim();
                                        break;
                                    case "fullscreen_devicedetail":
                                        AdsVariable.fullscreen_devicedetail = s.split("\\$")[1].trim();
                                        break;
                                    case "fullscreen_paireddeviceFlag":
                                        AdsVariable.fullscreen_paireddeviceFlag = s.split("\\$")[1].trim();
                                        break;
                                    case "fullscreen_filterdevice":
                                        AdsVariable.fullscreen_filterdevice = s.split("\\$")[1].trim();
                                        break;

                                    case "native_language_high":
                                        AdsVariable.native_language_high = s.split("\\$")[1].trim();
                                        break;
                                    case "native_language":
                                        AdsVariable.native_language = s.split("\\$")[1].trim();
                                        break;
                                    case "native_intro_high":
                                        AdsVariable.native_intro_high = s.split("\\$")[1].trim();
                                        break;
                                    case "native_intro":
                                        AdsVariable.native_intro = s.split("\\$")[1].trim();
                                        break;
                                    case "banner_main":
                                        AdsVariable.banner_main = s.split("\\$")[1].trim();
                                        break;
                                    case "banner_scandevice":
                                        AdsVariable.banner_scandevice = s.split("\\$")[1].trim();
                                        break;
                                    case "banner_devicelist":
                                        AdsVariable.banner_devicelist = s.split("\\$")[1].trim();
                                        break;
                                    case "banner_paireddevice":
                                        AdsVariable.banner_paireddevice = s.split("\\$")[1].trim();
                                        break;
                                    case "main_avoid_continue_ads_online":
                                        AdsVariable.main_avoid_continue_ads_online = s.split("\\$")[1].trim();
                                        break;
                                    case "intro_avoid_continue_ads_online":
                                        AdsVariable.intro_avoid_continue_ads_online = s.split("\\$")[1].trim();
                                        break;

                                    case "devicedetail_avoid_continue_ads_online":
                                        AdsVariable.devicedetail_avoid_continue_ads_online = s.split("\\$")[1].trim();
                                        break;
                                    case "paireddevice_avoid_continue_ads_online":
                                        AdsVariable.paireddevice_avoid_continue_ads_online = s.split("\\$")[1].trim();
                                        break;
                                    case "filterdevice_avoid_continue_ads_online":
                                        AdsVariable.filterdevice_avoid_continue_ads_online = s.split("\\$")[1].trim();
                                        break;
                                    case "native_bg_color":
                                        AdsVariable.native_bg_color = s.split("\\$")[1].trim();
                                        break;
                                    case "native_text_color_title":
                                        AdsVariable.native_text_color_title = s.split("\\$")[1].trim();
                                        break;

                                    case "native_text_color_body":
                                        AdsVariable.native_text_color_body = s.split("\\$")[1].trim();
                                        break;
                                    case "native_text_color_app_name":
                                        AdsVariable.native_text_color_app_name = s.split("\\$")[1].trim();
                                        break;
                                    case "native_button_color":
                                        AdsVariable.native_button_color = s.split("\\$")[1].trim();
                                        break;
                                    case "native_button_text_color":
                                        AdsVariable.native_button_text_color = s.split("\\$")[1].trim();
                                        break;
                                    case "native_ad_tag_bg":
                                        AdsVariable.native_ad_tag_bg = s.split("\\$")[1].trim();
                                        break;

                                    case "native_ad_tag_text":
                                        AdsVariable.native_ad_tag_text = s.split("\\$")[1].trim();
                                        break;
                                }
                            }

                            // Every string setting is written back, including those the response
                            // left alone, so the saved file always mirrors the in-memory config
                            // that the next launch will start from.
                            myEdit.putString("ads_load_all", AdsVariable.ads_load_all);
                            myEdit.putString("fullscreen_preload_high", AdsVariable.fullscreen_preload_high);
                            myEdit.putString("fullscreen_preload_medium", AdsVariable.fullscreen_preload_medium);
                            myEdit.putString("fullscreen_preload_normal", AdsVariable.fullscreen_preload_normal);
                            myEdit.putString("appopen", AdsVariable.appopen);
                            myEdit.putString("appopenSplash", AdsVariable.appopenSplash);

                            myEdit.putString("pubid", AdsVariable.pubid);
                            myEdit.putString("full_Splash_Activity_high", AdsVariable.full_Splash_Activity_high);
                            myEdit.putString("full_Splash_Activity_normal", AdsVariable.full_Splash_Activity_normal);

                            myEdit.putString("fullscreen_intro_high", AdsVariable.fullscreen_intro_high);
                            myEdit.putString("fullscreen_devicedetail", AdsVariable.fullscreen_devicedetail);
                            myEdit.putString("fullscreen_paireddeviceFlag", AdsVariable.fullscreen_paireddeviceFlag);
                            myEdit.putString("fullscreen_filterdevice", AdsVariable.fullscreen_filterdevice);

                            myEdit.putString("native_language_high", AdsVariable.native_language_high);
                            myEdit.putString("native_language", AdsVariable.native_language);
                            myEdit.putString("native_intro_high", AdsVariable.native_intro_high);
                            myEdit.putString("native_intro", AdsVariable.native_intro);

                            myEdit.putString("banner_main", AdsVariable.banner_main);
                            myEdit.putString("banner_scandevice", AdsVariable.banner_scandevice);
                            myEdit.putString("banner_devicelist", AdsVariable.banner_devicelist);
                            myEdit.putString("banner_paireddevice", AdsVariable.banner_paireddevice);

                            myEdit.putString("main_avoid_continue_ads_online", AdsVariable.main_avoid_continue_ads_online);
                            myEdit.putString("intro_avoid_continue_ads_online", AdsVariable.intro_avoid_continue_ads_online);
                            myEdit.putString("devicedetail_avoid_continue_ads_online", AdsVariable.devicedetail_avoid_continue_ads_online);
                            myEdit.putString("paireddevice_avoid_continue_ads_online", AdsVariable.paireddevice_avoid_continue_ads_online);
                            myEdit.putString("filterdevice_avoid_continue_ads_online", AdsVariable.filterdevice_avoid_continue_ads_online);

                            myEdit.putString("native_bg_color", AdsVariable.native_bg_color);
                            myEdit.putString("native_text_color_title", AdsVariable.native_text_color_title);
                            myEdit.putString("native_text_color_body", AdsVariable.native_text_color_body);
                            myEdit.putString("native_text_color_app_name", AdsVariable.native_text_color_app_name);
                            myEdit.putString("native_button_color", AdsVariable.native_button_color);
                            myEdit.putString("native_button_text_color", AdsVariable.native_button_text_color);
                            myEdit.putString("native_ad_tag_bg", AdsVariable.native_ad_tag_bg);
                            myEdit.putString("native_ad_tag_text", AdsVariable.native_ad_tag_text);

                            // commit() writes synchronously on the OkHttp worker thread, so the
                            // settings are on disk before next() is posted to the main thread.
                            myEdit.commit();
                            activity.runOnUiThread(() -> {

                                next();
                            });
                        }
                    }
                });
            } catch (Exception ignored) {
                next();
            }
        } else {
            // new Handler() binds to the Looper of the thread that built this object. next() then
            // runs on that thread after 3000 ms, using only the cached or default settings.
            new Handler().postDelayed(this::next, 3000);
        }
    }

    /**
     * Runs on the main thread on every path out of getOnlineIds(). Three outcomes lead to
     * initializeMobileAdsSdk(): consent update failure, a form error, or consent that allows ad
     * requests. Only consent that does not allow ad requests skips the ads SDK and moves straight
     * to the next activity.
     */
    void next() {
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        // The form appears only when the SDK reports it is required. The callback
                        // then runs once, after the user closes the form or at once if no form is
                        // needed.
                        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                                activity,
                                formError -> {
                                    // A form error still initializes ads, the same as a failed
                                    // consent update below, so a broken form does not stop the
                                    // splash.
                                    if (formError != null) {
                                        initializeMobileAdsSdk();
                                        return;
                                    }
                                    // With no form error, ads are initialized only when the
                                    // consent state allows ad requests; otherwise the splash
                                    // moves on without them, with a subscription still turning
                                    // the ad ids off.
                                    if (consentInformation.canRequestAds()) {
                                        initializeMobileAdsSdk();
                                    } else {
                                        inAppBillingUtils.disableAdsId();
                                        nextactivity();
                                    }
                                });
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                        // Without fresh consent data the flow still goes on to ad initialization
                        // rather than stopping at the splash.
                        initializeMobileAdsSdk();
                    }
                });

    }

    /**
     * Result path: when initialization completes, the billing helper turns the ad ids off when a
     * subscription is active, then goToMain() runs 2000 ms later. If MobileAds.initialize throws
     * synchronously, goToMain() runs at once with no delay and no disableAdsId() call.
     */
    public void initializeMobileAdsSdk() {
        try {
            MobileAds.initialize(activity, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    inAppBillingUtils.disableAdsId();
                    // This Handler is created inside the completion callback, so goToMain() runs
                    // on the Looper of the thread that delivers that callback.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            goToMain();
                        }
                    }, 2000);
                }
            });
        } catch (Exception ignored) {
            goToMain();
        }
    }

    /**
     * Network state is checked again here because it may have changed during the request and
     * consent steps. Offline goes straight to nextactivity() with no ad. Online, the native
     * preload starts and the app-open ad begins loading before an ad path is chosen.
     */
    public void goToMain() {
        if (isNetworkAvailable()) {
            splashInterface.callNativePreload();
            // Reset so a countdown started below begins from a clean value.
            secondsRemaining = 0;
            // Loads only when no app-open ad is already held, so an ad cached by the application
            // is reused instead of requested again.
            if (!((MyApplication) activity.getApplication()).appOpenAdManager.isAdAvailable())
                ((MyApplication) activity.getApplication()).appOpenAdManager.loadAd(activity);

            // Example: appopenSplash "abc" starts the countdown for AdsVariable.appOpenSplashTime
            // seconds to wait for the app-open ad. "11", in any letter case, skips the countdown
            // and tries the two splash interstitial ids instead.
            if (!AdsVariable.appopenSplash.equalsIgnoreCase("11")) {
                createTimer(AdsVariable.appOpenSplashTime);
            } else {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Two-step fallback: the high id is tried first, and its loadToFail()
                        // tries the normal id. A second failure, or either ad finishing through
                        // nextActivity(), ends in nextactivity(). changeFlag() sets
                        // AdsVariable.introFlag to 1 at both steps.
                        adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                            @Override
                            public void nextActivity() {
                                nextactivity();
                            }

                            @Override
                            public void loadToFail() {
                                adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        nextactivity();
                                    }

                                    @Override
                                    public void loadToFail() {
                                        nextactivity();
                                    }

                                    @Override
                                    public void changeFlag() {
                                        AdsVariable.introFlag = 1;
                                    }
                                });
                            }

                            @Override
                            public void changeFlag() {
                                AdsVariable.introFlag = 1;
                            }
                        });
                    }
                });
            }

        } else {
            nextactivity();
        }
    }

    /**
     * Polls once per second for the app-open ad's outcome. On each tick the first matching branch
     * either shows an ad or starts the interstitial chain. A tick that matches nothing waits for
     * the next one, and onFinish() decides if the time runs out first.
     */
    private void createTimer(long seconds) {

        // seconds is a long, so the product is computed in long. Example: 5 gives a 5000 ms
        // countdown with a tick every 1000 ms.
        new CountDownTimer(1000 * seconds, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds. Example: for a 5-second timer, 4999 ms gives 4 + 1 =
                // 5 and 3990 ms gives 3 + 1 = 4. A tick with nearly all the time left therefore
                // yields seconds or more, and the secondsRemaining < seconds guards below keep the
                // branches from firing on it.
                secondsRemaining = (millisUntilFinished / 1000) + 1;

                // First branch: no active network on this tick. needToShow is cleared, the
                // high-then-normal interstitial chain runs, and the timer is cancelled so no later
                // tick or onFinish() starts a second chain.
                if (secondsRemaining < seconds && !isNetworkAvailable()) {
                    AdsVariable.needToShow = false;
                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            nextactivity();
                        }

                        @Override
                        public void loadToFail() {
                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    nextactivity();
                                }

                                @Override
                                public void loadToFail() {
                                    nextactivity();
                                }

                                @Override
                                public void changeFlag() {
                                    AdsVariable.introFlag = 1;
                                }
                            });
                        }

                        @Override
                        public void changeFlag() {
                            AdsVariable.introFlag = 1;
                        }
                    });
                    this.cancel();
                } else if (secondsRemaining < seconds && ((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd()) {
                    AdsVariable.needToShow = false;
                    ((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd = false;
                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            nextactivity();
                        }

                        @Override
                        public void loadToFail() {
                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    nextactivity();
                                }

                                @Override
                                public void loadToFail() {
                                    nextactivity();
                                }

                                @Override
                                public void changeFlag() {
                                    AdsVariable.introFlag = 1;
                                }
                            });
                        }

                        @Override
                        public void changeFlag() {
                            AdsVariable.introFlag = 1;
                        }
                    });
                    this.cancel();
                } else if (secondsRemaining < seconds && ((MyApplication) activity.getApplication()).appOpenAdManager.isAdAvailable()) {
                    Application application = activity.getApplication();
                    if (!(application instanceof MyApplication)) {
                        AdsVariable.needToShow = false;
                        if (((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd()) {
                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    nextactivity();
                                }

                                @Override
                                public void loadToFail() {
                                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {
                                            nextactivity();
                                        }

                                        @Override
                                        public void loadToFail() {
                                            nextactivity();
                                        }

                                        @Override
                                        public void changeFlag() {
                                            AdsVariable.introFlag = 1;
                                        }
                                    });
                                }

                                @Override
                                public void changeFlag() {
                                    AdsVariable.introFlag = 1;
                                }
                            });
                        } else {
                            nextactivity();
                        }
                        this.cancel();
                    } else if (((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd()) {
                        adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                            @Override
                            public void nextActivity() {
                                nextactivity();
                            }

                            @Override
                            public void loadToFail() {
                                adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        nextactivity();
                                    }

                                    @Override
                                    public void loadToFail() {
                                        nextactivity();
                                    }

                                    @Override
                                    public void changeFlag() {
                                        AdsVariable.introFlag = 1;
                                    }
                                });
                            }

                            @Override
                            public void changeFlag() {
                                AdsVariable.introFlag = 1;
                            }
                        });
                    } else {
                        // Interstitials for later screens start preloading before the app-open ad
                        // is shown. needToShow is cleared only in the completion listener, just
                        // before leaving the splash.
                        new AdsPreloadUtils(activity).callPreloadInterstitialDouble(AdsVariable.fullscreen_preload_high, AdsVariable.fullscreen_preload_normal);
                        ((MyApplication) application).showAdIfAvailable(activity,
                                new MyApplication.OnShowAdCompleteListener() {
                                    @Override
                                    public void onShowAdComplete() {
                                        AdsVariable.needToShow = false;
                                        nextactivity();
                                    }
                                });
                        // Cancelled so the ad is not shown again on later ticks and onFinish()
                        // does not run a second exit.
                        this.cancel();
                    }
                }
            }

            @Override
            public void onFinish() {
                secondsRemaining = 0;
                Application application = activity.getApplication();
                // With an application of any other class there is no appOpenAdManager to ask, so
                // the splash moves on without an ad.
                if (!(application instanceof MyApplication)) {
                    AdsVariable.needToShow = false;
                    nextactivity();
                } else {
                    if (((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd()) {
                        adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                            @Override
                            public void nextActivity() {
                                nextactivity();
                            }

                            @Override
                            public void loadToFail() {
                                adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        nextactivity();
                                    }

                                    @Override
                                    public void loadToFail() {
                                        nextactivity();
                                    }

                                    @Override
                                    public void changeFlag() {
                                    }
                                });
                            }

                            @Override
                            public void changeFlag() {
                            }
                        });
                    } else {
                        // showAdIfAvailable gets the completion listener that clears needToShow
                        // and continues, so leaving the splash waits for that listener.
                        new AdsPreloadUtils(activity).callPreloadInterstitialDouble(AdsVariable.fullscreen_preload_high, AdsVariable.fullscreen_preload_normal);
                        ((MyApplication) application).showAdIfAvailable(activity,
                                new MyApplication.OnShowAdCompleteListener() {
                                    @Override
                                    public void onShowAdComplete() {
                                        AdsVariable.needToShow = false;
                                        nextactivity();
                                    }
                                });
                    }
                }
            }
        }.start();
    }

    /**
     * Single exit of the sequence. Every path through getOnlineIds(), next(), goToMain() and the
     * countdown ends here.
     */
    private void nextactivity() {
        splashInterface.nextActivity();
    }

    /**
     * True only when an active network exists and reports itself connected; a null NetworkInfo, as
     * with no network at all, gives false. It is checked at fetch time, again in goToMain(), and
     * on every countdown tick.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Assigned in the constructor from InAppBillingSpHelp.getInstance(activity).
     */
    public InAppBillingSpHelp inAppBillingSpHelp;

    /**
     * Implemented by the splash host. nextActivity() may be called from a network, consent, timer
     * or ad callback, so the host should move on there rather than expect a particular thread.
     */
    public interface SplashInterface {
        void nextActivity();

        void callNativePreload();
    }
}
