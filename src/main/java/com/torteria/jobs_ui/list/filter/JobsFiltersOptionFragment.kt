/*
 * Shows the options of one jobs filter and lets the user toggle, reset and apply them. Row taps,
 * the reset menu item and the apply button all forward to the view model, and the fragment
 * collects the view model's selectionEvents while its view is at least started. A Loaded state
 * sets the action bar title and the adapter's list. An Empty state sets a result on the activity
 * and leaves the screen.
 */
package com.torteria.jobs_ui.list.filter

import android.app.Activity
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding2.JobsFiltersOptionsBinding
import app.jobs.res.LayoutIds
import app.jobs.res.NavigationGraphIds
import app.jobs.res.ViewIds
import app.resources.Colors
import app.resources.Drawables
import app.session.SrSessionHandler
import com.torteria.core_ui.bindingAdapter.bindInvisibility
import com.torteria.core_ui.ext.capitalizeFirst
import com.torteria.jobs_domain.list.filter.JobsFilterOption
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jobs.filter.JobsFilterOptionAdapter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class JobsFiltersOptionFragment : HiltJobsFiltersOptionFragment<JobsFiltersOptionsBinding, JobsFiltersOptionViewModel>() {

    @Inject
    lateinit var srSessionHandler: SrSessionHandler

    override val viewModel: JobsFiltersOptionViewModel by viewModels()

    private val navArgs: JobsFiltersOptionFragmentArgs by navArgs()

    /**
     * Lazy, so the adapter is built on first use in setupViews; each row tap calls
     * toggleJobsFilterOption.
     */
    private val adapter by lazy {
        JobsFilterOptionAdapter(::toggleJobsFilterOption)
    }

    override fun getLayoutResId(): Int = LayoutIds.fragment_jobs_filters_option

    override val sessionHandler: SrSessionHandler
        get() = srSessionHandler

    fun provideViewModel(): JobsFiltersOptionViewModel = viewModel

    override fun getTitleColor(): Int? = Colors.black_cow

    override fun getNavigationIcon(): Int = Drawables.ic_black_arrow_back_24

    override fun getNavigationIconColor(): Int? = Colors.monsoon

    override fun setupViews() {
        // Enabled here because onApplyClick disables this view.
        bindingObject.mEmptyText.isEnabled = true
        bindingObject.mEmptyText.setOnClickListener(::onApplyClick)
        bindingObject.mOptionsRecycler.adapter = adapter
        // The view lifecycle scope ends collection when the view is destroyed. flowWithLifecycle
        // pauses it below STARTED, and collectLatest cancels handling of an older state once a
        // newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectionEvents
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collectLatest { filtersState ->
                    when (filtersState) {
                        JobsFiltersState.Empty -> {
                            // The result is set before leaving, so the caller gets it whether the
                            // activity finishes or only this entry is popped.
                            activity?.setResult(Activity.RESULT_FIRST_USER)
                            findNavController().run {
                                // With no earlier entry there is nothing to pop to, so the
                                // whole activity is closed instead.
                                if (previousBackStackEntry == null) {
                                    activity?.finish()
                                } else {
                                    popBackStack()
                                }
                            }
                        }
                        is JobsFiltersState.Loaded -> {
                            (activity as? AppCompatActivity)?.supportActionBar?.title = filtersState.jobsFilterTitle.capitalizeFirst()
                            adapter.submitList(filtersState.jobOptions)
                        }
                    }
                }
        }
    }

    override fun configureMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(NavigationGraphIds.jobs_filters, menu)
    }

    override fun onMenuItemClicked(menuItem: MenuItem) {
        // The base handling runs first. Only the reset item is matched here, and other ids get no
        // further action.
        super.onMenuItemClicked(menuItem)
        when (menuItem.itemId) {
            ViewIds.action_reset_filters -> viewModel.resetSelection()
        }
    }

    private fun onApplyClick(view: View) {
        // Showing progress and turning off the button keeps repeated taps from calling
        // applySelection again while it runs.
        bindingObject.mProgress.bindInvisibility(true)
        bindingObject.mEmptyText.isClickable = false
        bindingObject.mEmptyText.isEnabled = false
        viewModel.applySelection()
    }

    private fun toggleJobsFilterOption(option: JobsFilterOption) {
        // The view model takes a list, so the tapped option is wrapped in a one-element list.
        viewModel.selectJobFilterOption(listOf(option))
    }
}
