package app.velvivel.usecase

import app.velvivel.repository.JobsAdsRepository

class UpdateJobAdUseCase(
    private val repository: JobsAdsRepository
) {
    /**
     * Passes id and value through unchanged and returns whatever the repository update returns.
     */
    suspend fun execute(jobAdId: String, value: String) = repository.update(jobAdId, value)
}
