/*
 * Keeps the screen size in two static fields shared by every caller. getheightandwidth fills them,
 * setSize reads them to scale a view's layout params, and FS sets the full-screen flag on a
 * window.
 */
package com.lanlevel.bluetoothpairauto.Utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * Sizes views from a 1080 x 1920 px design to the screen.
 */
public class HelperResizer {
    public static int width;
    public static int height;

    public static void FS(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void getheightandwidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        width = metrics.widthPixels;
        height = metrics.heightPixels;
    }

    /**
     * With sameRatio both sides scale by the screen width, otherwise the height scales by the
     * screen height.
     */
    public static void setSize(View view, int w, int h, boolean sameRatio) {
        // The size is filled lazily on first use, because a width of 0 would make every result 0.
        if (width == 0) {
            getheightandwidth(view.getContext());
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(0, 0);
        }
        // Integer maths truncates: 300 design px on a 720 px wide screen gives 300 * 720 / 1080 =
        // 200.
        params.width = w * width / 1080;
        // Without sameRatio, a height of 200 on a 1280 px tall screen gives 200 * 1280 / 1920 =
        // 133.
        params.height = sameRatio ? h * width / 1080 : h * height / 1920;
        view.setLayoutParams(params);
    }

    public static void setSize(View view, int w, int h) {
        setSize(view, w, h, false);
    }
}
