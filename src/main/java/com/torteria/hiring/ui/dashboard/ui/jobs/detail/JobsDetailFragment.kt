/*
 * Shows the details of one job. On init it wires the header and counter list, collects the view
 * model's events while the view is at least STARTED, and then asks the view model to load the job
 * whose id comes from the navigation arguments. Each event goes to a method that updates bound
 * views, sets the action bar title, shares text, shows an error or navigates. Tapping a counter
 * sends its key back to the view model. Tapping a candidate opens CandidateActivity.
 */
package com.torteria.hiring.ui.dashboard.ui.jobs.detail

import actions.JobsDetailAction
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import candidates.CandidateListAdapter
import com.torteria.backoffice.R
import com.torteria.backoffice.candidates.ui.pager.CandidateActivity
import com.torteria.hiring.domain.model.jobs.JobsItemCounterRepresentation
import com.torteria.hiring.domain.model.jobs.JobsItemDetailInformation
import com.torteria.hiring.domain.model.people.CandidateItem
import com.torteria.hiring.ui.base.HiringSessionDataHandler
import counters.JobsCounterAdapter
import databinding.JobsDetailBinding
import extensions.share
import extensions.snack
import html.htmlStringToHtmlTextView
import items.HireLoopListItem
import javax.inject.Inject
import com.torteria.android.shared.ui.base.BaseFragment
import jobs.JobsDetailFragmentArgs
import jobs.JobsDetailFragmentDirections
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

internal class JobsDetailFragment : BaseFragment<JobsDetailBinding, JobsDetailViewModel>() {
    /**
     * Field injection fills this before use, and getSessionDataHandler returns it to BaseFragment.
     */
    @Inject
    lateinit var hiringSessionDataHandler: HiringSessionDataHandler

    private val viewModel: JobsDetailViewModel by viewModels()
    private val args: JobsDetailFragmentArgs by navArgs()
    /**
     * The adapter is created once and reused across calls. Its click only forwards the counter
     * key, so any resulting list change arrives later as an event.
     */
    private val adapter by lazy {
        JobsCounterAdapter { counter ->
            viewModel.setCandidateType(counter.key)
        }
    }

    /**
     * A null or empty list hides the container and sets the empty-state text. A new
     * CandidateListAdapter is still built and given the list on every call.
     */
    private fun showCandidates(status: List<HireLoopListItem>?) {
        if (status.isNullOrEmpty()) {
            binding.candidatesContainer.visibility = View.GONE
            binding.emptyState.message.setText(R.string.jobs_detail_no_candidates)
        } else {
            binding.candidatesContainer.visibility = View.VISIBLE
        }

        val candidateListAdapter =
            CandidateListAdapter(callback = fun(item: CandidateItem) {
                // The whole viewModel.candidates list is passed along with the tapped item's
                // application uuid, which is null when the item has no selectedApplication.
                CandidateActivity.start(
                    activity,
                    viewModel.candidates,
                    item.selectedApplication?.uuid
                )
            })

        binding.candidatesList.adapter = candidateListAdapter

        candidateListAdapter.submitList(status)
    }

    private fun showCounters(counters: List<JobsItemCounterRepresentation>) {
        adapter.setCounters(counters)
    }

    private fun showJobInfo(jobInfo: JobsItemDetailInformation) {
        binding.setJobInfo(jobInfo)
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.title = jobInfo.name
    }

    private fun shareText(jobUrl: String) {
        requireContext().share(jobUrl)
    }

    override fun getSessionDataHandler(): HiringSessionDataHandler = hiringSessionDataHandler

    override fun init() {
        binding.header.setViewModel(createViewModel())
        binding.countersList.adapter = adapter

        // The view lifecycle scope cancels collection when the view is destroyed.
        // flowWithLifecycle stops collecting below STARTED and collects again on return to
        // STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { action ->
                    GlobalScope.ensureActive()
                    when (action) {
                        is JobsDetailAction.JobInfo -> showJobInfo(action.information)
                        is JobsDetailAction.Candidates -> showCandidates(action.candidates)
                        is JobsDetailAction.Counters -> showCounters(action.counters)
                        is JobsDetailAction.Text -> binding.description.text = htmlStringToHtmlTextView(action.text)
                        is JobsDetailAction.Error -> showMessage(R.string.error_msg_unable_to_load_data)
                        is JobsDetailAction.NoInternet -> showMessage(R.string.error_msg_unable_to_load_data_no_internet)
                        is JobsDetailAction.OtherError -> showMessage(R.string.error_msg_unable_to_load_data_other)
                        is JobsDetailAction.Share -> shareText(action.text)
                        is JobsDetailAction.Navigate -> navigateToCandidateList(action.candidateType)
                    }
                }
        }

        // The job id from the navigation args is used here, and results reach the UI only through
        // the events handled above.
        viewModel.loadJobDetails(args.jobId)
    }

    private fun showMessage(@StringRes message: Int) {
        // The same string goes into the empty-state view and into a snackbar on the parent view.
        binding.emptyState.message.setText(message)
        binding.parent.snack(message)
    }

    override fun getLayoutId() = R.layout.fragment_hiring_jobs_detail_fragment

    override fun createViewModel() = viewModel

    private fun navigateToCandidateList(candidateType: String) {
        // Navigation happens only while this fragment is the current destination. A repeated
        // Navigate event after leaving would otherwise try this action from a destination that may
        // not define it, and NavController throws in that case.
        if (findNavController().currentDestination?.id == R.id.job_detail_fragment) {
            findNavController().navigate(
                JobsDetailFragmentDirections.navigateToJobCandidateList(
                    args.jobId, candidateType
                )
            )
        }
    }
}
