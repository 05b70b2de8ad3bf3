package com.lanlevel.bluetoothpairauto.Utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

/**
 * Base of the app's screens. Each screen starts in the language saved by BOOKER_SpManager.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(setLocale(base, getSelectedLanguage(base)));
    }

    /**
     * Applies the language to the given context's resources and returns a context configured
     * for it.
     */
    public static Context setLocale(Context context, String code) {
        Locale locale = new Locale(code);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        return context.createConfigurationContext(config);
    }

    /**
     * The code stored by BOOKER_SpManager.setLanguageCodeSnip, or "en" when none was stored.
     */
    public static String getSelectedLanguage(Context context) {
        return context.getSharedPreferences(BOOKER_SpManager.PREF_NAME, Context.MODE_PRIVATE)
                .getString(BOOKER_SpManager.LANGUAGE_CODE_SNIP, "en");
    }
}
