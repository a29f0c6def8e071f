/*
 * Shows the details of one job ad. On setup it binds the view model, asks for the details of the
 * external id passed in the navigation arguments, and collects two view-model flows. A success
 * state fills the binding, shows the description and apply button, and loads the non-empty
 * sections into a list. A navigation event opens the candidate form deep link for the same id.
 */
package com.torteria.jobs_ui.jobaddetails

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.torteria.jobs_domain.ads.model.jobad.JobAdDetailsItem
import com.torteria.jobs_domain.ads.model.jobad.SectionItem
import com.torteria.jobs_ui.ads.JobsAdsState
import com.torteria.navigation.navigateToDeepLink
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.JobAdDetailsFragmentBinding
import app.deeplink.DeepLink
import jobad.SectionAdapter
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.jobs.res.LayoutIds
import app.jobs.res.ViewIds
import app.resources.StringRes
import app.session.SrSessionHandler

@AndroidEntryPoint
class JobAdDetailsFragment : HiltJobAdDetailsFragment<JobAdDetailsFragmentBinding, JobAdDetailsViewModel>() {

    override val viewModel: JobAdDetailsViewModel by viewModels()
    private val args: JobAdDetailsFragmentArgs by navArgs()

    @Inject
    lateinit var srSessionHandler: SrSessionHandler

    override fun getLayoutResId() = LayoutIds.fragment_job_ad_details

    override val sessionHandler: SrSessionHandler
        get() = srSessionHandler
    override fun isToolbarEnabled() = false
    override fun getSubtitleRes() = StringRes.job_details_title_text

    override val showNavigation: Boolean? = true

    fun provideViewModel() = viewModel

    override fun setupViews() {
        bindingObject.setViewModel(viewModel)
        // Details are requested each time the views are set up, keyed by the id from the
        // navigation arguments.
        viewModel.getJobAdDetails(args.jobExternalId)
        // Both collectors run in the view lifecycle scope, so they stop when the fragment's view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Only JobAdDetailsSuccess states change the screen; any other state leaves the views
            // as they were.
            viewModel.jobAdDetailsFlow.collectLatest { state ->
                if (state is JobsAdsState.JobAdDetailsSuccess) {
                    showJobAdDetails(state.jobAdDetails)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigateFlow.collectLatest {
                navigateIfOnDetails()
            }
        }
    }

    private fun showJobAdDetails(item: JobAdDetailsItem) {
        bindingObject.setItem(item)
        bindingObject.descriptionText.isVisible = true
        // When jobAd is null no sections are shown. Sections with empty text are dropped before
        // display.
        item.jobAd?.let { jobAd ->
            val sections = jobAd.createSectionItemList().filter { it.text.isNotEmpty() }
            showSections(sections)
        }
        bindingObject.applyButton.isVisible = true
    }

    // Only navigates while this screen is still the current destination
    private fun navigateIfOnDetails() {
        findNavController().currentDestination?.apply {
            if (id == ViewIds.jobAdDetailsFragment) {
                findNavController().navigateToDeepLink(DeepLink.CandidateForm(args.jobExternalId))
            }
        }
    }

    private fun showSections(sections: List<SectionItem>) {
        // A new adapter is created and attached on each success state, which replaces any list
        // shown before.
        val adapter = SectionAdapter()
        bindingObject.detailsList.adapter = adapter
        adapter.submitList(sections)
    }
}
