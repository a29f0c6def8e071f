package com.torteria.people_ui.details.screen.hiringstepswitcher

import androidx.recyclerview.widget.DiffUtil
import com.torteria.peopleDomain.model.hiring.details.HiringStepState

/**
 * Lets ListAdapter diff step lists. Two rows are the same step when their uniqueKey matches. A
 * matching row is redrawn only when equals reports a change.
 */
class HiringStepDiffCallback : DiffUtil.ItemCallback<HiringStepState>() {
    override fun areItemsTheSame(oldItem: HiringStepState, newItem: HiringStepState): Boolean {
        return oldItem.uniqueKey == newItem.uniqueKey
    }

    override fun areContentsTheSame(oldItem: HiringStepState, newItem: HiringStepState): Boolean {
        return oldItem == newItem
    }
}
