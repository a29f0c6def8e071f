/*
 * Shows one page of approval items in a list, with the page chosen by the integer "pageType"
 * argument that newInstance stores in the fragment's arguments. setupViews binds the view model,
 * builds the adapter and only then starts collecting the view model's state, so rows always reach
 * an existing adapter. While the view is at least STARTED, each success event either shows the
 * empty text or passes the ApprovalItem rows to the adapter.
 */
package com.torteria.approvals_ui.list.pages

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import app.approvals.ApprovalItemListener
import app.approvals.ApprovalsAdapter
import app.approvals2.ApprovalsTabListBinding
import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import navigation.ApprovalsListEvent.LocalApprovalsItemsSuccess
import navigation.ApprovalsListEvent.NoLocalApprovals
import app.approvals.res.LayoutRes
import app.session.SrSessionHandler
import com.torteria.approvalsDomain.model.ApprovalItem

internal class ApprovalsTabListFragment : ApprovalsTabListBaseFragment<ApprovalsTabListBinding, ApprovalsTabListViewModel>() {
    override fun getLayoutResId(): Int {
        return LayoutRes.fragment_approvals_tabs_list
    }
    override val viewModel: ApprovalsTabListViewModel by viewModels()
    @Inject lateinit var srSessionHandler: SrSessionHandler
    override fun setupViews() {
        binding.setViewModel(viewModel)
        // A missing argument falls back to page 0, the same default the view model uses for this
        // key.
        val pageType = arguments?.getInt("pageType") ?: 0
        setupAdapter(pageType)
        registerObservers()
        binding.setItemCount(pageType)
    }
    override val isHomeAsUpEnabled: Boolean
        get() = false
    private lateinit var adapter: ApprovalsAdapter
    private var listener: ApprovalItemListener? = null
    private fun setupAdapter(pageType: Int) {
        // The adapter is built only when the list has none, so a repeated call keeps the current
        // adapter and its rows.
        if (binding.approvalsList.adapter == null) {
            (binding.approvalsList.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
                false
            binding.approvalsList.setHasFixedSize(false)

            // The listener field is a plain property and is not restored when the system recreates
            // the fragment; the parent fragment then serves as the listener if it implements the
            // interface.
            if (listener == null && parentFragment is ApprovalItemListener) {
                listener = parentFragment as? ApprovalItemListener
            }
            adapter = ApprovalsAdapter(pageType, listener)
            binding.approvalsList.adapter = adapter
        }
    }
    private fun registerObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, when the StateFlow replays
            // its latest value.
            viewModel.state.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    currentCoroutineContext().ensureActive()
                    when (state) {
                        is LocalApprovalsItemsSuccess -> {
                            // An empty result shows the empty text and clears the rows shown before.
                            if (state.approvals.isEmpty()) {
                                binding.emptyText.visibility = View.VISIBLE
                                adapter.submitList(emptyList())
                            } else {
                                binding.emptyText.visibility = View.GONE
                                // Only ApprovalItem entries are shown; elements of any other type
                                // are dropped.
                                adapter.submitList(state.approvals.filterIsInstance<ApprovalItem>())
                            }
                        }
                        // This is the initial state before any page loads, so the view is left
                        // unchanged.
                        NoLocalApprovals -> {
                        }
                        else -> {}
                    }
                }
        }
    }
    override val sessionHandler: SrSessionHandler
        get() = srSessionHandler

    companion object {
        fun newInstance(pageType: Int, listener: ApprovalItemListener): ApprovalsTabListFragment {
            val fragment = ApprovalsTabListFragment()
            val bundle = Bundle()
            bundle.putInt("pageType", pageType)
            fragment.arguments = bundle
            fragment.listener = listener
            return fragment
        }
    }
}
