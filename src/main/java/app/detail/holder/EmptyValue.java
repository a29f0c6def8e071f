/*
 * Stateless CandidateListEntry singleton; equality is identity, so compare against INSTANCE.
 */
package app.detail.holder;

import app.core.defaults.CandidateListEntry;

public final class EmptyValue implements CandidateListEntry {
    public static final EmptyValue INSTANCE = new EmptyValue();
}
