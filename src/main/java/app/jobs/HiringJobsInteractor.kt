package app.jobs

import androidx.paging.PagingData
import app.candidates.ApplicationDataSource
import kotlinx.coroutines.flow.Flow

class HiringJobsInteractor(private val hiringJobsRepository: ApplicationDataSource) {

    fun observeFilteredJobs(refreshEnabled: Boolean, query: String?, sort: String?, filters: List<HiringJobsFilterSection>): Flow<PagingData<ApplicationInformation>> {
        // A null query or sort is passed on as an empty string, never as null.
        return hiringJobsRepository.observeApplications(refreshEnabled, query ?: "", sort ?: "", filters)
    }
}
