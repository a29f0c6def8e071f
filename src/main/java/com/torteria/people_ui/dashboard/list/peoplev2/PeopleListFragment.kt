/*
 * Shows a paged, searchable list of candidates with filter chips and routes taps to candidate
 * details or the filters screen. setupViews binds the view model, attaches the adapter and a
 * load-more scroll listener, then collects candidatesState. A list state refills the adapter, and
 * a filter state rebuilds the chips. Chips open CandidateFiltersActivity through activityLauncher,
 * and a RESULT_FIRST_USER result triggers a new search. The nullable scrollListener is shared
 * state: pull-to-refresh detaches and clears it, and the next list update attaches a fresh one.
 */
package com.torteria.people_ui.dashboard.list.peoplev2

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import app.candidates.list.CandidateListAdapter
import app.databinding.ChipCandidatesFilterBinding
import app.databinding.PeopleListV2Binding
import app.deeplink.DeepLink
import app.deeplink.R.id as NavigationIds
import app.resources.Colors
import app.resources.Drawables
import app.resources3.ColorResources
import app.resources3.IdResources
import app.resources3.LayoutResources
import app.resources3.StringResources
import app.resources3.XmlResources
import app.search.menu.bindSearchView
import app.session.SrSessionHandler
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import analytics.AnalyticsParams
import com.google.android.material.chip.Chip
import com.google.gson.Gson
import com.torteria.analyticsDomain.model.AnalyticsEvent
import com.torteria.analyticsUi.AnalyticsHub
import com.torteria.appFeatureFlagDomain.model.AppFeature
import com.torteria.appFeatureFlagDomain.usecase.AppFeatureFlag
import com.torteria.core_ui.ext.capitalizeFirst
import com.torteria.core_ui.ext.showKeyboard
import com.torteria.core_ui.util.LoadMoreScrollListener
import com.torteria.navigation.navigateToDeepLink
import app.core.defaults.CandidateListEntry
import com.torteria.peopleDomain.model.hiring.list.CandidateItem
import com.torteria.peopleDomain.model.hiring.list.filter.CandidateFilter
import com.torteria.people_ui.dashboard.list.filter.CandidateFiltersActivity
import com.torteria.people_ui.dashboard.list.filter.CandidateFiltersActivityArgs
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PeopleListFragment :
    Hilt_PeopleListV2Fragment<PeopleListV2Binding, PeopleListViewModel>() {

    private val peopleViewModel: PeopleListViewModel by viewModels()
    /**
     * Null means no listener is attached; setupRecyclerViewScrollListener only creates one while
     * this is null.
     */
    private var scrollListener: LoadMoreScrollListener? = null

    @Inject
    lateinit var srSessionHandler: SrSessionHandler

    @Inject
    lateinit var appFeatures: AppFeatureFlag
    override val viewModel: PeopleListViewModel
        get() = peopleViewModel

    override val sessionHandler: SrSessionHandler
        get() = srSessionHandler

    fun needAuth(): Boolean {
        return false
    }

    /**
     * A fragment field, so it outlives view recreation and keeps its items. A tap logs analytics
     * first, then opens the selected application's uuid, falling back to the candidate's own uuid
     * when that is null.
     */
    private val adapter: CandidateListAdapter by lazy {
        CandidateListAdapter { candidate ->
            updateCandidateItemEvent()
            navigateToCandidateActivity(candidate.selectedApplicationUuid ?: candidate.uuid)
        }
    }


    /**
     * Registered as a field initializer because launchers must be registered before the fragment
     * is created; registering later throws.
     */
    private val activityLauncher = registerForActivityResult(
        StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A plain OK result leaves the list untouched; only RESULT_FIRST_USER reloads it.
            return@registerForActivityResult
        }

        // The filters screen reports result code 1; reload the list then
        if (result.resultCode == Activity.RESULT_FIRST_USER) {
            viewModel.applySearch(true)
        }
    }

    override fun getLayoutResId() = LayoutResources.fragment_dashboard_people_v2

    private fun updateCandidates(peopleList: List<CandidateListEntry>) {
        // Re-attaches the load-more listener, since a pull-to-refresh cleared it before this list
        // arrived.
        adapter.submitList(peopleList)
        setupRecyclerViewScrollListener()
    }

    private fun renderFilterChips(candidatesFilters: List<CandidateFilter>) {
        // Chips are rebuilt from scratch on each filter state, so stale chips never remain.
        binding.filtersGroup.removeAllViews()
        val currentChips: MutableList<Chip> = ArrayList(10)

        // The first five filters each get their own chip. For example, eight filters give five
        // chips plus one "more" chip covering the other three. inflate with attachToParent true
        // already adds each chip to the group.
        candidatesFilters.take(5).forEach { filter ->
            val chip = ChipCandidatesFilterBinding.inflate(
                layoutInflater, binding.filtersGroup, true
            ).root
            bindFilterChip(chip, filter)
            currentChips.add(chip)
        }

        val moreFilters = candidatesFilters.drop(5)
        // With five filters or fewer, no "more" chip is shown.
        if (moreFilters.any()) {
            val chip = ChipCandidatesFilterBinding.inflate(
                layoutInflater, binding.filtersGroup, true
            ).root
            bindMoreFiltersChip(chip, moreFilters)
        }
    }

    private fun navigateToCandidateActivity(uuid: String) {
        // Runs in the view's coroutine scope because reading the feature flag suspends. It returns
        // quietly when the fragment has no activity.
        viewLifecycleOwner.lifecycleScope.launch {
            val navController = Navigation.findNavController(
                activity ?: return@launch, NavigationIds.nav_host_fragment
            ) ?: return@launch

            val isCandidateDetailsV2 =
                appFeatures.isFeatureAvailable(AppFeature.DASHBOARD_CANDIDATE_DETAIL_V2).first()

            val deepLink = if (isCandidateDetailsV2) {
                DeepLink.CandidateDetails2(
                    startingCandidateId = uuid,
                    candidateInfoList = Gson().toJson(viewModel.candidates.toTypedArray())
                )
            } else {
                DeepLink.CandidateDetails(
                    startingCandidateId = uuid,
                    candidateInfoList = Gson().toJson(viewModel.candidates.toTypedArray())
                )
            }
            navController.navigateToDeepLink(deepLink)
        }
    }


    private fun openFilters(filterKeys: List<String>) {
        // The event depends only on key count. The "more" chip holding exactly one extra filter,
        // as with six filters in total, sends one key and is logged as a plain filter click.
        updateFilterEvent(filterKeys.size > 1)
        // Filter keys travel to the filters screen as a single JSON array string inside the args
        // bundle.
        val bundle = CandidateFiltersActivityArgs.Builder(Gson().toJson(filterKeys.toTypedArray()))
            .build()
            .toBundle()
        Intent(context, CandidateFiltersActivity::class.java).apply {
            putExtras(bundle)
        }.let {
            activityLauncher.launch(it)
        }
    }

    private fun updateCandidateItemEvent() {
        AnalyticsHub.trackEventWithAttributes(
            event = AnalyticsEvent.USER_CLICKED_CANDIDATE_ITEM,
            mapOf(AnalyticsParams.dashboardScreen)
        )
    }

    private fun updateFilterEvent(isMoreFiltersEvent: Boolean) {
        AnalyticsHub.trackEventWithAttributes(
            if (isMoreFiltersEvent) AnalyticsEvent.USER_CLICKED_CANDIDATE_FILTER_MORE_ITEM else AnalyticsEvent.USER_CLICKED_CANDIDATE_FILTER,
            mapOf(AnalyticsParams.dashboardScreen)
        )
    }

    /**
     * Marks a chip as having active selections with a tinted close icon, stroke and background.
     * Callers attach the close-icon listener separately.
     */
    private fun Chip.styleFilterChip() {
        closeIcon = ContextCompat.getDrawable(
            requireContext(), Drawables.ic_baseline_close_24
        )
        closeIcon?.setTint(
            ContextCompat.getColor(
                requireContext(), Colors.gravel
            )
        )
        chipStrokeColor = ColorStateList.valueOf(
            ContextCompat.getColor(
                requireContext(), Colors.la_salle_green
            )
        )
        chipBackgroundColor = ColorStateList.valueOf(
            ContextCompat.getColor(
                requireContext(), ColorResources.candidates_filters_chips_selected
            )
        )
    }

    override fun setupViews() {
        binding.setViewModel(viewModel)
        // The list and its listener are set up before observers start, so the first emitted state
        // finds the adapter in place.
        setupList()
        registerObservers()
        setupRefresh()
        // Searches only when the adapter is empty. A recreated view that reuses the retained
        // adapter keeps its items without a new search.
        if (adapter.itemCount == 0) {
            viewModel.applySearch(refreshFilters = true, query = "")
        }
    }

    private fun setupRefresh() {
        binding.swipeRefresh.setOnRefreshListener {
            // Drops the current listener so that updateCandidates attaches a new one once the
            // refreshed list arrives.
            scrollListener?.let { binding.peopleList.removeOnScrollListener(it) }
            scrollListener = null
            viewModel.applySearch(true)
        }
    }

    private fun setupList() {
        binding.peopleList.adapter = adapter
        setupRecyclerViewScrollListener()
        // Retries the search with the view model's default arguments.
        binding.reloadText.setOnClickListener {
            viewModel.applySearch()
        }
    }

    override fun onMenuItemClicked(menuItem: MenuItem) {
        super.onMenuItemClicked(menuItem)
        // Focuses the search action view and opens the keyboard as soon as the item is tapped.
        if (menuItem.itemId == IdResources.action_search) {
            menuItem.actionView?.requestFocus()
            menuItem.actionView?.showKeyboard()
        }
    }

    override fun configureMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(XmlResources.dashboard_candidate, menu)
        val searchMenuItem: MenuItem? = menu.findItem(IdResources.action_search)
        if (searchMenuItem != null) {
            val searchHint = getString(StringResources.candidate_page_search_candidates)
            val iconColor = ContextCompat.getColor(
                requireContext(),
                Colors.light_gray
            )
            // Seeds the search field with the current query, or "" when it is null. Each submitted
            // query starts a search, and the binding is tied to the view lifecycle.
            searchMenuItem.bindSearchView(
                searchHint, viewModel.searchQueryFlow.value ?: "", iconColor,
                lifecycle = viewLifecycleOwner.lifecycle
            ) { query ->
                viewModel.applySearch(query = query)
            }
        }
    }

    private fun setupRecyclerViewScrollListener() {
        // This is called from setupList and after every list update, so the null check keeps
        // listeners from stacking. The cast throws if the list does not use a LinearLayoutManager.
        if (scrollListener == null) {
            val layoutManager =
                binding.peopleList.layoutManager as LinearLayoutManager
            scrollListener = LoadMoreScrollListener(layoutManager) { viewModel.loadNextPage() }
            scrollListener?.let { scrollListener ->
                binding.peopleList.addOnScrollListener(scrollListener)
            }
        }
    }

    private fun bindFilterChip(chip: Chip, filter: CandidateFilter, ) {
        // Counts the selected options inside this one filter.
        val selectedOptionsAmount = filter.value.count { it.selected }

        if (selectedOptionsAmount > 0) {
            // Options A (selected), B and C (selected) give a count of 2 and the text "A (+ 1)";
            // only A selected gives "A". With nothing selected, the chip shows the capitalized
            // title, gets no styling and no close action.
            chip.text = if (selectedOptionsAmount == 1) {
                filter.value.first { it.selected }.name
            } else {
                filter.value.first { it.selected }.name + " (+ ${selectedOptionsAmount - 1})"
            }
            chip.styleFilterChip()
            chip.setOnCloseIconClickListener {
                // Closing the chip resets only this filter.
                viewModel.resetFilter(listOf(filter))
            }
        } else {
            chip.text = filter.title.capitalizeFirst()
        }

        chip.setOnClickListener {
            openFilters(listOf(filter.key))
        }
    }

    private fun bindMoreFiltersChip(chip: Chip, moreFilters: List<CandidateFilter>) {
        // Counts filters that have any selected option, not options. Extra filter X with three
        // selections and Y with none give 1.
        val moreFiltersSelectedAmount = moreFilters.count { filter ->
            filter.value.any { option -> option.selected }
        }

        if (moreFiltersSelectedAmount > 0) {
            chip.styleFilterChip()
            chip.setOnCloseIconClickListener {
                // The close icon resets every filter grouped under the "more" chip, not just the
                // selected ones.
                viewModel.resetFilter(moreFilters)
            }
            chip.text = getString(
                StringResources.candidates_filters_option_name_with_number,
                getString(StringResources.candidates_more_filters_chips_label),
                moreFiltersSelectedAmount.toString()
            )
        } else {
            chip.text = getString(StringResources.candidates_more_filters_chips_label)
        }

        // Keys are captured once here, so the click opens exactly the filters this chip was built
        // from.
        val keys = moreFilters.map { it.key }

        chip.setOnClickListener {
            openFilters(keys)
        }
    }

    private fun registerObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection pauses while the view's lifecycle is below STARTED. collectLatest cancels
            // handling of a state once a newer one arrives.
            viewModel.candidatesState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest { candidatesState ->
                    binding.swipeRefresh.isRefreshing = false
                    when (candidatesState) {
                        is PeopleListState.ListFetchSuccess -> {
                            // A null label keeps the previous total text rather than clearing it.
                            candidatesState.pageLabel?.let {
                                binding.totalCandidatesText.text = it
                            }
                            updateCandidates(candidatesState.peopleList)
                        }

                        is PeopleListState.CandidatesFilterFetchSuccess -> {
                            renderFilterChips(candidatesState.candidatesFilters)
                        }

                        else -> {
                            // do nothing
                        }
                    }
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the details or filters screens.
        viewModel.getLocalPeopleList()
    }

    companion object
}
