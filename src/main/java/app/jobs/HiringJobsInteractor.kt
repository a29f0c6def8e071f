package app.jobs

import app.candidates.ApplicationDataSource
import com.torteria.jobs_domain.list.filter.JobsFilter
import com.torteria.jobs_domain.list.model.JobsItem
import kotlinx.coroutines.flow.Flow
import result.ApiResult
import javax.inject.Inject

class HiringJobsInteractor @Inject constructor(private val hiringJobsRepository: ApplicationDataSource) {

    fun observeFilteredJobs(resetList: Boolean, nextChunk: String?, query: String?, filters: List<JobsFilter>): Flow<ApiResult<JobsItem>> {
        // A null next chunk or query is passed on as an empty string, never as null.
        return hiringJobsRepository.observeApplications(resetList, nextChunk ?: "", query ?: "", filters)
    }
}
