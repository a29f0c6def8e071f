/*
 * Holds the two UI outcomes: Ready, with question-and-answer data, labels and approval actions, or
 * the stateless Empty singleton.
 */
package com.torteria.people_ui.details.screeningquestions

import candidate.domain.ScreeningQuestionAndAnswer
import com.torteria.peopleDomain.model.hiring.details.ApprovalAction

sealed class ScreeningQuestionsUiState {
    class Ready(val data: List<ScreeningQuestionAndAnswer>, val labels: Map<String, String>, val approvalActionList: List<ApprovalAction>) : ScreeningQuestionsUiState()
    object Empty : ScreeningQuestionsUiState()
}
