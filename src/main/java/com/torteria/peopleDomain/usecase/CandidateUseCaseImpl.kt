/*
 * Each load goes straight to the injected HiringDataSource's updateCount, with the arguments
 * unchanged and its Flow returned as is.
 */
package com.torteria.peopleDomain.usecase

import javax.inject.Inject
import hiring.HiringDataSource

class CandidateUseCaseImpl @Inject constructor(private val peopleRepository: HiringDataSource) : CandidateUseCase {

    override suspend fun load(query: String?, nextPage: String?, pageLimit: Int) =
        peopleRepository.updateCount(query, nextPage, pageLimit)
}
