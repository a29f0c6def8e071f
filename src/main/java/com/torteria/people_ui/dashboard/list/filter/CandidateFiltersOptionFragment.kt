/*
 * Shows the options of one candidate filter as a searchable list where the user can toggle
 * options, reset the selection or apply it. The view model drives the screen through two flows:
 * `filterOptions` fills the adapter, the action bar title and the empty text, while `events`
 * signals when to leave. Typing in the query field, tapping an option and pressing apply are all
 * forwarded to the view model. Both observers and listeners are attached in `setupViews`.
 */
package com.torteria.people_ui.dashboard.list.filter

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.FiltersBaseBinding
import app.resources.Colors
import app.resources.Drawables
import app.resources3.IdResources
import app.resources3.LayoutResources
import app.resources3.XmlResources
import app.session.SrSessionHandler
import com.torteria.core_ui.bindingAdapter.bindInvisibility
import com.torteria.core_ui.bindingAdapter.bindVisibility
import com.torteria.core_ui.ext.capitalizeFirst
import com.torteria.peopleDomain.model.hiring.list.filter.CandidateFilterOption
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import adapters.CandidateFilterOptionsAdapter

@AndroidEntryPoint
class CandidateFiltersOptionFragment :
    Hilt_CandidateFiltersOptionFragment<FiltersBaseBinding, CandidateFiltersOptionViewModel>() {

    @Inject
    lateinit var srSessionHandler : SrSessionHandler

    override val sessionHandler : SrSessionHandler
        get() = srSessionHandler

    private val optionViewModel : CandidateFiltersOptionViewModel by viewModels()
    private val navArgs by navArgs<CandidateFiltersOptionFragmentArgs>()
    /**
     * Created on first access in `setupViews`; each option tap goes to
     * `toggleCandidateFilterOption`.
     */
    private val adapter by lazy {
        CandidateFilterOptionsAdapter(::toggleCandidateFilterOption)
    }

    override fun configureMenu(menu : Menu, menuInflater : MenuInflater) {
        menuInflater.inflate(XmlResources.candidate_filters, menu)
    }

    override fun getLayoutResId() = LayoutResources.fragment_candidates_filters_option

    override val viewModel: CandidateFiltersOptionViewModel
        get() = optionViewModel

    override fun getNavigationIconColor() : Int? = Colors.monsoon

    override fun getTitleColor() : Int? = Colors.black_cow

    override fun getNavigationIcon() : Int = Drawables.ic_black_arrow_back_24

    override fun setupViews() {
        // Re-enabled here because the apply click disables the button and nothing else in this
        // fragment turns it back on.
        bindingObject.applyButton.isEnabled = true
        bindingObject.optionsList.adapter = adapter
        registerObservers()
        setupListeners()
    }

    override fun onMenuItemClicked(menuItem : MenuItem) {
        super.onMenuItemClicked(menuItem)
        when (menuItem.itemId) {
            // Reset is the only menu item handled here; every item is passed to the superclass
            // first.
            IdResources.action_reset_filters -> viewModel.resetSelection()
        }
    }

    private fun registerObservers() {
        // Collects only while the view lifecycle is at least STARTED, and `collectLatest` drops
        // unfinished handling when a newer state arrives. States other than `OptionsWithSelection`
        // are ignored, so the screen keeps its previous content.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.filterOptions
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collectLatest { state ->
                    if (state is CandidateFilterUiState.OptionsWithSelection) {
                        val title = state.candidateFilterTitle.capitalizeFirst()
                        val activityTitle = (activity as? AppCompatActivity)?.supportActionBar
                        activityTitle?.title = title
                        adapter.submitList(state.filterOptions)
                        // Undoes the progress change made by the apply click when a fresh option
                        // list arrives.
                        bindingObject.loadingProgress.bindInvisibility(false)
                        // The empty text reflects only this state's list, for example after a
                        // query that matches nothing.
                        bindingObject.emptyText.bindVisibility(state.filterOptions.isEmpty())
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collectLatest { option ->
                    if (option == CandidateFilterState.Empty) {
                        // Only the `Empty` event leaves the screen. The result is set before
                        // leaving, so it is in place whether the activity finishes or the fragment
                        // just pops back.
                        activity?.setResult(Activity.RESULT_FIRST_USER)
                        // Without an earlier entry there is nothing to go back to, so the activity is closed
                        if (findNavController().previousBackStackEntry == null) {
                            activity?.finish()
                        } else {
                            findNavController().navigateUp()
                        }
                    }
                }
        }
    }

    private fun setupListeners() {
        bindingObject.applyButton.setOnClickListener {
            bindingObject.loadingProgress.bindInvisibility(true)
            // Both flags are cleared so repeated taps cannot call `applySelection` again while it
            // runs.
            bindingObject.applyButton.isClickable = false
            bindingObject.applyButton.isEnabled = false
            viewModel.applySelection()
        }
        bindingObject.queryInput.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text : CharSequence?, start : Int, before : Int, count : Int) {
                // Sends the whole current text on every change, with null turned into an empty
                // string.
                viewModel.setQuery(text?.toString().orEmpty())
            }

            override fun beforeTextChanged(
                    text : CharSequence?, start : Int, count : Int, after : Int
            ) {}

            override fun afterTextChanged(editable : Editable?) {}
        })
    }

    private fun toggleCandidateFilterOption(option : CandidateFilterOption) {
        // A single tapped option is wrapped in a one-element list because the view model takes a
        // list of options.
        viewModel.selectCandidateFilterOption(listOf(option))
    }
}
