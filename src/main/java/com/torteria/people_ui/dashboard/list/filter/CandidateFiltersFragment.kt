/*
 * Shows the available candidate filters in a list and opens a filter's option screen when one is
 * tapped. The base class supplies the binding and the toolbar, and reads the view model, layout,
 * session handler and toolbar icon and colours from the overrides here. setupViews collects the
 * view model's filter flow into the adapter while the view is at least STARTED. Every emission
 * also ends the swipe-refresh spinner, and a swipe asks the view model to load the filters again.
 */
package com.torteria.people_ui.dashboard.list.filter

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import app.adapter.CandidateFiltersAdapter
import app.databinding.CandidatesListBaseBinding
import app.session.SrSessionHandler
import com.torteria.peopleDomain.model.hiring.list.filter.CandidateFilter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@SuppressLint("RestrictedApi")
@AndroidEntryPoint
class CandidateFiltersFragment
    : Hilt_CandidateFiltersFragment<CandidatesListBaseBinding, CandidateFiltersViewModel>() {
    @Inject
    lateinit var srSessionHandler: SrSessionHandler

    private val filtersViewModel: CandidateFiltersViewModel by viewModels()
    private val navArgs: CandidateFiltersFragmentArgs by navArgs()

    // Kept on the fragment rather than the view, so the same adapter is reattached whenever
    // setupRecyclerView runs on a new view.
    private val adapter: CandidateFiltersAdapter by lazy {
        CandidateFiltersAdapter(this::navigateToCandidateFilterDetails)
    }

    override val viewModel: CandidateFiltersViewModel
        get() = filtersViewModel

    override fun getLayoutResId(): Int = app.resources3.LayoutResources.fragment_candidates_filters

    override val sessionHandler: SrSessionHandler
        get() = srSessionHandler

    override fun getNavigationIcon(): Int = app.resources.Drawables.ic_black_arrow_back_24
    override fun getNavigationIconColor(): Int? = app.resources.Colors.monsoon

    override fun getTitleColor(): Int = app.resources.Colors.black_cow

    override fun setupViews() {
        // Sets the title on the host activity's action bar, replacing the one setupToolbar set
        // there.
        val title = (activity as? AppCompatActivity)?.supportActionBar
        title?.title = getString(app.resources3.StringResources.candidates_filters_title)

        setupRecyclerView()

        // flowWithLifecycle pauses collection below STARTED, and collectLatest drops unfinished
        // work when a newer list arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.observeCandidateFilters()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collectLatest {
                    binding.swipeRefresh.isRefreshing = false

                    adapter.setItems(it)

                }
        }

        binding.swipeRefresh.setOnRefreshListener {
            viewModel.getCandidateFilters()
        }
    }

    private fun navigateToCandidateFilterDetails(candidateFilter: CandidateFilter) {
        // Navigates only from the list destination; a second quick tap after leaving it would
        // otherwise use an action the new destination lacks, and navigate would throw.
        findNavController().currentDestination?.let {
            if (it.id == app.resources3.IdResources.candidates_filters_fragment) {
                findNavController().navigate(
                    CandidateFiltersFragmentDirections.navigateToCandidatesFiltersOptionsFragment(
                        candidateFilter.key
                    )
                )
            }
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.adapter = adapter

        // Adds the divider only once, so running this again on the same RecyclerView does not
        // stack dividers.
        if (binding.recyclerView.itemDecorationCount == 0) {
            binding.recyclerView.addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL
                )
            )
        }
    }
}
