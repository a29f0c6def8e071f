package com.torteria.backoffice.utils;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

/**
 * The system status bar's height, for screens drawn under a translucent status bar.
 */
public abstract class StatusBarUtils {

    /**
     * The height of the status bar in pixels, or 0 where the system defines none.
     */
    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * Makes a spacer view as tall as the status bar.
     */
    public static void applyTo(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.height = getStatusBarHeight();
            view.setLayoutParams(params);
        }
    }

    /**
     * Pads a view at the top by the status bar's height.
     */
    public static void applyStatusBarPadding(View view) {
        view.setPadding(view.getPaddingLeft(), getStatusBarHeight(), view.getPaddingRight(), view.getPaddingBottom());
    }
}
