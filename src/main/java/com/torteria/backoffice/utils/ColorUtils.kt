/*
 * Thin delegates to ColorFilterUtils. Every darkening helper returns ColorFilterUtils.darkenColor
 * of its input. Every filter getter builds the gray or blue filter against BackOffice.instance, so
 * the application object must exist before any filter is requested.
 */
package com.torteria.backoffice.utils

import android.graphics.ColorFilter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.resources.Colors
import com.torteria.backoffice.BackOffice
import com.torteria.core_ui.util.ColorFilterUtils

/**
 * The back office's colour helpers, over [ColorFilterUtils] with the application as context.
 */
object ColorUtils {

    @JvmStatic fun darken(color: Int) = ColorFilterUtils.darkenColor(color)
    /**
     * Same result as darken, so the status bar colour is the darkened colour.
     */
    @JvmStatic fun adjustForStatusBar(color: Int) = darken(color)
    @JvmStatic fun toStatusBarColor(color: Int) = darken(color)
    /**
     * ORs in 0xFF000000, which sets the alpha byte and keeps the rest. For example, 0x00336699
     * becomes 0xFF336699.
     */
    @JvmStatic fun ensureOpaque(color: Int) = color or -0x1000000

    @JvmStatic fun getGrayFilter(): ColorFilter = ColorFilterUtils.getGrayColorFilter(BackOffice.instance)
    /**
     * All five of these return the gray filter. getInactiveColor gives a ColorFilter, not a colour
     * int.
     */
    @JvmStatic fun getColorFilter() = getGrayFilter()
    @JvmStatic fun getIconColorFilter() = getGrayFilter()
    @JvmStatic fun iconColorFilter() = getGrayFilter()
    @JvmStatic fun getArrowColorFilter() = getGrayFilter()
    @JvmStatic fun getInactiveColor() = getGrayFilter()
    @JvmStatic fun getActiveColor(): ColorFilter = ColorFilterUtils.getBlueColorFilter(BackOffice.instance)

    /**
     * A null layout is ignored. The spinner gets the single colour blue_base.
     */
    @JvmStatic fun setRefreshColors(layout: SwipeRefreshLayout?) {
        layout?.setColorSchemeResources(Colors.blue_base)
    }
}
