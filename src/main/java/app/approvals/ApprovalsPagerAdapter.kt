/*
 * ViewPager2 adapter with three fixed pages, each an ApprovalsTabListFragment built from its
 * position and the shared listener; any position past 1 gets index 2.
 */
package app.approvals

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torteria.approvals_ui.list.pages.ApprovalsTabListFragment

class ApprovalsPagerAdapter(
    fragment: Fragment,
    private val listener: ApprovalItemListener
) :
    FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {
    companion object;

    override fun createFragment(position: Int): Fragment {
        when (position) {
            0 -> return ApprovalsTabListFragment.newInstance(0, listener)
            1 -> return ApprovalsTabListFragment.newInstance(1, listener)
        }
        return ApprovalsTabListFragment.newInstance(2, listener)
    }

    override fun getItemCount(): Int = 3
}
