/*
 * The state the pager view model emits: the candidate list and the starting page index.
 */
package com.torteria.people_ui.details.pager

import com.torteria.peopleDomain.model.CandidateInfo

sealed class PagerState {
    class Loaded(
        val candidateInfos: List<CandidateInfo>,
        val position: Int,
    ): PagerState()
}
