/*
 * An action item that shows on or off in one of two ways. If the background image is visible, it
 * swaps the round enabled or disabled drawable; if not, it tints the icon blue or gray.
 * animateState runs the hide animation on actionView and, when that ends, applies the state and
 * starts the show animation; setState applies the state at once. Both record the private state,
 * which animateState compares to skip unchanged requests. Call setBackgroundEnabled before
 * applying a state, because applyState picks its branch by current visibility and changing
 * visibility later does not repaint.
 */
package com.torteria.core_ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.torteria.core_ui.ext.showToastNearView
import com.torteria.core_ui.util.ColorFilterUtils
import resources.R

class CustomAnimatedActionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RelativeLayout(context, attrs, defStyle), View.OnLongClickListener {
    private lateinit var actionView: View
    private lateinit var icon: ImageView
    private lateinit var iconBgd: ImageView
    /**
     * Holds the last requested state, not what is drawn. animateState sets it before the hide
     * animation ends, so a repeat call with the same value during the animation does nothing.
     */
    private var state = false
    var titleResId = -1

    private lateinit var showAnimation: Animation
    private lateinit var hideAnimation: Animation

    init {
        inflate(context, R.layout.custom_animated_action_view, this)
        setOnLongClickListener(this)
        actionView = findViewById(R.id.action_view)
        icon = findViewById(R.id.icon)
        iconBgd = findViewById(R.id.icon_bgd)
        // Starting hidden with the disabled drawable means applyState uses the icon-tint branch by
        // default.
        iconBgd.setBackgroundResource(R.drawable.round_button_disabled)
        setBackgroundEnabled(false)
        // Both animations are loaded once and reused for every transition, which is why they are
        // reset before each run.
        showAnimation = AnimationUtils.loadAnimation(context, R.anim.animation_show)
        hideAnimation = AnimationUtils.loadAnimation(context, R.anim.animation_hide)
    }

    val isBackgroundVisible: Boolean
        get() = iconBgd.visibility == View.VISIBLE

    // Hides the view, applies the new state once hidden, then shows it again
    fun animateState(newState: Boolean) {
        if (state != newState) {
            showAnimation.reset()
            hideAnimation.reset()
            // Setting the listener on each call replaces the earlier one, so the end callback
            // applies the newState of the latest call.
            hideAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    applyState(newState)
                    // Starting the show animation from the end callback chains it right after the
                    // hide.
                    actionView.startAnimation(showAnimation)
                }
                override fun onAnimationRepeat(animation: Animation) {}
            })
            actionView.startAnimation(hideAnimation)
        }
        state = newState
    }

    /**
     * The parameter shadows the field, and this method only paints, never storing it. After a
     * direct applyState(true) the field may still be false, so animateState(true) would animate.
     */
    fun applyState(state: Boolean) {
        if (state) {
            // With the background visible only the drawable changes and the icon filter stays as
            // it was.
            if (isBackgroundVisible) {
                iconBgd.setBackgroundResource(R.drawable.round_button_enabled)
            } else {
                icon.setColorFilter(ColorFilterUtils.getBlueColorFilter(context))
            }
        } else {
            if (isBackgroundVisible) {
                iconBgd.setBackgroundResource(R.drawable.round_button_disabled)
            } else {
                icon.setColorFilter(ColorFilterUtils.getGrayColorFilter(context))
            }
        }
    }

    fun setBackgroundEnabled(isEnabled: Boolean) {
        // GONE also removes the background from layout. Only visibility changes here, not the
        // painted state.
        iconBgd.visibility = if (isEnabled) View.VISIBLE else View.GONE
    }

    override fun onLongClick(v: View): Boolean {
        // The long press is consumed even when there is no title.
        if (titleResId == -1) {
            return true
        }
        showToastNearView(titleResId)
        return true
    }

    fun setIcon(iconResId: Int) {
        icon.setImageDrawable(ContextCompat.getDrawable(context, iconResId))
        // This resets the tint to gray whatever the state is, so it stays gray until applyState
        // runs again.
        icon.setColorFilter(ColorFilterUtils.getGrayColorFilter(context))
    }

    fun setState(enable: Boolean) {
        // No animation; the field is updated so later animateState calls compare against it.
        applyState(enable)
        state = enable
    }
}
