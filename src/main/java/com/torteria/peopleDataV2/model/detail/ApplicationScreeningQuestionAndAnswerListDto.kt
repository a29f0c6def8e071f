package com.torteria.peopleDataV2.model.detail

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class ApplicationScreeningQuestionAndAnswerListDto(
	@c_2("screeningQuestionAndAnswers")
	val screeningQuestionAndAnswers: List<ScreeningQuestionAndAnswerDto>,
	@c_2("labels")
	val labels: List<TranslationLabelDto>
)
