/*
 * Static entry points for three back-office actions on a job application: changing its state,
 * fetching its screening questions and rejecting it. A state change is sent as a Volley PUT with a
 * JSON body, while the other two go through the Mobster API clients from NetworkManager. Each
 * method only logs, builds the request and hands it off; outcomes reach the caller later through a
 * callback. State changes report through onStateChangeSuccess and onStateChangeFailure, rejections
 * call the ContactCallback from an inline handler, and screening questions go to a ResultCallback.
 */
package hiring.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api.callback.DirectCallback;
import api.callback.ExecutorCallback;
import callbacks.ResultCallback;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.torteria.backoffice.utils.BackOfficeLog;
import com.torteria.mobster.ApiCallback;
import com.torteria.mobster.ApiException;
import com.torteria.mobster.model.AllAnswers;
import com.torteria.mobster.model.Email;
import com.torteria.mobster.model.RejectApplications;
import feedback2.ContactCallback;
import org.json.JSONObject;
import app.network.ApiUrls;
import app.network.NetworkManager;
import org.json.JSONException;
import app.network2.JsonBodyRequest;

public abstract class ApplicationService {

    public static final String TAG = BackOfficeLog.getTag(ApplicationService.class);

    // PUBLIC API: STATE CHANGE

    public static void changeApplicationState(@NonNull final String applicationId,
                                              @NonNull final String stateName,
                                              @NonNull final String stepName,
                                              @Nullable final Long hiringDate,
                                              @NonNull final ContactCallback callback) {

        BackOfficeLog.debug(TAG, "Changing application state");

        // JSONObject.put can throw JSONException, which is why the body is built inside the try;
        // when it throws, neither callback method runs.
        try {
            final JSONObject params = new JSONObject();
            params.put("state", stateName);
            params.put("step", stepName);

            // hiringDate is optional: when it is null the key is left out of the body rather than
            // sent as JSON null, so the body then holds only state and step.
            if (hiringDate != null) {
                params.put("hiringDate", hiringDate);
            }

            final String url = ApiUrls.applicationStateUrl(applicationId);
            // The success listener casts the response to NetworkResponse before forwarding it, and
            // the error listener forwards the VolleyError unchanged.
            final JsonBodyRequest request = new JsonBodyRequest(
                    Request.Method.PUT, url, params,
                    response -> onStateChangeSuccess(callback, (NetworkResponse) response),
                    error -> onStateChangeFailure(callback, error));

            // Adding the request to the shared Volley queue sends it asynchronously, so the method
            // returns before either listener runs.
            NetworkManager.getRequestQueue().add(request);
        } catch (final JSONException e) {
            // the request is not sent when the body cannot be built
        }
    }

    // PUBLIC API: SCREENING QUESTIONS

    public static void fetchScreeningQuestions(final String applicationId,
            final ResultCallback callback) {
        BackOfficeLog.debug(TAG, "Fetching screening questions");

        try {

            // On failure the error is logged and only onFinished is called, so the caller gets no
            // result; on success the result is cast to AllAnswers and passed to onResult.
            final ExecutorCallback handler = new ExecutorCallback() {

                @Override
                public void handleFailure(@NonNull final ApiException e) {
                    BackOfficeLog.error(TAG, "Unable to fetch screening questions: " + e.getMessage(), e.getCause());
                    callback.onFinished();
                }

                @Override
                public void handleSuccess(@Nullable final Object result) {
                    // A null result casts without error and reaches onResult as null.
                    handleAnswers((AllAnswers) result);
                }

                public void handleAnswers(final AllAnswers answers) {
                    callback.onResult(answers);
                }
            };

            NetworkManager.getMobsterV2Api().screeningQuestionsAsync(applicationId, handler);
        } catch (final ApiException e) {
            // An ApiException thrown while starting the call takes the same log-and-onFinished
            // path as a failure reported later.
            BackOfficeLog.error(TAG, "Unable to fetch screening questions: " + e.getMessage(), e.getCause());
            callback.onFinished();
        }
    }

    // CALLBACKS

    public static void onStateChangeSuccess(@NonNull final ContactCallback callback,
            @Nullable final NetworkResponse response) {
        BackOfficeLog.debug(TAG, "State change SUCCESS");
        // The response may be null and is passed to onSuccess as it is.
        callback.onSuccess(response);
    }

    public static void onStateChangeFailure(@NonNull final ContactCallback callback, @NonNull final VolleyError error) {
        BackOfficeLog.error(TAG, "State change FAILURE");
        callback.onError(error);
    }

    // PUBLIC API: REJECT APPLICATION

    public static void rejectApplication(@NonNull final String applicationId, @Nullable final String reasonCode,
                                         @Nullable final Email email, @NonNull final ContactCallback callback) {
        BackOfficeLog.debug(TAG, "Rejecting a candidate");

        // Only an empty id is rejected up front: a bare VolleyError is reported before any body or
        // request is built.
        if (applicationId.isEmpty()) {
            callback.onError(new VolleyError());
            BackOfficeLog.error(TAG, "Unable to prepare rejection message request body!");
            return;
        }

        // reasonCode and email are each optional; when one is null its setter is skipped and that
        // field of the body is left as the constructor set it.
        final RejectApplications body = new RejectApplications();

        if (reasonCode != null) {
            body.setReasonCode(reasonCode);
        }
        if (email != null) {
            body.setEmail(email);
        }

        try {
            // Failures are wrapped in a VolleyError so callers see the same error type as from
            // changeApplicationState.
            final ApiCallback handler = new DirectCallback() {

                @Override
                public void handleFailure(@NonNull final ApiException e) {
                    BackOfficeLog.warn(TAG, "Unable to reject: " + e.getMessage(), e.getCause());
                    callback.onError(new VolleyError(e));
                }

                @Override
                public void handleSuccess(@Nullable final Object result) {
                    // The success result carries no payload: the cast to Void only lets null pass
                    // through to onSuccess.
                    handleRejected((Void) result);
                }

                public void handleRejected(@Nullable final Void response) {
                    BackOfficeLog.debug(TAG, "Application rejected!");
                    callback.onSuccess(response);
                }
            };

            NetworkManager.getMobsterApi().rejectApplicationAsync(applicationId, body, handler);
        } catch (final ApiException e) {
            // An ApiException thrown while starting the call is only logged here; the callback
            // gets neither onSuccess nor onError.
            BackOfficeLog.error(TAG, "Unable to reject an application: " + e.getMessage(), e.getCause());
        }
    }
}
