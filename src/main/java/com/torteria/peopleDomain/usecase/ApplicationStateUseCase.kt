/*
 * Passes screening-question answer requests for an application straight to the hiring step data
 * source and returns its result.
 */
package com.torteria.peopleDomain.usecase

import javax.inject.Inject
import hiring.HiringStepDataSource as CandidatesRepository

class ApplicationStateUseCase @Inject constructor(private val candidateRepositoryV2: CandidatesRepository) {
    fun observeScreeningQuestionAnswers(applicationUuid: String, filtered: Boolean) = candidateRepositoryV2.observeScreeningQuestionAnswers(applicationUuid, filtered)
}
