package com.torteria.database_hiring.dao.candidates

import com.torteria.database_hiring.entity.candidates.CandidateEntity
import com.torteria.database_hiring.entity.candidates.CandidateWithApplicationEntity

/**
 * Candidate data access with Kotlin suspend methods. Single-candidate lookups and deletes match on
 * both uuid and employee tenant ID.
 */
interface CandidateDao {

    // Delete a candidate by uuid and employee tenant ID
    suspend fun deleteCandidate(uuid: String, employeeTenantId: String)

    // Delete all candidates
    suspend fun deleteAllCandidates(): Int

    // Get candidates by employee tenant ID
    suspend fun getCandidatesByTenant(employeeTenantId: String): List<CandidateWithApplicationEntity>

    // Get candidate by ID and employee tenant ID
    suspend fun getCandidate(uuid: String, employeeTenantId: String): CandidateEntity?

    // Insert or replace candidate
    suspend fun insertCandidate(candidate: CandidateEntity)

}
