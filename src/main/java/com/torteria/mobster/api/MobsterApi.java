/*
 * Exposes the HTTP endpoints of a recruiting back end (jobs, applications, interviews, approvals,
 * employees, profiles, stories, OAuth login) as Java methods over one shared ApiClient. Each
 * endpoint comes as a group of methods. A private validator rejects null required arguments with
 * ApiException. A public builder ending in Call fills the path, query, form and header parts and
 * hands them to ApiClient.buildCall. A WithHttpInfo method runs the validated call through
 * execute, a plain method returns only getData(), and an Async method passes the same call and a
 * callback to executeAsync. Endpoints with a typed result pass a Gson TypeToken naming the model
 * to decode, while Void endpoints pass none. The only shared state is the localVarApiClient field,
 * which every method reads when it runs and setApiClient can replace.
 */
package com.torteria.mobster.api;

import com.google.gson.reflect.TypeToken;
import com.torteria.mobster.ApiCallback;
import com.torteria.mobster.ApiClient;
import com.torteria.mobster.ApiException;
import com.torteria.mobster.ApiResponse;
import com.torteria.mobster.Configuration;
import com.torteria.mobster.Pair;
import com.torteria.mobster.model.ActiveJobs;
import com.torteria.mobster.model.AllAnswers;
import com.torteria.mobster.model.AllApprovals;
import com.torteria.mobster.model.AllProfiles;
import com.torteria.mobster.model.ApplicationCandidateProfile;
import com.torteria.mobster.model.ApplicationIdMessages;
import com.torteria.mobster.model.ApplicationPendingRejectionMessage;
import com.torteria.mobster.model.ApplicationScreening;
import com.torteria.mobster.model.ApplicationsState;
import com.torteria.mobster.model.Approval;
import com.torteria.mobster.model.Brand;
import com.torteria.mobster.model.Candidate;
import com.torteria.mobster.model.CountApprovals;
import com.torteria.mobster.model.CustomSources;
import com.torteria.mobster.model.DefaultAlteLio;
import com.torteria.mobster.model.EmployeeDetails;
import com.torteria.mobster.model.EmployeesAll;
import com.torteria.mobster.model.ExampleMessage;
import com.torteria.mobster.model.GetJob;
import com.torteria.mobster.model.DravotiaComment;
import com.torteria.mobster.model.DravotiaEngagement;
import com.torteria.mobster.model.Info;
import com.torteria.mobster.model.InlineObject;
import com.torteria.mobster.model.InlineObject1;
import com.torteria.mobster.model.Interview;
import com.torteria.mobster.model.InterviewSchedule;
import com.torteria.mobster.model.VelviVel;
import com.torteria.mobster.model.VelviVelWithId;
import com.torteria.mobster.model.JobApplication;
import com.torteria.mobster.model.JobApplications;
import com.torteria.mobster.model.JobDetails;
import com.torteria.mobster.model.JobReferrals;
import com.torteria.mobster.model.JobsAll;
import com.torteria.mobster.model.MetaDictionaryRejection;
import com.torteria.mobster.model.MetaFeatures;
import com.torteria.mobster.model.MetaTemplates;
import com.torteria.mobster.model.OAuthGrant;
import com.torteria.mobster.model.OAuthTokens;
import com.torteria.mobster.model.PendingFeedback;
import com.torteria.mobster.model.Picture;
import com.torteria.mobster.model.PingResponse;
import com.torteria.mobster.model.PostFeedback;
import com.torteria.mobster.model.RateCandidate;
import com.torteria.mobster.model.RejectApplications;
import com.torteria.mobster.model.SSOInfo;
import com.torteria.mobster.model.TemplateId;
import com.torteria.mobster.model.ThanksForApplying;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Holds no per-request state: each builder creates fresh lists and maps on every call, so separate
 * calls on one instance share only the ApiClient held in localVarApiClient.
 */
public class MobsterApi {
    /**
     * Client used to build and run every request; it is read on each use rather than captured per
     * request, so a replacement through setApiClient reaches every call made after it.
     */
    private ApiClient localVarApiClient;

    /**
     * Takes the client returned by Configuration.getDefaultApiClient at construction time; a
     * default set afterwards does not reach this instance unless setApiClient is called.
     */
    public MobsterApi() {
        this(Configuration.getDefaultApiClient());
    }

    /**
     * Stores the given client as is; a null client is accepted here and fails only at the first
     * request, when a builder or execute dereferences localVarApiClient.
     */
    public MobsterApi(ApiClient localVarApiClient) {
        this.localVarApiClient = localVarApiClient;
    }

    /**
     * Uses the try/rethrow form, so the checked-looking ApiException leaves this method without a
     * throws clause; the exception reaching the caller is the very object created here. Example:
     * interviewId "7" with appointmentUUID null passes the first test and throws the
     * appointmentUUID message.
     */
    private Call acceptInterviewValidateBeforeCall(String interviewId, String appointmentUUID, ApiCallback apiCallback) {
        try {
            if (interviewId == null) {
                throw new ApiException("Missing the required parameter 'interviewId' when calling acceptInterview(Async)");
            } else if (appointmentUUID != null) {
                return acceptInterviewCall(interviewId, appointmentUUID, apiCallback);
            } else {
                throw new ApiException("Missing the required parameter 'appointmentUUID' when calling acceptInterview(Async)");
            }
        } catch (Throwable thrown) {
            // Throwable catches both the ApiException above and anything acceptInterviewCall
            // throws; each passes through unchanged, never wrapped in another exception.
            throw rethrow(thrown);
        }
    }

    /**
     * Declares ApiException directly instead of using rethrow; aid is tested before the action
     * body, so with both null only the 'aid' message is produced.
     */
    private Call actionApprovalValidateBeforeCall(String aid, InlineObject1 action, ApiCallback apiCallback)
            throws ApiException {
        if (aid == null) {
            throw new ApiException("Missing the required parameter 'aid' when calling actionApproval(Async)");
        } else if (action != null) {
            // The action object becomes the PUT body unchanged; none of its fields are inspected
            // on this side.
            return actionApprovalCall(aid, action, apiCallback);
        } else {
            throw new ApiException("Missing the required parameter 'action' when calling actionApproval(Async)");
        }
    }

    /**
     * No required parameters: scope and query are optional filters, so any combination, both null
     * included, goes straight to the builder and this method never throws ApiException.
     */
    private Call activeJobsValidateBeforeCall(String scope, String query, ApiCallback apiCallback) {
        return activeJobsCall(scope, query, apiCallback);
    }

    /**
     * Checks the four arguments in signature order and throws on the first null one. All four are
     * mandatory here, even though addProfileAttachmentCall still guards each of attachmentType,
     * utf8FileName and file with its own null test.
     */
    private Call addProfileAttachmentValidateBeforeCall(String id, String attachmentType, String utf8FileName, File file, ApiCallback apiCallback) throws ApiException {
        if (id == null) {
            throw new ApiException("Missing the required parameter 'id' when calling addProfileAttachment(Async)");
        } else if (attachmentType == null) {
            throw new ApiException("Missing the required parameter 'attachmentType' when calling addProfileAttachment(Async)");
        } else if (utf8FileName == null) {
            throw new ApiException("Missing the required parameter 'utf8FileName' when calling addProfileAttachment(Async)");
        } else if (file != null) {
            // Reached only when id, attachmentType, utf8FileName and file are all non-null, so the
            // builder can call id.toString() without a NullPointerException.
            return addProfileAttachmentCall(id, attachmentType, utf8FileName, file, apiCallback);
        } else {
            throw new ApiException("Missing the required parameter 'file' when calling addProfileAttachment(Async)");
        }
    }

    /**
     * storyId is tested before commentId; both end up as path segments, so a null in either would
     * otherwise fail inside the builder at toString.
     */
    private Call agreeWithCommentValidateBeforeCall(String storyId, String commentId, ApiCallback apiCallback) throws ApiException {
        if (storyId == null) {
            throw new ApiException("Missing the required parameter 'storyId' when calling agreeWithComment(Async)");
        } else if (commentId != null) {
            return agreeWithCommentCall(storyId, commentId, apiCallback);
        } else {
            throw new ApiException("Missing the required parameter 'commentId' when calling agreeWithComment(Async)");
        }
    }

    /**
     * A non-null storyId returns early; the throw below is reached only for a null storyId.
     */
    private Call agreeWithItemValidateBeforeCall(String storyId, ApiCallback apiCallback) throws ApiException {
        if (storyId != null) {
            return agreeWithItemCall(storyId, apiCallback);
        }
        throw new ApiException("Missing the required parameter 'storyId' when calling agreeWithItem(Async)");
    }

    /**
     * All four filters are optional and none is range-checked, so a negative limit or an empty
     * companyId is sent to the server exactly as given.
     */
    private Call allEmployeesValidateBeforeCall(String offset, Long limit, Long fromDate, String companyId, ApiCallback apiCallback) {
        return allEmployeesCall(offset, limit, fromDate, companyId, apiCallback);
    }

    /**
     * Both arguments are optional; a null query or limit simply leaves that query parameter out of
     * the request.
     */
    private Call allJobsValidateBeforeCall(String query, Integer limit, ApiCallback apiCallback) {
        return allJobsCall(query, limit, apiCallback);
    }

    /**
     * Only id is required; offset, limit and scope may each be null and are then left off the
     * query string by applicationMessagesCall.
     */
    private Call applicationMessagesValidateBeforeCall(String id, Integer offset, Integer limit, String scope, ApiCallback apiCallback) throws ApiException {
        if (id != null) {
            return applicationMessagesCall(id, offset, limit, scope, apiCallback);
        }
        throw new ApiException("Missing the required parameter 'id' when calling applicationMessages(Async)");
    }

    /**
     * The id fills the path of /applications/{id}/screening, so it must be present before the
     * builder substitutes it.
     */
    private Call applicationScreeningValidateBeforeCall(String id, ApiCallback apiCallback) throws ApiException {
        if (id != null) {
            return applicationScreeningCall(id, apiCallback);
        }
        throw new ApiException("Missing the required parameter 'id' when calling applicationScreening(Async)");
    }

    /**
     * Validates the path id, then the ApplicationsState body; the second message refers to the
     * parameter as 'body', which is the text callers will see in the exception.
     */
    private Call changeApplicationStateValidateBeforeCall(String id, ApplicationsState applicationsState, ApiCallback apiCallback) throws ApiException {
        if (id == null) {
            throw new ApiException("Missing the required parameter 'id' when calling changeApplicationState(Async)");
        } else if (applicationsState != null) {
            return changeApplicationStateCall(id, applicationsState, apiCallback);
        } else {
            throw new ApiException("Missing the required parameter 'body' when calling changeApplicationState(Async)");
        }
    }

    /**
     * Only applicationId is required; afterTimestamp may be null. Because of the try/rethrow form
     * the ApiException is thrown without being declared here, and it propagates through
     * checkFeedbackStatusAsync and checkFeedbackStatusWithHttpInfo, which do declare it.
     */
    private Call checkFeedbackStatusValidateBeforeCall(String applicationId, Long afterTimestamp, ApiCallback apiCallback) {
        try {
            if (applicationId != null) {
                return checkFeedbackStatusCall(applicationId, afterTimestamp, apiCallback);
            }
            throw new ApiException("Missing the required parameter 'applicationId' when calling checkFeedbackStatus(Async)");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * aid is checked before the InlineObject comment body; both are needed because one fills the
     * path and the other is posted as the body.
     */
    private Call commentApprovalValidateBeforeCall(String aid, InlineObject comment, ApiCallback apiCallback) throws ApiException {
        if (aid == null) {
            throw new ApiException("Missing the required parameter 'aid' when calling commentApproval(Async)");
        } else if (comment != null) {
            return commentApprovalCall(aid, comment, apiCallback);
        } else {
            throw new ApiException("Missing the required parameter 'comment' when calling commentApproval(Async)");
        }
    }

    /**
     * Nothing to validate: delegates straight to the builder, and this is the route both
     * companyBrandsAsync and companyBrandsWithHttpInfo take to it.
     */
    private Call companyBrandsValidateBeforeCall(ApiCallback apiCallback) {
        return companyBrandsCall(apiCallback);
    }

    /**
     * status is an optional filter; a null status means the request goes out with no status
     * parameter at all.
     */
    private Call countApprovalsValidateBeforeCall(String status, ApiCallback apiCallback) {
        return countApprovalsCall(status, apiCallback);
    }

    /**
     * sourceTypeId, sourceId and consentGiven are required and checked in that order.
     * jobExternalId and the Candidate body are not checked, so a null candidate reaches buildCall
     * as a null body. Example: consentGiven = Boolean.FALSE passes, since only null is rejected,
     * not the value false.
     */
    private Call createJobApplicationValidateBeforeCall(String sourceTypeId, String sourceId, Boolean consentGiven, String jobExternalId, Candidate candidate, ApiCallback apiCallback) throws ApiException {
        if (sourceTypeId == null) {
            throw new ApiException("Missing the required parameter 'sourceTypeId' when calling createJobApplication(Async)");
        } else if (sourceId == null) {
            throw new ApiException("Missing the required parameter 'sourceId' when calling createJobApplication(Async)");
        } else if (consentGiven != null) {
            return createJobApplicationCall(sourceTypeId, sourceId, consentGiven, jobExternalId, candidate, apiCallback);
        } else {
            throw new ApiException("Missing the required parameter 'consentGiven' when calling createJobApplication(Async)");
        }
    }

    /**
     * Takes no arguments, so it cannot fail validation; any failure comes later from building or
     * executing the call.
     */
    private Call customSourcesValidateBeforeCall(ApiCallback apiCallback) {
        return customSourcesCall(apiCallback);
    }

    /**
     * No inputs to test; the call is fixed apart from the client's own settings and authentication
     * names.
     */
    private Call defaultAlteLioValidateBeforeCall(ApiCallback apiCallback) {
        return defaultAlteLioCall(apiCallback);
    }

    /**
     * The same path serves pendingApplicationMessage; the two requests differ only in method
     * (DELETE here, GET there), and both validators guard the id in the same way.
     */
    private Call deletePendingRejectionMessageValidateBeforeCall(String id, ApiCallback apiCallback) throws ApiException {
        if (id != null) {
            return deletePendingRejectionMessageCall(id, apiCallback);
        }
        throw new ApiException("Missing the required parameter 'id' when calling deletePendingRejectionMessage(Async)");
    }

    /**
     * The id is substituted into /employees/{id}; a null one is rejected here rather than failing
     * at toString in the builder.
     */
    private Call employeeDetailsValidateBeforeCall(String id, ApiCallback apiCallback) throws ApiException {
        if (id != null) {
            return employeeDetailsCall(id, apiCallback);
        }
        throw new ApiException("Missing the required parameter 'id' when calling employeeDetails(Async)");
    }

    /**
     * Guards the id for /employees/{id}/picture, the picture counterpart of employeeDetails.
     */
    private Call employeePictureValidateBeforeCall(String id, ApiCallback apiCallback) throws ApiException {
        if (id != null) {
            return employeePictureCall(id, apiCallback);
        }
        throw new ApiException("Missing the required parameter 'id' when calling employeePicture(Async)");
    }

    /**
     * No parameters; this exists so featuresAsync and featuresWithHttpInfo reach featuresCall
     * along the same path as the other endpoints.
     */
    private Call featuresValidateBeforeCall(ApiCallback apiCallback) {
        return featuresCall(apiCallback);
    }

    /**
     * grantType, clientId and clientSecret are the only required values, checked in that order.
     * username, password, refreshToken, webSsoToken and magicCode are all optional here, so which
     * of them a given grant needs is left to the server. Example: a grant with username and
     * password set and refreshToken null passes validation.
     */
    private Call getAccessTokenValidateBeforeCall(String grantType, String clientId, String clientSecret, String username, String password, String refreshToken, String webSsoToken, String magicCode, ApiCallback apiCallback) {
        try {
            if (grantType == null) {
                throw new ApiException("Missing the required parameter 'grantType' when calling getAccessToken(Async)");
            } else if (clientId == null) {
                throw new ApiException("Missing the required parameter 'clientId' when calling getAccessToken(Async)");
            } else if (clientSecret != null) {
                return getAccessTokenCall(grantType, clientId, clientSecret, username, password, refreshToken, webSsoToken, magicCode, apiCallback);
            } else {
                throw new ApiException("Missing the required parameter 'clientSecret' when calling getAccessToken(Async)");
            }
        } catch (Throwable thrown) {
            // Rethrows the original ApiException or runtime failure unchanged; the method
            // signature therefore declares no checked exception even though ApiException can leave
            // it.
            throw rethrow(thrown);
        }
    }

    /**
     * The id fills /applications/{id}/avatar; null is rejected before the builder runs.
     */
    private Call getApplicationAvatarFromS3ValidateBeforeCall(String id, ApiCallback apiCallback) throws ApiException {
        if (id != null) {
            return getApplicationAvatarFromS3Call(id, apiCallback);
        }
        throw new ApiException("Missing the required parameter 'id' when calling getApplicationAvatarFromS3(Async)");
    }

    /**
     * aid is the approval's path identifier, also used by actionApproval and commentApproval for
     * the same approval.
     */
    private Call getApprovalValidateBeforeCall(String aid, ApiCallback apiCallback) throws ApiException {
        if (aid != null) {
            return getApprovalCall(aid, apiCallback);
        }
        throw new ApiException("Missing the required parameter 'aid' when calling getApproval(Async)");
    }

    /**
     * Both clientId and login are required; they are later sent as url-encoded form fields, not as
     * query parameters.
     */
    private Call getAvailableAuthenticationMethodsValidateBeforeCall(String clientId, String login, ApiCallback apiCallback) throws ApiException {
        if (clientId == null) {
            throw new ApiException("Missing the required parameter 'clientId' when calling getAvailableAuthenticationMethods(Async)");
        } else if (login != null) {
            return getAvailableAuthenticationMethodsCall(clientId, login, apiCallback);
        } else {
            throw new ApiException("Missing the required parameter 'login' when calling getAvailableAuthenticationMethods(Async)");
        }
    }

    /**
     * The uuid is substituted into /applicationProfile/uuid/{uuid}; a null uuid never reaches that
     * substitution.
     */
    private Call getCandidateProfileValidateBeforeCall(String uuid, ApiCallback apiCallback) throws ApiException {
        if (uuid != null) {
            return getCandidateProfileCall(uuid, apiCallback);
        }
        throw new ApiException("Missing the required parameter 'uuid' when calling getCandidateProfile(Async)");
    }

    /**
     * Takes no parameters and cannot throw ApiException itself.
     */
    private Call getInfoValidateBeforeCall(ApiCallback apiCallback) {
        return getInfoCall(apiCallback);
    }

    /**
     * interviewId is the only input and fills /interviews/{interviewId}.
     */
    private Call getInterviewValidateBeforeCall(String interviewId, ApiCallback apiCallback) throws ApiException {
        if (interviewId != null) {
            return getInterviewCall(interviewId, apiCallback);
        }
        throw new ApiException("Missing the required parameter 'interviewId' when calling getInterview(Async)");
    }

    /**
     * Guards the single job id used in /jobs/{id}/job_ads; getMultipleVelviVel has its own
     * validator for the query form.
     */
    private Call getVelviVelValidateBeforeCall(String id, ApiCallback apiCallback) throws ApiException {
        if (id != null) {
            return getVelviVelCall(id, apiCallback);
        }
        throw new ApiException("Missing the required parameter 'id' when calling getVelviVel(Async)");
    }

    /**
     * Uses the try/rethrow form, whereas jobDetails declares ApiException; callers receive an
     * ApiException with the same kind of message either way.
     */
    private Call getJobValidateBeforeCall(String id, ApiCallback apiCallback) {
        try {
            if (id != null) {
                return getJobCall(id, apiCallback);
            }
            throw new ApiException("Missing the required parameter 'id' when calling getJob(Async)");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * jobIds is a single String, not a list: it is sent whole as the one job_ids query value, so
     * any separator between ids must already be in the string.
     */
    private Call getMultipleVelviVelValidateBeforeCall(String jobIds, ApiCallback apiCallback) throws ApiException {
        if (jobIds != null) {
            return getMultipleVelviVelCall(jobIds, apiCallback);
        }
        throw new ApiException("Missing the required parameter 'jobIds' when calling getMultipleVelviVel(Async)");
    }

    /**
     * Guards the path segment of /feedback/application/{applicationId}, the same path
     * sendMyFeedback posts to.
     */
    private Call getMyFeedbackValidateBeforeCall(String applicationId, ApiCallback apiCallback) throws ApiException {
        if (applicationId != null) {
            return getMyFeedbackCall(applicationId, apiCallback);
        }
        throw new ApiException("Missing the required parameter 'applicationId1' when calling getMyFeedback(Async)");
    }

    /**
     * The uuid fills /profile/{uuid}/avatar; a null value is stopped here.
     */
    private Call getProfileAvatarValidateBeforeCall(String uuid, ApiCallback apiCallback) throws ApiException {
        if (uuid != null) {
            return getProfileAvatarCall(uuid, apiCallback);
        }
        throw new ApiException("Missing the required parameter 'uuid' when calling getProfileAvatar(Async)");
    }

    /**
     * offset and limit are optional paging values passed on without range checks; a null value
     * omits that parameter from the query.
     */
    private Call getProfilesValidateBeforeCall(Integer offset, Integer limit, ApiCallback apiCallback) {
        return getProfilesCall(offset, limit, apiCallback);
    }

    /**
     * No arguments, nothing to validate.
     */
    private Call getRejectionMessagesValidateBeforeCall(ApiCallback apiCallback) {
        return getRejectionMessagesCall(apiCallback);
    }

    /**
     * The id fills /meta/templates/{id}; getTemplates lists templates without an id.
     */
    private Call getTemplateByIdValidateBeforeCall(String id, ApiCallback apiCallback) throws ApiException {
        if (id != null) {
            return getTemplateByIdCall(id, apiCallback);
        }
        throw new ApiException("Missing the required parameter 'id' when calling getTemplateById(Async)");
    }

    /**
     * type is required and jobXid optional; both travel as query parameters named type and
     * job_xid. Uses the try/rethrow form, so ApiException leaves without a throws clause.
     */
    private Call getTemplatesValidateBeforeCall(String type, String jobXid, ApiCallback apiCallback) {
        try {
            if (type != null) {
                return getTemplatesCall(type, jobXid, apiCallback);
            }
            throw new ApiException("Missing the required parameter 'type' when calling getTemplates(Async)");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * A null storyId is rejected here before dravotiaStoryEngagementsCall can call toString on it.
     */
    private Call dravotiaStoryEngagementsValidateBeforeCall(String storyId, ApiCallback apiCallback) throws ApiException {
        if (storyId != null) {
            return dravotiaStoryEngagementsCall(storyId, apiCallback);
        }
        throw new ApiException("Missing the required parameter 'storyid' when calling dravotiaStoryEngagements(Async)");
    }

    /**
     * The id fills /jobs/{id}/applications.
     */
    private Call jobApplicationsValidateBeforeCall(String id, ApiCallback apiCallback) throws ApiException {
        if (id != null) {
            return jobApplicationsCall(id, apiCallback);
        }
        throw new ApiException("Missing the required parameter 'id' when calling jobApplications(Async)");
    }

    /**
     * Both values fill path segments of /jobs/{id}/details/{auid}; id is checked first, so with
     * both null only the 'id' message appears.
     */
    private Call jobDetailsADValidateBeforeCall(String id, String auid, ApiCallback apiCallback) throws ApiException {
        if (id == null) {
            throw new ApiException("Missing the required parameter 'id' when calling jobDetailsAD(Async)");
        } else if (auid != null) {
            return jobDetailsADCall(id, auid, apiCallback);
        } else {
            throw new ApiException("Missing the required parameter 'auid' when calling jobDetailsAD(Async)");
        }
    }

    /**
     * Guards the id for /jobs/{id}/details, the variant of jobDetailsAD without the auid segment.
     */
    private Call jobDetailsValidateBeforeCall(String id, ApiCallback apiCallback) throws ApiException {
        if (id != null) {
            return jobDetailsCall(id, apiCallback);
        }
        throw new ApiException("Missing the required parameter 'id' when calling jobDetails(Async)");
    }

    /**
     * The id fills /jobs/{id}/referrals.
     */
    private Call jobsReferralsValidateBeforeCall(String id, ApiCallback apiCallback) throws ApiException {
        if (id != null) {
            return jobsReferralsCall(id, apiCallback);
        }
        throw new ApiException("Missing the required parameter 'id' when calling jobsReferrals(Async)");
    }

    /**
     * status and referenceType are optional filters; either may be null and is then left off the
     * query.
     */
    private Call listApprovalsValidateBeforeCall(String status, String referenceType, ApiCallback apiCallback) {
        return listApprovalsCall(status, referenceType, apiCallback);
    }

    /**
     * No parameters to check; logout always goes straight to the builder.
     */
    private Call logoutValidateBeforeCall(ApiCallback apiCallback) {
        return logoutCall(apiCallback);
    }

    /**
     * Requires both the path id and the ExampleMessage body that messagesCall sends as the POST
     * payload; id is tested first.
     */
    private Call messagesValidateBeforeCall(String id, ExampleMessage exampleMessage, ApiCallback apiCallback) throws ApiException {
        if (id == null) {
            throw new ApiException("Missing the required parameter 'id' when calling messages(Async)");
        } else if (exampleMessage != null) {
            return messagesCall(id, exampleMessage, apiCallback);
        } else {
            throw new ApiException("Missing the required parameter 'email' when calling messages(Async)");
        }
    }

    /**
     * The File is only tested for null; whether it exists or can be read is not checked before the
     * request is built.
     */
    private Call parseResumeValidateBeforeCall(File file, ApiCallback apiCallback) throws ApiException {
        if (file != null) {
            return parseResumeCall(file, apiCallback);
        }
        throw new ApiException("Missing the required parameter 'file' when calling parseResume(Async)");
    }

    /**
     * The id fills /applications/{id}/pending-rejection-message, shared with
     * deletePendingRejectionMessage.
     */
    private Call pendingApplicationMessageValidateBeforeCall(String id, ApiCallback apiCallback) throws ApiException {
        if (id != null) {
            return pendingApplicationMessageCall(id, apiCallback);
        }
        throw new ApiException("Missing the required parameter 'id' when calling pendingApplicationMessage(Async)");
    }

    /**
     * No parameters; the ping request is the same on every call.
     */
    private Call pingValidateBeforeCall(ApiCallback apiCallback) {
        return pingCall(apiCallback);
    }

    /**
     * storyId is checked before the comment. A null DravotiaComment is reported as 'comment'.
     */
    private Call postCommentValidateBeforeCall(String storyId, DravotiaComment dravotiaComment, ApiCallback apiCallback) throws ApiException {
        if (storyId == null) {
            throw new ApiException("Missing the required parameter 'storyId' when calling postComment(Async)");
        } else if (dravotiaComment != null) {
            return postCommentCall(storyId, dravotiaComment, apiCallback);
        } else {
            throw new ApiException("Missing the required parameter 'comment' when calling postComment(Async)");
        }
    }

    /**
     * Requires the application id and the RateCandidate body; the body's absence is reported as
     * 'body'.
     */
    private Call rateCandidateValidateBeforeCall(String id, RateCandidate rateCandidate, ApiCallback apiCallback) throws ApiException {
        if (id == null) {
            throw new ApiException("Missing the required parameter 'id' when calling rateCandidate(Async)");
        } else if (rateCandidate != null) {
            return rateCandidateCall(id, rateCandidate, apiCallback);
        } else {
            throw new ApiException("Missing the required parameter 'body' when calling rateCandidate(Async)");
        }
    }

    /**
     * Uses the try/rethrow form; id is checked before the RejectApplications body, and either
     * missing value raises ApiException without a throws clause.
     */
    private Call rejectApplicationValidateBeforeCall(String id, RejectApplications rejectApplications, ApiCallback apiCallback) {
        try {
            if (id == null) {
                throw new ApiException("Missing the required parameter 'id' when calling rejectApplication(Async)");
            } else if (rejectApplications != null) {
                return rejectApplicationCall(id, rejectApplications, apiCallback);
            } else {
                throw new ApiException("Missing the required parameter 'body' when calling rejectApplication(Async)");
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same checks and the same try/rethrow form as acceptInterview, because both endpoints share
     * the two path variables interviewId and appointmentUUID.
     */
    private Call rejectInterviewValidateBeforeCall(String interviewId, String appointmentUUID, ApiCallback apiCallback) {
        try {
            if (interviewId == null) {
                throw new ApiException("Missing the required parameter 'interviewId' when calling rejectInterview(Async)");
            } else if (appointmentUUID != null) {
                return rejectInterviewCall(interviewId, appointmentUUID, apiCallback);
            } else {
                throw new ApiException("Missing the required parameter 'appointmentUUID' when calling rejectInterview(Async)");
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * clientId before login; both become form fields of the magic-code request.
     */
    private Call requestMagicCodeValidateBeforeCall(String clientId, String login, ApiCallback apiCallback) throws ApiException {
        if (clientId == null) {
            throw new ApiException("Missing the required parameter 'clientId' when calling requestMagicCode(Async)");
        } else if (login != null) {
            return requestMagicCodeCall(clientId, login, apiCallback);
        } else {
            throw new ApiException("Missing the required parameter 'login' when calling requestMagicCode(Async)");
        }
    }

    /**
     * The id fills /profile/{id}/screening; the application-level screening is read by
     * applicationScreening instead.
     */
    private Call screeningAnswersValidateBeforeCall(String id, ApiCallback apiCallback) throws ApiException {
        if (id != null) {
            return screeningAnswersCall(id, apiCallback);
        }
        throw new ApiException("Missing the required parameter 'id' when calling screeningAnswers(Async)");
    }

    /**
     * applicationId is checked before the PostFeedback body, which is reported as 'feedback' when
     * missing.
     */
    private Call sendMyFeedbackValidateBeforeCall(String applicationId, PostFeedback postFeedback, ApiCallback apiCallback) throws ApiException {
        if (applicationId == null) {
            throw new ApiException("Missing the required parameter 'applicationId' when calling sendMyFeedback(Async)");
        } else if (postFeedback != null) {
            return sendMyFeedbackCall(applicationId, postFeedback, apiCallback);
        } else {
            throw new ApiException("Missing the required parameter 'feedback' when calling sendMyFeedback(Async)");
        }
    }

    /**
     * login is the only input and is sent as a form field to /sso/logins.
     */
    private Call ssoLoginInfoValidateBeforeCall(String login, ApiCallback apiCallback) throws ApiException {
        if (login != null) {
            return ssoLoginInfoCall(login, apiCallback);
        }
        throw new ApiException("Missing the required parameter 'login' when calling ssoLoginInfo(Async)");
    }

    /**
     * Requires the path id and the ThanksForApplying body; the body is reported as 'body' when
     * missing.
     */
    private Call thanksForApplyingValidateBeforeCall(String id, ThanksForApplying thanksForApplying, ApiCallback apiCallback) throws ApiException {
        if (id == null) {
            throw new ApiException("Missing the required parameter 'id' when calling thanksForApplying(Async)");
        } else if (thanksForApplying != null) {
            return thanksForApplyingCall(id, thanksForApplying, apiCallback);
        } else {
            throw new ApiException("Missing the required parameter 'body' when calling thanksForApplying(Async)");
        }
    }

    /**
     * The id fills /profiles/{id}/unlock_reviews.
     */
    private Call unlockReviewsValidateBeforeCall(String id, ApiCallback apiCallback) throws ApiException {
        if (id != null) {
            return unlockReviewsCall(id, apiCallback);
        }
        throw new ApiException("Missing the required parameter 'id' when calling unlockReviews(Async)");
    }

    /**
     * Only from is required; scope, includeCancelled and modifiedAfter are optional. Example: from
     * = 0L is accepted, since the test is for null and not for the value.
     */
    private Call upcomingInterviewsValidateBeforeCall(Long from, String scope, Boolean includeCancelled, Long modifiedAfter, ApiCallback apiCallback) {
        try {
            if (from != null) {
                return upcomingInterviewsCall(from, scope, includeCancelled, modifiedAfter, apiCallback);
            }
            throw new ApiException("Missing the required parameter 'from' when calling upcomingInterviews(Async)");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Discards the ApiResponse: success is signalled only by returning without an exception.
     */
    public void acceptInterview(String interviewId, String appointmentUUID) throws ApiException {
        acceptInterviewWithHttpInfo(interviewId, appointmentUUID);
    }

    /**
     * Validation runs on the calling thread before anything is queued, so a missing argument
     * throws here instead of reaching apiCallback; the returned Call is the same object handed to
     * executeAsync.
     */
    public Call acceptInterviewAsync(String interviewId, String appointmentUUID, ApiCallback<Void> apiCallback) throws ApiException {
        Call call = acceptInterviewValidateBeforeCall(interviewId, appointmentUUID, apiCallback);
        this.localVarApiClient.executeAsync(call, apiCallback);
        return call;
    }

    /**
     * Builds a PUT that carries no model and no query or form values; the new Object passed as
     * body is the only body argument this builder has.
     */
    public Call acceptInterviewCall(String interviewId, String appointmentUUID, ApiCallback apiCallback) {
        Object body = new Object();
        // Each placeholder is matched by a regex and replaced with the escaped value. replaceAll
        // treats '$' and backslash in its replacement text specially, so a value is inserted
        // literally only if the escaped text contains neither character.
        String path = "/interviews/{interviewId}/appointment/{appointmentUUID}/acceptance".replaceAll("\\{interviewId\\}", this.localVarApiClient.escapeString(interviewId.toString())).replaceAll("\\{appointmentUUID\\}", this.localVarApiClient.escapeString(appointmentUUID.toString()));
        ArrayList queryParams = new ArrayList();
        ArrayList collectionQueryParams = new ArrayList();
        Map headerParams = new HashMap();
        HashMap formParams = new HashMap();
        // An empty array means no response type is requested; the Accept header is set only when
        // the client returns a non-null value.
        String accept = this.localVarApiClient.selectHeaderAccept(new String[0]);
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        // Content-Type is put without the null test used for Accept, so whatever
        // selectHeaderContentType returns, null included, is stored; HashMap accepts null values.
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        // The two authentication names are passed with every request this class builds;
        // apiCallback is null on the synchronous path and the caller's callback on the async one.
        return this.localVarApiClient.buildCall(path, "PUT", queryParams, collectionQueryParams, body, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    /**
     * Calls execute without a return type, so the response carries no decoded data; the null
     * callback reflects that nothing is reported asynchronously.
     */
    public ApiResponse<Void> acceptInterviewWithHttpInfo(String interviewId, String appointmentUUID) throws ApiException {
        return this.localVarApiClient.execute(acceptInterviewValidateBeforeCall(interviewId, appointmentUUID, null));
    }

    /**
     * Returns nothing; the approval action is applied by the PUT and any failure surfaces as
     * ApiException.
     */
    public void actionApproval(String aid, InlineObject1 action) throws ApiException {
        actionApprovalWithHttpInfo(aid, action);
    }

    /**
     * Validation first, then queueing: a null aid or action throws here and apiCallback is never
     * invoked.
     */
    public Call actionApprovalAsync(String aid, InlineObject1 action, ApiCallback<Void> apiCallback) throws ApiException {
        Call call = actionApprovalValidateBeforeCall(aid, action, apiCallback);
        this.localVarApiClient.executeAsync(call, apiCallback);
        return call;
    }

    /**
     * The InlineObject1 action is the PUT body itself, so no separate body object is created in
     * this builder.
     */
    public Call actionApprovalCall(String aid, InlineObject1 action, ApiCallback apiCallback) {
        String path = "/approvals/{aid}/action".replaceAll("\\{aid\\}", this.localVarApiClient.escapeString(aid.toString()));
        ArrayList queryParams = new ArrayList();
        ArrayList collectionQueryParams = new ArrayList();
        Map headerParams = new HashMap();
        HashMap formParams = new HashMap();
        String accept = this.localVarApiClient.selectHeaderAccept(new String[0]);
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        return this.localVarApiClient.buildCall(path, "PUT", queryParams, collectionQueryParams, action, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<Void> actionApprovalWithHttpInfo(String aid, InlineObject1 action) throws ApiException {
        return this.localVarApiClient.execute(actionApprovalValidateBeforeCall(aid, action, null));
    }

    /**
     * Returns only the decoded model; the status code and headers are available through
     * activeJobsWithHttpInfo.
     */
    public ActiveJobs activeJobs(String scope, String query) throws ApiException {
        return activeJobsWithHttpInfo(scope, query).getData();
    }

    /**
     * Declares no checked exception because its validator cannot throw one: activeJobs has no
     * required parameters.
     */
    public Call activeJobsAsync(String scope, String query, ApiCallback<ActiveJobs> apiCallback) {
        Call call = activeJobsValidateBeforeCall(scope, query, apiCallback);
        // The anonymous TypeToken subclass captures ActiveJobs as a runtime Type, passed so the
        // client knows which model to decode the response into before calling apiCallback.
        this.localVarApiClient.executeAsync(call, new TypeToken<ActiveJobs>() {
        }.getType(), apiCallback);
        return call;
    }

    /**
     * GET /jobs/active. Each optional filter becomes query pairs only when non-null, so scope =
     * null and query = "dev" yields only the query pair.
     */
    public Call activeJobsCall(String scope, String query, ApiCallback apiCallback) {
        Object body = new Object();
        ArrayList queryParams = new ArrayList();
        List collectionQueryParams = new ArrayList();
        if (scope != null) {
            // parameterToPair returns a list whose elements are all added; pairs keep the order of
            // the if-blocks, scope before query.
            queryParams.addAll(this.localVarApiClient.parameterToPair("scope", scope));
        }
        if (query != null) {
            queryParams.addAll(this.localVarApiClient.parameterToPair("query", query));
        }
        Map headerParams = new HashMap();
        HashMap formParams = new HashMap();
        String accept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        return this.localVarApiClient.buildCall("/jobs/active", "GET", queryParams, collectionQueryParams, body, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    /**
     * Synchronous twin of activeJobsAsync: same validator and builder, with a null callback and
     * the same TypeToken.
     */
    public ApiResponse<ActiveJobs> activeJobsWithHttpInfo(String scope, String query) throws ApiException {
        return this.localVarApiClient.execute(activeJobsValidateBeforeCall(scope, query, null), new TypeToken<ActiveJobs>() {
        }.getType());
    }

    /**
     * Returns nothing; the attachment upload either completes or raises ApiException.
     */
    public void addProfileAttachment(String id, String attachmentType, String utf8FileName, File file) throws ApiException {
        addProfileAttachmentWithHttpInfo(id, attachmentType, utf8FileName, file);
    }

    public Call addProfileAttachmentAsync(String id, String attachmentType, String utf8FileName, File file, ApiCallback<Void> apiCallback) throws ApiException {
        Call call = addProfileAttachmentValidateBeforeCall(id, attachmentType, utf8FileName, file, apiCallback);
        this.localVarApiClient.executeAsync(call, apiCallback);
        return call;
    }

    /**
     * POST multipart: the file goes into formParams under the key "file", while attachmentType and
     * utf8FileName travel on the query string rather than inside the multipart body.
     */
    public Call addProfileAttachmentCall(String id, String attachmentType, String utf8FileName, File file, ApiCallback apiCallback) {
        Object body = new Object();
        String path = "/profile/{id}/attachment".replaceAll("\\{id\\}", this.localVarApiClient.escapeString(id.toString()));
        List queryParams = new ArrayList();
        List collectionQueryParams = new ArrayList();
        if (attachmentType != null) {
            queryParams.addAll(this.localVarApiClient.parameterToPair("attachmentType", attachmentType));
        }
        if (utf8FileName != null) {
            queryParams.addAll(this.localVarApiClient.parameterToPair("utf8FileName", utf8FileName));
        }
        Map headerParams = new HashMap();
        Map formParams = new HashMap();
        // When this builder is called directly with a null file, no "file" entry is added and the
        // form goes out without it.
        if (file != null) {
            formParams.put("file", file);
        }
        String accept = this.localVarApiClient.selectHeaderAccept(new String[0]);
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        // Declares multipart/form-data as the request content type for the file part; Accept stays
        // empty because no response model is decoded.
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[]{"multipart/form-data"}));
        return this.localVarApiClient.buildCall(path, "POST", queryParams, collectionQueryParams, body, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<Void> addProfileAttachmentWithHttpInfo(String id, String attachmentType, String utf8FileName, File file) throws ApiException {
        return this.localVarApiClient.execute(addProfileAttachmentValidateBeforeCall(id, attachmentType, utf8FileName, file, null));
    }

    /**
     * Returns nothing; agreement is recorded by the PUT and failures come back as ApiException.
     */
    public void agreeWithComment(String storyId, String commentId) throws ApiException {
        agreeWithCommentWithHttpInfo(storyId, commentId);
    }

    public Call agreeWithCommentAsync(String storyId, String commentId, ApiCallback<Void> apiCallback) throws ApiException {
        Call call = agreeWithCommentValidateBeforeCall(storyId, commentId, apiCallback);
        this.localVarApiClient.executeAsync(call, apiCallback);
        return call;
    }

    /**
     * Two path variables, storyId then commentId, each escaped and substituted; called directly
     * with either one null, toString throws NullPointerException.
     */
    public Call agreeWithCommentCall(String storyId, String commentId, ApiCallback apiCallback) {
        Object body = new Object();
        String path = "/dravotia/stories/{storyId}/comments/{commentId}/agree".replaceAll("\\{storyId\\}", this.localVarApiClient.escapeString(storyId.toString())).replaceAll("\\{commentId\\}", this.localVarApiClient.escapeString(commentId.toString()));
        ArrayList queryParams = new ArrayList();
        ArrayList collectionQueryParams = new ArrayList();
        Map headerParams = new HashMap();
        HashMap formParams = new HashMap();
        String accept = this.localVarApiClient.selectHeaderAccept(new String[0]);
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        return this.localVarApiClient.buildCall(path, "PUT", queryParams, collectionQueryParams, body, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<Void> agreeWithCommentWithHttpInfo(String storyId, String commentId) throws ApiException {
        return this.localVarApiClient.execute(agreeWithCommentValidateBeforeCall(storyId, commentId, null));
    }

    /**
     * Story-level counterpart of agreeWithComment, with no comment id in the path.
     */
    public void agreeWithItem(String storyId) throws ApiException {
        agreeWithItemWithHttpInfo(storyId);
    }

    public Call agreeWithItemAsync(String storyId, ApiCallback<Void> apiCallback) throws ApiException {
        Call call = agreeWithItemValidateBeforeCall(storyId, apiCallback);
        this.localVarApiClient.executeAsync(call, apiCallback);
        return call;
    }

    /**
     * PUT /dravotia/stories/{storyId}/agree with no body model and no query values.
     */
    public Call agreeWithItemCall(String storyId, ApiCallback apiCallback) {
        Object body = new Object();
        String path = "/dravotia/stories/{storyId}/agree".replaceAll("\\{storyId\\}", this.localVarApiClient.escapeString(storyId.toString()));
        ArrayList queryParams = new ArrayList();
        ArrayList collectionQueryParams = new ArrayList();
        Map headerParams = new HashMap();
        HashMap formParams = new HashMap();
        String accept = this.localVarApiClient.selectHeaderAccept(new String[0]);
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        return this.localVarApiClient.buildCall(path, "PUT", queryParams, collectionQueryParams, body, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<Void> agreeWithItemWithHttpInfo(String storyId) throws ApiException {
        return this.localVarApiClient.execute(agreeWithItemValidateBeforeCall(storyId, null));
    }

    /**
     * Returns the decoded EmployeesAll; all four filters may be null.
     */
    public EmployeesAll allEmployees(String offset, Long limit, Long fromDate, String companyId) throws ApiException {
        return allEmployeesWithHttpInfo(offset, limit, fromDate, companyId).getData();
    }

    public Call allEmployeesAsync(String offset, Long limit, Long fromDate, String companyId, ApiCallback<EmployeesAll> apiCallback) {
        Call call = allEmployeesValidateBeforeCall(offset, limit, fromDate, companyId, apiCallback);
        this.localVarApiClient.executeAsync(call, new TypeToken<EmployeesAll>() {
        }.getType(), apiCallback);
        return call;
    }

    /**
     * offset is a String while limit and fromDate are Long; parameterToPair receives each as an
     * Object, so how each value is written out in the query is up to the client.
     */
    public Call allEmployeesCall(String offset, Long limit, Long fromDate, String companyId, ApiCallback apiCallback) {
        Object body = new Object();
        List queryParams = new ArrayList();
        ArrayList collectionQueryParams = new ArrayList();
        if (offset != null) {
            queryParams.addAll(this.localVarApiClient.parameterToPair("offset", offset));
        }
        // A limit of 0 is not null and is therefore sent; only null leaves limit off the query.
        if (limit != null) {
            queryParams.addAll(this.localVarApiClient.parameterToPair("limit", limit));
        }
        if (fromDate != null) {
            queryParams.addAll(this.localVarApiClient.parameterToPair("fromDate", fromDate));
        }
        if (companyId != null) {
            queryParams.addAll(this.localVarApiClient.parameterToPair("companyId", companyId));
        }
        Map headerParams = new HashMap();
        HashMap formParams = new HashMap();
        String accept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        return this.localVarApiClient.buildCall("/employees", "GET", queryParams, collectionQueryParams, body, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<EmployeesAll> allEmployeesWithHttpInfo(String offset, Long limit, Long fromDate, String companyId) throws ApiException {
        return this.localVarApiClient.execute(allEmployeesValidateBeforeCall(offset, limit, fromDate, companyId, null), new TypeToken<EmployeesAll>() {
        }.getType());
    }

    /**
     * Returns the decoded JobsAll; query and limit may both be null to request the unfiltered
     * list.
     */
    public JobsAll allJobs(String query, Integer limit) throws ApiException {
        return allJobsWithHttpInfo(query, limit).getData();
    }

    public Call allJobsAsync(String query, Integer limit, ApiCallback<JobsAll> apiCallback) {
        Call call = allJobsValidateBeforeCall(query, limit, apiCallback);
        this.localVarApiClient.executeAsync(call, new TypeToken<JobsAll>() {
        }.getType(), apiCallback);
        return call;
    }

    /**
     * GET /jobs with optional query and limit; limit is an Integer here, whereas allEmployees
     * takes a Long limit.
     */
    public Call allJobsCall(String query, Integer limit, ApiCallback apiCallback) {
        Object body = new Object();
        List queryParams = new ArrayList();
        ArrayList collectionQueryParams = new ArrayList();
        if (query != null) {
            queryParams.addAll(this.localVarApiClient.parameterToPair("query", query));
        }
        if (limit != null) {
            queryParams.addAll(this.localVarApiClient.parameterToPair("limit", limit));
        }
        Map headerParams = new HashMap();
        HashMap formParams = new HashMap();
        String accept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        return this.localVarApiClient.buildCall("/jobs", "GET", queryParams, collectionQueryParams, body, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<JobsAll> allJobsWithHttpInfo(String query, Integer limit) throws ApiException {
        return this.localVarApiClient.execute(allJobsValidateBeforeCall(query, limit, null), new TypeToken<JobsAll>() {
        }.getType());
    }

    /**
     * Returns one page of an application's messages; offset and limit control the page when set.
     */
    public ApplicationIdMessages applicationMessages(String id, Integer offset, Integer limit, String scope) throws ApiException {
        return applicationMessagesWithHttpInfo(id, offset, limit, scope).getData();
    }

    public Call applicationMessagesAsync(String id, Integer offset, Integer limit, String scope, ApiCallback<ApplicationIdMessages> apiCallback) throws ApiException {
        Call call = applicationMessagesValidateBeforeCall(id, offset, limit, scope, apiCallback);
        this.localVarApiClient.executeAsync(call, new TypeToken<ApplicationIdMessages>() {
        }.getType(), apiCallback);
        return call;
    }

    /**
     * GET on /application/{id}/messages; the singular "application" segment is shared with
     * messagesCall, which POSTs to the same path.
     */
    public Call applicationMessagesCall(String id, Integer offset, Integer limit, String scope, ApiCallback apiCallback) {
        Object body = new Object();
        String path = "/application/{id}/messages".replaceAll("\\{id\\}", this.localVarApiClient.escapeString(id.toString()));
        List queryParams = new ArrayList();
        ArrayList collectionQueryParams = new ArrayList();
        // Paging values are added only when non-null, so offset = 20 with limit = null sends
        // offset alone.
        if (offset != null) {
            queryParams.addAll(this.localVarApiClient.parameterToPair("offset", offset));
        }
        if (limit != null) {
            queryParams.addAll(this.localVarApiClient.parameterToPair("limit", limit));
        }
        if (scope != null) {
            queryParams.addAll(this.localVarApiClient.parameterToPair("scope", scope));
        }
        Map headerParams = new HashMap();
        HashMap formParams = new HashMap();
        String accept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        return this.localVarApiClient.buildCall(path, "GET", queryParams, collectionQueryParams, body, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<ApplicationIdMessages> applicationMessagesWithHttpInfo(String id, Integer offset, Integer limit, String scope) throws ApiException {
        return this.localVarApiClient.execute(applicationMessagesValidateBeforeCall(id, offset, limit, scope, null), new TypeToken<ApplicationIdMessages>() {
        }.getType());
    }

    /**
     * Returns the screening model of one application.
     */
    public ApplicationScreening applicationScreening(String id) throws ApiException {
        return applicationScreeningWithHttpInfo(id).getData();
    }

    public Call applicationScreeningAsync(String id, ApiCallback<ApplicationScreening> apiCallback) throws ApiException {
        Call call = applicationScreeningValidateBeforeCall(id, apiCallback);
        this.localVarApiClient.executeAsync(call, new TypeToken<ApplicationScreening>() {
        }.getType(), apiCallback);
        return call;
    }

    /**
     * Uses the plural /applications/{id}/screening; profile screening answers come from
     * /profile/{id}/screening through screeningAnswers.
     */
    public Call applicationScreeningCall(String id, ApiCallback apiCallback) {
        Object body = new Object();
        String path = "/applications/{id}/screening".replaceAll("\\{id\\}", this.localVarApiClient.escapeString(id.toString()));
        ArrayList queryParams = new ArrayList();
        ArrayList collectionQueryParams = new ArrayList();
        Map headerParams = new HashMap();
        HashMap formParams = new HashMap();
        String accept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        return this.localVarApiClient.buildCall(path, "GET", queryParams, collectionQueryParams, body, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<ApplicationScreening> applicationScreeningWithHttpInfo(String id) throws ApiException {
        return this.localVarApiClient.execute(applicationScreeningValidateBeforeCall(id, null), new TypeToken<ApplicationScreening>() {
        }.getType());
    }

    /**
     * Returns nothing; the new state is sent as the body and failures raise ApiException.
     */
    public void changeApplicationState(String id, ApplicationsState applicationsState) throws ApiException {
        changeApplicationStateWithHttpInfo(id, applicationsState);
    }

    public Call changeApplicationStateAsync(String id, ApplicationsState applicationsState, ApiCallback<Void> apiCallback) throws ApiException {
        Call call = changeApplicationStateValidateBeforeCall(id, applicationsState, apiCallback);
        this.localVarApiClient.executeAsync(call, apiCallback);
        return call;
    }

    /**
     * PUT with ApplicationsState as the body and an empty Content-Type list, unlike
     * createJobApplicationCall, which declares application/json for its body.
     */
    public Call changeApplicationStateCall(String id, ApplicationsState applicationsState, ApiCallback apiCallback) {
        String path = "/application/{id}/state".replaceAll("\\{id\\}", this.localVarApiClient.escapeString(id.toString()));
        ArrayList queryParams = new ArrayList();
        ArrayList collectionQueryParams = new ArrayList();
        Map headerParams = new HashMap();
        HashMap formParams = new HashMap();
        String accept = this.localVarApiClient.selectHeaderAccept(new String[0]);
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        return this.localVarApiClient.buildCall(path, "PUT", queryParams, collectionQueryParams, applicationsState, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<Void> changeApplicationStateWithHttpInfo(String id, ApplicationsState applicationsState) throws ApiException {
        return this.localVarApiClient.execute(changeApplicationStateValidateBeforeCall(id, applicationsState, null));
    }

    /**
     * Returns the PendingFeedback for one application; afterTimestamp narrows it only when set.
     */
    public PendingFeedback checkFeedbackStatus(String applicationId, Long afterTimestamp) throws ApiException {
        return checkFeedbackStatusWithHttpInfo(applicationId, afterTimestamp).getData();
    }

    public Call checkFeedbackStatusAsync(String applicationId, Long afterTimestamp, ApiCallback<PendingFeedback> apiCallback) throws ApiException {
        Call call = checkFeedbackStatusValidateBeforeCall(applicationId, afterTimestamp, apiCallback);
        this.localVarApiClient.executeAsync(call, new TypeToken<PendingFeedback>() {
        }.getType(), apiCallback);
        return call;
    }

    /**
     * The template placeholder is {application_id}, with an underscore; the regex must match that
     * exact spelling or the braces stay in the path unreplaced.
     */
    public Call checkFeedbackStatusCall(String applicationId, Long afterTimestamp, ApiCallback apiCallback) {
        Object body = new Object();
        String path = "/application/{application_id}/pending_feedback".replaceAll("\\{application_id\\}", this.localVarApiClient.escapeString(applicationId.toString()));
        List queryParams = new ArrayList();
        ArrayList collectionQueryParams = new ArrayList();
        if (afterTimestamp != null) {
            // afterTimestamp is a Long sent as after_timestamp; null leaves the parameter off.
            queryParams.addAll(this.localVarApiClient.parameterToPair("after_timestamp", afterTimestamp));
        }
        Map headerParams = new HashMap();
        HashMap formParams = new HashMap();
        String accept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        return this.localVarApiClient.buildCall(path, "GET", queryParams, collectionQueryParams, body, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<PendingFeedback> checkFeedbackStatusWithHttpInfo(String applicationId, Long afterTimestamp) throws ApiException {
        return this.localVarApiClient.execute(checkFeedbackStatusValidateBeforeCall(applicationId, afterTimestamp, null), new TypeToken<PendingFeedback>() {
        }.getType());
    }

    /**
     * Returns nothing; the comment is posted to the approval and any error raises ApiException.
     */
    public void commentApproval(String aid, InlineObject comment) throws ApiException {
        commentApprovalWithHttpInfo(aid, comment);
    }

    public Call commentApprovalAsync(String aid, InlineObject comment, ApiCallback<Void> apiCallback) throws ApiException {
        Call call = commentApprovalValidateBeforeCall(aid, comment, apiCallback);
        this.localVarApiClient.executeAsync(call, apiCallback);
        return call;
    }

    /**
     * POST to /approvals/{aid}/comments with the InlineObject as body; actionApproval uses PUT on
     * /approvals/{aid}/action for the same aid.
     */
    public Call commentApprovalCall(String aid, InlineObject comment, ApiCallback apiCallback) {
        String path = "/approvals/{aid}/comments".replaceAll("\\{aid\\}", this.localVarApiClient.escapeString(aid.toString()));
        ArrayList queryParams = new ArrayList();
        ArrayList collectionQueryParams = new ArrayList();
        Map headerParams = new HashMap();
        HashMap formParams = new HashMap();
        String accept = this.localVarApiClient.selectHeaderAccept(new String[0]);
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        return this.localVarApiClient.buildCall(path, "POST", queryParams, collectionQueryParams, comment, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<Void> commentApprovalWithHttpInfo(String aid, InlineObject comment) throws ApiException {
        return this.localVarApiClient.execute(commentApprovalValidateBeforeCall(aid, comment, null));
    }

    /**
     * The raw cast drops the generic type; element typing rests on the TypeToken<List<Brand>> used
     * in companyBrandsWithHttpInfo.
     */
    public List<Brand> companyBrands() throws ApiException {
        return (List) companyBrandsWithHttpInfo().getData();
    }

    /**
     * The TypeToken here names List<Brand>, so the callback receives a list and not a single
     * Brand.
     */
    public Call companyBrandsAsync(ApiCallback<List<Brand>> apiCallback) {
        Call call = companyBrandsValidateBeforeCall(apiCallback);
        this.localVarApiClient.executeAsync(call, new TypeToken<List<Brand>>() {
        }.getType(), apiCallback);
        return call;
    }

    /**
     * GET /brands with no parameters of any kind.
     */
    public Call companyBrandsCall(ApiCallback apiCallback) {
        Object body = new Object();
        ArrayList queryParams = new ArrayList();
        ArrayList collectionQueryParams = new ArrayList();
        Map headerParams = new HashMap();
        HashMap formParams = new HashMap();
        String accept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        return this.localVarApiClient.buildCall("/brands", "GET", queryParams, collectionQueryParams, body, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<List<Brand>> companyBrandsWithHttpInfo() throws ApiException {
        return this.localVarApiClient.execute(companyBrandsValidateBeforeCall(null), new TypeToken<List<Brand>>() {
        }.getType());
    }

    /**
     * Returns the CountApprovals model; status, when given, restricts the count.
     */
    public CountApprovals countApprovals(String status) throws ApiException {
        return countApprovalsWithHttpInfo(status).getData();
    }

    public Call countApprovalsAsync(String status, ApiCallback<CountApprovals> apiCallback) {
        Call call = countApprovalsValidateBeforeCall(status, apiCallback);
        this.localVarApiClient.executeAsync(call, new TypeToken<CountApprovals>() {
        }.getType(), apiCallback);
        return call;
    }

    /**
     * GET /approvals/count; listApprovalsCall queries /approvals with the same status parameter
     * plus referenceType.
     */
    public Call countApprovalsCall(String status, ApiCallback apiCallback) {
        Object body = new Object();
        List queryParams = new ArrayList();
        ArrayList collectionQueryParams = new ArrayList();
        if (status != null) {
            queryParams.addAll(this.localVarApiClient.parameterToPair("status", status));
        }
        Map headerParams = new HashMap();
        HashMap formParams = new HashMap();
        String accept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        return this.localVarApiClient.buildCall("/approvals/count", "GET", queryParams, collectionQueryParams, body, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<CountApprovals> countApprovalsWithHttpInfo(String status) throws ApiException {
        return this.localVarApiClient.execute(countApprovalsValidateBeforeCall(status, null), new TypeToken<CountApprovals>() {
        }.getType());
    }

    /**
     * Example: createJobApplication("s1", "42", true, null, c) sends sourceTypeId, sourceId and
     * consentGiven as query pairs, no jobExternalId pair, and c as the JSON body.
     */
    public JobApplication createJobApplication(String sourceTypeId, String sourceId, Boolean consentGiven, String jobExternalId, Candidate candidate) throws ApiException {
        return createJobApplicationWithHttpInfo(sourceTypeId, sourceId, consentGiven, jobExternalId, candidate).getData();
    }

    /**
     * A missing sourceTypeId, sourceId or consentGiven throws here, before the call is queued.
     */
    public Call createJobApplicationAsync(String sourceTypeId, String sourceId, Boolean consentGiven, String jobExternalId, Candidate candidate, ApiCallback<JobApplication> apiCallback) throws ApiException {
        Call call = createJobApplicationValidateBeforeCall(sourceTypeId, sourceId, consentGiven, jobExternalId, candidate, apiCallback);
        this.localVarApiClient.executeAsync(call, new TypeToken<JobApplication>() {
        }.getType(), apiCallback);
        return call;
    }

    /**
     * Builds no new body object: the Candidate itself is the POST body, and everything else
     * travels as query parameters.
     */
    public Call createJobApplicationCall(String sourceTypeId, String sourceId, Boolean consentGiven, String jobExternalId, Candidate candidate, ApiCallback apiCallback) {
        List queryParams = new ArrayList();
        ArrayList collectionQueryParams = new ArrayList();
        if (sourceTypeId != null) {
            queryParams.addAll(this.localVarApiClient.parameterToPair("sourceTypeId", sourceTypeId));
        }
        if (sourceId != null) {
            queryParams.addAll(this.localVarApiClient.parameterToPair("sourceId", sourceId));
        }
        // consentGiven is a Boolean, so both true and false are sent; only null is left off.
        if (consentGiven != null) {
            queryParams.addAll(this.localVarApiClient.parameterToPair("consentGiven", consentGiven));
        }
        if (jobExternalId != null) {
            queryParams.addAll(this.localVarApiClient.parameterToPair("jobExternalId", jobExternalId));
        }
        Map headerParams = new HashMap();
        HashMap formParams = new HashMap();
        String accept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        // Declares application/json as the request content type because the Candidate model is
        // sent as the body.
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[]{"application/json"}));
        return this.localVarApiClient.buildCall("/applications", "POST", queryParams, collectionQueryParams, candidate, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<JobApplication> createJobApplicationWithHttpInfo(String sourceTypeId, String sourceId, Boolean consentGiven, String jobExternalId, Candidate candidate) throws ApiException {
        return this.localVarApiClient.execute(createJobApplicationValidateBeforeCall(sourceTypeId, sourceId, consentGiven, jobExternalId, candidate, null), new TypeToken<JobApplication>() {
        }.getType());
    }

    /**
     * Returns the CustomSources configuration model.
     */
    public CustomSources customSources() throws ApiException {
        return customSourcesWithHttpInfo().getData();
    }

    public Call customSourcesAsync(ApiCallback<CustomSources> apiCallback) {
        Call call = customSourcesValidateBeforeCall(apiCallback);
        this.localVarApiClient.executeAsync(call, new TypeToken<CustomSources>() {
        }.getType(), apiCallback);
        return call;
    }

    /**
     * GET /configuration/sources/custom with no inputs.
     */
    public Call customSourcesCall(ApiCallback apiCallback) {
        Object body = new Object();
        ArrayList queryParams = new ArrayList();
        ArrayList collectionQueryParams = new ArrayList();
        Map headerParams = new HashMap();
        HashMap formParams = new HashMap();
        String accept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        return this.localVarApiClient.buildCall("/configuration/sources/custom", "GET", queryParams, collectionQueryParams, body, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<CustomSources> customSourcesWithHttpInfo() throws ApiException {
        return this.localVarApiClient.execute(customSourcesValidateBeforeCall(null), new TypeToken<CustomSources>() {
        }.getType());
    }

    /**
     * GET with no parameters. The reply is decoded as DefaultAlteLio.
     */
    public DefaultAlteLio defaultAlteLio() throws ApiException {
        return defaultAlteLioWithHttpInfo().getData();
    }

    /**
     * Queues the call without any argument checks, since defaultAlteLio takes no parameters.
     */
    public Call defaultAlteLioAsync(ApiCallback<DefaultAlteLio> apiCallback) throws ApiException {
        Call call = defaultAlteLioValidateBeforeCall(apiCallback);
        this.localVarApiClient.executeAsync(call, new TypeToken<DefaultAlteLio>() {
        }.getType(), apiCallback);
        return call;
    }

    /**
     * GET /hiring-process/default; the request is the same on every call apart from client
     * settings.
     */
    public Call defaultAlteLioCall(ApiCallback apiCallback) {
        Object body = new Object();
        ArrayList queryParams = new ArrayList();
        ArrayList collectionQueryParams = new ArrayList();
        Map headerParams = new HashMap();
        HashMap formParams = new HashMap();
        String accept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        return this.localVarApiClient.buildCall("/hiring-process/default", "GET", queryParams, collectionQueryParams, body, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<DefaultAlteLio> defaultAlteLioWithHttpInfo() throws ApiException {
        return this.localVarApiClient.execute(defaultAlteLioValidateBeforeCall(null), new TypeToken<DefaultAlteLio>() {
        }.getType());
    }

    /**
     * Returns nothing; success means the pending rejection message was deleted without an error
     * response.
     */
    public void deletePendingRejectionMessage(String id) throws ApiException {
        deletePendingRejectionMessageWithHttpInfo(id);
    }

    public Call deletePendingRejectionMessageAsync(String id, ApiCallback<Void> apiCallback) throws ApiException {
        Call call = deletePendingRejectionMessageValidateBeforeCall(id, apiCallback);
        this.localVarApiClient.executeAsync(call, apiCallback);
        return call;
    }

    /**
     * DELETE on the same path that pendingApplicationMessageCall reads with GET.
     */
    public Call deletePendingRejectionMessageCall(String id, ApiCallback apiCallback) {
        Object body = new Object();
        String path = "/applications/{id}/pending-rejection-message".replaceAll("\\{id\\}", this.localVarApiClient.escapeString(id.toString()));
        ArrayList queryParams = new ArrayList();
        ArrayList collectionQueryParams = new ArrayList();
        Map headerParams = new HashMap();
        HashMap formParams = new HashMap();
        String accept = this.localVarApiClient.selectHeaderAccept(new String[0]);
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        return this.localVarApiClient.buildCall(path, "DELETE", queryParams, collectionQueryParams, body, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<Void> deletePendingRejectionMessageWithHttpInfo(String id) throws ApiException {
        return this.localVarApiClient.execute(deletePendingRejectionMessageValidateBeforeCall(id, null));
    }

    /**
     * Returns the EmployeeDetails for one id.
     */
    public EmployeeDetails employeeDetails(String id) throws ApiException {
        return employeeDetailsWithHttpInfo(id).getData();
    }

    public Call employeeDetailsAsync(String id, ApiCallback<EmployeeDetails> apiCallback) throws ApiException {
        Call call = employeeDetailsValidateBeforeCall(id, apiCallback);
        this.localVarApiClient.executeAsync(call, new TypeToken<EmployeeDetails>() {
        }.getType(), apiCallback);
        return call;
    }

    /**
     * GET /employees/{id}; allEmployeesCall reads the collection at /employees.
     */
    public Call employeeDetailsCall(String id, ApiCallback apiCallback) {
        Object body = new Object();
        String path = "/employees/{id}".replaceAll("\\{id\\}", this.localVarApiClient.escapeString(id.toString()));
        ArrayList queryParams = new ArrayList();
        ArrayList collectionQueryParams = new ArrayList();
        Map headerParams = new HashMap();
        HashMap formParams = new HashMap();
        String accept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        return this.localVarApiClient.buildCall(path, "GET", queryParams, collectionQueryParams, body, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<EmployeeDetails> employeeDetailsWithHttpInfo(String id) throws ApiException {
        return this.localVarApiClient.execute(employeeDetailsValidateBeforeCall(id, null), new TypeToken<EmployeeDetails>() {
        }.getType());
    }

    /**
     * Returns a Picture model decoded from the response, the same model type as getProfileAvatar
     * and getApplicationAvatarFromS3.
     */
    public Picture employeePicture(String id) throws ApiException {
        return employeePictureWithHttpInfo(id).getData();
    }

    public Call employeePictureAsync(String id, ApiCallback<Picture> apiCallback) throws ApiException {
        Call call = employeePictureValidateBeforeCall(id, apiCallback);
        this.localVarApiClient.executeAsync(call, new TypeToken<Picture>() {
        }.getType(), apiCallback);
        return call;
    }

    /**
     * Accept lists application/json, so the picture comes back as a JSON model rather than raw
     * image bytes.
     */
    public Call employeePictureCall(String id, ApiCallback apiCallback) {
        Object body = new Object();
        String path = "/employees/{id}/picture".replaceAll("\\{id\\}", this.localVarApiClient.escapeString(id.toString()));
        ArrayList queryParams = new ArrayList();
        ArrayList collectionQueryParams = new ArrayList();
        Map headerParams = new HashMap();
        HashMap formParams = new HashMap();
        String accept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        return this.localVarApiClient.buildCall(path, "GET", queryParams, collectionQueryParams, body, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<Picture> employeePictureWithHttpInfo(String id) throws ApiException {
        return this.localVarApiClient.execute(employeePictureValidateBeforeCall(id, null), new TypeToken<Picture>() {
        }.getType());
    }

    /**
     * Returns the MetaFeatures model.
     */
    public MetaFeatures features() throws ApiException {
        return featuresWithHttpInfo().getData();
    }

    public Call featuresAsync(ApiCallback<MetaFeatures> apiCallback) {
        Call call = featuresValidateBeforeCall(apiCallback);
        this.localVarApiClient.executeAsync(call, new TypeToken<MetaFeatures>() {
        }.getType(), apiCallback);
        return call;
    }

    /**
     * GET /meta/features with no inputs.
     */
    public Call featuresCall(ApiCallback apiCallback) {
        Object body = new Object();
        ArrayList queryParams = new ArrayList();
        ArrayList collectionQueryParams = new ArrayList();
        Map headerParams = new HashMap();
        HashMap formParams = new HashMap();
        String accept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        return this.localVarApiClient.buildCall("/meta/features", "GET", queryParams, collectionQueryParams, body, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<MetaFeatures> featuresWithHttpInfo() throws ApiException {
        return this.localVarApiClient.execute(featuresValidateBeforeCall(null), new TypeToken<MetaFeatures>() {
        }.getType());
    }

    /**
     * Returns the decoded OAuthTokens; only grantType, clientId and clientSecret must be non-null.
     */
    public OAuthTokens getAccessToken(String grantType, String clientId, String clientSecret, String username, String password, String refreshToken, String webSsoToken, String magicCode) throws ApiException {
        return getAccessTokenWithHttpInfo(grantType, clientId, clientSecret, username, password, refreshToken, webSsoToken, magicCode).getData();
    }

    /**
     * Declares no checked exception, yet a missing grantType, clientId or clientSecret still
     * raises ApiException through rethrow before anything is queued.
     */
    public Call getAccessTokenAsync(String grantType, String clientId, String clientSecret, String username, String password, String refreshToken, String webSsoToken, String magicCode, ApiCallback<OAuthTokens> apiCallback) {
        Call call = getAccessTokenValidateBeforeCall(grantType, clientId, clientSecret, username, password, refreshToken, webSsoToken, magicCode, apiCallback);
        this.localVarApiClient.executeAsync(call, new TypeToken<OAuthTokens>() {
        }.getType(), apiCallback);
        return call;
    }

    /**
     * POST /oauth/token as a url-encoded form. Each credential is added under its snake_case form
     * name only when non-null, so a call with username and password set and the rest null sends
     * grant_type, username, password, client_id and client_secret.
     */
    public Call getAccessTokenCall(String grantType, String clientId, String clientSecret, String username, String password, String refreshToken, String webSsoToken, String magicCode, ApiCallback apiCallback) {
        Object body = new Object();
        ArrayList queryParams = new ArrayList();
        ArrayList collectionQueryParams = new ArrayList();
        Map headerParams = new HashMap();
        Map formParams = new HashMap();
        // Form keys differ from the Java names: grantType becomes grant_type, clientId client_id,
        // webSsoToken web_sso_token and magicCode magic_code.
        if (grantType != null) {
            formParams.put("grant_type", grantType);
        }
        if (username != null) {
            formParams.put("username", username);
        }
        if (password != null) {
            formParams.put("password", password);
        }
        if (clientId != null) {
            formParams.put("client_id", clientId);
        }
        if (clientSecret != null) {
            formParams.put("client_secret", clientSecret);
        }
        if (refreshToken != null) {
            formParams.put("refresh_token", refreshToken);
        }
        if (webSsoToken != null) {
            formParams.put("web_sso_token", webSsoToken);
        }
        if (magicCode != null) {
            formParams.put("magic_code", magicCode);
        }
        String accept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[]{"application/x-www-form-urlencoded"}));
        // The authentication names are passed for the token request too, the same as for every
        // other endpoint here.
        return this.localVarApiClient.buildCall("/oauth/token", "POST", queryParams, collectionQueryParams, body, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    /**
     * Synchronous path: the same validator with a null callback, then execute with the OAuthTokens
     * type.
     */
    public ApiResponse<OAuthTokens> getAccessTokenWithHttpInfo(String grantType, String clientId, String clientSecret, String username, String password, String refreshToken, String webSsoToken, String magicCode) throws ApiException {
        return this.localVarApiClient.execute(getAccessTokenValidateBeforeCall(grantType, clientId, clientSecret, username, password, refreshToken, webSsoToken, magicCode, null), new TypeToken<OAuthTokens>() {
        }.getType());
    }

    /**
     * Returns the field itself, so settings changed on the returned client apply to this API
     * object as well.
     */
    public ApiClient getApiClient() {
        return this.localVarApiClient;
    }

    /**
     * GETs /applications/{id}/avatar and decodes a Picture, the same model employeePicture and
     * getProfileAvatar return.
     */
    public Picture getApplicationAvatarFromS3(String id) throws ApiException {
        return getApplicationAvatarFromS3WithHttpInfo(id).getData();
    }

    public Call getApplicationAvatarFromS3Async(String id, ApiCallback<Picture> apiCallback) throws ApiException {
        Call call = getApplicationAvatarFromS3ValidateBeforeCall(id, apiCallback);
        this.localVarApiClient.executeAsync(call, new TypeToken<Picture>() {
        }.getType(), apiCallback);
        return call;
    }

    public Call getApplicationAvatarFromS3Call(String id, ApiCallback apiCallback) {
        Object body = new Object();
        String path = "/applications/{id}/avatar".replaceAll("\\{id\\}", this.localVarApiClient.escapeString(id.toString()));
        ArrayList queryParams = new ArrayList();
        ArrayList collectionQueryParams = new ArrayList();
        Map headerParams = new HashMap();
        HashMap formParams = new HashMap();
        String accept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        return this.localVarApiClient.buildCall(path, "GET", queryParams, collectionQueryParams, body, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<Picture> getApplicationAvatarFromS3WithHttpInfo(String id) throws ApiException {
        return this.localVarApiClient.execute(getApplicationAvatarFromS3ValidateBeforeCall(id, null), new TypeToken<Picture>() {
        }.getType());
    }

    /**
     * Returns one Approval by its aid.
     */
    public Approval getApproval(String aid) throws ApiException {
        return getApprovalWithHttpInfo(aid).getData();
    }

    public Call getApprovalAsync(String aid, ApiCallback<Approval> apiCallback) throws ApiException {
        Call call = getApprovalValidateBeforeCall(aid, apiCallback);
        this.localVarApiClient.executeAsync(call, new TypeToken<Approval>() {
        }.getType(), apiCallback);
        return call;
    }

    /**
     * GET /approvals/{aid}; the same aid is used by actionApprovalCall and commentApprovalCall.
     */
    public Call getApprovalCall(String aid, ApiCallback apiCallback) {
        Object body = new Object();
        String path = "/approvals/{aid}".replaceAll("\\{aid\\}", this.localVarApiClient.escapeString(aid.toString()));
        ArrayList queryParams = new ArrayList();
        ArrayList collectionQueryParams = new ArrayList();
        Map headerParams = new HashMap();
        HashMap formParams = new HashMap();
        String accept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        return this.localVarApiClient.buildCall(path, "GET", queryParams, collectionQueryParams, body, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<Approval> getApprovalWithHttpInfo(String aid) throws ApiException {
        return this.localVarApiClient.execute(getApprovalValidateBeforeCall(aid, null), new TypeToken<Approval>() {
        }.getType());
    }

    /**
     * The raw cast drops the generic type; the element type comes from the
     * TypeToken<List<OAuthGrant>> in the WithHttpInfo method.
     */
    public List<OAuthGrant> getAvailableAuthenticationMethods(String clientId, String login) throws ApiException {
        return (List) getAvailableAuthenticationMethodsWithHttpInfo(clientId, login).getData();
    }

    public Call getAvailableAuthenticationMethodsAsync(String clientId, String login, ApiCallback<List<OAuthGrant>> apiCallback) throws ApiException {
        Call call = getAvailableAuthenticationMethodsValidateBeforeCall(clientId, login, apiCallback);
        this.localVarApiClient.executeAsync(call, new TypeToken<List<OAuthGrant>>() {
        }.getType(), apiCallback);
        return call;
    }

    /**
     * Despite returning data, this is a POST: clientId and login go as url-encoded form fields to
     * /oauth/grant-types.
     */
    public Call getAvailableAuthenticationMethodsCall(String clientId, String login, ApiCallback apiCallback) {
        Object body = new Object();
        ArrayList queryParams = new ArrayList();
        ArrayList collectionQueryParams = new ArrayList();
        Map headerParams = new HashMap();
        Map formParams = new HashMap();
        if (clientId != null) {
            formParams.put("client_id", clientId);
        }
        if (login != null) {
            formParams.put("login", login);
        }
        String accept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[]{"application/x-www-form-urlencoded"}));
        return this.localVarApiClient.buildCall("/oauth/grant-types", "POST", queryParams, collectionQueryParams, body, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<List<OAuthGrant>> getAvailableAuthenticationMethodsWithHttpInfo(String clientId, String login) throws ApiException {
        return this.localVarApiClient.execute(getAvailableAuthenticationMethodsValidateBeforeCall(clientId, login, null), new TypeToken<List<OAuthGrant>>() {
        }.getType());
    }

    /**
     * Returns the ApplicationCandidateProfile found by uuid.
     */
    public ApplicationCandidateProfile getCandidateProfile(String uuid) throws ApiException {
        return getCandidateProfileWithHttpInfo(uuid).getData();
    }

    public Call getCandidateProfileAsync(String uuid, ApiCallback<ApplicationCandidateProfile> apiCallback) throws ApiException {
        Call call = getCandidateProfileValidateBeforeCall(uuid, apiCallback);
        this.localVarApiClient.executeAsync(call, new TypeToken<ApplicationCandidateProfile>() {
        }.getType(), apiCallback);
        return call;
    }

    /**
     * The path is /applicationProfile/uuid/{uuid}; only the {uuid} placeholder is replaced, and
     * the literal "uuid" segment before it stays.
     */
    public Call getCandidateProfileCall(String uuid, ApiCallback apiCallback) {
        Object body = new Object();
        String path = "/applicationProfile/uuid/{uuid}".replaceAll("\\{uuid\\}", this.localVarApiClient.escapeString(uuid.toString()));
        ArrayList queryParams = new ArrayList();
        ArrayList collectionQueryParams = new ArrayList();
        Map headerParams = new HashMap();
        HashMap formParams = new HashMap();
        String accept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        return this.localVarApiClient.buildCall(path, "GET", queryParams, collectionQueryParams, body, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<ApplicationCandidateProfile> getCandidateProfileWithHttpInfo(String uuid) throws ApiException {
        return this.localVarApiClient.execute(getCandidateProfileValidateBeforeCall(uuid, null), new TypeToken<ApplicationCandidateProfile>() {
        }.getType());
    }

    /**
     * Returns the Info model from /info.
     */
    public Info getInfo() throws ApiException {
        return getInfoWithHttpInfo().getData();
    }

    public Call getInfoAsync(ApiCallback<Info> apiCallback) {
        Call call = getInfoValidateBeforeCall(apiCallback);
        this.localVarApiClient.executeAsync(call, new TypeToken<Info>() {
        }.getType(), apiCallback);
        return call;
    }

    /**
     * GET /info with no inputs; getInfo and ping are the two parameterless reads on root-level
     * paths.
     */
    public Call getInfoCall(ApiCallback apiCallback) {
        Object body = new Object();
        ArrayList queryParams = new ArrayList();
        ArrayList collectionQueryParams = new ArrayList();
        Map headerParams = new HashMap();
        HashMap formParams = new HashMap();
        String accept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        return this.localVarApiClient.buildCall("/info", "GET", queryParams, collectionQueryParams, body, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<Info> getInfoWithHttpInfo() throws ApiException {
        return this.localVarApiClient.execute(getInfoValidateBeforeCall(null), new TypeToken<Info>() {
        }.getType());
    }

    /**
     * Returns one Interview by id.
     */
    public Interview getInterview(String interviewId) throws ApiException {
        return getInterviewWithHttpInfo(interviewId).getData();
    }

    public Call getInterviewAsync(String interviewId, ApiCallback<Interview> apiCallback) throws ApiException {
        Call call = getInterviewValidateBeforeCall(interviewId, apiCallback);
        this.localVarApiClient.executeAsync(call, new TypeToken<Interview>() {
        }.getType(), apiCallback);
        return call;
    }

    /**
     * GET /interviews/{interviewId}; upcomingInterviewsCall reads the collection at /interviews
     * with query filters.
     */
    public Call getInterviewCall(String interviewId, ApiCallback apiCallback) {
        Object body = new Object();
        String path = "/interviews/{interviewId}".replaceAll("\\{interviewId\\}", this.localVarApiClient.escapeString(interviewId.toString()));
        ArrayList queryParams = new ArrayList();
        ArrayList collectionQueryParams = new ArrayList();
        Map headerParams = new HashMap();
        HashMap formParams = new HashMap();
        String accept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        return this.localVarApiClient.buildCall(path, "GET", queryParams, collectionQueryParams, body, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<Interview> getInterviewWithHttpInfo(String interviewId) throws ApiException {
        return this.localVarApiClient.execute(getInterviewValidateBeforeCall(interviewId, null), new TypeToken<Interview>() {
        }.getType());
    }

    /**
     * Returns GetJob from /jobs/{id}; jobDetails reads /jobs/{id}/details into the separate
     * JobDetails model.
     */
    public GetJob getJob(String id) throws ApiException {
        return getJobWithHttpInfo(id).getData();
    }

    /**
     * Reads the ads of one job. getMultipleVelviVel covers several jobs in one request.
     */
    public VelviVel getVelviVel(String id) throws ApiException {
        return getVelviVelWithHttpInfo(id).getData();
    }

    /**
     * A null id throws here before the call is queued.
     */
    public Call getVelviVelAsync(String id, ApiCallback<VelviVel> apiCallback) throws ApiException {
        Call call = getVelviVelValidateBeforeCall(id, apiCallback);
        this.localVarApiClient.executeAsync(call, new TypeToken<VelviVel>() {
        }.getType(), apiCallback);
        return call;
    }

    /**
     * GET /jobs/{id}/job_ads; getMultipleVelviVelCall reads /jobs/job_ads with job_ids as a query
     * value instead.
     */
    public Call getVelviVelCall(String id, ApiCallback apiCallback) {
        Object body = new Object();
        String path = "/jobs/{id}/job_ads".replaceAll("\\{id\\}", this.localVarApiClient.escapeString(id.toString()));
        ArrayList queryParams = new ArrayList();
        ArrayList collectionQueryParams = new ArrayList();
        Map headerParams = new HashMap();
        HashMap formParams = new HashMap();
        String accept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        return this.localVarApiClient.buildCall(path, "GET", queryParams, collectionQueryParams, body, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<VelviVel> getVelviVelWithHttpInfo(String id) throws ApiException {
        return this.localVarApiClient.execute(getVelviVelValidateBeforeCall(id, null), new TypeToken<VelviVel>() {
        }.getType());
    }

    /**
     * Declares ApiException, and its validator can additionally raise one without declaring it,
     * through rethrow.
     */
    public Call getJobAsync(String id, ApiCallback<GetJob> apiCallback) throws ApiException {
        Call call = getJobValidateBeforeCall(id, apiCallback);
        this.localVarApiClient.executeAsync(call, new TypeToken<GetJob>() {
        }.getType(), apiCallback);
        return call;
    }

    public Call getJobCall(String id, ApiCallback apiCallback) {
        Object body = new Object();
        String path = "/jobs/{id}".replaceAll("\\{id\\}", this.localVarApiClient.escapeString(id.toString()));
        ArrayList queryParams = new ArrayList();
        ArrayList collectionQueryParams = new ArrayList();
        Map headerParams = new HashMap();
        HashMap formParams = new HashMap();
        String accept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        return this.localVarApiClient.buildCall(path, "GET", queryParams, collectionQueryParams, body, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<GetJob> getJobWithHttpInfo(String id) throws ApiException {
        return this.localVarApiClient.execute(getJobValidateBeforeCall(id, null), new TypeToken<GetJob>() {
        }.getType());
    }

    /**
     * The raw cast drops the generic type; the element type comes from the
     * TypeToken<List<VelviVelWithId>> in getMultipleVelviVelWithHttpInfo.
     */
    public List<VelviVelWithId> getMultipleVelviVel(String jobIds) throws ApiException {
        return (List) getMultipleVelviVelWithHttpInfo(jobIds).getData();
    }

    public Call getMultipleVelviVelAsync(String jobIds, ApiCallback<List<VelviVelWithId>> apiCallback) throws ApiException {
        Call call = getMultipleVelviVelValidateBeforeCall(jobIds, apiCallback);
        this.localVarApiClient.executeAsync(call, new TypeToken<List<VelviVelWithId>>() {
        }.getType(), apiCallback);
        return call;
    }

    /**
     * GET /jobs/job_ads with job_ids in the query; the path has no variable, unlike
     * getVelviVelCall's /jobs/{id}/job_ads.
     */
    public Call getMultipleVelviVelCall(String jobIds, ApiCallback apiCallback) {
        Object body = new Object();
        List queryParams = new ArrayList();
        ArrayList collectionQueryParams = new ArrayList();
        if (jobIds != null) {
            queryParams.addAll(this.localVarApiClient.parameterToPair("job_ids", jobIds));
        }
        Map headerParams = new HashMap();
        HashMap formParams = new HashMap();
        String accept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        return this.localVarApiClient.buildCall("/jobs/job_ads", "GET", queryParams, collectionQueryParams, body, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<List<VelviVelWithId>> getMultipleVelviVelWithHttpInfo(String jobIds) throws ApiException {
        return this.localVarApiClient.execute(getMultipleVelviVelValidateBeforeCall(jobIds, null), new TypeToken<List<VelviVelWithId>>() {
        }.getType());
    }

    /**
     * Returns a PostFeedback, the same model that sendMyFeedback posts to this path.
     */
    public PostFeedback getMyFeedback(String applicationId) throws ApiException {
        return getMyFeedbackWithHttpInfo(applicationId).getData();
    }

    public Call getMyFeedbackAsync(String applicationId, ApiCallback<PostFeedback> apiCallback) throws ApiException {
        Call call = getMyFeedbackValidateBeforeCall(applicationId, apiCallback);
        this.localVarApiClient.executeAsync(call, new TypeToken<PostFeedback>() {
        }.getType(), apiCallback);
        return call;
    }

    /**
     * GET /feedback/application/{applicationId}; sendMyFeedbackCall uses POST on the identical
     * path.
     */
    public Call getMyFeedbackCall(String applicationId, ApiCallback apiCallback) {
        Object body = new Object();
        String path = "/feedback/application/{applicationId}".replaceAll("\\{applicationId\\}", this.localVarApiClient.escapeString(applicationId.toString()));
        ArrayList queryParams = new ArrayList();
        ArrayList collectionQueryParams = new ArrayList();
        Map headerParams = new HashMap();
        HashMap formParams = new HashMap();
        String accept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        return this.localVarApiClient.buildCall(path, "GET", queryParams, collectionQueryParams, body, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<PostFeedback> getMyFeedbackWithHttpInfo(String applicationId) throws ApiException {
        return this.localVarApiClient.execute(getMyFeedbackValidateBeforeCall(applicationId, null), new TypeToken<PostFeedback>() {
        }.getType());
    }

    /**
     * Returns the Picture for a profile uuid.
     */
    public Picture getProfileAvatar(String uuid) throws ApiException {
        return getProfileAvatarWithHttpInfo(uuid).getData();
    }

    public Call getProfileAvatarAsync(String uuid, ApiCallback<Picture> apiCallback) throws ApiException {
        Call call = getProfileAvatarValidateBeforeCall(uuid, apiCallback);
        this.localVarApiClient.executeAsync(call, new TypeToken<Picture>() {
        }.getType(), apiCallback);
        return call;
    }

    /**
     * GET /profile/{uuid}/avatar with the singular "profile" segment, unlike getProfilesCall's
     * /profiles.
     */
    public Call getProfileAvatarCall(String uuid, ApiCallback apiCallback) {
        Object body = new Object();
        String path = "/profile/{uuid}/avatar".replaceAll("\\{uuid\\}", this.localVarApiClient.escapeString(uuid.toString()));
        ArrayList queryParams = new ArrayList();
        ArrayList collectionQueryParams = new ArrayList();
        Map headerParams = new HashMap();
        HashMap formParams = new HashMap();
        String accept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        return this.localVarApiClient.buildCall(path, "GET", queryParams, collectionQueryParams, body, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<Picture> getProfileAvatarWithHttpInfo(String uuid) throws ApiException {
        return this.localVarApiClient.execute(getProfileAvatarValidateBeforeCall(uuid, null), new TypeToken<Picture>() {
        }.getType());
    }

    /**
     * Returns one page of AllProfiles; offset and limit may both be null.
     */
    public AllProfiles getProfiles(Integer offset, Integer limit) throws ApiException {
        return getProfilesWithHttpInfo(offset, limit).getData();
    }

    public Call getProfilesAsync(Integer offset, Integer limit, ApiCallback<AllProfiles> apiCallback) {
        Call call = getProfilesValidateBeforeCall(offset, limit, apiCallback);
        this.localVarApiClient.executeAsync(call, new TypeToken<AllProfiles>() {
        }.getType(), apiCallback);
        return call;
    }

    /**
     * GET /profiles; offset and limit are added only when non-null, so getProfiles(null, 50) sends
     * limit alone.
     */
    public Call getProfilesCall(Integer offset, Integer limit, ApiCallback apiCallback) {
        Object body = new Object();
        List queryParams = new ArrayList();
        ArrayList collectionQueryParams = new ArrayList();
        if (offset != null) {
            queryParams.addAll(this.localVarApiClient.parameterToPair("offset", offset));
        }
        if (limit != null) {
            queryParams.addAll(this.localVarApiClient.parameterToPair("limit", limit));
        }
        Map headerParams = new HashMap();
        HashMap formParams = new HashMap();
        String accept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        return this.localVarApiClient.buildCall("/profiles", "GET", queryParams, collectionQueryParams, body, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<AllProfiles> getProfilesWithHttpInfo(Integer offset, Integer limit) throws ApiException {
        return this.localVarApiClient.execute(getProfilesValidateBeforeCall(offset, limit, null), new TypeToken<AllProfiles>() {
        }.getType());
    }

    /**
     * Returns the MetaDictionaryRejection dictionary.
     */
    public MetaDictionaryRejection getRejectionMessages() throws ApiException {
        return getRejectionMessagesWithHttpInfo().getData();
    }

    public Call getRejectionMessagesAsync(ApiCallback<MetaDictionaryRejection> apiCallback) {
        Call call = getRejectionMessagesValidateBeforeCall(apiCallback);
        this.localVarApiClient.executeAsync(call, new TypeToken<MetaDictionaryRejection>() {
        }.getType(), apiCallback);
        return call;
    }

    /**
     * GET /meta/dictionary/rejection with no inputs.
     */
    public Call getRejectionMessagesCall(ApiCallback apiCallback) {
        Object body = new Object();
        ArrayList queryParams = new ArrayList();
        ArrayList collectionQueryParams = new ArrayList();
        Map headerParams = new HashMap();
        HashMap formParams = new HashMap();
        String accept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        return this.localVarApiClient.buildCall("/meta/dictionary/rejection", "GET", queryParams, collectionQueryParams, body, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<MetaDictionaryRejection> getRejectionMessagesWithHttpInfo() throws ApiException {
        return this.localVarApiClient.execute(getRejectionMessagesValidateBeforeCall(null), new TypeToken<MetaDictionaryRejection>() {
        }.getType());
    }

    /**
     * Returns one TemplateId model by id.
     */
    public TemplateId getTemplateById(String id) throws ApiException {
        return getTemplateByIdWithHttpInfo(id).getData();
    }

    public Call getTemplateByIdAsync(String id, ApiCallback<TemplateId> apiCallback) throws ApiException {
        Call call = getTemplateByIdValidateBeforeCall(id, apiCallback);
        this.localVarApiClient.executeAsync(call, new TypeToken<TemplateId>() {
        }.getType(), apiCallback);
        return call;
    }

    /**
     * GET /meta/templates/{id}; getTemplatesCall lists from /meta/templates with query filters.
     */
    public Call getTemplateByIdCall(String id, ApiCallback apiCallback) {
        Object body = new Object();
        String path = "/meta/templates/{id}".replaceAll("\\{id\\}", this.localVarApiClient.escapeString(id.toString()));
        ArrayList queryParams = new ArrayList();
        ArrayList collectionQueryParams = new ArrayList();
        Map headerParams = new HashMap();
        HashMap formParams = new HashMap();
        String accept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        return this.localVarApiClient.buildCall(path, "GET", queryParams, collectionQueryParams, body, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<TemplateId> getTemplateByIdWithHttpInfo(String id) throws ApiException {
        return this.localVarApiClient.execute(getTemplateByIdValidateBeforeCall(id, null), new TypeToken<TemplateId>() {
        }.getType());
    }

    /**
     * Returns the MetaTemplates list filtered by type and optionally by jobXid.
     */
    public MetaTemplates getTemplates(String type, String jobXid) throws ApiException {
        return getTemplatesWithHttpInfo(type, jobXid).getData();
    }

    public Call getTemplatesAsync(String type, String jobXid, ApiCallback<MetaTemplates> apiCallback) throws ApiException {
        Call call = getTemplatesValidateBeforeCall(type, jobXid, apiCallback);
        this.localVarApiClient.executeAsync(call, new TypeToken<MetaTemplates>() {
        }.getType(), apiCallback);
        return call;
    }

    /**
     * type is always present here after validation; jobXid is appended as job_xid only when
     * non-null.
     */
    public Call getTemplatesCall(String type, String jobXid, ApiCallback apiCallback) {
        Object body = new Object();
        List queryParams = new ArrayList();
        ArrayList collectionQueryParams = new ArrayList();
        if (type != null) {
            queryParams.addAll(this.localVarApiClient.parameterToPair("type", type));
        }
        if (jobXid != null) {
            queryParams.addAll(this.localVarApiClient.parameterToPair("job_xid", jobXid));
        }
        Map headerParams = new HashMap();
        HashMap formParams = new HashMap();
        String accept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        return this.localVarApiClient.buildCall("/meta/templates", "GET", queryParams, collectionQueryParams, body, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<MetaTemplates> getTemplatesWithHttpInfo(String type, String jobXid) throws ApiException {
        return this.localVarApiClient.execute(getTemplatesValidateBeforeCall(type, jobXid, null), new TypeToken<MetaTemplates>() {
        }.getType());
    }

    /**
     * Returns the DravotiaEngagement for one story.
     */
    public DravotiaEngagement dravotiaStoryEngagements(String storyId) throws ApiException {
        return dravotiaStoryEngagementsWithHttpInfo(storyId).getData();
    }

    public Call dravotiaStoryEngagementsAsync(String storyId, ApiCallback<DravotiaEngagement> apiCallback) throws ApiException {
        Call call = dravotiaStoryEngagementsValidateBeforeCall(storyId, apiCallback);
        this.localVarApiClient.executeAsync(call, new TypeToken<DravotiaEngagement>() {
        }.getType(), apiCallback);
        return call;
    }

    /**
     * GET /dravotia/stories/{storyid}/engage; the placeholder is lowercase {storyid}, and the
     * regex must match that spelling.
     */
    public Call dravotiaStoryEngagementsCall(String storyId, ApiCallback apiCallback) {
        Object body = new Object();
        String path = "/dravotia/stories/{storyid}/engage".replaceAll("\\{storyid\\}", this.localVarApiClient.escapeString(storyId.toString()));
        ArrayList queryParams = new ArrayList();
        ArrayList collectionQueryParams = new ArrayList();
        Map headerParams = new HashMap();
        HashMap formParams = new HashMap();
        String accept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        return this.localVarApiClient.buildCall(path, "GET", queryParams, collectionQueryParams, body, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<DravotiaEngagement> dravotiaStoryEngagementsWithHttpInfo(String storyId) throws ApiException {
        return this.localVarApiClient.execute(dravotiaStoryEngagementsValidateBeforeCall(storyId, null), new TypeToken<DravotiaEngagement>() {
        }.getType());
    }

    /**
     * Returns the JobApplications of one job.
     */
    public JobApplications jobApplications(String id) throws ApiException {
        return jobApplicationsWithHttpInfo(id).getData();
    }

    public Call jobApplicationsAsync(String id, ApiCallback<JobApplications> apiCallback) throws ApiException {
        Call call = jobApplicationsValidateBeforeCall(id, apiCallback);
        this.localVarApiClient.executeAsync(call, new TypeToken<JobApplications>() {
        }.getType(), apiCallback);
        return call;
    }

    /**
     * GET /jobs/{id}/applications; there are no filters or paging parameters on this request.
     */
    public Call jobApplicationsCall(String id, ApiCallback apiCallback) {
        Object body = new Object();
        String path = "/jobs/{id}/applications".replaceAll("\\{id\\}", this.localVarApiClient.escapeString(id.toString()));
        ArrayList queryParams = new ArrayList();
        ArrayList collectionQueryParams = new ArrayList();
        Map headerParams = new HashMap();
        HashMap formParams = new HashMap();
        String accept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        return this.localVarApiClient.buildCall(path, "GET", queryParams, collectionQueryParams, body, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<JobApplications> jobApplicationsWithHttpInfo(String id) throws ApiException {
        return this.localVarApiClient.execute(jobApplicationsValidateBeforeCall(id, null), new TypeToken<JobApplications>() {
        }.getType());
    }

    /**
     * Returns JobDetails by job id only.
     */
    public JobDetails jobDetails(String id) throws ApiException {
        return jobDetailsWithHttpInfo(id).getData();
    }

    /**
     * Returns the same JobDetails model as jobDetails, but from a path that also carries auid.
     */
    public JobDetails jobDetailsAD(String id, String auid) throws ApiException {
        return jobDetailsADWithHttpInfo(id, auid).getData();
    }

    public Call jobDetailsADAsync(String id, String auid, ApiCallback<JobDetails> apiCallback) throws ApiException {
        Call call = jobDetailsADValidateBeforeCall(id, auid, apiCallback);
        this.localVarApiClient.executeAsync(call, new TypeToken<JobDetails>() {
        }.getType(), apiCallback);
        return call;
    }

    /**
     * Two replaceAll steps run in turn, {id} first and then {auid}; each replaces every occurrence
     * of its own placeholder.
     */
    public Call jobDetailsADCall(String id, String auid, ApiCallback apiCallback) {
        Object body = new Object();
        String path = "/jobs/{id}/details/{auid}".replaceAll("\\{id\\}", this.localVarApiClient.escapeString(id.toString())).replaceAll("\\{auid\\}", this.localVarApiClient.escapeString(auid.toString()));
        ArrayList queryParams = new ArrayList();
        ArrayList collectionQueryParams = new ArrayList();
        Map headerParams = new HashMap();
        HashMap formParams = new HashMap();
        String accept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        return this.localVarApiClient.buildCall(path, "GET", queryParams, collectionQueryParams, body, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<JobDetails> jobDetailsADWithHttpInfo(String id, String auid) throws ApiException {
        return this.localVarApiClient.execute(jobDetailsADValidateBeforeCall(id, auid, null), new TypeToken<JobDetails>() {
        }.getType());
    }

    /**
     * A null id throws here, before executeAsync is reached.
     */
    public Call jobDetailsAsync(String id, ApiCallback<JobDetails> apiCallback) throws ApiException {
        Call call = jobDetailsValidateBeforeCall(id, apiCallback);
        this.localVarApiClient.executeAsync(call, new TypeToken<JobDetails>() {
        }.getType(), apiCallback);
        return call;
    }

    public Call jobDetailsCall(String id, ApiCallback apiCallback) {
        Object body = new Object();
        String path = "/jobs/{id}/details".replaceAll("\\{id\\}", this.localVarApiClient.escapeString(id.toString()));
        ArrayList queryParams = new ArrayList();
        ArrayList collectionQueryParams = new ArrayList();
        Map headerParams = new HashMap();
        HashMap formParams = new HashMap();
        String accept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        return this.localVarApiClient.buildCall(path, "GET", queryParams, collectionQueryParams, body, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<JobDetails> jobDetailsWithHttpInfo(String id) throws ApiException {
        return this.localVarApiClient.execute(jobDetailsValidateBeforeCall(id, null), new TypeToken<JobDetails>() {
        }.getType());
    }

    /**
     * Returns the JobReferrals of one job.
     */
    public JobReferrals jobsReferrals(String id) throws ApiException {
        return jobsReferralsWithHttpInfo(id).getData();
    }

    public Call jobsReferralsAsync(String id, ApiCallback<JobReferrals> apiCallback) throws ApiException {
        Call call = jobsReferralsValidateBeforeCall(id, apiCallback);
        this.localVarApiClient.executeAsync(call, new TypeToken<JobReferrals>() {
        }.getType(), apiCallback);
        return call;
    }

    /**
     * GET /jobs/{id}/referrals with no query parameters.
     */
    public Call jobsReferralsCall(String id, ApiCallback apiCallback) {
        Object body = new Object();
        String path = "/jobs/{id}/referrals".replaceAll("\\{id\\}", this.localVarApiClient.escapeString(id.toString()));
        ArrayList queryParams = new ArrayList();
        ArrayList collectionQueryParams = new ArrayList();
        Map headerParams = new HashMap();
        HashMap formParams = new HashMap();
        String accept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        return this.localVarApiClient.buildCall(path, "GET", queryParams, collectionQueryParams, body, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<JobReferrals> jobsReferralsWithHttpInfo(String id) throws ApiException {
        return this.localVarApiClient.execute(jobsReferralsValidateBeforeCall(id, null), new TypeToken<JobReferrals>() {
        }.getType());
    }

    /**
     * Returns AllApprovals, optionally filtered by status and referenceType.
     */
    public AllApprovals listApprovals(String status, String referenceType) throws ApiException {
        return listApprovalsWithHttpInfo(status, referenceType).getData();
    }

    public Call listApprovalsAsync(String status, String referenceType, ApiCallback<AllApprovals> apiCallback) {
        Call call = listApprovalsValidateBeforeCall(status, referenceType, apiCallback);
        this.localVarApiClient.executeAsync(call, new TypeToken<AllApprovals>() {
        }.getType(), apiCallback);
        return call;
    }

    /**
     * GET /approvals; both filters are optional and added in the order status, then referenceType.
     */
    public Call listApprovalsCall(String status, String referenceType, ApiCallback apiCallback) {
        Object body = new Object();
        List queryParams = new ArrayList();
        ArrayList collectionQueryParams = new ArrayList();
        if (status != null) {
            queryParams.addAll(this.localVarApiClient.parameterToPair("status", status));
        }
        if (referenceType != null) {
            queryParams.addAll(this.localVarApiClient.parameterToPair("referenceType", referenceType));
        }
        Map headerParams = new HashMap();
        HashMap formParams = new HashMap();
        String accept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        return this.localVarApiClient.buildCall("/approvals", "GET", queryParams, collectionQueryParams, body, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<AllApprovals> listApprovalsWithHttpInfo(String status, String referenceType) throws ApiException {
        return this.localVarApiClient.execute(listApprovalsValidateBeforeCall(status, referenceType, null), new TypeToken<AllApprovals>() {
        }.getType());
    }

    /**
     * Returns nothing; the logout request succeeds or raises ApiException.
     */
    public void logout() throws ApiException {
        logoutWithHttpInfo();
    }

    public Call logoutAsync(ApiCallback<Void> apiCallback) {
        Call call = logoutValidateBeforeCall(apiCallback);
        this.localVarApiClient.executeAsync(call, apiCallback);
        return call;
    }

    /**
     * POST /logout with no body model, parameters or form fields; this method does not change the
     * client it runs through.
     */
    public Call logoutCall(ApiCallback apiCallback) {
        Object body = new Object();
        ArrayList queryParams = new ArrayList();
        ArrayList collectionQueryParams = new ArrayList();
        Map headerParams = new HashMap();
        HashMap formParams = new HashMap();
        String accept = this.localVarApiClient.selectHeaderAccept(new String[0]);
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        return this.localVarApiClient.buildCall("/logout", "POST", queryParams, collectionQueryParams, body, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<Void> logoutWithHttpInfo() throws ApiException {
        return this.localVarApiClient.execute(logoutValidateBeforeCall(null));
    }

    /**
     * Returns nothing; the ExampleMessage is posted to the application's messages.
     */
    public void messages(String id, ExampleMessage exampleMessage) throws ApiException {
        messagesWithHttpInfo(id, exampleMessage);
    }

    public Call messagesAsync(String id, ExampleMessage exampleMessage, ApiCallback<Void> apiCallback) throws ApiException {
        Call call = messagesValidateBeforeCall(id, exampleMessage, apiCallback);
        this.localVarApiClient.executeAsync(call, apiCallback);
        return call;
    }

    /**
     * POST with the ExampleMessage as body and an empty Content-Type list, to the same path
     * applicationMessagesCall reads with GET.
     */
    public Call messagesCall(String id, ExampleMessage exampleMessage, ApiCallback apiCallback) {
        String path = "/application/{id}/messages".replaceAll("\\{id\\}", this.localVarApiClient.escapeString(id.toString()));
        ArrayList queryParams = new ArrayList();
        ArrayList collectionQueryParams = new ArrayList();
        Map headerParams = new HashMap();
        HashMap formParams = new HashMap();
        String accept = this.localVarApiClient.selectHeaderAccept(new String[0]);
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        return this.localVarApiClient.buildCall(path, "POST", queryParams, collectionQueryParams, exampleMessage, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<Void> messagesWithHttpInfo(String id, ExampleMessage exampleMessage) throws ApiException {
        return this.localVarApiClient.execute(messagesValidateBeforeCall(id, exampleMessage, null));
    }

    /**
     * Returns a Candidate, the same model createJobApplication accepts as its body, so the result
     * has the type that method expects.
     */
    public Candidate parseResume(File file) throws ApiException {
        return parseResumeWithHttpInfo(file).getData();
    }

    public Call parseResumeAsync(File file, ApiCallback<Candidate> apiCallback) throws ApiException {
        Call call = parseResumeValidateBeforeCall(file, apiCallback);
        this.localVarApiClient.executeAsync(call, new TypeToken<Candidate>() {
        }.getType(), apiCallback);
        return call;
    }

    /**
     * POST /candidate/parse as multipart with the single part "file"; no query parameters are
     * sent.
     */
    public Call parseResumeCall(File file, ApiCallback apiCallback) {
        Object body = new Object();
        ArrayList queryParams = new ArrayList();
        ArrayList collectionQueryParams = new ArrayList();
        Map headerParams = new HashMap();
        Map formParams = new HashMap();
        if (file != null) {
            formParams.put("file", file);
        }
        String accept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[]{"multipart/form-data"}));
        return this.localVarApiClient.buildCall("/candidate/parse", "POST", queryParams, collectionQueryParams, body, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<Candidate> parseResumeWithHttpInfo(File file) throws ApiException {
        return this.localVarApiClient.execute(parseResumeValidateBeforeCall(file, null), new TypeToken<Candidate>() {
        }.getType());
    }

    /**
     * Returns the pending rejection message of one application.
     */
    public ApplicationPendingRejectionMessage pendingApplicationMessage(String id) throws ApiException {
        return pendingApplicationMessageWithHttpInfo(id).getData();
    }

    public Call pendingApplicationMessageAsync(String id, ApiCallback<ApplicationPendingRejectionMessage> apiCallback) throws ApiException {
        Call call = pendingApplicationMessageValidateBeforeCall(id, apiCallback);
        this.localVarApiClient.executeAsync(call, new TypeToken<ApplicationPendingRejectionMessage>() {
        }.getType(), apiCallback);
        return call;
    }

    /**
     * GET on /applications/{id}/pending-rejection-message, the path
     * deletePendingRejectionMessageCall uses with DELETE.
     */
    public Call pendingApplicationMessageCall(String id, ApiCallback apiCallback) {
        Object body = new Object();
        String path = "/applications/{id}/pending-rejection-message".replaceAll("\\{id\\}", this.localVarApiClient.escapeString(id.toString()));
        ArrayList queryParams = new ArrayList();
        ArrayList collectionQueryParams = new ArrayList();
        Map headerParams = new HashMap();
        HashMap formParams = new HashMap();
        String accept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        return this.localVarApiClient.buildCall(path, "GET", queryParams, collectionQueryParams, body, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<ApplicationPendingRejectionMessage> pendingApplicationMessageWithHttpInfo(String id) throws ApiException {
        return this.localVarApiClient.execute(pendingApplicationMessageValidateBeforeCall(id, null), new TypeToken<ApplicationPendingRejectionMessage>() {
        }.getType());
    }

    /**
     * Returns the PingResponse; ping takes no parameters, so only build or transport errors can
     * raise ApiException.
     */
    public PingResponse ping() throws ApiException {
        return pingWithHttpInfo().getData();
    }

    public Call pingAsync(ApiCallback<PingResponse> apiCallback) {
        Call call = pingValidateBeforeCall(apiCallback);
        this.localVarApiClient.executeAsync(call, new TypeToken<PingResponse>() {
        }.getType(), apiCallback);
        return call;
    }

    /**
     * GET /ping with Accept application/json and no inputs.
     */
    public Call pingCall(ApiCallback apiCallback) {
        Object body = new Object();
        ArrayList queryParams = new ArrayList();
        ArrayList collectionQueryParams = new ArrayList();
        Map headerParams = new HashMap();
        HashMap formParams = new HashMap();
        String accept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        return this.localVarApiClient.buildCall("/ping", "GET", queryParams, collectionQueryParams, body, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<PingResponse> pingWithHttpInfo() throws ApiException {
        return this.localVarApiClient.execute(pingValidateBeforeCall(null), new TypeToken<PingResponse>() {
        }.getType());
    }

    /**
     * Returns nothing; the comment is posted to the story or ApiException is raised.
     */
    public void postComment(String storyId, DravotiaComment dravotiaComment) throws ApiException {
        postCommentWithHttpInfo(storyId, dravotiaComment);
    }

    /**
     * Validation runs synchronously, so a missing storyId or comment throws here rather than
     * reaching apiCallback.
     */
    public Call postCommentAsync(String storyId, DravotiaComment dravotiaComment, ApiCallback<Void> apiCallback) throws ApiException {
        Call call = postCommentValidateBeforeCall(storyId, dravotiaComment, apiCallback);
        this.localVarApiClient.executeAsync(call, apiCallback);
        return call;
    }

    /**
     * The path uses lowercase {storyid}, as in dravotiaStoryEngagementsCall, and the pattern must
     * match it.
     */
    public Call postCommentCall(String storyId, DravotiaComment dravotiaComment, ApiCallback apiCallback) {
        String path = "/dravotia/stories/{storyid}/comments".replaceAll("\\{storyid\\}", this.localVarApiClient.escapeString(storyId.toString()));
        ArrayList queryParams = new ArrayList();
        ArrayList collectionQueryParams = new ArrayList();
        Map headerParams = new HashMap();
        HashMap formParams = new HashMap();
        String accept = this.localVarApiClient.selectHeaderAccept(new String[0]);
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        return this.localVarApiClient.buildCall(path, "POST", queryParams, collectionQueryParams, dravotiaComment, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    /**
     * Synchronous path through the same validator, with no TypeToken because nothing is decoded.
     */
    public ApiResponse<Void> postCommentWithHttpInfo(String storyId, DravotiaComment dravotiaComment) throws ApiException {
        return this.localVarApiClient.execute(postCommentValidateBeforeCall(storyId, dravotiaComment, null));
    }

    /**
     * Returns nothing; the rating is posted as the body.
     */
    public void rateCandidate(String id, RateCandidate rateCandidate) throws ApiException {
        rateCandidateWithHttpInfo(id, rateCandidate);
    }

    public Call rateCandidateAsync(String id, RateCandidate rateCandidate, ApiCallback<Void> apiCallback) throws ApiException {
        Call call = rateCandidateValidateBeforeCall(id, rateCandidate, apiCallback);
        this.localVarApiClient.executeAsync(call, apiCallback);
        return call;
    }

    /**
     * POST /application/{id}/ratings with RateCandidate as body.
     */
    public Call rateCandidateCall(String id, RateCandidate rateCandidate, ApiCallback apiCallback) {
        String path = "/application/{id}/ratings".replaceAll("\\{id\\}", this.localVarApiClient.escapeString(id.toString()));
        ArrayList queryParams = new ArrayList();
        ArrayList collectionQueryParams = new ArrayList();
        Map headerParams = new HashMap();
        HashMap formParams = new HashMap();
        String accept = this.localVarApiClient.selectHeaderAccept(new String[0]);
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        return this.localVarApiClient.buildCall(path, "POST", queryParams, collectionQueryParams, rateCandidate, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<Void> rateCandidateWithHttpInfo(String id, RateCandidate rateCandidate) throws ApiException {
        return this.localVarApiClient.execute(rateCandidateValidateBeforeCall(id, rateCandidate, null));
    }

    /**
     * Returns nothing; the RejectApplications body is sent with PUT.
     */
    public void rejectApplication(String id, RejectApplications rejectApplications) throws ApiException {
        rejectApplicationWithHttpInfo(id, rejectApplications);
    }

    public Call rejectApplicationAsync(String id, RejectApplications rejectApplications, ApiCallback<Void> apiCallback) throws ApiException {
        Call call = rejectApplicationValidateBeforeCall(id, rejectApplications, apiCallback);
        this.localVarApiClient.executeAsync(call, apiCallback);
        return call;
    }

    /**
     * PUT /application/{id}/rejection; the singular "application" path segment matches
     * changeApplicationStateCall and rateCandidateCall.
     */
    public Call rejectApplicationCall(String id, RejectApplications rejectApplications, ApiCallback apiCallback) {
        String path = "/application/{id}/rejection".replaceAll("\\{id\\}", this.localVarApiClient.escapeString(id.toString()));
        ArrayList queryParams = new ArrayList();
        ArrayList collectionQueryParams = new ArrayList();
        Map headerParams = new HashMap();
        HashMap formParams = new HashMap();
        String accept = this.localVarApiClient.selectHeaderAccept(new String[0]);
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        return this.localVarApiClient.buildCall(path, "PUT", queryParams, collectionQueryParams, rejectApplications, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<Void> rejectApplicationWithHttpInfo(String id, RejectApplications rejectApplications) throws ApiException {
        return this.localVarApiClient.execute(rejectApplicationValidateBeforeCall(id, rejectApplications, null));
    }

    /**
     * Returns nothing; the appointment is rejected or ApiException is raised.
     */
    public void rejectInterview(String interviewId, String appointmentUUID) throws ApiException {
        rejectInterviewWithHttpInfo(interviewId, appointmentUUID);
    }

    public Call rejectInterviewAsync(String interviewId, String appointmentUUID, ApiCallback<Void> apiCallback) throws ApiException {
        Call call = rejectInterviewValidateBeforeCall(interviewId, appointmentUUID, apiCallback);
        this.localVarApiClient.executeAsync(call, apiCallback);
        return call;
    }

    /**
     * Same shape as acceptInterviewCall, ending in /rejection instead of /acceptance, with both
     * path variables substituted in the same order.
     */
    public Call rejectInterviewCall(String interviewId, String appointmentUUID, ApiCallback apiCallback) {
        Object body = new Object();
        String path = "/interviews/{interviewId}/appointment/{appointmentUUID}/rejection".replaceAll("\\{interviewId\\}", this.localVarApiClient.escapeString(interviewId.toString())).replaceAll("\\{appointmentUUID\\}", this.localVarApiClient.escapeString(appointmentUUID.toString()));
        ArrayList queryParams = new ArrayList();
        ArrayList collectionQueryParams = new ArrayList();
        Map headerParams = new HashMap();
        HashMap formParams = new HashMap();
        String accept = this.localVarApiClient.selectHeaderAccept(new String[0]);
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        return this.localVarApiClient.buildCall(path, "PUT", queryParams, collectionQueryParams, body, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<Void> rejectInterviewWithHttpInfo(String interviewId, String appointmentUUID) throws ApiException {
        return this.localVarApiClient.execute(rejectInterviewValidateBeforeCall(interviewId, appointmentUUID, null));
    }

    /**
     * Returns nothing; the request for a magic code either succeeds or raises ApiException.
     */
    public void requestMagicCode(String clientId, String login) throws ApiException {
        requestMagicCodeWithHttpInfo(clientId, login);
    }

    public Call requestMagicCodeAsync(String clientId, String login, ApiCallback<Void> apiCallback) throws ApiException {
        Call call = requestMagicCodeValidateBeforeCall(clientId, login, apiCallback);
        this.localVarApiClient.executeAsync(call, apiCallback);
        return call;
    }

    /**
     * POST /oauth/magic-code-requests as a url-encoded form with client_id and login. Accept lists
     * application/json, but the result is Void because execute is given no type.
     */
    public Call requestMagicCodeCall(String clientId, String login, ApiCallback apiCallback) {
        Object body = new Object();
        ArrayList queryParams = new ArrayList();
        ArrayList collectionQueryParams = new ArrayList();
        Map headerParams = new HashMap();
        Map formParams = new HashMap();
        if (clientId != null) {
            formParams.put("client_id", clientId);
        }
        if (login != null) {
            formParams.put("login", login);
        }
        String accept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[]{"application/x-www-form-urlencoded"}));
        return this.localVarApiClient.buildCall("/oauth/magic-code-requests", "POST", queryParams, collectionQueryParams, body, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<Void> requestMagicCodeWithHttpInfo(String clientId, String login) throws ApiException {
        return this.localVarApiClient.execute(requestMagicCodeValidateBeforeCall(clientId, login, null));
    }

    /**
     * Returns AllAnswers for a profile id.
     */
    public AllAnswers screeningAnswers(String id) throws ApiException {
        return screeningAnswersWithHttpInfo(id).getData();
    }

    public Call screeningAnswersAsync(String id, ApiCallback<AllAnswers> apiCallback) throws ApiException {
        Call call = screeningAnswersValidateBeforeCall(id, apiCallback);
        this.localVarApiClient.executeAsync(call, new TypeToken<AllAnswers>() {
        }.getType(), apiCallback);
        return call;
    }

    /**
     * GET /profile/{id}/screening, using the singular "profile" segment.
     */
    public Call screeningAnswersCall(String id, ApiCallback apiCallback) {
        Object body = new Object();
        String path = "/profile/{id}/screening".replaceAll("\\{id\\}", this.localVarApiClient.escapeString(id.toString()));
        ArrayList queryParams = new ArrayList();
        ArrayList collectionQueryParams = new ArrayList();
        Map headerParams = new HashMap();
        HashMap formParams = new HashMap();
        String accept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        return this.localVarApiClient.buildCall(path, "GET", queryParams, collectionQueryParams, body, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<AllAnswers> screeningAnswersWithHttpInfo(String id) throws ApiException {
        return this.localVarApiClient.execute(screeningAnswersValidateBeforeCall(id, null), new TypeToken<AllAnswers>() {
        }.getType());
    }

    /**
     * Returns nothing; the PostFeedback is sent as the body.
     */
    public void sendMyFeedback(String applicationId, PostFeedback postFeedback) throws ApiException {
        sendMyFeedbackWithHttpInfo(applicationId, postFeedback);
    }

    public Call sendMyFeedbackAsync(String applicationId, PostFeedback postFeedback, ApiCallback<Void> apiCallback) throws ApiException {
        Call call = sendMyFeedbackValidateBeforeCall(applicationId, postFeedback, apiCallback);
        this.localVarApiClient.executeAsync(call, apiCallback);
        return call;
    }

    /**
     * POST /feedback/application/{applicationId} with PostFeedback as body; the same path with GET
     * returns that model through getMyFeedback.
     */
    public Call sendMyFeedbackCall(String applicationId, PostFeedback postFeedback, ApiCallback apiCallback) {
        String path = "/feedback/application/{applicationId}".replaceAll("\\{applicationId\\}", this.localVarApiClient.escapeString(applicationId.toString()));
        ArrayList queryParams = new ArrayList();
        ArrayList collectionQueryParams = new ArrayList();
        Map headerParams = new HashMap();
        HashMap formParams = new HashMap();
        String accept = this.localVarApiClient.selectHeaderAccept(new String[0]);
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        return this.localVarApiClient.buildCall(path, "POST", queryParams, collectionQueryParams, postFeedback, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<Void> sendMyFeedbackWithHttpInfo(String applicationId, PostFeedback postFeedback) throws ApiException {
        return this.localVarApiClient.execute(sendMyFeedbackValidateBeforeCall(applicationId, postFeedback, null));
    }

    /**
     * Later calls read the new client; Call objects obtained earlier are not touched by this
     * assignment.
     */
    public void setApiClient(ApiClient apiClient) {
        this.localVarApiClient = apiClient;
    }

    /**
     * Returns the SSOInfo for a login.
     */
    public SSOInfo ssoLoginInfo(String login) throws ApiException {
        return ssoLoginInfoWithHttpInfo(login).getData();
    }

    public Call ssoLoginInfoAsync(String login, ApiCallback<SSOInfo> apiCallback) throws ApiException {
        Call call = ssoLoginInfoValidateBeforeCall(login, apiCallback);
        this.localVarApiClient.executeAsync(call, new TypeToken<SSOInfo>() {
        }.getType(), apiCallback);
        return call;
    }

    /**
     * POST /sso/logins as a url-encoded form with the single field login.
     */
    public Call ssoLoginInfoCall(String login, ApiCallback apiCallback) {
        Object body = new Object();
        ArrayList queryParams = new ArrayList();
        ArrayList collectionQueryParams = new ArrayList();
        Map headerParams = new HashMap();
        Map formParams = new HashMap();
        if (login != null) {
            formParams.put("login", login);
        }
        String accept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[]{"application/x-www-form-urlencoded"}));
        return this.localVarApiClient.buildCall("/sso/logins", "POST", queryParams, collectionQueryParams, body, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<SSOInfo> ssoLoginInfoWithHttpInfo(String login) throws ApiException {
        return this.localVarApiClient.execute(ssoLoginInfoValidateBeforeCall(login, null), new TypeToken<SSOInfo>() {
        }.getType());
    }

    /**
     * Returns nothing; the ThanksForApplying body is posted for the application.
     */
    public void thanksForApplying(String id, ThanksForApplying thanksForApplying) throws ApiException {
        thanksForApplyingWithHttpInfo(id, thanksForApplying);
    }

    public Call thanksForApplyingAsync(String id, ThanksForApplying thanksForApplying, ApiCallback<Void> apiCallback) throws ApiException {
        Call call = thanksForApplyingValidateBeforeCall(id, thanksForApplying, apiCallback);
        this.localVarApiClient.executeAsync(call, apiCallback);
        return call;
    }

    /**
     * POST /application/{id}/messages/thanks_for_applying; one of the two builders that declare
     * application/json for their body, the other being createJobApplicationCall.
     */
    public Call thanksForApplyingCall(String id, ThanksForApplying thanksForApplying, ApiCallback apiCallback) {
        String path = "/application/{id}/messages/thanks_for_applying".replaceAll("\\{id\\}", this.localVarApiClient.escapeString(id.toString()));
        ArrayList queryParams = new ArrayList();
        ArrayList collectionQueryParams = new ArrayList();
        Map headerParams = new HashMap();
        HashMap formParams = new HashMap();
        String accept = this.localVarApiClient.selectHeaderAccept(new String[0]);
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[]{"application/json"}));
        return this.localVarApiClient.buildCall(path, "POST", queryParams, collectionQueryParams, thanksForApplying, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<Void> thanksForApplyingWithHttpInfo(String id, ThanksForApplying thanksForApplying) throws ApiException {
        return this.localVarApiClient.execute(thanksForApplyingValidateBeforeCall(id, thanksForApplying, null));
    }

    /**
     * Returns nothing; the PUT either succeeds or raises ApiException.
     */
    public void unlockReviews(String id) throws ApiException {
        unlockReviewsWithHttpInfo(id);
    }

    public Call unlockReviewsAsync(String id, ApiCallback<Void> apiCallback) throws ApiException {
        Call call = unlockReviewsValidateBeforeCall(id, apiCallback);
        this.localVarApiClient.executeAsync(call, apiCallback);
        return call;
    }

    /**
     * PUT /profiles/{id}/unlock_reviews with the plural "profiles" segment, unlike
     * screeningAnswersCall's /profile/{id}.
     */
    public Call unlockReviewsCall(String id, ApiCallback apiCallback) {
        Object body = new Object();
        String path = "/profiles/{id}/unlock_reviews".replaceAll("\\{id\\}", this.localVarApiClient.escapeString(id.toString()));
        ArrayList queryParams = new ArrayList();
        ArrayList collectionQueryParams = new ArrayList();
        Map headerParams = new HashMap();
        HashMap formParams = new HashMap();
        String accept = this.localVarApiClient.selectHeaderAccept(new String[0]);
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        return this.localVarApiClient.buildCall(path, "PUT", queryParams, collectionQueryParams, body, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<Void> unlockReviewsWithHttpInfo(String id) throws ApiException {
        return this.localVarApiClient.execute(unlockReviewsValidateBeforeCall(id, null));
    }

    /**
     * Returns the InterviewSchedule starting at from; the other three filters may be null.
     */
    public InterviewSchedule upcomingInterviews(Long from, String scope, Boolean includeCancelled, Long modifiedAfter) throws ApiException {
        return upcomingInterviewsWithHttpInfo(from, scope, includeCancelled, modifiedAfter).getData();
    }

    /**
     * A null from throws here through rethrow, before the call is queued.
     */
    public Call upcomingInterviewsAsync(Long from, String scope, Boolean includeCancelled, Long modifiedAfter, ApiCallback<InterviewSchedule> apiCallback) throws ApiException {
        Call call = upcomingInterviewsValidateBeforeCall(from, scope, includeCancelled, modifiedAfter, apiCallback);
        this.localVarApiClient.executeAsync(call, new TypeToken<InterviewSchedule>() {
        }.getType(), apiCallback);
        return call;
    }

    /**
     * GET /interviews. Java names map to query names include_cancelled and modified_after; each
     * optional value is added only when non-null, so upcomingInterviews(t, null, false, null)
     * sends from and include_cancelled.
     */
    public Call upcomingInterviewsCall(Long from, String scope, Boolean includeCancelled, Long modifiedAfter, ApiCallback apiCallback) {
        Object body = new Object();
        List queryParams = new ArrayList();
        ArrayList collectionQueryParams = new ArrayList();
        if (from != null) {
            queryParams.addAll(this.localVarApiClient.parameterToPair("from", from));
        }
        if (scope != null) {
            queryParams.addAll(this.localVarApiClient.parameterToPair("scope", scope));
        }
        if (includeCancelled != null) {
            queryParams.addAll(this.localVarApiClient.parameterToPair("include_cancelled", includeCancelled));
        }
        if (modifiedAfter != null) {
            queryParams.addAll(this.localVarApiClient.parameterToPair("modified_after", modifiedAfter));
        }
        Map headerParams = new HashMap();
        HashMap formParams = new HashMap();
        String accept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        return this.localVarApiClient.buildCall("/interviews", "GET", queryParams, collectionQueryParams, body, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<InterviewSchedule> upcomingInterviewsWithHttpInfo(Long from, String scope, Boolean includeCancelled, Long modifiedAfter) throws ApiException {
        return this.localVarApiClient.execute(upcomingInterviewsValidateBeforeCall(from, scope, includeCancelled, modifiedAfter, null), new TypeToken<InterviewSchedule>() {
        }.getType());
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so it never fails and the original
        // object is thrown. T is inferred as RuntimeException at each call site, which is why
        // callers need no throws clause. The RuntimeException return type is never produced; it
        // lets callers write throw rethrow(...) to end a branch.
        throw (T) thrown;
    }
}
