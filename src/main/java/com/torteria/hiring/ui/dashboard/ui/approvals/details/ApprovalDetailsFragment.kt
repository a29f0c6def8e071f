/*
 * Shows one approval in a pager of detail, approver and comment pages, and lets the user approve,
 * reject or submit it. setupView starts collectors on the shared view model's UI and navigation
 * flows, then asks the view model to load the approval whose id comes from the navigation args.
 * Each Loaded event binds the item, recolours the toolbar, builds a new pager adapter and
 * re-attaches the tab mediator. Approve and reject navigate to an action screen, while submit and
 * the profile menu item go through the view model. initialPage and reloadOnError carry state
 * between the load, error and reload paths.
 */
package com.torteria.hiring.ui.dashboard.ui.approvals.details

import android.graphics.drawable.ColorDrawable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torteria.backoffice.R
import com.torteria.backoffice.candidates.ui.pager.CandidateActivity
import com.torteria.hiring.analytics.domain.model.AnalyticsEvent
import com.torteria.hiring.domain.model.approvals.ApprovalItem
import com.torteria.hiring.ui.base.HiringSessionDataHandler
import hc.FragmentApprovalDetailsBinding
import javax.inject.Inject
import jj.ApprovalDetailsFragmentArgs
import jj.ApprovalDetailsFragmentDirections
import com.torteria.android.shared.ui.base.BaseFragment
import kj.ApprovalDetailsPagerAdapter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import lg.AnalyticsTracker
import kg.AnalyticsParams
import oj.ApprovalColors
import ui.ApprovalDetailsNavigationEvent
import ui.ApprovalDetailsUiEvent

class ApprovalDetailsFragment :
    BaseFragment<FragmentApprovalDetailsBinding, ApprovalDetailsViewModel>() {

    /**
     * Gives the approval's id, kind and showApprovers flag. These are read again on every load,
     * tab label and menu preparation, not taken from the loaded item.
     */
    private val args: ApprovalDetailsFragmentArgs by navArgs()

    /**
     * Scoped to the host activity, so other fragments there share it and it outlives this
     * fragment's view; createViewModel hands this same instance to BaseFragment.
     */
    private val viewModel: ApprovalDetailsViewModel by activityViewModels()

    @Inject
    lateinit var hiringSessionDataHandler: HiringSessionDataHandler

    /**
     * Assigned only in setupPager, so it stays uninitialised until the first Loaded event arrives.
     */
    private lateinit var pagerAdapter: ApprovalDetailsPagerAdapter

    // Pager position: 0 = details, 1 = approvers, 2 = comments
    private var initialPage = 0

    /**
     * Kept so setupPager can unregister the previous callback; otherwise every reload would stack
     * one more listener on the pager.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * Kept so setupTabs can detach the old mediator before attaching one for the new adapter.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    // Set by each Loaded event and used up by the reload after an error, so a reload that fails
    // again only shows its toast instead of requesting the approval once more.
    private var reloadOnError = false

    override fun getSessionDataHandler(): HiringSessionDataHandler {
        return hiringSessionDataHandler
    }

    override fun getLayoutRes(): Int = R.layout.fragment_approval_details

    override fun createViewModel(): ApprovalDetailsViewModel {
        return viewModel
    }

    /**
     * The collectors are launched before the load is requested, but they only collect while the
     * view lifecycle is at least STARTED. binding.page starts at 0 even when initialPage becomes
     * 1, until the pager reports a selection.
     */
    override fun setupView() {
        setHasOptionsMenu(true)

        if (args.approval.showApprovers) {
            initialPage = 1
        }

        registerObservers()
        binding.page = 0
        viewModel.loadSingleApproval(args.approval.id)
        setClickListeners()
    }

    private fun registerObservers() {
        // collectLatest cancels any unfinished handling of an event when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiEvents
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collectLatest { event ->
                    when (event) {
                        is ApprovalDetailsUiEvent.Loaded -> {
                            val item = event.approval
                            binding.approval = item
                            updateToolbar(item)
                            setupPager()
                            setupTabs()
                            reloadOnError = true
                        }

                        is ApprovalDetailsUiEvent.ShowError -> {
                            // An error shows a toast, then requests the same approval again
                            // once, if it had loaded since the last such reload.
                            showErrorAndReload(requireContext().getString(event.message))
                        }

                        else -> {
                            // Any other UI event type gets a generic warning toast.
                            Toast.makeText(
                                context,
                                requireContext().getString(R.string.dialog_msg_warning_1),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigationEvents
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collectLatest { event ->
                    when (event) {
                        is ApprovalDetailsNavigationEvent.OpenCandidate -> {
                            // Opens the candidate in its own activity, using the candidate and job
                            // ids carried by the event.
                            CandidateActivity.start(
                                requireContext(),
                                event.candidateId,
                                event.jobId
                            )
                        }

                        is ApprovalDetailsNavigationEvent.LeaveComment -> {
                            findNavController().navigate(
                                ApprovalDetailsFragmentDirections.actionToLeaveComment(event.id, null)
                            )
                        }

                        else -> {}
                    }

                }
        }
    }

    /**
     * The flag is cleared before the reload is requested, so an error from that reload only
     * reaches the toast.
     */
    private fun showErrorAndReload(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        if (reloadOnError) {
            reloadOnError = false
            viewModel.loadSingleApproval(args.approval.id)
        }
    }

    private fun setClickListeners() {
        binding.approveButton.setOnClickListener(::onApproveClick)
        binding.rejectButton.setOnClickListener(::onRejectClick)
        binding.submitButton.setOnClickListener(::onSubmitClick)
    }

    /**
     * Runs on every Loaded event, so each reload replaces the adapter and returns to initialPage
     * rather than the page the user was on.
     */
    private fun setupPager() {
        pagerAdapter = ApprovalDetailsPagerAdapter(
            fragment = this,
            lifecycle = lifecycle,
            id = args.approval.id
        )

        binding.pager.adapter = pagerAdapter
        // Set after the adapter so the position refers to the new pages; false jumps straight
        // there without a scroll animation.
        binding.pager.setCurrentItem(initialPage, false)
        pageChangeCallback?.let { binding.pager.unregisterOnPageChangeCallback(it) }
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                // Keeps the binding's page variable equal to the visible page, for the layout to
                // read.
                binding.page = position
            }
        }.also { pageChangeCallback = it })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up arrow finishes the whole host activity instead of popping the navigation stack;
        // the item is still passed on to super.
        if (item.itemId == android.R.id.home) {
            requireActivity().finish()
        }

        return super.onOptionsItemSelected(item)
    }

    private fun setupTabs() {
        // The new mediator rebuilds the tabs from the pager's current adapter and calls
        // configureTab for each position.
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(binding.tabs, binding.pager) { tab: TabLayout.Tab, position: Int ->
            configureTab(tab, position)
        }.also { it.attach() }
    }

    private fun configureTab(
        tab: TabLayout.Tab,
        position: Int,
    ) {
        // Example: with kind "JOB_APPROVAL_PROCESS", tab 0 reads the job detail title, tab 1 the
        // approvers title, and every later position the comments title.
        when (position) {
            0 -> {
                val detailsRes = if (args.approval.kind == "JOB_APPROVAL_PROCESS") {
                    R.string.job_detail_title_detail
                } else {
                    R.string.offer_detail_title_detail
                }
                tab.setText(getString(detailsRes))
            }

            1 -> {
                tab.setText(getString(R.string.offer_detail_title_approvers))
            }

            else -> {
                tab.setText(getString(R.string.offer_detail_title_comments))
            }
        }
    }

    private fun updateToolbar(item: ApprovalItem) {
        // If the host is not an AppCompatActivity, the toolbar is null and the colour and title
        // steps are skipped, but the status bar colour is still set.
        val appCompatActivity = requireActivity() as? AppCompatActivity
        val toolbar = appCompatActivity?.supportActionBar

        toolbar?.setBackgroundDrawable(
            ColorDrawable(
                requireContext().getColor(ApprovalColors.toolbarColor(item.status))
            )
        )
        toolbar?.setTitle(
            getString(
                if (item.kind == "JOB_APPROVAL_PROCESS") {
                    R.string.approvals_title_job
                } else {
                    R.string.approvals_title_offer
                }
            )
        )

        requireActivity().window?.statusBarColor =
            requireContext().getColor(ApprovalColors.statusBarColor(item.status))
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        // Found in the menu inflated by onCreateOptionsMenu. The icon depends on the args kind,
        // not on the loaded item.
        val item = menu.findItem(R.id.action_profile)

        if (args.approval.kind == "JOB_APPROVAL_PROCESS") {
            item.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_menu_approval_job)
        } else {
            item.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_menu_approval_profile)
        }

        // onProfileMenuClick returns true, which consumes the click, so onOptionsItemSelected is
        // not called for this item.
        item.setOnMenuItemClickListener(::onProfileMenuClick)
    }

    private fun onProfileMenuClick(item: MenuItem): Boolean {
        viewModel.onMenuOptionSelected(args.approval.id)
        return true
    }

    private fun onApproveClick(it: View) {
        // Navigates only while this fragment is still the current destination, so a second quick
        // tap after navigation has started does not navigate again.
        if (findNavController().currentDestination?.id == R.id.approval_details_fragment) {
            AnalyticsTracker.track(
                AnalyticsEvent.USER_APPROVAL_SUBMITTED,
                mapOf(AnalyticsParams.approve(), AnalyticsParams.source())
            )

            // Approve and reject open the same action screen; only the action string differs,
            // "LEAVE_COMMENT" here and "REJECTION" for reject.
            val action = ApprovalDetailsFragmentDirections
                .actionToApprovalAction(
                    args.approval.id,
                    "LEAVE_COMMENT"
                )
            findNavController().navigate(action)
        }
    }

    private fun onRejectClick(it: View) {
        if (findNavController().currentDestination?.id == R.id.approval_details_fragment) {
            AnalyticsTracker.track(
                AnalyticsEvent.USER_APPROVAL_SUBMITTED,
                mapOf(AnalyticsParams.reject(), AnalyticsParams.source())
            )

            val action = ApprovalDetailsFragmentDirections
                .actionToApprovalAction(args.approval.id, "REJECTION")
            findNavController().navigate(action)
        }
    }

    private fun onSubmitClick(view: View) {
        // binding.approval stays null until the first Loaded event, so a tap before loading does
        // nothing. After loading, the id comes from the loaded item rather than the args.
        binding.approval?.let { item ->
            AnalyticsTracker.track(
                event = AnalyticsEvent.USER_APPROVAL_SUBMITTED,
                params = mapOf(
                    AnalyticsParams.submit(),
                    AnalyticsParams.source(),
                )
            )
            viewModel.postApproveAction(item.id)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_approval_details, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Public so other code can refresh this screen. toComments picks page 2 or 0, replacing any
     * showApprovers choice, and a null message skips the toast. reloadOnError is left unchanged.
     */
    fun showMessageAndReload(
        message: String? = null,
        toComments: Boolean,
    ) {

        this.initialPage = if(toComments) 2 else 0

        if (message != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
        // The result comes back as a Loaded event through uiEvents, and setupPager then opens the
        // pager at the page chosen above.
        viewModel.loadSingleApproval(args.approval.id)
    }
}
