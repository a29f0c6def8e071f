/*
 * Runs the hiring dashboard screen: a bottom navigation bar tied to a child navigation host, a
 * toolbar menu with a notification bell and an announcement item, and analytics for tab changes
 * and bell taps. setupViews builds the bottom menu, starts collectors on the view model's uiState
 * and announcementBannerEvents, adds a destination listener, and asks for notification permission
 * on the first visit only. The bell count, the announcement title and automatic navigation to
 * announcements all come from uiState. bellView and announcementMenuItem are set only by the menu
 * callbacks, so state updates that arrive before then skip them until the menu reads the current
 * state.
 */
package com.torteria.hiring.ui.dashboard

import com.torteria.backoffice.R
import android.Manifest
import android.os.Build
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionManager
import analytics.AnalyticsParams
import app.binding.screens.DashboardBaseBinding
import com.google.android.material.navigation.NavigationBarMenuView
import com.torteria.analyticsDomain.model.AnalyticsEvent
import com.torteria.analyticsUi.AnalyticsHub
import com.torteria.appFeatureFlagDomain.model.AppFeature
import com.torteria.appFeatureFlagDomain.usecase.AppFeatureFlag
import com.torteria.bell_ui.BellActionView
import com.torteria.consent.consentUi.ConsentManagerUi
import com.torteria.navigation.navigateToDeepLink
import com.torteria.permission.openAppSettings
import com.torteria.permission.requestPermissionsOnLifecycle
import app.deeplink.DashboardNavigationEvent
import app.deeplink.DashboardNavigationHost
import app.deeplink.DeepLink
import app.feature.StringValidator
import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import androidx.navigation.ui.setupWithNavController
import app.resources.Colors
import app.session.SrSessionHandler

internal class DashboardFragment : HiringDashboardFragmentBase<DashboardBaseBinding, DashboardViewModel>() {
    /**
     * Used only through accepts("approvals"), whose answer helps pick the bottom menu resource.
     */
    @Inject
    lateinit var featureFlag: StringValidator

    @Inject
    lateinit var appFeatureFlag: AppFeatureFlag

    @Inject
    lateinit var consentManagerUi: ConsentManagerUi

    @Inject
    lateinit var srSessionDataHandler: SrSessionHandler

    /**
     * Gives the base class the injected handler.
     */
    override val sessionHandler: SrSessionHandler
        get() = srSessionDataHandler

    /**
     * Points the base class at the same fragment-scoped instance this class uses directly.
     */
    override val viewModel: DashboardViewModel
        get() = dashboardViewModel

    override fun getLayoutResId() = R.layout.fragment_dashboard
    override val isHomeAsUpEnabled = false
    override fun getSubtitleRes() = null
    override fun getLogoRes() = Colors.irish_green
    override val statusBarColor = Colors.green_haze

    private val dashboardViewModel: DashboardViewModel by viewModels()

    /**
     * Resolved on first use and then kept for the fragment's lifetime. The unchecked cast throws
     * if the layout has no NavHostFragment under this id.
     */
    private val navController: NavController by lazy {
        childFragmentManager
            .findFragmentById(R.id.nav_host_fragment_activity_dashboard)
            .let { it as NavHostFragment }
            .navController
    }

    /**
     * Set in configureMenu. Until then the collector's bell updates are skipped.
     */
    private var bellView: BellActionView? = null
    /**
     * Set in onPrepareMenu. Until then title updates from the collector are skipped.
     */
    private var announcementMenuItem: MenuItem? = null
    private var isDestinationListenerAdded = false

    override fun setupViews() {
        setupBottomNavigation()
        registerObservers()
        // The listener is registered once per fragment instance, so recreating the view does not
        // register a second destination listener, which would double every analytics event. The
        // view model flag keeps permission from being requested again.
        if (!isDestinationListenerAdded) {
            isDestinationListenerAdded = true
            navController.addOnDestinationChangedListener { _, destination, _ ->
                when (destination.id) {
                    R.id.navigation_jobs -> trackJobsClicked()
                    R.id.navigation_approvals -> trackApprovalsClicked()
                    R.id.navigation_home -> trackHomeClicked()
                    R.id.navigation_people_v2, R.id.navigation_people -> trackCandidateClicked()
                    R.id.navigation_interviews -> trackInterviewClicked()
                }
            }
        }
        // The visited flag is set before the request, so later calls to setupViews go past this
        // block.
        if (!dashboardViewModel.dashboardVisitedFlow.value) {
            dashboardViewModel.setDashboardVisited()
            requestNotificationPermission()
        }
    }

    private fun setupBottomNavigation() {
        // Starts from an empty menu before the resource is chosen, which happens asynchronously.
        bindingObject.navigationView.menu.clear()
        viewLifecycleOwner.lifecycleScope.launch {
            // Suspends until the feature flag flow emits once and uses only that first value.
            val isDashboardCandidateListV2Enabled = appFeatureFlag.isFeatureAvailable(AppFeature.DASHBOARD_CANDIDATE_LIST_V2).first()
            val isApprovalsAccepted = featureFlag.accepts("approvals")
            // show bottom navigation menu based to Approval flag and Candidate menus
            val menuRes = when {
                isDashboardCandidateListV2Enabled && isApprovalsAccepted -> R.menu.bottom_nav_menu_v2
                isDashboardCandidateListV2Enabled && !isApprovalsAccepted -> R.menu.bottom_nav_menu_start_plan_v2
                !isDashboardCandidateListV2Enabled && isApprovalsAccepted -> R.menu.bottom_nav_menu
                else -> R.menu.bottom_nav_menu_start_plan
            }

            bindingObject.navigationView.inflateMenu(menuRes)
            // If the first child is not a NavigationBarMenuView, the safe cast gives null and the
            // menu appears without a transition.
            val bottomNavView = bindingObject.navigationView.getChildAt(0) as? NavigationBarMenuView
            bottomNavView?.let { TransitionManager.beginDelayedTransition(it) }
        }
        // Runs synchronously, while the menu inflation above is still waiting in its coroutine.
        bindingObject.navigationView.setupWithNavController(navController)
    }

    /**
     * Profile and notification events reach the activity only if it implements
     * DashboardNavigationHost. Otherwise they are silently dropped.
     */
    override fun onMenuItemClicked(menuItem: MenuItem) {
        when (menuItem.itemId) {
            R.id.action_profile -> {
                (requireActivity() as? DashboardNavigationHost)?.handleEvent(DashboardNavigationEvent.Profile)
            }

            R.id.action_announcement -> {
                navigateToAnnouncements()
            }

            R.id.action_notification -> {
                // Without the bell view, no count is known, so the event is tracked as having no
                // notifications.
                trackNotificationClicked(0)
                (requireActivity() as? DashboardNavigationHost)?.handleEvent(DashboardNavigationEvent.Notifications)
            }
        }
    }

    override fun configureMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.dashboard, menu)
        val bellMenuItem = menu.findItem(R.id.action_notification)

        // Unchecked cast: it throws if the item has no action view or one of another type.
        bellView = bellMenuItem.actionView as BellActionView
        bellView?.let { bell ->
            bell.setOnClickListener {
                // The bell's counter is read at tap time, so the analytics type reflects what the
                // user saw.
                trackNotificationClicked(bell.counter)
                (requireActivity() as? DashboardNavigationHost)?.handleEvent(DashboardNavigationEvent.Notifications)
            }

            // Seeds the count from the latest state without animation. Later changes from the
            // collector animate.
            val currentState = dashboardViewModel.uiState.value as? DashboardUiState
            bell.setCounterValue((currentState?.bellCount ?: 0), false)
        }
    }

    private fun registerObservers() {
        // flowWithLifecycle stops collecting below STARTED, and collectLatest cancels an
        // unfinished block when a newer state arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest { uiState ->
                    currentCoroutineContext().ensureActive()
                    // A null count leaves the bell unchanged rather than resetting it.
                    uiState.bellCount?.let { count ->
                        bellView?.setCounterValue(count, true)
                    }
                    // Any state with shouldOpen true triggers navigation.
                    if (uiState.shouldOpen == true) {
                        navigateToAnnouncements()
                    }

                    setAnnouncementTitle(uiState.menuTitle)
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Only DashboardModuleImpl events act, by opening the consent prompt. Every other
            // event type is ignored.
            viewModel.announcementBannerEvents
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest { interactionModel ->
                    currentCoroutineContext().ensureActive()
                    when (interactionModel) {
                        is DashboardModuleHolder.DashboardModuleImpl -> {
                            consentManagerUi.openConsentPrompt(requireActivity(), false)
                        }
                    }
                }
        }
    }

    /**
     * Runs whenever the menu is prepared, storing the item and applying the current title, so a
     * rebuilt menu gets the latest title.
     */
    override fun onPrepareMenu(menu: Menu) {
        super.onPrepareMenu(menu)
        announcementMenuItem = menu.findItem(R.id.action_announcement)
        val currentState = dashboardViewModel.uiState.value
        setAnnouncementTitle(currentState.menuTitle)
    }

    private fun navigateToAnnouncements() {
        // Tells the view model first, then navigates.
        dashboardViewModel.setAnnouncementBannerOpened()
        // Uses this fragment's own NavController, not the child navController used by the bottom
        // bar.
        findNavController().navigateToDeepLink(DeepLink.Announcement)
    }

    /**
     * A null title is a no-op, and nothing here ever hides the item again once it is shown.
     */
    private fun setAnnouncementTitle(title: String?) {
        title?.let { announcementTitle ->
            announcementMenuItem?.apply {
                isVisible = true
                setTitle(announcementTitle)
            }
        }
    }

    /**
     * Each tab event carries only the dashboard-screen parameter.
     */
    private fun trackJobsClicked() {
        AnalyticsHub.trackEvent(
            event = AnalyticsEvent.USER_CLICKED_JOBS,
            params = mapOf(
                AnalyticsParams.dashboardScreen,
            )
        )
    }

    private fun trackInterviewClicked() {
        AnalyticsHub.trackEvent(
            event = AnalyticsEvent.USER_CLICKED_INTERVIEW,
            params = mapOf(
                AnalyticsParams.dashboardScreen,
            )
        )
    }

    private fun trackHomeClicked() {
        AnalyticsHub.trackEvent(
            event = AnalyticsEvent.USER_CLICKED_HOME,
            params = mapOf(
                AnalyticsParams.dashboardScreen,
            )
        )
    }

    private fun trackCandidateClicked() {
        AnalyticsHub.trackEvent(
            event = AnalyticsEvent.USER_CLICKED_CANDIDATE,
            params = mapOf(
                AnalyticsParams.dashboardScreen,
            )
        )
    }

    private fun trackApprovalsClicked() {
        AnalyticsHub.trackEvent(
            event = AnalyticsEvent.USER_CLICKED_APPROVALS,
            params = mapOf(
                AnalyticsParams.dashboardScreen,
            )
        )
    }

    /**
     * A count of 0 maps to the not-present type. Any other value, including negative, maps to
     * present.
     */
    private fun trackNotificationClicked(count: Int) {
        AnalyticsHub.trackEvent(
            event = AnalyticsEvent.USER_CLICKED_NOTIFICATION,
            params = mutableMapOf(
                AnalyticsParams.dashboardScreen,
                if (count == 0)
                    AnalyticsParams.notificationNotPresentType
                else
                    AnalyticsParams.notificationPresentType,
            )
        )
    }

    private fun requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33. On older devices nothing is
        // requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Uses the fragment's lifecycle rather than the view's, and withStarted delays the
            // request until the fragment is at least STARTED.
            lifecycleScope.launch {
                lifecycle.withStarted {
                    requestPermissionsOnLifecycle(
                        fragment = this@DashboardFragment,
                        permissions = listOf(Manifest.permission.POST_NOTIFICATIONS),
                        shouldShowPreConsent = true
                    ) {
                        // If the user has chosen never to be asked, app settings open, but only
                        // while an activity is still attached.
                        onNeverAsk {
                            activity?.let { openAppSettings(it) }
                        }
                    }
                }
            }
        }
    }
}
