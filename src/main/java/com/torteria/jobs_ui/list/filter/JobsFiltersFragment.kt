/*
 * Shows the job filters from the view model in a divided list and opens the option screen for a
 * tapped filter's key. Emissions are collected only while the view is STARTED. Each emission stops
 * the swipe-refresh spinner and replaces the adapter's list, and a swipe asks the view model to
 * reload. The injected `srSessionHandler` reaches the base class through the `sessionHandler`
 * override.
 */
package com.torteria.jobs_ui.list.filter

import jobs.filter.JobsFilterAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import com.torteria.jobs_domain.list.filter.JobsFilter
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.JobsFiltersBinding
import javax.inject.Inject
import app.jobs.res.LayoutIds
import app.jobs.res.StringIds
import app.jobs.res.ViewIds
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.resources.Colors
import app.resources.Drawables
import app.session.SrSessionHandler

@AndroidEntryPoint
class JobsFiltersFragment : HiltJobsFiltersFragment<JobsFiltersBinding, JobsFiltersViewModel>() {


    @Inject
    lateinit var srSessionHandler: SrSessionHandler
    override val viewModel: JobsFiltersViewModel by viewModels()

    private val args: JobsFiltersFragmentArgs by navArgs()
    /**
     * Lazy, so the adapter and its click callback are built on first use in `setupRecycler`.
     */
    private val adapter by lazy { JobsFilterAdapter(this::navigateToJobFilterDetails) }

    override val sessionHandler: SrSessionHandler
        get() = srSessionHandler

    override fun getNavigationIcon(): Int = Drawables.ic_black_arrow_back_24

    override fun getNavigationIconColor(): Int? = Colors.monsoon

    override fun getLayoutResId(): Int = LayoutIds.fragment_jobs_filters

    override fun setupViews() {
        (activity as? AppCompatActivity)?.supportActionBar?.title =
            getString(StringIds.jobs_filters_title)
        setupRecycler()

        // Collect the filters only while the view is at least STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            // `collectLatest` cancels an unfinished block when a newer list arrives. Because of
            // this, any emission clears the spinner, not only one caused by a swipe.
            viewModel.observeJobsFilters()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collectLatest { jobsEntities ->
                    binding.mSwipeRefresh.isRefreshing = false
                    adapter.submitList(jobsEntities)
                }
        }

        binding.mSwipeRefresh.setOnRefreshListener {
            // No result is handled here; the reloaded list arrives through the flow collected
            // above.
            viewModel.loadJobsFilters()
        }
    }

    private fun navigateToJobFilterDetails(jobsFilter: JobsFilter) {
        // Only the list destination defines this action. Navigating it from another destination,
        // as after a fast double tap, would throw, so the tap is ignored there.
        val curentDest = findNavController().currentDestination
        if (curentDest?.id == ViewIds.jobs_filters_fragment) {
            val action = JobsFiltersFragmentDirections.actionJobsFiltersToOptions(jobsFilter.key)
            findNavController().navigate(action)
        }
    }

    private fun setupRecycler() {
        binding.mFiltersRecycler.adapter = adapter
        // Prevents stacking a second divider when `setupRecycler` runs again on the same
        // RecyclerView.
        if (binding.mFiltersRecycler.itemDecorationCount == 0) {
            binding.mFiltersRecycler
                .addItemDecoration(
                    DividerItemDecoration(
                        context,
                        DividerItemDecoration.VERTICAL
                    )
                )
        }
    }

    override fun getTitleColor(): Int? = Colors.black_cow

    /**
     * Returns the same instance as `viewModel`.
     */
    val viewModel3: JobsFiltersViewModel
        get() = viewModel
}
