package com.lanlevel.bluetoothpairauto;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void allScreensOpen() {
        Class<?>[] screens = {SplashActivity.class, LanguageActivity.class, InstructionActivity.class, MainActivity.class,
            ScanDeviceActivity.class, FilterDevicesActivity.class, DeviceDetailActivity.class, DeviceListActivity.class,
            PrioritiesDeviceActivity.class, PairedDeviceActivity.class, SettingActivity.class, Privacy_policy.class,
            ActivityInAppBilling.class, RateAppActivity.class, ExitActivity.class, StartActivity.class, TrasparentActivity.class};
        StringBuilder fails = new StringBuilder();
        for (Class<?> c : screens) {
            try {
                Robolectric.buildActivity((Class) c, new Intent().putExtra("address", "00:11:22:33:44:55")).setup();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            } catch (Throwable t) {
                fails.append(c.getSimpleName()).append(": ").append(t).append(" @ ").append(t.getStackTrace().length > 0 ? t.getStackTrace()[0] : "").append("\n");
                Throwable cause = t.getCause(); while (cause != null) { fails.append("   caused by ").append(cause).append("\n"); cause = cause.getCause(); }
            }
        }
        assertEquals("", fails.toString());
    }
}
