/*
 * Hosts the dashboard home pager and its tab strip, and sends an analytics event each time a
 * different tab becomes selected. setupViews builds the pager adapter first, then picks one of two
 * tab layouts from the mobile task-management flag. Each layout pairs a title function with a
 * position-to-event mapping, and both must match the page order of TabPagerAdapter, which reads
 * the same flag. selectedTabPosition is shared by the setup step and the tab listener so that each
 * position change is reported once. onDestroyView detaches the mediator and clears the adapter
 * before the view goes.
 */
package com.torteria.hiring.ui.dashboard.ui.home

import app.binding.screens.TabPagerBinding
import app.session.SrSessionHandler
import analytics.AnalyticsParams
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torteria.analyticsDomain.model.AnalyticsEvent
import com.torteria.analyticsUi.AnalyticsHub
import com.torteria.backoffice.R
import com.torteria.core_ui.ext.enableKeyboardHide
import dagger.hilt.android.AndroidEntryPoint
import features.FeatureFlags
import javax.inject.Inject

@AndroidEntryPoint
class HiringHomeFragment : HiringHomeFragmentBase<TabPagerBinding>() {

    override fun getLayoutResId() = R.layout.fragment_dashboard_home

    @Inject
    lateinit var userProfile: SrSessionHandler
    /**
     * Kept so that a later setup, or onDestroyView, can detach whichever mediator is currently
     * linking the tabs to the pager.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * -1 means no tab has been reported yet. The field belongs to the fragment, not the view, so
     * it keeps its value when the view is destroyed and rebuilt.
     */
    private var selectedTabPosition: Int = -1

    override val isHomeAsUpEnabled: Boolean
        get() = false

    override fun setupViews() {
        setupViewPager()
        if (FeatureFlags.isMobileTasksManagementEnabled()) setupTabLayoutMediatorWithTaskManagement()
        else setupTabLayoutMediatorWithoutTaskManagement()
    }

    /**
     * Wraps onTabChanged so it runs only on a real change. Selecting tab 1 while
     * selectedTabPosition is 1 does nothing, while going from 0 to 1 stores 1 and reports 1. A
     * null tab resets the stored position to -1 without reporting anything.
     */
    private fun createTabSelectedListener(onTabChanged: (Int) -> Unit): TabLayout.OnTabSelectedListener {
        return object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Notify only when the selected position actually changes
                if (tab == null || selectedTabPosition != tab.position) {
                    selectedTabPosition = tab?.position ?: -1
                    tab?.position?.let { onTabChanged(it) }
                }
            }
        }
    }

    private fun trackActionCenterClick() {
        AnalyticsHub.trackEventWithAttributes(
            AnalyticsEvent.USER_CLICKED_ACTION_CENTER,
            mapOf(AnalyticsParams.dashboardScreen)
        )
    }

    private fun trackActivityClick() {
        AnalyticsHub.trackEventWithAttributes(
            AnalyticsEvent.USER_CLICKED_ACTIVITY,
            mapOf(AnalyticsParams.dashboardScreen)
        )
    }

    private fun trackTasksClick() {
        AnalyticsHub.trackEventWithAttributes(
            AnalyticsEvent.USER_CLICKED_TASKS,
            mapOf(AnalyticsParams.dashboardScreen)
        )
    }

    /**
     * Detaches the mediator and clears the pager's adapter before the base teardown, so neither
     * keeps links to views that are being destroyed.
     */
    override fun onDestroyView() {
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        bindingObject.viewPager.adapter = null
        super.onDestroyView()
    }

    private fun setupViewPager() {
        bindingObject.root.enableKeyboardHide()
        bindingObject.lifecycleOwner = viewLifecycleOwner
        // Lets the pager save and restore its current page as part of the view hierarchy state.
        bindingObject.viewPager.isSaveEnabled = true
        // The adapter's pages live in this fragment's child fragment manager and are tied to the
        // view lifecycle rather than the fragment's own.
        bindingObject.viewPager.adapter = TabPagerAdapter(this, viewLifecycleOwner.lifecycle)
    }

    /**
     * Order matters here. Old tabs and the old mediator are cleared first so tabs are not
     * duplicated when setup runs again, and the selection listener is added only after attach.
     */
    private fun setupTabLayoutMediator(mediator: TabLayoutMediator.TabConfigurationStrategy, onTabChanged: (Int) -> Unit) {
        bindingObject.tabLayout.removeAllTabs()
        tabLayoutMediator?.detach()

        // Report the first tab once when no selection has been tracked yet
        if ((tabLayoutMediator == null || bindingObject.tabLayout.selectedTabPosition == 0) && selectedTabPosition == -1) {
            // With the default of -1, the first setup reports position 0 directly and stores it.
            // On a rebuilt view the stored position is no longer -1, so position 0 is not reported
            // a second time.
            onTabChanged(0)
            selectedTabPosition = 0
        }
        tabLayoutMediator = TabLayoutMediator(bindingObject.tabLayout, bindingObject.viewPager, mediator)
        tabLayoutMediator?.attach()
        // Selections made after attach go through the change filter, which shares
        // selectedTabPosition with the first-tab report above.
        bindingObject.tabLayout.addOnTabSelectedListener(createTabSelectedListener { onTabChanged(it) })
    }

    private fun setupTabLayoutMediatorWithTaskManagement() {
        setupTabLayoutMediator(
            mediator = { tab, position ->
                configureTabTitles(tab, position)
            },
            onTabChanged = { position ->
                when (position) {
                    // These positions follow TabPagerAdapter's order: tasks, action center,
                    // dravotia.
                    0 -> trackTasksClick()
                    1 -> trackActionCenterClick()
                    2 -> trackActivityClick()
                }
            }
        )
    }

    private fun setupTabLayoutMediatorWithoutTaskManagement() {
        setupTabLayoutMediator(
            mediator = { tab, position -> configureTabTitlesWithoutTaskManagement(tab, position) },
            onTabChanged = { position ->
                when (position) {
                    // Without task management the pages shift down one place: action center is 0
                    // and dravotia is 1.
                    0 -> trackActionCenterClick()
                    1 -> trackActivityClick()
                }
            }
        )
    }

    /**
     * Positions past 2 fall back to the tasks title.
     */
    private fun configureTabTitles(tab: TabLayout.Tab, position: Int) {
        when (position) {
            0 -> tab.setText(getString(R.string.user_tasks_screen_title))
            1 -> tab.setText(getString(R.string.action_center_screen_title))
            2 -> tab.setText(getString(R.string.activity_screen_title))
            else -> tab.setText(getString(R.string.user_tasks_screen_title))
        }
    }

    /**
     * Only two pages exist in this layout, so any other position gets the tasks title.
     */
    private fun configureTabTitlesWithoutTaskManagement(tab: TabLayout.Tab, position: Int) {
        when (position) {
            0 -> tab.setText(getString(R.string.action_center_screen_title))
            1 -> tab.setText(getString(R.string.dravotia_screen_title))
            else -> tab.setText(getString(R.string.user_tasks_screen_title))
        }
    }

}
