/*
 * Lets the user choose one ad for each selected job and saves those choices. Setup asks the view
 * model for local jobs and starts observing its events. An AllLocalJobsSuccess event splits jobs
 * by selection, gives every selected job its first ad as the default in selectedAds, and lists
 * only the jobs with several ads in the adapter, whose clicks overwrite that default. Confirm
 * hands the chosen ads and the unselected jobs to the view model, and a later Idle event finishes
 * the flow and goes back.
 */
package com.torteria.jobs_ui.ads

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.torteria.jobs_domain.ads.model.job.JobAdItem
import com.torteria.jobs_domain.ads.model.job.JobItem
import com.torteria.jobs_ui.ads.adapter.JobsAdsAdapter
import com.torteria.jobs_ui.works.UpdateLocalJobsWorker
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.JobsAdsBinding
import app.deeplink.DashboardNavigationEvent
import app.deeplink.DashboardNavigationHost
import javax.inject.Inject
import app.jobs.res.LayoutIds
import app.jobs.res.NavigationGraphIds
import app.jobs.res.ViewIds
import kotlinx.coroutines.flow.collectLatest
import app.resources.StringRes
import app.session.SrSessionHandler

@AndroidEntryPoint
class JobsAdsFragment : HiltJobsAdsFragmentBase<JobsAdsBinding, JobsAdsViewModel>() {

    @Inject
    lateinit var srSessionHandler: SrSessionHandler

    override val viewModel: JobsAdsViewModel by viewModels()
    private lateinit var adapter: JobsAdsAdapter
    /**
     * Keyed by job, so an adapter click replaces the default only when its job equals a key
     * already stored; the map is never cleared, so entries from an earlier event stay.
     */
    private var selectedAds = mutableMapOf<JobItem, JobAdItem>()
    /**
     * Assigned only when AllLocalJobsSuccess arrives; confirming before then is ignored, since this
     * lateinit is still unset.
     */
    private lateinit var unselectedJobs: List<JobItem>

    fun provideViewModel(): JobsAdsViewModel = viewModel

    override val sessionHandler: SrSessionHandler
        get() = srSessionHandler

    override fun getLayoutResId() = LayoutIds.fragment_jobs_ads

    override fun setupViews() {
        binding.setViewModel(viewModel)
        viewModel.getAllLocalJobs()
        registerObservers()
    }

    override fun onMenuItemClicked(menuItem: MenuItem) {
        when (menuItem.itemId) {
            android.R.id.home -> {
                // The home button reports no refresh, while the confirm path reports a refresh
                // through the Idle event.
                setFragmentResult("selectJob", bundleOf("shouldRefresh" to false))
                findNavController().navigateUp()
            }

            ViewIds.action_confirm -> {
                if (!::unselectedJobs.isInitialized) return
                // Each job keeps only the ad chosen for it
                viewModel.saveVelviVel(selectedAds.map { (job, ad) -> job.copy(velviVel = listOf(ad)) })
                viewModel.handleUnselectedJobs(unselectedJobs)
            }
        }
    }

    override fun configureMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(NavigationGraphIds.job_ads_selection, menu)
    }

    override val showNavigation: Boolean? = true

    override fun getSubtitleRes(): Int = StringRes.jobs_ads_page_title_text

    private fun registerObservers() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // collectLatest would cancel an unfinished handler when a new event arrives, but both
            // branches run without suspending.
            provideViewModel().events.collectLatest { event ->
                if(event is JobsAdsState.AllLocalJobsSuccess) {
                    // With selected A (two ads) and B (one ad) and unselected C, C becomes
                    // unselectedJobs, A and B get defaults, and only A is listed.
                    val (jobsWithAds, jobsWithoutAds) = event.jobs.partition { it.isSelected }
                    unselectedJobs = jobsWithoutAds
                    addJobsWithAds(jobsWithAds)
                    // Only jobs with more than one ad need a choice
                    setupAdapter(jobsWithAds.filter { job -> job.velviVel.size > 1})
                }
                else if(event is JobsAdsState.Idle) {
                    // Idle schedules the local-jobs update, tells the caller to refresh, then asks
                    // the host activity to go back.
                    UpdateLocalJobsWorker.enqueue(requireContext())
                    setFragmentResult("selectJob", bundleOf("shouldRefresh" to true))
                    (requireActivity() as? DashboardNavigationHost)?.handleEvent(DashboardNavigationEvent.Back)
                }
            }
        }
    }

    private fun addJobsWithAds(jobs: List<JobItem>) {
        // Jobs with no ads get no entry, so confirm saves nothing for them.
        jobs.filter { it.velviVel.isNotEmpty() }.forEach { job ->
            selectedAds[job] = job.velviVel.first()
        }
    }

    private fun setupAdapter(list: List<JobItem>) {
        // A new adapter is built for each success event, and each one writes into the same
        // selectedAds map.
        adapter = JobsAdsAdapter { job, jobAd ->
            selectedAds[job] = jobAd
        }
        binding.mAdsRecycler.adapter = adapter
        adapter.submitList(list)
    }
}
