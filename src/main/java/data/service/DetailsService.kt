package data.service

/**
 * Each member is a suspend function: the Java form took a Kotlin Continuation and returned either
 * the result or the coroutine suspension marker.
 */
interface DetailsService {

  suspend fun loadCandidate(submissionId: String)

  suspend fun refreshCandidates()

  suspend fun listCandidates()

  suspend fun findCandidate(rawSubmissionId: String): Boolean

  suspend fun deleteCandidate(submissionId: String)

  suspend fun createCandidate(submissionId: String)

  suspend fun clearCandidates()

  suspend fun updateCandidate(submissionId: String): Boolean
}
