package app.candidates

import com.torteria.jobs_domain.list.filter.JobsFilter
import com.torteria.jobs_domain.list.model.JobsItem
import com.torteria.jobs_domain.list.model.JobsItemDetailInformation
import kotlinx.coroutines.flow.Flow
import result.ApiResult

interface ApplicationDataSource {

    fun observeApplication(applicationId: String): Flow<ApiResult<JobsItemDetailInformation>>

    /**
     * Takes the selector flag, the next chunk, the query and the filters together in one call.
     */
    fun observeApplications(refreshCache: Boolean, nextChunk: String, query: String, filters: List<JobsFilter>): Flow<ApiResult<JobsItem>>
}
