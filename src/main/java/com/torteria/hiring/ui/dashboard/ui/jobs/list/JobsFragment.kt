/*
 * Shows a paged list of jobs with filter chips, search and a notification bell, and forwards every
 * user action to JobsViewModel. The view model pushes JobsState values through jobActionsFlow:
 * Jobs fills the adapter, Filters rebuilds the chips, and Error only stops the refresh spinner.
 * Refresh, paging, search, filter resets and results from the filters screen all go back through
 * fetchData, fetchMoreJobs or resetFilters, so the screen changes only when the flow emits again.
 * The bell view exists only after onCreateOptionsMenu, so counter updates from DashboardActivity
 * before that are dropped.
 */
package com.torteria.hiring.ui.dashboard.ui.jobs.list

import adapter.JobsAdapter
import analytics.AnalyticsParams
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import bell.BellCounterListener
import com.google.android.material.chip.Chip
import com.torteria.backoffice.R
import com.torteria.backoffice.bell.view.BellActionView
import com.torteria.hiring.analytics.domain.model.AnalyticsEvent
import com.torteria.hiring.domain.model.jobs.JobItem
import com.torteria.hiring.domain.model.jobs.JobsFilter
import com.torteria.hiring.domain.model.jobs.JobsItem
import com.torteria.hiring.ext.toDisplayTitle
import com.torteria.hiring.ui.base.HiringSessionDataHandler
import com.torteria.hiring.ui.dashboard.DashboardActivity
import com.torteria.hiring.ui.dashboard.ui.jobs.filter.JobsFiltersActivity
import com.torteria.hiring.ui.notification.HiringNotificationActivity
import com.torteria.hiring.ui.profile.HiringProfileActivity
import com.torteria.hiring.ui.util.DebouncingQueryTextListener
import com.torteria.android.shared.ui.base.BaseFragment
import core.JobsFragmentDirections
import databinding.FilterChipBinding
import databinding.JobsFragmentBinding
import filters.JobsFiltersActivityArgs
import javax.inject.Inject
import keyboard.showKeyboard
import kotlinx.coroutines.launch
import scroll.EndlessScrollListener
import search.setSearchViewStyle
import state.JobsState
import tracker.AnalyticsTracker

class JobsFragment : BaseFragment<JobsFragmentBinding, JobsViewModel>(), BellCounterListener {

    @Inject
    lateinit var hiringSessionDataHandler: HiringSessionDataHandler

    companion object {}

    /**
     * Kept so that each re-install can remove the previous instance first; otherwise every render
     * would stack another listener, each calling fetchMoreJobs.
     */
    private var scrollListener: EndlessScrollListener? = null

    /**
     * Null until onCreateOptionsMenu assigns it, so updateBellCounter does nothing and
     * trackNotificationClick counts the bell as zero until then.
     */
    private var bellView: BellActionView? = null

    private val viewModel: JobsViewModel by viewModels()

    override fun provideViewModel() = viewModel

    override fun provideSessionDataHandler(): HiringSessionDataHandler = hiringSessionDataHandler

    override fun getLayoutId(): Int = R.layout.fragment_dashboard_jobs

    /**
     * Built on first access in initView. A plain itemClick always navigates with isNew true,
     * newJobItemClicked passes its own flag through, and swipes only track: false for the new tab,
     * true for in-progress.
     */
    val jobsAdapter: JobsAdapter by lazy {
        JobsAdapter(itemClick = { jobItem ->
            trackJobItemClicked()
            navigateToJobDetail(jobItem, true)
        }, newJobItemClicked = { jobItem, isNew ->
            trackJobItemTap(isNew)
            navigateToJobDetail(jobItem, isNew)
        }, newJobItemSwipe = {
            trackJobSelectionClicked(false)
        }, inProgressJobItemSwipe = {
            trackJobSelectionClicked(true)
        })
    }

    /**
     * Set by the debounced query listener to whether the last query was non-empty; three tracking
     * methods read it to pick the search param.
     */
    private var searchActive: Boolean = false

    /**
     * The list is submitted even when empty, so rows from a previous search or filter are cleared,
     * and the empty state then offers a tap to refetch.
     */
    private fun renderJobsItem(item: JobsItem) {
        binding.swipeRefreshLayout.isRefreshing = false
        if (item.jobs.isEmpty()) {
            jobsAdapter.submitList(item.jobs)
            binding.emptyStateContainer.visibility = View.VISIBLE
            binding.emptyStateContainer.setOnClickListener {
                viewModel.fetchData(true)
            }
        } else {
            jobsAdapter.submitList(item.jobs)
            binding.emptyStateContainer.visibility = View.GONE
        }
        // Runs on every page render, replacing the scroll listener with a fresh instance each
        // time.
        setupScrollListener()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_profile -> {
                val intent = Intent(requireActivity(), HiringProfileActivity::class.java)
                requireActivity().startActivity(intent)
            }

            R.id.action_search -> {
                // The action view is the SearchView built in onCreateOptionsMenu. Both branches
                // fall through to super, whose result is returned.
                item.actionView.requestFocus()
                item.actionView.showKeyboard()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun renderFilters(list: List<JobsFilter>) {
        // Cleared first so that a repeated Filters emission does not append duplicate chips.
        binding.jobsFiltersChipGroup.removeAllViews()

        // the first five filters get a chip each, the rest share one "more filters" chip
        list.take(5).map { filter ->
            val chip = FilterChipBinding.inflate(layoutInflater, binding.jobsFiltersChipGroup, true).root

            bindFilterChip(chip, filter)
            chip
        }

        // With eight filters, five get their own chip and one extra chip covers the last three;
        // with five or fewer, no extra chip is made.
        val filters = list.drop(5)

        if (filters.isNotEmpty()) {
            val chip = FilterChipBinding.inflate(layoutInflater, binding.jobsFiltersChipGroup, true).root

            bindMoreFiltersChip(chip, filters)
        }
    }

    private fun navigateToJobDetail(item: JobItem, isNew: Boolean) {
        val navController = findNavController()
        // Navigates only while still on the jobs destination, so a second quick tap after the
        // first navigation is ignored.
        if (navController.currentDestination?.id == R.id.navigation_jobs) {
            val action =
                JobsFragmentDirections.navigateToJobDetail(item.externalId, if (isNew) "NEW" else "IN_PROGRESS")
            navController.navigate(action)
        }
    }

    private fun navigateToFilters(jobFilters: List<String>) {
        val navController = findNavController()
        if (navController.currentDestination?.id == R.id.navigation_jobs) {
            // Only the chosen filter keys travel to the filters screen. It is launched through
            // filtersLauncher so its result comes back here.
            val options = JobsFiltersActivityArgs.Builder(jobFilters.toTypedArray()).build()

            val filtersIntent = Intent(context, JobsFiltersActivity::class.java)

            filtersIntent.putExtras(options.toBundle())

            filtersLauncher.launch(filtersIntent)
        }
    }

    private fun trackNotificationClick() {
        AnalyticsTracker.track(
            AnalyticsEvent.USER_CLICKED_NOTIFICATION,
            mapOf(
                AnalyticsParams.commonParam(),
                if ((bellView?.counter ?: 0) != 0) {
                    AnalyticsParams.unreadNotificationsParam()
                } else {
                    AnalyticsParams.noUnreadNotificationsParam()
                }
            )
        )
    }

    /**
     * Shares USER_CLICKED_JOB_ITEM with trackJobItemClicked and trackJobSelectionClicked; only the
     * params tell these three events apart.
     */
    private fun trackJobItemTap(isNew: Boolean) {
        AnalyticsTracker.track(
            AnalyticsEvent.USER_CLICKED_JOB_ITEM,
            mapOf(
                AnalyticsParams.commonParam(),
                if (isNew) AnalyticsParams.newJobParam() else AnalyticsParams.inProgressJobParam(),
                if (searchActive) AnalyticsParams.searchActiveParam() else AnalyticsParams.searchInactiveParam()
            ),
        )
    }

    private fun trackJobItemClicked() {
        AnalyticsTracker.track(
            AnalyticsEvent.USER_CLICKED_JOB_ITEM,
            mapOf(
                AnalyticsParams.commonParam(),
                AnalyticsParams.jobItemParam(),
                if (searchActive) AnalyticsParams.searchActiveParam() else AnalyticsParams.searchInactiveParam()
            )
        )
    }

    private fun trackJobsClicked() {
        AnalyticsTracker.track(
            AnalyticsEvent.USER_CLICKED_JOBS,
            mapOf(
                AnalyticsParams.commonParam()
            )
        )
    }

    private fun trackJobSelectionClicked(isInProgressSelected: Boolean) {
        AnalyticsTracker.track(
            AnalyticsEvent.USER_CLICKED_JOB_ITEM,
            mapOf(
                AnalyticsParams.commonParam(),
                if (isInProgressSelected) {
                    AnalyticsParams.inProgressTabParam()
                } else {
                    AnalyticsParams.newTabParam()
                },
                if (searchActive) AnalyticsParams.searchActiveParam() else AnalyticsParams.searchInactiveParam()
            ),
        )
    }

    private fun trackJobSearched() {
        AnalyticsTracker.track(
            AnalyticsEvent.USER_JOB_SEARCHED,
            mapOf(
                AnalyticsParams.commonParam(),
            ),
        )
    }

    /**
     * Registered as a property initializer, because registerForActivityResult must be called
     * before the fragment is started. Only result code 1 triggers a refetch; RESULT_OK and every
     * other code are ignored.
     */
    private val filtersLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {}

                1 -> {
                    viewModel.fetchData(true)
                }

                else -> {}
            }
        }

    /**
     * Applied only to chips that have at least one selected value, marking them active with a
     * close icon and green stroke.
     */
    private fun styleFilterChip(chip: Chip) {
        chip.closeIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_close_black_24dp)
        chip.chipStrokeColor =
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.status_tag_green))
        chip.chipBackgroundColor =
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.jobs_filters_chips_selected))
    }

    private fun setupScrollListener() {
        scrollListener?.let {
            binding.jobsRecyclerView.removeOnScrollListener(it)
        }
        scrollListener = null

        // The cast requires the RecyclerView to have a LinearLayoutManager; any other layout
        // manager throws here.
        val layoutManager =
            (binding.jobsRecyclerView.layoutManager as LinearLayoutManager)

        scrollListener = EndlessScrollListener(layoutManager) {
            viewModel.fetchMoreJobs()
        }

        binding.jobsRecyclerView.addOnScrollListener(scrollListener as EndlessScrollListener)
    }

    private fun bindFilterChip(
        chip: Chip,
        filter: JobsFilter,
    ) {
        // Counts selected values within this one filter, not across filters.
        val selectedItems = filter.value.count { it.selected == true }

        if (selectedItems > 0) {
            // With A, B and C selected, the text is "A (+ 2)"; with only A selected, it is "A".
            val title = if (selectedItems == 1) {
                filter.value.first { it.selected }.name
            } else {
                "${filter.value.first { it.selected }.name} (+ ${selectedItems - 1})"
            }

            chip.text = title

            styleFilterChip(chip)

            // Closing resets only this filter.
            chip.setOnCloseIconClickListener {
                viewModel.resetFilters(
                    listOf(filter)
                )
            }
        } else {
            // With nothing selected, the chip shows the filter's title and no close listener is
            // set in this branch.
            chip.text = filter.title.toDisplayTitle()
        }

        chip.setOnClickListener {
            navigateToFilters(listOf(filter.key))
        }
    }

    private fun bindMoreFiltersChip(
        chip: Chip,
        filters: List<JobsFilter>,
    ) {
        // Counts filters that have at least one selected value, not the values themselves: three
        // overflow filters, two of them with selections, gives 2.
        val selectedItems = filters.count { it.value.any { item -> item.selected } }
        if (selectedItems > 0) {
            styleFilterChip(chip)

            chip.setOnCloseIconClickListener {
                viewModel.resetFilters(
                    filters
                )
            }

            // The label and the count are formatted into one string resource, so the chip shows
            // the label with 2 in the example above.
            chip.text = getString(
                R.string.jobs_filters_option_name_with_number,
                getString(R.string.jobs_more_filters_chips_label),
                selectedItems.toString()
            )
        } else {
            chip.text = getString(R.string.jobs_more_filters_chips_label)
        }

        // Keys are captured once, so a tap opens the filters screen for every overflow filter
        // together.
        val filterKeys = filters.map { it.key }

        chip.setOnClickListener {
            navigateToFilters(filterKeys)
        }
    }

    override fun initView() {
        setHasOptionsMenu(true)

        binding.jobsRecyclerView.adapter = jobsAdapter

        setupScrollListener()

        // flowWithLifecycle stops collecting while the view is below STARTED and resumes on
        // return, so states are not rendered into a stopped view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.jobActionsFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { state ->
                `in`.t1_2.g(`in`.j1_2.g.Q())
                when (state) {
                    is JobsState.Jobs -> {
                        renderJobsItem(state.item)
                    }

                    is JobsState.Filters -> {
                        renderFilters(state.filters)
                    }

                    is JobsState.Error -> {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                }
            }
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.fetchData(true)
        }

        trackJobsClicked()

        // The first load passes true and an empty search query.
        viewModel.fetchData(true, "")

        // Starts the list at the top whenever the view is rebuilt.
        binding.jobsRecyclerView.scrollToPosition(0)
    }

    override fun updateBellCounter(count: Int) {
        bellView?.updateCounter(count)
    }

    override fun onAttach(context: Context) {
        // The fragment registers as bell listener only when hosted by DashboardActivity; other
        // hosts never get counter updates.
        super.onAttach(context)
        (requireActivity() as? DashboardActivity)?.setBellListener(this)
    }

    override fun onDetach() {
        (activity as? DashboardActivity)?.removeBellListener(this)
        super.onDetach()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.dashboard_job, menu)
        super.onCreateOptionsMenu(menu, inflater)

        val menuItem = menu.findItem(R.id.action_search)
        // The SearchView is created in code and set as the action view, so the search item
        // collapses into it when expanded.
        val searchView = SearchView(requireActivity())

        searchView.setSearchViewStyle(
            R.string.jobs_page_search_jobs,
            ContextCompat.getColor(requireContext(), R.color.loading_base),
        )

        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM or MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW)
        menuItem.actionView = searchView

        searchView.setOnCloseListener {
            // Clears the query by fetching with an empty string. Returning false lets the
            // SearchView run its default close behavior.
            viewModel.fetchData(searchQuery = "")
            false
        }

        // Queries arrive debounced and tied to the view lifecycle. Each one scrolls to the top and
        // refetches, is tracked only when non-empty, and updates searchActive for later tracking.
        searchView.setOnQueryTextListener(
            DebouncingQueryTextListener(
                viewLifecycleOwner.lifecycle
            ) { newQuery ->
                binding.jobsRecyclerView.scrollToPosition(0)
                viewModel.fetchData(searchQuery = newQuery)
                if (newQuery.isNotEmpty()) {
                    trackJobSearched()
                }
                searchActive = newQuery.isNotEmpty()
            },
        )

        val bellMenuItem = menu.findItem(R.id.action_notification)

        // The notification menu item's action view must be a BellActionView, or this cast throws.
        bellView = bellMenuItem.actionView as BellActionView

        bellView?.setOnClickListener {
            // Tracked before the notifications screen opens, so the unread param reflects the
            // counter at tap time.
            trackNotificationClick()
            val intent = Intent(requireActivity(), HiringNotificationActivity::class.java)
            requireActivity().startActivity(intent)
        }
    }
}
