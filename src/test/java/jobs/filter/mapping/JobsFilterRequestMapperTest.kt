/*
 * Checks that JobsFilterRequestMapper turns only the selected options of each filter into a
 * request, and drops a filter with none selected.
 */
package jobs.filter.mapping

import com.torteria.jobs_data.list.filter.model.JobsFilterRequestDto
import com.torteria.jobs_domain.list.filter.JobsFilter
import com.torteria.jobs_domain.list.filter.JobsFilterOption
import com.torteria.jobs_domain.list.filter.JobsFilterType
import org.junit.Assert.assertEquals
import org.junit.Test

/** Only the selected options of a filter are sent, and a filter with none selected is left out. */
class JobsFilterRequestMapperTest {

    @Test
    fun sendsOnlySelectedOptions() {
        // Each option uses its key as its label too, with a count of 1.
        fun option(key: String, selected: Boolean) = JobsFilterOption(key, key, 1, selected)
        val filters = listOf(
            JobsFilter("dept", "Dept", listOf(option("a", true), option("b", false), option("c", true)), JobsFilterType.FILTER_MULTI_SELECTION),
            JobsFilter("state", "State", listOf(option("OPEN", false)), JobsFilterType.FILTER_SINGLE_SELECTION),
        )

        // "dept" keeps a and c in their order. "state" has no selected option and yields no
        // request.
        assertEquals(listOf(JobsFilterRequestDto("dept", listOf("a", "c"))), JobsFilterRequestMapper().mapFiltersToRequests(filters))
    }
}
