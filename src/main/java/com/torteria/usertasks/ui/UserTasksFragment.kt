/*
 * Shows a paged, swipeable list of the user's tasks for one search preset, with filtering, undo
 * snackbars and load-state feedback. The preset index travels from newInstance in the arguments;
 * onAttach turns it into searchParams and isAllPreset, and onActivityCreated wires the adapter,
 * observers, swipe refresh, swipe-to-archive and retry button before search() streams paging data
 * from the view model into the adapter. View model events either open task details or show styled
 * snackbars whose shown, dismissed and undo callbacks are reported back through viewModel.onEvent.
 * The filter sheet and retry button change searchParams in place and then refresh the adapter.
 */
package com.torteria.usertasks.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.ItemTouchHelper
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.torteria.analyticsDomain.model.AnalyticsEvent
import com.torteria.analyticsUi.AnalyticsHub
import com.torteria.core_domain.profile.SRUser
import com.torteria.mobster.usertasks.model.SortBy
import com.torteria.mobster.usertasks.model.TasksType as UserTaskType
import com.torteria.usertasks.search.SearchParams
import com.torteria.usertasks.search.SearchPresets
import com.torteria.usertasks.ui.details.UserTaskDetailsActivity
import app.resources.Colors
import app.resources.StringRes
import app.usertasks.IdResources
import app.usertasks.StringResources
import app.usertasks.XmlResources
import analytics.AnalyticsParams
import app.search.SearchPresetMapper
import app.session.SessionStore
import app.velmedex.TaskOwnerDraft
import app.velmedex.TaskStatusDraft
import app.usertasks3.UserTasksBinding2
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.HashSet
import javax.inject.Inject

class UserTasksFragment : Hilt_UserTasksFragment() {

    companion object {
        /**
         * Used only when the fragment has no arguments, because onAttach replaces searchParams
         * whenever arguments exist.
         */
        private val defaultSearchParams =
            SearchPresetMapper.toSearchParams(SearchPresets.CREATED_TASKS_HIGH_PRIORITY)


        /**
         * presetIndex must be a valid SearchPresets ordinal: onAttach and logPresetAnalytics index
         * SearchPresets.values() with it, so an out-of-range value throws there.
         */
        fun newInstance(presetIndex: Int): UserTasksFragment {
            val fragment = UserTasksFragment()
            val args = Bundle()
            // The same literal key is read back in onAttach and logPresetAnalytics, so it must
            // stay identical in all three places.
            args.putInt(
                ".usertasks.ui.details.UserTaskDetailsActivity.SEARCH_PRESET",
                presetIndex
            )
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Read only in onActivityCreated, to put the user's full name into the empty-state label.
     */
    @Inject
    lateinit var srUserSession: SessionStore

    private val viewModel: UserTasksViewModel by viewModels()

    private lateinit var binding: UserTasksBinding2
    /**
     * Replaced in onAttach, then mutated in place by the filter sheet and the retry button;
     * search() is handed this same object.
     */
    private var searchParams: SearchParams = defaultSearchParams
    private lateinit var adapter: UserTasksAdapter
    /**
     * Holds the collection started by the latest search() so the next call can cancel it.
     */
    private var searchJob: Job? = null
    /**
     * Set in onAttach for the three "all" presets and passed to viewModel.searchUserTasks on every
     * search.
     */
    private var isAllPreset = false

    /**
     * Also shows the snackbar, so callers pass it unshown. The cast requires
     * FrameLayout.LayoutParams, and the margins are pixels added to the existing ones: 24 on each
     * side and 48 at the bottom.
     */
    private fun styleSnackbar(snackbar: Snackbar) {
        snackbar.view.setBackgroundColor(resources.getColor(Colors.green_haze))
        snackbar.view.layoutParams.let { params ->
            (params as FrameLayout.LayoutParams).setMargins(
                params.leftMargin + 24, params.topMargin, params.rightMargin + 24, params.bottomMargin + 48
            )
            // Assigning the params back makes the view apply the changed margins.
            snackbar.view.layoutParams = params
        }
        snackbar.show()
    }

    private fun initAdapter() {
        adapter = UserTasksAdapter(viewModel)
        // Header and footer both retry through the same paging adapter.
        binding.list.adapter = adapter.withLoadStateHeaderAndFooter(
            UserTasksLoadStateAdapter { adapter.retry() },
            UserTasksLoadStateAdapter { adapter.retry() }
        )

        // Tied to the view lifecycle, so collection stops when the view is destroyed, and
        // collectLatest drops stale handling when a newer load state arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow.collectLatest { loadStates ->
                val items = adapter.itemCount

                val loadState = loadStates.refresh
                val sourceRefreshState = loadStates.source.refresh
                val mediatorRefreshState = loadStates.mediator?.refresh

                // The swipe spinner shows only over existing rows; with no rows the progress bar
                // shows instead. For example, itemCount 0 during a refresh Loading gives progress
                // bar visible and spinner off.
                binding.swipeRefresh.isRefreshing = items > 0 && loadState is LoadState.Loading
                binding.progressBar.visibility =
                    if (items == 0 && (loadState is LoadState.Loading)) View.VISIBLE else View.GONE
                // Empty state shows when there are no rows and both source and mediator refresh
                // finished, or either failed. With no mediator, mediatorRefreshState is null, so only a
                // source error shows it.
                binding.emptyState.visibility =
                    if (items == 0 && (sourceRefreshState is LoadState.NotLoading && mediatorRefreshState is LoadState.NotLoading
                                || sourceRefreshState is LoadState.Error || mediatorRefreshState is LoadState.Error)
                    ) View.VISIBLE else View.GONE
                // The retry button clears the type filter, so it is shown only while some types
                // are selected.
                binding.retryButton.visibility = if (searchParams.types.isEmpty()) View.GONE else View.VISIBLE

                // First load error among the append and prepend states, if any
                (loadStates.source.append as? LoadState.Error
                    ?: loadStates.source.prepend as? LoadState.Error
                    ?: loadStates.append as? LoadState.Error
                    ?: loadStates.prepend as? LoadState.Error)?.let {
                    Toast.makeText(
                        requireContext(),
                        binding.list.resources.getString(StringResources.error_msg_unable_to_load_data),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    private fun attachSwipeHelper() {
        ItemTouchHelper(SwipeArchiveCallback(requireContext(), adapter))
            .attachToRecyclerView(binding.list)
    }

    /**
     * Each event wrapper yields content only once; a null from getContentIfNotHandled ends the
     * handler without action.
     */
    private fun initObservers() {
        viewModel.taskDetailEvents.observe(viewLifecycleOwner) {
            val taskId = it.getContentIfNotHandled() ?: return@observe
            // Analytics are logged before the details screen starts, so every opened task is
            // counted.
            logPresetAnalytics()
            UserTaskDetailsActivity.Launcher.start(requireContext(), taskId)
        }

        viewModel.archiveEvents.observe(viewLifecycleOwner) {
            val stateChange = it.getContentIfNotHandled() ?: return@observe
            val snackbar = prepareArchivedSnackbar(stateChange)
            styleSnackbar(snackbar)
        }

        viewModel.completeEvents.observe(viewLifecycleOwner) {
            val stateChange = it.getContentIfNotHandled() ?: return@observe
            val snackbar = prepareCompletedSnackbar(stateChange)
            styleSnackbar(snackbar)
        }

        viewModel.dueDateEvents.observe(viewLifecycleOwner) {
            val dueDateChange = it.getContentIfNotHandled() ?: return@observe
            val snackbar = prepareDueDateSnackbar(dueDateChange)
            styleSnackbar(snackbar)
        }

        // The event's content is ignored; every emission shows the same generic error toast.
        viewModel.snackBarEvents.observe(viewLifecycleOwner) {
            Toast.makeText(
                requireContext(),
                resources.getString(StringRes.general_error_msg),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun initSwipeRefresh() {
        // Refreshes the paging data in place without starting a new search().
        binding.swipeRefresh.setOnRefreshListener {
            adapter.refresh()
        }
    }

    private fun showFilterSheet() {
        // The sheet starts from the current searchParams; applying copies the chosen types into a
        // fresh HashSet, sets the sort and refreshes the adapter while the running search keeps
        // collecting.
        UserTaskFiltersFragment.show(parentFragmentManager, searchParams, object : UserTasksSortListener {
            override fun applySort(types: Set<UserTaskType>, sortBy: SortBy) {
                searchParams.types = HashSet(types)
                searchParams.sortBy = sortBy
                adapter.refresh()
            }
        })
    }

    /**
     * Shown and dismissed are reported so the view model can track the pending change; tapping
     * undo also dismisses the snackbar, so UndoStateUpdate is followed by
     * StateUpdateSnackBarDismissed.
     */
    private fun prepareArchivedSnackbar(stateUpdate: TaskStatusDraft): Snackbar {
        return Snackbar.make(binding.list, resources.getString(StringResources.user_task_archived), Snackbar.LENGTH_LONG)
            .addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    super.onDismissed(transientBottomBar, event)
                    viewModel.onEvent(UserTaskEvent.StateUpdateSnackBarDismissed(stateUpdate))
                }

                override fun onShown(transientBottomBar: Snackbar?) {
                    super.onShown(transientBottomBar)
                    viewModel.onEvent(UserTaskEvent.StateUpdateSnackBarShown(stateUpdate))
                }
            })
            .setAction(resources.getString(StringResources.action_undo)) {
                viewModel.onEvent(UserTaskEvent.UndoStateUpdate(stateUpdate))
            }
            .setActionTextColor(resources.getColor(android.R.color.white))
    }

    /**
     * Same shape as the archived snackbar but carries a TaskOwnerDraft and the due-date event
     * variants.
     */
    private fun prepareDueDateSnackbar(dueDateUpdate: TaskOwnerDraft): Snackbar {
        return Snackbar.make(binding.list, resources.getString(StringResources.user_task_due_date_changed), Snackbar.LENGTH_LONG)
            .addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    super.onDismissed(transientBottomBar, event)
                    viewModel.onEvent(UserTaskEvent.DueDateUpdateSnackBarDismissed(dueDateUpdate))
                }

                override fun onShown(transientBottomBar: Snackbar?) {
                    super.onShown(transientBottomBar)
                    viewModel.onEvent(UserTaskEvent.DueDateUpdateSnackBarShown(dueDateUpdate))
                }
            })
            .setAction(resources.getString(StringResources.action_undo)) {
                viewModel.onEvent(UserTaskEvent.UndoDueDateUpdate(dueDateUpdate))
            }
            .setActionTextColor(resources.getColor(android.R.color.white))
    }

    /**
     * Differs from prepareArchivedSnackbar only in its message; both send the StateUpdate events.
     */
    private fun prepareCompletedSnackbar(stateUpdate: TaskStatusDraft): Snackbar {
        return Snackbar.make(binding.list, resources.getString(StringResources.user_task_completed), Snackbar.LENGTH_LONG)
            .addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    super.onDismissed(transientBottomBar, event)
                    viewModel.onEvent(UserTaskEvent.StateUpdateSnackBarDismissed(stateUpdate))
                }

                override fun onShown(transientBottomBar: Snackbar?) {
                    super.onShown(transientBottomBar)
                    viewModel.onEvent(UserTaskEvent.StateUpdateSnackBarShown(stateUpdate))
                }
            })
            .setAction(resources.getString(StringResources.action_undo)) {
                viewModel.onEvent(UserTaskEvent.UndoStateUpdate(stateUpdate))
            }
            .setActionTextColor(resources.getColor(android.R.color.white))
    }

    /**
     * Cancels the previous collection first, so only one search feeds the adapter. It runs in the
     * fragment's lifecycleScope rather than the view's.
     */
    private fun search(params: SearchParams) {
        searchJob?.cancel()
        searchJob = lifecycleScope.launch {
            // Each generation (a refresh, then the database write of the fetched tasks) is shown to
            // its end: a newer one cancelling submitData mid-diff would leave the adapter holding the
            // new list while the rows still show the old tasks.
            viewModel.searchUserTasks(params, isAllPreset).collect { adapter.submitData(it) }
        }
    }

    private fun logPresetAnalytics() {
        // Without arguments nothing is tracked.
        val presetIndex = arguments?.getInt(".usertasks.ui.details.UserTaskDetailsActivity.SEARCH_PRESET") ?: return
        val preset = SearchPresets.values()[presetIndex]

        // Only the three assigned-task presets are tracked; any other preset returns without
        // sending an event.
        val param = when (preset) {
            SearchPresets.ASSIGNED_TASKS_HIGH_PRIORITY ->
                AnalyticsParams.highPriorityType
            SearchPresets.ASSIGNED_TASKS_DUE_TODAY_AND_OVERDUE ->
                AnalyticsParams.dueType
            SearchPresets.ASSIGNED_TASKS_ALL ->
                AnalyticsParams.allType
            else -> return
        }

        AnalyticsHub.trackEventWithAttributes(
            AnalyticsEvent.USER_CLICKED_TASK_ITEM,
            mapOf(param, AnalyticsParams.defaultVariant)
        )
    }

    /**
     * Order matters: the adapter must exist before the swipe helper, swipe refresh and retry
     * listener use it, and search() runs last once the list is wired.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initAdapter()
        initObservers()
        initSwipeRefresh()
        attachSwipeHelper()

        // Clears the filters and searches again
        binding.retryButton.setOnClickListener {
            // Resets the filters to no types and due-date sort, refreshes the current data, then
            // starts a new search with the reset params.
            searchParams.types = HashSet()
            searchParams.sortBy = SortBy.DUE_DATE
            adapter.refresh()
            search(searchParams)
        }

        // If the session user is not a UserInfo, a null name is passed into the label format.
        val userInfo = srUserSession.user as? SRUser.UserInfo
        val title = getString(StringResources.user_tasks_empty_state_label, userInfo?.getFullName())
        binding.emptyStateLabel.text =
            getString(StringResources.user_tasks_empty_state_pattern, title, getString(StringResources.user_tasks_empty_state_details))

        search(searchParams)
    }

    /**
     * Runs before onCreate and onActivityCreated, so searchParams and isAllPreset are set before
     * the first search. A missing key reads as 0, the first preset.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let { args ->
            searchParams = SearchPresetMapper.toSearchParams(
                SearchPresets.values()[args.getInt(".usertasks.ui.details.UserTaskDetailsActivity.SEARCH_PRESET")]
            )
        }
        arguments?.let {
            val presetIndex = it.getInt(".usertasks.ui.details.UserTaskDetailsActivity.SEARCH_PRESET")
            // True for CREATED_TASKS_ALL, ASSIGNED_TASKS_ALL and TASKS_ALL; false for every other
            // preset.
            isAllPreset = presetIndex == SearchPresets.CREATED_TASKS_ALL.ordinal ||
                    presetIndex == SearchPresets.ASSIGNED_TASKS_ALL.ordinal ||
                    presetIndex == SearchPresets.TASKS_ALL.ordinal
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(XmlResources.user_task_list, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without the container; the fragment attaches the returned root itself.
        binding = UserTasksBinding2.inflate(layoutInflater)
        return binding.root
    }

    /**
     * The filter item is tracked before the sheet opens; other items go to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == IdResources.action_open_filters) {
            AnalyticsHub.trackEventWithAttributes(
                AnalyticsEvent.USER_CLICKED_TASK_FILTER,
                mapOf(AnalyticsParams.defaultVariant)
            )
            showFilterSheet()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    override fun onPause() {
        // Tells the view model the fragment is pausing before the superclass runs its pause
        // handling.
        viewModel.onEvent(UserTaskEvent.FragmentPaused(true))
        super.onPause()
    }

    /**
     * Nothing extra is saved: after recreation, onAttach rebuilds searchParams from the arguments,
     * so filter and sort changes made in the sheet are not kept.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }
}
