package app.velvivel.usecase

import app.velvivel.repository.JobsAdsRepository
import javax.inject.Inject
import com.torteria.jobs_domain.ads.model.job.JobItem

class SaveVelviVelUseCase @Inject constructor(
    private val repository: JobsAdsRepository
) {
    /**
     * Takes the selected jobs and returns the stored job ads.
     */
    suspend fun execute(velviVel: List<JobItem>) = repository.saveVelviVel(velviVel)
}
