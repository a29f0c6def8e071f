package com.torteria.core_ui.ext

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.drawable.ColorDrawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import app.resources.ViewIds

/**
 * Allows to style ActionBar.
 * @param component main activity.
 * @param boolean keep to enable or disable ActionBar.
 * @param @Drawable back icon arrow.
 * @param @Color back icon arrow color.
 */
fun FragmentActivity.styleActionBar(
    boolean: Boolean, @DrawableRes
    drawable: Int? = null, @ColorRes color: Int? = null
) {
    // Only AppCompatActivity has a support action bar, so other activities are left unchanged.
    if (this !is AppCompatActivity) {
        return
    }
    this.supportActionBar?.setHomeButtonEnabled(boolean)
    this.supportActionBar?.setDisplayHomeAsUpEnabled(boolean)
    // The custom arrow is set only when the button is enabled and a drawable is given.
    if (boolean && drawable != null) {
        val resource = AppCompatResources.getDrawable(this.applicationContext, drawable)
        if (color != null && resource != null) {
            resource.setTint(this.applicationContext.getColor(color))
        }
        this.supportActionBar?.setHomeAsUpIndicator(resource)
    }
    this.supportActionBar?.setDisplayShowHomeEnabled(boolean)
}

/**
 * Allows to animate status bar color.
 * @param component main activity.
 * @param color target color to set in sbar.
 */
fun AppCompatActivity.animateStatusBarColor(@ColorRes targetColor: Int?) {
    // A null color leaves the status bar as it is.
    if (targetColor == null) return
    // The animation runs for 300 ms from the current status bar color to the target color.
    ValueAnimator.ofArgb(window.statusBarColor, getColor(targetColor)).apply {
        duration = 300
        addUpdateListener { animator -> updateStatusBarColor(animator) }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // The listeners are dropped once the animation ends.
            override fun onAnimationEnd(animation: Animator) { animation.removeAllListeners() }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        start()
    }
}

/**
 * Perform update sbar color.
 * @param component main activity.
 * @param animator current color animator to apply.
 */
private fun AppCompatActivity.updateStatusBarColor(animator: ValueAnimator) {
    // ofArgb produces Int values, so this cast holds.
    val newStatusBarColor = animator.animatedValue as Int
    window.statusBarColor = newStatusBarColor
}

/**
 * Perform update title. When already exist visible title you can keep as empty.
 * @param component main activity.
 * @param string with title to set in actionbar.
 * @param @StringRes title to set in actionbar.
 */
fun FragmentActivity.setActionBarTitle(string: String? = null, @StringRes stringRes: Int? = null) {
    if (this !is AppCompatActivity) return
    when {
        // A given string takes priority over stringRes, and when both are null the title is
        // cleared.
        stringRes != null && string == null -> this.supportActionBar?.title =
            this.applicationContext.getString(stringRes)
        stringRes != null && string != null -> this.supportActionBar?.title = string
        stringRes == null && string != null -> this.supportActionBar?.title = string
        stringRes == null && string == null -> this.supportActionBar?.title = ""
    }
}

/**
 * Animate toolbar color.
 * @param component main activity.
 * @param actionBar color.
 * @param @ColorRes toolbar color.
 */
fun AppCompatActivity.animateToolbarColor(
    @ColorRes actionBarColor: Int?,
    @ColorRes toolbarColor: Int?
) {
    // Without a toolbar with this id nothing changes, and that includes the title color.
    val toolbar = findViewById<Toolbar>(ViewIds.main_activity_toolbar)
    if (toolbar == null) return
    if (toolbarColor != null) {
        val currentBackground = toolbar.background
        // The toolbar can only animate from a plain ColorDrawable. Any other background jumps
        // straight to the target color.
        if (currentBackground is ColorDrawable) {
            val startColor = currentBackground.color
            ValueAnimator.ofArgb(startColor, getColor(toolbarColor)).apply {
                duration = 300
                addUpdateListener { animator -> updateToolbarBackground(toolbar, animator) }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) { animation.removeAllListeners() }
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
                start()
            }
        } else {
            // No color to animate from, set target color directly
            val drawable = ColorDrawable(getColor(toolbarColor))
            toolbar.background = drawable
        }
    }

    if (actionBarColor != null) {
        toolbar.setTitleTextColor(getColor(actionBarColor))
    }
}

private fun updateToolbarBackground(toolbar: Toolbar, animator: ValueAnimator) {
    val toolbarAnimatedValue = animator.animatedValue as Int
    // Each frame sets a new ColorDrawable, so a later call can animate from the last color shown.
    toolbar.background = ColorDrawable(toolbarAnimatedValue)
}

/**
 * Allows to configure ActionBar with title and back icon.
 * @param component main activity.
 * @param boolean for enabler or disable actionbar.
 * @param @StringRes title to set in actionbar.
 * @param boolean allow to enable back arrow.
 * @param @ColorRes for toolbar title.
 * @param @Drawable for back icon arrow.
 * @param @ColorRes for toolbar background
 * @param @Color for sbar.
 * @param string with title to set in actionbar.
 * @param @Color for back icon arrow color.
 */
fun FragmentActivity.configureActionBar(
    isVisible: Boolean?,
    @StringRes stringRes: Int?,
    enableBackArrow: Boolean,
    @ColorRes actionBarColor: Int?,
    @DrawableRes arrowResource: Int?,
    @ColorRes toolbarColor: Int?,
    @ColorRes statusBarColor: Int?,
    string: String?,
    @ColorRes arrowColor: Int?,
) {
    if (this !is AppCompatActivity) return
    // When isVisible is null the bar keeps both its visibility and its styling.
    when (isVisible) {
        true -> {
            // The bar is shown first, then the title, arrow and colors are applied.
            this.supportActionBar?.show()
            this.setActionBarTitle(string, stringRes)
            this.styleActionBar(enableBackArrow, arrowResource, arrowColor)
            this.animateStatusBarColor(statusBarColor)
            this.animateToolbarColor(actionBarColor, toolbarColor)
        }
        false -> this.supportActionBar?.hide()
        null -> {}
    }
}
