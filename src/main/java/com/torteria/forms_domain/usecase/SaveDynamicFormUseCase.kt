package com.torteria.forms_domain.usecase

import com.torteria.forms_domain.model.form.DynamicForm
import app.forms.FormService

class SaveDynamicFormUseCase(private val formRepository: FormService) {

	/**
	 * Persists the form as given. No validation is run here.
	 */
	suspend fun save(form: DynamicForm) {
		formRepository.saveForm(form)
	}
}
