package com.torteria.backoffice.utils;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

/**
 * Helpers for screens drawn under a translucent status bar: the views standing in for the bar
 * take its height.
 */
public abstract class StatusBarUtils {

    /**
     * The system status bar height in pixels, 0 where the system defines none.
     */
    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Gives a spacer view the status bar's height.
     */
    public static void applyTo(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight());
        } else {
            params.height = getStatusBarHeight();
        }
        view.setLayoutParams(params);
    }

    /**
     * Pads the view's top by the status bar's height, keeping its other paddings.
     */
    public static void applyStatusBarPadding(View view) {
        view.setPadding(view.getPaddingLeft(), getStatusBarHeight(), view.getPaddingRight(), view.getPaddingBottom());
    }
}
