/*
 * Makes a stretch of text tappable: a tap runs the given lambda, and the text is drawn bold, not
 * underlined, in baltic_sea color.
 */
package com.torteria.dravotia_ui.util

import androidx.core.content.ContextCompat
import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.resources.Colors

internal class CandidateSpan(private val context: Context, val onSpanClicked: () -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) {
        onSpanClicked.invoke()
    }

    /**
     * The styling matches ApplicationSpan exactly, and super is not called, so no default link
     * styling is applied.
     */
    override fun updateDrawState(ds: TextPaint) {
        with(ds) {
            isFakeBoldText = true
            isUnderlineText = false
            color = ContextCompat.getColor(context, Colors.baltic_sea)
        }
    }
}
