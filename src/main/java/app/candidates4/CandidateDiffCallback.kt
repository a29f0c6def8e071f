/*
 * Tells ListAdapter which list entries match and which have changed. Candidates match by uuid and
 * headers by step name, and contents are compared with equals. An entry never matches one of
 * another kind, so a row that turns into a header is a removal plus an insertion.
 */
package app.candidates4

import androidx.recyclerview.widget.DiffUtil
import com.torteria.peopleDomain.model.hiring.list.CandidateItem
import com.torteria.people_ui.dashboard.list.adapter.candidates.CandidateHiringStepHeaderItem
import app.core.defaults.CandidateListEntry

class CandidateDiffCallback : DiffUtil.ItemCallback<CandidateListEntry>() {
    override fun areItemsTheSame(
        oldItem: CandidateListEntry,
        newItem: CandidateListEntry
    ): Boolean = oldItem.isSameItem(newItem)

    override fun areContentsTheSame(
        oldItem: CandidateListEntry,
        newItem: CandidateListEntry
    ): Boolean = oldItem.isSameContent(newItem)

    private fun CandidateListEntry.isSameItem(
        otherItem: CandidateListEntry
    ): Boolean = when {
        this is CandidateItem && otherItem is CandidateItem -> uuid == otherItem.uuid
        this is CandidateHiringStepHeaderItem && otherItem is CandidateHiringStepHeaderItem -> hiringStepName == otherItem.hiringStepName
        else -> false
    }

    private fun CandidateListEntry.isSameContent(
        otherItem: CandidateListEntry
    ): Boolean = when {
        // The same uuid with unequal fields makes DiffUtil rebind the row in place instead of
        // treating it as a new one.
        this is CandidateItem && otherItem is CandidateItem -> this == otherItem
        this is CandidateHiringStepHeaderItem && otherItem is CandidateHiringStepHeaderItem -> this == otherItem
        else -> false
    }

}
