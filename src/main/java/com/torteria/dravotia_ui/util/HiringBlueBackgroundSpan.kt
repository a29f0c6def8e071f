/*
 * Fills the covered text's background with blue_light, with the color resolved from the context
 * once at construction.
 */
package com.torteria.dravotia_ui.util

import androidx.core.content.ContextCompat
import android.content.Context
import android.text.style.BackgroundColorSpan
import app.resources.Colors

internal class HiringBlueBackgroundSpan(context: Context) : BackgroundColorSpan(ContextCompat.getColor(context, Colors.blue_light)) {
}
