/*
 * Shows the dashboard's job list with search, filter chips and paging, driven by events from
 * JobsViewModel. setupViews attaches the adapter and collects the view model's event flow while
 * the view is at least STARTED, routing ShowJobs to showJobs and ShowFilters to showFilterChips.
 * User actions (pull to refresh, reload text, search text, chip taps and close icons, scrolling
 * near the end) call back into the view model, which answers with new events. Filter editing
 * happens in JobsFiltersActivity, and its result may trigger a reload. Most user actions also send
 * an analytics event tagged with the dashboard screen.
 */
package com.torteria.jobs_ui.list

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding2.JobsFilterChipBinding
import app.databinding2.JobsListFragmentBinding
import app.deeplink.DeepLink
import deeplink.R.id as NavIds
import app.jobs.res.LayoutIds
import res.R.menu as MenuIds
import app.jobs.res.MiscIds
import app.jobs.res.StringIds
import app.jobs.res.ViewIds
import app.resources.Colors
import app.resources.Drawables
import app.session.SrSessionHandler
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import analytics.AnalyticsParams
import com.google.android.material.chip.Chip
import com.google.gson.Gson
import com.torteria.analyticsDomain.model.AnalyticsEvent
import com.torteria.analyticsUi.AnalyticsHub
import com.torteria.core_ui.ext.capitalizeFirst
import com.torteria.core_ui.ext.showKeyboard
import com.torteria.core_ui.util.LoadMoreScrollListener
import com.torteria.jobs_domain.list.filter.JobsFilter
import com.torteria.jobs_domain.list.model.JobItem
import com.torteria.jobs_domain.list.model.JobsItem
import com.torteria.jobs_ui.list.filter.JobsFiltersActivity
import com.torteria.jobs_ui.list.filter.JobsFiltersActivityArgs
import com.torteria.navigation.navigateToDeepLink
import app.search.menu.bindSearchView
import androidx.core.content.ContextCompat
import adapter.JobsAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class JobsFragment :
    HiltJobsFragment<JobsListFragmentBinding, JobsViewModel>() {
    override val viewModel: JobsViewModel by viewModels()
    /**
     * Created lazily once per fragment instance, so when the view is recreated the same adapter
     * and its items are reattached, and the itemCount check in setupViews then skips the initial
     * load. The four lambdas are its callbacks, each sending an analytics event and, for the first
     * two, navigating to the job's details.
     */
    private val adapter: JobsAdapter by lazy {
        JobsAdapter({
            trackJobItemOpen()
            navigateToJobDetails(it, false)
        }, { job, isInReview ->
            trackJobItemClick(isInReview)
            navigateToJobDetails(job, isInReview)
        }, {
            trackJobItemAction(false)
        }, {
            trackJobItemAction(true)
        })
    }
    /**
     * Kept so the previous listener can be removed before a new one is added; otherwise each
     * showJobs call would stack another listener and loadNextChunk would fire once per listener.
     */
    private var scrollListener: LoadMoreScrollListener? = null
    /**
     * Set on every search callback and read by the tracking methods to choose the search or
     * default variant.
     */
    private var searchActive: Boolean = false

    fun provideViewModel(): JobsViewModel = viewModel
    override fun getLayoutResId() = LayoutIds.fragment_dashboard_jobs
    override val isHomeAsUpEnabled: Boolean = false

    /**
     * Registered as a property initializer because activity result callers must be registered
     * before the fragment reaches STARTED. RESULT_OK leaves the list as it is.
     */
    private val filtersLauncher =
        registerForActivityResult(StartActivityForResult()) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> Unit
                // result code 1 reloads the list
                Activity.RESULT_FIRST_USER -> {
                    viewModel.applySearchQuery(true)
                }
            }
        }

    /**
     * Filled by Hilt at attach time; reading sessionHandler before that throws, as with any unset
     * lateinit.
     */
    @Inject
    lateinit var srSessionHandler: SrSessionHandler

    override val sessionHandler: SrSessionHandler
        get() = srSessionHandler

    private fun showJobs(jobsItem: JobsItem) {
        // Stops the refresh spinner whichever action started the load.
        binding.refreshLayout.isRefreshing = false
        // The reload text is shown for an empty result, giving the user a way to retry, and hidden
        // again once jobs arrive.
        if (jobsItem.jobs.isEmpty()) {
            binding.reloadText.visibility = View.VISIBLE
        } else {
            binding.reloadText.visibility = View.GONE
        }
        adapter.setItems(jobsItem.jobs)
        setupRecyclerViewScroll()
    }

    private fun showFilterChips(filters: List<JobsFilter>) {
        // Clears old chips first, because ShowFilters can arrive many times and each chip is
        // inflated straight into the group.
        binding.chipGroup.removeAllViews()
        // The first five filters get their own chip; the rest share one "more" chip. With 8
        // filters that gives 5 chips plus one covering the last 3; with 5 or fewer there is no
        // "more" chip.
        filters.take(5).map { filter ->
            JobsFilterChipBinding.inflate(layoutInflater, binding.chipGroup, true).root.apply {
                bindFilterChip(this, filter)
            }
        }
        val additionalFilters = filters.drop(5)
        if (additionalFilters.isNotEmpty()) {
            JobsFilterChipBinding.inflate(layoutInflater, binding.chipGroup, true).root.apply {
                bindMoreFiltersChip(this, additionalFilters)
            }
        }
    }

    private fun bindMoreFiltersChip(chip: Chip, filters: List<JobsFilter>) {
        // Counts filters with any selected value, not values: overflow filters with 2, 0 and 1
        // selected values give 2.
        val selectedFilters = filters.count { filter ->
            filter.value.any { it.selected }
        }

        if (selectedFilters > 0) {
            styleFilterChip(chip)
            chip.setOnCloseIconClickListener {
                // The close icon clears every filter behind this chip at once.
                viewModel.resetFilters(filters)
            }
            chip.text = getString(
                StringIds.jobs_filters_option_name_with_number,
                getString(StringIds.jobs_more_filters_chips_label),
                selectedFilters.toString()
            )
        } else {
            chip.text = getString(StringIds.jobs_more_filters_chips_label)
        }

        val filterKeys = filters.map { it.key }
        chip.setOnClickListener {
            // Opens the filters screen for all overflow keys; with just one overflow filter,
            // trackFilterClick still records the single-filter event.
            openFiltersActivity(filterKeys)
        }
    }

    private fun bindFilterChip(chip: Chip, filter: JobsFilter) {
        val selected = filter.value.count { it.selected }
        if (selected > 0) {
            // The label names the first selected value in list order: one selection shows its
            // name, three show "Name (+ 2)".
            chip.text = if (selected == 1) {
                filter.value.first { it.selected }.name
            } else {
                "${filter.value.first { it.selected }.name} (+ ${selected - 1})"
            }
            // Only chips with a selection are styled and get a close action; chips are freshly
            // inflated on each refresh, so unselected ones keep default styling.
            styleFilterChip(chip)
            chip.setOnCloseIconClickListener {
                viewModel.resetFilters(listOf(filter))
            }
        } else {
            chip.text = filter.title.capitalizeFirst()
        }

        chip.setOnClickListener {
            openFiltersActivity(listOf(filter.key))
        }
    }

    private fun navigateToJobDetails(wrapper: JobItem, isInReview: Boolean) {
        // Navigates only while the fragment's controller is still on the jobs destination, so a
        // tap that arrives after navigation has left it does nothing. The deep link goes through
        // the activity's host controller; with no activity attached nothing happens.
        if (findNavController().currentDestination?.id == ViewIds.navigation_jobs) {
            val navigation = activity?.let {
                Navigation.findNavController(it, NavIds.nav_host_fragment)
            }
            navigation?.navigateToDeepLink(DeepLink.JobsDetail(wrapper.externalId, isInReview))
        }
    }

    override fun onMenuItemClicked(menuItem: MenuItem) {
        super.onMenuItemClicked(menuItem)
        if (menuItem.itemId == ViewIds.action_search) {
            // Focuses the search field and opens the keyboard as soon as the search action is
            // chosen.
            menuItem.actionView?.requestFocus()
            menuItem.actionView?.showKeyboard()
        }
    }

    override fun configureMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(MenuIds.dashboard_job, menu)

        val jobsSearch = menu.findItem(ViewIds.action_search)
        // The current query from the view model prefills the field, so recreating the menu keeps
        // the search text.
        jobsSearch?.bindSearchView(
            hint = getString(StringIds.jobs_page_search_jobs),
            query = viewModel.jobSearchQuery.value,
            hintColor = ContextCompat.getColor(requireContext(), Colors.light_gray),
            lifecycle = viewLifecycleOwner.lifecycle
        ) { queryText: String? ->
            viewModel.applySearchQuery(query = queryText ?: "")
            if (!queryText.isNullOrBlank()) {
                trackJobSearched()
            }
            searchActive = !queryText.isNullOrBlank()
        }
    }

    override fun setupViews() {
        binding.setViewModel(viewModel)
        binding.jobsList.adapter = adapter
        setupRecyclerViewScroll()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection pauses below STARTED and restarts on return, so events never touch a
            // stopped view.
            viewModel.eventsFlow.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.STARTED
            ).collectLatest { event ->
                when (event) {
                    is JobsEvent.ShowJobs -> showJobs(event.jobsItem)
                    is JobsEvent.ShowFilters -> showFilterChips(event.filters)
                }
            }
        }
        binding.refreshLayout.setOnRefreshListener { viewModel.applySearchQuery(true) }
        binding.reloadText.setOnClickListener { viewModel.applySearchQuery(true) }

        // Only an empty adapter triggers the first load with an empty query; a reattached adapter
        // that still holds jobs keeps them.
        if (adapter.itemCount == 0) {
            viewModel.applySearchQuery(true, "")
        }
    }

    private fun setupRecyclerViewScroll() {
        scrollListener?.let { binding.jobsList.removeOnScrollListener(it) }
        // The cast throws unless the list's layout manager is a LinearLayoutManager.
        scrollListener = LoadMoreScrollListener(binding.jobsList.layoutManager as LinearLayoutManager) {
            viewModel.loadNextChunk()
        }
        binding.jobsList.addOnScrollListener(scrollListener!!)
    }

    private fun openFiltersActivity(filters: List<String>) {
        // More than one key counts as the "more filters" event.
        trackFilterClick(filters.size > 1)
        // Uses the same destination guard as navigateToJobDetails, so a tap after leaving the jobs
        // screen opens nothing.
        if (findNavController().currentDestination?.id == ViewIds.navigation_jobs) {
            // The keys travel as a single JSON array string, for example ["location"] for one
            // chip.
            val args = JobsFiltersActivityArgs.Builder(Gson().toJson(filters.toTypedArray())).build()
            val intent = Intent(context, JobsFiltersActivity::class.java)
            intent.putExtras(args.toBundle())
            filtersLauncher.launch(intent)
        }
    }

    private fun styleFilterChip(chip: Chip) {
        // Applied only to chips with a selection: a close icon, a tinted stroke and a selected
        // background.
        chip.closeIcon = ContextCompat.getDrawable(requireContext(), Drawables.ic_baseline_close_24)
        chip.closeIcon?.setTint(ContextCompat.getColor(requireContext(), Colors.gravel))
        chip.chipStrokeColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), Colors.la_salle_green))
        chip.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), MiscIds.jobs_filters_chips_selected))
    }

    private fun trackJobItemClick(isInReview: Boolean) {
        // Sends a click event tagged with screen, item type (in review or new) and search variant.
        val jobItemType =
            if (isInReview) AnalyticsParams.inReviewType else AnalyticsParams.newType
        val jobSearchVariant =
            if (searchActive) AnalyticsParams.searchVariant else AnalyticsParams.defaultVariant
        AnalyticsHub.trackEvent(
            AnalyticsEvent.USER_CLICKED_JOB_ITEM,
            mapOf(
                AnalyticsParams.dashboardScreen,
                jobItemType,
                jobSearchVariant
            )
        )
    }

    private fun trackJobItemOpen() {
        // Always reports the detail type, whatever the job's state, plus the current search
        // variant.
        val jobSearchVariant =
            if (searchActive) AnalyticsParams.searchVariant else AnalyticsParams.defaultVariant
        AnalyticsHub.trackEvent(
            AnalyticsEvent.USER_CLICKED_JOB_ITEM,
            mapOf(
                AnalyticsParams.dashboardScreen,
                AnalyticsParams.detailType,
                jobSearchVariant
            )
        )
    }

    /**
     * true maps to the recruiter type, false to the hiring manager type.
     */
    private fun trackJobItemAction(isLiked: Boolean) {
        val jobItemType =
            if (isLiked) AnalyticsParams.recruiterType else AnalyticsParams.hiringManagerType
        val jobSearchVariant =
            if (searchActive) AnalyticsParams.searchVariant else AnalyticsParams.defaultVariant
        AnalyticsHub.trackEvent(
            AnalyticsEvent.USER_CLICKED_JOB_ITEM,
            mapOf(
                AnalyticsParams.dashboardScreen,
                jobItemType,
                jobSearchVariant
            )
        )
    }

    private fun trackFilterClick(moreFilters: Boolean) {
        // Picks the event name from whether one filter or a group was opened; both carry only the
        // screen parameter.
        val event = if (moreFilters) {
            AnalyticsEvent.USER_CLICKED_JOB_FILTER_MORE_ITEM
        } else {
            AnalyticsEvent.USER_CLICKED_JOB_FILTER
        }
        AnalyticsHub.trackEvent(
            event,
            mapOf(AnalyticsParams.dashboardScreen)
        )
    }

    private fun trackJobSearched() {
        // Called only for non-blank queries from the search callback in configureMenu.
        AnalyticsHub.trackEvent(
            AnalyticsEvent.USER_JOB_SEARCHED,
            mapOf(AnalyticsParams.dashboardScreen)
        )
    }

    companion object
}
