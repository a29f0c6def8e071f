/*
 * Wraps a JobAutocomplete as a ContactHint of type HintElementType.JOB. The display text joins the
 * identifier, name and location. The avatar URL is always null, so any avatar comes only from
 * other sources. getId and toString both use the xid, and equality and hashing go to the wrapped
 * object.
 */
package com.torteria.backoffice.autocomplete.hints;

import com.torteria.mobster.model.JobAutocomplete;

import hint.ContactHint;

import java.io.Serializable;

public class HiringTeamAutocompleteElement implements ContactHint, Serializable {

    private static final long serialVersionUID = 4331531106905054705L;

    private JobAutocomplete autocomplete;

    public HiringTeamAutocompleteElement(JobAutocomplete autocomplete) {
        this.autocomplete = autocomplete;
    }

    @Override
    public int getType() {
        return HintElementType.JOB.ordinal();
    }

    @Override
    public String getDisplayName() {
        return "@" + autocomplete.getIdentifier() + " \u2022 " + autocomplete.getName() + " - " + autocomplete.getLocation();
    }

    @Override
    public String getAvatarUrl() {
        // It'll never have an avatar url
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        HiringTeamAutocompleteElement that = (HiringTeamAutocompleteElement) o;

        // Both wrapped values null counts as equal; otherwise JobAutocomplete.equals decides.
        return !(autocomplete != null ? !autocomplete.equals(that.autocomplete) : that.autocomplete != null);

    }

    @Override
    public int hashCode() {
        return autocomplete != null ? autocomplete.hashCode() : 0;
    }

    @Override
    public String getId() {
        return autocomplete.getXid();
    }

    @Override
    public String toString() {
        // For xid x the token is "@[HT:x]"; it reads the xid directly rather than calling getId.
        return "@[HT:" + autocomplete.getXid() + "]";
    }
}
