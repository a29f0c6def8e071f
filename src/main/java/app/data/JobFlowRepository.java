package app.data;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.d_2;

// ---------- PUBLIC ----------
public interface JobFlowRepository {

    /**
     * Observe calls return d_2; refreshAll and refreshJob are suspend-style calls taking a
     * Continuation.
     */
    d_2 observeJob(String id);
    d_2 observeJobStatus(String jobId, String status);
    d_2 observeCandidates(String jobId);
    d_2 observeAll();

    d_2 observeTasks();
    d_2 observeApprovals();

    Object refreshAll(Continuation continuation);
    Object refreshJob(String id, Continuation continuation);

    d_2 observeOffers(String id);

    d_2 observeUser(String id);
    d_2 observeUserTasks(String userId, String filter);
    d_2 observeFavorites();
    d_2 observeNotes(String candId);

}
