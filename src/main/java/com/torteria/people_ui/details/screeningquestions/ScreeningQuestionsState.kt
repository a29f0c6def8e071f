/*
 * Models the screening-questions screen states as a sealed hierarchy, so a `when` over them can be
 * exhaustive; navigation requests sit in their own sealed subgroup.
 */
package com.torteria.people_ui.details.screeningquestions

import com.torteria.peopleDomain.model.hiring.details.HiringStepState

sealed class ScreeningQuestionsState {
    /**
     * Here selectedStep is nullable, unlike in StepSelected.
     */
    class Loaded(
        val alteLio: List<HiringStepState>,
        val selectedStep: HiringStepState?,
        val labelMap: Map<String, String>
    ) : ScreeningQuestionsState()

    class StepSelected(val selectedStep: HiringStepState) : ScreeningQuestionsState()
    sealed class Navigation : ScreeningQuestionsState() {
        class ToRejectCandidate(
            val recipientFullName: String,
            val jobExternalId: String,
            val applicationMongoId: String,
            val applicationUuid: String
        ) : Navigation()
    }
}
