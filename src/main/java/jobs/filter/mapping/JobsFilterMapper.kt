/*
 * Converts job filters between three forms: the network response, the stored map of filter entity
 * to option entities, and the domain JobsFilter list. Every option is delegated to
 * JobsFilterOptionMapper. Data flows from response to entities through
 * mapResponseToFilterEntities, then from entities to domain through mapEntriesToFilters.
 */
package jobs.filter.mapping

import javax.inject.Inject
import com.torteria.database_hiring.entity.jobs.JobsFilterEntity
import com.torteria.database_hiring.entity.jobs.JobsFilterOptionEntity
import com.torteria.jobs_data.list.filter.model.JobsFilterListResponseDto
import com.torteria.jobs_domain.list.filter.JobsFilter
import com.torteria.jobs_domain.list.filter.JobsFilterType

class JobsFilterMapper @Inject constructor(
    private val optionMapper: JobsFilterOptionMapper
) {

    fun mapEntryToFilter(entry: Map.Entry<JobsFilterEntity, List<JobsFilterOptionEntity>>): JobsFilter? {
        val filterKey = entry.key.filterKey
        // A filter stored with a null title, which mapResponseToFilterEntities allows, is dropped
        // here. So is one whose filterType matches no JobsFilterType.
        val title = entry.key.title ?: return null
        val options = optionMapper.mapEntitiesToOptions(entry.value) ?: emptyList()
        val type = JobsFilterType.findByName(entry.key.filterType) ?: return null
        return JobsFilter(filterKey, title, options, type)
    }

    fun mapEntriesToFilters(entries: Map<JobsFilterEntity, List<JobsFilterOptionEntity>>?): List<JobsFilter> {
        return entries?.entries?.mapNotNull { mapEntryToFilter(it) } ?: emptyList()
    }

    fun mapResponseToFilterEntities(
        response: JobsFilterListResponseDto?,
        employeeTenantId: String
    ): Map<JobsFilterEntity, List<JobsFilterOptionEntity>>? {
        // Returns null when the response or its filter list is null. The filter step is what keeps
        // the !! below from throwing. If two filters produce equal entities, associate keeps the
        // later one's options.
        return response?.filters
            ?.filter { it.key != null && it.filterType != null }
            ?.associate {
            JobsFilterEntity(
                filterKey = it.key!!,
                title = it.title,
                employeeTenantId = employeeTenantId,
                filterType = it.filterType!!
            ) to optionMapper.mapResponsesToEntities(it.value, it.key, employeeTenantId)
        }
    }

}
