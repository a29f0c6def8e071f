/*
 * Two-way mappers between the rating data model MyFeedback and the domain Feedback and Criterion.
 * Each criterion field is copied one to one, and the outer functions map every criterion through
 * the matching inner extension.
 */
package app.rating.mapper

import com.torteria.backoffice.rating.data.model.MyFeedback
import com.torteria.backoffice.rating.domain.model.Criterion
import feedback.model.Feedback

fun MyFeedback.Feedback.Criterion.toCriterion() =
    Criterion(
        criterionId = criterionId,
        name = name,
        description = description,
        comment = comment,
        value = value,
        questions = questions
    )

fun MyFeedback.toFeedbackModel(): Feedback =
    Feedback(
        overall = feedback.overall,
        comment = feedback.comment,
        criteria = feedback.criteria.map { it.toCriterion() }
    )

fun Criterion.toMyFeedbackCriterion() =
    MyFeedback.Feedback.Criterion(
        criterionId,
        name,
        description,
        comment,
        value,
        questions
    )

fun Feedback.toMyFeedback(): MyFeedback =
    MyFeedback(
        MyFeedback.Feedback(
            overall,
            comment,
            criteria?.map { it.toMyFeedbackCriterion() }
        )
    )
