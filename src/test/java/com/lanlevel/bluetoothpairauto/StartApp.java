/*
 * Drives the app's screens one after another with no network. It starts from the first launcher
 * activity found in the manifest and builds each activity with the intent that asked for it. After
 * each build it advances the main looper in steps of one simulated second until another activity
 * is started, for at most 30 seconds. Every screen is then printed and drawn, and the run stops
 * after ten screens or when nothing new starts.
 */
package com.lanlevel.bluetoothpairauto;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as Android would, offline: the manifest's launcher activity, then each activity
 * the app asks for, until it waits for the user. Prints each screen's texts and draws it to
 * target/screens. Run with: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info the app sees no connection.
        shadowOf(cm).setActiveNetworkInfo(null);

        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(intent, 0);
        // The first launcher match is used, and an app with none would fail here with an index
        // error.
        intent.setClassName(app, launchers.get(0).activityInfo.name);
        File dir = new File("target/screens");
        dir.mkdirs();
        // The cap of ten screens ends the run even if screens keep starting one another.
        for (int n = 1; intent != null && n <= 10; n++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // Passing the intent delivers its extras to the new activity, just as the real start
            // would.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            Intent next = null;
            // Polls once per simulated second and stops at the first started activity or after 30
            // seconds.
            for (int s = 0; s < 30 && next == null; s++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                next = shadowOf(app).getNextStartedActivity();
            }
            // The screen is captured after the wait, in the state it has when it hands off or when
            // the wait times out.
            show(n, activity, dir);
            intent = next;
        }
    }

    private static void show(int n, Activity activity, File dir) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        String name = activity.getClass().getSimpleName();
        System.out.println("Screen " + n + ": " + name + " " + texts);
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        // Both sides are measured exactly to the display size, and layout must follow before draw
        // gives a real picture.
        root.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, dm.widthPixels, dm.heightPixels);
        // Native graphics mode makes the draw produce real pixels, which are saved as lossless
        // PNG.
        Bitmap bitmap = Bitmap.createBitmap(dm.widthPixels, dm.heightPixels, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Screen 3 of a class named X is written as "03-X.png", so the files sort in visit order.
        try (FileOutputStream out = new FileOutputStream(new File(dir, String.format("%02d-%s.png", n, name)))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collect(View view, List<String> texts) {
        // A view that is invisible or gone is skipped with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Buttons are TextViews too, so their labels are collected; empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // Depth-first, so texts appear in layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
