package app.data;

import kotlin.coroutines.Continuation;

/**
 * Suspend-style call: returns the result, or a suspension marker and resumes later.
 */
public interface SuspendFetcher { Object fetch(String id, Continuation continuation); }
