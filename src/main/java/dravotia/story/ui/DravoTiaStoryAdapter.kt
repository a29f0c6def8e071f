/*
 * Lists story comments in a RecyclerView, each with its data, an agree icon and the commenter's
 * image. Lists passed to submitComments are diffed in the background by an AsyncListDiffer, and
 * every count and bind reads the differ's current list. Tapping agree first logs an analytics
 * event, then passes the comment to the injected actions object.
 */
package dravotia.story.ui

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import app.resources.Drawables
import app.dravotia.databinding.DravoTiaDetailCommentsItemBinding
import com.bumptech.glide.Glide
import com.torteria.analyticsDomain.model.AnalyticsEvent
import com.torteria.analyticsUi.AnalyticsHub
import com.torteria.dravotiaDomain.model.DravoTiaStoryComment
import com.torteria.dravotia_ui.story.DravoTiaStoryActions
import analytics.AnalyticsParams

class DravoTiaStoryAdapter(
    private val dravoTiaItemViewModel: DravoTiaStoryActions
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Owns the displayed list; passing this adapter lets the differ post the computed insert,
     * remove and change updates to it.
     */
    private val differ = AsyncListDiffer(
        this,
        DravoTiaStoryCommentDiffCallback()
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryCommentViewHolder {
        val binding =
            DravoTiaDetailCommentsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StoryCommentViewHolder(binding)
    }

    /**
     * Reads currentList, which changes only when the differ finishes a diff, so the count and the
     * bound items agree.
     */
    override fun getItemCount(): Int = differ.currentList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as StoryCommentViewHolder).bind(differ.currentList[position])
    }

    /**
     * Diffing runs off the main thread; a list submitted before the previous diff finishes
     * supersedes it.
     */
    fun submitComments(list: List<DravoTiaStoryComment>) {
        differ.submitList(list)
    }

    inner class StoryCommentViewHolder(val binding: DravoTiaDetailCommentsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(comment: DravoTiaStoryComment) {
            binding.setComment(comment)
            // The listener is set again on each bind so that a recycled row acts on the comment it
            // now shows.
            binding.agreeIcon.setOnClickListener {
                trackResponded()
                dravoTiaItemViewModel.onCommentAgreeSelected(comment)
            }

            // The blank avatar shows while loading and when the URL fails to load.
            Glide.with(binding.root)
                .load(comment.mugShotUrl)
                .placeholder(Drawables._avatar_blank)
                .error(Drawables._avatar_blank)
                .into(binding.sharedUserImage)
        }
    }

    /**
     * Sends USER_ACTIVITY_RESPONDED with the agree type and the activity detail screen as its two
     * parameters.
     */
    private fun trackResponded() =
        AnalyticsHub.trackEvent(
            AnalyticsEvent.USER_ACTIVITY_RESPONDED,
            mapOf(
                AnalyticsParams.agreeType,
                AnalyticsParams.activityDetailScreen
            )
        )
}
