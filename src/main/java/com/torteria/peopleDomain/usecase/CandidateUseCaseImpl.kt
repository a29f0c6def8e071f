package com.torteria.peopleDomain.usecase

import hiring.HiringDataSource

class CandidateUseCaseImpl(private val peopleRepository: HiringDataSource) : CandidateUseCase {

    override suspend fun load(query: String?, nextPage: String?, pageLimit: Int) =
        peopleRepository.updateCount(query, nextPage, pageLimit)
}
