package com.torteria.backoffice.notifications.messagehandler

import javax.inject.Inject
import app.dao.CandidateDao
import com.torteria.backoffice.notifications.model.CandidateProfileDeletedMessage
import com.torteria.usertasks.data.UserTasksRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import hiring.HiringDataSource
import hiring.HiringStepDataSource

class CandidateProfileDeletedMessageHandler @Inject constructor(
    private val candidatesRepository: CandidateDao,
    private val userTasksRepository: UserTasksRepository,
    private val peopleRepository: HiringDataSource,
    private val peopleRepositoryV2: HiringStepDataSource
) {

    fun handleMessage(dataMessage: CandidateProfileDeletedMessage) {
        val candidateId = dataMessage.candidateId
        // An empty ID is ignored, so nothing is deleted.
        if (candidateId.isEmpty()) return

        // handleMessage returns before this work runs. The steps run in order, so local rows are
        // gone before both people caches drop the candidate.
        CoroutineScope(Dispatchers.IO).launch {
            candidatesRepository.deleteCandidate(candidateId)
            userTasksRepository.deleteUserTaskByCandidateIdAsync(candidateId)
            peopleRepository.deleteCandidate(candidateId)
            peopleRepositoryV2.deleteCandidate(candidateId)
        }
    }
}
