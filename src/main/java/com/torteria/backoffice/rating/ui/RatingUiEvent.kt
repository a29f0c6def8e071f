/*
 * Lists the fixed rating outcomes as singleton objects, so a `when` over them can be exhaustive.
 */
package com.torteria.backoffice.rating.ui

sealed class RatingUiEvent {
    object Success : RatingUiEvent()
    object Failure : RatingUiEvent()
    object Loading : RatingUiEvent()
    object FormValidationError : RatingUiEvent()
    object Error : RatingUiEvent()
}
