/*
 * Supplies a premade form's title, description, submit text and per-field labels.
 */
package com.torteria.forms_domain.premadeforms;

public interface PreMadeFormStrings {

    String getTitle();

    String getDescription();

    String getSubmitButtonText();

    String getFieldLabel(AddTaskFormFactory.FieldKeys fieldKey);

}
