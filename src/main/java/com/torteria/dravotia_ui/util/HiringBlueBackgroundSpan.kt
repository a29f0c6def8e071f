package com.torteria.dravotia_ui.util

import android.content.Context
import android.text.style.BackgroundColorSpan
import app.resources.Colors

/**
 * Fills the text background with the light blue colour, which is resolved once when the span is
 * created.
 */
internal class HiringBlueBackgroundSpan(context: Context) : BackgroundColorSpan(g1.a_2.c(context, Colors.blue_light)) {
}
