package app.remote;

import kotlin.coroutines.Continuation;

/**
 * Suspend functions seen from Java: each takes a trailing Continuation and returns Object, either
 * the result or the coroutine suspension marker.
 */
public interface RecruitmentApi {

  public Object fetchStatuses(String token, boolean extended, Continuation continuation);

  Object fetchInterviews(String token, boolean extended, Continuation continuation);

  public Object fetchCandidates(String token, boolean extended, Continuation continuation);

  Object updateAppointment(String token, String interviewId,
                           String appointmentUid, String place,
                           String startTimeUtc, String endTimeUtc, Long updateTimestamp, Continuation continuation);

}
