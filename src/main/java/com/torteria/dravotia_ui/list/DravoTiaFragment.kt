/*
 * Shows a paged list of stories in a RecyclerView and turns view-model events into rendering,
 * bottom sheets, navigation and analytics. setupViews wires the list, two lifecycle-bound
 * collectors and the listeners, then asks for the first page only when the adapter is empty. The
 * actions flow carries list contents and dialog requests, while highlightFlow carries taps on
 * content links. Navigation arguments pick the list type, which decides the title, status bar
 * colour, up button, publisher target and empty-state text. A swipe marks a story for deletion and
 * shows an undo snackbar, and swiping stays detached until that snackbar is dismissed, when the
 * deletion is undone or committed.
 */
package com.torteria.dravotia_ui.list

import analytics.AnalyticsParams
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.snackbar.Snackbar
import com.torteria.analyticsDomain.model.AnalyticsEvent
import com.torteria.analyticsUi.AnalyticsHub
import com.torteria.appFeatureFlagDomain.model.AppFeature
import com.torteria.appFeatureFlagDomain.usecase.AppFeatureFlag
import com.torteria.core_ui.ext.negativeButton
import com.torteria.core_ui.ext.positiveButton
import com.torteria.core_ui.util.LoadMoreScrollListener
import com.torteria.dravotiaDomain.model.DravoTiaStory
import com.torteria.dravotiaDomain.model.content.listener.DravoTiaContentNavigationData
import com.torteria.dravotia_ui.recipients.DravoTiaRecipientsBottomSheetFragment
import com.torteria.dravotia_ui.scorecard.DravoTiaScoreCardBottomSheetFragment
import com.torteria.dravotia_ui.util.SwipeToDeleteCallback
import com.torteria.navigation.navigateToDeepLink
import app.dravotia.databinding.DravoTiaFragmentBinding
import app.deeplink.DeepLink
import deeplink.R.id as DeepLinkIds
import dravotia.DravoTiaAdapter
import velradex.DravoTiaAction
import app.dravotia.res.LayoutIds
import app.dravotia.res.StringIds
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.core.defaults.CandidateListEntry
import logging.AppLogger
import app.resources.Colors
import app.resources.StringRes
import app.resources.StyleRes
import app.session.SrSessionHandler

/**
 * Unified Hire Loop List Screen.
 * Supports displaying stories (Notes/Reviews) and filtered views.
 */
internal class DravoTiaFragment :
    HiltInjectedFragment<DravoTiaFragmentBinding, DravoTiaViewModel>() {

    /**
     * viewModel and dravoTiaViewModel are the same instance.
     */
    val dravoTiaViewModel: DravoTiaViewModel by viewModels()

    /**
     * Exposes the by-viewModels instance to the base class, so the adapter listeners and the
     * fragment's own calls all reach one view model.
     */
    override val viewModel: DravoTiaViewModel
        get() = dravoTiaViewModel

    override fun getLayoutResId(): Int = LayoutIds.fragment_dashboard_hire_loop

    @Inject
    lateinit var srSessionHandler: SrSessionHandler

    /**
     * Hands the injected handler to the base class; because the field is lateinit, reading this
     * before injection throws.
     */
    override val sessionHandler: SrSessionHandler
        get() = srSessionHandler

    @Inject
    lateinit var appFeatures: AppFeatureFlag

    /**
     * Built on first use and kept for the fragment's lifetime, so the same adapter is reused when
     * the view is recreated, which is why setupViews checks its item count. The view model serves
     * as both the story listener and the content listener.
     */
    private val adapter: DravoTiaAdapter by lazy {
        DravoTiaAdapter(
            storyListener = viewModel,
            contentListener = viewModel
        )
            .apply {
                registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                        // Keep the newest items in view when they are inserted at the top
                        if (positionStart == 0) {
                            // Inserts at any other position, such as older stories appended by
                            // load-more, leave the scroll position alone.
                            scrollToTopOnInsert()
                        }
                    }
                })
            }
    }

    /**
     * Generated from the navigation graph; listType, hideStories, storiesAlreadyPresent,
     * allowStoryCreation and the candidate fields steer rendering and navigation.
     */
    private val navArgs: DravoTiaFragmentArgs by navArgs()

    /**
     * Holds the latest undo snackbar so that a second delete while it is still shown is ignored.
     */
    private var snackbar: Snackbar? = null

    /**
     * Kept so the previous load-more listener can be removed before a new one is added on each
     * render; otherwise listeners would stack and each would request the next page.
     */
    private var loadMoreListener: LoadMoreScrollListener? = null

    /**
     * Attached in setupListeners, detached while the undo snackbar is up and reattached when it is
     * dismissed.
     */
    private val itemTouchHelper: ItemTouchHelper by lazy {
        ItemTouchHelper(swipeHandler)
    }

    /**
     * Lazy because SwipeToDeleteCallback takes requireActivity(), which throws if evaluated before
     * the fragment is attached.
     */
    private val swipeHandler by lazy {
        object : SwipeToDeleteCallback(requireActivity()) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The position is -1 (NO_POSITION) when the holder is already being removed or
                // rebound, and the swipe is then ignored. Rows that are not a DravoTiaStory are
                // never deleted.
                viewHolder.absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
                    (adapter.getStory(it) as? DravoTiaStory)?.id?.let { item ->
                        viewModel.setMarkedForDeletionState(item)
                    }
                }
            }
        }
    }

    /**
     * Order matters: the adapter must be set on the RecyclerView before observers deliver stories.
     * The non-refresh fetch (pull-to-refresh passes true) runs only when the reused adapter holds
     * nothing, so a recreated view keeps its current rows.
     */
    override fun setupViews() {
        setupRecyclerView()
        registerObservers()
        setupListeners()
        if (adapter.itemCount == 0) {
            dravoTiaViewModel.getDravoTiaStories(false)
        }
    }

    /**
     * flowWithLifecycle cancels each collection when the view drops below STARTED and restarts it
     * when started again, so no UI work runs against a stopped view.
     */
    private fun registerObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            dravoTiaViewModel.actions
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { action ->
                    when (action) {
                        is DravoTiaAction.DravoTiaStories -> renderStories(action.adapterItem)
                        is DravoTiaAction.DravoTiaStoriesUntil -> renderStories(action.adapterItem)
                        DravoTiaAction.Empty -> {
                            binding.noDataLayout.root.visibility = View.GONE
                        }
                        is DravoTiaAction.DravoTiaStoryDetail -> {
                            // Nothing to do for this action on this screen
                        }
                        is DravoTiaAction.OpenScoreCardDialog -> {
                            // The score-card event is logged before the sheet opens.
                            trackScoreCardActivity()
                            showScoreCardSheet(action.storyId)
                        }

                        is DravoTiaAction.OpenDravoTiaStoryDetail -> {
                            trackDetailSelected()
                            // shouldOpenComment is passed to the detail deep link as
                            // showOpenComment.
                            navigateToFilteredList(action.storyId, action.shouldOpenComment)
                        }

                        is DravoTiaAction.OpenRecipientsDialog -> {
                            showRecipientsSheet(action.storyId)
                        }

                        is DravoTiaAction.DeleteAction -> {
                            showDeleteSnackbar(action.originOfAction)
                        }
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Application links pass the hash as the application uuid and candidate links pass it
            // as the profile uuid; the other argument stays null.
            dravoTiaViewModel.highlightFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { data ->
                    when (data) {
                        is DravoTiaContentNavigationData.ContentApplication -> {
                            trackCandidateActivity()
                            navigateToCandidateActivity(
                                data.label,
                                data.hashValue,
                                null
                            )
                        }

                        is DravoTiaContentNavigationData.ContentCandidate -> {
                            trackCandidateActivity()
                            navigateToCandidateActivity(
                                data.label,
                                null,
                                data.hashValue
                            )
                        }

                        is DravoTiaContentNavigationData.ContentUrl -> openUrl(data)
                        is DravoTiaContentNavigationData.ContentJob -> {
                            trackJobActivity()
                            showContentNavigation(data)
                        }
                    }
                }
        }
    }

    /**
     * Each tracker sends a fixed attribute map; only this one uses the detail-selected event,
     * while the other three share the responded event and differ only in their type attribute.
     */
    private fun trackDetailSelected() {
        AnalyticsHub.instance.trackEventWithAttributes(
            AnalyticsEvent.USER_ACTIVITY_DETAIL_SELECTED,
            mapOf(
                AnalyticsParams.detailType
            )
        )
    }

    private fun trackScoreCardActivity() {
        AnalyticsHub.instance.trackEventWithAttributes(
            AnalyticsEvent.USER_ACTIVITY_RESPONDED,
            mapOf(
                AnalyticsParams.scoreCardType,
                AnalyticsParams.detailType
            )
        )
    }

    private fun trackJobActivity() {
        AnalyticsHub.instance.trackEventWithAttributes(
            AnalyticsEvent.USER_ACTIVITY_RESPONDED,
            mapOf(
                AnalyticsParams.jobType,
                AnalyticsParams.detailType
            )
        )
    }

    private fun trackCandidateActivity() {
        AnalyticsHub.instance.trackEventWithAttributes(
            AnalyticsEvent.USER_ACTIVITY_RESPONDED,
            mapOf(
                AnalyticsParams.candidateType,
                AnalyticsParams.detailType
            )
        )
    }


    /**
     * Both sheets are shown on the parent fragment manager with no tag, and nothing here checks
     * whether a sheet for the same story is already open.
     */
    private fun showRecipientsSheet(storyId: String) {
        DravoTiaRecipientsBottomSheetFragment.newInstance(storyId)
            .show(parentFragmentManager, null)
    }

    private fun showScoreCardSheet(storyId: String) {
        DravoTiaScoreCardBottomSheetFragment.newInstance(storyId)
            .show(parentFragmentManager, null)
    }

    /**
     * Returns quietly when detached; the nav controller is looked up on the activity's host view,
     * not on this fragment.
     */
    private fun navigateToFilteredList(storyId: String, shouldOpenComment: Boolean) {
        val activity = activity ?: return
        val controller = Navigation.findNavController(activity, DeepLinkIds.nav_host_fragment)
        controller.navigateToDeepLink(
            DeepLink.DravoTiaDetail(
                storyId = storyId,
                showOpenComment = shouldOpenComment
            )
        )
    }

    /**
     * Every render stops the refresh spinner, hides the empty state and rebuilds the load-more
     * listener before deciding what to show.
     */
    private fun renderStories(list: List<CandidateListEntry>) {
        binding.srlDravoTia.isRefreshing = false
        binding.noDataLayout.root.visibility = View.GONE
        setupRecyclerViewScrollListener()

        // isEmpty is true when no story in the list was published by the current user; entries
        // that are not DravoTiaStory are ignored, so an empty list also counts. With hideStories
        // set and three stories that are not the user's own, the adapter is not updated, and for
        // REVIEWS the cards-down message appears because hasStories is true.
        val isEmpty = list.filterIsInstance<DravoTiaStory>()
            .none { it.isPublishedByMe }
        val showEmptyList = navArgs.hideStories && isEmpty

        if (showEmptyList) {
            showEmptyState(
                navArgs.hideStories,
                hasStories = list.isNotEmpty() || navArgs.storiesAlreadyPresent
            )
        } else {
            adapter.setStories(list)
            // An empty list still reaches the adapter first, clearing old rows, and then the empty
            // state is shown with hasStories false.
            if (list.isEmpty()) {
                showEmptyState(navArgs.hideStories, hasStories = false)
            }
        }
    }

    /**
     * The cast throws ClassCastException if the RecyclerView uses any layout manager other than
     * LinearLayoutManager.
     */
    private fun setupRecyclerViewScrollListener() {
        // Stopping the scroll keeps an ongoing fling from firing the old listener while it is
        // swapped out.
        binding.rvDravoTia.stopScroll()
        val layoutManager = binding.rvDravoTia.layoutManager as LinearLayoutManager
        loadMoreListener?.let { binding.rvDravoTia.removeOnScrollListener(it) }
        loadMoreListener = LoadMoreScrollListener(layoutManager) {
            // The listener's callback asks the view model for older stories, which arrive as
            // DravoTiaStoriesUntil and render through the same renderStories path.
            viewModel.getDravoTiaStoriesUntilTime()
        }.also { binding.rvDravoTia.addOnScrollListener(it) }
    }

    private fun setupListeners() {
        binding.srlDravoTia.setOnRefreshListener {
            // Stopping the scroll first keeps a fling from triggering a load-more while the
            // refresh with true is under way.
            binding.rvDravoTia.stopScroll()
            viewModel.getDravoTiaStories(true)
        }
        binding.publisherFab.setOnClickListener {
            // The flag makes onResume run one fresh fetch when the user comes back from the
            // publisher screen.
            viewModel.setNavigatedFromPublisher(true)
            navigateByFragmentType()
        }
        // Swiping starts here and is toggled again only by the delete snackbar.
        itemTouchHelper.attachToRecyclerView(binding.rvDravoTia)
    }

    private fun setupRecyclerView() {
        (binding.rvDravoTia.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        binding.rvDravoTia.setHasFixedSize(false)
        binding.rvDravoTia.adapter = adapter
        // The empty-state layout forwards its consent events to the view model.
        binding.noDataLayout.setConsentHandler(viewModel)
    }

    /**
     * REVIEWS needs both the request id and the application uuid and does nothing if either is
     * missing. NOTES passes the candidate fields even when they are null. Any other type,
     * including an unrecognised one, opens the publisher with default arguments.
     */
    private fun navigateByFragmentType() {
        when (DravoTiaFragmentType.lookup(navArgs.listType)) {
            DravoTiaFragmentType.REVIEWS -> {
                val requestId = navArgs.requestMongoId ?: return
                val attachId = navArgs.applicationUuid ?: return
                val activity = activity ?: return

                val controller = Navigation.findNavController(activity, DeepLinkIds.nav_host_fragment)
                controller.navigateToDeepLink(
                    DeepLink.CandidateReview(
                        applicationMongoId = requestId,
                        applicationUuid = attachId
                    )
                )
            }

            DravoTiaFragmentType.NOTES -> {
                val activity = activity ?: return
                val controller = Navigation.findNavController(activity, DeepLinkIds.nav_host_fragment)
                controller.navigateToDeepLink(
                    DeepLink.PublisherFrag(
                        screenTitle = StringIds.publisher_create_note,
                        applicationUuid = navArgs.applicationUuid,
                        firstName = navArgs.firstName,
                        lastName = navArgs.lastName,
                        imageUrl = navArgs.imageUrl
                    )
                )
            }

            else -> {
                val activity = activity ?: return
                val controller = Navigation.findNavController(activity, DeepLinkIds.nav_host_fragment)
                controller.navigateToDeepLink(DeepLink.PublisherFrag())
            }
        }
    }

    /**
     * An unrecognised list type is treated as DASHBOARD here, so only the two filtered types get
     * the green status bar and the dashboard returns null.
     */
    override val statusBarColor: Int?
        get() = when (DravoTiaFragmentType.lookup(navArgs.listType) ?: DravoTiaFragmentType.DASHBOARD) {
            DravoTiaFragmentType.REVIEWS -> Colors.green_haze
            DravoTiaFragmentType.NOTES -> Colors.green_haze
            DravoTiaFragmentType.DASHBOARD -> null
        }

    /**
     * Only the two filtered types have a title; any other type, including an unrecognised one,
     * returns null.
     */
    override fun getTitle(): String? = when (DravoTiaFragmentType.lookup(navArgs.listType)) {
            DravoTiaFragmentType.REVIEWS -> getString(StringIds.title_reviews)
            DravoTiaFragmentType.NOTES -> getString(StringIds.notes_activity_title)
            else -> null
        }

    override fun getLogoRes(): Int? = Colors.irish_green

    /**
     * Like statusBarColor, this maps an unrecognised type to DASHBOARD, which returns null.
     */
    override val showNavigation: Boolean?
        get() = when (DravoTiaFragmentType.lookup(navArgs.listType) ?: DravoTiaFragmentType.DASHBOARD) {
            DravoTiaFragmentType.REVIEWS -> true
            DravoTiaFragmentType.NOTES -> true
            DravoTiaFragmentType.DASHBOARD -> null
        }

    override val isHomeAsUpEnabled: Boolean
        //ON for filtered List Activity, OFF for Dashboard
        get() = DravoTiaFragmentType.lookup(navArgs.listType) != DravoTiaFragmentType.DASHBOARD

    /**
     * post defers the scroll to the next message-queue turn, so it runs after the inserted rows
     * have been laid out; the adapter observer calls this.
     */
    fun scrollToTopOnInsert() {
        binding.rvDravoTia.post {
            val layoutManager = binding.rvDravoTia.layoutManager
            if (layoutManager is LinearLayoutManager) {
                layoutManager.scrollToPosition(0)
            }
        }
    }

    /**
     * Opens the job detail for job content; otherwise shows a generic error.
     */
    private fun showContentNavigation(data: DravoTiaContentNavigationData) {
        // navigated is null when the data is not a ContentJob or the fragment has no activity, and
        // in that case the generic error toast appears.
        val jobData = data as? DravoTiaContentNavigationData.ContentJob
        val navigated = jobData?.let { job ->
            activity?.let {
                Navigation.findNavController(it, DeepLinkIds.nav_host_fragment)
            }?.let { controller ->
                controller.navigateToDeepLink(
                    DeepLink.JobsDetail(
                        jobId = job.hashValue,
                        shouldOpenInReviewState = false
                    )
                )
            }
        }

        if (navigated == null) {
            Toast.makeText(context, getString(StringRes.general_error_msg), Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Any exception from parsing the link or starting the activity, such as no installed app
     * handling it, is logged by its message and shown as the generic error toast.
     */
    private fun openUrl(contentUrl: DravoTiaContentNavigationData.ContentUrl) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(contentUrl.hrefValue))
            startActivity(intent)
        } catch (e: Exception) {
            AppLogger.instance.log(e.message)
            Toast.makeText(context, getString(StringRes.general_error_msg), Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Opens the candidate screen, using the v2 destination when that feature is enabled.
     */
    fun navigateToCandidateActivity(
        name: String,
        applicationUuid: String? = null,
        profileUuid: String? = null
    ) {
        // Launched in the view's scope because the feature flag is read as a flow; first()
        // suspends until one value arrives, and the job is cancelled if the view is destroyed
        // before that.
        viewLifecycleOwner.lifecycleScope.launch {
            val activityFound = (activity ?: return@launch)
            val controller =
                Navigation.findNavController(activityFound, DeepLinkIds.nav_host_fragment) ?: return@launch

            // With the flag on, the v2 destination is used; both branches pass the same three
            // arguments, so a caller supplies only one of the two uuids.
            if (appFeatures.isFeatureAvailable(AppFeature.DASHBOARD_CANDIDATE_DETAIL_V2).first()) {
                controller.navigateToDeepLink(
                    DeepLink.CandidateDetails2(
                        jobApplicationUuid = applicationUuid,
                        profileUuid = profileUuid,
                        candidateName = name
                    )
                )
            } else {
                controller.navigateToDeepLink(
                    DeepLink.CandidateDetails(
                        jobApplicationUuid = applicationUuid,
                        profileUuid = profileUuid,
                        candidateName = name
                    )
                )
            }
        }
    }

    /**
     * Only one undo snackbar exists at a time; a delete that arrives while it is visible is
     * dropped and reports nothing.
     */
    private fun showDeleteSnackbar(origin: DravoTiaViewModel.DeleteActionOrigin) {
        if (snackbar?.isShown == true) return

        snackbar = Snackbar.make(
            binding.coordinatorLayout,
            StringIds.msg_note_deleted,
            Snackbar.LENGTH_LONG
        ).apply {
            // Undo unmarks the stories and puts the removed row back in the adapter at once,
            // without waiting for the dismiss callback.
            setAction(StringIds.action_undo) {
                viewModel.unMarkDravoTiaStoriesForDeletion()
                adapter.restoreRemovedStory()
            }
            addCallback(object : Snackbar.Callback() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    super.onDismissed(transientBottomBar, event)
                    // Callbacks that arrive after the fragment is hidden or removed return before
                    // touching the binding or the view model.
                    if (!isAdded || !isVisible) return

                    itemTouchHelper.attachToRecyclerView(binding.rvDravoTia)

                    // DISMISS_EVENT_ACTION means undo was pressed, so local stories are reloaded.
                    // A timeout, a swipe-away or a replacement commits the deletion for the
                    // recorded origin instead.
                    if (event == Snackbar.Callback.DISMISS_EVENT_ACTION) {
                        viewModel.getLocalDravoTiaStories()
                    } else {
                        viewModel.deleteDravoTiaStories(origin)
                    }
                }
            })
            // Swiping is detached before the snackbar is shown, so no further swipe can mark a
            // story while this deletion is pending.
            itemTouchHelper.attachToRecyclerView(null)
        }
        snackbar?.show()
    }

    /**
     * Only REVIEWS uses the two flags: with hideStories set and some stories present it shows the
     * cards-down message; NOTES and every other type ignore both flags.
     */
    private fun showEmptyState(hideStories: Boolean, hasStories: Boolean) {
        when (DravoTiaFragmentType.lookup(navArgs.listType)) {
            DravoTiaFragmentType.REVIEWS -> {
                val showStoryListDownMessage = hideStories && hasStories
                showEmptyStateForReviews(showStoryListDownMessage)
            }

            DravoTiaFragmentType.NOTES -> showNotesEmptyState()
            else -> showDashboardEmptyState()
        }
    }

    private fun showDashboardEmptyState() {
        binding.noDataLayout.root.visibility = View.VISIBLE
    }

    /**
     * Sets the image, title and hint before making the layout visible, so the notes text is in
     * place when it appears.
     */
    private fun showNotesEmptyState() {
        binding.noDataLayout.noDataImage.visibility = View.VISIBLE
        binding.noDataLayout.noDataTitle.text =
            getString(StringIds.profile_section_notes_empty_state)
        binding.noDataLayout.noDataHint.text =
            getString(StringIds.profile_section_notes_empty_state_hint)

        binding.noDataLayout.root.visibility = View.VISIBLE
    }

    /**
     * The consent button is made visible and wired only in the cards-down case. Its dialog cannot
     * be dismissed by tapping outside, and only the positive button calls unlockReviews.
     */
    private fun showEmptyStateForReviews(showStoryListDownMessage: Boolean) {
        val emptyTitleRes: Int
        val emptyHintRes: Int
        if (showStoryListDownMessage) {
            emptyTitleRes = StringIds.reviews_empty_state_for_cards_down
            emptyHintRes = StringIds.reviews_empty_state_hint_for_cards_down
            binding.noDataLayout.consentButton.visibility = View.VISIBLE
            binding.noDataLayout.consentButton.text =
                getString(StringIds.action_show_reviews)
            binding.noDataLayout.consentButton.setOnClickListener {
                val builder = AlertDialog.Builder(requireContext(), StyleRes.SRDialog)
                builder.setCancelable(false)
                builder.setMessage(StringIds.dialog_msg_show_reviews)
                builder.positiveButton(StringIds.action_show_reviews) {
                    viewModel.unlockReviews()
                }
                builder.negativeButton(StringRes.close)
                builder.create().show()
            }
        } else {
            emptyTitleRes = StringIds.profile_section_reviews_empty_state
            emptyHintRes = StringIds.profile_section_reviews_empty_state_hint
        }
        // Title and hint are set in both branches before the layout becomes visible.
        binding.noDataLayout.noDataTitle.text = getString(emptyTitleRes)
        binding.noDataLayout.noDataHint.text = getString(emptyHintRes)
        binding.noDataLayout.root.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        // Local stories reload on every resume, including the first one right after setupViews.
        viewModel.getLocalDravoTiaStories()
        // A network fetch follows only after the publisher FAB was used, and clearing the flag
        // makes later resumes skip it.
        if (viewModel.navigatedFromPublisher.value == true) {
            viewModel.getDravoTiaStories(false)
            viewModel.setNavigatedFromPublisher(false)
        }
        // The FAB follows allowStoryCreation on every resume, so its visibility is restored even
        // after the view is recreated.
        if (!navArgs.allowStoryCreation) {
            binding.publisherFab.hide()
        } else {
            binding.publisherFab.show()
        }
    }


}
