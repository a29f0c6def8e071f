/*
 * Shows a paged list of user tasks for one search preset and lets the user filter, refresh, swipe
 * and undo task changes. The preset ordinal passed to newInstance is read in onAttach into
 * searchParams and showAll. onActivityCreated then builds the view model and adapter, starts the
 * paging search and subscribes to view model events. Archive, complete and due-date results each
 * come back as an Event that opens a Snackbar. That Snackbar reports when it is shown, undone and
 * dismissed back to the view model through onEvent.
 */
package com.torteria.backoffice.usertasks.ui

import analytics.AnalyticsParams
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.ItemTouchHelper
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.torteria.backoffice.BackOffice
import com.torteria.backoffice.R
import com.torteria.backoffice.usertasks.search.SearchParams
import com.torteria.backoffice.usertasks.search.SearchPresets
import com.torteria.backoffice.usertasks.ui.details.UserTaskDetailsActivity
import com.torteria.hiring.analytics.domain.model.AnalyticsEvent
import com.torteria.mobster.usertasks.model.SortBy
import com.torteria.mobster.usertasks.model.TasksType
import databinding.UserTasksFragmentBinding
import di.Injection
import event.Event
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import mappers.SearchPresetMapper
import tasklist.FilterDialog
import tasklist.FilterListener
import tasklist.JobsAdapter
import tasklist.LoadingStateAdapter
import tasklist.SwipeCallback
import tasklist.UserTaskEvent
import tracking.AnalyticsTracker
import updates.UserTaskDueDateUpdate
import updates.UserTaskStateUpdate
import java.util.HashSet

internal class UserTasksFragment : Fragment() {

    companion object {
        /**
         * Built once per process. If a fragment has no arguments, its searchParams is this same
         * object, so the in-place edits in showFilters and onRetryClick also change this shared
         * value.
         */
        val defaultSearchParams = SearchPresetMapper.toSearchParams(SearchPresets.CREATED_TASKS_HIGH_PRIORITY)

        /**
         * @param preset key corresponding to values listed in [SearchPresets]
         */
        fun newInstance(preset: Int) = UserTasksFragment().apply {
            // The preset is stored as a SearchPresets ordinal. onAttach and logPresetAnalytics
            // index SearchPresets.values() with it, so a number outside that range throws.
            arguments = Bundle().apply {
                putInt(".usertasks.ui.details.UserTaskDetailsActivity.SEARCH_PRESET", preset)
            }
        }
    }

    private lateinit var binding: UserTasksFragmentBinding

    private lateinit var viewModel: UserTasksViewModel
    private lateinit var adapter: JobsAdapter

    private var searchJob: Job? = null
    /**
     * Replaced in onAttach when arguments exist. After that, only its types and sortBy fields are
     * changed in place, never the reference.
     */
    private var searchParams = defaultSearchParams
    /**
     * True only for the three *_ALL presets. It is passed to searchUserTasks on every search.
     */
    private var showAll = false

    /*
     * LIFECYCLE
     */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = UserTasksFragmentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Bundle.getInt returns 0 for a missing key, so this block runs whenever arguments is
        // non-null. With the key absent it picks SearchPresets.values()[0].
        arguments?.getInt(".usertasks.ui.details.UserTaskDetailsActivity.SEARCH_PRESET")?.let {
            searchParams = SearchPresetMapper.toSearchParams(SearchPresets.values()[it])
        }
        arguments?.getInt(".usertasks.ui.details.UserTaskDetailsActivity.SEARCH_PRESET")?.let {
            showAll = it == SearchPresets.CREATED_TASKS_ALL.ordinal ||
                it == SearchPresets.ASSIGNED_TASKS_ALL.ordinal ||
                it == SearchPresets.TASKS_ALL.ordinal
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The order matters because these are lateinit. viewModel must exist before JobsAdapter
        // takes it, and adapter must exist before search and SwipeCallback use it, or access
        // throws UninitializedPropertyAccessException.
        val factory = Injection.viewModelFactory(requireContext())
        viewModel = ViewModelProvider(this, factory).get(UserTasksViewModel::class.java)
        initAdapter()
        search(searchParams)

        setupSwipeRefresh()
        initItemTouchHelper()

        binding.retryButton.setOnClickListener { onRetryClick(it) }
        binding.emptyStateMessage.text = getString(
            R.string.user_tasks_empty_state_pattern,
            getString(R.string.user_tasks_empty_state_label, BackOffice.currentUser().fullName),
            getString(R.string.user_tasks_empty_state_details)
        )

        observeViewModel()
    }

    private fun observeViewModel() {
        // Observers are bound to the view lifecycle, so they are removed when the view is
        // destroyed. They are re-added if the view is recreated.
        viewModel.openedTaskId.observe(viewLifecycleOwner, ::onOpenDetailsEvent)
        viewModel.archiveResult.observe(viewLifecycleOwner, ::onArchivedEvent)
        viewModel.completeResult.observe(viewLifecycleOwner, ::onCompletedEvent)
        viewModel.dueDateUpdateResult.observe(viewLifecycleOwner, ::onDueDateEvent)
        viewModel.snackBarMessage.observe(viewLifecycleOwner, ::onErrorEvent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onPause() {
        // The pause is reported before super.onPause so the view model hears of it while the
        // fragment is still resumed.
        viewModel.onEvent(UserTaskEvent.FragmentPausedEvent(true))
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only framework state is saved here. searchParams and showAll are rebuilt from arguments
        // in onAttach after recreation.
        super.onSaveInstanceState(outState)
    }

    /*
     * PRIVATE
     */

    private fun initAdapter() {
        adapter = JobsAdapter(viewModel)
        // Both header and footer retry the same adapter. A failed append or prepend shows a retry
        // row that reloads through adapter.retry().
        binding.list.adapter = adapter.withLoadStateHeaderAndFooter(
            header = LoadingStateAdapter { adapter.retry() },
            footer = LoadingStateAdapter { adapter.retry() }
        )

        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow.collectLatest {
                // Checked on each load-state emission. Which spinner appears depends on whether
                // rows are already on screen. For example, itemCount 0 during the first load shows
                // progressBar, while 20 items during a pull-to-refresh shows the swipeRefresh
                // spinner instead.
                val isListEmpty = adapter.itemCount == 0
                // show loading state only when it's the first load
                binding.swipeRefresh.isRefreshing = !isListEmpty && it.refresh is LoadState.Loading
                binding.progressBar.visibility = if (isListEmpty && it.refresh is LoadState.Loading) VISIBLE else GONE

                //show empty list
                binding.emptyState.visibility =
                    if (isListEmpty && (it.source.refresh is LoadState.NotLoading && it.mediator?.refresh is LoadState.NotLoading ||
                            it.source.refresh is LoadState.Error || it.mediator?.refresh is LoadState.Error)
                    ) VISIBLE else GONE

                // Retry resets the filters, so it is offered only while a type filter is active.
                binding.retryButton.visibility = if (searchParams.types.isNotEmpty()) VISIBLE else GONE

                //show error
                val errorState = it.source.append as? LoadState.Error
                    ?: it.source.prepend as? LoadState.Error
                    ?: it.append as? LoadState.Error
                    ?: it.prepend as? LoadState.Error

                errorState?.let { error ->
                    Toast.makeText(
                        requireContext(),
                        binding.list.resources.getString(R.string.error_msg_unable_to_load_data),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefresh.setOnRefreshListener {
            onRefresh()
        }
    }

    private fun search(params: SearchParams) {
        // Cancelling the previous job keeps a single collector submitting data to the adapter.
        // This job uses the fragment's lifecycleScope, not the view's, so it outlives a destroyed
        // view until the fragment itself goes.
        searchJob?.cancel()
        searchJob = lifecycleScope.launch {
            // collectLatest cancels the pending submitData when a new PagingData arrives, so only
            // the newest result set is shown.
            viewModel.searchUserTasks(params, showAll).collectLatest {
                adapter.submitData(it)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            item.itemId == R.id.action_open_filters -> {
                // Tracked before the dialog opens, so the event is logged even if the user closes
                // the dialog without changes.
                AnalyticsTracker.track(AnalyticsEvent.USER_CLICKED_TASK_FILTER, mapOf(AnalyticsParams.userTasksScreen()))
                showFilters()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.user_task_list, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun showFilters() {
        FilterDialog.show(requireContext(), searchParams, object : FilterListener {
            override fun onFiltersChanged(types: Set<TasksType>, sortBy: SortBy) {
                // The shared searchParams object is updated in place and only the adapter is
                // refreshed; no new search is started. The types are copied into a new HashSet, so
                // later edits to the dialog's set do not leak in.
                searchParams.types = HashSet(types)
                searchParams.sortBy = sortBy
                adapter.refresh()
            }
        })
    }

    private fun initItemTouchHelper() {
        // SwipeCallback gets the adapter, so swipe gestures act on the adapter's current items.
        val callback = SwipeCallback(adapter)
        ItemTouchHelper(callback).attachToRecyclerView(binding.list)
    }

    private fun onOpenDetailsEvent(event: Event<String>) {
        // A null here means the event carries nothing to handle, so no activity is started and
        // nothing is tracked.
        event.getContentIfNotHandled()?.let {
            logPresetAnalytics()
            UserTaskDetailsActivity.start(requireContext(), it)
        }
    }

    private fun onRetryClick(view: View) {
        // Clears every type filter and falls back to due-date order. It then both refreshes the
        // adapter and restarts the search job with the same searchParams object.
        searchParams.types = HashSet()
        searchParams.sortBy = SortBy.DUE_DATE
        adapter.refresh()

        search(searchParams)
    }

    private fun onRefresh() {
        adapter.refresh()
    }

    private fun logPresetAnalytics() {
        arguments?.getInt(".usertasks.ui.details.UserTaskDetailsActivity.SEARCH_PRESET")?.let {
            val preset = SearchPresets.values()[it]

            // Only the three assigned-task presets are tracked. For any other preset, return exits
            // logPresetAnalytics from inside the inline let, and no event is sent.
            val pair = when (preset) {
                SearchPresets.ASSIGNED_TASKS_HIGH_PRIORITY -> AnalyticsParams.assignedTasksHighPriority()
                SearchPresets.ASSIGNED_TASKS_DUE_TODAY_AND_OVERDUE -> AnalyticsParams.assignedTasksDueTodayAndOverdue()
                SearchPresets.ASSIGNED_TASKS_ALL -> AnalyticsParams.assignedTasksAll()
                else -> return
            }
            AnalyticsTracker.track(AnalyticsEvent.USER_CLICKED_TASK_ITEM, mapOf(pair, AnalyticsParams.userTasksScreen()))
        }
    }

    private fun showSnackbar(snackbar: Snackbar) {
        snackbar.view.setBackgroundColor(resources.getColor(R.color.green_base))
        // This cast needs the Snackbar's parent to use FrameLayout.LayoutParams; any other type
        // throws ClassCastException.
        val params = snackbar.view.layoutParams as FrameLayout.LayoutParams
        //notice relaxation margins
        params.setMargins(params.leftMargin + 24, params.topMargin, params.rightMargin + 24, params.bottomMargin + 48)
        snackbar.view.layoutParams = params
        snackbar.show()
    }

    private fun onArchivedEvent(event: Event<UserTaskStateUpdate>) {
        val update = event.getContentIfNotHandled()
        update?.let {
            val snackbar = prepareUndoArchived(update)
            showSnackbar(snackbar)
        }
    }

    /**
     * The view model learns of the update only when the Snackbar is shown. Tapping Undo sends
     * UndoStateUpdateEvent, and the tap also dismisses the bar, so
     * StateUpdateSnackBarDismissedEvent follows for the same item.
     */
    private fun prepareUndoArchived(item: UserTaskStateUpdate): Snackbar {
        val snackbar = Snackbar.make(binding.list, resources.getString(R.string.user_task_archived), Snackbar.LENGTH_LONG)
            .addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    super.onDismissed(transientBottomBar, event)
                    viewModel.onEvent(UserTaskEvent.StateUpdateSnackBarDismissedEvent(item))
                }

                override fun onShown(sb: Snackbar?) {
                    super.onShown(sb)
                    viewModel.onEvent(UserTaskEvent.StateUpdateEvent(item))
                }
            })
            .setAction(resources.getString(R.string.action_undo)) { view -> onUndoArchiveClick(item, view) }
            .setActionTextColor(resources.getColor(android.R.color.white))
        return snackbar
    }

    private fun onUndoArchiveClick(stateUpdate: UserTaskStateUpdate, view: View?) {
        viewModel.onEvent(UserTaskEvent.UndoStateUpdateEvent(stateUpdate))
    }

    private fun onDueDateEvent(event: Event<UserTaskDueDateUpdate>) {
        val update = event.getContentIfNotHandled()
        update?.let {
            val snackbar = prepareUndoDueDate(update)
            showSnackbar(snackbar)
        }
    }

    private fun prepareUndoDueDate(item: UserTaskDueDateUpdate): Snackbar {
        // Same protocol as prepareUndoArchived, but with the due-date event types. Shown sends
        // DueDateUpdateEvent, Undo sends UndoDueDateUpdateEvent, and every dismissal, including
        // one after Undo, sends DueDateUpdateSnackBarDismissedEvent.
        val snackbar = Snackbar.make(binding.list, resources.getString(R.string.user_task_due_date_changed), Snackbar.LENGTH_LONG)
            .addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    super.onDismissed(transientBottomBar, event)
                    viewModel.onEvent(UserTaskEvent.DueDateUpdateSnackBarDismissedEvent(item))
                }

                override fun onShown(sb: Snackbar?) {
                    super.onShown(sb)
                    viewModel.onEvent(UserTaskEvent.DueDateUpdateEvent(item))
                }
            })
            .setAction(resources.getString(R.string.action_undo)) { view -> onUndoDueDateClick(item, view) }
            .setActionTextColor(resources.getColor(android.R.color.white))
        return snackbar
    }

    private fun onUndoDueDateClick(dueDateUpdate: UserTaskDueDateUpdate, view: View?) {
        viewModel.onEvent(UserTaskEvent.UndoDueDateUpdateEvent(dueDateUpdate))
    }

    private fun onCompletedEvent(event: Event<UserTaskStateUpdate>) {
        val update = event.getContentIfNotHandled()
        update?.let {
            val snackbar = prepareUndoCompleted(update)
            showSnackbar(snackbar)
        }
    }

    private fun prepareUndoCompleted(update: UserTaskStateUpdate): Snackbar {
        // Uses the same state-update events as archiving, so the view model cannot tell a
        // completion from an archive by event type. Only the message text differs.
        val snackbar = Snackbar.make(binding.list, resources.getString(R.string.user_task_completed), Snackbar.LENGTH_LONG)
            .addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    super.onDismissed(transientBottomBar, event)
                    viewModel.onEvent(UserTaskEvent.StateUpdateSnackBarDismissedEvent(update))
                }

                override fun onShown(sb: Snackbar?) {
                    super.onShown(sb)
                    viewModel.onEvent(UserTaskEvent.StateUpdateEvent(update))
                }
            })
            .setAction(resources.getString(R.string.action_undo)) { view -> onUndoCompleteClick(update, view) }
            .setActionTextColor(resources.getColor(android.R.color.white))
        return snackbar
    }

    private fun onUndoCompleteClick(stateUpdate: UserTaskStateUpdate, view: View?) {
        viewModel.onEvent(UserTaskEvent.UndoStateUpdateEvent(stateUpdate))
    }

    private fun onErrorEvent(event: Event<String>) {
        // The message carried by the event is ignored; a fixed warning string is always shown
        // instead.
        event.getContentIfNotHandled() ?: return
        Toast.makeText(requireContext(), resources.getString(R.string.dialog_msg_warning_1), Toast.LENGTH_SHORT)
            .show()
    }
}
