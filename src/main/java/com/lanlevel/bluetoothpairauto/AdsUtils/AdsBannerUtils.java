/*
 * Creates a standard-size banner view for the given ad unit, makes it the only child of the
 * caller's frame and reports the load result through AdsInterface. A null or "11" id reports
 * failure at once without touching the frame, so a banner placed by an earlier call stays visible.
 */
package com.lanlevel.bluetoothpairauto.AdsUtils;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Banner in a frame: onAdLoaded() when it loads, loadToFail() when it does not (or id "11").
 */
public class AdsBannerUtils {
    Context context;

    public AdsBannerUtils(Context context) {
        this.context = context;
    }

    /**
     * The view is attached before loadAd, so the frame holds an empty banner until one of the
     * listener methods fires. Each call with a valid id replaces whatever the frame held before.
     */
    public void callAdMobBanner(FrameLayout frameLayout, String id, Activity activity, AdsInterface adsInterface) {
        if (id == null || id.equals("11")) {
            adsInterface.loadToFail();
            return;
        }
        AdView adView = new AdView(activity);
        adView.setAdUnitId(id);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adsInterface.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                adsInterface.loadToFail();
            }
        });
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public interface AdsInterface {
        void onAdLoaded();

        void loadToFail();
    }
}
