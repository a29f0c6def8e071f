/*
 * Returns the activity window's width and height in pixels as a Pair. On API 30 and later it reads
 * the WindowMetrics bounds, and on older versions it reads the default display's metrics.
 */
package app.util

import android.app.Activity
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowInsets
import android.view.WindowMetrics

fun Activity.getWindowSize() =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val metrics: WindowMetrics = windowManager.currentWindowMetrics
        val insets = metrics.windowInsets.getInsetsIgnoringVisibility(
            WindowInsets.Type.systemBars()
        )
        // The bounds cover the whole window, including the areas taken by system bars.
        Pair(metrics.bounds.width(), metrics.bounds.height())
    } else {
        val metrics = DisplayMetrics().also {
            // getMetrics fills the DisplayMetrics passed to it, and the also block returns that
            // same filled object.
            windowManager.defaultDisplay.getMetrics(it)
        }
        Pair(metrics.widthPixels, metrics.heightPixels)
    }
