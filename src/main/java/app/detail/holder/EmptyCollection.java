/*
 * Field-less CandidateListEntry singleton; reuse INSTANCE instead of constructing new ones.
 */
package app.detail.holder;

import app.core.defaults.CandidateListEntry;

public final class EmptyCollection implements CandidateListEntry {
    public static final EmptyCollection INSTANCE = new EmptyCollection();
}
