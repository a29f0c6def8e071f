/*
 * Holds the screening question-and-answer entries together with the translation labels that come
 * in the same JSON payload.
 */
package com.torteria.peopleDataV2.model.detail

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ApplicationScreeningQuestionAndAnswerListDto(
	@SerializedName("screeningQuestionAndAnswers")
	val screeningQuestionAndAnswers: List<ScreeningQuestionAndAnswerDto>,
	@SerializedName("labels")
	val labels: List<TranslationLabelDto>
)
