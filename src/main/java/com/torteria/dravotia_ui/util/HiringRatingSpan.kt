/*
 * Draws a stretch of text bold and green_haze with no underline, and it reacts to no taps.
 */
package com.torteria.dravotia_ui.util

import androidx.core.content.ContextCompat
import android.content.Context
import android.text.TextPaint
import android.text.style.TypefaceSpan
import app.resources.Colors

internal class HiringRatingSpan(val context: Context) : TypefaceSpan("sans-serif") {
    /**
     * Bold, no underline and green_haze are set straight on the paint, and super is not called.
     */
    override fun updateDrawState(ds: TextPaint) {
        with(ds) {
            isFakeBoldText = true
            isUnderlineText = false
            color = ContextCompat.getColor(context, Colors.green_haze)
        }
    }
}
