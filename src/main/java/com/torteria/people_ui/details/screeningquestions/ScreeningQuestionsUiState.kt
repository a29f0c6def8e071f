package com.torteria.people_ui.details.screeningquestions

sealed class ScreeningQuestionsUiState {
    /**
     * Entries of data may be null, so consumers must handle null items.
     */
    class Ready(val data: List<ScreeningQuestionnaireCompletionDTO?>, val labels: Map<String, String>, val approvalActionList: List<ActionUiState>) : ScreeningQuestionsUiState()
    object Empty : ScreeningQuestionsUiState()
}
