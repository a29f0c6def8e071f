/*
 * Two pager states: a loaded list of candidate infos at a position, or one candidate's
 * applications, which may be null.
 */
package com.torteria.backoffice.candidates.ui.pager

import applications.domain.CandidateDomainModel
import com.torteria.peopleDomain.model.CandidateInfo

sealed class PagerState {

    class Loaded(val candidateInfos: List<CandidateInfo>, val position: Int) : PagerState()

    class ApplicationsState(val applications: CandidateDomainModel?) : PagerState() {

    }
}
