/*
 * Makes a stretch of text a tappable link: a tap runs the given lambda, and the text is drawn
 * underlined in blue_action.
 */
package com.torteria.dravotia_ui.util

import androidx.core.content.ContextCompat
import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.resources.Colors

internal class UrlSpan(private val context: Context, val onSpanClicked: () -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) {
        onSpanClicked.invoke()
    }

    /**
     * Only the underline and the color are set, and fake bold is left as the paint already had it.
     */
    override fun updateDrawState(ds: TextPaint) {
        with(ds) {
            isUnderlineText = true
            color = ContextCompat.getColor(context, Colors.blue_action)
        }
    }
}
