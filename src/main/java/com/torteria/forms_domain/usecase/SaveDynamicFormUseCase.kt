/*
 * Hands a dynamic form unchanged to the injected FormService's submitForm and returns that call's
 * result.
 */
package com.torteria.forms_domain.usecase

import com.torteria.forms_domain.model.form.DynamicForm
import app.forms.FormService
import javax.inject.Inject

class SaveDynamicFormUseCase @Inject constructor(private val formRepository: FormService) {

	suspend fun save(form: DynamicForm) = formRepository.submitForm(form)
}
