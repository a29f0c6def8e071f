/*
 * Builds a darker variant of a color and LightingColorFilters from app and platform color
 * resources; the gray filter multiplies and adds gray, while the blue one turns drawn pixels into
 * the blue base color.
 */
package com.torteria.core_ui.util

import androidx.core.content.ContextCompat
import android.content.Context
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LightingColorFilter
import androidx.annotation.ColorInt
import app.resources.Colors

object ColorFilterUtils {
    @ColorInt
    fun darkenColor(@ColorInt color: Int): Int {
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        // Scales brightness by 0.8, so a value of 1.0 becomes 0.8 while hue and saturation stay
        // the same.
        hsv[2] *= 0.8f
        return Color.HSVToColor(hsv)
    }

    fun getGrayColorFilter(context: Context): ColorFilter {
        val colorGray = ContextCompat.getColor(context.applicationContext, android.R.color.darker_gray)
        return LightingColorFilter(colorGray, colorGray)
    }

    fun getBlueColorFilter(context: Context): ColorFilter {
        val colorBlue =  ContextCompat.getColor(context.applicationContext,
            Colors.blue_base)
        val colorBlack = Color.parseColor("#000000")
        // Multiplying by black zeroes every color channel, and adding blue then gives each pixel
        // that color.
        return LightingColorFilter(colorBlack, colorBlue)
    }
}
