/*
 * Shows one page of an approval's details in a RecyclerView, picked by an integer page type stored
 * in the fragment arguments. The view model is shared with the parent fragment, so sibling pages
 * observe the same events. This page asks it to load the approval by id, then builds a fresh
 * adapter for labels, approvers or comments on each Loaded event. Any other event shows a short
 * warning toast. Create it through newInstance, because setupViews calls requireArguments, which
 * throws when no arguments were set.
 */
package com.torteria.hiring.ui.dashboard.ui.approvals.details.pages

import android.os.Bundle
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import approvers.ApproversAdapter
import com.torteria.android.shared.ui.base.BaseFragment
import com.torteria.backoffice.R
import com.torteria.hiring.ui.base.HiringSessionDataHandler
import com.torteria.hiring.ui.dashboard.ui.approvals.details.ApprovalDetailsViewModel
import comments.CommentsAdapter
import databinding.FragmentApprovalPageBinding
import decorations.DividerDecoration
import `in`.j1_2
import `in`.t1_2
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import labels.LabelsAdapter
import profile.HiringUserProfile
import ui.ApprovalDetailsUiEvent

class ApprovalPageFragment : BaseFragment<FragmentApprovalPageBinding, ApprovalDetailsViewModel>() {

    override fun getLayoutRes() = R.layout.fragment_approval_page
    /**
     * Scoped to requireParentFragment, so this fragment must be hosted as a child fragment, and
     * every page under the same parent shares one instance and its loaded data.
     */
    val viewModel by viewModels<ApprovalDetailsViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    @Inject
    lateinit var hiringSessionDataHandler: HiringSessionDataHandler
    override fun provideSessionDataHandler(): HiringSessionDataHandler = hiringSessionDataHandler

    @Inject
    lateinit var hiringUserProfile: HiringUserProfile

    override fun setupViews() {
        setupRecyclerView()
        registerObservers()
        // Runs after the observer is registered; without an id argument no load is requested and
        // no adapter is ever set.
        requireArguments().getString(APPROVAL_ID_EXTRA)?.let { viewModel.loadLocalApprovalDetails(it) }
    }

    override fun provideViewModel() = viewModel

    private fun registerObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle collects only while the view is at least STARTED, and
            // collectLatest cancels handling of an event once a newer one arrives.
            viewModel.uiEvents.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collectLatest {
                t1_2.g(j1_2.g.Q())
                when (it) {
                    is ApprovalDetailsUiEvent.Loaded -> {
                        // getInt returns 0 when the key is missing, so 1 gives labels, 2 gives
                        // approvers, and any other value, missing included, falls through to
                        // comments.
                        when (requireArguments().getInt(PAGE_TYPE_EXTRA)) {
                            1 -> {
                                val adapter = LabelsAdapter()
                                binding.recyclerView.adapter = adapter
                                adapter.submitList(it.details.labels)
                            }
                            2 -> {
                                // The adapter receives the current user's id, or null when there
                                // is no current user.
                                val adapter = ApproversAdapter(hiringUserProfile.getCurrentUser()?.id)
                                binding.recyclerView.adapter = adapter
                                adapter.submitList(it.details.approvers)
                            }
                            else -> {
                                val adapter = CommentsAdapter()
                                binding.recyclerView.adapter = adapter
                                // The no-comments message is only updated on the comments page.
                                binding.tvNoComments.isVisible = it.details.comments.isEmpty()
                                adapter.submitList(it.details.comments)
                            }
                        }
                    }
                    else -> {
                        // Every event other than Loaded shows the same warning, whatever its type.
                        Toast.makeText(context, requireContext().getString(R.string.dialog_msg_warning_1), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    private fun setupRecyclerView() {
        // Adds a divider between rows; this runs on each setupViews call.
        binding.recyclerView.addItemDecoration(DividerDecoration(requireActivity(), 1))
    }

    companion object {
        const val APPROVAL_ID_EXTRA = "approvalId"
        const val PAGE_TYPE_EXTRA = "pageType"
        /**
         * Stores both values in the arguments Bundle so they are available again when the fragment
         * is recreated.
         */
        fun newInstance(approvalId: String, pageType: Int): ApprovalPageFragment {
            val fragment = ApprovalPageFragment()
            fragment.arguments = Bundle().apply {
                putString(APPROVAL_ID_EXTRA, approvalId)
                putInt(PAGE_TYPE_EXTRA, pageType)
            }
            return fragment
        }
    }
}
