/*
 * Shows the active jobs as a selectable, searchable list and reacts to the view model's state
 * flow. setupViews binds the view model, starts observing and asks for active jobs. An Empty state
 * schedules a background job refresh, tells the previous screen to refresh and closes. JobsSuccess
 * rebuilds the adapter with the latest search query. SubmitList splits the jobs by selection and
 * either opens the job ads screen or saves the selection. The adapter is created only on
 * JobsSuccess, so the select-all and confirm-icon code depends on that state having arrived.
 */
package com.torteria.jobs_ui.ads

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.torteria.core_ui.bindingAdapter.bindVisibility
import com.torteria.core_ui.ext.showSnackbar
import com.torteria.core_ui.util.DebouncingQueryTextListener
import com.torteria.jobs_domain.ads.model.job.JobItem
import com.torteria.jobs_ui.ads.adapter.JobsAdapter
import com.torteria.jobs_ui.works.UpdateLocalJobsWorker
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.JobsBinding
import javax.inject.Inject
import jobsres.R
import kotlinx.coroutines.flow.collectLatest
import app.session.SrSessionHandler
import coreres.R as CoreR

/**
 * Fragment for selecting jobs.
 *
 * Provides multi-select capabilities, search filtering, and navigation to the job ads screen.
 *
 * @see JobsViewModel
 * @see JobsAdapter
 */
@AndroidEntryPoint
class JobSelectionFragment : HiltJobSelectionFragmentBase<JobsBinding, JobsViewModel>() {

    @Inject
    lateinit var srSessionHandler: SrSessionHandler

    override val viewModel by viewModels<JobsViewModel>()
    /**
     * Created anew on each JobsSuccess; reading it before the first success state would throw, as
     * it is lateinit.
     */
    private lateinit var adapter: JobsAdapter
    /**
     * Kept from configureMenu so refreshConfirmIcon can swap the confirm icon; while null, the
     * icon update is skipped.
     */
    private var optionsMenu: Menu? = null
    /**
     * The last debounced search text, handed to each new adapter; empty until the user searches.
     */
    private var searchQuery: String = ""

    @LayoutRes
    override fun getLayoutResId(): Int = R.layout.fragment_jobs

    override val sessionHandler: SrSessionHandler
        get() = srSessionHandler

    fun getJobsViewModel(): JobsViewModel = viewModel

    override fun setupViews() {
        bindingObject.setViewModel(viewModel)
        // Shows a count of zero until refreshSelectionUi writes the real count.
        bindingObject.mSelectedCount.text =
            requireContext().getString(R.string.jobs_fragment_selected_jobs_count, 0)

        // Collection inside registerObservers starts only once the view lifecycle reaches STARTED.
        registerObservers()
        getJobsViewModel().getActiveJobs()
    }

    override val showNavigation: Boolean?
        get() = true

    override fun configureMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.jobs_list_selection, menu)
        optionsMenu = menu

        val searchActionItem = menu.findItem(R.id.action_search)

        val searchView = SearchView(requireActivity())
        searchView.queryHint = getString(R.string.search_view_hint_text)

        // The search field expands from the toolbar icon and collapses back into it.
        searchActionItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM or
            MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW)
        searchActionItem.actionView = searchView
        searchView.queryHint = getString(R.string.search_view_hint_text)

        // Bound to the activity lifecycle rather than the view's; each settled query reloads local
        // jobs and is stored for the next adapter.
        searchView.setOnQueryTextListener(DebouncingQueryTextListener(
            this.requireActivity().lifecycle
        ) { query ->
            getJobsViewModel().getLocalJobs(query)
            searchQuery = query
        })
    }

    override fun onMenuItemClicked(menuItem: MenuItem) {
        super.onMenuItemClicked(menuItem)
        // Only the confirm item submits; the result comes back as a SubmitList state.
        if (menuItem.itemId == R.id.action_confirm) {
            getJobsViewModel().submitSelectedJobs()
        }
    }

    override fun getSubtitleRes(): Int? = CoreR.string.jobs_page_title_text

    private fun registerObservers() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // collectLatest cancels work on an older state when a newer one arrives.
            getJobsViewModel().state.collectLatest { action ->
                when (action) {
                    is JobsAdsAction.Empty -> {
                        val context = requireContext()
                        // With no jobs, this schedules a refresh, sets the "selectJob" result
                        // asking the caller to refresh, and leaves the screen.
                        UpdateLocalJobsWorker.enqueue(
                            context
                        )
                        setFragmentResult("selectJob", bundleOf("shouldRefresh" to true))
                        findNavController().popBackStack()
                    }

                    is JobsAdsAction.JobsSuccess -> {
                        bindingObject.mSelectAllCheckBox.visibility = View.VISIBLE
                        // Reset here, then set from the adapter by refreshSelectionUi once the
                        // adapter is built.
                        bindingObject.mSelectAllCheckBox.isChecked = false
                        bindingObject.mSelectedCount.visibility = View.VISIBLE
                        bindingObject.mNoResults.root.bindVisibility(action.jobs.isEmpty())
                        bindSelectAllCheckBox()
                        setupAdapter(action.jobs)
                    }

                    is JobsAdsAction.SubmitList -> {
                        // partition keeps order, so jobs A(selected), B, C(selected) give [A, C]
                        // and [B].
                        val (selectedJobs, unselectedJobs) = action.jobs.partition { it.isSelected }
                        onJobListsChanged(selectedJobs, unselectedJobs)
                    }
                }
            }
        }
    }

    private fun onJobListsChanged(selectedJobs: List<JobItem>, unselectedJobs: List<JobItem>) {
        // The snackbar does not stop the flow: with nothing selected, the else branch still saves
        // an empty list and handles every job as unselected.
        if (selectedJobs.isEmpty()) {
            bindingObject.root.showSnackbar(R.string.no_jobs_selected_text, Snackbar.LENGTH_LONG)
        }

        // Any selected job with more than one velviVel entry sends the user to the ads screen; for
        // example, selected jobs with sizes 1 and 2 navigate, while sizes 1 and 1 save.
        if (selectedJobs.isNotEmpty() && selectedJobs.any { it.velviVel.size > 1 }) {
            val action = JobsAdsNavigation.toJobsAdsFragment()
            findNavController().navigate(action)
        } else {
            getJobsViewModel().saveVelviVel(selectedJobs)
            getJobsViewModel().handleUnselectedJobs(unselectedJobs)
        }
    }

    private fun bindSelectAllCheckBox() {
        // isChecked is read after the click has toggled it, so select-all follows the new checkbox
        // state.
        bindingObject.mSelectAllCheckBox.setOnClickListener {
            adapter.selectAll(bindingObject.mSelectAllCheckBox.isChecked)
            bindingObject.mSelectedCount.text = requireContext()
                .getString(
                    R.string.jobs_fragment_selected_jobs_count,
                    adapter.getSelectedCount()
                )
            refreshConfirmIcon()
        }
    }

    private fun setupAdapter(jobs: List<JobItem>) {
        // On each toggle, this refreshes the count and checkbox, persists the job, then updates
        // the confirm icon.
        adapter = JobsAdapter(searchQuery) { job ->
            refreshSelectionUi()
            getJobsViewModel().updateLocalJob(job)
            refreshConfirmIcon()
        }
        bindingObject.mJobsRecycler.adapter = adapter

        adapter.submitList(jobs)

        refreshSelectionUi()
    }

    private fun refreshSelectionUi() {
        // Ticked only while the adapter reports every job selected.
        bindingObject.mSelectAllCheckBox.isChecked = adapter.areAllSelected()
        bindingObject.mSelectedCount.text = requireContext().getString(
            R.string.jobs_fragment_selected_jobs_count,
            adapter.getSelectedCount()
        )
    }

    private fun refreshConfirmIcon() {
        optionsMenu?.findItem(R.id.action_confirm)?.setIcon(
            if (adapter.hasSelectedWithMultipleAds()) {
                CoreR.drawable.ic_arrow_forward_white_24dp
            } else {
                CoreR.drawable.ic_baseline_done_24
            }
        )
    }

    @DrawableRes
    override fun getNavigationIcon(): Int = CoreR.drawable.ic_baseline_close_24
}
