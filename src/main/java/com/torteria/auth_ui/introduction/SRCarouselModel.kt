/*
 * One carousel slide: a drawable resource id and optional text that defaults to null.
 */
package com.torteria.auth_ui.introduction

import androidx.annotation.DrawableRes
import androidx.annotation.Keep

@Keep
data class SRCarouselModel(
    @DrawableRes
    val image: Int,
    val text: String? = null
)
