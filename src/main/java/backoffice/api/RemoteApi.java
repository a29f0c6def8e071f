package backoffice.api;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Each call suspends: the outcome is delivered through the Continuation, and the Object returned
 * may be the suspension marker.
 */
public interface RemoteApi {
  List listHiringStates();
  List listSources();
  List listInterviewStages();

  Object fetchCandidate(
      String candidateId,
      Continuation $completion);

  Object deleteCandidate(
      String candidateId,
      Continuation $completion);

  Object refuseCandidate(
      String candidateId,
      Continuation $completion);

  Object withdrawApplication(
      String candidateId,
      Continuation $completion);
}
