/*
 * Shows a paged list of notifications with pull-to-refresh, loading of further pages on scroll and
 * a mark-all-read menu action. The view model publishes results on eventFlow. A
 * RecentNotifications event replaces the adapter's contents, while a MoreNotifications event
 * removes the trailing loading row and appends the new page. When the adapter's load-more listener
 * fires, onLoadMore adds a null placeholder row before asking the view model for items after the
 * given id. Tapping a notification with one candidate opens candidate details by deep link,
 * picking the screen by a feature flag, and tapping one with several candidates opens
 * ApplicationListActivity.
 */
package com.torteria.backoffice.bell.items

import com.torteria.backoffice.R
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import app.binding.screens.BaseContentListBinding
import callbacks.CompletionListener
import com.google.gson.Gson
import com.torteria.analyticsDomain.model.AnalyticsEvent
import com.torteria.analyticsUi.AnalyticsHub
import com.torteria.appFeatureFlagDomain.model.AppFeature
import com.torteria.appFeatureFlagDomain.usecase.AppFeatureFlag
import com.torteria.backoffice.candidates.ui.applications.ApplicationListActivity
import com.torteria.backoffice.utils.BackOfficeLog
import com.torteria.backoffice.utils.ColorUtils
import com.torteria.navigation.navigateToDeepLinkIfCurrent
import com.torteria.peopleDomain.model.CandidateInfo
import app.deeplink.DeepLink
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import bell.NotificationMarker
import app.resources.Colors
import app.session.SrSessionHandler
import state.ApprovalsState

internal class NotificationsListFragment : HiltBaseFragment<BaseContentListBinding,  com.torteria.backoffice.bell.items.NotificationsListViewModel>(), SwipeRefreshLayout.OnRefreshListener {
    @Inject
    lateinit var srSessionHandler: SrSessionHandler
    @Inject
    lateinit var appFeatureFlag: AppFeatureFlag
    /**
     * Must stay declared above adapter, whose initializer passes it in, because Kotlin initializes
     * properties in declaration order.
     */
    private val clickListener = NotificationsAdapter.ApplicationsListener {
        candidateInfos: ArrayList<CandidateInfo> ->
        onNotificationClicked(
            candidateInfos
        )
    }
    private var adapter: NotificationsAdapter = NotificationsAdapter(null, clickListener)
    private val notificationsViewModel: com.torteria.backoffice.bell.items.NotificationsListViewModel by viewModels()
    override fun getLayoutResId() = R.layout.bell_items
    override val sessionHandler get() = srSessionHandler
    override val viewModel get() = notificationsViewModel

    public override fun setupViews() {
        binding.recyclerView.adapter = adapter
        adapter.setLoadMoreListener { loadFromId: Long -> onLoadMore(loadFromId) }
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        // A zero add duration makes inserted rows appear at once instead of fading in as each page
        // arrives.
        binding.recyclerView.itemAnimator!!.addDuration = 0
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.isEnabled = true
        ColorUtils.setRefreshColors(binding.refreshLayout)
        binding.contentIndicator.setOnClickListener { v: View -> onRefreshClicked(v) }
        // flowWithLifecycle stops collecting while the view is below STARTED and resumes when it
        // returns, so events never touch a destroyed binding.
        viewLifecycleOwner.lifecycleScope.launch {
            notificationsViewModel.eventFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest { event: NotificationsEvent? ->
                    if (event is NotificationsEvent.RecentNotifications) {
                        // Clearing before adding makes a refresh replace the list rather than
                        // append to it, so repeated refreshes never duplicate rows.
                        adapter.clearNotifications()
                        val itemsCount = event.notificationList.size
                        BackOfficeLog.debug(TAG, "Fetched $itemsCount notifications!")
                        if (itemsCount > 0) {
                            adapter.addNotifications(event.notificationList)
                        }
                        adapter.resetLoading()
                        binding.refreshLayout.isRefreshing = false
                        adapter.setupScrollListener(binding.recyclerView)
                    } else if (event is NotificationsEvent.MoreNotifications) {
                        // Relies on onLoadMore having appended the null loading row last. For
                        // example, 20 notifications plus the placeholder give itemCount 21, so
                        // index 20 is removed before the new page is added.
                        adapter.removeNotification(adapter.itemCount - 1)
                        val itemsCount = event.notificationList.size
                        BackOfficeLog.debug(TAG, "Fetched $itemsCount more notifications!")
                        if (itemsCount > 0) {
                            adapter.addNotifications(event.notificationList)
                        }
                        // Called even when the page is empty, as in the recent branch.
                        adapter.resetLoading()
                    }
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated screen starts with an empty adapter while the view model, whose first load
        // was made at its construction, survives; so the recent notifications are asked again.
        if (savedInstanceState != null) notificationsViewModel.fetchRecentNotifications()
    }

    public override fun configureMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.dashboard_notification, menu)
    }

    public override fun onMenuItemClicked(menuItem: MenuItem) {
        if (menuItem.itemId == R.id.menu_read_all) {
            // The adapter is only updated after the server call succeeds, while analytics records
            // both outcomes.
            NotificationMarker.markAllAsRead(object : CompletionListener {
                override fun onSuccess() {
                    adapter.markAllAsRead()
                    trackReadAll(true)
                }

                override fun onFailure() {
                    trackReadAll(false)
                }
            })
        }
    }

    /**
     * Reuses the notification item click event and tells read-all apart by its "type" attribute.
     */
    private fun trackReadAll(isSuccessful: Boolean) {
        AnalyticsHub.trackEventWithAttributes(
            AnalyticsEvent.USER_CLICKED_NOTIFICATION_ITEM,
            "type", "readAll",
            "status", if (isSuccessful) "success" else "failed"
        )
    }

    public override val statusBarColor: Int?
        get() = Colors.green_haze

    /**
     * Called by the swipe gesture, which shows the spinner itself, unlike onRefreshClicked, which
     * must set isRefreshing by hand.
     */
    override fun onRefresh() {
        setIndicator(0)
        notificationsViewModel.fetchRecentNotifications()
    }

    override fun handleUiError(state: ApprovalsState) {
        super.handleUiError(state)
        // A failed fetch sends no notifications event, so the refresh spinner is stopped here.
        binding.refreshLayout.isRefreshing = false
    }

    private fun setIndicator(type: Int) {
        binding.contentIndicator.setIndicator(type)
    }

    /**
     * No swipe happened here, so the spinner is started manually before the same fetch as
     * onRefresh.
     */
    private fun onRefreshClicked(v: View) {
        binding.refreshLayout.isRefreshing = true
        notificationsViewModel.fetchRecentNotifications()
    }

    private fun onLoadMore(loadFromId: Long) {
        BackOfficeLog.debug(TAG, "Loading more notifications!")
        // This placeholder row is the one removed when the MoreNotifications event arrives.
        adapter.addNotification(null) // add null position for loading view
        notificationsViewModel.fetchMoreNotifications(loadFromId)
    }

    /**
     * An empty list does nothing. One candidate opens the details screen and two or more open the
     * application list. The flag read runs in a coroutine because the flag is a flow whose first
     * value must be awaited.
     */
    private fun onNotificationClicked(candidateInfos: ArrayList<CandidateInfo>) {
        if (candidateInfos.size >= 1) {
            if (candidateInfos.size == 1) {
                viewLifecycleOwner.lifecycleScope.launch {
                    val navController = findNavController()
                    if (appFeatureFlag.isFeatureAvailable(AppFeature.DASHBOARD_CANDIDATE_DETAIL_V2).first()) {
                        // The candidate list travels inside the deep link as a JSON array string
                        // built by Gson.
                        navController.navigateToDeepLinkIfCurrent(
                            R.id.notification_fragment,
                            DeepLink.CandidateDetails2(candidateInfoList = Gson().toJson(candidateInfos.toTypedArray()))
                        )
                    } else {
                        navController.navigateToDeepLinkIfCurrent(
                            R.id.notification_fragment,
                            DeepLink.CandidateDetails(candidateInfoList = Gson().toJson(candidateInfos.toTypedArray()))
                        )
                    }
                }

            } else {
                // Several candidates are passed to the activity as the list itself, not as JSON.
                ApplicationListActivity.start(context, candidateInfos)
            }
        }
    }

    companion object {
        /**
         * Log tag shared by the debug messages for fetched and loaded pages.
         */
        val TAG: String = BackOfficeLog.getTag(
            NotificationsListFragment::class.java
        )
    }
}
