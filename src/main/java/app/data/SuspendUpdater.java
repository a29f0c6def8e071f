package app.data;

import kotlin.coroutines.Continuation;

public interface SuspendUpdater {
    /**
     * Suspend-style call: returns the result, or a suspension marker and resumes later.
     */
    Object updateStatus(String status, String status2, Continuation continuation);
}
