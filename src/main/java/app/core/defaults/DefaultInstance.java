/*
 * Holds one shared CandidateListEntry object, exposed through the static INSTANCE field.
 */
package app.core.defaults;

public final class DefaultInstance implements CandidateListEntry {

    public final static DefaultInstance INSTANCE = new DefaultInstance();
}
