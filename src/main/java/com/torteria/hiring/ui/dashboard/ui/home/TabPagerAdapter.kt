/*
 * Supplies the dashboard home pages to a ViewPager2, creating each page fragment in the host
 * fragment's child fragment manager. Page count and order both depend on the mobile
 * task-management flag. With the flag on there are three pages (tasks, action center, dravotia);
 * with it off there are two (action center, dravotia).
 */
package com.torteria.hiring.ui.dashboard.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torteria.backoffice.actioncenter.ActionCenterFragment3
import com.torteria.dravotia_ui.list.DravoTiaFragment
import com.torteria.dravotia_ui.list.DravoTiaFragmentArgs
import com.torteria.usertasks.ui.hometaskstab.TasksTabFragment
import features.FeatureFlags

class TabPagerAdapter(fragment: Fragment, lifeCycle: Lifecycle) :
    FragmentStateAdapter(fragment.childFragmentManager, lifeCycle) {
    override fun getItemCount(): Int {
        // Must agree with createFragment and with the tab mappings in HiringHomeFragment, which
        // read the same flag.
        return if (FeatureFlags.isMobileTasksManagementEnabled()) 3 else 2
    }

    /**
     * Any position outside the page count falls back to a tasks page.
     */
    override fun createFragment(position: Int): Fragment {
        return if (FeatureFlags.isMobileTasksManagementEnabled()) when (position) {
            0 -> TasksTabFragment()
            1 -> ActionCenterFragment3()
            2 -> DravoTiaFragment().apply {
                // Both layouts build DravoTiaFragment with the same arguments, made from
                // Builder(true).
                arguments = DravoTiaFragmentArgs.Builder(true).build().toBundle()
            }
            else -> TasksTabFragment()
        }
        else when (position) {
            0 -> ActionCenterFragment3()
            1 -> DravoTiaFragment().apply {
                arguments = DravoTiaFragmentArgs.Builder(true).build().toBundle()
            }
            else -> TasksTabFragment()
        }
    }

    companion object

}
