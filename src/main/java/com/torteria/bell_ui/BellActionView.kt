/*
 * Hosts the bell counter badge, which it inflates from its layout, and passes counter values and
 * reads straight through to it.
 */
package com.torteria.bell_ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

class BellActionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {
    private val counterBadge: BellCounterBadge

    val counter: Int
        get() = counterBadge.counter

    init {
        inflate(getContext(), R.layout.notification_bell_action_view, this)
        counterBadge = findViewById<View>(R.id.counter_badge) as BellCounterBadge
    }

    /**
     * Forwards to the badge, which ignores a value equal to the one it already holds.
     */
    fun setCounterValue(count: Int, animate: Boolean) {
        counterBadge.setCounterValue(count, animate)
    }
}
