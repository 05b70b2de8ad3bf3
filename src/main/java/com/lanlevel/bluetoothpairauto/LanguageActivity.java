/*
 * Shows a one-column list of ten languages, lets the user pick one, and stores the choice before
 * moving on. onCreate reads the "from" extra and sets up the optional native ad block. It then
 * builds the list through getAllData and hands it to the adapter, which reports taps back through
 * onClickItem into globalLanguage. The done button saves globalLanguage, or English when it is
 * null, through BOOKER_SpManager. It then opens MainActivity when "from" is 2 and
 * InstructionActivity otherwise, clearing the task in both cases.
 */
package com.lanlevel.bluetoothpairauto;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lanlevel.bluetoothpairauto.Adapters.LanguageAdapter_new;
import com.lanlevel.bluetoothpairauto.AdsUtils.AdsNativeSmallUtils;
import com.lanlevel.bluetoothpairauto.AdsUtils.AdsPreloadUtils;
import com.lanlevel.bluetoothpairauto.AdsUtils.AdsVariable;
import com.lanlevel.bluetoothpairauto.Models.LanguageModel_new;
import com.lanlevel.bluetoothpairauto.Utils.BOOKER_SpManager;
import com.lanlevel.bluetoothpairauto.Utils.BaseActivity;
import com.lanlevel.bluetoothpairauto.Utils.HelperResizer;
import com.lanlevel.bluetoothpairauto.databinding.ActivityLanguageBinding;

import java.util.ArrayList;
import java.util.List;

public class LanguageActivity extends BaseActivity implements LanguageAdapter_new.OnClickItemListener {

    Context context;
    ActivityLanguageBinding binding;
    Resources resourcesLang;
    private long mLastClickTime = 0;
    /**
     * Holds the caller's "from" extra. The value 2 routes back and done toward MainActivity; any
     * other value, including the default -1 when the extra is absent, routes toward
     * InstructionActivity or closing the app.
     */
    int From = -1;
    List<LanguageModel_new> languageList = new ArrayList<>();
    String selectedCode = "en";
    LanguageAdapter_new adapter;
    /**
     * Current pick. getAllData presets it from the stored code and each onClickItem replaces it.
     * It stays null only when no list entry matches the stored code and the user has not tapped
     * one.
     */
    private LanguageModel_new globalLanguage = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = LanguageActivity.this;
        binding = ActivityLanguageBinding.inflate(getLayoutInflater());
        HelperResizer.FS((Activity) context);
        // A window feature must be requested before setContentView, because Android rejects
        // feature requests once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(binding.getRoot());
        resize();
        // context is swapped for the one returned by setLocale. resize, called just above, still
        // ran with the activity itself as context.
        context = setLocale(this, BaseActivity.getSelectedLanguage(this));
        resourcesLang = context.getResources();
        From = getIntent().getIntExtra("from", -1);

        // Intro ads are preloaded only while the guide is not completed and neither intro id
        // equals "11". The loader is kept in the static AdsVariable.adsPreloadUtilsInfo field.
        if (!BOOKER_SpManager.getGuideCompleted() && !AdsVariable.native_intro_high.equals("11") && !AdsVariable.native_intro.equals("11")) {
            AdsVariable.adsPreloadUtilsInfo = new AdsPreloadUtils(this);
            AdsVariable.adsPreloadUtilsInfo.callPreloadSmallNativeDouble(AdsVariable.native_intro_high, AdsVariable.native_intro);
        }

        // The ad block is hidden only when both language ids equal "11". If either differs, the
        // shimmer runs until the loader calls back.
        if (AdsVariable.native_language_high.equals("11") && AdsVariable.native_language.equals("11")) {
            binding.mainNative.getRoot().setVisibility(View.GONE);
        } else {
            AdsNativeSmallUtils adsNativeSmallUtils = new AdsNativeSmallUtils(this);
            binding.mainNative.constraintAds.setBackground(adsNativeSmallUtils.getRoundRectForBg());
            binding.mainNative.getRoot().setVisibility(View.VISIBLE);
            binding.mainNative.shimmerEffect.startShimmer();
            // onAdLoaded swaps the shimmer for the ad frame, and loadToFail hides the whole block
            // so no empty placeholder stays on screen.
            adsNativeSmallUtils.callAdMobNativeDouble(AdsVariable.adsPreloadUtilsLanguage, binding.mainNative.nativeView1.flNativeAds, AdsVariable.native_language_high, AdsVariable.native_language, this, new AdsNativeSmallUtils.AdsInterface() {
                @Override
                public void onAdLoaded()
                {
                    binding.mainNative.nativeView1.flNativeAds.setVisibility(View.VISIBLE);
                    binding.mainNative.shimmerEffect.setVisibility(View.GONE);
                }

                @Override
                public void loadToFail() {
                    binding.mainNative.getRoot().setVisibility(View.GONE);
                }
            });
        }

        binding.backBtnAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With From 2, back returns to the previous activity. Any other value ends this
                // activity and every activity below it in the task through finishAffinity.
                if (From == 2)
                {
                    onBackPressed();
                }
                else
                {
                    finishAffinity();
                }
            }
        });


        // A span count of 1 makes the grid a single vertical column.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 1);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The list must be filled and the stored code marked before the adapter is created, so the
        // first draw already shows the selected row.
        getAllData();
        adapter = new LanguageAdapter_new(languageList, LanguageActivity.this, this);
        binding.recyclerView.setAdapter(adapter);

        binding.done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                if (globalLanguage != null)
                {
                    // Preferences are initialised before any setter. setLanguageName stores the
                    // display name, and setLanguageCodeSnip stores the code that getAllData
                    // matches against.
                    BOOKER_SpManager.initializingSharedPreference(context);
                    BOOKER_SpManager.setLanguageName(globalLanguage.lan_name);
                    setLocale(LanguageActivity.this, globalLanguage.lan_code);
                    BOOKER_SpManager.setLanguageSelected(true);
                    BOOKER_SpManager.setLanguageCodeSnip(globalLanguage.lan_code);

                    if (From == 2)
                    {
                        // CLEAR_TASK together with NEW_TASK empties the task, so MainActivity
                        // becomes its only activity. The "forads" extra is added only on this path
                        // and not in the English fallback below.
                        startActivity(new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("forads","fromlang"));
                        finish();
                    }
                    else
                    {
                        startActivity(new Intent(context, InstructionActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        finish();
                    }
                }
                else
                {
                    // Nothing picked: fall back to English
                    BOOKER_SpManager.initializingSharedPreference(context);
                    setLocale(LanguageActivity.this, "en");
                    BOOKER_SpManager.setLanguageName("English");
                    BOOKER_SpManager.setLanguageSelected(true);
                    BOOKER_SpManager.setLanguageCodeSnip("en");
                    // Routing matches the branch above, but here one finish call after the if/else
                    // serves both targets.
                    if (From == 2)
                    {
                        startActivity(new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                    else
                    {
                        startActivity(new Intent(context, InstructionActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                    finish();
                }
            }
        });

    }

    /**
     * The add order is the display order. Example: a stored code of "hi" matches Hindi, the fourth
     * entry, which gets select set to true and becomes globalLanguage. A stored code that matches
     * no entry leaves every row unselected and globalLanguage null.
     */
    private void getAllData() {

        languageList.add(new LanguageModel_new("en", "English", false, R.drawable.flag_english));
        languageList.add(new LanguageModel_new("es", "Spanish", false, R.drawable.flag_spanish));
        languageList.add(new LanguageModel_new("pt", "Portuguese", false, R.drawable.flag_portuguese));
        languageList.add(new LanguageModel_new("hi", "Hindi", false, R.drawable.flag_hindi));
        languageList.add(new LanguageModel_new("fr", "French", false, R.drawable.flag_french));
        languageList.add(new LanguageModel_new("de", "German", false, R.drawable.flag_german));
        languageList.add(new LanguageModel_new("pa", "Punjabi", false, R.drawable.flag_punjabi));
        languageList.add(new LanguageModel_new("ru", "Russian", false, R.drawable.flag_russian));
        languageList.add(new LanguageModel_new("in", "Indonesian", false, R.drawable.flag_indonesian));
        languageList.add(new LanguageModel_new("ja", "Japanese", false, R.drawable.flag_japanese));

        // The loop does not stop at the first match. Because the ten codes are distinct, at most
        // one entry is marked.
        for (LanguageModel_new languageModel : languageList) {
            if (languageModel.lan_code.equals(BOOKER_SpManager.getLanguageCodeSnip())) {
                languageModel.select = true;
                globalLanguage = languageModel;
            }
        }
    }

    /**
     * Runs from onCreate right after setContentView, so the bound views already exist when their
     * sizes are set.
     */
    private void resize() {
        HelperResizer.getheightandwidth(context);
        HelperResizer.setSize(binding.constraintLayout3, 1080, 150, true);
        HelperResizer.setSize(binding.done, 90, 90, true);
        HelperResizer.setSize(binding.backBtnAll, 90, 90, true);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClickItem(LanguageModel_new select) {
        globalLanguage = select;
    }
}
