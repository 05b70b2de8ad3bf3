/*
 * Fills the caller's frame with a small native ad, using the NativeAdmobSmallBottomButton layout
 * and colours from the hex strings in AdsVariable. callAdMobNativeDouble takes the ad held by the
 * given AdsPreloadUtils and clears it, so that ad is shown once. Otherwise it asks
 * AdsPreloadUtils.loadNativeDouble for the high id, then the normal one. showNative builds the
 * view, registers its headline, body, button and icon with the NativeAdView, and then swaps it
 * into the frame.
 */
package com.lanlevel.bluetoothpairauto.AdsUtils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lanlevel.bluetoothpairauto.databinding.NativeAdmobSmallBottomButtonBinding;

/**
 * Small native ad: a preloaded ad when there is one, else the high id, then the normal id.
 * onAdLoaded() when an ad is shown in the frame, loadToFail() when none loads.
 */
public class AdsNativeSmallUtils {
    Context context;

    public AdsNativeSmallUtils(Context context) {
        this.context = context;
    }

    /**
     * The corner radius is 10 dp converted to pixels: with a density of 3.0 it is 30 px. The fill
     * uses the same background colour as the ad layout.
     */
    public GradientDrawable getRoundRectForBg() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(10 * context.getResources().getDisplayMetrics().density);
        drawable.setColor(color(AdsVariable.native_bg_color));
        return drawable;
    }

    public void callAdMobNativeDouble(AdsPreloadUtils preloaded, FrameLayout frameLayout, String high, String normal, Activity activity, AdsInterface adsInterface) {
        if (preloaded != null && preloaded.nativeAd != null) {
            NativeAd nativeAd = preloaded.nativeAd;
            preloaded.nativeAd = null;
            showNative(nativeAd, frameLayout, activity);
            adsInterface.onAdLoaded();
            return;
        }
        AdsPreloadUtils.loadNativeDouble(activity, high, normal, nativeAd -> {
            // An ad that arrives after the screen has started closing is destroyed instead of
            // shown, and neither callback runs for it.
            if (activity.isFinishing() || activity.isDestroyed()) {
                nativeAd.destroy();
                return;
            }
            showNative(nativeAd, frameLayout, activity);
            adsInterface.onAdLoaded();
        }, adsInterface::loadToFail);
    }

    private void showNative(NativeAd nativeAd, FrameLayout frameLayout, Activity activity) {
        // The view is inflated without being attached, so the frame can be cleared first; the
        // parent only supplies layout params.
        NativeAdmobSmallBottomButtonBinding b = NativeAdmobSmallBottomButtonBinding.inflate(activity.getLayoutInflater(), frameLayout, false);
        NativeAdView adView = b.getRoot();
        b.flNativeAds.setVisibility(View.VISIBLE);
        b.adHeadline.setText(nativeAd.getHeadline());
        b.adHeadline.setTextColor(color(AdsVariable.native_text_color_title));
        b.adBody.setText(nativeAd.getBody());
        b.adBody.setTextColor(color(AdsVariable.native_text_color_body));
        b.adAdvertiser.setTextColor(color(AdsVariable.native_text_color_app_name));
        b.adCallToAction.setText(nativeAd.getCallToAction());
        b.adCallToAction.setTextColor(color(AdsVariable.native_button_text_color));
        b.btnCard.setCardBackgroundColor(color(AdsVariable.native_button_color));
        b.adAttribution.setBackgroundColor(color(AdsVariable.native_ad_tag_bg));
        b.adAttribution.setTextColor(color(AdsVariable.native_ad_tag_text));
        // When the ad has no icon asset, the slot is hidden rather than left empty.
        if (nativeAd.getIcon() != null) {
            b.adIcon.setImageDrawable(nativeAd.getIcon().getDrawable());
        } else {
            b.adIcon.setVisibility(View.GONE);
        }
        adView.setHeadlineView(b.adHeadline);
        adView.setBodyView(b.adBody);
        adView.setCallToActionView(b.adCallToAction);
        adView.setIconView(b.adIcon);
        adView.setNativeAd(nativeAd);
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }

    /**
     * The '#' is added here, so values are stored without it: "F1EFEF" becomes "#F1EFEF".
     * Color.parseColor throws IllegalArgumentException for text it can't read.
     */
    private static int color(String hex) {
        return Color.parseColor("#" + hex);
    }

    public interface AdsInterface {
        void onAdLoaded();

        void loadToFail();
    }
}
