package com.torteria.backoffice.candidates.ui.pager

import applications.domain.CandidateDomainModel

/**
 * Loaded pairs the candidate list with a position in it.
 */
internal sealed class PagerState {

    class Loaded(val candidateInfos: List<Any>, val position: Int) : PagerState()

    class ApplicationsState2(val applications: CandidateDomainModel) : PagerState() {

    }
}
