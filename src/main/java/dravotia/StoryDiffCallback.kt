/*
 * Compares candidate list entries for the adapter's AsyncListDiffer.
 */
package dravotia

import androidx.recyclerview.widget.DiffUtil
import app.core.defaults.CandidateListEntry
import com.torteria.dravotiaDomain.model.DravoTiaStory

/**
 * Entries that are not DravoTiaStory never match, not even themselves.
 */
class StoryDiffCallback : DiffUtil.ItemCallback<CandidateListEntry>() {
  /**
   * Entries are the same item when both are stories and equal by equals.
   */
  override fun areItemsTheSame(oldItem: CandidateListEntry, newItem: CandidateListEntry) =
    isSameStory(oldItem, newItem)

  /**
   * Contents count as unchanged when both stories have equal ids, so any two equal stories also
   * pass this check.
   */
  override fun areContentsTheSame(oldItem: CandidateListEntry, newItem: CandidateListEntry) =
    isSameStoryId(oldItem, newItem)

  fun isSameStory(oldItem: CandidateListEntry, newItem: CandidateListEntry) =
    oldItem is DravoTiaStory && newItem is DravoTiaStory && oldItem == newItem

  fun isSameStoryId(oldItem: CandidateListEntry, newItem: CandidateListEntry) =
    oldItem is DravoTiaStory && newItem is DravoTiaStory && oldItem.id == newItem.id
}
