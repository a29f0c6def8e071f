/*
 * Declares the stored candidate applications and their screening questions, found by tenant and
 * uuid. Writes take the update shapes of the entities, while lookups return the full entity or its
 * screening data.
 */
package app.applications2

import com.torteria.database_hiring.entity.applications.CandidateApplicationEntityV2
import com.torteria.database_hiring.entity.applications.CandidateApplicationEntityV2Update
import com.torteria.database_hiring.entity.applications.CandidateApplicationListEntityV2Update
import com.torteria.database_hiring.entity.applications.ScreeningQuestionAndAnswerEntity
import com.torteria.database_hiring.entity.applications.ScreeningQuestionDataEntity

interface ApplicationQueries {

    suspend fun deleteByCandidateUuid(candidateUuid: String, employeeTenantId: String)

    suspend fun deleteAllApplications(): Int

    suspend fun insertAll(applications: List<CandidateApplicationEntityV2Update>)

    /**
     * The tenant comes first here, but last in deleteByCandidateUuid; both are Strings, so
     * swapping them still compiles.
     */
    suspend fun findByUuidAndTenant(tenantId: String, uuid: String): CandidateApplicationEntityV2?

    suspend fun getScreeningQuestionData(tenantId: String, uuid: String): ScreeningQuestionDataEntity?

    suspend fun updateAll(
        screeningQuestionAndAnswers: List<ScreeningQuestionAndAnswerEntity>,
        labels: Map<String, String>,
        employeeTenantId: String,
        uuid: String,
    )

    /**
     * cacheAll and evictAll are the only methods here that do not suspend, and they return
     * nothing.
     */
    fun cacheAll(list: List<CandidateApplicationListEntityV2Update>)

    /**
     * Takes the full-application update shape, while cacheAll takes the list-item update shape.
     */
    fun evictAll(list: List<CandidateApplicationEntityV2Update>)

    /**
     * The suspending counterpart for the list-item update shape that cacheAll also takes.
     */
    suspend fun insertApplications(applications: List<CandidateApplicationListEntityV2Update>)
}
