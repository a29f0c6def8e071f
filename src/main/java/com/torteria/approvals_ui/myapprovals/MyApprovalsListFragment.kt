/*
 * Shows the awaiting approvals for the one reference type named in the navigation arguments,
 * loading them through the view model and rendering them with a long-lived adapter. setupViews
 * leaves the screen when no type is passed. Otherwise it starts the event collector, wires swipe
 * refresh and attaches the adapter, loading data only if the adapter holds nothing yet. Each
 * emitted list replaces the adapter items and hides the refresh and progress indicators, and
 * errors hide them as well. Tapping an item records an analytics event and opens its details.
 */
package com.torteria.approvals_ui.myapprovals

import approvals.list.ApprovalsAdapter
import analytics.AnalyticsParams
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import approvals.R
import com.torteria.analyticsDomain.model.AnalyticsEvent
import com.torteria.analyticsUi.AnalyticsHub
import com.torteria.approvalsDomain.model.ApprovalItem
import com.torteria.approvalsDomain.model.ReferenceType
import com.torteria.core_ui.bindingAdapter.bindVisibility
import com.torteria.core_ui.ext.putPair
import common.R as CommonR
import app.approvals2.ApprovalsAwaitingBinding
import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import app.session.SrSessionHandler
import state.ApprovalsState

class MyApprovalsListFragment : MyApprovalsBaseFragment<ApprovalsAwaitingBinding, MyApprovalsListViewModel>() {
  @Inject
  lateinit var srSessionHandler: SrSessionHandler
  override val viewModel: MyApprovalsListViewModel by viewModels()
  override val sessionHandler: SrSessionHandler
    get() = srSessionHandler

  fun provideViewModel(): MyApprovalsListViewModel {
    return viewModel
  }
  override fun getLayoutResId(): Int = R.layout.my_approvals_list_fragment

  private val navArgs: MyApprovalsListFragmentArgs by navArgs()

  /**
   * Created once per fragment instance, so its items survive view destruction while the fragment
   * stays on the back stack.
   */
  private var mApprovalsAdapter = ApprovalsAdapter(this::onApprovalClicked)

  override val showNavigation: Boolean = true

  override val isHomeAsUpEnabled: Boolean = true

  override fun getLogoRes(): Int? = R.drawable.status_tag_gray

  @ColorRes
  override val statusBarColor: Int? = CommonR.color.monsoon

  @StringRes
  override fun getSubtitleRes(): Int? {
      // A null or unrecognised name reaches the else branch of getTitleFor and yields the empty
      // string resource.
      val typeReference = ReferenceType.fromName(navArgs.referenceType)
      return getTitleFor(typeReference)
  }

  override fun setupViews() {
    // Without a reference type there is nothing to list
    if (navArgs.referenceType == null) {
      findNavController().popBackStack()
      return
    }
    setupListeners()
    bindingObject.swipeRefresh.setOnRefreshListener {
      bindingObject.swipeRefresh.isRefreshing = true
      viewModel.getAwaitingApprovals()
    }
    bindingObject.recyclerView.adapter = mApprovalsAdapter
    // On returning from details the adapter still holds its items, so only a fresh fragment with
    // zero items loads automatically; swipe refresh always reloads.
    if (mApprovalsAdapter.getItemCount() == 0) {
      viewModel.getAwaitingApprovals()
    }
  }

  override fun handleUiError(it: ApprovalsState) {
    super.handleUiError(it)
    // Stops both indicators so a failed load or refresh does not leave a spinner running.
    bindingObject.swipeRefresh.isRefreshing = false
    bindingObject.progressBar.bindVisibility(false)
  }

  override fun onDestroyView() {
    // Detach the long-lived adapter so it does not keep the destroyed list view; setupViews reattaches it.
    bindingObject.recyclerView.adapter = null
    super.onDestroyView()
  }

  private fun onApprovalClicked(approval: ApprovalItem) {
    trackApprovalClick()
    // Passes the tapped item's status, my-status and kind along with its id, and sets pending
    // approval to false for every item opened from this list.
    findNavController().navigate(
      MyApprovalsListFragmentDirections.actionToApprovalDetailsFragment(approval.id)
        .setOpenedByNotification(navArgs.openedByNotification)
        .setPendingApproval(false)
        .setApprovalStatus(approval.status)
        .setApprovalMyStatus(approval.myStatus)
        .setApprovalKind(approval.kind))
  }

  @StringRes
  private fun getTitleFor(referenceType: ReferenceType?): Int {
    return when (referenceType) {
      ReferenceType.JOB -> R.string.approvals_title_job_approvals_list
      ReferenceType.OFFER -> R.string.approvals_title_offer_approval_list
      else -> CommonR.string.empty_string
    }
  }

  private fun trackApprovalClick()  {
    val type = ReferenceType.fromName(navArgs.referenceType)
    val variant = when (type) {
      ReferenceType.JOB -> "job"
      ReferenceType.OFFER -> "offer"
      else -> null
    }
    // Only JOB and OFFER lists send the click event; any other type returns here without tracking.
    if(variant == null) return
    val analyticsEvent = AnalyticsEvent.USER_CLICKED_APPROVAL_DETAIL
    val params = buildMap<String, String> {
      putPair(AnalyticsParams.pendingType)
      putPair(AnalyticsParams.approvalsListScreen)
      put("variant", variant)
      // The notification sub-screen parameter is added only when the screen was opened from a
      // notification.
      if (navArgs.openedByNotification) {
        putPair(AnalyticsParams.notificationSubScreen)
      }
    }
    AnalyticsHub.trackEventWithAttributes(analyticsEvent, params)
  }

  private fun setupListeners() {
    viewLifecycleOwner.lifecycleScope.launch {
      // Collects only while the view is at least STARTED and resumes when it returns there; the
      // view lifecycle scope ends collection when the view is destroyed.
      viewModel.sharedEvents.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        .collect { approvals ->
          // Skip the update once the collecting coroutine has been cancelled
          currentCoroutineContext().ensureActive()
          mApprovalsAdapter.setItems(approvals)
          bindingObject.swipeRefresh.isRefreshing = false
          bindingObject.progressBar.bindVisibility(false)
          // The empty state is visible only when the emitted list has no items, and hidden again
          // by the next non-empty emission.
          bindingObject.emptyState.bindVisibility(approvals.isEmpty())
        }
    }
  }
}
