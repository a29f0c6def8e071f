/*
 * Wraps hiring service calls for candidate feedback and adapts their network callbacks to
 * CompletionListener or ApiCallback2. State changes, ratings and rejections report only success or
 * failure. Candidate lookups cast the service result to Person and map it to a
 * CandidateDomainModel on the AppExecutors background executor before the caller's callback runs.
 * loadDetails can chain into fetchLocal when the mapped candidate yields a value from
 * getSingleItemValue, so a single call may make two requests.
 */
package app.feedback;

import app.candidates3.DomainMapper;
import app.executor2.AppExecutors;
import app.rating.FeedbackRequest;

import applications.domain.CandidateDomainModel;

import callbacks.ApiCallback2;
import callbacks.CompletionListener;

import com.android.volley.VolleyError;
import com.torteria.backoffice.candidates.http.RejectApplicationRequest;
import com.torteria.backoffice.data.DataAccessError;
import com.torteria.backoffice.rating.data.model.MyFeedback;
import com.torteria.backoffice.utils.BackOfficeLog;
import com.torteria.mobster.model.Person;

import data.repository.SingleValueExtractor;

import feedback2.ContactCallback;

import backoffice.callback.ResultListener;

import hiring.api.ApplicationService;
import hiring.api.CandidateService;

import java.util.Calendar;

import org.json.JSONException;

public class CandidateFeedbackRepository extends SingleValueExtractor {
    public static final String TAG = BackOfficeLog.getTag(CandidateFeedbackRepository.class);
    /**
     * Supplies the background executor, reached through getDataSource, on which mapping and
     * chained fetches run.
     */
    public final AppExecutors dataSource;
    public CandidateFeedbackRepository(AppExecutors dataSource) {
        this.dataSource = dataSource;
    }


    /**
     * Adapts ContactCallback to CompletionListener: any response becomes onSuccess and any
     * VolleyError becomes onFailure, without passing the error on.
     */
    public void submitFeedback(String who, String whomId, String action, String actionId, String contextApplicationId, String itemId, String contextItemId, Long currentActor, final CompletionListener callback) {

        ContactCallback apiListener = new ContactCallback() {

            @Override
            public void onSuccess(Object response) {
                callback.onSuccess();
            }

            @Override
            public void onError(VolleyError error) {
                callback.onFailure();
            }


        };
        ApplicationService.changeApplicationState(whomId, actionId, contextApplicationId, currentActor, apiListener);
    }

    /**
     * Shared by fetchRemote and fetchLocal. The success result is cast to Person, so any other
     * type throws ClassCastException, and errors pass straight through without switching
     * executors.
     */
    public final ApiCallback2 createResultCallback(String details, final ApiCallback2 callback) {
        return new ApiCallback2() {
            @Override
            public void onSuccess(Object resultItem) {
                deliver((Person) resultItem);
            }

            public void deliver(Person result) {
                // Both the DomainMapper.toPerson mapping and the caller's onSuccess run on the
                // background executor.
                getDataSource(CandidateFeedbackRepository.this).getBackgroundExecutor().execute(
                        () -> callback.onSuccess(DomainMapper.toPerson(details, result))
                );
            }


            @Override
            public void onError(DataAccessError dataAccessError) {
                callback.onError(dataAccessError);
            }
        };
    }

    /**
     * Looks up the candidate by application id, whereas fetchLocal looks it up by application
     * uuid.
     */
    public void fetchRemote(String details, String itemId, ApiCallback2 callback) {
        CandidateService.fetchCandidateByApplicationId(itemId, createResultCallback(details, callback));
    }

    public void fetchLocal(String details, String itemUuid, ApiCallback2 callback) {
        CandidateService.fetchCandidateByApplicationUuid(itemUuid, createResultCallback(details, callback));
    }

    public void loadDetails(String details, String targetId, ApiCallback2 callback) {
        CandidateService.fetchCandidateByUuid(targetId, new ApiCallback2() {
            private void resolveAndDeliver(String details, Person apiCandidate, ApiCallback2 callback) {
                CandidateDomainModel candidateDomainModel = DomainMapper.toPerson(details, apiCandidate);
                // A non-null value is treated as an application uuid and starts a second lookup
                // through fetchLocal, whose candidate reaches the caller; on null the mapped
                // candidate is returned directly.
                String resultParentId = getSingleItemValue(candidateDomainModel);
                if (resultParentId != null) {
                    fetchLocal(details, resultParentId, callback);
                } else {
                    callback.onSuccess(candidateDomainModel);
                }
            }

            public void deliver(Person result) {
                // Defers resolveAndDeliver to the background executor, so a chained fetchLocal is
                // also started from that executor.
                getDataSource(CandidateFeedbackRepository.this).getBackgroundExecutor().execute(
                        () -> resolveAndDeliver(details, result, callback)
                );
            }

            @Override
            public void onSuccess(Object result) {
                deliver((Person) result);
            }

            @Override
            public void onError(DataAccessError dataAccessError) {
                callback.onError(dataAccessError);
            }
        });
    }

    /**
     * Only remoteId and contextItemId build the FeedbackRequest; any error code from the listener
     * is reduced to onFailure.
     */
    public void rateCandidate(String details, String candidateUuid, String itemId, String remoteId, String contextId, MyFeedback contextItemId, final CompletionListener callback) {
        try {
            // Lets the compiler accept the JSONException handler below.
            if (false) {
                throw (JSONException) null;
            }
            ResultListener apiListener = new ResultListener() {

                @Override
                public void onSuccess(Object response) {
                    callback.onSuccess();
                }

                @Override
                public void onErrorCode(int errorCode) {
                    BackOfficeLog.error(getTag(), "Rating FAILURE");
                    callback.onFailure();
                }
            };
            FeedbackRequest request = new FeedbackRequest(remoteId, contextItemId);
            request.submit(apiListener);
        } catch (JSONException | NullPointerException e) {
            // A NullPointerException while building or submitting the request is caught with
            // JSONException, logged with the label "Null", and reported as onFailure.
            String error = (e instanceof JSONException) ? "JSON" : "Null";
            BackOfficeLog.error(TAG, error + " exception while rating: " + e.getMessage(), e.getCause());
            callback.onFailure();
        }
    }

    /**
     * The request is built from applicationId, reasonCode and the optional email context, and its
     * outcome maps to CompletionListener in the same way as in submitFeedback.
     */
    public void rejectCandidate(String details, String applicationId, String rejectedDate, boolean sendEmail, String emailSubject, String emailBody, boolean sendAsHiringTeam, Calendar sendAt, String templateId, String reasonCode, final CompletionListener callback) {
        try {
            // Lets the compiler accept the JSONException handler below.
            if (false) {
                throw (JSONException) null;
            }
            RejectApplicationRequest.EmailContext emailContext = null;

            // Email details are attached only when sendEmail is true and subject, body and
            // sendAt are all non-null. Otherwise the request is sent with a null context.
            if (sendEmail && emailSubject != null && emailBody != null && sendAt != null) {
                // templateId is attached even when null, since only subject, body and sendAt are
                // checked.
                emailContext = new RejectApplicationRequest.EmailContext()
                        .subject(emailSubject)
                        .body(emailBody)
                        .sendAsHiringTeam(sendAsHiringTeam)
                        .templateId(templateId)
                        .sendAt(sendAt);
            }

            ContactCallback apiListener = new ContactCallback() {
                @Override
                public void onSuccess(Object response) {
                    callback.onSuccess();
                }

                @Override
                public void onError(VolleyError error) {
                    callback.onFailure();
                }
            };

            RejectApplicationRequest request = new RejectApplicationRequest(applicationId, reasonCode, emailContext);
            request.send(apiListener);

        } catch (JSONException e) {
            String error = (e instanceof JSONException) ? "JSON" : "Auth";
            // Logs the message and the exception's cause rather than the exception itself, then
            // fails the caller.
            BackOfficeLog.error(TAG, error + " exception while rejecting: " + e.getMessage(), e.getCause());
            callback.onFailure();
        }
    }

    /**
     * Static accessor that lets the anonymous callbacks reach the enclosing repository's executor.
     */
    public static AppExecutors getDataSource(CandidateFeedbackRepository candidateFeedbackRepository) {
        return candidateFeedbackRepository.dataSource;
    }

    public static String getTag() {
        return TAG;
    }


}
