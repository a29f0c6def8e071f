/*
 * Immutable description of one form: its texts, styling, flags, a counter and the rules for its
 * personal-information fields.
 */
package com.torteria.database_frapp.entity.community

import androidx.annotation.Keep

/**
 * Only the question set id, segments and tags may be null; every other field must be given when
 * the form is built.
 */
@Keep
data class FormEntity(val id: String, val name: String, val language: String, val header: String, val description: String, val sourceId: String, val buttonLabel: String, val creatorId: String, val counter: Int, val url: String, val consent: Boolean, val logo: Boolean, val personalInformationFields: List<PersonalInformationEntity>, val screeningQuestionsSetId: String?, val cvOption: String, val buttonColor: String, val active: Boolean, val sendWelcomeMessage: Boolean, val brandId: String, val segments: List<String>?, val tags: List<String>?)
