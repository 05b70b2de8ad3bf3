/*
 * Wraps one SharedPreferences file in static getters and setters for the language choice, the
 * guide flag and cached ad data.
 */
package com.lanlevel.bluetoothpairauto.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static access to the app's settings. Uses the "MySharedPref123" file, where InstructionActivity
 * stores "guide_completed". initializingSharedPreference must run before any other call.
 */
public class BOOKER_SpManager {
    /**
     * PREF_NAME and LANGUAGE_CODE_SNIP are package-private because BaseActivity reads the same
     * file and key through its own context, without needing sharedPreferences to be set.
     */
    static final String PREF_NAME = "MySharedPref123";
    static final String LANGUAGE_CODE_SNIP = "language_code_snip";
    private static final String LANGUAGE_SELECTED = "language_selected";
    private static final String LANGUAGE_CODE = "language_code";
    private static final String GUIDE_COMPLETED = "guide_completed";
    private static final String ADS_DATA = "ads_data";

    /**
     * Null until initializingSharedPreference runs, so any earlier call throws
     * NullPointerException.
     */
    private static SharedPreferences sharedPreferences;

    public static void initializingSharedPreference(Context context) {
        // The application context is used, so the held prefs do not keep the calling activity
        // alive.
        sharedPreferences = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getLanguageSelected() {
        return sharedPreferences.getBoolean(LANGUAGE_SELECTED, false);
    }

    public static void setLanguageSelected(boolean selected) {
        // apply() writes to disk asynchronously, but the new value can be read from memory at
        // once.
        sharedPreferences.edit().putBoolean(LANGUAGE_SELECTED, selected).apply();
    }

    /**
     * Stores the language's display name.
     */
    public static void setLanguageName(String name) {
        sharedPreferences.edit().putString(LANGUAGE_CODE, name).apply();
    }

    public static String getLanguageCodeSnip() {
        // Defaults to "en", the same fallback BaseActivity uses.
        return sharedPreferences.getString(LANGUAGE_CODE_SNIP, "en");
    }

    public static void setLanguageCodeSnip(String code) {
        sharedPreferences.edit().putString(LANGUAGE_CODE_SNIP, code).apply();
    }

    public static boolean getGuideCompleted() {
        return sharedPreferences.getBoolean(GUIDE_COMPLETED, false);
    }

    public static void setAdsData(String data) {
        sharedPreferences.edit().putString(ADS_DATA, data).apply();
    }
}
