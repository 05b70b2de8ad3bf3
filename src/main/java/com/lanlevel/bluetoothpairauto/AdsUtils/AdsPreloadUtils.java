/*
 * Fetches ads before the screen that needs them. The high id is tried first, and the normal id
 * only when the high one is off or fails. Native results go to this instance's nativeAd field,
 * where AdsNativeSmallUtils takes and clears them. Interstitials go to the static interstitialAd,
 * which AdsLoadUtil reads. The same static loadNativeDouble also serves live loads, which pass
 * their own success and failure callbacks.
 */
package com.lanlevel.bluetoothpairauto.AdsUtils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Loads ads ahead of the screen that shows them: the high id first, then the normal one. A loaded
 * native ad is kept in nativeAd, a loaded interstitial in the static interstitialAd that
 * AdsLoadUtil uses.
 */
public class AdsPreloadUtils {
    Context context;
    /**
     * Each successful preload overwrites the previous ad. A consumer sets the field back to null
     * when it takes the ad.
     */
    public NativeAd nativeAd;
    /**
     * The field is static, so a preload from any instance is visible to AdsLoadUtil, and a newer
     * load replaces an older one.
     */
    public static InterstitialAd interstitialAd;

    public AdsPreloadUtils(Context context) {
        this.context = context;
    }

    public void callPreloadSmallNativeDouble(String high, String normal) {
        loadNativeDouble(context, high, normal, ad -> nativeAd = ad, null);
    }

    public void callPreloadInterstitialDouble(String high, String normal) {
        // The normal id is tried only from the failure path of the high one. If both fail, nothing
        // is stored and no callback runs.
        loadInterstitial(high, () -> loadInterstitial(normal, null));
    }

    private void loadInterstitial(String id, Runnable onFail) {
        if (id == null || id.equals("11")) {
            if (onFail != null) onFail.run();
            return;
        }
        InterstitialAd.load(context, id, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                if (onFail != null) onFail.run();
            }
        });
    }

    /** Tries high, then normal; onFail (may be null) runs when neither loads. */
    static void loadNativeDouble(Context context, String high, String normal, NativeAd.OnNativeAdLoadedListener onLoaded, Runnable onFail) {
        loadNative(context, high, onLoaded, () -> loadNative(context, normal, onLoaded, onFail));
    }

    private static void loadNative(Context context, String id, NativeAd.OnNativeAdLoadedListener onLoaded, Runnable onFail) {
        // An off id skips straight to the fallback. With high set to "11" the normal id loads at
        // once, and with both off, onFail runs synchronously inside this call.
        if (id == null || id.equals("11")) {
            if (onFail != null) onFail.run();
            return;
        }
        new AdLoader.Builder(context, id)
                .forNativeAd(onLoaded)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        if (onFail != null) onFail.run();
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    /**
     * Reads the active network through the older NetworkInfo API. When there is no active network,
     * the method returns false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
