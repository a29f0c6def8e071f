/*
 * Maps filter options between response, stored entity and domain forms, filling missing names with
 * an empty string and missing counts with zero.
 */
package jobs.filter.mapping

import javax.inject.Inject
import com.torteria.database_hiring.entity.jobs.JobsFilterOptionEntity
import com.torteria.jobs_data.list.filter.model.JobsFilterOptionResponseDto
import com.torteria.jobs_domain.list.filter.JobsFilterOption

class JobsFilterOptionMapper @Inject constructor() {

    /**
     * Returns null for a null list, and JobsFilterMapper then substitutes an empty list.
     */
    fun mapEntitiesToOptions(entities: List<JobsFilterOptionEntity>?): List<JobsFilterOption>? {
        return entities?.map {
            JobsFilterOption(
                key = it.key,
                name = it.name ?: "",
                jobCount = it.jobCount ?: 0,
                selected = it.selected
            )
        }
    }

    fun mapResponsesToEntities(
        responses: List<JobsFilterOptionResponseDto>?,
        filterKey: String,
        employeeTenantId: String
    ): List<JobsFilterOptionEntity> {
        return responses?.map {
            // Every option built from a response starts unselected, so freshly mapped data carries
            // no selection. A missing key becomes an empty string.
            JobsFilterOptionEntity(
                key = it.key ?: "",
                name = it.name ?: "",
                jobCount = it.jobCount ?: 0,
                selected = false,
                filterKey = filterKey,
                employeeTenantId = employeeTenantId
            )
        } ?: emptyList()
    }

}
