/*
 * Shows one story with its comments and lets the user comment on it, open linked content and
 * delete their own story. setupViews binds the view model, sets up the comment list, the input
 * field and the send button, then starts collecting the view model's flows. Action events either
 * open bottom sheets or deliver the story, which showStory and bindStoryHeader render into a
 * header or footer layout and the comment list. Highlight events log an analytics event where one
 * applies and then route to a candidate screen, a job screen or the browser. Each delete emission
 * sends the screen back.
 */
package com.torteria.dravotia_ui.detail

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
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.SimpleItemAnimator
import analytics.AnalyticsParams
import app.core.defaults.CandidateListEntry
import app.deeplink.DeepLink
import app.dravotia.content.HighlightedEvent
import app.dravotia.databinding.DravoTiaStoryDetailBinding
import app.dravotia.res.BR
import app.dravotia.res.LayoutIds
import app.dravotia.res.ThreadIds
import app.dravotia.res.ViewIds
import app.logging.Logger
import app.resources.Drawables
import app.session.SrSessionHandler
import com.bumptech.glide.Glide
import com.torteria.analyticsDomain.model.AnalyticsEvent
import com.torteria.analyticsUi.AnalyticsHub
import com.torteria.backoffice.DrawableResources
import com.torteria.backoffice.StringResources2
import com.torteria.core_ui.ext.hideKeyboard
import com.torteria.core_ui.ext.showKeyboard
import com.torteria.dravotiaDomain.model.DravoTiaStory
import com.torteria.dravotiaDomain.model.content.listener.DravoTiaContentNavigationData
import com.torteria.dravotia_ui.recipients.DravoTiaRecipientsBottomSheetFragment
import com.torteria.dravotia_ui.scorecard.DravoTiaScoreCardBottomSheetFragment
import com.torteria.navigation.navigateToDeepLink
import deeplink.R.id as DeepLinkIds
import dravotia.story.ui.DravoTiaStoryAdapter
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import velradex.DravoTiaAction

class DravoTiaStoryDetailFragment : Hilt_DravoTiaStoryDetailFragment<DravoTiaStoryDetailBinding, DravoTiaStoryDetailViewModel>() {

    /**
     * Supplies storyId, which picks the story out of a list and addresses new comments, and
     * showOpenComment, which setupViews reads once.
     */
    private val args: DravoTiaStoryDetailFragmentArgs by navArgs()
    override val viewModel: DravoTiaStoryDetailViewModel by viewModels()
    /**
     * Created in setUpAdapter. bindStoryHeader uses it, so a story delivered before setUpAdapter
     * runs would fail on the uninitialized property.
     */
    private lateinit var adapter: DravoTiaStoryAdapter
    /**
     * Holds the text read from the input on each send tap, whether or not it was sent; it stays
     * null until the first tap.
     */
    private var commentText: String? = null
    /**
     * Read by onCreateOptionsMenu; only showStory sets it, and only to true.
     */
    private var showMenu = false
    @Inject
    lateinit var srSessionHandler: SrSessionHandler

    /**
     * Passes the injected handler to the base class through its abstract property.
     */
    override val sessionHandler: SrSessionHandler
        get() = srSessionHandler

    companion object

    /**
     * Takes the first entry that is a DravoTiaStory with the navigation's storyId; if no entry
     * matches, the screen is left unchanged.
     */
    private fun findStoryInList(stories: List<CandidateListEntry>) {
        stories.firstOrNull { it is DravoTiaStory && it.id == args.storyId }?.let { item ->
            showStory(item as DravoTiaStory)
        }
    }

    private fun openContentNavigation(data: DravoTiaContentNavigationData) {
        // Only ContentJob opens a screen here. Every other kind of navigation data shows the
        // generic warning toast instead.
        when (data) {
            is DravoTiaContentNavigationData.ContentJob -> {
                Navigation.findNavController(requireActivity(), DeepLinkIds.nav_host_fragment)
                    .navigateToDeepLink(DeepLink.JobsDetail(jobId = data.hashValue, shouldOpenInReviewState = false))
            }
            else -> {
                Toast.makeText(
                    context,
                    getString(StringResources2.dialog_msg_warning_1),
                    Toast.LENGTH_SHORT,
                ).show()
            }
        }
    }

    private fun openContentUrl(url: DravoTiaContentNavigationData.ContentUrl) {
        try {
            // Uri.parse does not validate the href, so a bad or unhandled link fails only at
            // startActivity, for example with ActivityNotFoundException when no app can open it;
            // the catch turns that into a debug log and a toast.
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url.hrefValue))
            startActivity(browserIntent)
        } catch (e: Exception) {
            Logger.debug(e.message)
            Toast.makeText(
                context,
                getString(StringResources2.dialog_msg_warning_1),
                Toast.LENGTH_SHORT,
            ).show()
        }
    }

    private fun openCandidate(deepLink: DeepLink) {
        Navigation.findNavController(requireActivity(), DeepLinkIds.nav_host_fragment).navigateToDeepLink(deepLink)
    }

    private fun showRecipients(id: String) {
        val fragment = DravoTiaRecipientsBottomSheetFragment.newInstance(id)
        // A new sheet instance is shown for each event, with no tag to look it up later.
        fragment.show(parentFragmentManager, null)
    }

    private fun showScoreCard(id: String) {
        val fragment = DravoTiaScoreCardBottomSheetFragment.newInstance(id)
        fragment.show(parentFragmentManager, null)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == ViewIds.delete_thread) {
            // The view model receives the delete request, and the getDeletes collector in
            // setUpListener reacts to the result. The return value still comes from super, so the
            // tap is not reported as consumed here.
            viewModel.deleteDravoTiaStory()
        }
        return super.onOptionsItemSelected(item)
    }

    fun registerObservers() {
        // flowWithLifecycle stops collecting below STARTED and resumes when the view starts again.
        // collectLatest cancels an unfinished handler when a newer event arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.actionEventsFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collectLatest { event ->
                    GlobalScope.coroutineContext.ensureActive()
                    when (event) {
                        is DravoTiaAction.OpenScoreCardDialog -> {
                            // The analytics event is sent before the sheet is shown.
                            trackScoreCardActivity()
                            showScoreCard(event.storyId)
                        }
                        is DravoTiaAction.OpenRecipientsDialog -> showRecipients(event.storyId)
                        is DravoTiaAction.OpenDravoTiaStoryDetail -> applyCommentDraft()
                        is DravoTiaAction.DravoTiaStories -> findStoryInList(event.adapterItem)
                        is DravoTiaAction.DravoTiaStoryDetail -> showStory(event.dravoTiaStory)
                        else -> Unit
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Applications, candidates and jobs each log their own analytics type before
            // navigating; ContentUrl opens with no tracking.
            viewModel.highlightFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collectLatest { data ->
                    GlobalScope.coroutineContext.ensureActive()
                    when (data) {
                        is DravoTiaContentNavigationData.ContentApplication -> {
                            trackCandidateActivity()
                            // Applications and candidates both go to CandidateDetails, but the
                            // hash is passed as jobApplicationUuid here and as profileUuid below.
                            openCandidate(DeepLink.CandidateDetails(jobApplicationUuid = data.hashValue, candidateName = data.label))
                        }
                        is DravoTiaContentNavigationData.ContentCandidate -> {
                            trackCandidateActivity()
                            openCandidate(DeepLink.CandidateDetails(profileUuid = data.hashValue, candidateName = data.label))
                        }
                        is DravoTiaContentNavigationData.ContentJob -> {
                            trackJobActivity()
                            openContentNavigation(data)
                        }
                        is DravoTiaContentNavigationData.ContentUrl -> openContentUrl(data)
                    }
                }
        }
    }

    /**
     * All five tracking methods send USER_ACTIVITY_RESPONDED with the activityDetailScreen pair
     * and differ only in the type pair that mapOf turns into attributes.
     */
    private fun trackCandidateActivity() {
        AnalyticsHub.trackEventWithAttributes(
            AnalyticsEvent.USER_ACTIVITY_RESPONDED,
            mapOf(
                AnalyticsParams.candidateType,
                AnalyticsParams.activityDetailScreen,
            ),
        )
    }

    fun trackCommentActivity() {
        AnalyticsHub.trackEventWithAttributes(
            AnalyticsEvent.USER_ACTIVITY_RESPONDED,
            mapOf(
                AnalyticsParams.commentType,
                AnalyticsParams.activityDetailScreen,
            ),
        )
    }

    private fun trackJobActivity() {
        AnalyticsHub.trackEventWithAttributes(
            AnalyticsEvent.USER_ACTIVITY_RESPONDED,
            mapOf(
                AnalyticsParams.jobType,
                AnalyticsParams.activityDetailScreen,
            ),
        )
    }

    private fun trackScoreCardActivity() {
        AnalyticsHub.trackEventWithAttributes(
            AnalyticsEvent.USER_ACTIVITY_RESPONDED,
            mapOf(
                AnalyticsParams.scoreCardType,
                AnalyticsParams.activityDetailScreen,
            ),
        )
    }

    private fun trackDetailActivity() {
        AnalyticsHub.trackEventWithAttributes(
            AnalyticsEvent.USER_ACTIVITY_RESPONDED,
            mapOf(
                AnalyticsParams.detailType,
                AnalyticsParams.activityDetailScreen,
            ),
        )
    }

    fun setUpComments() {
        // Any scroll of the comment list hides the keyboard, which leaves more room to read.
        bindingObject.recyclerView.setOnScrollChangeListener { view, _, _, _, _ -> view.hideKeyboard() }
    }

    fun setUpListener() {
        bindingObject.commentSection.commentSendAction.setBackgroundEnabled(true)
        bindingObject.commentSection.commentSendAction.setIcon(DrawableResources.ic_send_white_24dp)
        bindingObject.commentSection.commentSendAction.setOnClickListener {
            // The text is stored before the empty check, so a tap on an empty field sets
            // commentText to an empty string, and applyCommentDraft would then write that back.
            commentText = bindingObject.commentSection.commentInput.text.toString()
            if (!commentText.isNullOrEmpty()) {
                it.hideKeyboard()
                // The field is not cleared here. showStory clears it when the updated story
                // arrives and allows comments.
                viewModel.addComment(args.storyId, commentText!!)
                trackCommentActivity()
            }
        }
        bindingObject.commentSection.commentInput.addTextChangedListener(object : TextWatcher {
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
                // The send button's state follows the field: typing "a" turns it on, and deleting
                // back to empty turns it off.
                bindingObject.commentSection.commentSendAction.setState(s.isNotEmpty())
            }

            override fun afterTextChanged(s: Editable) {
                // Do nothing
            }
        })
        // Once the story is marked for deletion the screen goes back; the list then offers the
        // undo and deletes it.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getDeletes()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collectLatest {
                    GlobalScope.coroutineContext.ensureActive()
                    // Every emission goes back, whatever its value.
                    handleBackPress()
                }
        }
    }

    fun setUpAdapter() {
        // The view model acts as the adapter's handler for row actions.
        adapter = DravoTiaStoryAdapter(viewModel)
        (bindingObject.recyclerView.itemAnimator as? SimpleItemAnimator)
            ?.supportsChangeAnimations = false
        bindingObject.recyclerView.isNestedScrollingEnabled = false
        // The list height changes as comments are added, so a fixed size is not assumed.
        bindingObject.recyclerView.setHasFixedSize(false)
        bindingObject.recyclerView.adapter = adapter
    }

    private fun applyCommentDraft() {
        // With no tap yet, commentText is null and the field is left as it is. The field gets the
        // focus either way.
        commentText?.let { bindingObject.commentSection.commentInput.setText(it) }
        bindingObject.commentSection.commentInput.requestFocus()
    }

    private fun showStory(story: DravoTiaStory?) {
        story?.let {
            // A story that does not allow comments hides the whole input holder. Otherwise the
            // holder is shown and the field is emptied, which clears a comment once the refreshed
            // story arrives.
            if (!it.canComment) {
                bindingObject.contentHolder.visibility = View.GONE
            } else {
                bindingObject.contentHolder.visibility = View.VISIBLE
                bindingObject.commentSection.commentInput.setText("")
            }
            // The delete menu is enabled only for a story that has a publisher and is published by
            // the current user. setHasOptionsMenu(true) makes the host call onCreateOptionsMenu.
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
        // Score card events render into the footer layout and all other content renders into the
        // header layout. Exactly one of the two layouts stays visible.
        if (story.dravoTiaContent is HighlightedEvent.ScoreCardEvent) {
            bindingObject.headerLayout.root.visibility = View.GONE
            bindingObject.footerLayout.root.visibility = View.VISIBLE
            bindingObject.footerLayout.setStory(story)
            bindingObject.footerLayout.setShowComments(false)
            bindingObject.footerLayout.setSelected(false)
            bindingObject.footerLayout.setListener(viewModel)
            bindingObject.footerLayout.setContent(viewModel)
            // The blank avatar shows while the image loads and also when loading fails.
            Glide.with(this)
                .load(story.avatarPic)
                .placeholder(Drawables._avatar_blank)
                .error(Drawables._avatar_blank)
                .into(bindingObject.footerLayout.ivSharedUserImage)
        } else {
            bindingObject.headerLayout.root.visibility = View.VISIBLE
            bindingObject.footerLayout.root.visibility = View.GONE
            bindingObject.headerLayout.setStory(story)
            bindingObject.headerLayout.setShowDivider(false)
            bindingObject.headerLayout.setShowAgreeView(false)
            bindingObject.headerLayout.setStoryHandler(viewModel)
            bindingObject.headerLayout.setContentHandler(viewModel)
            Glide.with(this)
                .load(story.avatarPic)
                .placeholder(Drawables._avatar_blank)
                .error(Drawables._avatar_blank)
                .into(bindingObject.headerLayout.userImage)
        }

        // Comments are submitted in both branches, so the list always matches the story just
        // bound.
        adapter.submitComments(story.comments)
    }

    override fun setupViews() {
        // The call order matters: the adapter must exist before registerObservers can deliver a
        // story to bindStoryHeader.
        bindingObject.setVariable(BR.viewModel, viewModel)
        setUpComments()
        setUpAdapter()
        setUpListener()
        registerObservers()
        // When the navigation asks for it, the field takes the focus and the keyboard opens as
        // soon as the view is set up.
        if (args.showOpenComment) {
            bindingObject.commentSection.commentInput.requestFocus()
            bindingObject.commentSection.commentInput.showKeyboard()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (showMenu) {
            // The thread menu is inflated only after showStory has set showMenu for the user's own
            // story.
            inflater.inflate(ThreadIds.dravotia_thread, menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun getLayoutResId(): Int = LayoutIds.fragment_hire_loop_story_detail

}
