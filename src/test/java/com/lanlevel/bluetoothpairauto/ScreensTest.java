/*
 * Covers the billing, privacy, rate, exit and start screens under Robolectric. Billing tests
 * replace the activity's IapConnector with a subclass that records each requested sku in asked and
 * then forwards the call to the connector the activity built. The subclass also gets that
 * connector's first subscription listener, so purchase and restore callbacks can be fired by hand.
 * Static AdsVariable fields are snapshotted before each test and restored after it by reflection,
 * and the InAppBillingSpHelp singleton is dropped both times so that each test starts on fresh
 * preferences.
 */
package com.lanlevel.bluetoothpairauto;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.lanlevel.bluetoothpairauto.AdsUtils.AdsVariable;
import com.lanlevel.bluetoothpairauto.inAppBilling.InAppBillingSpHelp;
import com.limurse.iap.DataWrappers;
import com.limurse.iap.IapConnector;
import com.limurse.iap.SubscriptionServiceListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * The sku ids expected in subscribe calls and in the subscriptions link.
     */
    private static final String WEEK = "bluetooth_pair_one_week", MONTH = "bluetooth_pair_one_month";
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Values of the public static non-final AdsVariable fields, keyed by field, taken before each
     * test.
     */
    private final Map<Field, Object> savedAds = new HashMap<>();
    /** Skus the billing screen asked the connector to subscribe to. */
    private final List<String> asked = new ArrayList<>();

    @Before
    public void saveSharedState() throws Exception {
        for (Field f : AdsVariable.class.getFields()) {
            // getFields returns public fields only, and final ones are skipped because they cannot
            // be written back.
            if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) savedAds.put(f, f.get(null));
        }
        forgetBillingPrefs();
    }

    @After
    public void restoreSharedState() throws Exception {
        // Writes every saved value back, undoing changes made by the tests or by the activities,
        // such as the purchase callback setting the ad fields.
        for (Map.Entry<Field, Object> e : savedAds.entrySet()) e.getKey().set(null, e.getValue());
        forgetBillingPrefs();
    }

    /** The prefs helper is a process-wide singleton holding the first test's prefs: drop it. */
    private static void forgetBillingPrefs() throws Exception {
        Field single = InAppBillingSpHelp.class.getDeclaredField("sp_help");
        single.setAccessible(true);
        // The field is set to null rather than to a new helper, which leaves creation to the next
        // getInstance call.
        single.set(null, null);
    }

    private ActivityInAppBilling billing(boolean splash) {
        // The splash extra changes where the screen goes: with true, continuing and purchasing
        // lead to MainActivity in the tests below.
        ActivityInAppBilling a = Robolectric.buildActivity(ActivityInAppBilling.class,
                new Intent().putExtra("splash", splash)).setup().get();
        // Keep the stand-in (which never buys) but note what it is asked for.
        IapConnector standIn = a.iapConnector;
        // Only subscribe is overridden; it records the sku before forwarding, so asked keeps the
        // order of the calls.
        a.iapConnector = new IapConnector(a, Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), "k", true) {
            @Override
            public void subscribe(Activity activity, String sku, String account, String profile) {
                asked.add(sku);
                standIn.subscribe(activity, sku, account, profile);
            }
        };
        // The activity registered its listener on the original connector, and copying it here lets
        // listener(a.iapConnector) reach the same callbacks.
        a.iapConnector.addSubscriptionListener(listener(standIn));
        return a;
    }

    @SuppressWarnings("unchecked")
    private static SubscriptionServiceListener listener(IapConnector connector) {
        try {
            Field f = IapConnector.class.getDeclaredField("subscriptionListeners");
            f.setAccessible(true);
            // Returns the first registered listener, so an empty list throws, and a missing field
            // becomes an AssertionError that fails the test plainly.
            return ((List<SubscriptionServiceListener>) f.get(connector)).get(0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void idle(int seconds) {
        // Whole seconds here; idle(3) is enough for the close button to appear in the tests below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static void buy(ActivityInAppBilling a) {
        // Get premium opens a heads-up dialog, and its unlimited button dismisses it and, when not
        // subscribed, requests the selected plan.
        a.binding.conGetPremium.performClick();
        Dialog headsUp = ShadowDialog.getLatestDialog();
        assertTrue(headsUp.isShowing());
        a.headsIpDialogBinding.btnUnlimited.performClick();
        assertFalse(headsUp.isShowing());
    }

    private static int image(ImageView v) {
        // Compares drawables by the resource id the shadow recorded when each was loaded.
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    private boolean subscribed() {
        // Reads "subscriptionkey" from the billing preferences, treating a missing key as false.
        return InAppBillingSpHelp.getInstance(app).getBooleanFromSp("subscriptionkey", false);
    }

    @Test
    public void billingBuyAsksStandInForTheSelectedPlanAndNothingIsBought() {
        ActivityInAppBilling a = billing(false);
        idle(3);
        assertEquals(View.VISIBLE, a.binding.btnClose.getVisibility());
        a.binding.img1week.performClick();
        assertTrue(a.binding.img1week.isSelected());
        assertFalse(a.binding.img1Month.isSelected());
        assertEquals(R.drawable.billing_select, image(a.binding.btnSelectWeek));
        assertEquals(R.drawable.billing_unselect, image(a.binding.btnSelect));
        buy(a);
        a.binding.img1Month.performClick();
        assertTrue(a.binding.img1Month.isSelected());
        assertEquals(R.drawable.billing_unselect, image(a.binding.btnSelectWeek));
        buy(a);
        idle(3);
        // Week and then month were each requested once, in tap order. No purchase callback fired,
        // so the flag stays false and premiumScreen stays "0".
        assertEquals(List.of(WEEK, MONTH), asked);
        assertFalse(subscribed());
        assertEquals("0", AdsVariable.premiumScreen);
        assertFalse(a.isFinishing());

        ShadowToast.reset();
        // With no active network, get premium only shows a toast; the latest dialog is still the
        // earlier heads-up.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Dialog before = ShadowDialog.getLatestDialog();
        a.binding.conGetPremium.performClick();
        assertEquals(app.getString(R.string.check_network_connection), ShadowToast.getTextOfLatestToast());
        assertSame(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void billingLinksAndClosing() {
        // With "0" the continue link is hidden, and with "1" it shows on a splash launch.
        AdsVariable.ContinueWithoutPremium = "0";
        ActivityInAppBilling a = billing(false);
        assertEquals(View.GONE, a.binding.tctContinue.getVisibility());
        a.binding.img1week.performClick();
        a.binding.txtGPS.performClick();
        // The manage link carries the selected week sku and this package name.
        assertEquals("https://play.google.com/store/account/subscriptions?sku=" + WEEK + "&package=" + app.getPackageName(),
                shadowOf(a).getNextStartedActivity().getDataString());
        a.binding.txtPrivacy.performClick();
        assertEquals(Privacy_policy.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        idle(3);
        a.binding.btnClose.performClick();
        assertTrue(a.isFinishing());
        // Closing a screen opened without splash finishes it and starts nothing, whereas continue
        // from splash starts MainActivity.
        assertNull(shadowOf(a).getNextStartedActivity());

        AdsVariable.ContinueWithoutPremium = "1";
        ActivityInAppBilling fromSplash = billing(true);
        assertEquals(View.VISIBLE, fromSplash.binding.tctContinue.getVisibility());
        fromSplash.binding.tctContinue.performClick();
        assertTrue(fromSplash.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(fromSplash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void purchaseCallbackStoresPlanTurnsAdsOffAndLeavesForMain() {
        // Distinct ad ids, so that the callback overwriting both fields is visible.
        AdsVariable.banner_main = "ca-app-pub-test/1";
        AdsVariable.fullscreen_main = "ca-app-pub-test/2";
        ActivityInAppBilling a = billing(true);
        // Fires the activity's own listener as the store would after a week purchase. The plan is
        // stored, the ads are switched, the button text changes and the screen leaves for
        // MainActivity.
        listener(a.iapConnector).onSubscriptionPurchased(new DataWrappers.PurchaseInfo(WEEK, "token"));
        assertTrue(subscribed());
        assertEquals(WEEK, InAppBillingSpHelp.getInstance(app).getSubscribeItem().getSku());
        assertEquals("11", AdsVariable.banner_main);
        assertEquals("11", AdsVariable.fullscreen_main);
        assertEquals("1", AdsVariable.premiumScreen);
        assertEquals(app.getString(R.string.sub_success), ShadowToast.getTextOfLatestToast());
        assertEquals(app.getString(R.string.upgrade_plan), a.binding.txtGetPremium.getText().toString());
        assertEquals(R.drawable.billing_select, image(a.binding.btnSelectWeek));
        assertTrue(a.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void whileSubscribedPlanTapsAndBuyNeverSubscribe() {
        ActivityInAppBilling a = billing(false);
        // A restore marks the app subscribed just as a purchase does, but the screen stays open.
        listener(a.iapConnector).onSubscriptionRestored(new DataWrappers.PurchaseInfo(MONTH, "token"));
        assertTrue(subscribed());
        assertEquals("1", AdsVariable.premiumScreen);
        idle(3);
        // The restored plan keeps its highlight; the close button is not offered.
        assertEquals(R.drawable.billing_select, image(a.binding.btnSelect));
        assertEquals(View.GONE, a.binding.btnClose.getVisibility());
        String owned = app.getString(R.string.this_plan);

        buy(a);
        // Buying the plan already owned only shows this_plan. Buying week while subscribed shows
        // nothing and requests nothing, and tapping month again shows this_plan while week stays
        // selected.
        assertEquals(owned, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        a.binding.img1week.performClick();
        assertTrue(a.binding.img1week.isSelected());
        buy(a);
        assertEquals(0, ShadowToast.shownToastCount());
        a.binding.img1Month.performClick();
        assertEquals(owned, ShadowToast.getTextOfLatestToast());
        assertTrue(a.binding.img1week.isSelected());
        assertTrue(asked.isEmpty());
        assertFalse(a.isFinishing());
    }

    @Test
    public void privacyPolicyLoadsPrivacyUrlAndBackCloses() {
        Privacy_policy a = Robolectric.buildActivity(Privacy_policy.class).setup().get();
        // The URL loaded is the privacy string resource itself.
        assertEquals(app.getString(R.string.privacy), shadowOf(a.binding.webView).getLastLoadedUrl());
        a.binding.filterBackPressedLayout.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void rateStarsLightUpToTheTappedOneAndYesFollowsTheCount() {
        RateAppActivity a = Robolectric.buildActivity(RateAppActivity.class).setup().get();
        ImageView[] stars = {a.binding.rateStar1, a.binding.rateStar2, a.binding.rateStar3, a.binding.rateStar4, a.binding.rateStar5};
        // No star yet: yes does nothing.
        a.binding.yesRateLayout.performClick();
        assertEquals(0, ShadowToast.shownToastCount());
        assertNull(shadowOf(a).getNextStartedActivity());
        // Taps run from five down to one, so each tap must also switch off the stars above it.
        for (int n = 5; n >= 1; n--) {
            ShadowToast.reset();
            stars[n - 1].performClick();
            for (int i = 0; i < 5; i++) {
                assertEquals("star " + (i + 1) + " after tapping " + n,
                        i < n ? R.drawable.star_press : R.drawable.star_unpress, image(stars[i]));
            }
            a.binding.yesRateLayout.performClick();
            Intent store = shadowOf(a).getNextStartedActivity();
            // Four or five stars open the market listing with no toast, and one to three show a
            // thank-you toast without leaving the screen.
            if (n >= 4) {
                assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
                assertEquals(0, ShadowToast.shownToastCount());
            } else {
                assertNull(store);
                assertEquals(app.getString(R.string.thank_you), ShadowToast.getTextOfLatestToast());
            }
        }
        a.binding.noThanksLayout.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void exitNoLaterGoesBackAndYesFinishesTheTask() {
        // A separate instance is used for each button because each button finishes its activity.
        ExitActivity later = Robolectric.buildActivity(ExitActivity.class).setup().get();
        later.binding.noLaterLayout.performClick();
        assertTrue(later.isFinishing());

        ExitActivity yes = Robolectric.buildActivity(ExitActivity.class).setup().get();
        yes.binding.yesExitLayout.performClick();
        assertTrue(yes.isFinishing());
    }

    @Test
    public void startScreenShowsItsStartButton() {
        StartActivity a = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Checks that the binding's root is the first child of the content view, which shows that
        // the screen set this binding as its content.
        assertSame(a.binding.getRoot(), ((android.view.ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(View.VISIBLE, a.binding.startBtn.getVisibility());
        assertEquals(app.getString(R.string.instruction_next), a.binding.startBtn.getText().toString());
        // The button has no action of its own.
        a.binding.startBtn.performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
    }
}
