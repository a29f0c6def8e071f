package app.forms;

import com.torteria.forms_domain.model.form.DynamicForm;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface FormService {

  Object loadForm(final Continuation<? super DynamicForm> continuation);

  Object saveForm(final DynamicForm dynamicForm, final Continuation<? super Unit> continuation);

  Object submitForm(final Continuation<? super Boolean> continuation);
}
