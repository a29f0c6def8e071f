/*
 * Bundles one priority with the string, color and drawable resource ids for a separator's label,
 * text color, icon and empty-state placeholder text and image.
 */
package com.torteria.backoffice.usertasks.ui

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes

import com.torteria.mobster.usertasks.model.Priority

@Keep
data class SeparatorViewConfig(
    val priority: Priority,
    @StringRes val textResId: Int,
    @ColorRes val textColorResId: Int,
    @DrawableRes val iconResId: Int,
    @StringRes val placeholderTextResId: Int,
    @DrawableRes val placeholderImageResId: Int
)
