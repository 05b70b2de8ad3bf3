/*
 * Sets up app-wide state when the process starts: first the prefs helper, so screens can read
 * settings, then one AppOpenAdManager that holds at most one app-open ad. loadAd fetches the ad
 * for AdsVariable.appopen in the background and records success or failure in its flags.
 * showAdIfAvailable shows the ad once and then drops it. Its completion listener runs when the ad
 * closes, when it fails to show, or at once when no ad is held.
 */
package com.lanlevel.bluetoothpairauto.AdsUtils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.lanlevel.bluetoothpairauto.Utils.BOOKER_SpManager;

/**
 * The app's Application: initialises the prefs helper before any activity reads it and holds the
 * app-open ad manager the splash uses.
 */
public class MyApplication extends Application {
    public AppOpenAdManager appOpenAdManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // This must run before any BOOKER_SpManager getter, because that class's static prefs
        // field is null until now.
        BOOKER_SpManager.initializingSharedPreference(this);
        appOpenAdManager = new AppOpenAdManager();
    }

    public void showAdIfAvailable(Activity activity, OnShowAdCompleteListener onShowAdCompleteListener) {
        appOpenAdManager.showAdIfAvailable(activity, onShowAdCompleteListener);
    }

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    public class AppOpenAdManager {
        private AppOpenAd appOpenAd;
        /**
         * Blocks a second request while one is in flight. Both load callbacks clear it.
         */
        private boolean isLoadingAd;
        /**
         * While an ad is on screen, a further showAdIfAvailable returns at once and its listener
         * is not called.
         */
        private boolean isShowingAd;
        /** Set when the last load failed (or the id is "11"); the splash then falls back to interstitials. */
        public boolean isFaildLoadingAd;

        public boolean isFaildLoadingAd() {
            return isFaildLoadingAd;
        }

        public boolean isAdAvailable() {
            return appOpenAd != null;
        }

        public void loadAd(Context context) {
            if (isLoadingAd || isAdAvailable()) {
                return;
            }
            // An off id marks the load as failed without sending a request, so the splash fallback
            // can run at once.
            if (AdsVariable.appopen.equals("11")) {
                isFaildLoadingAd = true;
                return;
            }
            isLoadingAd = true;
            // Reset here so that an earlier failure does not persist while this request is
            // pending.
            isFaildLoadingAd = false;
            AppOpenAd.load(context, AdsVariable.appopen, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    appOpenAd = ad;
                    isLoadingAd = false;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    isLoadingAd = false;
                    isFaildLoadingAd = true;
                }
            });
        }

        public void showAdIfAvailable(Activity activity, OnShowAdCompleteListener onShowAdCompleteListener) {
            if (isShowingAd) {
                return;
            }
            if (!isAdAvailable()) {
                onShowAdCompleteListener.onShowAdComplete();
                return;
            }
            // Both end paths drop the ad and clear isShowingAd before notifying. This way a
            // following loadAd is not stopped by the old ad, and the listener sees the manager
            // idle.
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    appOpenAd = null;
                    isShowingAd = false;
                    onShowAdCompleteListener.onShowAdComplete();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    appOpenAd = null;
                    isShowingAd = false;
                    onShowAdCompleteListener.onShowAdComplete();
                }
            });
            isShowingAd = true;
            appOpenAd.show(activity);
        }
    }
}
