/*
 * Shows a bell count as two stacked round text drawables and animates changes to it.
 * setCounterValue is the only entry point. It clears the listeners on the three preloaded
 * animations. It then chooses between drawing directly, the show animation, the update animation
 * and the hide animation, based on the old and new count. Images are swapped inside animation
 * start or end callbacks, so the drawables change in step with the animation that plays.
 */
package com.torteria.bell_ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import app.logging.Logger
import logging.AppLogger
import com.amulyakhare.textdrawable.TextDrawable
import theme.R as ThemeR

class BellCounterBadge @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RelativeLayout(context, attrs, defStyle) {
    private val counterView: View
    private val counterImage: ImageView
    private val counterBgImage: ImageView
    private val showAnimation: Animation
    private val hideAnimation: Animation
    private val updateAnimation: Animation
    /**
     * Holds the last value passed in, uncapped. It starts at -1, so the first call takes effect
     * for any value, and a first positive value is treated as coming from hidden.
     */
    var counter: Int
        private set

    /**
     * Builds a green disc with the count as its text, shown in the background image view.
     */
    private fun buildRoundBadge(count: Int): TextDrawable {
        return TextDrawable.builder().buildRound(count.toString(), context.getColor(ThemeR.color.green_haze))
    }

    /**
     * Builds a white disc with bold green digits, shown in the foreground image view.
     */
    private fun buildBadge(count: Int): TextDrawable {
        return TextDrawable.builder().beginConfig().bold().textColor(context.getColor(ThemeR.color.green_haze)).endConfig().buildRound(count.toString(), context.getColor(android.R.color.white))
    }

    /**
     * Drops listeners left from an earlier call, so a finished or reset animation cannot later
     * overwrite the images just chosen.
     */
    private fun resetAnimations() {
        showAnimation.reset()
        showAnimation.setAnimationListener(null)
        hideAnimation.reset()
        hideAnimation.setAnimationListener(null)
        updateAnimation.reset()
        updateAnimation.setAnimationListener(null)
    }

    /**
     * Adapts three optional lambdas to Animation.AnimationListener; any lambda left unset does
     * nothing.
     */
    class AnimationListener(
        private val animationStart: (Animation) -> Unit = {},
        private val animationRepeat: (Animation) -> Unit = {},
        private val animationEnd: (Animation) -> Unit = {}
    ) : Animation.AnimationListener {
        override fun onAnimationEnd(animation: Animation) {
            animationEnd(animation)
        }

        override fun onAnimationRepeat(animation: Animation) {
            animationRepeat(animation)
        }

        override fun onAnimationStart(animation: Animation) {
            animationStart(animation)
        }
    }

    private fun hideCounter() {
        val tag = Logger.tag
        if (Logger.isEnabled) {
            // Prefix the message with "tag:" when a tag is set
            AppLogger.log(null, (tag?.let { "$it:" } ?: "") + " Resetting the bell counter")
        }
        counterView.startAnimation(hideAnimation)
        // Both images are emptied only when the hide animation ends.
        hideAnimation.setAnimationListener(AnimationListener(animationEnd = {
            counterImage.setImageDrawable(null)
            counterBgImage.setImageDrawable(null)
        }))
    }

    private fun setImages(badge: TextDrawable, bgBadge: TextDrawable) {
        counterImage.setImageDrawable(badge)
        counterBgImage.setImageDrawable(bgBadge)
    }

    private fun showCounter(badge: TextDrawable, bgBadge: TextDrawable) {
        showAnimation.setAnimationListener(AnimationListener(animationStart = {
            counterImage.setImageDrawable(badge)
            counterBgImage.setImageDrawable(bgBadge)
        }))
        counterView.startAnimation(showAnimation)
    }

    private fun updateCounter(badge: TextDrawable, bgBadge: TextDrawable) {
        val tag = Logger.tag
        if (Logger.isEnabled) {
            AppLogger.log(null, (tag?.let { "$it:" } ?: "") + " Updating the bell counter")
        }
        updateAnimation.setAnimationListener(AnimationListener(animationStart = {
            counterImage.setImageDrawable(badge)
            counterBgImage.setImageDrawable(bgBadge)
        }))
        counterView.startAnimation(updateAnimation)
    }

    /**
     * Example: going from 0 to 5 with animate runs the show animation. Going from 5 to 1500 runs
     * the update animation and shows 999, while counter becomes 1500. Any value of 0 or less hides
     * the badge regardless of animate.
     */
    fun setCounterValue(count: Int, animate: Boolean) {
        // Runs before the equality check, so a repeated value still cancels pending listeners.
        resetAnimations()
        if (counter == count) return
        if (count > 0) {
            // The displayed value is capped at 999
            var limitedCount = count
            if (limitedCount > 999) {
                limitedCount = 999
            }
            val badge = buildBadge(limitedCount)
            val bgBadge = buildRoundBadge(limitedCount)
            if (!animate) {
                setImages(badge, bgBadge)
            } else if (counter <= 0) {
                showCounter(badge, bgBadge)
            } else {
                updateCounter(badge, bgBadge)
            }
        } else {
            hideCounter()
        }
        counter = count
    }

    init {
        counter = -1
        inflate(getContext(), R.layout.notification_bell_counter_badge, this)
        counterView = findViewById(R.id.counter_view)
        counterImage = findViewById<View>(R.id.counter) as ImageView
        counterBgImage = findViewById<View>(R.id.counter_bgd) as ImageView
        showAnimation = AnimationUtils.loadAnimation(context, R.anim.bell_badge_show)
        hideAnimation = AnimationUtils.loadAnimation(context, R.anim.bell_badge_hide)
        updateAnimation = AnimationUtils.loadAnimation(context, R.anim.bell_badge_update)
    }
}
