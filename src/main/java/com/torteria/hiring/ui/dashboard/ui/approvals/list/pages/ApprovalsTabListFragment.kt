/*
 * Shows one tab of the approvals list. It reads the page type from its arguments and asks the view
 * model to load local approvals for that page. While the view is started, it collects UI events
 * and either shows the empty view or builds a fresh adapter. The item listener comes from
 * newInstance or, if none is set, from the parent fragment when that parent implements
 * ApprovalsListener.
 */
package com.torteria.hiring.ui.dashboard.ui.approvals.list.pages

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.torteria.backoffice.R
import com.torteria.hiring.domain.model.approvals.ApprovalItem
import com.torteria.hiring.ui.base.HiringSessionDataHandler
import databinding.FragmentApprovalsTabsListBinding
import kotlinx.coroutines.flow.collectLatest
import adapter.ApprovalsListener
import adapter.JobsAdapter
import com.torteria.android.shared.ui.base.BaseFragment
import ui.ApprovalDetailsUiEvent

class ApprovalsTabListFragment : BaseFragment<FragmentApprovalsTabsListBinding, ApprovalsTabListViewModel>() {
    lateinit var hiringSessionDataHandler: HiringSessionDataHandler
    override fun getDataHandler(): HiringSessionDataHandler = hiringSessionDataHandler

    override fun getLayoutId() = R.layout.fragment_approvals_tabs_list

    val fragmentViewModel: ApprovalsTabListViewModel by viewModels()
    override fun getViewModel(): ApprovalsTabListViewModel = fragmentViewModel

    lateinit var adapter: JobsAdapter

    private var listener: ApprovalsListener? = null

    override fun initViews() {
        // A missing arguments bundle or key falls back to page type 0.
        val pageType = arguments?.getInt(KEY_PAGE_TYPE) ?: 0
        getViewModel().getSpecificLocalApprovals(pageType)

        binding.pageType = pageType


        // Collection pauses while the view is below STARTED, and collectLatest drops the handling
        // of an older event when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            getViewModel().uiEventFlow.collectLatest { event ->
                when (event) {
                    is ApprovalDetailsUiEvent.ApprovalsLoaded -> {
                        if (event.approvals.isEmpty()) {
                            binding.emptyView.visibility = View.VISIBLE
                            // Detaching the adapter clears rows left over from an earlier
                            // non-empty load.
                            binding.recyclerView.adapter = null
                        } else {
                            binding.emptyView.visibility = View.GONE
                            showApprovals(event.approvals, pageType)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    private fun showApprovals(approvals: List<ApprovalItem>, pageType: Int) {
        // The parent fragment is used only when no listener was set; if it does not implement
        // ApprovalsListener, the adapter gets null.
        if (listener == null && parentFragment is ApprovalsListener) {
            listener = parentFragment as? ApprovalsListener
        }
        // Each load builds a new adapter that replaces the field and the RecyclerView's adapter.
        adapter = JobsAdapter(pageType, listener).apply {
            setItems(approvals)
        }
        binding.recyclerView.adapter = adapter
    }

    companion object {
        private const val KEY_PAGE_TYPE = "pageType"

        fun newInstance(pageType: Int, listener: ApprovalsListener): ApprovalsTabListFragment {
            val fragment = ApprovalsTabListFragment()
            val args = Bundle()
            args.putInt(KEY_PAGE_TYPE, pageType)
            fragment.arguments = args
            // The listener is kept in a plain field, not in the arguments bundle.
            fragment.listener = listener
            return fragment
        }
    }
}
