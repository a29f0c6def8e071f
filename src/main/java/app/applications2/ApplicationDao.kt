/*
 * Deletes a candidate's application rows within one tenant, or all rows, and inserts one row per
 * call.
 */
package app.applications2

import com.torteria.database_hiring.entity.applications.CandidateApplicationEntity

/**
 * Every method suspends.
 */
interface ApplicationDao {
    suspend fun deleteByCandidateAndTenant(candidateUuid: String, employeeTenantId: String)

    suspend fun deleteAll()

    suspend fun insert(application: CandidateApplicationEntity)
}
