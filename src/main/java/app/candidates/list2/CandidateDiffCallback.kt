/*
 * Tells DiffUtil how to match candidate entries across list updates. Two entries are the same item
 * when both are CandidateItem with equal uuid, and have the same contents when both are
 * CandidateItem and equal. DiffUtil calls areItemsTheSame first and calls areContentsTheSame only
 * for pairs that matched.
 */
package app.candidates.list2

import androidx.recyclerview.widget.DiffUtil
import app.core.defaults.CandidateListEntry
import com.torteria.peopleDomain.model.hiring.list.CandidateItem

class CandidateDiffCallback : DiffUtil.ItemCallback<CandidateListEntry>() {

    override fun areContentsTheSame(oldItem: CandidateListEntry, newItem: CandidateListEntry): Boolean {
        return isSameItem(oldItem, newItem)
    }

    override fun areItemsTheSame(oldItem: CandidateListEntry, newItem: CandidateListEntry): Boolean {
        return hasSameCandidateUuid(oldItem, newItem)
    }

    /**
     * Returns false when either entry is not a CandidateItem, so such entries are never reported
     * as unchanged.
     */
    fun isSameItem(oldItem: CandidateListEntry, newItem: CandidateListEntry): Boolean {
        var result: Boolean = false
        if (oldItem is CandidateItem && newItem is CandidateItem) {
            if (oldItem == newItem) {
                result = true
            } else {
                return false
            }
        }
        return result
    }

    /**
     * Returns false when either entry is not a CandidateItem, so DiffUtil never matches two such
     * entries and handles them as a removal plus an insertion.
     */
    fun hasSameCandidateUuid(oldItem: CandidateListEntry, newItem: CandidateListEntry): Boolean {
        var result: Boolean = false
        if (oldItem is CandidateItem && newItem is CandidateItem) {
            if (oldItem.uuid == newItem.uuid) {
                result = true
            } else {
                return false
            }
        }
        return result
    }
}
