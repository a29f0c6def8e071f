package app.core.defaults;

/**
 * One row of a candidate or story list: a candidate, a header, a placeholder.
 */
public interface CandidateListEntry {
}
