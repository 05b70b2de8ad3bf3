/*
 * Holds mutable static settings that the ad helpers and screens read at the time of each call, so
 * a value changed at runtime applies to the next request. Ids default to "11", and colours are six
 * hex digits without '#'.
 */
package com.lanlevel.bluetoothpairauto.AdsUtils;

/**
 * Ad settings shared by every screen. Ad ids of "11" mean that ad is switched off; AdsSplashUtils
 * fills these from the prefs cache and the server.
 */
public class AdsVariable {
    public static String pubid = "11";
    public static String ads_load_all = "1";
    public static String appopen = "11";
    public static String appopenSplash = "11";

    public static String fullscreen_preload_high = "11";
    public static String fullscreen_preload_medium = "11";
    public static String fullscreen_preload_normal = "11";
    public static String full_Splash_Activity_high = "11";
    public static String full_Splash_Activity_normal = "11";
    public static String fullscreen_intro_high = "11";
    public static String fullscreen_main = "11";
    public static String fullscreen_devicedetail = "11";
    public static String fullscreen_paireddeviceFlag = "11";
    public static String fullscreen_filterdevice = "11";

    public static String native_language_high = "11";
    public static String native_language = "11";
    public static String native_intro_high = "11";
    public static String native_intro = "11";

    public static String banner_main = "11";
    public static String banner_scandevice = "11";
    public static String banner_devicelist = "11";
    public static String banner_paireddevice = "11";

    public static String main_avoid_continue_ads_online = "1";
    public static String intro_avoid_continue_ads_online = "1";
    public static String devicedetail_avoid_continue_ads_online = "1";
    public static String paireddevice_avoid_continue_ads_online = "1";
    public static String filterdevice_avoid_continue_ads_online = "1";

    /**
     * AdsNativeSmallUtils.color adds the '#' to these values. A value that Color.parseColor can't
     * read fails when a native ad is drawn, not when it is stored here.
     */
    public static String native_bg_color = "F1EFEF";
    public static String native_text_color_title = "ED8D80";
    public static String native_text_color_body = "000000";
    public static String native_text_color_app_name = "ACACAC";
    public static String native_button_color = "ED8D80";
    public static String native_button_text_color = "FFFFFF";
    public static String native_ad_tag_bg = "ED8D80";
    public static String native_ad_tag_text = "E6FEFB";

    /** "0" = not subscribed: the subscription screen and the main banner are shown. */
    public static String premiumScreen = "0";
    /** "0" hides the continue link on the subscription screen. */
    public static String ContinueWithoutPremium = "1";
    public static String MySubscriptionCode = "0";
    public static String progressdialog_show = "0";
    public static boolean needToShow = true;

    /** Seconds the splash waits for an app-open ad. */
    public static long appOpenSplashTime = 5;
    public static int ads_CountGap = 0;
    public static int oneMinAds_TimeGap = 0;

    public static int mainFlag = 0;
    public static int introFlag = 0;
    public static int devicedetailFlag = 0;
    public static int paireddeviceFlag = 0;
    public static int filterdeviceFlag = 0;

    /**
     * These fields are static, so the AdsPreloadUtils instances and the native ads they hold
     * outlive any single activity. AdsNativeSmallUtils sets nativeAd back to null when it uses an
     * ad.
     */
    public static AdsPreloadUtils adsPreloadUtilsLanguage;
    public static AdsPreloadUtils adsPreloadUtilsInfo;
}
