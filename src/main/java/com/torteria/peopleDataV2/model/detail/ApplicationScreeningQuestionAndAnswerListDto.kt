package com.torteria.peopleDataV2.model.detail

import androidx.annotation.Keep
import l9.c_2

@Keep
data class ApplicationScreeningQuestionAndAnswerListDto(
	@c_2("screeningQuestionAndAnswers")
	val screeningQuestionAndAnswers: List<ScreeningQuestionAndAnswerDto>,
	@c_2("labels")
	val labels: List<TranslationLabelDto>
)
