/*
 * Shows an action icon in its own inflated layout, dims it to show whether it is enabled, and on
 * long press shows a toast near the view with the title resource. The icon ImageView is looked up
 * once in init, so later calls can use it. setIcon always tints gray, so the enabled state is
 * shown only through alpha.
 */
package com.torteria.core_ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.torteria.core_ui.ext.showToastNearView
import com.torteria.core_ui.util.ColorFilterUtils
import app.logging.Logger
import logging.AppLogger
import resources.R

class CustomActionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RelativeLayout(context, attrs, defStyle), View.OnLongClickListener {

    private var icon: ImageView? = null
    /**
     * -1 means no title; while it stays -1 a long press shows nothing.
     */
    var titleResId = -1

    init {
        inflate(context, R.layout.custom_action_view, this)
        setOnLongClickListener(this)
        // The cast needs R.id.icon in custom_action_view to be an ImageView.
        icon = findViewById<View>(R.id.icon) as ImageView
    }

    fun setIcon(iconResId: Int) {
        if (icon != null) {
            icon!!.setImageDrawable(ContextCompat.getDrawable(context, iconResId))
            icon!!.setColorFilter(ColorFilterUtils.getGrayColorFilter(context))
        }
    }

    override fun onLongClick(v: View): Boolean {
        // Returning true even without a title consumes the long press, so no other long-click
        // handling runs.
        if (titleResId == -1) {
            return true
        }
        showToastNearView(titleResId)
        return true
    }

    fun setState(enable: Boolean) {
        // hashCode tells instances apart in the log line.
        val message = "menuItem: " + hashCode() + " state " + enable
        val tag = Logger.tag
        if (Logger.isEnabled) {
            // Prefix the message with "tag:" when a tag is set
            AppLogger.log(null, (if (tag != null) "$tag:" else "") + " " + message)
        }
        // Full opacity when enabled, 0.3 when disabled; the icon filter is left unchanged.
        icon!!.alpha = if (enable) 1F else 0.3F
    }
}
