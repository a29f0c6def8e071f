/*
 * Shows the job filters as a list with pull-to-refresh, fed by a result flow from the view model,
 * and opens a filter's options screen when a row is tapped. setUpViews sets the toolbar title,
 * attaches the adapter, then collects results and turns each one into either a new list or a
 * snackbar. Pulling to refresh calls loadJobsFilters on the view model.
 */
package com.torteria.hiring.ui.dashboard.ui.jobs.filter

import com.torteria.android.shared.ui.base.BaseFragment
import common.JobsFiltersArgs
import common.JobsFiltersFragmentDirections
import result.ApiResult
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import extensions.showSnackbar
import com.torteria.backoffice.R
import com.torteria.hiring.domain.model.jobs.JobsFilter
import com.torteria.hiring.ui.base.HiringSessionDataHandler
import databinding.FragmentJobsFiltersBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import adapter.JobsFiltersAdapter

@AndroidEntryPoint
class JobsFiltersFragment : BaseFragment<FragmentJobsFiltersBinding, JobsFiltersViewModel>() {

    @Inject
    lateinit var hiringSessionDataHandler: HiringSessionDataHandler

    override fun getSessionDataHandler() = hiringSessionDataHandler

    val jobsViewModel: JobsFiltersViewModel by viewModels()
    override fun getViewModel(): JobsFiltersViewModel = jobsViewModel

    /**
     * Lazy, so one adapter is kept for the fragment instance and handed to each new RecyclerView.
     * The row click callback is this fragment's navigation method.
     */
    private val adapter: JobsFiltersAdapter by lazy { JobsFiltersAdapter(::navigateToJobFilterDetails) }

    private val args: JobsFiltersArgs by navArgs()

    override fun getLayoutId(): Int = R.layout.fragment_jobs_filters

    override fun setUpViews() {
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(getString(R.string
                .jobs_filters_title))

        setUpRecyclerView()

        // Collection is tied to the view lifecycle, and flowWithLifecycle pauses it below STARTED
        // and restarts it on return. collectLatest cancels the handling of an older result when a
        // newer one arrives. Each result first stops the refresh spinner, whether it succeeded or
        // failed.
        viewLifecycleOwner.lifecycleScope.launch {
            jobsViewModel.observeJobsFilters()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collectLatest { result ->
                    binding.swipeRefresh.isRefreshing = false
                    // Any result that matches none of these branches is ignored after the spinner
                    // stops.
                    when {
                        result == ApiResult.NoConnection -> {
                            showSnackbar(binding.root, R.string.error_msg_unable_to_load_data_no_internet)
                        }
                        result is ApiResult.Error -> {
                            showSnackbar(binding.root, result.message)
                        }
                        result == ApiResult.Unknown -> {
                            showSnackbar(binding.root, R.string.error_msg_unable_to_load_data_other)
                        }
                        result is ApiResult.Success -> {
                            adapter.submitList(result.data)
                        }
                    }
                }
        }

        binding.swipeRefresh.setOnRefreshListener {
            jobsViewModel.loadJobsFilters()
        }
    }

    private fun navigateToJobFilterDetails(filter: JobsFilter) {
        val currentDestination = findNavController().currentDestination
        currentDestination?.let {
            // Navigates only while this list is the current destination. A second tap that arrives
            // after navigation has already left is then ignored and does not start a navigation
            // from the wrong screen.
            if (it.id == R.id.jobs_filters_fragment) {
                findNavController().navigate(
                    JobsFiltersFragmentDirections.navigateToJobsFiltersOptions(filter.key)
                )
            }
        }
    }

    private fun setUpRecyclerView() {
        binding.recyclerView.adapter = adapter
        // Adds the divider only when none is attached, so repeated setup on the same RecyclerView
        // does not stack dividers.
        if (binding.recyclerView.itemDecorationCount == 0) {
            binding.recyclerView.addItemDecoration(
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            )
        }
    }
}
