package adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torteria.approvals_ui.details.pages.ApprovalPageFragment

/**
 * The pages of one approval, in tab order: details (page type 1), approvers (2), comments (3).
 */
class ApprovalDetailsPagerAdapter(
    fragment: Fragment,
    private val approvalId: String
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment =
        ApprovalPageFragment.newInstance(approvalId, position + 1)
}
