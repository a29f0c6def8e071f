package app.loading;

import kotlin.coroutines.Continuation;

/**
 * Suspend-style call: returns the result, or a suspension marker and resumes the continuation
 * later.
 */
public interface StringLoader {
    Object load(String id, Continuation continuation);
}
