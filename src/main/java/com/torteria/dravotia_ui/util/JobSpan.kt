/*
 * Makes a stretch of text tappable: a tap runs the given lambda, and the text is drawn bold in
 * baltic_sea on a blue_light band with no underline.
 */
package com.torteria.dravotia_ui.util

import androidx.core.content.ContextCompat
import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.resources.Colors

internal class JobSpan(private val context: Context, val onSpanClicked: () -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) = onSpanClicked.invoke()

    override fun updateDrawState(ds: TextPaint) {
        with(ds) {
            isFakeBoldText = true
            isUnderlineText = false
            color = ContextCompat.getColor(context, Colors.baltic_sea)
            // bgColor paints behind the covered text, using the same blue_light as
            // HiringBlueBackgroundSpan.
            bgColor = ContextCompat.getColor(context, Colors.blue_light)
        }
    }
}
