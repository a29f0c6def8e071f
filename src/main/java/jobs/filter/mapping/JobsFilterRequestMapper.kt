/*
 * Builds the filter part of a jobs request from either domain filters or stored filter entities,
 * using one rule for both: keep only the selected options and skip any filter that has none.
 */
package jobs.filter.mapping

import javax.inject.Inject
import com.torteria.database_hiring.entity.jobs.JobsFilterEntity
import com.torteria.database_hiring.entity.jobs.JobsFilterOptionEntity
import com.torteria.jobs_data.list.filter.model.JobsFilterRequestDto
import com.torteria.jobs_domain.list.filter.JobsFilter

class JobsFilterRequestMapper @Inject constructor() {

    fun mapFiltersToRequests(filters: List<JobsFilter>): List<JobsFilterRequestDto> {
        val requests = mutableListOf<JobsFilterRequestDto>()

        for (filter in filters) {
            val selectedOptions = filter.value.filter { it.selected }
            // Example: filter "location" with options A selected, B not and C selected yields a
            // request of "location" with keys A and C. A filter with no selection adds nothing, so
            // input with nothing selected gives an empty list.
            if (selectedOptions.isNotEmpty()) {
                requests.add(
                    JobsFilterRequestDto(
                        filter.key,
                        selectedOptions.map { it.key }
                    )
                )
            }
        }

        return requests
    }

    fun mapEntityFiltersToRequests(filters: Map<JobsFilterEntity, List<JobsFilterOptionEntity>>): List<JobsFilterRequestDto> {
        val requests = mutableListOf<JobsFilterRequestDto>()

        for ((filterEntity, options) in filters) {
            val selectedOptions = options.filter { it.selected }
            if (selectedOptions.isNotEmpty()) {
                requests.add(
                    JobsFilterRequestDto(
                        filterEntity.filterKey,
                        selectedOptions.map { it.key }
                    )
                )
            }
        }

        return requests
    }

}
