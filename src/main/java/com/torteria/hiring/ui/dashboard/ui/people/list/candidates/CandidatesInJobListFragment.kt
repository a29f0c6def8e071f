/*
 * Shows the candidates of one job, filtered by the candidate type from the navigation arguments,
 * and lets the user search within them. init asks the view model to load the list, then collects
 * two flows while the fragment is started. Each candidate list emission rebuilds the adapter and
 * toggles the empty state, and each loading emission hides the empty state. The options menu adds
 * a collapsible search view whose debounced text reloads candidates for the same job and type,
 * plus the query.
 */
package com.torteria.hiring.ui.dashboard.ui.people.list.candidates

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import bj.SearchViewHelper
import ck.CandidateAdapter
import com.torteria.core_ui.util.SRLoadingState
import com.torteria.backoffice.R
import com.torteria.backoffice.candidates.ui.pager.CandidateActivity
import com.torteria.hiring.ui.base.HiringSessionDataHandler
import com.torteria.hiring.ui.util.DebouncingQueryTextListener
import ek.BaseBindingFragment
import ek.CandidatesInJobListFragmentArgs
import hc.FragmentCandidateInJobFragmentBinding
import hj.DravoTiaListItem
import javax.inject.Inject
import k9.showKeyboard
import kotlinx.coroutines.flow.collectLatest
import qb.StringFormatter

class CandidatesInJobListFragment : BaseBindingFragment<FragmentCandidateInJobFragmentBinding, CandidatesInJobListViewModel>() {

    private val viewModel: CandidatesInJobListViewModel by viewModels()

    @Inject
    lateinit var hiringSessionDataHandler: HiringSessionDataHandler

    private val args: CandidatesInJobListFragmentArgs by navArgs()

    override fun getSessionDataHandler(): HiringSessionDataHandler = hiringSessionDataHandler

    override fun provideViewModel(): CandidatesInJobListViewModel = viewModel

    override fun getLayoutRes(): Int = R.layout.fragment_candidate_in_job_fragment

    override fun init() {
        // Without this, onCreateOptionsMenu is not called and the search item never appears.
        setHasOptionsMenu(true)
        binding.candidateTypeText.text = StringFormatter.format(args.selectedCandidateType)
        viewModel.loadCandidates(
            jobId = args.jobId,
            candidateType = args.selectedCandidateType
        )

        // collectLatest drops the handling of an older list when a newer one arrives, and
        // launchWhenStarted suspends collection while the fragment is below STARTED.
        lifecycleScope.launchWhenStarted { viewModel.candidateList.collectLatest { setupCandidateList(it) } }

        lifecycleScope.launchWhenStarted {
            viewModel.loadingState.collectLatest {
                // Loading only hides the empty view. It becomes visible again only when
                // setupCandidateList receives an empty list.
                if (it == SRLoadingState.LOADING) {
                    binding.emptyStateView.visibility = View.GONE
                }
            }
        }
    }

    private fun setupCandidateList(candidates: List<DravoTiaListItem>) {
        // A new adapter is built on every emission. The click handler reads viewModel.candidates
        // at click time, not the list passed here. A candidate with no selectedApplication passes
        // a null UUID.
        val adapter = CandidateAdapter { item ->
            CandidateActivity.start(
                context = activity,
                candidates = viewModel.candidates,
                selectedCandidateUUId = item.selectedApplication?.uuid
            )
        }
        binding.candidatesList.adapter = adapter
        // An empty result shows the empty view and hides the type label. A non-empty result does
        // the reverse.
        if (candidates.isEmpty()) {
            binding.emptyStateView.visibility = View.VISIBLE
            binding.candidateTypeText.visibility = View.GONE
            adapter.submitList(emptyList())
        } else {
            binding.emptyStateView.visibility = View.GONE
            binding.candidateTypeText.visibility = View.VISIBLE
            adapter.submitList(candidates)
        }
    }


    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.dashboard_candidates_in_job, menu)
        super.onCreateOptionsMenu(menu, menuInflater)

        val searchMenuItem = menu.findItem(R.id.action_search)
        // The search view is created in code and set as the item's action view below, so it
        // replaces whatever action view the menu resource declares for action_search.
        val searchView = SearchView(requireActivity())
        SearchViewHelper.setup(
            searchView = searchView,
            hintResId = R.string.candidate_page_search_candidates,
            searchViewHintTextColor = ContextCompat.getColor(requireContext(), R.color.loading_base)
        )
        searchMenuItem.setShowAsAction(
            MenuItem.SHOW_AS_ACTION_IF_ROOM or MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW
        )
        searchMenuItem.actionView = searchView

        // Each debounced query starts a new load, and the results arrive through the candidateList
        // collector in init. The listener is given the fragment lifecycle.
        searchView.setOnQueryTextListener (
            DebouncingQueryTextListener(lifecycle) { newText ->
                viewModel.loadCandidates(
                    searchPropertyValue = newText,
                    jobId = args.jobId,
                    candidateType = args.selectedCandidateType
                )
            }
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_search) {
            // The search view gets focus and the keyboard opens, and the call still falls through
            // to super for default handling.
            item.actionView.requestFocus()
            item.actionView.showKeyboard()
        }
        return super.onOptionsItemSelected(item)
    }

}
