/*
 * Shows the dashboard's searchable, paged list of candidates, backed by PeopleListViewModel. init
 * asks for the first page and then collects candidateEvents. Each emission either goes to the
 * adapter or shows an error snackbar, so results reach the screen only through that one collector.
 * Search text, swipe-refresh, the retry button and the endless scroll listener all call back into
 * the view model's list or next-page requests. The hosting DashboardActivity pushes unread counts
 * through setBellCount into the bell view created with the options menu.
 */
package com.torteria.hiring.ui.dashboard.ui.people.list.people

import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.torteria.backoffice.R
import com.torteria.backoffice.bell.view.BellActionView
import com.torteria.backoffice.candidates.ui.pager.CandidateActivity
import com.torteria.hiring.analytics.domain.model.AnalyticsEvent
import com.torteria.hiring.domain.model.people.CandidateItem
import com.torteria.hiring.ui.base.HiringSessionDataHandler
import com.torteria.hiring.ui.dashboard.DashboardActivity
import com.torteria.hiring.ui.notification.HiringNotificationActivity
import com.torteria.hiring.ui.profile.HiringProfileActivity
import com.torteria.hiring.ui.util.DebouncingQueryTextListener
import adapter.CandidatesAdapter
import e0.b_2
import com.torteria.android.shared.ui.base.BaseFragment
import databinding.FragmentPeopleListBinding
import listitem.HireLoopListItem
import params.AnalyticsParams
import tracker.AnalyticsTracker
import scroll.EndlessScrollListener
import bell.BellCountListener
import keyboard.KeyboardUtils
import extensions.configure
import extensions.showErrorSnackbar
import extensions.showMessageSnackbar
import state.ProcessingState
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

class PeopleListFragment : BaseFragment<FragmentPeopleListBinding, PeopleListViewModel>(), BellCountListener {

    /**
     * BaseFragment gets the same instance that the viewModels delegate creates lazily below, so
     * the base class and this fragment share one view model state.
     */
    override val viewModel: PeopleListViewModel
        get() = peopleViewModel

    private val peopleViewModel by viewModels<PeopleListViewModel>()
    override val hiringSessionDataHandlerProvider: HiringSessionDataHandler
        get() = hiringSessionDataHandler

    private lateinit var adapter: CandidatesAdapter

    private var scrollListener: EndlessScrollListener? = null

    @Inject
    lateinit var hiringSessionDataHandler: HiringSessionDataHandler

    private var bellActionView: BellActionView? = null

    override fun init() {
        setHasOptionsMenu(true)
        // The recycler view must be set up before the first load, because the lateinit adapter has
        // to exist before any Success reaches submitCandidates.
        setupRecyclerView()
        peopleViewModel.getPeopleList()
        lifecycleScope.k {
            // The refresh spinner is cleared for every state, including errors, so a failed
            // swipe-refresh never leaves it spinning.
            peopleViewModel.candidateEvents.collectLatest { value ->
                binding.swipeRefresh.isRefreshing = false
                when (value) {
                    is ProcessingState.Success -> submitCandidates(value.items)
                    is ProcessingState.NoInternetError -> binding.root.showErrorSnackbar(R.string.error_msg_unable_to_load_data_no_internet)
                    is ProcessingState.OtherError -> binding.root.showErrorSnackbar(R.string.error_msg_unable_to_load_data_other)
                    is ProcessingState.ApiError -> {
                        // An ApiError without its own message falls back to the generic load-error
                        // string.
                        val message = value.message ?: requireContext().getString(R.string.error_msg_unable_to_load_data)
                        binding.root.showMessageSnackbar(message)
                    }
                }
            }
        }
        binding.swipeRefresh.setOnRefreshListener {
            onRefresh()
        }
        trackCandidatesClick()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_search -> {
                // Tapping search moves focus into the search action view and opens the keyboard
                // for it.
                item.actionView.requestFocus()
                KeyboardUtils.showKeyboard(item.actionView)
            }

            R.id.action_profile -> requireActivity().startActivity(
                Intent(requireActivity(), HiringProfileActivity::class.java)
            )
        }
        // Both handled items still return whatever the superclass returns.
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.dashboard_candidate, menu)
        super.onCreateOptionsMenu(menu, inflater)
        val searchItem = menu.findItem(R.id.action_search)
        // The SearchView is built in code and installed as the action view, so the menu layout
        // does not supply one.
        val searchView = SearchView(requireActivity())
        searchView.configure(
            queryHintId = R.string.candidate_page_search_candidates,
            hintColor = b_2.d(requireContext(), R.color.loading_base),
        )
        searchItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM or MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW)
        searchItem.actionView = searchView
        // The listener is tied to the fragment lifecycle, and each debounced query goes to
        // getPeopleList with that query.
        searchView.setOnQueryTextListener(
            DebouncingQueryTextListener(
                lifecycle
            ) { query ->
                peopleViewModel.getPeopleList(query)
            })

        // bellActionView stays null until the menu exists, so counts arriving through setBellCount
        // before then are dropped by the safe call.
        bellActionView = menu.findItem(R.id.action_notification).actionView as BellActionView
        bellActionView?.setOnClickListener {
            onNotificationClick()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_dashboard_people
    }

    override fun onAttach(context: Context) {
        // Registering on attach and removing on detach keeps the activity from calling
        // setBellCount on a fragment that has gone.
        super.onAttach(context)
        (requireActivity() as? DashboardActivity)?.setBellListener(this)
    }

    override fun onDetach() {
        (activity as? DashboardActivity)?.removeBellListener(this)
        super.onDetach()
    }

    override fun setBellCount(count: Int) {
        bellActionView?.setCounter(count)
    }

    private fun setupRecyclerView() {
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )

        adapter = CandidatesAdapter { candidate: CandidateItem ->
            trackCandidateItemClick()
            // The view model's uuid is passed together with the tapped candidate's uuid to open
            // the candidate screen.
            CandidateActivity.start(activity, peopleViewModel.uuid, candidate.uuid)
        }
        binding.recyclerView.adapter = adapter
        setupScrollListener()
        binding.retryButton.setOnClickListener {
            onReloadClick()
        }
    }

    private fun setupScrollListener() {
        // submitCandidates calls this after every successful load, and the null check stops
        // duplicate listeners from stacking on the recycler view.
        if (scrollListener == null) {
            val linearLayoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
            scrollListener = EndlessScrollListener(linearLayoutManager) {
                peopleViewModel.getPeopleListNextPage()
            }
            binding.recyclerView.addOnScrollListener(scrollListener as EndlessScrollListener)
        }
    }

    private fun onReloadClick() {
        peopleViewModel.getPeopleList()
    }

    // Drop the paging listener so it is created again once the fresh list arrives.
    private fun onRefresh() {
        scrollListener?.let { binding.recyclerView.removeOnScrollListener(it) }
        scrollListener = null
        // This reloads with the no-argument call, the same one used by init and retry.
        peopleViewModel.getPeopleList()
    }

    private fun onNotificationClick() {
        trackNotificationClick()
        requireActivity().startActivity(Intent(requireActivity(), HiringNotificationActivity::class.java))
    }

    private fun trackNotificationClick() {
        val params = mutableMapOf(
            AnalyticsParams.commonParam(),
            if ((bellActionView?.counter ?: 0) != 0) AnalyticsParams.hasNotificationsParam() else AnalyticsParams.noNotificationsParam()
        )
        AnalyticsTracker.track(AnalyticsEvent.USER_CLICKED_NOTIFICATION, params)
    }

    private fun trackCandidateItemClick() {
        AnalyticsTracker.track(AnalyticsEvent.USER_CLICKED_CANDIDATE_ITEM, mapOf(AnalyticsParams.commonParam()))
    }

    private fun trackCandidatesClick() {
        // This runs once per init, so it records each time the list is set up, not a tap.
        AnalyticsTracker.track(AnalyticsEvent.USER_CLICKED_CANDIDATE, mapOf(AnalyticsParams.commonParam()))
    }

    private fun submitCandidates(items: List<HireLoopListItem>) {
        adapter.submitList(items)
        // After onRefresh clears the listener, this attaches a new one once the fresh items have
        // been submitted.
        setupScrollListener()
    }
}
