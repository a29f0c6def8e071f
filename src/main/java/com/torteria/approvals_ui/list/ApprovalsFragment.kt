/*
 * Runs the approvals screen: a three-tab pager whose first two tab titles show counts from the
 * view model, plus pull-to-refresh, loading toggles and navigation to an approval's detail deep
 * link. setupViews builds the pager adapter, then the tab mediator, then the flow collectors, and
 * only then asks the view model for counts and approvals. A tapped item goes to the view model,
 * which answers on its events flow, and a success event triggers navigation. Tab selections and
 * detail clicks are sent to AnalyticsHub, and selectedTab stops the same tab from being reported
 * twice in a row.
 */
package com.torteria.approvals_ui.list

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import analytics.AnalyticsParams
import app.approvals.ApprovalItemListener
import app.approvals.ApprovalsPagerAdapter
import app.approvals2.ApprovalsBinding
import app.deeplink.DeepLink
import app.session.SrSessionHandler
import state.ApprovalsState
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torteria.analyticsDomain.model.AnalyticsEvent
import com.torteria.analyticsUi.AnalyticsHub
import com.torteria.approvalsDomain.model.ApprovalItem
import com.torteria.core_ui.util.SRLoadingState
import com.torteria.navigation.navigateToDeepLink
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import navigation.ApprovalDetailEvent

class ApprovalsFragment :
    ApprovalsBaseFragment<ApprovalsBinding, ApprovalsViewModel>(),
    ApprovalItemListener {
    @Inject
    lateinit var srSessionHandler: SrSessionHandler
    override val viewModel: ApprovalsViewModel by viewModels()
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Position of the tab last reported to analytics; -1 means no tab has been reported yet.
     */
    private var selectedTab: Int = -1

    fun provideViewModel(): ApprovalsViewModel = viewModel

    override val sessionHandler: SrSessionHandler
        get() = srSessionHandler

    override fun getLayoutResId(): Int = app.approvals.res.LayoutRes.fragment_dashboard_approvals

    /**
     * The collectors are registered before the two view model requests, so values those requests
     * emit reach the bound views.
     */
    override fun setupViews() {
        setupAdapter()
        setupTabs()
        registerObservers()
        viewModel.getApprovalCount()
        viewModel.getApprovals()
    }

    override val isHomeAsUpEnabled: Boolean = false

    private fun registerObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.collectLatest {
                // Every event stops the refresh spinner, including NoApprovalDetail, which does
                // nothing else.
                binding.refreshLayout.isRefreshing = false
                when (it) {
                    is ApprovalDetailEvent.ApprovalDetailSuccess -> {
                        navigateToDetail(it.approvalItem)
                    }
                    ApprovalDetailEvent.NoApprovalDetail -> {
                        return@collectLatest
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.yourApprovalsCount.collectLatest {
                // Only the first tab's title is updated, and the count comes from the flow's
                // current value rather than the collected parameter; getTabAt returns null if the
                // tab does not exist, and then nothing is set.
                binding.tabLayout.getTabAt(0)?.setText(
                    requireContext().getString(
                        app.approvals.res.StringRes.tab_your_approvals,
                        viewModel.yourApprovalsCount.value,
                    ),
                )
                binding.tabLayout.invalidate()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.pendingApprovalsCount.collectLatest {
                // Same update for the second tab, using the pending count.
                binding.tabLayout.getTabAt(1)?.setText(
                    requireContext().getString(
                        app.approvals.res.StringRes.tab_pending,
                        viewModel.pendingApprovalsCount.value,
                    ),
                )
                binding.tabLayout.invalidate()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Only LOADING and IDLE change visibility; any other state leaves the views as they
            // are.
            viewModel.loadingStateFlow.collectLatest { state ->
                when (state) {
                    SRLoadingState.LOADING -> showLoadingState()
                    SRLoadingState.IDLE -> showContentState()
                    else -> Unit
                }
            }
        }

        // A pull reloads the approval list but not the counts, and shows the toolbar while it
        // runs.
        binding.refreshLayout.setOnRefreshListener {
            binding.includedToolbar.root.visibility = View.VISIBLE
            viewModel.getApprovals()
        }
    }

    override fun handleUiError(state: ApprovalsState) {
        super.handleUiError(state)
        // After the base class handles the error, the toolbar's loading view is hidden.
        binding.includedToolbar.loadingView.visibility = View.GONE
    }

    override fun onItemAction(approvalItem: ApprovalItem, position: Int) {
        // The position is passed to trackApprovalDetailClick, which maps it with
        // getTabAnalyticsPair, so only 0, 1 or 2 can produce an event.
        trackApprovalDetailClick(position, approvalItem.kind)
        viewModel.navigateToApprovalDetails(approvalItem)
    }

    private fun navigateToDetail(item: ApprovalItem) {
        // If the fragment has no activity, navigation is skipped.
        activity?.let { activity ->
            activity.findNavController(app.deeplink.R.id.nav_host_fragment)?.let {
                it.navigateToDeepLink(
                    DeepLink.ApprovalDetails(
                        item.id,
                        item.status,
                        item.kind,
                        item.myStatus,
                        item.isPendingApproval(),
                    ),
                )
            }
        }
    }

    /**
     * Detaches the mediator and drops the pager adapter, so the next setupViews creates fresh
     * ones.
     */
    override fun onDestroyView() {
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        binding.pager.adapter = null
        super.onDestroyView()
    }

    private fun setupAdapter() {
        // Lets the pager save and restore its own state when the view is recreated.
        binding.pager.isSaveEnabled = true
        binding.pager.adapter = ApprovalsPagerAdapter(this, this)
    }

    private fun setupTabs() {
        // Clears old tabs and detaches any earlier mediator before a new one is attached.
        binding.tabLayout.removeAllTabs()
        tabLayoutMediator?.detach()

        // Track the first tab once, when no tab selection has been recorded yet
        if (tabLayoutMediator == null || binding.tabLayout.getSelectedTabPosition() == 0) {
            if (selectedTab == -1) {
                trackTabClick(0)
                selectedTab = 0
            }
        }

        // Titles are set when the mediator attaches, using the counts current at that moment; the
        // count collectors handle later changes. The third tab has no count.
        tabLayoutMediator = TabLayoutMediator(
            binding.tabLayout,
            binding.pager,
        ) { tab, position ->
            when (position) {
                0 ->
                    tab.setText(
                        requireContext().getString(
                            app.approvals.res.StringRes.tab_your_approvals,
                            viewModel.yourApprovalsCount.value,
                        ),
                    )

                1 ->
                    tab.setText(
                        requireContext().getString(
                            app.approvals.res.StringRes.tab_pending,
                            viewModel.pendingApprovalsCount.value,
                        ),
                    )

                2 ->
                    tab.setText(
                        requireContext().getString(
                            app.approvals.res.StringRes.tab_archived,
                        ),
                    )
            }
        }
        tabLayoutMediator?.attach()
        binding.tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {}

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Example: after tab 1 is selected, selectedTab is 1, so another selection
                    // event for position 1 returns here without tracking.
                    if (selectedTab == tab?.position) {
                        return
                    }
                    // A null tab resets the record to -1.
                    selectedTab = tab?.position ?: -1
                    tab?.position?.let { trackTabClick(it) }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
            },
        )
    }

    private fun trackTabClick(position: Int) {
        // The `?: return` inside mapOf leaves the function before any event is sent; for example,
        // position 3 gives null and nothing is tracked.
        AnalyticsHub.trackEventWithAttributes(
            AnalyticsEvent.USER_CLICKED_APPROVALS,
            mapOf(
                getTabAnalyticsPair(position) ?: return,
                AnalyticsParams.dashboardScreen,
                AnalyticsParams.homeApprovalsSubScreen,
            ),
        )
    }

    private fun trackApprovalDetailClick(position: Int, kind: String) {
        // Both the tab and the kind must map. For example, kind "JOB_APPROVAL_PROCESS" at position
        // 1 sends pendingType with jobVariant, but any other kind sends nothing.
        AnalyticsHub.trackEventWithAttributes(
            AnalyticsEvent.USER_CLICKED_APPROVAL_DETAIL,
            mapOf(
                getTabAnalyticsPair(position) ?: return,
                getKindAnalyticsPair(kind) ?: return,
                AnalyticsParams.dashboardScreen,
                AnalyticsParams.homeApprovalsSubScreen,
            ),
        )
    }

    /**
     * Returns the analytics pair for a tab position, or null for any position other than 0, 1 or
     * 2.
     */
    private fun getTabAnalyticsPair(tabPosition: Int) = when (tabPosition) {
        0 -> AnalyticsParams.ownType
        1 -> AnalyticsParams.pendingType
        2 -> AnalyticsParams.archivedType
        else -> null
    }

    /**
     * Matches the exact kind strings only; any other value returns null.
     */
    private fun getKindAnalyticsPair(kind: String) = when (kind) {
        "JOB_APPROVAL_PROCESS" -> AnalyticsParams.jobVariant
        "APPLICANT_OFFER_APPROVAL_PROCESS" -> AnalyticsParams.offerVariant
        else -> null
    }

    /**
     * Shows the toolbar, which holds the loading view, and hides the overlay; showContentState
     * does the reverse.
     */
    private fun showLoadingState() {
        binding.includedToolbar.root.visibility = View.VISIBLE
        binding.overlayView.visibility = View.GONE
    }

    private fun showContentState() {
        binding.includedToolbar.root.visibility = View.GONE
        binding.overlayView.visibility = View.VISIBLE
    }
}
