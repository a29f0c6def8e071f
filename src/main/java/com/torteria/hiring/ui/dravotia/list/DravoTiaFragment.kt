/*
 * Shows a feed of stories in a RecyclerView and turns view-model events into list updates,
 * navigation, bottom sheets and analytics calls. setupViews builds the adapter first, then starts
 * collecting the two view-model flows, then wires the refresh, publish and swipe listeners, and
 * finally asks for the first page. A swipe does not delete at once. It shows an undo snackbar, and
 * the delete request or the local reload runs only when that snackbar is dismissed. The
 * endless-scroll listener is added on the first list submit and dropped on pull-to-refresh, so at
 * most one is attached. Results from the publisher and detail screens decide whether to reload
 * remote or local stories.
 */
package com.torteria.hiring.ui.dravotia.list

import adapter.HireLoopAdapter
import analytics.AnalyticsParams
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.torteria.android.shared.ui.base.BaseFragment
import com.google.android.material.snackbar.Snackbar
import com.torteria.backoffice.R
import com.torteria.backoffice.candidates.ui.pager.CandidateActivity
import com.torteria.backoffice.publisher.ui.PublisherActivity
import app.logging.Logger
import com.torteria.hiring.analytics.domain.model.AnalyticsEvent
import com.torteria.hiring.domain.model.dravotia.DravoTiaStory
import com.torteria.hiring.domain.model.dravotia.content.listener.DravoTiaContentNavigationData
import com.torteria.hiring.ui.base.HiringSessionDataHandler
import com.torteria.hiring.ui.dashboard.ui.jobs.detail.JobsDetailActivity
import com.torteria.hiring.ui.dravotia.detail.DravoTiaDetailActivity
import com.torteria.hiring.ui.dravotia.recipients.DravoTiaRecipientsBottomSheetFragment
import com.torteria.hiring.ui.dravotia.scorecard.DravoTiaScoreCardBottomSheetFragment
import databinding.DravoTiaFragmentBinding
import event.HireLoopEvent
import extensions.ViewExtensions
import kotlinx.coroutines.launch
import model.HireLoopListItem
import recycler.EndlessScrollListener
import recycler.SwipeHelperCallback
import tracker.AnalyticsTracker

class DravoTiaFragment : BaseFragment<DravoTiaFragmentBinding, DravoTiaViewModel>() {

    /**
     * Assigned in setupRecyclerView, so observers that call submitStories must start after that
     * step.
     */
    lateinit var adapter: HireLoopAdapter
    /**
     * Not assigned in this class; reading it through getSessionDataHandler before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var hiringSessionDataHandler: HiringSessionDataHandler

    /**
     * Null until the first submitStories, and reset to null by onRefreshStories so the next submit
     * installs a new instance.
     */
    private var scrollListener: EndlessScrollListener? = null
    private val viewModelDelegate: DravoTiaViewModel by viewModels()
    /**
     * Lazy, and its callback uses requireActivity(), so the first access must come after the
     * fragment is attached; setupListeners is that first access.
     */
    private val itemTouchHelperDelegate: ItemTouchHelper by lazy { ItemTouchHelper(swipeHandlerDelegate) }

    override fun getViewModel(): DravoTiaViewModel = viewModelDelegate

    /**
     * Launchers are created as property initializers because activity-result registration has to
     * happen before the fragment reaches STARTED; both callbacks end up reloading stories in some
     * form.
     */
    private val publisherLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        onDeleteResult(result)
    }

    private val storyDetailLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        onPublisherResult(result)
    }

    private val swipeHandlerDelegate: SwipeHelperCallback by lazy {
        object : SwipeHelperCallback(requireActivity()) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // NO_POSITION means the holder no longer maps to an adapter row, for example while
                // it is being removed, so there is nothing to delete.
                val position: Int = viewHolder.bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) {
                    return
                }

                // Rows that are not stories, or stories with no publisher message id, are ignored
                // because the delete call needs both ids.
                val story = adapter.getItemAt(position) as? DravoTiaStory ?: return
                val messageId = story.publisher?.messageId ?: return

                showUndoDeleteSnackbar(
                    messageId = messageId,
                    storyId = story.id,
                    deletedFrom = "swipe_dashboard_fragment",
                )
            }
        }
    }

    override fun getLayoutResIdValue(): Int = R.layout.fragment_dashboard_hire_loop

    override fun getSessionDataHandler(): HiringSessionDataHandler = hiringSessionDataHandler

    /**
     * Order matters: the adapter and scroll target exist before events arrive, and loading last
     * means the first StoriesLoaded has something to render into.
     */
    override fun setupViews() {
        setupRecyclerView()
        registerObservers()
        setupListeners()
        viewModelDelegate.loadRecentStories(showProgress = false)
    }

    private fun onPublisherResult(result: ActivityResult) {
        val resultCode = result.resultCode
        val hasPublisherExtra = result.data?.hasExtra("ActivityResultOperation") == true
        // Only an OK result that carries the operation extra reaches the switch; a cancel or a
        // missing extra falls to loadLocalStories, while an OK with an unlisted code does nothing.
        if (resultCode == Activity.RESULT_OK && hasPublisherExtra) {
            val publisherResultCode = result.data?.extras?.getInt("ActivityResultOperation")
            // Operation codes returned by the story detail screen
            when (publisherResultCode) {
                // Code 1001 refetches recent stories without the progress indicator.
                1001 -> {
                    viewModelDelegate.loadRecentStories(showProgress = false)
                }
                // Code 1002 hands the delete back to this screen so it goes through the same undo
                // snackbar as a swipe; both ids must be present or nothing happens.
                1002 -> {
                    val messageId = result.data?.extras?.getString("PublisherMessageId")
                    val storyId = result.data?.extras?.getString("DeleteStoryId")
                    if (storyId != null && messageId != null) {
                        showUndoDeleteSnackbar(messageId, storyId, "menu_activity_details_fragment")
                    }
                }
            }
        } else {
            viewModelDelegate.loadLocalStories()
        }
    }

    /**
     * The result itself is ignored; any return from the publisher screen triggers a quiet reload.
     */
    private fun onDeleteResult(result: ActivityResult) {
        viewModelDelegate.loadRecentStories(showProgress = false)
    }

    private fun scrollListToTop() {
        (binding.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPosition(0)
    }

    private fun onRefreshStories() {
        // Removing the listener before reloading lets setupScrollListener attach a fresh one when
        // the refreshed list is submitted.
        scrollListener?.let { binding.recyclerView.removeOnScrollListener(scrollListener!!) }
        scrollListener = null
        viewModelDelegate.loadRecentStories(showProgress = true)
    }

    private fun onPublishClicked(view: View) {
        val intent = PublisherActivity.createIntent(
            requireActivity(),
            getString(R.string.publisher_actitvity_title)
        )
        publisherLauncher.launch(intent)
    }

    private fun onUndoClicked(view: View) {
        adapter.undoPendingDelete()
    }

    /**
     * Each of the response trackers sends the same event name and differs only in the response
     * parameter; the source parameter is attached every time.
     */
    private fun trackResponseSent() {
        AnalyticsTracker.track(
            AnalyticsEvent.USER_ACTIVITY_RESPONDED,
            mapOf(AnalyticsParams.responseSent(), AnalyticsParams.source())
        )
    }

    private fun trackResponseDeclined() {
        AnalyticsTracker.track(
            AnalyticsEvent.USER_ACTIVITY_RESPONDED,
            mapOf(AnalyticsParams.responseDeclined(), AnalyticsParams.source())
        )
    }

    private fun trackResponseApproved() {
        AnalyticsTracker.track(
            AnalyticsEvent.USER_ACTIVITY_RESPONDED,
            mapOf(AnalyticsParams.responseApproved(), AnalyticsParams.source())
        )
    }

    private fun trackResponseRejected() {
        AnalyticsTracker.track(
            AnalyticsEvent.USER_ACTIVITY_RESPONDED,
            mapOf(AnalyticsParams.responseRejected(), AnalyticsParams.source())
        )
    }

    private fun trackDetailSelected() {
        AnalyticsTracker.track(
            AnalyticsEvent.USER_ACTIVITY_DETAIL_SELECTED,
            mapOf(AnalyticsParams.source())
        )
    }

    private fun registerObservers() {
        // Collection pauses while the view is below STARTED and resumes when it returns, and it is
        // tied to the view lifecycle so a recreated view gets its own collector.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModelDelegate.uiEvents
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { event ->
                    when (event) {
                        is HireLoopEvent.ScoreCard -> {
                            trackResponseApproved()
                            showScoreCardSheet(event.messageId)
                        }
                        is HireLoopEvent.Recipients -> showRecipientsSheet(event.messageId)
                        is HireLoopEvent.OpenStory -> {
                            trackDetailSelected()
                            openStoryDetail(event.storyId, event.showComment)
                        }
                        is HireLoopEvent.StoriesLoaded -> {
                            // A full load also moves the list to the top, while StoriesUpdated
                            // keeps the current scroll position.
                            submitStories(event.stories)
                            postScrollToTop()
                        }
                        is HireLoopEvent.StoriesUpdated -> submitStories(event.stories)
                        is HireLoopEvent.ShowMessage -> showMessage(event.messageRes)
                        HireLoopEvent.ResponseRejected -> trackResponseRejected()
                        is HireLoopEvent.NotImplemented -> {
                            throw NotImplementedError()
                        }
                    }
                }
        }

        // The navigation handlers only start activities and show toasts. They also collect on the
        // view lifecycle, so only one collector runs per view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModelDelegate.navigationEvents
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { data ->
                    when (data) {
                        is DravoTiaContentNavigationData.ContentUrl -> openUrl(data)
                        is DravoTiaContentNavigationData.ContentJob -> {
                            trackResponseDeclined()
                            navigateToContent(data)
                        }
                        is DravoTiaContentNavigationData.ContentApplication -> {
                            trackResponseSent()
                            CandidateActivity.startForApplication(requireActivity(), data.label, data.hashValue)
                        }
                        is DravoTiaContentNavigationData.ContentCandidate -> {
                            trackResponseSent()
                            CandidateActivity.startForCandidate(requireActivity(), data.label, data.hashValue)
                        }
                        else -> {}
                    }
                }
        }
    }

    private fun navigateToContent(data: DravoTiaContentNavigationData) {
        // From the collector only ContentJob reaches this method; any other type falls back to the
        // warning toast.
        val job = data as? DravoTiaContentNavigationData.ContentJob
        if (job != null) {
            val jobsDetailIntent = Intent(requireContext(), JobsDetailActivity::class.java)
            // The job's hashValue is sent as the job id, and the candidate filter is fixed to the
            // "NEW" value.
            jobsDetailIntent.putExtra("jobId", job.hashValue)
            jobsDetailIntent.putExtra("selectedCandidateType", "NEW")
            startActivity(jobsDetailIntent)
        } else {
            Toast.makeText(
                requireContext(),
                getString(R.string.dialog_msg_warning_1),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun openUrl(url: DravoTiaContentNavigationData.ContentUrl) {
        // startActivity throws ActivityNotFoundException when no app can handle the URI; the catch
        // logs it and shows the generic warning instead of crashing.
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url.hrefValue))
            startActivity(intent)
        } catch (e: Exception) {
            Logger.d(e.message)
            Toast.makeText(
                requireContext(),
                getString(R.string.dialog_msg_warning_1),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun openStoryDetail(storyId: String, showComment: Boolean) {
        val intent = Intent(requireActivity(), DravoTiaDetailActivity::class.java)
        // The detail screen's result comes back through onPublisherResult, which handles the
        // 1001/1002 codes.
        intent.putExtra("story_id", storyId)
        intent.putExtra("show_open_comment", showComment)
        storyDetailLauncher.launch(intent)
    }

    private fun postScrollToTop() {
        // Posting defers the scroll to the view's message queue so it runs after the adapter has
        // taken the new items, instead of scrolling the old list.
        binding.recyclerView.post { scrollListToTop() }
    }

    private fun showRecipientsSheet(messageId: String) {
        DravoTiaRecipientsBottomSheetFragment.newInstance(messageId)
            .show(parentFragmentManager, null)
    }

    private fun showScoreCardSheet(messageId: String) {
        DravoTiaScoreCardBottomSheetFragment.newInstance(messageId)
            .show(parentFragmentManager, null)
    }

    private fun setupRecyclerView() {
        val itemAnimator = binding.recyclerView.itemAnimator
        if (itemAnimator is SimpleItemAnimator) {
            // Turning off change animations keeps rows that are only updated from cross-fading on
            // every resubmit.
            itemAnimator.supportsChangeAnimations = false
        }
        binding.recyclerView.setHasFixedSize(false)
        // The view model is passed for both constructor parameters, so item callbacks go straight
        // to it.
        adapter = HireLoopAdapter(viewModelDelegate, viewModelDelegate)
        binding.recyclerView.adapter = adapter
        // The empty-state view reads from the same view model as the list.
        binding.emptyState.setViewModel(viewModelDelegate)
    }

    private fun setupListeners() {
        binding.swipeRefresh.setOnRefreshListener { onRefreshStories() }
        binding.publishButton.setOnClickListener { view -> onPublishClicked(view) }
        itemTouchHelperDelegate.attachToRecyclerView(binding.recyclerView)
    }

    private fun submitStories(list: List<HireLoopListItem>) {
        // Any list delivery ends the pull-to-refresh spinner, whether it came from a refresh or
        // not.
        binding.swipeRefresh.isRefreshing = false
        setupScrollListener()
        adapter.submitItems(list)
    }

    private fun setupScrollListener() {
        if (scrollListener == null) {
            val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
            // Reaching the end of the list asks the view model for older stories through
            // loadStoriesUntilTime.
            scrollListener = EndlessScrollListener(layoutManager) { viewModelDelegate.loadStoriesUntilTime() }
            binding.recyclerView.addOnScrollListener(scrollListener!!)
        }
    }

    @SuppressLint("WrongConstant")
    private fun showUndoDeleteSnackbar(messageId: String, storyId: String, deletedFrom: String) {
        val snackbar = Snackbar.make(binding.coordinator, R.string.msg_note_deleted, 0)
        // Undo restores the row in the adapter right away; the matching reload happens in
        // onDismissed with the action event.
        snackbar.setAction(R.string.action_undo) { view -> onUndoClicked(view) }
        snackbar.addCallback(object : Snackbar.Callback() {
            override fun onDismissed(transientBottomBar: Snackbar, event: Int) {
                super.onDismissed(transientBottomBar, event)

                // When the fragment is no longer added or visible at dismissal, nothing runs: no
                // delete request, no reload and no re-attach of the swipe helper.
                if (this@DravoTiaFragment.isAdded && this@DravoTiaFragment.isVisible) {
                    itemTouchHelperDelegate.attachToRecyclerView(binding.recyclerView)
                    // The action event means undo was pressed, so local stories are reloaded and
                    // the server delete is skipped; a timeout, swipe-away or replacement commits
                    // the delete.
                    if (event == Callback.DISMISS_EVENT_ACTION) {
                        viewModelDelegate.loadLocalStories()
                    } else {
                        viewModelDelegate.deleteDravoTiaStory(messageId, storyId, deletedFrom)
                    }
                }
            }
        })
        // Detaching the swipe helper while the snackbar is up blocks a second swipe from stacking
        // another pending delete; onDismissed attaches it again.
        itemTouchHelperDelegate.attachToRecyclerView(null)
        snackbar.show()
    }

    private fun showMessage(@StringRes messageRes: Int) {
        // The text is written to the empty-state view and also shown as a transient message, so it
        // appears whether or not the list has rows.
        binding.emptyState.message.setText(messageRes)
        ViewExtensions.showMessage(binding.coordinator, messageRes)
    }

    companion object {
    }
}
