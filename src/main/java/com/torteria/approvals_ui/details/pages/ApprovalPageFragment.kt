/*
 * Shows one page of an approval's details as a single list, and the pageType argument decides
 * whether that list holds labels, approvers or comments. newInstance puts the approval id and page
 * type into the arguments. setupViews installs the adapter for the page type first, then collects
 * the view model's state. Each ShowApproval event is bound by casting the installed adapter back
 * using the same page type and submitting the matching list. Because bindItems relies on the
 * adapter already being in place, setupRecyclerView must run before registerObservers.
 */
package com.torteria.approvals_ui.details.pages

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.torteria.approvalsDomain.model.ApprovalItem
import approver.ui.ApproverAdapter as ApproversAdapter
import approval.comments.ApprovalCommentsAdapter
import approvals.ApprovalLabelAdapter as ApprovalLabelsAdapter
import com.torteria.core_domain.profile.SRUser
import com.torteria.core_ui.base.LastItemDividerDecoration
import app.approvals2.ApprovalLabelsBinding
import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import navigation.NavigationEvent
import res.R
import app.session.SessionStore
import app.session.SrSessionHandler

class ApprovalPageFragment : ApprovalPageBaseFragment<ApprovalLabelsBinding, ApprovalPageViewModel>() {

    @Inject
    lateinit var srUserSession: SessionStore

    @Inject
    lateinit var srSessionHandler: SrSessionHandler

    override val viewModel by viewModels<ApprovalPageViewModel>()

    companion object {
        // The "approvalId" and "pageType" keys must match the ones read in this class and by the
        // view model's SavedStateHandle. Page type 1 means labels, 2 means approvers, and any
        // other value means comments.
        fun newInstance(approvalId: String, pageType: Int): ApprovalPageFragment {
            return ApprovalPageFragment().apply {
                arguments = Bundle().apply {
                    putString("approvalId", approvalId)
                    putInt("pageType", pageType)
                }
            }
        }
    }

    override val sessionHandler: SrSessionHandler
        get() = srSessionHandler

    val screenViewModel: ApprovalPageViewModel
        get() = viewModel

    override fun getLayoutResId(): Int = R.layout.fragment_approval_page

    override val showNavigation: Boolean?
        get() = null

    override fun setupViews() {
        setupRecyclerView()
        registerObservers()
    }

    fun registerObservers() {
        // Collection runs only while the view is at least STARTED and restarts each time it
        // returns there. Since the state replays its last event, the list is rebound on each
        // restart.
        viewLifecycleOwner.lifecycleScope.launch {
           viewModel.state
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collectLatest {
                    // Throws if collectLatest has already cancelled this block because a newer
                    // event arrived, so a stale item is never bound.
                    currentCoroutineContext().ensureActive()
                    when (it) {
                        is NavigationEvent.ShowApproval -> {
                            bindItems(it.item)
                        }
                        else -> { }
                    }
                }
        }
    }

    /**
     * Each cast must match the adapter type that setupRecyclerView chose for the same page type,
     * or it throws ClassCastException. Only the comments page toggles the empty text.
     */
    private fun bindItems(item: ApprovalItem) {
        val pageType = requireArguments().getInt("pageType")
        when (pageType) {
            1 -> {
                (bindingObject.labelsList.adapter as ApprovalLabelsAdapter).submitList(item.labels)
            }
            2 -> {
                (bindingObject.labelsList.adapter as ApproversAdapter).submitList(item.approvers)
            }
            else -> {
                (bindingObject.labelsList.adapter as ApprovalCommentsAdapter).submitList(item.comments)
                bindingObject.emptyText.isVisible = item.comments.isEmpty()
            }
        }
    }

    private fun setupRecyclerView() {
        val list = bindingObject.labelsList
        list.addItemDecoration(LastItemDividerDecoration(requireActivity(), 1))
        val pageType = requireArguments().getInt("pageType")

        // Page type 1 shows labels, 2 shows approvers, anything else shows comments
        when (pageType) {
            1 -> {
                bindingObject.labelsList.adapter = ApprovalLabelsAdapter()
            }
            2 -> {
                // The id is null when the session user is missing or is not a UserInfo, and the
                // adapter then receives null.
                val userId = (srUserSession.getUser() as? SRUser.UserInfo)?.id
                bindingObject.labelsList.adapter = ApproversAdapter(userId)
            }
            else -> {
                bindingObject.labelsList.adapter = ApprovalCommentsAdapter()
            }
        }
    }
}
