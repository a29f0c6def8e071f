/*
 * Shows the dashboard's candidate list in a RecyclerView, paginated, refreshable and searchable
 * from the toolbar. Every load goes through PeopleListViewModel: the initial fetch,
 * pull-to-refresh, the empty-state tap and search text all call getPeopleList, and scrolling near
 * the end calls getPeopleListNextPage. Results come back through eventFlow, which is collected
 * only while the view lifecycle is started and feeds the adapter on success. Tapping a candidate
 * logs an analytics event. It then opens a details deep link that carries the whole loaded list as
 * JSON, and a feature flag picks the v1 or v2 screen.
 */
package com.torteria.people_ui.dashboard.list.people

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.PeopleListBinding
import peopleui.R
import coreui.R as CoreR
import navgraph.R as NavR
import app.deeplink.DeepLink
import app.session.SrSessionHandler
import app.candidates.list2.CandidateListAdapter
import analytics.AnalyticsParams
import com.google.gson.Gson
import com.torteria.analyticsDomain.model.AnalyticsEvent
import com.torteria.analyticsUi.AnalyticsHub
import com.torteria.appFeatureFlagDomain.model.AppFeature
import com.torteria.appFeatureFlagDomain.usecase.AppFeatureFlag
import com.torteria.core_ui.ext.setSearchHintColor
import com.torteria.core_ui.ext.showKeyboard
import com.torteria.core_ui.ext.showSnackbar
import com.torteria.core_ui.util.DebouncingQueryTextListener
import com.torteria.core_ui.util.LoadMoreScrollListener
import com.torteria.navigation.navigateToDeepLink
import com.torteria.peopleDomain.model.CandidateInfo
import app.core.defaults.CandidateListEntry
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PeopleListFragment :
    Hilt_PeopleListFragment<PeopleListBinding, PeopleListViewModel>() {

    @Inject
    lateinit var srSessionHandler: SrSessionHandler

    @Inject
    lateinit var appFeatures: AppFeatureFlag

    private val listViewModel by viewModels<PeopleListViewModel>()

    /**
     * The adapter is created lazily on the fragment, not the view, so it keeps its items when the
     * view is rebuilt. The click handler hands over the id and the view model's full candidate
     * list.
     */
    private val adapter by lazy {
        CandidateListAdapter { candidate ->
            trackCandidateItemClick()
            navigateToCandidate(candidate.uuid, listViewModel.candidates)
        }
    }

    /**
     * The listener is non-null only while it is attached. After a refresh it stays null until the
     * next successful result re-creates it.
     */
    private var scrollListener: LoadMoreScrollListener? = null

    override fun getLayoutResId() = R.layout.fragment_dashboard_people

    override val sessionHandler: SrSessionHandler
        get() = srSessionHandler

    override fun setupViews() {
        binding.setViewModel(listViewModel)
        setupRecyclerView()
        viewLifecycleOwner.lifecycleScope.launch {
            listViewModel.eventFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest { state ->
                    binding.swipeRefresh.isRefreshing = false
                    when (state) {
                        is PeopleState.Success -> {
                            submitCandidates(state.peopleList)
                        }
                        is PeopleState.Loading -> {
                            binding.root.showSnackbar(CoreR.string.alert_error_internet)
                        }
                        is PeopleState.Idle -> {
                            binding.root.showSnackbar(CoreR.string.general_error_msg)
                        }
                        is PeopleState.Error -> {
                            // A null error code falls back to the general error text. A non-null
                            // code is shown as its string form.
                            binding.root.showSnackbar(
                                (state.code
                                    ?: requireContext().getString(CoreR.string.general_error_msg)).toString()
                            )
                        }

                    }

                }
        }
        binding.swipeRefresh.setOnRefreshListener(this::onRefresh)
        // The first page is fetched only when the adapter is empty. A view rebuilt over an already
        // filled adapter keeps its list instead of reloading.
        if (adapter.itemCount == 0) {
            listViewModel.getPeopleList()
        }
    }

    /**
     * Re-attaches the load-more listener after each successful result, restoring paging that a
     * refresh removed.
     */
    private fun submitCandidates(list: List<CandidateListEntry>) {
        adapter.submitList(list)
        setupScrollListener()
    }

    private fun setupRecyclerView() {
        // The guard stops a second divider from being added if this runs again on the same
        // RecyclerView.
        if (binding.recyclerView.itemDecorationCount == 0) {
            binding.recyclerView.addItemDecoration(
                DividerItemDecoration(
                    context,
                    LinearLayoutManager.VERTICAL
                )
            )
        }
        binding.recyclerView.adapter = adapter
        setupScrollListener()
        binding.emptyStateText.setOnClickListener(this::onLoadClick)
    }

    private fun setupScrollListener() {
        if (scrollListener == null) {
            // This cast requires the layout to give the RecyclerView a LinearLayoutManager, or it
            // throws.
            val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
            scrollListener = LoadMoreScrollListener(layoutManager) {
                listViewModel.getPeopleListNextPage()
            }.also { binding.recyclerView.addOnScrollListener(it) }
        }
    }

    /**
     * The scroll listener is detached and cleared before reloading. Until the new first page
     * arrives, scrolling cannot request a next page of the old list.
     */
    private fun onRefresh() {
        if (scrollListener != null) {
            binding.recyclerView.removeOnScrollListener(scrollListener!!)
        }
        scrollListener = null
        listViewModel.getPeopleList()
    }

    private fun onLoadClick(it: View) {
        listViewModel.getPeopleList()
    }

    override val isHomeAsUpEnabled = false

    override val viewModel: PeopleListViewModel
        get() = listViewModel

    override fun onMenuItemClicked(menuItem: MenuItem) {
        super.onMenuItemClicked(menuItem)
        // The search action view gets focus and the soft keyboard as soon as its item is tapped.
        if (menuItem.itemId == R.id.action_search) {
            menuItem.actionView?.requestFocus()
            menuItem.actionView?.showKeyboard()
        }
    }
    
    /**
     * Configures the menu in the Toolbar.
     */
    override fun configureMenu(menu: Menu, menuInflater: MenuInflater) {
        // inflating menu
        menuInflater.inflate(R.menu.dashboard_candidate, menu)
        // now we get the search from the locally inflated menu
        val searchItem = menu.findItem(R.id.action_search)
        val searchView = SearchView(requireActivity())
        searchView.queryHint = getString(R.string.candidate_page_search_candidates)
        searchView.setSearchHintColor(
            ContextCompat.getColor(
                requireContext(),
                CoreR.color.light_gray
            )
        )
        // COLLAPSE_ACTION_VIEW lets the search field collapse back to an icon.
        searchItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM or MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW)
        searchItem.actionView = searchView
        // The debouncer is bound to the fragment lifecycle. Each debounced query text restarts the
        // list load with that text as the filter.
        searchView.setOnQueryTextListener(DebouncingQueryTextListener(this.lifecycle) { newText ->
            listViewModel.getPeopleList(newText)
        })
    }


    private fun navigateToCandidate(uuid: String, candidatesInfoList: ArrayList<CandidateInfo>) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Without an attached activity the coroutine returns and nothing is navigated.
            val navController = activity?.let {
                Navigation.findNavController(it, NavR.id.nav_host_fragment)
            } ?: return@launch
            // first() suspends until the flag flow emits once, then uses that single value.
            val v2Enabled = appFeatures
                .isFeatureAvailable(AppFeature.DASHBOARD_CANDIDATE_DETAIL_V2).first()
            val deepLink = if (v2Enabled) {
                // Both destinations get the same payload: the candidate list serialized with Gson
                // as a JSON array, plus the id of the tapped candidate.
                DeepLink.CandidateDetails2(
                    candidateInfoList = Gson().toJson(candidatesInfoList.toTypedArray()),
                    startingCandidateId = uuid
                )
            } else {
                DeepLink.CandidateDetails(
                    candidateInfoList = Gson().toJson(candidatesInfoList.toTypedArray()),
                    startingCandidateId = uuid
                )
            }
            navController.navigateToDeepLink(deepLinkDestination = deepLink)
        }
    }

    private fun trackCandidateItemClick() {
        // The event carries only the dashboard screen attribute, so it records which screen the
        // click came from, not which candidate was tapped.
        AnalyticsHub.trackEventWithAttributes(
            AnalyticsEvent.USER_CLICKED_CANDIDATE_ITEM,
            mapOf(AnalyticsParams.dashboardScreen)
        )
    }
}
