/*
 * Wraps an EmployeeAutocomplete as a ContactHint. The type is the ordinal of
 * HintElementType.EMPLOYEE, and the display text puts '@' before the first and last name. getId
 * returns the employee id, which toString embeds in a mention token. Equality and hashing go to
 * the wrapped object, so two wrappers match exactly when their autocompletes do.
 */
package com.torteria.backoffice.autocomplete.hints;

import com.torteria.mobster.model.EmployeeAutocomplete;

import hint.ContactHint;

import java.io.Serializable;

public class EmployeeAutocompleteElement implements ContactHint, Serializable {

    private static final long serialVersionUID = -6207487763313312900L;

    private EmployeeAutocomplete autocomplete;

    public EmployeeAutocompleteElement(EmployeeAutocomplete autocomplete) {
        this.autocomplete = autocomplete;
    }

    @Override
    public int getType() {
        // The ordinal, not the enum, is returned, so the value depends on the order of the
        // HintElementType constants.
        return HintElementType.EMPLOYEE.ordinal();
    }

    @Override
    public String getDisplayName() {
        return "@" + autocomplete.getFirstName() + " " + autocomplete.getLastName();
    }

    @Override
    public String getAvatarUrl() {
        return autocomplete.getAvatarUrl();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EmployeeAutocompleteElement that = (EmployeeAutocompleteElement) o;

        // Both wrapped values null counts as equal; otherwise EmployeeAutocomplete.equals decides.
        return !(autocomplete != null ? !autocomplete.equals(that.autocomplete) : that.autocomplete != null);
    }

    @Override
    public int hashCode() {
        return autocomplete != null ? autocomplete.hashCode() : 0;
    }

    @Override
    public String getId() {
        return autocomplete.getId();
    }

    @Override
    public String toString() {
        // Goes through getId, so for id 42 this yields "@[MENTION:42]".
        return "@[MENTION:" + getId() + "]";
    }
}
