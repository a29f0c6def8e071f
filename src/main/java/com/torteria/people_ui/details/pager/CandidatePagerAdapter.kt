/*
 * Feeds ViewPager2 one candidate screen per CandidateInfo entry. createFragment reads the entry at
 * the requested position, obtains a fragment from the injected provider and gives it that entry's
 * name, candidate UUID and application UUID as its navigation arguments bundle.
 */
package com.torteria.people_ui.details.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torteria.peopleDomain.model.CandidateInfo
import com.torteria.people_ui.details.screen.CandidateScreenFragmentV2
import com.torteria.people_ui.details.screen.CandidateScreenFragmentV2Args
import javax.inject.Provider

internal class CandidatePagerAdapter(
    fragment: Fragment,
    private val candidateScreenFragmentV2Provider: Provider<CandidateScreenFragmentV2>,
    private val mInfoList: List<CandidateInfo>,
) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        val candidateInfo = mInfoList[position]
        return candidateScreenFragmentV2Provider.get().apply {
            arguments = CandidateScreenFragmentV2Args.Builder()
                .apply {
                    setName(candidateInfo.name)
                    setCandidateUuid(candidateInfo.candidateUUID)
                    setJobApplicationUuid(candidateInfo.applicationUUID)
                }.build().toBundle()
        }
    }

    /**
     * The page count follows the list given at construction, and later changes to that list are
     * not observed.
     */
    override fun getItemCount(): Int = mInfoList.size
}
