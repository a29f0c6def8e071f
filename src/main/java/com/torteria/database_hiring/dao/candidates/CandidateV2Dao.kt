package com.torteria.database_hiring.dao.candidates

import com.torteria.database_hiring.entity.candidates.CandidateEntityV2
import com.torteria.database_hiring.entity.candidates.CandidateListEntityV2Update
import com.torteria.database_hiring.entity.candidates.CandidateRatingEntityV2Update
import com.torteria.database_hiring.entity.candidates.CandidateWithApplicationEntityV2

/**
 * Data access for the second candidate entity. Every method except updateRating suspends.
 * updateRating runs on the calling thread and returns nothing.
 */
interface CandidateV2Dao {

    suspend fun deleteCandidate(uuid: String, employeeTenantId: String)

    // Delete all candidates
    suspend fun deleteAllCandidates(): Int

    // Get candidates by employee tenant ID
    suspend fun getCandidatesByTenant(tenantId: String): List<CandidateWithApplicationEntityV2>

    // Get candidate by employee tenant ID and ID
    suspend fun getCandidate(employeeTenantId: String, uuid: String): CandidateWithApplicationEntityV2?

    fun updateRating(candidateRatingEntityV2Update: CandidateRatingEntityV2Update)

    // Insert a list of candidates
    suspend fun insertCandidates(candidates: List<CandidateListEntityV2Update>)

    // Insert candidate
    suspend fun insertCandidate(binder: CandidateEntityV2)

}
