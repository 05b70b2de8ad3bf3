/*
 * Robolectric checks of SettingActivity against the "preference" SharedPreferences file, covering
 * three areas: a details switch that turns on only with overlay permission, three five-option
 * pickers, and the rate, privacy and back rows. Each picker option at index i is expected to store
 * i+1 as a count or position and SECONDS[i] as seconds, to show label i, and to be the only option
 * with the count_bg background. Every check on a live activity is repeated on a fresh one from
 * open(), so values must come back from the stored preferences and not only from the screen.
 */
package com.lanlevel.bluetoothpairauto;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Index i holds the seconds that option i+1 of both time pickers stores, e.g. index 2 stores
     * 60.
     */
    private static final int[] SECONDS = {15, 30, 60, 120, 300};
    /**
     * Index i is the summary label expected once option i+1 of the retry-count picker is chosen.
     */
    private static final int[] COUNT_LABELS = {R.string.retry_count_one, R.string.retry_count_two,
            R.string.retry_count_three, R.string.retry_count_four, R.string.retry_count_five};
    /**
     * Shared by the retry-after and device-timeout pickers, whose five options use the same
     * labels.
     */
    private static final int[] TIME_LABELS = {R.string.retry_after_one, R.string.retry_after_two,
            R.string.retry_after_three, R.string.retry_after_four, R.string.retry_after_five};

    /**
     * The same file the activity writes to, so every assertion reads what the activity actually
     * stored.
     */
    private final SharedPreferences prefs =
            RuntimeEnvironment.getApplication().getSharedPreferences("preference", Context.MODE_PRIVATE);

    /**
     * setup() runs the create, start and resume steps, so the binding exists and stored values are
     * already applied when the test gets the activity.
     */
    private static SettingActivity open() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @Test
    public void deviceDetailsSwitchTurnsOnOnlyWithOverlayPermission() {
        // Permission is withheld first, so the first click has to go through the request path.
        ShadowSettings.setCanDrawOverlays(false);
        SettingActivity activity = open();
        ShadowActivity shadow = shadowOf(activity);
        activity.binding.swDeviceDetails.performClick();
        assertFalse(activity.binding.swDeviceDetails.isChecked());
        assertFalse(prefs.getBoolean("deviceDetails", false));
        // The request must be made for a result, because the answer is handled when the activity
        // gets that result back.
        ShadowActivity.IntentForResult ask = shadow.getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, ask.intent.getAction());
        assertEquals(Uri.parse("package:" + activity.getPackageName()), ask.intent.getData());

        // Coming back from the system screen without the permission leaves it off; with it, on.
        shadow.receiveResult(ask.intent, Activity.RESULT_CANCELED, null);
        assertFalse(activity.binding.swDeviceDetails.isChecked());
        ShadowSettings.setCanDrawOverlays(true);
        // The result code is still CANCELED, so the switch must turn on from a new permission
        // check and not from the code.
        shadow.receiveResult(ask.intent, Activity.RESULT_CANCELED, null);
        assertTrue(activity.binding.swDeviceDetails.isChecked());
        assertTrue(prefs.getBoolean("deviceDetails", false));
        // A new activity reads the stored flag, so the switch state has to persist.
        assertTrue(open().binding.swDeviceDetails.isChecked());

        // Turning the switch off asks for nothing and writes false.
        activity.binding.swDeviceDetails.performClick();
        assertFalse(activity.binding.swDeviceDetails.isChecked());
        assertFalse(prefs.getBoolean("deviceDetails", true));
        // Permission already granted: on at once, nothing asked.
        activity.binding.swDeviceDetails.performClick();
        assertTrue(activity.binding.swDeviceDetails.isChecked());
        assertTrue(prefs.getBoolean("deviceDetails", false));
        // Null means no second permission request was started.
        assertNull(shadow.getNextStartedActivityForResult());
    }

    @Test
    public void eachPickerOptionIsSavedShownAndRestored() {
        SettingActivity first = open();
        // Nothing stored: option 1 everywhere.
        assertPickers(first, 0);
        // Opening one popup closes the others.
        first.binding.retryCountLinearLayout.performClick();
        assertEquals(View.VISIBLE, first.binding.retryCountPopup.getVisibility());
        first.binding.deviceTimeoutLinearLayout.performClick();
        assertEquals(View.VISIBLE, first.binding.deviceTimeoutPopup.getVisibility());
        assertEquals(View.GONE, first.binding.retryCountPopup.getVisibility());
        // A second click on the same row closes its popup again.
        first.binding.deviceTimeoutLinearLayout.performClick();
        assertEquals(View.GONE, first.binding.deviceTimeoutPopup.getVisibility());

        // Descending, so each choice also has to clear the one picked before it.
        for (int i = 4; i >= 0; i--) {
            // The first pass reuses the activity already opened, and each later pass builds a new
            // one to load what was saved before.
            SettingActivity a = i == 4 ? first : open();
            retryCount(a)[i].performClick();
            retryAfter(a)[i].performClick();
            deviceTimeout(a)[i].performClick();
            // Worked example at i = 2: count 3, retry-after 60 with position 3, and device-timeout
            // 60 with position 3.
            assertEquals(i + 1, prefs.getInt("retryCount", 0));
            assertEquals(SECONDS[i], prefs.getInt("retryAfter", 0));
            assertEquals(i + 1, prefs.getInt("retryAfterPos", 0));
            assertEquals(SECONDS[i], prefs.getInt("deviceTimeout", 0));
            assertEquals(i + 1, prefs.getInt("deviceTimeoutPos", 0));
            assertPickers(a, i);
            // A newly opened activity must rebuild the same labels and highlight from the stored
            // values.
            assertPickers(open(), i);
        }
    }

    @Test
    public void rateOpensStoreAndPrivacyOpensPolicy() {
        SettingActivity activity = open();
        activity.binding.rateAppLayout.performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link carries the app's own package id as a market URI.
        assertEquals("market://details?id=com.lanlevel.bluetoothpairauto", store.getDataString());
        activity.binding.privacyPolicyLayout.performClick();
        assertEquals(Privacy_policy.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The back row closes the screen instead of starting anything.
        activity.binding.settingBackPressedLayout.performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Asserts that the three summary labels match option chosen+1 and that in each picker only
     * that option has the count_bg background while the other four have none.
     */
    private static void assertPickers(SettingActivity a, int chosen) {
        assertEquals(a.getString(COUNT_LABELS[chosen]), a.binding.tvRetryCount.getText().toString());
        assertEquals(a.getString(TIME_LABELS[chosen]), a.binding.tvRetryAfter.getText().toString());
        assertEquals(a.getString(TIME_LABELS[chosen]), a.binding.tvDeviceTimeout.getText().toString());
        for (TextView[] options : new TextView[][]{retryCount(a), retryAfter(a), deviceTimeout(a)}) {
            for (int i = 0; i < 5; i++) {
                Drawable bg = options[i].getBackground();
                String at = "option " + (i + 1) + " with " + (chosen + 1) + " chosen";
                // A missing background becomes 0, so the check fails with the option message and
                // not with a NullPointerException.
                if (i == chosen) assertEquals(at, R.drawable.count_bg, bg == null ? 0 : shadowOf(bg).getCreatedFromResId());
                else assertNull(at, bg);
            }
        }
    }

    /**
     * Order matches SECONDS and the label arrays: index 0 is option 1.
     */
    private static TextView[] retryCount(SettingActivity a) {
        return new TextView[]{a.binding.ll1, a.binding.ll2, a.binding.ll3, a.binding.ll4, a.binding.ll5};
    }

    private static TextView[] retryAfter(SettingActivity a) {
        return new TextView[]{a.binding.ll15Sec, a.binding.ll30Sec, a.binding.ll1Min, a.binding.ll2Min, a.binding.ll5Min};
    }

    private static TextView[] deviceTimeout(SettingActivity a) {
        return new TextView[]{a.binding.ll15SecDT, a.binding.ll30SecDT, a.binding.ll1MinDT, a.binding.ll2MinDT, a.binding.ll5MinDT};
    }
}
