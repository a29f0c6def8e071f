package app.interview;

import api.callback.DirectCallback;
import api.callback.ResultCallback;
import com.torteria.backoffice.utils.BackOfficeLog;
import com.torteria.mobster.ApiException;
import com.torteria.mobster.model.InterviewSchedule;
import app.network.NetworkManager;
import interviews2.InterviewRepository;

public abstract class InterviewActions {
  public static final String TAG = BackOfficeLog.getTag(InterviewRepository.class);

  public static String getTag() {
    return TAG;
  }

  public static void acceptInterview(
      String interviewId, String filterId, final ResultCallback callback) {
    BackOfficeLog.debug(TAG, "Accepting an interview");
    try {
      NetworkManager.getMobsterApi()
          .acceptInterviewAsync(interviewId, filterId,
              new DirectCallback<Void>() {
                @Override
                public void handleFailure(final ApiException error) {
                  BackOfficeLog.error(
                      TAG, "Failed to accept an interview:" + error.getMessage(), error);
                  callback.onFailure(error);
                }

                @Override
                public void handleSuccess(final Void response) {
                  BackOfficeLog.debug(TAG, "Successfully accepted");
                }
              });
    } catch (ApiException exception) {
      BackOfficeLog.error(
          TAG, "Exception while accepting an interview:" + exception.getMessage(), exception);
      callback.onFailure(exception);
    }
  }

  public static void declineInterview(
      String interviewId, String filterId, final ResultCallback callback) {
    BackOfficeLog.debug(TAG, "Declining an interview");
    try {
      NetworkManager.getMobsterApi()
          .rejectInterviewAsync(interviewId, filterId,
              new DirectCallback<Void>() {
                @Override
                public void handleFailure(final ApiException error) {
                  BackOfficeLog.error(
                      TAG, "Failed to decline an interview:" + error.getMessage(), error);
                  callback.onFailure(error);
                }

                @Override
                public void handleSuccess(final Void response) {
                  BackOfficeLog.debug(TAG, "Successfully declined");
                }
              });
    } catch (ApiException exception) {
      BackOfficeLog.error(
          TAG, "Exception while declining an interview:" + exception.getMessage(), exception);
      callback.onFailure(exception);
    }
  }

  public static void fetchUpcomingInterviews(
      long fromDate, final Long days, final ResultCallback callback) {
    BackOfficeLog.debug(TAG, "Fetching interviews from server");
    try {
      NetworkManager.getMobsterApi()
          .upcomingInterviewsAsync(fromDate, "resume,scorecard", true, days,
              new DirectCallback<InterviewSchedule>() {
                @Override
                public void handleFailure(final ApiException error) {
                  BackOfficeLog.error(
                      TAG, "Failed to fetch upcoming interviews:" + error.getMessage(), error);
                  callback.onFailure(error);
                }

                @Override
                public void handleSuccess(final InterviewSchedule schedule) {
                  BackOfficeLog.debug(TAG, "Fetched upcoming interviews");
                  callback.onSuccess(schedule);
                }
              });
    } catch (ApiException exception) {
      BackOfficeLog.error(
          TAG, "Exception while fetching upcoming interviews:" + exception.getMessage(), exception);
      callback.onFailure(exception);
    }
  }
}
