/*
 * Shows candidate entries in a RecyclerView, choosing one of four layouts per entry and binding
 * stories to the given listeners. A local mutable copy of the entries is edited on removal or
 * restore and then handed to an AsyncListDiffer as a new list. The differ's current list drives
 * counts, view types and binding. The last removed entry and its index are kept so that
 * restoreRemovedStory can put it back.
 */
package dravotia

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import app.binding.components.ProgressItemBinding
import app.dravotia.content.HighlightedEvent
import app.dravotia.databinding.DravoTiaCandidateListItemBinding
import app.dravotia.databinding.DravoTiaListItemBinding
import app.dravotia.databinding.DravoTiaScoreCardItemBinding
import app.core.defaults.CandidateListEntry
import app.resources.Drawables
import analytics.AnalyticsParams
import com.bumptech.glide.Glide
import com.torteria.analyticsDomain.model.AnalyticsEvent
import com.torteria.analyticsUi.AnalyticsHub
import com.torteria.core_ui.base.BindingViewHolder
import com.torteria.dravotiaDomain.model.DravoTiaStory
import com.torteria.dravotia_ui.content.DravoTiaStoryContentCallbacks
import com.torteria.dravotia_ui.story.DravoTiaStoryActions
import com.torteria.dravotia_ui.util.SwipeableViewHolder

class DravoTiaAdapter(
  private val storyListener: DravoTiaStoryActions,
  private val contentListener: DravoTiaStoryContentCallbacks,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  /**
   * Positions given to getStory and removeStory refer to this list, which can differ from
   * differ.currentList until a diff finishes.
   */
  private val stories: MutableList<CandidateListEntry> = mutableListOf()
  private val differ: AsyncListDiffer<CandidateListEntry> = AsyncListDiffer(this, StoryDiffCallback())
  /**
   * Only the last removed entry is kept; a second removal overwrites it.
   */
  private var pendingStory: CandidateListEntry? = null
  private var pendingPosition: Int? = null

  /**
   * Returns null when position is at or past the end; otherwise removes that entry through
   * removeStory and returns it, so that it can be undone.
   */
  fun getStory(position: Int): CandidateListEntry? {
    return if (stories.size <= position) {
      null
    } else {
      removeStory(position)
    }
  }

  override fun getItemCount(): Int {
    return differ.currentList.size
  }

  /**
   * Non-story entries get 0, the progress row; stories get 2 for a generic event, 3 for a score
   * card and 1 otherwise. onCreateViewHolder uses the same numbers.
   */
  override fun getItemViewType(position: Int): Int {
    val story = differ.currentList[position]
    return if (story is DravoTiaStory) {
      when (story.dravoTiaContent) {
        is HighlightedEvent.GenericEvent -> 2
        is HighlightedEvent.ScoreCardEvent -> 3
        else -> 1
      }
    } else {
      0
    }
  }

  /**
   * Position must be inside stories, or removeAt throws.
   */
  fun removeStory(position: Int): CandidateListEntry? {
    pendingStory = stories[position]
    pendingPosition = position
    stories.removeAt(
      position,
    )
    // A copy is submitted because AsyncListDiffer ignores a list that is the same instance as its
    // current one.
    differ.submitList(stories.toList())
    return pendingStory
  }

  fun logResponseEvent() {
    AnalyticsHub.trackEvent(
      AnalyticsEvent.USER_ACTIVITY_RESPONDED,
      mapOf(
        AnalyticsParams.agreeType,
        AnalyticsParams.dashboardScreen,
      ),
    )
  }

  /**
   * Non-story entries are not bound.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val story = differ.currentList[position]
    if (story is DravoTiaStory) {
      if (holder is PublishedStoryViewHolder) {
        holder.bind(story)
      } else if (holder is StoryViewHolder) {
        holder.bind(story)
      } else if (holder is FeaturedStoryViewHolder) {
        holder.bind(story)
      }
    }
  }

  /**
   * A null list clears what the differ shows but keeps the local entries.
   */
  fun setStories(list: List<CandidateListEntry>?) {
    if (list != null) {
      stories.clear()
      stories.addAll(list)
    }
    differ.submitList(list)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    return when (viewType) {
      0 -> BindingViewHolder(ProgressItemBinding.inflate(inflater, parent, false))
      1 -> PublishedStoryViewHolder(DravoTiaListItemBinding.inflate(inflater, parent, false))
      2 ->StoryViewHolder(DravoTiaCandidateListItemBinding.inflate(inflater, parent, false))
      3 -> FeaturedStoryViewHolder(DravoTiaScoreCardItemBinding.inflate(inflater, parent, false))
      else -> StoryViewHolder(DravoTiaCandidateListItemBinding.inflate(inflater, parent, false))
    }
  }

  /**
   * Reinserts the entry only when both entry and index are set, then clears them, so a second call
   * does nothing; removing index 2 and restoring puts it back at index 2.
   */
  fun restoreRemovedStory() {
    pendingStory?.let { story ->
      pendingPosition?.let {
        stories.add(it, story)
        differ.submitList(stories.toList())
      }
    }
    pendingStory = null
    pendingPosition = null
  }

  /**
   * Layout for generic events, always expanded and never swipeable.
   */
  internal inner class StoryViewHolder(
    private val binding: DravoTiaCandidateListItemBinding
  ) : SwipeableViewHolder(binding.root) {
    override fun isSwipeEnabled(): Boolean = false

    fun bind(story: DravoTiaStory) {
      binding.setStory(story)
      binding.setStoryHandler(storyListener)
      binding.setContentHandler(contentListener)
      binding.setExpanded(true)

      Glide.with(binding.root)
        .load(story.avatarPic)
        .placeholder(Drawables._avatar_blank)
        .error(Drawables._avatar_blank)
        .into(binding.sharedUserImage)
    }
  }

  internal inner class PublishedStoryViewHolder(
    private val binding: DravoTiaListItemBinding
  ) : SwipeableViewHolder(binding.root) {
    /**
     * Swiping works only for stories that have a publisher and are published by the current user.
     */
    override fun isSwipeEnabled(): Boolean {
      return binding.story?.publisher != null && binding.story?.isPublishedByMe == true
    }

    fun bind(story: DravoTiaStory) {
      binding.setStory(story)
      binding.setShowActions(true)
      binding.setStoryListener(storyListener)
      binding.setContentListener(contentListener)
      binding.setSelected(true)
      // Reads the story bound at click time, logs the response and then notifies the listener;
      // with no story bound the click does nothing.
      binding.ivStoryAgree.setOnClickListener { _ ->
        binding.story?.let {
          logResponseEvent()
          storyListener.onStoryAgreeSelected(it)
        }
      }
      Glide.with(binding.root)
        .load(story.avatarPic)
        .placeholder(Drawables._avatar_blank)
        .error(Drawables._avatar_blank)
        .into(binding.ivSharedUserImage)
    }
  }

  /**
   * Score card layout, not swipeable; its status icon serves as the agree action.
   */
  private inner class FeaturedStoryViewHolder(private val binding: DravoTiaScoreCardItemBinding) :
    SwipeableViewHolder(
      binding.root,
    ) {
    override fun isSwipeEnabled(): Boolean {
      return false
    }

    fun bind(story: DravoTiaStory) {
      binding.setStory(story)
      binding.setShowActions(true)
      binding.setStoryListener(storyListener)
      binding.setContentListener(contentListener)
      binding.setSelected(true)
      binding.ivStatusIcon.setOnClickListener { _ ->
        binding.story?.let {
          logResponseEvent()
          storyListener.onStoryAgreeSelected(it)
        }
      }
      Glide.with(binding.root)
        .load(story.avatarPic)
        .placeholder(Drawables._avatar_blank)
        .error(Drawables._avatar_blank)
        .into(binding.ivUserAvatar)
    }
  }


  companion object
}
