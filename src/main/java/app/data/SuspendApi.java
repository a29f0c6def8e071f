package app.data;

import kotlin.coroutines.Continuation;

// ----- SUSPEND API SURFACE -----
public interface SuspendApi {
    /**
     * Suspend-style calls: each returns the result, or a suspension marker and resumes later.
     */
    Object fetchPage(String key, String afterToken, long sinceEpochMillis, Continuation continuation);
    Object fetchJob(String id, Continuation continuation);
}
