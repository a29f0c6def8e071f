package com.torteria.hiring.ui.dravotia.detail

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.torteria.backoffice.R
import com.torteria.backoffice.candidates.ui.pager.CandidateActivity
import app.logging.Logger
import com.torteria.hiring.analytics.domain.model.AnalyticsEvent
import com.torteria.hiring.domain.model.dravotia.DravoTiaStory
import com.torteria.hiring.domain.model.dravotia.content.listener.DravoTiaContentNavigationData
import com.torteria.hiring.ui.base.HiringSessionDataHandler
import com.torteria.hiring.ui.dashboard.ui.jobs.detail.JobsDetailActivity
import com.torteria.hiring.ui.dravotia.recipients.DravoTiaRecipientsBottomSheetFragment
import com.torteria.hiring.ui.dravotia.scorecard.DravoTiaScoreCardBottomSheetFragment
import comments.CommentsAdapter
import content.HireLoopContent
import databinding.DravoTiaStoryDetailBinding
import events.HireLoopEvent
import com.torteria.android.shared.ui.base.BaseFragment
import fragments.HireLoopStoryDetailArgs
import items.HireLoopListItem
import keyboard.hideKeyboard
import keyboard.hideKeyboardOnScroll
import keyboard.showKeyboard
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import layout.scrollTo
import params.AnalyticsParams
import tracking.AnalyticsTracker

class DravoTiaStoryDetailFragment : BaseFragment<DravoTiaStoryDetailBinding, DravoTiaStoryDetailViewModel>() {

    private val args: HireLoopStoryDetailArgs by navArgs()
    private val viewModel: DravoTiaStoryDetailViewModel by viewModels()
    private lateinit var adapter: CommentsAdapter
    private var commentText: String? = null
    private var showMenu = false
    lateinit var hiringSessionDataHandler: HiringSessionDataHandler

    companion object

    /**
     * Only the first story whose id matches args.storyId is shown. With no match, the screen keeps
     * whatever it showed before.
     */
    private fun findStoryInList(stories: List<HireLoopListItem>) {
        stories.firstOrNull { it is DravoTiaStory && it.id == args.storyId }?.let { item ->
            showStory(item as DravoTiaStory)
        }
    }

    private fun openContentNavigation(data: DravoTiaContentNavigationData) {
        // Only job content opens a screen here. Any other type shows the generic warning.
        when (data) {
            is DravoTiaContentNavigationData.ContentJob -> {
                val intent = Intent(requireContext(), JobsDetailActivity::class.java)
                // The job is opened with the candidate type preset to "NEW".
                intent.putExtra("jobId", data.hashValue)
                intent.putExtra("selectedCandidateType", "NEW")
                startActivity(intent)
            }
            else -> {
                Toast.makeText(
                    context,
                    getString(R.string.dialog_msg_warning_1),
                    Toast.LENGTH_SHORT,
                ).show()
            }
        }
    }

    private fun openContentUrl(url: DravoTiaContentNavigationData.ContentUrl) {
        // startActivity throws when no app can handle the URL. Any failure here is logged and
        // shown as a warning instead of crashing.
        try {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url.hrefValue))
            startActivity(browserIntent)
        } catch (e: Exception) {
            Logger.debug(e.message)
            Toast.makeText(
                context,
                getString(R.string.dialog_msg_warning_1),
                Toast.LENGTH_SHORT,
            ).show()
        }
    }

    private fun showRecipients(id: String) {
        val fragment = DravoTiaRecipientsBottomSheetFragment.newInstance(id)
        // Shown without a tag, so a later lookup by tag will not find it.
        fragment.show(parentFragmentManager, null)
    }

    private fun showScoreCard(id: String) {
        val fragment = DravoTiaScoreCardBottomSheetFragment.newInstance(id)
        fragment.show(parentFragmentManager, null)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Only asks the view model to delete. The super result is returned, so this fragment does
        // not consume the item.
        if (id == R.id.delete_thread) {
            viewModel.deleteDravoTiaStory()
        }
        return super.onOptionsItemSelected(item)
    }

    fun registerObservers() {
        // Collection runs only while the view is at least STARTED and restarts on return.
        // collectLatest cancels an unfinished handler when a newer event arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collectLatest { event ->
                    GlobalScope.coroutineContext.ensureActive()
                    when (event) {
                        is HireLoopEvent.Ignored -> Unit
                        // A profile open is only tracked; no navigation happens here.
                        HireLoopEvent.ProfileOpened -> trackProfileActivity()
                        is HireLoopEvent.ScoreCardRequested -> {
                            // Tracked before the sheet is shown.
                            trackApplicationActivity()
                            showScoreCard(event.id)
                        }
                        is HireLoopEvent.RecipientsRequested -> showRecipients(event.id)
                        is HireLoopEvent.DraftRestored -> applyCommentDraft(event.position)
                        is HireLoopEvent.StoriesUpdated -> findStoryInList(event.stories)
                        is HireLoopEvent.StoryLoaded -> showStory(event.story)
                        else -> Unit
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.contentNavigation
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collectLatest { data ->
                    GlobalScope.coroutineContext.ensureActive()
                    when (data) {
                        is DravoTiaContentNavigationData.ContentApplication -> {
                            trackCandidateActivity()
                            CandidateActivity.openApplication(
                                requireActivity(),
                                data.label,
                                data.hashValue,
                            )
                        }
                        is DravoTiaContentNavigationData.ContentCandidate -> {
                            trackCandidateActivity()
                            CandidateActivity.openCandidate(
                                requireActivity(),
                                data.label,
                                data.hashValue,
                            )
                        }
                        is DravoTiaContentNavigationData.ContentJob -> {
                            // Opening job content is tracked as share activity.
                            trackShareActivity()
                            openContentNavigation(data)
                        }
                        is DravoTiaContentNavigationData.ContentUrl -> openContentUrl(data)
                    }
                }
        }
    }

    /**
     * Every tracker sends USER_ACTIVITY_RESPONDED with the hire-loop page plus one activity type.
     */
    private fun trackCandidateActivity() {
        AnalyticsTracker.track(
            AnalyticsEvent.USER_ACTIVITY_RESPONDED,
            mapOf(
                AnalyticsParams.candidateActivity(),
                AnalyticsParams.dravoTiaPage(),
            ),
        )
    }

    fun trackCommentActivity() {
        AnalyticsTracker.track(
            AnalyticsEvent.USER_ACTIVITY_RESPONDED,
            mapOf(
                AnalyticsParams.commentActivity(),
                AnalyticsParams.dravoTiaPage(),
            ),
        )
    }

    private fun trackShareActivity() {
        AnalyticsTracker.track(
            AnalyticsEvent.USER_ACTIVITY_RESPONDED,
            mapOf(
                AnalyticsParams.shareActivity(),
                AnalyticsParams.dravoTiaPage(),
            ),
        )
    }

    private fun trackApplicationActivity() {
        AnalyticsTracker.track(
            AnalyticsEvent.USER_ACTIVITY_RESPONDED,
            mapOf(
                AnalyticsParams.applicationActivity(),
                AnalyticsParams.dravoTiaPage(),
            ),
        )
    }

    private fun trackProfileActivity() {
        AnalyticsTracker.track(
            AnalyticsEvent.USER_ACTIVITY_RESPONDED,
            mapOf(
                AnalyticsParams.profileActivity(),
                AnalyticsParams.dravoTiaPage(),
            ),
        )
    }

    fun setUpComments() {
        hideKeyboardOnScroll(bindingObject.rvDravoTiaDetailComments)
    }

    fun setUpListener() {
        bindingObject.inputField.sendButton.backgroundEnabled = true
        bindingObject.inputField.sendButton.setIcon(R.drawable.ic_send_white_24dp)
        bindingObject.inputField.sendButton.setOnClickListener {
            // Stored on every tap, even when empty, so applyCommentDraft can put the last tapped
            // text back into the field.
            commentText = bindingObject.inputField.commentInput.text.toString()
            // Empty text is not sent. Whitespace-only text still is.
            if (!commentText.isNullOrEmpty()) {
                hideKeyboard(it)
                viewModel.addComment(args.storyId, commentText!!)
                trackCommentActivity()
            }
        }
        bindingObject.inputField.commentInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int,
            ) {
                // Do nothing
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // Send is enabled exactly when the field is not empty.
                bindingObject.inputField.sendButton.setSendEnabled(s.isNotEmpty())
            }

            override fun afterTextChanged(s: Editable) {
                // Do nothing
            }
        })
        // Each emitted message id closes the hosting activity with RESULT_OK. The result intent
        // carries that id and this story's id under the string keys below.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.messageIds
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collectLatest { messageId ->
                    GlobalScope.coroutineContext.ensureActive()
                    val returnIntent = Intent()
                    returnIntent.putExtra("ActivityResultOperation", 1002)
                    returnIntent.putExtra("PublisherMessageId", messageId)
                    returnIntent.putExtra("DeleteStoryId", args.storyId)
                    requireActivity().setResult(Activity.RESULT_OK, returnIntent)
                    requireActivity().finish()
                }
        }
    }

    fun setUpAdapter() {
        adapter = CommentsAdapter(viewModel)
        (bindingObject.rvDravoTiaDetailComments.itemAnimator as? SimpleItemAnimator)
            ?.supportsChangeAnimations = false
        // The list does not scroll on its own. Scrolling is driven through the parent, which
        // applyCommentDraft scrolls.
        bindingObject.rvDravoTiaDetailComments.isNestedScrollingEnabled = false
        // The comment count changes with each update, so the list size is not fixed.
        bindingObject.rvDravoTiaDetailComments.setHasFixedSize(false)
        bindingObject.rvDravoTiaDetailComments.adapter = adapter
    }

    private fun applyCommentDraft(position: Int) {
        // With no tap yet, commentText is null and the field is left as it is. The scroll to the
        // position happens either way.
        commentText?.let { bindingObject.inputField.commentInput.setText(it) }
        scrollTo(bindingObject.parent, position)
    }

    private fun showStory(story: DravoTiaStory?) {
        story?.let {
            if (!it.canComment) {
                bindingObject.commentContainer.visibility = View.GONE
            } else {
                bindingObject.commentContainer.visibility = View.VISIBLE
                // Showing a story clears the input, including after every StoriesUpdated.
                // DraftRestored is what brings the saved text back.
                bindingObject.inputField.commentInput.setText("")
            }
            // The delete menu is offered only for stories with a publisher that are published by
            // this user. showMenu is never reset here, so setHasOptionsMenu(false) is what hides
            // the menu later.
            if (it.publisher != null && it.isPublishedByMe) {
                showMenu = true
                setHasOptionsMenu(true)
            } else {
                setHasOptionsMenu(false)
            }
            bindStoryHeader(it)
        }
    }

    fun bindStoryHeader(story: DravoTiaStory) {
        // Rich content uses the avatar variant and hides the plain view, so exactly one header is
        // visible. Both branches configure their view the same way and must change together.
        if (story.dravoTiaContent is HireLoopContent.Rich) {
            bindingObject.storyView.root.visibility = View.GONE
            bindingObject.storyViewAvatar.root.visibility = View.VISIBLE
            bindingObject.storyViewAvatar.bind(story)
            bindingObject.storyViewAvatar.setShowComments(false)
            bindingObject.storyViewAvatar.setShowLikes(false)
            bindingObject.storyViewAvatar.setViewModel(viewModel)
            bindingObject.storyViewAvatar.setContentListener(viewModel)
            // A null or failing avatarPic ends in the blank avatar, since the error drawable is
            // that same image.
            Glide.with(this)
                .load(story.avatarPic)
                .placeholder(R.drawable._avatar_blank)
                .error(R.drawable._avatar_blank)
                .into(bindingObject.storyViewAvatar.avatar)
        } else {
            bindingObject.storyView.root.visibility = View.VISIBLE
            bindingObject.storyViewAvatar.root.visibility = View.GONE
            bindingObject.storyView.bind(story)
            bindingObject.storyView.setShowComments(false)
            bindingObject.storyView.setShowLikes(false)
            bindingObject.storyView.setViewModel(viewModel)
            bindingObject.storyView.setContentListener(viewModel)
            Glide.with(this)
                .load(story.avatarPic)
                .placeholder(R.drawable._avatar_blank)
                .error(R.drawable._avatar_blank)
                .into(bindingObject.storyView.avatar)
        }

        // Comments are refreshed for both header variants.
        adapter.updateComments(story.comments)
    }

    override fun getViewModelInstance(): DravoTiaStoryDetailViewModel = viewModel

    override fun getSessionDataHandler(): HiringSessionDataHandler? = hiringSessionDataHandler

    /**
     * Order matters: the adapter must exist before registerObservers, because story events reach
     * bindStoryHeader, which reads the lateinit adapter.
     */
    override fun setUpViews() {
        setUpComments()
        setUpAdapter()
        setUpListener()
        registerObservers()
        // Opening with focusComment places the cursor in the comment field and raises the
        // keyboard.
        if (args.focusComment) {
            bindingObject.inputField.commentInput.requestFocus()
            showKeyboard(bindingObject.inputField.commentInput)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflated only after showStory has set showMenu, so the menu appears once an own story is
        // bound.
        if (showMenu) {
            inflater.inflate(R.menu.dravotia_thread, menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun getLayoutResId(): Int = R.layout.fragment_hire_loop_story_detail

}
