/*
 * Holds the rating form's state: validity, criteria, overall score, error flag and review text.
 */
package com.torteria.backoffice.rating.ui

import com.torteria.backoffice.rating.domain.model.Criterion

data class RateUiState(
    val validForm: Boolean,
    val criteriaList: List<Criterion>,
    val overallRating: Int,
    val showError: Boolean,
    val reviewContents: String,
)
