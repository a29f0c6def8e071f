/*
 * Unlocks advanced settings after repeated taps on a preference, showing a toast on each tap after
 * the first with the taps remaining, then a success or an already-enabled message. The tap count
 * lives only in this object, so a new instance starts counting again.
 */
package com.torteria.hiring.ui.profile

import android.content.Context
import android.widget.Toast
import androidx.preference.Preference

class DeveloperModeClickListener(
    private val context: Context,
    showDeveloperOption: Boolean,
    private val listener: (Boolean) -> Unit
) : Preference.OnPreferenceClickListener {
    companion object {
        private const val CLICK_COUNT_THRESHOLD = 6
    }

    private val toast = Toast.makeText(
        context,
        context.getString(
            com.torteria.backoffice.StringResources2.developer_mode_msg_steps_left,
            CLICK_COUNT_THRESHOLD
        ),
        Toast.LENGTH_SHORT
    )
    /**
     * Starting at threshold + 1 (7) makes the first tap go straight to the already-enabled branch;
     * otherwise counting starts at 0.
     */
    private var clickCount = if (showDeveloperOption) CLICK_COUNT_THRESHOLD + 1 else 0

    override fun onPreferenceClick(preference: Preference): Boolean {
        // Example from 0: tap 1 shows nothing, tap 2 shows 5 remaining, tap 6 shows 1, tap 7 calls
        // the listener, and tap 8 onward shows already enabled.
        clickCount++
        if (clickCount > CLICK_COUNT_THRESHOLD + 1) {
            toast.setText(context.getString(com.torteria.backoffice.StringResources2.developer_mode_msg_already_enabled))
            toast.show()
        } else if (clickCount > CLICK_COUNT_THRESHOLD) {
            listener(true)
            toast.setText(context.getString(com.torteria.backoffice.StringResources2.developer_mode_msg_success))
            toast.show()
        } else if (clickCount > 1) {
            val remaining = CLICK_COUNT_THRESHOLD - clickCount + 1
            toast.setText(
                context.getString(
                    com.torteria.backoffice.StringResources2.developer_mode_msg_steps_left,
                    remaining
                )
            )
            toast.show()
        }
        // Returning false leaves the click unconsumed, so the preference's default click handling
        // still runs.
        return false
    }
}
