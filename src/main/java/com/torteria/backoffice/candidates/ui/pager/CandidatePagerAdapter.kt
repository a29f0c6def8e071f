/*
 * Supplies one candidate screen per CandidateInfo to a state-saving fragment pager. Each page's
 * fragment comes from the provider and receives the info's name and ids as arguments. It reports
 * loaded contact data back through a callback tagged with its page position.
 */
package com.torteria.backoffice.candidates.ui.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.torteria.backoffice.candidates.ui.screen.CandidateScreenFragment
import com.torteria.backoffice.candidates.ui.screen.CandidateScreenFragmentArgs
import com.torteria.peopleDomain.model.CandidateInfo
import applications.domain.CandidateDomainModel
import javax.inject.Provider

class CandidatePagerAdapter(
    fragmentManager: FragmentManager,
   private val candidateScreenFragmentProvider: Provider<CandidateScreenFragment>,
    private val mInfoList: List<CandidateInfo>,
    private val candidateContactInfoLoaded: (Int, CandidateDomainModel) -> Unit
) : FragmentStatePagerAdapter(fragmentManager) {

    // Number of pages.
    override fun getCount(): Int {
        return mInfoList.size
    }

    // Creates the candidate screen for the page at the given position.
    override fun getItem(position: Int): Fragment {
        // Each page gets a new fragment from the provider.
        val fragment = candidateScreenFragmentProvider.get()
        // The position must lie within the info list; the pager asks only for positions below
        // getCount.
        val info = mInfoList[position]
        val bundle = CandidateScreenFragmentArgs.Builder(false).apply {
            setName(info.name)
            setCandidateUuid(info.candidateUUID)
            setApplicationId(info.applicationId)
            setJobApplicationUuid(info.applicationUUID)
        }.build().toBundle()

        fragment.arguments = bundle
        // The lambda captures position, so the callback can tell which page finished loading.
        fragment.candidateContactInfoLoadedListener = { candidateContactInfoLoaded(position, it) }
        return fragment
    }
}
