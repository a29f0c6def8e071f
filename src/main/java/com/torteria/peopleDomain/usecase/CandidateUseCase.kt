package com.torteria.peopleDomain.usecase

import com.torteria.peopleDomain.model.hiring.list.CandidateList
import kotlinx.coroutines.flow.Flow
import result.ApiResult

interface CandidateUseCase {

    /**
     * One page of candidates: the cached rows first, then the fetched page.
     */
    suspend fun load(query: String?, nextPage: String?, pageLimit: Int): Flow<ApiResult<CandidateList>>
}
