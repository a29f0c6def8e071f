/*
 * Shows candidate applications in a RecyclerView through ApplicationListAdapter. The list comes
 * from the view model's candidateInfos flow and is collected only while the view is at least
 * started. Tapping an item that has an application UUID opens a details screen, and a feature flag
 * read once per tap chooses which one. newInstance stores the list in the fragment arguments under
 * the same key the activity uses.
 */
package com.torteria.backoffice.candidates.ui.applications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.torteria.appFeatureFlagDomain.model.AppFeature
import com.torteria.appFeatureFlagDomain.usecase.AppFeatureFlag
import com.torteria.backoffice.IdResources
import com.torteria.backoffice.LayoutResources
import com.torteria.backoffice.candidates.ui.pager.CandidateActivity
import com.torteria.peopleDomain.model.CandidateInfo
import com.torteria.people_ui.details.pager.CandidatePagerActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ApplicationListFragment : HiltApplicationListFragment() {

    /**
     * The view model is scoped to this fragment, so it outlives view recreation and configuration
     * changes.
     */
    private val viewModel: ApplicationListViewModel by viewModels()

    @Inject
    lateinit var appFeatureFlag: AppFeatureFlag

    private var adapter: ApplicationListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Creating the adapter here rather than in onCreateView keeps one adapter and its
        // submitted list across view recreation. Items without an application UUID are ignored on
        // click.
        adapter = ApplicationListAdapter(requireContext()) { candidateInfo ->
            candidateInfo.applicationUUID?.let { uuid ->
                navigateToCandidateDetails(uuid)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(LayoutResources.fragment_candidate_profiles, container, false)
        val recyclerView: RecyclerView = view.findViewById(IdResources.list_view)
        recyclerView.adapter = adapter
        // This runs on every view creation, and it is tied to the view lifecycle, so the collector
        // of a destroyed view is cancelled and never stacks up.
        registerObservers()
        return view
    }

    private fun registerObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle stops collecting below the started state and restarts the
            // collection when the view is started again.
            viewModel.candidateInfos
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    adapter?.submitList(it)
                }
        }
    }

    // Opens the new candidate pager when the detail v2 feature is enabled, the legacy screen otherwise.
    private fun navigateToCandidateDetails(applicationUuid: String) {
        // The view lifecycle scope cancels the pending navigation if the view is destroyed before
        // the flag emits.
        viewLifecycleOwner.lifecycleScope.launch {
            // Only the flag's first emission is read, and any value other than true selects the
            // legacy screen.
            if (appFeatureFlag.isFeatureAvailable(AppFeature.DASHBOARD_CANDIDATE_DETAIL_V2).first() == true) {
                val intent = CandidatePagerActivity.newIntent(requireContext(), applicationUuid)
                activity?.startActivity(intent)
            } else {
                val intent = CandidateActivity.newIntent(requireContext(), applicationUuid)
                activity?.startActivity(intent)
            }
        }
    }

    companion object Factory {

        /**
         * The simple class name serves as the fragment transaction tag.
         */
        private val TAG: String = ApplicationListFragment::class.java.simpleName

        fun getTag() = TAG

        fun newInstance(candidateInfos: ArrayList<CandidateInfo>?) = ApplicationListFragment().apply {
            val bundle = Bundle()
            bundle.putSerializable("EXTRA_CANDIDATE_INFOS", candidateInfos)
            arguments = bundle
        }

    }

}
