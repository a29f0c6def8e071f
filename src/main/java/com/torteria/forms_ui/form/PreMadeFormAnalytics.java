/*
 * Sends analytics when a premade form is submitted. trackFormSubmitted resolves the form's type
 * name to a PreMadeFormType. For the add-task type, trackTaskCreated reads the task-type field and
 * sends one task-created event carrying that type.
 */
package com.torteria.forms_ui.form;

import analytics.AnalyticsParams;
import javax.inject.Inject;
import com.torteria.analyticsDomain.model.AnalyticsEvent;
import com.torteria.analyticsUi.AnalyticsHub;
import com.torteria.core_ui.ext.MapExtKt;
import com.torteria.forms_domain.model.form.DropdownSingleSelectFieldValue;
import com.torteria.forms_domain.model.form.DynamicForm;
import com.torteria.forms_domain.model.form.FieldValue;
import com.torteria.forms_domain.model.form.InputField;
import com.torteria.forms_domain.premadeforms.AddTaskFormFactory;
import com.torteria.forms_domain.premadeforms.PreMadeFormType;

import java.util.Map;

import javax.inject.Inject;

import kotlin.collections.MapsKt;

import kotlin.TuplesKt;

public final class PreMadeFormAnalytics {

    @Inject
    public PreMadeFormAnalytics() {
    }

    public final void trackTaskCreated(DynamicForm dynamicForm) {
        Map fields = dynamicForm != null ? dynamicForm.getFields() : null;
        FieldValue fieldValue = null;
        // Fields are keyed by the enum constant's name, so the lookup uses TASK_TYPE.name().
        String key = AddTaskFormFactory.FieldKeys.TASK_TYPE.name();

        InputField inputField = (InputField) ((fields != null) ? fields.get(key) : null);
        if (inputField != null) {
            fieldValue = inputField.getFieldValue();
        }
        // Only a dropdown single-select value is used. A missing form, a missing field or any
        // other value type ends here with nothing sent.
        DropdownSingleSelectFieldValue fieldValueTypedOrNull = (DropdownSingleSelectFieldValue) (fieldValue instanceof DropdownSingleSelectFieldValue ? fieldValue : null);
        if (fieldValueTypedOrNull != null) {
            String type = fieldValueTypedOrNull.getValue();
            if (type != null) {
                AnalyticsHub analyticsHub = AnalyticsHub.INSTANCE;
                AnalyticsEvent event = AnalyticsEvent.USER_TASK_CREATED;
                // Example: a selected type "chore" gives attributes holding the default variant
                // pair plus type=chore.
                Map attributes = MapsKt.createMapBuilder();
                MapExtKt.putPair(attributes, AnalyticsParams.INSTANCE.getDefaultVariant());
                MapExtKt.putPair(attributes, TuplesKt.to("type", type));
                analyticsHub.trackEventWithAttributes(event, MapsKt.build(attributes));
            }
        }
    }

    public final void trackFormSubmitted(DynamicForm form, PreMadeFormType formType) {
        // Only ADD_TASK_FORM has a case, so every other form type sends no event.
        switch (formType) {
            case ADD_TASK_FORM:
                trackTaskCreated(form);
                break;
        }
    }

    public final void trackFormSubmitted(DynamicForm form) {
        // When fromName gives null, nothing is tracked.
        PreMadeFormType formType = PreMadeFormType.Companion.fromName(form != null ? form.getType() : null);
        if (formType != null) {
            this.trackFormSubmitted(form, formType);
        }
    }
}
