/*
 * Holds the priority and resource ids that one separator row draws from, with optional placeholder
 * text and image.
 */
package com.torteria.usertasks.ui

import androidx.annotation.Keep
import com.torteria.mobster.usertasks.model.Priority

@Keep
data class SeparatorViewConfig(
    val priority: Priority,
    val textResId: Int,
    val textColorResId: Int,
    val iconResId: Int,
    val placeholderTextResId: Int,
    val placeholderImageResId: Int
)
