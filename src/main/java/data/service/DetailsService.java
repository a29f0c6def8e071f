package data.service;

import kotlin.coroutines.Continuation;

/**
 * Each method takes a Kotlin Continuation and returns Object: either the result or the coroutine
 * suspension marker.
 */
public interface DetailsService {

  Object loadCandidate(String submissionId, Continuation callback);

  Object refreshCandidates(Continuation callback);

  Object listCandidates(Continuation callback);

  Object findCandidate(String rawSubmissionId, Continuation callback);

  Object deleteCandidate(String submissionId, Continuation callback);

  Object createCandidate(String submissionId, Continuation callback);

  Object clearCandidates(Continuation callback);

  Object updateCandidate(String submissionId, Continuation callback);
}
