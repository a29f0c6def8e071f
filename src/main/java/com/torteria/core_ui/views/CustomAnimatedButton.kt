/*
 * Shows an icon whose on or off state is marked either by swapping the round background drawable,
 * when the background is visible, or by tinting the icon blue or gray when it is not. animateState
 * hides actionView, applies the new state in the hide animation's end callback, then starts the
 * show animation; setState applies the state at once. Both store the private state that
 * animateState compares to skip unchanged requests. The animations and icon drawables are loaded
 * through the application context. Apply a state after setBackgroundEnabled, because applyState
 * picks its branch by current visibility.
 */
package com.torteria.core_ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import com.torteria.core_ui.util.ColorFilterUtils
import resources.R

class CustomAnimatedButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RelativeLayout(context, attrs, defStyle) {
    /**
     * All of these are set in init. Most methods use !!, and only setBackgroundEnabled and setIcon
     * check for null.
     */
    private var actionView: View? = null
    private var icon: ImageView? = null
    private var iconBgd: ImageView? = null
    private var state = false
    private var showAnimation: Animation? = null
    private var hideAnimation: Animation? = null

    init {
        inflate(context, R.layout.sr_custom_animated_button, this)
        actionView = findViewById(R.id.action_view)
        icon = findViewById<View>(R.id.icon) as ImageView
        iconBgd = findViewById<View>(R.id.icon_bgd) as ImageView
        // The background starts hidden with the disabled drawable, so by default state is shown
        // through the icon tint.
        iconBgd!!.setBackgroundResource(R.drawable.round_button_disabled)
        setBackgroundEnabled(false)
        // Loaded once and reset before each use in animateState.
        showAnimation = AnimationUtils.loadAnimation(context.applicationContext, R.anim.animation_show)
        hideAnimation = AnimationUtils.loadAnimation(context.applicationContext, R.anim.animation_hide)
    }

    val isBackgroundVisible: Boolean
        get() = iconBgd!!.visibility == View.VISIBLE

    // Hides the view, applies the new state once hidden, then shows it again
    fun animateState(newState: Boolean) {
        if (state != newState) {
            showAnimation!!.reset()
            hideAnimation!!.reset()
            // Each call replaces the listener, so the end callback applies the latest newState.
            hideAnimation!!.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    applyState(newState)
                    actionView!!.startAnimation(showAnimation)
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            actionView!!.startAnimation(hideAnimation)
        }
        // Set at once, before the hide animation ends, so a repeat request during the animation is
        // ignored.
        state = newState
    }

    /**
     * The parameter shadows the field, and only painting happens here; the field is not updated.
     */
    fun applyState(state: Boolean) {
        if (state) {
            // With the background visible, the icon filter is left as it was.
            if (isBackgroundVisible) {
                iconBgd!!.setBackgroundResource(R.drawable.round_button_enabled)
            } else {
                icon!!.setColorFilter(ColorFilterUtils.getBlueColorFilter(context))
            }
        } else {
            if (isBackgroundVisible) {
                iconBgd!!.setBackgroundResource(R.drawable.round_button_disabled)
            } else {
                icon!!.setColorFilter(ColorFilterUtils.getGrayColorFilter(context))
            }
        }
    }

    fun setBackgroundEnabled(isEnabled: Boolean) {
        if (iconBgd != null) {
            iconBgd!!.visibility = if (isEnabled) View.VISIBLE else View.GONE
        }
    }

    fun setIcon(iconResId: Int) {
        if (icon != null) {
            // The null theme means theme attributes in the drawable are not resolved against any
            // theme.
            icon!!.setImageDrawable(ResourcesCompat.getDrawable(context.applicationContext.resources, iconResId, null))
            // The tint resets to gray whatever the current state is.
            icon!!.setColorFilter(ColorFilterUtils.getGrayColorFilter(context))
        }
    }

    fun setState(enable: Boolean) {
        // Paints immediately without animation and records the state for later animateState
        // comparisons.
        applyState(enable)
        state = enable
    }
}
