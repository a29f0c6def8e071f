/*
 * Maps screening question data between stored entities, API DTOs and the domain. toScreeningData
 * reads a stored entity into domain data and replaces every null list or map with an empty one.
 * toScreeningEntityPair splits an API DTO into question-and-answer entities plus a label map for
 * storage.
 */
package app.mappers

import candidate.domain.ScreeningQuestionAndAnswer
import candidate.domain.ScreeningQuestionAndAnswerData
import com.torteria.database_hiring.entity.applications.ScreeningQuestionAndAnswerEntity
import com.torteria.database_hiring.entity.applications.ScreeningQuestionDataEntity
import com.torteria.peopleDataV2.model.detail.ApplicationScreeningQuestionAndAnswerListDto

fun ScreeningQuestionDataEntity.toScreeningData(): ScreeningQuestionAndAnswerData {
    val screening = screeningQuestionAndAnswersList?.map {
        ScreeningQuestionAndAnswer(it.label, it.value)
    } ?: emptyList()

    val labelsMap = labels ?: emptyMap()

    // mapNotNull drops approval actions that map to null, while every hiring step below is kept.
    val approvals = approvalActions?.mapNotNull {
        it.toApprovalActionDomain()
    } ?: emptyList()

    val steps = alteLio?.map {
        it.toHiringStepStateDomain()
    } ?: emptyList()

    return ScreeningQuestionAndAnswerData(
        data = screening,
        labels = labelsMap,
        approvalActionList = approvals,
        alteLio = steps
    )
}

fun ApplicationScreeningQuestionAndAnswerListDto.toScreeningEntityPair(): Pair<
        List<ScreeningQuestionAndAnswerEntity>,
        Map<String, String>
        > {
    // Question order is preserved, and labels are converted separately through toLabelMap.
    val screeningList = screeningQuestionAndAnswers.map { questionAndAnswer ->
        ScreeningQuestionAndAnswerEntity(
            label = questionAndAnswer.label,
            value = questionAndAnswer.value
        )
    }

    val labels = labels.toLabelMap()

    return screeningList to labels
}
