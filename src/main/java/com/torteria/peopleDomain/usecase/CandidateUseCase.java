package com.torteria.peopleDomain.usecase;

import kotlin.coroutines.Continuation;

public interface CandidateUseCase {

  /**
   * Called from Kotlin as a suspend function, so the Object result may be the suspension marker.
   */
  public Object load(String jobId, String candidateType, int page, Continuation $completion);
}
