/*
 * Tells ListAdapter how to diff CandidateInfo lists: identity is the applicationUUID, and contents
 * are compared with full equality. An entry whose name changes while its applicationUUID stays the
 * same counts as the same row with changed contents. It is rebound in place rather than removed
 * and reinserted.
 */
package com.torteria.backoffice.candidates.ui.applications

import androidx.recyclerview.widget.DiffUtil
import com.torteria.peopleDomain.model.CandidateInfo

class CandidateDiffCallback : DiffUtil.ItemCallback<CandidateInfo>() {

    override fun areContentsTheSame(oldItem: CandidateInfo, newItem: CandidateInfo): Boolean {
        return this.isSameItem(oldItem, newItem)
    }

    override fun areItemsTheSame(oldItem: CandidateInfo, newItem: CandidateInfo): Boolean {
        return this.sameCandidateId(oldItem, newItem)
    }

    private fun isSameItem(oldItem: CandidateInfo, newItem: CandidateInfo): Boolean {
        return oldItem == newItem
    }

    private fun sameCandidateId(oldItem: CandidateInfo, newItem: CandidateInfo): Boolean {
        return oldItem.applicationUUID == newItem.applicationUUID
    }
}
