/*
 * Shows a job's candidates for one hiring state, with a debounced toolbar search and navigation to
 * a candidate details screen. setupViews sets the title and requests the first list using the job
 * id and hiring state from the navigation arguments. It then collects two view model flows: list
 * events rebuild the adapter, and a LOADING state hides the subtitle. Each search query calls
 * loadCandidates again with the same job and state. Tapping a candidate turns the view model's
 * candidate list into JSON and opens one of two details deep links, picked by a feature flag.
 */
package com.torteria.people_ui.dashboard.list.candidates

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.candidates4.CandidateAdapter
import app.databinding.CandidatesInJobBinding
import app.deeplink.DeepLink
import app.resources.Colors
import app.resources3.IdResources
import app.resources3.LayoutResources
import app.resources3.StringResources
import app.resources3.XmlResources
import app.session.SrSessionHandler
import com.google.gson.Gson
import com.torteria.appFeatureFlagDomain.model.AppFeature
import com.torteria.appFeatureFlagDomain.usecase.AppFeatureFlag
import com.torteria.core_ui.ext.setSearchHintColor
import com.torteria.core_ui.ext.showKeyboard
import com.torteria.core_ui.util.DebouncingQueryTextListener
import com.torteria.core_ui.util.SRLoadingState
import com.torteria.navigation.navigateToDeepLinkIfCurrent
import com.torteria.peopleDomain.model.CandidateInfo
import com.torteria.peopleDomain.model.hiring.HiringState
import app.core.defaults.CandidateListEntry
import dagger.hilt.android.AndroidEntryPoint
import hiring.ui.stateLabelRes
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class CandidatesInJobListFragment :
    HiltCandidatesInJobListFragment<CandidatesInJobBinding, CandidatesInJobListViewModel>() {

    private val candidatesViewModel: CandidatesInJobListViewModel by viewModels()

    override val viewModel: CandidatesInJobListViewModel
        get() = candidatesViewModel

    override fun getLayoutResId() = LayoutResources.fragment_candidate_in_job_fragment

    override val sessionHandler: SrSessionHandler
        get() = srSessionHandler

    override val statusBarColor: Int?
        get() = Colors.green_haze

    /**
     * selectedCandidateType is turned into an enum with HiringState.valueOf in several places, so
     * it must exactly match a HiringState constant name, or valueOf throws
     * IllegalArgumentException.
     */
    private val args: CandidatesInJobListFragmentArgs by navArgs()

    @Inject
    lateinit var appFeatures: AppFeatureFlag

    @Inject
    lateinit var srSessionHandler: SrSessionHandler

    override fun configureMenu(
        menu: Menu,
        menuInflater: MenuInflater,
    ) {
        menuInflater.inflate(XmlResources.dashboard_candidates_in_job, menu)
        
        val menuItem = menu.findItem(IdResources.action_search)
        
        // The search field is built in code and attached as the menu item's action view, rather
        // than coming from the inflated menu.
        val searchView = SearchView(requireActivity())
        searchView.queryHint = getString(StringResources.candidate_page_search_candidates)
        searchView.setSearchHintColor(ContextCompat.getColor(requireContext(), Colors.light_gray))
        
        // COLLAPSE_ACTION_VIEW lets the item expand into the search field when tapped and collapse
        // back to an icon.
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM or MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW)
        menuItem.actionView = searchView
        
        // Only the debounced query triggers a reload, and the listener is given the fragment
        // lifecycle. Job id and hiring state are read again from args on each query.
        searchView.setOnQueryTextListener(DebouncingQueryTextListener(lifecycle) { query ->
            candidatesViewModel.loadCandidates(
                query = query,
                jobUuid = args.jobId,
                hiringState = HiringState.valueOf(args.selectedCandidateType)
            )
        })
    }

    override fun onMenuItemClicked(menuItem: MenuItem) {
        super.onMenuItemClicked(menuItem)
        // Once the search item expands, its field gets focus and the keyboard opens, so the user
        // can type at once.
        if (menuItem.itemId == IdResources.action_search) {
            menuItem.actionView?.requestFocus()
            menuItem.actionView?.showKeyboard()
        }
    }


    override fun setupViews() {
        binding.titleView.setText(HiringState.valueOf(args.selectedCandidateType).stateLabelRes())

        candidatesViewModel.loadCandidates(
            jobUuid = args.jobId,
            hiringState = HiringState.valueOf(args.selectedCandidateType)
        )
        // flowWithLifecycle pauses collection while the view is below STARTED. collectLatest
        // cancels an unfinished rebuild when a newer list arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            candidatesViewModel.events.flowWithLifecycle(viewLifecycleOwner.lifecycle).collectLatest {
                setupCandidateList(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            candidatesViewModel.loadingState.flowWithLifecycle(viewLifecycleOwner.lifecycle).collectLatest {
                // Only LOADING changes visibility here; other states leave it to
                // setupCandidateList, which shows the subtitle again for an empty result.
                if (it == SRLoadingState.LOADING) {
                    binding.subtitleView.isVisible = false
                }
            }
        }

    }

    private fun navigateToCandidateActivity(
        selectedApplicationUuid: String?,
        candidates: ArrayList<CandidateInfo>,
    ) {
        // Launched in a coroutine because first() suspends until the feature flag flow emits its
        // first value. The current fragment's id is passed along with the deep link.
        viewLifecycleOwner.lifecycleScope.launch {
            // The feature flag picks which candidate details screen is opened
            findNavController().navigateToDeepLinkIfCurrent(
                IdResources.candidate_in_job_fragment,
                if (appFeatures.isFeatureAvailable(AppFeature.DASHBOARD_CANDIDATE_DETAIL_V2).first()) {
                    // The candidate list is sent as a JSON array, and startingCandidateId may be
                    // null.
                    DeepLink.CandidateDetails2(startingCandidateId = selectedApplicationUuid,
                        candidateInfoList = Gson().toJson(candidates.toTypedArray()))
                } else {
                    DeepLink.CandidateDetails(startingCandidateId = selectedApplicationUuid,
                        candidateInfoList = Gson().toJson(candidates.toTypedArray()))
                }
            )
        }
    }

    private fun setupCandidateList(items: List<CandidateListEntry>) {
        // A new adapter is made for every list event. Clicks pass the view model's candidates
        // property, not the items shown here.
        val adapter = CandidateAdapter { candidate ->
            navigateToCandidateActivity(candidate.selectedApplicationUuid, candidatesViewModel.candidates)
        }
        binding.candidatesList.adapter = adapter
        // An empty result swaps the title for the subtitle; a non-empty one does the reverse.
        if(items.isEmpty()) {
            binding.subtitleView.isVisible = true
            binding.titleView.isVisible = false
            adapter.submitList(emptyList())
        }else {
            binding.subtitleView.isVisible = false
            binding.titleView.isVisible = true
            adapter.submitList(items)
        }
    }
}
