/*
 * Shows a list of job filter options, lets the user toggle them, and applies or resets the
 * selection through the view model. Each tap on an option is sent to the view model, and the reset
 * menu action and submit button also hand off to it. The screen reacts to the view model's event
 * flow while the view is at least STARTED. ShowFilterOptions sets the action bar title and fills
 * the list, and SelectionApplied sets result 1 on the activity and leaves the screen.
 */
package com.torteria.hiring.ui.dashboard.ui.jobs.filter

import com.torteria.android.shared.ui.base.BaseFragment
import jobsfilter.JobsFilterEvent
import filters.JobsFiltersOptionFragmentArgs
import android.os.Bundle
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
import com.torteria.backoffice.R
import com.torteria.hiring.domain.model.jobs.JobsFilterOption
import com.torteria.hiring.ext.capitalizeEachWord
import com.torteria.hiring.ui.base.HiringSessionDataHandler
import extensions.setVisible
import databinding.FragmentJobsFiltersOptionBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import adapters.FilterOptionsAdapter

class JobsFiltersOptionFragment : BaseFragment<FragmentJobsFiltersOptionBinding, JobsFiltersOptionViewModel>() {
    private val viewModelDelegate: JobsFiltersOptionViewModel by viewModels()
    /**
     * Hands BaseFragment the view model scoped to this fragment.
     */
    override val viewModel: JobsFiltersOptionViewModel
        get() = viewModelDelegate

    private val args: JobsFiltersOptionFragmentArgs by navArgs()

    /**
     * Built once per fragment instance and reused when the view is recreated, so it outlives any
     * single RecyclerView.
     */
    private val adapterDelegate: FilterOptionsAdapter by lazy {
        FilterOptionsAdapter(::toggleJobsFilterOption)
    }
    val adapter: FilterOptionsAdapter
        get() = adapterDelegate

    @Inject
    lateinit var hiringSessionDataHandler: HiringSessionDataHandler

    override fun getLayoutId(): Int = R.layout.fragment_jobs_filters_option

    override fun getSessionDataHandler(): HiringSessionDataHandler {
        return hiringSessionDataHandler
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment's onCreateOptionsMenu is not called.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first leaves only the jobs_filters items in the menu.
        menu.clear()
        inflater.inflate(R.menu.jobs_filters, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The reset action is consumed by returning true; any other item falls through to
            // super.
            R.id.action_reset_filters -> viewModel.resetSelection().apply { return true }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun setupViews() {
        with(bindingObject) {
            btnSubmit.isEnabled = true
            btnSubmit.setOnClickListener {
                onSubmitClick()
            }
            rvFilterOptions.adapter = adapter
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection pauses below STARTED and resumes on restart, so events are handled only
            // while the screen is visible.
            viewModel.eventFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collectLatest { event ->
                when(event) {
                    JobsFilterEvent.SelectionApplied -> {
                        activity?.setResult(1)
                        // Finish the hosting activity when there is nothing to go back to
                        if (findNavController().previousBackStackEntry == null) {
                            activity?.finish()
                        } else {
                            findNavController().popBackStack()
                        }
                    }
                    is JobsFilterEvent.ShowFilterOptions -> {
                        val capitalizeFilterName = event.title.capitalizeEachWord()
                        val activity = (activity as? AppCompatActivity)
                        val actionBar = activity?.supportActionBar
                        actionBar?.title = capitalizeFilterName
                        adapter.submitList(event.optionList)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Drops the adapter from the destroyed view's RecyclerView, since the adapter lives on
        // with the fragment.
        bindingObject.rvFilterOptions.adapter = null
        super.onDestroyView()
    }

    private fun onSubmitClick() {
        bindingObject.pbLoading.setVisible(true)
        with(bindingObject.btnSubmit) {
            // Disabled before applying so a second tap cannot send the selection again while
            // loading shows.
            isClickable = false
            isEnabled = false
        }
        viewModel.applySelection()
    }

    private fun toggleJobsFilterOption(item: JobsFilterOption) {
        // The view model takes a list, so the single tapped option is wrapped in one.
        viewModel.selectJobFilterOption(listOf(item))
    }
}
