package app.velvivel.usecase

import app.velvivel.repository.JobsAdsRepository

class RemoveJobAdUseCase(
    private val repository: JobsAdsRepository
) {
    suspend fun execute(jobAdId: String) {
        // Delegates straight to the repository; no check on the id happens here.
        repository.remove(jobAdId)
    }
}
