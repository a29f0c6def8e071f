/*
 * Checks one input field and returns a copy carrying a FieldError, or the same field when nothing
 * is wrong. Emptiness is tested before validity, so an empty required field gets Required. An
 * empty optional field can still get Invalid: a non-required date with null millis becomes (null
 * ?: 0) <= 0, which is Invalid.
 */
package com.torteria.forms_domain.usecase

import com.torteria.forms_domain.model.form.CandidateTokenFieldValue
import com.torteria.forms_domain.model.form.DateFieldValue
import com.torteria.forms_domain.model.form.DropdownSingleSelectFieldValue
import com.torteria.forms_domain.model.form.EmployeeTokenFieldValue
import com.torteria.forms_domain.model.form.FieldError
import com.torteria.forms_domain.model.form.FieldValue
import com.torteria.forms_domain.model.form.FreeFormFieldValue
import com.torteria.forms_domain.model.form.InputField
import com.torteria.forms_domain.model.form.JobTokenFieldValue
import com.torteria.forms_domain.model.form.SingleCheckboxFieldValue
import javax.inject.Inject

class ValidateFieldUseCase @Inject constructor() {

	fun validateField(field: InputField): InputField {
		val fieldError = when {
			field.required && isEmptyValue(field.fieldValue) -> FieldError.Required
			isInvalidValue(field.fieldValue) -> FieldError.Invalid
			else -> return field
		}
		return field.copy(fieldError = fieldError)
	}

	/**
	 * Only dates and dropdowns can be invalid. A date needs positive millis, and a dropdown's
	 * value must be one of its entryList keys.
	 */
	private fun isInvalidValue(value: FieldValue?): Boolean {
		return when (value) {
			is CandidateTokenFieldValue -> false
			is EmployeeTokenFieldValue -> false
			is JobTokenFieldValue -> false
			is FreeFormFieldValue -> false
			is SingleCheckboxFieldValue -> false
			is DateFieldValue -> (value.timeInMillis ?: 0L) <= 0L
			is DropdownSingleSelectFieldValue -> value.entryList.containsKey(value.value).not()
			null -> false
		}
	}

	/**
	 * Token, free-form and dropdown values are empty when null or blank. A checkbox is never
	 * empty, a date is empty only when its millis is null, and a missing value always is.
	 */
	private fun isEmptyValue(value: FieldValue?): Boolean {
		return when (value) {
			is CandidateTokenFieldValue -> value.candidateUuid.isNullOrBlank()
			is EmployeeTokenFieldValue -> value.employeeId.isNullOrBlank()
			is JobTokenFieldValue -> value.jobId.isNullOrBlank()
			is FreeFormFieldValue -> value.value.isNullOrBlank()
			is SingleCheckboxFieldValue -> false
			is DateFieldValue -> value.timeInMillis == null
			is DropdownSingleSelectFieldValue -> value.value.isNullOrBlank()
			null -> true
		}
	}
}
