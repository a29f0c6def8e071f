/*
 * Shows the user's approvals in a three-tab ViewPager2 and keeps the tab labels in step with
 * counts from ApprovalsViewModel's event flow. On startup it enables the options menu, starts
 * collecting events and asks for the approvals. A Loading event rebuilds the pager adapter, and a
 * Counts event rebuilds the tab mediator with new label counts. Any other event shows an error
 * snackbar and resets both. Opening an item starts ApprovalDetailsActivity for a result. Whatever
 * that activity returns, the pager is rebuilt and the counts are reloaded, while analytics events
 * record screen, tab, detail and bell clicks.
 */
package com.torteria.hiring.ui.dashboard.ui.approvals.list

import android.content.Intent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import analytics.AnalyticsTracker
import approvals.ApprovalsListener
import approvals.ApprovalsPagerAdapter
import com.torteria.android.shared.ui.base.BaseFragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torteria.backoffice.R
import com.torteria.backoffice.bell.view.BellActionView
import com.torteria.hiring.analytics.domain.model.AnalyticsEvent
import com.torteria.hiring.domain.model.approvals.ApprovalItem
import com.torteria.hiring.ui.base.HiringSessionDataHandler
import com.torteria.hiring.ui.dashboard.ui.approvals.details.ApprovalDetailsActivity
import com.torteria.hiring.ui.notification.HiringNotificationActivity
import com.torteria.hiring.ui.profile.HiringProfileActivity
import databinding.FragmentDashboardApprovalsBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import tracking.AnalyticsParams
import ui.ApprovalDetailsUiEvent

/**
 * Passes itself to ApprovalsPagerAdapter as the ApprovalsListener, so item clicks on any page come
 * back to onApprovalItemClick.
 */
class ApprovalsFragment : BaseFragment<FragmentDashboardApprovalsBinding, ApprovalsViewModel>(),
    ApprovalsListener {

    override val viewModelInstance: ApprovalsViewModel by viewModels()

    override fun getLayoutResId(): Int = R.layout.fragment_dashboard_approvals

    @Inject
    lateinit var hiringSessionDataHandler: HiringSessionDataHandler
    private var bellActionView: BellActionView? = null

    private var pagerAdapter: FragmentStateAdapter? = null
    private var tabMediator: TabLayoutMediator? = null

    /**
     * Registered as a property initializer because AndroidX requires result launchers to be
     * registered before the fragment is created. The result's code and data are ignored.
     */
    private val approvalDetailsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onApprovalResult(result)
    }

    override fun getSessionDataHandler(): HiringSessionDataHandler = hiringSessionDataHandler

    /**
     * Observers are registered before loadApprovals so the collector is already running when the
     * view model emits.
     */
    override fun loadInitialData() {
        setHasOptionsMenu(true)
        registerObservers()
        viewModelInstance.loadApprovals()
        trackScreenView()
    }

    private fun refreshData() {
        // The loading flag set here is cleared by the collector when the next event of any type
        // arrives.
        binding.setLoading(true)
        viewModelInstance.loadApprovals()
    }

    // Tab positions: 0 = your approvals, 1 = pending, 2 = archived
    private fun configureTab(
        yourApprovalsCount: Int,
        pendingCount: Int,
        tab: TabLayout.Tab,
        position: Int
    ) {
        // Positions other than 0 to 2 leave the tab text untouched. For example,
        // yourApprovalsCount = 3 fills R.string.tab_your_approvals with 3, while the archived tab
        // takes no count.
        when (position) {
            0 -> tab.text = getString(R.string.tab_your_approvals, yourApprovalsCount)
            1 -> tab.text = getString(R.string.tab_pending, pendingCount)
            2 -> tab.text = getString(R.string.tab_archived)
        }
    }

    private fun onApprovalResult(result: ActivityResult) {
        // Rebuilding the adapter keeps the current tab, and loadApprovalCount later drives a
        // Counts event that relabels the tabs.
        setupPagerAdapter()
        viewModelInstance.loadApprovalCount()
    }

    private fun onNotificationClick(view: View) {
        trackNotificationClick()
        Intent(requireActivity(), HiringNotificationActivity::class.java).also {
            requireActivity().startActivity(it)
        }
    }

    private fun trackScreenView() {
        AnalyticsTracker.track(
            AnalyticsEvent.USER_CLICKED_APPROVALS,
            mapOf(AnalyticsParams.userRoleParam())
        )
    }

    private fun trackNotificationClick() {
        val baseParams = mutableMapOf(AnalyticsParams.userRoleParam())
        // Before the menu is created bellActionView is null, which counts as zero and so takes the
        // withoutNotifications branch.
        val hasPendingCount = (bellActionView?.getCounter() ?: 0) != 0
        val pendingParam = if (hasPendingCount) {
            AnalyticsParams.withNotifications()
        } else {
            AnalyticsParams.withoutNotifications()
        }
        baseParams += pendingParam
        AnalyticsTracker.track(AnalyticsEvent.USER_CLICKED_NOTIFICATION, baseParams)
    }

    private fun trackApprovalDetailClick(tab: Int, processKind: String?) {
        // The click's position goes through the same 0 to 2 table as tabs. Any other position, or
        // a kind other than the two known strings, returns without tracking anything.
        val tabParam = getTabAnalyticsPair(tab) ?: return
        val processParam = getProcessAnalyticsPair(processKind) ?: return
        AnalyticsTracker.track(
            AnalyticsEvent.USER_CLICKED_APPROVAL_DETAIL,
            mapOf(
                tabParam,
                processParam,
                AnalyticsParams.userRoleParam(),
                AnalyticsParams.approvalDetailSource()
            )
        )
    }

    private fun trackApprovalsTabClick(tab: Int) {
        val tabParam = getTabAnalyticsPair(tab) ?: return
        AnalyticsTracker.track(
            AnalyticsEvent.USER_CLICKED_APPROVALS,
            mapOf(tabParam, AnalyticsParams.userRoleParam(), AnalyticsParams.approvalDetailSource())
        )
    }

    private fun getTabAnalyticsPair(tab: Int): Pair<String, String>? {
        return when (tab) {
            0 -> AnalyticsParams.yourApprovalsTab()
            1 -> AnalyticsParams.pendingTab()
            2 -> AnalyticsParams.archivedTab()
            else -> null
        }
    }

    private fun getProcessAnalyticsPair(processKind: String?): Pair<String, String>? {
        return when (processKind) {
            "JOB_APPROVAL_PROCESS" -> AnalyticsParams.jobApprovalProcess()
            "APPLICANT_OFFER_APPROVAL_PROCESS" -> AnalyticsParams.offerApprovalProcess()
            else -> null
        }
    }

    private fun setupTabs(yourApprovalsCount: Int, pendingCount: Int) {
        // The old mediator is detached first so only the latest one labels the tabs. Counts are
        // captured in the lambda, so new counts need a new mediator.
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab, position ->
            configureTab(yourApprovalsCount, pendingCount, tab, position)
        }
        tabMediator?.attach()
    }

    private fun setupPagerAdapter() {
        // Keep the current tab when the adapter is recreated; start at the first tab otherwise
        val currentTabPosition = if (pagerAdapter != null) {
            binding.viewPager.currentItem
        } else {
            0
        }

        // The fragment is passed twice, once as the adapter's host and once as the item-click
        // listener.
        pagerAdapter = ApprovalsPagerAdapter(this, this)
        binding.viewPager.adapter = pagerAdapter

        // Restore current tab position after adapter recreation
        binding.viewPager.setCurrentItem(currentTabPosition, false)
    }

    private fun registerObservers() {
        // Tied to the view lifecycle so collection stops when the view is destroyed, before
        // binding could be touched.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModelInstance.events.collect { uiEvent ->
                binding.swipeRefresh.isRefreshing = false
                binding.setLoading(false)
                when (uiEvent) {
                    is ApprovalDetailsUiEvent.Loading -> {
                        setupPagerAdapter()
                    }

                    is ApprovalDetailsUiEvent.Counts -> {
                        setupTabs(uiEvent.yourApprovalsCount, uiEvent.pendingCount)
                    }

                    else -> {
                        Snackbar.make(
                            binding.root,
                            getString(R.string.error_msg_ping_error),
                            Snackbar.LENGTH_LONG
                        ).show()
                        binding.errorLayout.errorView.visibility = View.GONE
                        setupPagerAdapter()
                        setupTabs(0, 0)
                    }
                }
            }
        }
        binding.swipeRefresh.setOnRefreshListener {
            refreshData()
        }
        // Only selection is tracked. Unselect and reselect are deliberately empty.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    trackApprovalsTabClick(tab.position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    // region ApprovalsListener
    override fun onApprovalItemClick(approvalItem: ApprovalItem, position: Int) {
        // The id, status, kind, myStatus and pending flag are passed into the intent, and the
        // launcher makes the return trigger onApprovalResult.
        trackApprovalDetailClick(position, approvalItem.kind)
        ApprovalDetailsActivity.createIntent(
            requireActivity(),
            approvalItem.id,
            approvalItem.status,
            approvalItem.kind,
            approvalItem.myStatus,
            approvalItem.isPendingApproval
        ).also {
            approvalDetailsLauncher.launch(it)
        }
    }
    // endregion

    // region Options
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.dashboard_approval, menu)
        super.onCreateOptionsMenu(menu, inflater)
        // The bell view is kept so trackNotificationClick can read its counter. Its own click
        // listener handles taps on the bell.
        bellActionView = menu.findItem(R.id.action_notification).actionView as BellActionView
        bellActionView?.setOnClickListener {
            onNotificationClick(it)
        }
    }

    /**
     * The notification branch opens the same screen as the bell but records no analytics. The
     * super result is returned, so neither branch marks the item as consumed here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_notification -> {
                Intent(requireActivity(), HiringNotificationActivity::class.java).also {
                    requireActivity().startActivity(it)
                }
            }

            R.id.action_profile -> {
                Intent(requireActivity(), HiringProfileActivity::class.java).also {
                    requireActivity().startActivity(it)
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }
    // endregion

}
