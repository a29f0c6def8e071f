/*
 * Drops a job application from local candidate data and deletes that application's user tasks when
 * a deletion message arrives. The work runs on a background IO coroutine.
 */
package com.torteria.backoffice.notifications.messagehandler

import candidates.CandidatesRepository
import com.torteria.backoffice.notifications.model.JobApplicationDeletedMessage
import com.torteria.usertasks.data.UserTasksRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class JobApplicationDeletedMessageHandler(
    private val candidatesRepository: CandidatesRepository,
    private val userTasksRepository: UserTasksRepository,
) {

    fun handleMessage(dataMessage: JobApplicationDeletedMessage) {
        val key = dataMessage.jobApplicationId

        // A message with an empty id is ignored before any coroutine starts.
        if (key.isEmpty()) return

        // The scope is created per call and is not tied to any lifecycle, so handleMessage returns
        // before the removals run. If the first removal throws, the task deletion never runs.
        CoroutineScope(Dispatchers.IO).launch {
            candidatesRepository.localDataSource().removeJobApplication(candidateId = "", jobApplicationId = key)
            userTasksRepository.deleteTasksForJobApplication(jobApplicationId = key)
        }
    }
}
