/*
 * Shows one approval with a coloured header, a tabbed pager and approve, reject and comment
 * actions. setupViews binds the view model, picks the starting page and requests the approval by
 * its navigation id. Each SingleApprovalSuccess state then rebinds the item, recolours the action
 * bar and status bar, rebuilds the pager and reattaches the tab labels. One-off view model events
 * show a result toast and reload the same approval, or navigate by deep link to candidate or job
 * details. initialTab is the state that carries the page to open across these reloads.
 */
package com.torteria.approvals_ui.details

import android.graphics.drawable.ColorDrawable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator
import com.torteria.analyticsDomain.model.AnalyticsEvent
import com.torteria.analyticsUi.AnalyticsHub
import com.torteria.appFeatureFlagDomain.model.AppFeature
import com.torteria.appFeatureFlagDomain.usecase.AppFeatureFlag
import com.torteria.approvalsDomain.model.ApprovalItem
import com.torteria.core_ui.ext.putPair
import com.torteria.navigation.navigateToDeepLinkIfCurrent

import adapter.ApprovalDetailsPagerAdapter
import analytics.AnalyticsParams
import approvals.R
import app.approvals2.ApprovalDetailsBinding
import app.deeplink.DeepLink
import navigation.ApprovalEvent
import navigation.NavigationEvent
import app.resources.Colors
import app.session.SrSessionHandler
import state.ApprovalsState
import status.StatusStyles

import javax.inject.Inject

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ApprovalDetailsFragment :
    ApprovalDetailsBaseFragment<ApprovalDetailsBinding, ApprovalDetailsViewModel>() {

    @Inject
    lateinit var srSessionHandler: SrSessionHandler

    @Inject
    lateinit var appFeatures: AppFeatureFlag

    /**
     * Page the pager opens at on its next setup. It is 1 when opened for a pending approval, and 0
     * or 2 after showResultAndReload. setupPager reads it on every success state, so it outlives
     * each reload.
     */
    private var initialTab: Int = 0

    /**
     * Kept so the next success state can detach the old mediator before attaching a new one to the
     * same TabLayout and pager.
     */
    private var tabMediator: TabLayoutMediator? = null

    /**
     * Kept so the callback from the previous pager setup is unregistered first, leaving a single
     * callback writing the tab index.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    private val navArgs: ApprovalDetailsFragmentArgs by navArgs()

    private val approvalDetailsViewModel: ApprovalDetailsViewModel by viewModels()

    override val viewModel: ApprovalDetailsViewModel
        get() = approvalDetailsViewModel

    override fun getLayoutResId(): Int = R.layout.fragment_approval_details

    override val sessionHandler: SrSessionHandler
        get() = srSessionHandler

    override fun setupViews() {
        binding.setViewModel(viewModel)
        // This must be set before the first success state reaches setupPager, which is what
        // applies it.
        if (navArgs.isPendingApproval) {
            initialTab = 1
        }
        registerObservers()
        // The binding's tab index stays 0 until the pager callback reports a selected page.
        binding.setTabIndex(0)
        viewModel.getSingleApproval(navArgs.approvalId)
        bindClickListeners()
    }

    private fun registerObservers() {
        // flowWithLifecycle collects only while the view lifecycle is at least STARTED, and the
        // collection ends with the view. collectLatest drops an unfinished handler when a newer
        // state arrives, and ensureActive stops an already cancelled handler before it touches the
        // binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest { state ->
                    currentCoroutineContext().ensureActive()
                    // Only a successful load changes the screen; every other state is ignored by
                    // this collector.
                    when (val event = state) {
                        is ApprovalEvent.SingleApprovalSuccess -> {
                            binding.setItem(event.approval)
                            updateHeader(event.approval)
                            // The pager gets its adapter before the tabs, because
                            // TabLayoutMediator.attach needs the pager to have an adapter.
                            setupPager()
                            setupTabs(event.approval.kind)
                        }

                        else -> {}
                    }
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest { event ->
                    currentCoroutineContext().ensureActive()
                    when (event) {
                        is NavigationEvent.NavigateToHome -> {}
                        is NavigationEvent.NavigateBack -> {
                            // Both result events show a toast and reload this approval rather than
                            // leaving the screen. initialTab is not changed, so the pager reopens
                            // on its current value.
                            showToastAndReload(requireContext().getString(R.string.approval_approved))
                        }

                        is NavigationEvent.NavigateToSettings -> {
                            showToastAndReload(requireContext().getString(R.string.approval_rejected))
                        }

                        is NavigationEvent.NavigateToCandidateDetail -> {
                            // The feature flag is read once with first() when the event arrives.
                            // The newer candidate details deep link is chosen when the flag is
                            // available, and the older one otherwise.
                            findNavController().navigateToDeepLinkIfCurrent(
                                destinationId = R.id.approval_details_fragment,
                                deepLinkDestination =
                                    if (appFeatures.isFeatureAvailable(AppFeature.DASHBOARD_CANDIDATE_DETAIL_V2)
                                            .first()
                                    ) {
                                        DeepLink.CandidateDetails2(
                                            jobApplicationUuid = event.applicationId,
                                            candidateName = event.candidateName
                                        )
                                    } else {
                                        DeepLink.CandidateDetails(
                                            jobApplicationUuid = event.applicationId,
                                            candidateName = event.candidateName
                                        )
                                    }
                            )
                        }

                        is NavigationEvent.NavigateToJobDetail -> {
                            findNavController().navigateToDeepLinkIfCurrent(
                                destinationId = R.id.approval_details_fragment,
                                deepLinkDestination = DeepLink.JobsDetail(
                                    jobId = event.jobId,
                                    shouldOpenInReviewState = false
                                )
                            )
                        }

                        else -> {}
                    }
                }
        }
    }

    /**
     * Both colours come from the same status, so the action bar and the window status bar change
     * together whenever a reload returns a new status.
     */
    private fun updateHeader(item: ApprovalItem) {
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.apply {
            setBackgroundDrawable(
                ColorDrawable(
                    requireContext().getColor(
                        StatusStyles.statusTextColor(item.status)
                    )
                )
            )
            // Only the exact kind JOB_APPROVAL_PROCESS gets the job title; any other kind,
            // including an unknown one, gets the offer title.
            title = if (item.kind == "JOB_APPROVAL_PROCESS") {
                getString(R.string.approvals_title_job)
            } else {
                getString(R.string.approvals_title_offer)
            }
        }
        requireActivity().window?.statusBarColor = requireContext().getColor(
            StatusStyles.statusTagResource(item.status)
        )
        // Called here and in onPrepareMenu because either may run first. Whichever runs second
        // finds both the menu and a success state.
        updateMenuItem()
    }

    private fun setupTabs(typeKind: String) {
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            when (position) {
                0 -> {
                    tab.text =
                        getString(
                            if (typeKind == "JOB_APPROVAL_PROCESS") {

                                R.string.job_detail_title_detail
                            } else {

                                R.string.offer_detail_title_detail
                            }
                        )
                }

                1 -> {
                    tab.text = getString(R.string.offer_detail_title_approvers)
                }

                else -> {
                    tab.text = getString(R.string.offer_detail_title_comments)
                }
            }
        }.also { it.attach() }
    }

    private fun bindClickListeners() {
        binding.leaveCommentButton.setOnClickListener(::onCommentClick)
        binding.secondaryActionButton.setOnClickListener(::onRejectClick)
        binding.primaryActionButton.setOnClickListener(::onApproveClick)
    }

    override fun handleUiError(it: ApprovalsState) {
        super.handleUiError(it)
        handleBackPress()
    }

    private fun setupPager() {
        // A new adapter is created on each success state, so the pages are rebuilt on every reload
        // of the approval.
        binding.pager.adapter = ApprovalDetailsPagerAdapter(this, navArgs.approvalId)
        pageChangeCallback?.let { binding.pager.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.setTabIndex(position)
            }
        }.also { binding.pager.registerOnPageChangeCallback(it) }
        // The initial page is set without animation after the adapter, so initialTab decides
        // the page on every reload.
        binding.pager.setCurrentItem(initialTab, false)
        // With state saving off, the view does not save a remembered page that could be restored
        // over the one taken from initialTab.
        binding.pager.isSaveEnabled = false
    }

    private fun onCommentClick(view: View) {

        // Proceeds only while this fragment is the current destination. A second tap after
        // navigation has started therefore neither logs again nor calls navigate from another
        // destination.
        findNavController().currentDestination?.id.takeIf { it == R.id.approval_details_fragment }
            ?.let {

                AnalyticsHub.trackEventWithAttributes(
                    event = AnalyticsEvent.USER_APPROVAL_SUBMITTED,
                    properties = buildMap {
                        putPair(AnalyticsParams.commentedType)
                        putPair(AnalyticsParams.approvalDetailScreen)
                        // isOpenedByNotification is nullable, and null counts the same as false.
                        if (navArgs.isOpenedByNotification == true)
                            putPair(AnalyticsParams.notificationSubScreen)
                    }
                )

                // Comment and reject use the same action and differ only in the mode string passed
                // with the approval id.
                val navDirections =
                    ApprovalDetailsFragmentDirections.actionToLeaveComment(
                        navArgs.approvalId,
                        "LEAVE_COMMENT"
                    )
                findNavController().navigate(navDirections)
            }
    }

    private fun onRejectClick(view: View) {

        // Same destination guard as onCommentClick.
        findNavController().currentDestination?.id.takeIf { it == R.id.approval_details_fragment }
            ?.let {

                AnalyticsHub.trackEventWithAttributes(
                    event = AnalyticsEvent.USER_APPROVAL_SUBMITTED,
                    properties = buildMap {
                        putPair(AnalyticsParams.rejectedType)
                        putPair(AnalyticsParams.approvalDetailScreen)
                        if (navArgs.isOpenedByNotification == true)
                            putPair(AnalyticsParams.notificationSubScreen)
                    }
                )

                val navDirections =
                    ApprovalDetailsFragmentDirections.actionToLeaveComment(
                        navArgs.approvalId,
                        "REJECTION"
                    )
                findNavController().navigate(navDirections)
            }
    }

    private fun onApproveClick(view: View) {
        // Does nothing until a success state has bound an item. The id posted is the loaded item's
        // id, not the navigation argument, and no navigation happens here, so no destination check
        // is made.
        binding.item?.let {

            AnalyticsHub.trackEventWithAttributes(
                event = AnalyticsEvent.USER_APPROVAL_SUBMITTED,
                properties = buildMap {
                    putPair(AnalyticsParams.acceptedType)
                    putPair(AnalyticsParams.approvalDetailScreen)
                    if (navArgs.isOpenedByNotification == true)
                        putPair(AnalyticsParams.notificationSubScreen)
                }
            )

            viewModel.postApproveAction(it.id)
        }
    }

    /**
     * Public entry point for reporting a result to this screen. For example,
     * showResultAndReload(null, true) shows no toast, and the next success state calls
     * setCurrentItem(2, false).
     */
    fun showResultAndReload(success: String? = null, loadApprovers: Boolean) {
        initialTab = if (loadApprovers) 2 else 0
        success?.let {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        }
        viewModel.getSingleApproval(navArgs.approvalId)
    }

    /**
     * Unlike showResultAndReload, this leaves initialTab untouched and always shows the toast.
     */
    private fun showToastAndReload(success: String) {
        Toast.makeText(context, success, Toast.LENGTH_SHORT).show()
        viewModel.getSingleApproval(navArgs.approvalId)
    }

    /**
     * Null until onPrepareMenu runs, and while it is null, updateMenuItem changes nothing.
     */
    private var menu: Menu? = null

    override fun onPrepareMenu(menu: Menu) {
        super.onPrepareMenu(menu)
        this.menu = menu
        updateMenuItem()
    }

    private fun updateMenuItem() {
        // Reads the state's current value instead of collecting, so it reflects only the latest
        // state at the moment of the call.
        val state = viewModel.state.value

        if (state is ApprovalEvent.SingleApprovalSuccess) {
            // approval is read null-safely, so a success state without an approval or kind leaves
            // the menu item as inflated.
            state.approval?.kind?.let { kind ->
                val itemProfile = menu?.findItem(R.id.action_profile)
                // Only the two known kinds change the profile item's title and icon; any other
                // kind leaves them unchanged.
                when (kind) {
                    "JOB_APPROVAL_PROCESS" -> {
                        itemProfile?.setTitle(getString(R.string.job_detail_title_detail))
                        itemProfile?.setIcon(
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_menu_approval_job)
                        )
                    }
                    "APPLICANT_OFFER_APPROVAL_PROCESS" -> {
                        itemProfile?.setTitle(getString(R.string.offer_detail_title_detail))
                        itemProfile?.setIcon(
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_menu_approval_profile)
                        )
                    }
                    else -> {}
                }
            }
        }

    }

    override fun onMenuItemClicked(menuItem: MenuItem) {
        super.onMenuItemClicked(menuItem)
        if (menuItem.itemId == R.id.action_profile) {
            // The navigation id is passed, so selecting the item does not depend on the approval
            // having loaded.
            viewModel.menuOptionSelected(navArgs.approvalId)
        }
    }

    override fun configureMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_approval_details, menu)
    }

    override fun getLogoRes(): Int? = R.color.status_tag_gray

    /**
     * updateHeader separately sets window.statusBarColor from the loaded approval's status.
     */
    override val statusBarColor: Int? = Colors.monsoon
}
