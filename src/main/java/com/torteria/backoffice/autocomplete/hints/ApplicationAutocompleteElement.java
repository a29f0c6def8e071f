/*
 * Wraps an ApplicationAutocomplete so it can be offered as a ContactHint. The type is the ordinal
 * of HintElementType.CANDIDATE, and the display text puts '#' before the first and last name.
 * toString renders a token that holds the uuid, and getId returns that same uuid. Equality and
 * hashing go to the wrapped object, so two wrappers match exactly when their autocompletes do.
 */
package com.torteria.backoffice.autocomplete.hints;

import com.torteria.mobster.model.ApplicationAutocomplete;

import hint.ContactHint;

import java.io.Serializable;

public class ApplicationAutocompleteElement implements ContactHint, Serializable {

    private static final long serialVersionUID = -5471639221851318958L;

    private ApplicationAutocomplete autocomplete;

    public ApplicationAutocompleteElement(ApplicationAutocomplete autocomplete) {
        this.autocomplete = autocomplete;
    }

    @Override
    public int getType() {
        // The ordinal is returned, not the enum, so reordering the HintElementType constants
        // changes this number.
        return HintElementType.CANDIDATE.ordinal();
    }

    @Override
    public String getDisplayName() {
        // For first name "Ana" and last name "Ruiz" this yields "#Ana Ruiz".
        return "#" + autocomplete.getFirstName() + " " + autocomplete.getLastName();
    }

    @Override
    public String getAvatarUrl() {
        return autocomplete.getAvatarUrl();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ApplicationAutocompleteElement that = (ApplicationAutocompleteElement) o;

        // Both wrapped values null counts as equal; otherwise ApplicationAutocomplete.equals
        // decides.
        return !(autocomplete != null ? !autocomplete.equals(that.autocomplete) : that.autocomplete != null);
    }

    @Override
    public int hashCode() {
        return autocomplete != null ? autocomplete.hashCode() : 0;
    }

    @Override
    public String getId() {
        return autocomplete.getUuid();
    }

    @Override
    public String toString() {
        // For uuid u the token is "#[APPLICATION:u]", which matches the '#' prefix of the display
        // name.
        return "#[APPLICATION:" + autocomplete.getUuid() + "]";
    }
}
