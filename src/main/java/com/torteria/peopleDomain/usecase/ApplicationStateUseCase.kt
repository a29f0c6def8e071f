package com.torteria.peopleDomain.usecase

import hiring.HiringStepDataSource as CandidatesRepository

class ApplicationStateUseCase(private val candidateRepositoryV2: CandidatesRepository) {
    /**
     * Delegates directly to the repository, passing filtered through unchanged.
     */
    fun observeApplicationState(applicationUuid: String, filtered: Boolean) = candidateRepositoryV2.observeStepsFiltered(applicationUuid, filtered)
}
