/*
 * Shows an interstitial between screens. callAdMobAds prefers the ad preloaded by AdsPreloadUtils
 * and otherwise loads one on the spot, while callAdMobAdsSplash skips the preload and always
 * loads. The preloaded ad is taken out of the static field before it is shown, so it is shown at
 * most once. show() installs the content callback before calling show, so the caller hears
 * changeFlag when the ad covers the screen, and then nextActivity or loadToFail.
 */
package com.lanlevel.bluetoothpairauto.AdsUtils;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Interstitial gate: shows an ad when one loads, and always ends in nextActivity() (ad closed) or
 * loadToFail() (id "11" or no ad), so the caller's navigation goes on.
 */
public class AdsLoadUtil {
    Activity activity;

    public AdsLoadUtil(Activity activity) {
        this.activity = activity;
    }

    /** Uses an interstitial preloaded by AdsPreloadUtils when there is one. */
    public void callAdMobAds(String id, Activity activity, FullscreenAds fullscreenAds) {
        InterstitialAd preloaded = AdsPreloadUtils.interstitialAd;
        if (preloaded != null) {
            AdsPreloadUtils.interstitialAd = null;
            show(preloaded, activity, fullscreenAds);
        } else {
            load(id, activity, fullscreenAds);
        }
    }

    public void callAdMobAdsSplash(String id, Activity activity, FullscreenAds fullscreenAds) {
        load(id, activity, fullscreenAds);
    }

    private void load(String id, Activity activity, FullscreenAds fullscreenAds) {
        if (id == null || id.equals("11")) {
            fullscreenAds.loadToFail();
            return;
        }
        // Nothing is cached on this path: a loaded ad goes straight to show(), and a failure ends
        // in loadToFail without trying another id.
        InterstitialAd.load(activity, id, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                show(interstitialAd, activity, fullscreenAds);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                fullscreenAds.loadToFail();
            }
        });
    }

    /**
     * A failure to show takes the same loadToFail path as a failure to load, so the caller handles
     * both with one branch.
     */
    private void show(InterstitialAd interstitialAd, Activity activity, FullscreenAds fullscreenAds) {
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                fullscreenAds.changeFlag();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                fullscreenAds.nextActivity();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                fullscreenAds.loadToFail();
            }
        });
        interstitialAd.show(activity);
    }

    public interface FullscreenAds {
        void changeFlag();

        void nextActivity();

        void loadToFail();
    }
}
