/*
 * Compares story comments for AsyncListDiffer: the same item means fully equal, and unchanged
 * content means an equal createdDate.
 */
package dravotia.story.ui

import androidx.recyclerview.widget.DiffUtil
import com.torteria.dravotiaDomain.model.DravoTiaStoryComment

class DravoTiaStoryCommentDiffCallback : DiffUtil.ItemCallback<DravoTiaStoryComment>() {
    override fun areItemsTheSame(
        oldItem: DravoTiaStoryComment,
        newItem: DravoTiaStoryComment,
    ): Boolean = oldItem == newItem

    /**
     * Checked only for pairs that areItemsTheSame already matched.
     */
    override fun areContentsTheSame(
        oldItem: DravoTiaStoryComment,
        newItem: DravoTiaStoryComment,
    ): Boolean = oldItem.createdDate == newItem.createdDate
}
