/*
 * Shows a job's detail screen by binding the view model to the layout, asking it to load the job,
 * and applying each action it emits: job details, the candidate list, per-state counters, the
 * title of the selected list, share toasts and navigation. Events are collected on the view
 * lifecycle and only while the view is at least STARTED. Tapping a counter tells the view model
 * which candidate type to show. Tapping a candidate opens its details by deep link, with the
 * screen version picked by a feature flag and the view model's candidates passed as JSON.
 * Navigation runs from here only while this fragment is the current destination.
 */
package com.torteria.jobs_detail_ui

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.candidates4.CandidateAdapter
import com.google.gson.Gson
import com.torteria.appFeatureFlagDomain.model.AppFeature
import com.torteria.appFeatureFlagDomain.usecase.AppFeatureFlag
import com.torteria.core_ui.ext.showToast
import com.torteria.jobs_detail_ui.state.JobsItemCounterRepresentation
import com.torteria.jobs_domain.list.model.JobsItemDetailInformation
import com.torteria.navigation.navigateToDeepLink
import com.torteria.navigation.navigateToDeepLinkIfCurrent
import com.torteria.peopleDomain.model.CandidateInfo
import com.torteria.peopleDomain.model.hiring.HiringState
import app.core.defaults.CandidateListEntry
import counter.JobsCounterAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.jobs.databinding.JobsDetailBinding
import app.deeplink.DeepLink
import hiring.ui.stateLabelRes
import javax.inject.Inject
import app.jobs.detail.JobDetailAction
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.session.SrSessionHandler
import app.resources.Colors

@AndroidEntryPoint
internal class JobsDetailFragment :
    HiltJobsDetailFragment<JobsDetailBinding, JobsDetailViewModel>() {

    @Inject
    lateinit var srSessionHandler: SrSessionHandler
    @Inject
    lateinit var appFeatures: AppFeatureFlag

    override fun getLayoutResId(): Int = JobsDetailLayouts.fragment_hiring_jobs_detail_fragment
    override val sessionHandler: SrSessionHandler get() = srSessionHandler
    private val detailViewModel: JobsDetailViewModel by viewModels()
    override val viewModel: JobsDetailViewModel get() = detailViewModel
    override fun getLogoRes() = Colors.irish_green
    override val statusBarColor: Int? = Colors.green_haze

    /**
     * Built lazily once per fragment instance, so the same adapter is reused when the view is
     * recreated. A click on a counter passes that counter's key to the view model as the new
     * candidate type.
     */
    private val adapter: JobsCounterAdapter by lazy {
        JobsCounterAdapter {
            detailViewModel.setCandidateType(it.key)
        }
    }

    override fun setupViews() {
        with(binding) {
            setViewModel(detailViewModel)
            includedLayout.setApplyHandler(detailViewModel)
            recyclerView.adapter = adapter
        }

        // The collector is tied to the view lifecycle and pauses below STARTED, so actions are not
        // applied to the binding while the view is stopped or after it is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            detailViewModel.events
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { action ->
                    when (action) {
                        is JobDetailAction.JobDetail -> showJobDetails(action.jobDetail)
                        is JobDetailAction.JobDetailCandidateList -> setupCandidateList(action.candidateList)
                        is JobDetailAction.JobDetailCounters -> submitCandidateList(action.counterRepresentation)
                        is JobDetailAction.SelectedCandidateListType -> binding.titleView.setText(
                            action.candidateListType.stateLabelRes()
                        )

                        is JobDetailAction.ShareJob -> showToast(action.url)
                        is JobDetailAction.NavigateToCandidateList -> navigateToHiringState(
                            action.candidateType,
                            action.jobId
                        )
                    }
                }
        }
        // Results reach the screen only as actions handled by the collector above.
        detailViewModel.getJobDetails()
    }

    private fun setupCandidateList(list: List<CandidateListEntry>) {
        // An empty list hides the image and shows the no-candidates text in the title. A non-empty
        // list only shows the image again and does not reset that title text.
        if (list.isEmpty()) {
            binding.imageView.visibility = View.GONE
            binding.contentBinding.titleTextView.setText(JobsDetailStrings.jobs_detail_no_candidates)
        } else {
            binding.imageView.visibility = View.VISIBLE
        }
        // A new adapter is built for every list action. On a tap, the view model's candidates are
        // read at that moment, not when the list was set.
        val candidateAdapter = CandidateAdapter { candidate ->
            navigateToCandidateActivity(
                candidate.selectedApplicationUuid,
                detailViewModel.candidates
            )
        }
        binding.secondRecyclerView.adapter = candidateAdapter
        candidateAdapter.submitList(list)
    }

    private fun submitCandidateList(list: List<JobsItemCounterRepresentation>) {
        adapter.submitList(list)
    }

    /**
     * The action bar title changes only if the host is an AppCompatActivity that has an action
     * bar. In every other case only the binding is updated.
     */
    private fun showJobDetails(information: JobsItemDetailInformation) {
        binding.setDetail(information)
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.title = information.name
    }

    private fun showToast(message: String) {
        requireContext().showToast(message)
    }

    private fun navigateToCandidateActivity(
        uuid: String?,
        candidatesInfoList: ArrayList<CandidateInfo>
    ) {
        // A coroutine is needed because the feature flag is a flow, and first() reads its current
        // value once per tap. Both deep link kinds receive the candidates serialized as a JSON
        // array.
        viewLifecycleOwner.lifecycleScope.launch {
            findNavController().navigateToDeepLinkIfCurrent(
                JobsDetailIds.job_detail_fragment,
                if (appFeatures.isFeatureAvailable(AppFeature.DASHBOARD_CANDIDATE_DETAIL_V2).first())
                    DeepLink.CandidateDetails2(
                        jobApplicationUuid = uuid,
                        candidateInfoList = Gson().toJson(candidatesInfoList.toTypedArray())
                    )
                else
                    DeepLink.CandidateDetails(
                        jobApplicationUuid = uuid,
                        candidateInfoList = Gson().toJson(candidatesInfoList.toTypedArray())
                    )
            )
        }
    }

    private fun navigateToHiringState(candidateType: HiringState, jobId: String) {
        // This check stops an action that arrives while another destination is current from
        // navigating. The hiring state is passed by its enum name.
        if (findNavController().currentDestination?.id == JobsDetailIds.job_detail_fragment) {
            findNavController().navigateToDeepLink(DeepLink.CandidateInJobList(jobId, candidateType.name))
        }
    }
}
