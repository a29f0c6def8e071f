/*
 * Loads images into an ImageView with Glide: drawable resources load without animation, while URLs
 * show a placeholder and then fade in through a custom transition factory.
 */
package com.torteria.core_ui.ext

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import transition.CrossFadeTransitionFactory

fun ImageView.loadImageResource(@DrawableRes imageRes: Int) {
  Glide
    .with(this)
    .load(imageRes)
    .dontAnimate()
    .into(this)
}

fun ImageView.loadImageUrl(url: String?, placeholder: Int) {
  Glide
    .with(this)
    .load(url)
    .placeholder(placeholder)
    .transition(DrawableTransitionOptions.with(CrossFadeTransitionFactory()))
    .into(this)
}
