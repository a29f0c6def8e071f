package com.torteria.usertasks.ui.widget

import android.content.Context
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import com.android.volley.toolbox.NetworkImageView

/**
 * A network image clipped to a circle, with a drawable shown while it loads and when it fails.
 */
class RoundedImageView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NetworkImageView(context, attrs) {

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) = outline.setOval(0, 0, view.width, view.height)
        }
        clipToOutline = true
    }

    fun setDefaultDrawable(drawable: Drawable) = setDefaultImageDrawable(drawable)

    fun setErrorDrawable(drawable: Drawable) = setErrorImageDrawable(drawable)
}
