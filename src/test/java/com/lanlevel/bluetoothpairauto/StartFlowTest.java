/*
 * Robolectric checks of the start of the app: which screen the splash opens, how a settings text
 * fetched from a MockWebServer fills AdsVariable and a cache file, the language picker, and the
 * three-page guide. Settings answers use entries of the form key$value separated by '#'.
 * AdsSplashUtils reports that it is done through a counter that counts only calls made on the main
 * thread, and the tests wait for exactly one such call. Public static fields of AdsVariable and
 * the default Locale are shared state that the code under test changes, so setUp saves them and
 * tearDown restores them along with shutting down any server.
 */
package com.lanlevel.bluetoothpairauto;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lanlevel.bluetoothpairauto.Adapters.LanguageAdapter_new;
import com.lanlevel.bluetoothpairauto.AdsUtils.AdsSplashUtils;
import com.lanlevel.bluetoothpairauto.AdsUtils.AdsVariable;
import com.lanlevel.bluetoothpairauto.Models.LanguageModel_new;
import com.lanlevel.bluetoothpairauto.Utils.BOOKER_SpManager;
import com.limurse.iap.DataWrappers;
import com.limurse.iap.SubscriptionServiceListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** Splash routing, remote ad settings, language picker, guide. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    /**
     * Holds a snapshot of every public static field of AdsVariable, because statics live longer
     * than one test.
     */
    private final Map<Field, Object> savedAds = new HashMap<>();
    private Locale savedLocale;
    private Application app;
    private SharedPreferences sp;
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        // getFields returns only public fields, so only those are saved and restored.
        for (Field f : AdsVariable.class.getFields())
            if (Modifier.isStatic(f.getModifiers())) savedAds.put(f, f.get(null));
        savedLocale = Locale.getDefault();
        // Set before each test; the subscription check expects the restore callback to turn it to
        // "1".
        AdsVariable.premiumScreen = "0";
        app = RuntimeEnvironment.getApplication();
        // The preferences file the splash and language screens read and write.
        sp = app.getSharedPreferences("MySharedPref123", Context.MODE_PRIVATE);
    }

    @After
    public void tearDown() throws Exception {
        // Puts every saved static back, undoing what the parser and the billing callback wrote.
        for (Map.Entry<Field, Object> e : savedAds.entrySet()) e.getKey().set(null, e.getValue());
        Locale.setDefault(savedLocale);
        // Only the settings tests create a server.
        if (server != null) server.shutdown();
    }

    // ---- launch ----

    @Test
    public void firstLaunchStartsServiceWaitsOutOfflinePauseAndOpensLanguage() {
        offline();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The service is started as soon as the splash is set up.
        assertEquals(MyService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // Nothing starts in the first two simulated seconds, so the offline path includes a pause.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(app).getNextStartedActivity());
        // The language screen follows within the next ten seconds, with from=1 marking the
        // first-launch path.
        Intent next = idleForNextActivity();
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("from", -1));
    }

    @Test
    public void launchRoutesByLanguageGuideAndSubscription() throws Exception {
        offline();
        // The flag is written before the splash is built, so it is in place when the splash reads
        // it.
        sp.edit().putBoolean("language_selected", true).commit();
        // A language is chosen but the guide is not done, so the guide opens.
        assertEquals(InstructionActivity.class.getName(), launch().getComponent().getClassName());

        sp.edit().putBoolean("guide_completed", true).commit();
        // With both flags set, the billing screen opens, marked with splash=true.
        Intent billing = launch();
        assertEquals(ActivityInAppBilling.class.getName(), billing.getComponent().getClassName());
        assertTrue(billing.getBooleanExtra("splash", false));

        // A restored subscription (the billing callback, fired by this test) turns premiumScreen to "1".
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The connector is private, so it is read by reflection from the static helper.
        Object connector = field(AdsSplashUtils.inAppBillingUtils, "iapConnector");
        // The list is copied so that a listener that changes it during the loop cannot break the
        // iteration.
        List<SubscriptionServiceListener> listeners = new ArrayList<>((List<SubscriptionServiceListener>) field(connector, "subscriptionListeners"));
        for (SubscriptionServiceListener l : listeners) l.onSubscriptionRestored(new DataWrappers.PurchaseInfo("sub", "token"));
        assertEquals(MainActivity.class.getName(), idleForNextActivity().getComponent().getClassName());
    }

    // ---- remote ad settings ----

    @Test
    public void serverSettingsLandInAdsVariableAndPrefsAndSeedTheNextLaunch() throws Exception {
        // App-open and interstitial ids are set, the stand-in never fills: both fail branches run.
        StartActivity host = fetchSettings(new MockResponse().setBody("pubid$ca-pub-1#banner_main$ca-banner-2#appopen$ca-open-3#"
                + "appopenSplash$ca-open-4#full_Splash_Activity_high$ca-int-5#native_bg_color$123456\n"));
        // Each key lands in the AdsVariable field of the same name; the colour stays a string.
        assertEquals("ca-pub-1", AdsVariable.pubid);
        assertEquals("ca-banner-2", AdsVariable.banner_main);
        assertEquals("123456", AdsVariable.native_bg_color);
        // The cache file is named after the app_name string resource.
        SharedPreferences cache = app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE);
        assertEquals("ca-pub-1", cache.getString("pubid", null));
        assertEquals("ca-open-4", cache.getString("appopenSplash", null));
        assertEquals("11", cache.getString("native_language", null)); // unsent keys are cached too

        // The field is reset, so the next assertion can only pass if it is reloaded from the
        // cache.
        AdsVariable.pubid = "11";
        offline();
        // With no network, the cached values are applied inside the constructor, since the asserts
        // follow right away with no waiting.
        new AdsSplashUtils(host, host, server.url("/ads.txt").toString(), counter(new AtomicInteger()));
        assertEquals("ca-pub-1", AdsVariable.pubid);
        assertEquals("ca-banner-2", AdsVariable.banner_main);
    }

    @Test
    public void settingsParserKeepsOldNumbersForBadValuesAndIgnoresUnknownKeys() throws Exception {
        // Earlier numbers that a bad value must not overwrite.
        AdsVariable.ads_CountGap = 4;
        AdsVariable.oneMinAds_TimeGap = 7;
        // "abc" is not a number, an empty value carries nothing, "mystery" is no known key, and "
        // b1 " has to be trimmed.
        fetchSettings(new MockResponse().setBody("ads_CountGap$abc#oneMinAds_TimeGap$#mystery$zz#banner_main$ b1 \n"));
        assertEquals(4, AdsVariable.ads_CountGap);
        assertEquals(7, AdsVariable.oneMinAds_TimeGap);
        assertEquals("b1", AdsVariable.banner_main);
        SharedPreferences cache = app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE);
        assertFalse(cache.contains("mystery"));
        assertEquals("b1", cache.getString("banner_main", null));
    }

    @Test
    public void settingWithNoValueKeepsTheCachedOneAndStillGoesOn() throws Exception {
        SharedPreferences cache = app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE);
        // A cached id that an empty server value must leave as it is.
        cache.edit().putString("pubid", "ca-pub-7").commit();
        fetchSettings(new MockResponse().setBody("pubid$#banner_main$b2"));
        assertEquals("ca-pub-7", AdsVariable.pubid);
        assertEquals("b2", cache.getString("banner_main", null));
    }

    @Test
    public void settingsErrorAnswerAndUnreachableServerStillGoOn() throws Exception {
        // A 500 answer is not parsed at all, so neither the field nor the cache takes the body's
        // pubid.
        StartActivity host = fetchSettings(new MockResponse().setResponseCode(500).setBody("pubid$ca-pub-9"));
        assertEquals("11", AdsVariable.pubid);
        assertFalse(app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE).contains("pubid"));

        // Server gone: onFailure runs consent + ad start from the cached values and reaches the next screen.
        String gone = server.url("/ads.txt").toString();
        // After shutdown the request fails to connect, which sends the helper down its failure
        // path.
        server.shutdown();
        // Seeds the cache that the failure path is expected to load from.
        app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE).edit().putString("pubid", "cached-1").commit();
        AtomicInteger next2 = new AtomicInteger();
        new AdsSplashUtils(host, host, gone, counter(next2));
        assertEquals("cached-1", AdsVariable.pubid);
        // Even with no server, the helper must hand on to the next screen exactly once.
        waitFor(next2);
    }

    // ---- language ----

    @Test
    public void pickingSpanishSavesItAndTheGuideShowsSpanish() {
        // from=1 is the value the splash sends on a first launch.
        Activity lang = Robolectric.buildActivity(LanguageActivity.class, new Intent().putExtra("from", 1)).setup().get();
        RecyclerView list = lang.findViewById(R.id.recyclerView);
        LanguageAdapter_new adapter = (LanguageAdapter_new) list.getAdapter();
        // Ten languages are listed, and row 1 is Spanish, as the later check on "es" shows.
        assertEquals(10, adapter.getItemCount());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        assertNotNull(((android.widget.ImageView) row.itemView.findViewById(R.id.flag_img)).getDrawable());
        row.itemView.performClick();
        // Runs the updates that the click posted, so the selection flags are current.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> selected = new ArrayList<>();
        // Exactly one row may be selected after the click.
        for (LanguageModel_new m : adapter.languageList) if (m.select) selected.add(m.lan_code);
        assertEquals(List.of("es"), selected);

        lang.findViewById(R.id.done).performClick();
        // Both the language name and its short code are saved.
        assertEquals("Spanish", sp.getString("language_code", null));
        assertEquals("es", sp.getString("language_code_snip", null));
        assertTrue(sp.getBoolean("language_selected", false));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(InstructionActivity.class.getName(), next.getComponent().getClassName());

        Activity guide = Robolectric.buildActivity(InstructionActivity.class, next).setup().get();
        // The guide opened next shows Spanish text, so the saved choice takes effect; tearDown
        // restores the default Locale.
        assertEquals("Siguiente", ((TextView) guide.findViewById(R.id.nextBtn_scan)).getText().toString());
    }

    @Test
    public void doneRoutesByFromAndFallsBackToEnglishWhenNoRowMatches() {
        // "xx" matches no row, so Done falls back to English.
        sp.edit().putString("language_code_snip", "xx").commit();
        assertEquals(InstructionActivity.class.getName(), languageDone(1).getComponent().getClassName());
        assertEquals("English", sp.getString("language_code", null));
        assertEquals("en", sp.getString("language_code_snip", null));
        assertTrue(sp.getBoolean("language_selected", false));

        sp.edit().putString("language_code_snip", "xx").commit();
        // from=2 sends Done to the main screen instead of the guide.
        assertEquals(MainActivity.class.getName(), languageDone(2).getComponent().getClassName());

        sp.edit().putString("language_code_snip", "fr").commit(); // preselected row, opened from main
        Intent main = languageDone(2);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("French", sp.getString("language_code", null));
    }

    // ---- guide ----

    @Test
    public void guidePagesToDoneThenStoresCompletionAndRoutes() {
        // Built with no extras, as the splash would open it.
        Activity guide = Robolectric.buildActivity(InstructionActivity.class).setup().get();
        ViewPager2 pager = guide.findViewById(R.id.viewPager2);
        TextView next = guide.findViewById(R.id.nextBtn_scan);
        // Three pages; the button reads "Next" until the last page and "Done" there.
        assertEquals(3, pager.getAdapter().getItemCount());
        assertNotNull(guide.findViewById(R.id.indicator));
        assertEquals("Next", next.getText().toString());
        next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Next", next.getText().toString());
        next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Done", next.getText().toString());
        // Reaching the last page starts nothing; only Done moves on.
        assertNull(shadowOf(app).getNextStartedActivity());

        next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Done stores completion, so a later launch skips the guide.
        assertTrue(BOOKER_SpManager.getGuideCompleted());
        Intent billing = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityInAppBilling.class.getName(), billing.getComponent().getClassName());
        assertTrue(billing.getBooleanExtra("splash", false));
    }

    // ---- helpers ----

    private void offline() {
        // Null active network info leaves the app without a connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private Intent launch() {
        // Builds a new splash and returns the first screen it starts within ten simulated seconds.
        Robolectric.buildActivity(SplashActivity.class).setup();
        return idleForNextActivity();
    }

    private Intent idleForNextActivity() {
        // Ten seconds covers the offline pause seen in the first-launch test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        return shadowOf(app).getNextStartedActivity();
    }

    private Intent languageDone(int from) {
        Activity lang = Robolectric.buildActivity(LanguageActivity.class, new Intent().putExtra("from", from)).setup().get();
        lang.findViewById(R.id.done).performClick();
        // No idling is needed, because the click starts the next activity at once.
        return shadowOf(app).getNextStartedActivity();
    }

    /** Serves one settings answer to a new AdsSplashUtils and waits until it hands on to the next screen. */
    private StartActivity fetchSettings(MockResponse answer) throws Exception {
        // Kept in a field so tearDown can shut it down if the test fails.
        server = new MockWebServer();
        server.enqueue(answer);
        server.start();
        StartActivity host = Robolectric.buildActivity(StartActivity.class).setup().get();
        AtomicInteger next = new AtomicInteger();
        new AdsSplashUtils(host, host, server.url("/ads.txt").toString(), counter(next));
        // Confirms the helper requested the given URL within ten real seconds before the test
        // waits for it.
        assertEquals("/ads.txt", server.takeRequest(10, TimeUnit.SECONDS).getPath());
        waitFor(next);
        return host;
    }

    /** Counts hand-ons made on the main thread, where the splash starts the next screen. */
    private static AdsSplashUtils.SplashInterface counter(AtomicInteger count) {
        return new AdsSplashUtils.SplashInterface() {
            // Calls from other threads are ignored, so the count rises only once the chain has
            // reached the main thread.
            @Override public void nextActivity() { if (Looper.myLooper() == Looper.getMainLooper()) count.incrementAndGet(); }
            @Override public void callNativePreload() { }
        };
    }

    /** OkHttp answers on its own thread; the rest of the chain is posted to the main looper. */
    private static void waitFor(AtomicInteger count) throws InterruptedException {
        // Up to 400 rounds of 25 ms real sleep, about ten seconds, each also advancing the main
        // looper 500 simulated ms so posted steps can run.
        for (int i = 0; i < 400 && count.get() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        // Exactly one, so a missing or a repeated hand-on fails.
        assertEquals(1, count.get());
    }

    private static Object field(Object owner, String name) throws Exception {
        // Only fields declared on the object's own class are found, not those of its superclasses.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }
}
