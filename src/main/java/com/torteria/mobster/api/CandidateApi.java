/*
 * Wraps the candidate, application and profile HTTP endpoints in typed Java calls, all sent
 * through one shared ApiClient held in a single field. Each operation comes as a family of
 * methods: a plain method that returns the decoded data or nothing; a WithHttpInfo method that
 * returns the full ApiResponse; an Async method that takes a callback and returns the OkHttp Call;
 * a private ValidateBeforeCall method that rejects missing required arguments with ApiException;
 * and a public Call method that builds the request. Control always runs wrapper, then validation,
 * then the Call builder, then ApiClient.execute or executeAsync. The only state is the client
 * reference, and every request method reads it at the moment it is invoked.
 */
package com.torteria.mobster.api;

import com.google.gson.reflect.TypeToken;
import com.torteria.mobster.ApiCallback;
import com.torteria.mobster.ApiClient;
import com.torteria.mobster.ApiException;
import com.torteria.mobster.ApiResponse;
import com.torteria.mobster.Configuration;
import com.torteria.mobster.Pair;
import com.torteria.mobster.model.AllAnswers;
import com.torteria.mobster.model.AllProfiles;
import com.torteria.mobster.model.ApplicationCandidateProfile;
import com.torteria.mobster.model.ApplicationIdMessages;
import com.torteria.mobster.model.ApplicationPendingRejectionMessage;
import com.torteria.mobster.model.ApplicationScreening;
import com.torteria.mobster.model.ApplicationsState;
import com.torteria.mobster.model.Candidate;
import com.torteria.mobster.model.ExampleMessage;
import com.torteria.mobster.model.JobApplication;
import com.torteria.mobster.model.PendingFeedback;
import com.torteria.mobster.model.Picture;
import com.torteria.mobster.model.RateCandidate;
import com.torteria.mobster.model.RejectApplications;
import com.torteria.mobster.model.ThanksForApplying;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Every public Call builder follows the same order of steps. It fills the path placeholder,
 * collects optional query pairs, chooses the Accept and Content-Type headers, and then hands
 * everything to buildCall with both auth names. Changing an endpoint means editing that one Call
 * method, plus the TypeToken in the two methods above it when the response type changes.
 */
public class CandidateApi {
    /**
     * Holds the one piece of shared state. Every method reads this field when it runs, so a later
     * setApiClient call changes which client is used from then on.
     */
    private ApiClient localVarApiClient;

    /**
     * Stores the client that Configuration.getDefaultApiClient() returns at construction time. If
     * the default is replaced afterwards, this instance keeps the reference it captured here.
     */
    public CandidateApi() {
        this(Configuration.getDefaultApiClient());
    }

    /**
     * The client is stored without a null check. A null client only shows up later, as a
     * NullPointerException, when the first request method dereferences the field.
     */
    public CandidateApi(ApiClient apiClient) {
        this.localVarApiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return this.localVarApiClient;
    }

    /**
     * Affects only calls made after the swap. A Call already returned by an Async or Call method
     * was built by the client that was current at that time.
     */
    public void setApiClient(ApiClient apiClient) {
        this.localVarApiClient = apiClient;
    }

    /**
     * The ApiResponse is discarded, so the only outcome a caller sees is normal return or an
     * ApiException. That exception comes either from the null checks or from ApiClient.execute.
     */
    public void addProfileAttachment(String id, String attachmentType, String utf8FileName, File file) throws ApiException {
        this.addProfileAttachmentWithHttpInfo(id, attachmentType, utf8FileName, file);
    }

    /**
     * The callback is null here because the request runs synchronously. execute is given no return
     * type, matching the Void response.
     */
    public ApiResponse<Void> addProfileAttachmentWithHttpInfo(String id, String attachmentType, String utf8FileName, File file) throws ApiException {
        Call call = this.addProfileAttachmentValidateBeforeCall(id, attachmentType, utf8FileName, file, null);
        return this.localVarApiClient.execute(call);
    }

    /**
     * The same callback goes to the validator, so buildCall can attach it, and also to
     * executeAsync. The returned Call lets the caller cancel the in-flight request through OkHttp.
     */
    public Call addProfileAttachmentAsync(String id, String attachmentType, String utf8FileName, File file, ApiCallback<Void> callback) throws ApiException {
        Call call = this.addProfileAttachmentValidateBeforeCall(id, attachmentType, utf8FileName, file, callback);
        this.localVarApiClient.executeAsync(call, callback);
        return call;
    }

    /**
     * All four arguments are required and are checked in this order, so the first null decides the
     * message. Example: if both attachmentType and file are null, the exception names
     * attachmentType.
     */
    private Call addProfileAttachmentValidateBeforeCall(String id, String attachmentType, String utf8FileName, File file, ApiCallback callback) throws ApiException {
        if (id == null) {
            throw new ApiException("Missing the required parameter 'id' when calling addProfileAttachment(Async)");
        } else if (attachmentType == null) {
            throw new ApiException("Missing the required parameter 'attachmentType' when calling addProfileAttachment(Async)");
        } else if (utf8FileName == null) {
            throw new ApiException("Missing the required parameter 'utf8FileName' when calling addProfileAttachment(Async)");
        } else if (file == null) {
            throw new ApiException("Missing the required parameter 'file' when calling addProfileAttachment(Async)");
        } else {
            return this.addProfileAttachmentCall(id, attachmentType, utf8FileName, file, callback);
        }
    }

    /**
     * Builds a multipart POST. The two text arguments travel as query parameters and the file
     * travels as a form part. A null id still fails at id.toString() with NullPointerException
     * when this method is called without the validator first.
     */
    public Call addProfileAttachmentCall(String id, String attachmentType, String utf8FileName, File file, ApiCallback callback) {
        // This operation sends no JSON body. The file goes through the form parameters instead,
        // and this empty Object is what gets passed as the body argument to buildCall.
        Object localVarPostBody = new Object();
        // The brace is escaped because replaceAll takes a regular expression. Example: id "abc"
        // gives "/profile/abc/attachment", after escapeString has run on the value.
        String localVarPath = "/profile/{id}/attachment".replaceAll("\\{id}", this.localVarApiClient.escapeString(id.toString()));
        List<Pair> localVarQueryParams = new ArrayList();
        ArrayList<Pair> localVarCollectionQueryParams = new ArrayList();
        // These null guards only matter when the method is called directly. After validation both
        // values are non-null, so each one always adds its query pairs.
        if (attachmentType != null) {
            localVarQueryParams.addAll(this.localVarApiClient.parameterToPair("attachmentType", attachmentType));
        }

        if (utf8FileName != null) {
            localVarQueryParams.addAll(this.localVarApiClient.parameterToPair("utf8FileName", utf8FileName));
        }

        Map<String, String> localVarHeaderParams = new HashMap();
        Map<String, Object> localVarFormParams = new HashMap();
        // The file is keyed as "file", the form field name the request uses. The multipart content
        // type chosen below is what declares this form encoding.
        if (file != null) {
            localVarFormParams.put("file", file);
        }

        // No response type is offered, which matches the Void result. Whether an Accept header is
        // sent at all depends on what selectHeaderAccept returns for an empty array.
        String[] localVarAccepts = new String[0];
        String localVarAccept = this.localVarApiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        // Unlike Accept, the Content-Type is put into the map without a null check. Whatever
        // selectHeaderContentType returns, including null, is stored as the value.
        String[] localVarContentTypes = new String[]{"multipart/form-data"};
        String localVarContentType = this.localVarApiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);
        // Both auth scheme names are offered on every request in this class. Which credentials
        // each name maps to is decided inside ApiClient.
        String[] localVarAuthNames = new String[]{"APIKeyHeader", "Bearer"};
        // The Call is only built here. The wrapper methods above hand it to execute or
        // executeAsync to run it.
        return this.localVarApiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, callback);
    }

    public ApplicationIdMessages applicationMessages(String id, Integer offset, Integer limit, String scope) throws ApiException {
        // The return type matches the TypeToken type used in applicationMessagesWithHttpInfo. Changing
        // one means changing the other.
        return this.applicationMessagesWithHttpInfo(id, offset, limit, scope).getData();
    }

    /**
     * The anonymous TypeToken subclass captures the full generic type through Gson reflection.
     * That type is passed to execute, which decodes the response body into ApplicationIdMessages.
     */
    public ApiResponse<ApplicationIdMessages> applicationMessagesWithHttpInfo(String id, Integer offset, Integer limit, String scope) throws ApiException {
        Call call = this.applicationMessagesValidateBeforeCall(id, offset, limit, scope, null);
        Type localVarReturnType = (new TypeToken<ApplicationIdMessages>() {
        }).getType();
        return this.localVarApiClient.execute(call, localVarReturnType);
    }

    /**
     * Uses the same TypeToken as the synchronous path, so a callback always receives the same
     * decoded type that the blocking call returns.
     */
    public Call applicationMessagesAsync(String id, Integer offset, Integer limit, String scope, ApiCallback<ApplicationIdMessages> callback) throws ApiException {
        Call call = this.applicationMessagesValidateBeforeCall(id, offset, limit, scope, callback);
        Type localVarReturnType = (new TypeToken<ApplicationIdMessages>() {
        }).getType();
        this.localVarApiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    /**
     * Only id is required. offset, limit and scope may each be null, and each null one is simply
     * left out of the query.
     */
    private Call applicationMessagesValidateBeforeCall(String id, Integer offset, Integer limit, String scope, ApiCallback callback) throws ApiException {
        if (id == null) {
            throw new ApiException("Missing the required parameter 'id' when calling applicationMessages(Async)");
        } else {
            return this.applicationMessagesCall(id, offset, limit, scope, callback);
        }
    }

    /**
     * Builds a GET on the same path that messagesCall POSTs to. Example: id "7", offset 0, limit
     * 25 and scope null give "/application/7/messages" with offset and limit pairs and no scope.
     */
    public Call applicationMessagesCall(String id, Integer offset, Integer limit, String scope, ApiCallback callback) {
        Object localVarPostBody = new Object();
        String localVarPath = "/application/{id}/messages".replaceAll("\\{id}", this.localVarApiClient.escapeString(id.toString()));
        List<Pair> localVarQueryParams = new ArrayList();
        ArrayList<Pair> localVarCollectionQueryParams = new ArrayList();
        // The test is for null, not for zero, so offset 0 is still sent. Only a missing value
        // drops the parameter.
        if (offset != null) {
            localVarQueryParams.addAll(this.localVarApiClient.parameterToPair("offset", offset));
        }

        if (limit != null) {
            localVarQueryParams.addAll(this.localVarApiClient.parameterToPair("limit", limit));
        }

        if (scope != null) {
            localVarQueryParams.addAll(this.localVarApiClient.parameterToPair("scope", scope));
        }

        Map<String, String> localVarHeaderParams = new HashMap();
        // This GET has no form fields, so the empty map means no form body.
        HashMap localVarFormParams = new HashMap();
        String[] localVarAccepts = new String[]{"application/json"};
        String localVarAccept = this.localVarApiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        // No request content types are offered for a bodiless GET. The value chosen from the empty
        // list still goes into the header map.
        String[] localVarContentTypes = new String[0];
        String localVarContentType = this.localVarApiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);
        String[] localVarAuthNames = new String[]{"APIKeyHeader", "Bearer"};
        return this.localVarApiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, callback);
    }

    /**
     * Returns only the decoded body. Status and headers are available through
     * applicationScreeningWithHttpInfo.
     */
    public ApplicationScreening applicationScreening(String id) throws ApiException {
        return this.applicationScreeningWithHttpInfo(id).getData();
    }

    public ApiResponse<ApplicationScreening> applicationScreeningWithHttpInfo(String id) throws ApiException {
        Call call = this.applicationScreeningValidateBeforeCall(id, null);
        Type localVarReturnType = (new TypeToken<ApplicationScreening>() {
        }).getType();
        return this.localVarApiClient.execute(call, localVarReturnType);
    }

    public Call applicationScreeningAsync(String id, ApiCallback<ApplicationScreening> callback) throws ApiException {
        Call call = this.applicationScreeningValidateBeforeCall(id, callback);
        Type localVarReturnType = (new TypeToken<ApplicationScreening>() {
        }).getType();
        this.localVarApiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    /**
     * id is the only argument, and a null id is rejected before any path is built.
     */
    private Call applicationScreeningValidateBeforeCall(String id, ApiCallback callback) throws ApiException {
        if (id == null) {
            throw new ApiException("Missing the required parameter 'id' when calling applicationScreening(Async)");
        } else {
            return this.applicationScreeningCall(id, callback);
        }
    }

    /**
     * This path uses the plural "applications" segment, while messages, state and ratings use the
     * singular "application". Each path string must stay exactly as the server expects it.
     */
    public Call applicationScreeningCall(String id, ApiCallback callback) {
        Object localVarPostBody = new Object();
        // Example: id "55" gives "/applications/55/screening".
        String localVarPath = "/applications/{id}/screening".replaceAll("\\{id}", this.localVarApiClient.escapeString(id.toString()));
        ArrayList<Pair> localVarQueryParams = new ArrayList();
        ArrayList<Pair> localVarCollectionQueryParams = new ArrayList();
        Map<String, String> localVarHeaderParams = new HashMap();
        HashMap localVarFormParams = new HashMap();
        String[] localVarAccepts = new String[]{"application/json"};
        String localVarAccept = this.localVarApiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        String[] localVarContentTypes = new String[0];
        String localVarContentType = this.localVarApiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);
        String[] localVarAuthNames = new String[]{"APIKeyHeader", "Bearer"};
        return this.localVarApiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, callback);
    }

    /**
     * Sends the state change and returns nothing. An ApiException from validation or from execute
     * is the only failure signal.
     */
    public void changeApplicationState(String id, ApplicationsState state) throws ApiException {
        this.changeApplicationStateWithHttpInfo(id, state);
    }

    public ApiResponse<Void> changeApplicationStateWithHttpInfo(String id, ApplicationsState state) throws ApiException {
        Call call = this.changeApplicationStateValidateBeforeCall(id, state, null);
        return this.localVarApiClient.execute(call);
    }

    /**
     * Runs asynchronously with a Void callback. The returned Call can be cancelled before the PUT
     * completes.
     */
    public Call changeApplicationStateAsync(String id, ApplicationsState state, ApiCallback<Void> callback) throws ApiException {
        Call call = this.changeApplicationStateValidateBeforeCall(id, state, callback);
        this.localVarApiClient.executeAsync(call, callback);
        return call;
    }

    /**
     * Both id and state are required. The state object becomes the whole request body, so sending
     * nothing is not a valid way to call this operation.
     */
    private Call changeApplicationStateValidateBeforeCall(String id, ApplicationsState state, ApiCallback callback) throws ApiException {
        if (id == null) {
            throw new ApiException("Missing the required parameter 'id' when calling changeApplicationState(Async)");
        } else if (state == null) {
            throw new ApiException("Missing the required parameter 'body' when calling changeApplicationState(Async)");
        } else {
            return this.changeApplicationStateCall(id, state, callback);
        }
    }

    /**
     * A PUT whose JSON-model body is the state object. No content types are offered, so the header
     * value comes from selectHeaderContentType with an empty list.
     */
    public Call changeApplicationStateCall(String id, ApplicationsState state, ApiCallback callback) {
        // The model is passed as is. Turning it into bytes is left to buildCall.
        Object localVarPostBody = state;
        String localVarPath = "/application/{id}/state".replaceAll("\\{id}", this.localVarApiClient.escapeString(id.toString()));
        ArrayList<Pair> localVarQueryParams = new ArrayList();
        ArrayList<Pair> localVarCollectionQueryParams = new ArrayList();
        Map<String, String> localVarHeaderParams = new HashMap();
        HashMap localVarFormParams = new HashMap();
        // The operation returns Void, so no response media types are offered.
        String[] localVarAccepts = new String[0];
        String localVarAccept = this.localVarApiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        String[] localVarContentTypes = new String[0];
        String localVarContentType = this.localVarApiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);
        String[] localVarAuthNames = new String[]{"APIKeyHeader", "Bearer"};
        return this.localVarApiClient.buildCall(localVarPath, "PUT", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, callback);
    }

    /**
     * afterTimestamp is optional. Passing null asks about pending feedback without any lower time
     * bound in the query.
     */
    public PendingFeedback checkFeedbackStatus(String applicationId, Long afterTimestamp) throws ApiException {
        return this.checkFeedbackStatusWithHttpInfo(applicationId, afterTimestamp).getData();
    }

    public ApiResponse<PendingFeedback> checkFeedbackStatusWithHttpInfo(String applicationId, Long afterTimestamp) throws ApiException {
        Call call = this.checkFeedbackStatusValidateBeforeCall(applicationId, afterTimestamp, null);
        Type localVarReturnType = (new TypeToken<PendingFeedback>() {
        }).getType();
        return this.localVarApiClient.execute(call, localVarReturnType);
    }

    public Call checkFeedbackStatusAsync(String applicationId, Long afterTimestamp, ApiCallback<PendingFeedback> callback) throws ApiException {
        Call call = this.checkFeedbackStatusValidateBeforeCall(applicationId, afterTimestamp, callback);
        Type localVarReturnType = (new TypeToken<PendingFeedback>() {
        }).getType();
        this.localVarApiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    /**
     * Only applicationId is checked. afterTimestamp may be null, and in that case it is simply
     * left out of the query.
     */
    private Call checkFeedbackStatusValidateBeforeCall(String applicationId, Long afterTimestamp, ApiCallback callback) throws ApiException {
        if (applicationId == null) {
            throw new ApiException("Missing the required parameter 'applicationId' when calling checkFeedbackStatus(Async)");
        } else {
            return this.checkFeedbackStatusCall(applicationId, afterTimestamp, callback);
        }
    }

    /**
     * Builds a GET with one optional query parameter. The response is decoded into PendingFeedback
     * by the TypeToken in the callers above.
     */
    public Call checkFeedbackStatusCall(String applicationId, Long afterTimestamp, ApiCallback callback) {
        Object localVarPostBody = new Object();
        // The placeholder here is {application_id}, not {id}, so the regex must name it exactly.
        // Example: applicationId "a1" gives "/application/a1/pending_feedback".
        String localVarPath = "/application/{application_id}/pending_feedback".replaceAll("\\{application_id}", this.localVarApiClient.escapeString(applicationId.toString()));
        List<Pair> localVarQueryParams = new ArrayList();
        ArrayList<Pair> localVarCollectionQueryParams = new ArrayList();
        // The query name is the snake_case "after_timestamp", unlike the camelCase Java argument.
        // Example: afterTimestamp 12345 adds the pair named after_timestamp with that value.
        if (afterTimestamp != null) {
            localVarQueryParams.addAll(this.localVarApiClient.parameterToPair("after_timestamp", afterTimestamp));
        }

        Map<String, String> localVarHeaderParams = new HashMap();
        HashMap localVarFormParams = new HashMap();
        String[] localVarAccepts = new String[]{"application/json"};
        String localVarAccept = this.localVarApiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        String[] localVarContentTypes = new String[0];
        String localVarContentType = this.localVarApiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);
        String[] localVarAuthNames = new String[]{"APIKeyHeader", "Bearer"};
        return this.localVarApiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, callback);
    }

    /**
     * Creates an application and returns the JobApplication the server sends back. The Candidate
     * body and jobExternalId are optional.
     */
    public JobApplication createJobApplication(String sourceTypeId, String sourceId, Boolean consentGiven, String jobExternalId, Candidate body) throws ApiException {
        return this.createJobApplicationWithHttpInfo(sourceTypeId, sourceId, consentGiven, jobExternalId, body).getData();
    }

    public ApiResponse<JobApplication> createJobApplicationWithHttpInfo(String sourceTypeId, String sourceId, Boolean consentGiven, String jobExternalId, Candidate body) throws ApiException {
        Call call = this.createJobApplicationValidateBeforeCall(sourceTypeId, sourceId, consentGiven, jobExternalId, body, null);
        Type localVarReturnType = (new TypeToken<JobApplication>() {
        }).getType();
        return this.localVarApiClient.execute(call, localVarReturnType);
    }

    /**
     * Uses the JobApplication TypeToken, the same type the synchronous
     * createJobApplicationWithHttpInfo decodes.
     */
    public Call createJobApplicationAsync(String sourceTypeId, String sourceId, Boolean consentGiven, String jobExternalId, Candidate body, ApiCallback<JobApplication> callback) throws ApiException {
        Call call = this.createJobApplicationValidateBeforeCall(sourceTypeId, sourceId, consentGiven, jobExternalId, body, callback);
        Type localVarReturnType = (new TypeToken<JobApplication>() {
        }).getType();
        this.localVarApiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    /**
     * sourceTypeId, sourceId and consentGiven are required, checked in that order. jobExternalId
     * and body are not checked, so a null body reaches createJobApplicationCall as the post body.
     */
    private Call createJobApplicationValidateBeforeCall(String sourceTypeId, String sourceId, Boolean consentGiven, String jobExternalId, Candidate body, ApiCallback callback) throws ApiException {
        if (sourceTypeId == null) {
            throw new ApiException("Missing the required parameter 'sourceTypeId' when calling createJobApplication(Async)");
        } else if (sourceId == null) {
            throw new ApiException("Missing the required parameter 'sourceId' when calling createJobApplication(Async)");
        } else if (consentGiven == null) {
            throw new ApiException("Missing the required parameter 'consentGiven' when calling createJobApplication(Async)");
        } else {
            return this.createJobApplicationCall(sourceTypeId, sourceId, consentGiven, jobExternalId, body, callback);
        }
    }

    /**
     * The path has no placeholder, so every identifying value travels in the query. The Candidate
     * is sent as the body with an application/json content type.
     */
    public Call createJobApplicationCall(String sourceTypeId, String sourceId, Boolean consentGiven, String jobExternalId, Candidate body, ApiCallback callback) {
        // The body may be null because validation does not check it. buildCall receives exactly
        // what the caller passed.
        Object localVarPostBody = body;
        String localVarPath = "/applications";
        List<Pair> localVarQueryParams = new ArrayList();
        ArrayList<Pair> localVarCollectionQueryParams = new ArrayList();
        if (sourceTypeId != null) {
            localVarQueryParams.addAll(this.localVarApiClient.parameterToPair("sourceTypeId", sourceTypeId));
        }

        if (sourceId != null) {
            localVarQueryParams.addAll(this.localVarApiClient.parameterToPair("sourceId", sourceId));
        }

        // consentGiven is a Boolean, and only null drops it. Example: Boolean.FALSE is non-null,
        // so a consentGiven pair is still added.
        if (consentGiven != null) {
            localVarQueryParams.addAll(this.localVarApiClient.parameterToPair("consentGiven", consentGiven));
        }

        // jobExternalId is the one optional query value here. When it is null, the query holds
        // only the three required pairs.
        if (jobExternalId != null) {
            localVarQueryParams.addAll(this.localVarApiClient.parameterToPair("jobExternalId", jobExternalId));
        }

        Map<String, String> localVarHeaderParams = new HashMap();
        HashMap localVarFormParams = new HashMap();
        String[] localVarAccepts = new String[]{"application/json"};
        String localVarAccept = this.localVarApiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        // This request declares application/json for its body, unlike the other JSON-model
        // requests here that offer no content type.
        String[] localVarContentTypes = new String[]{"application/json"};
        String localVarContentType = this.localVarApiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);
        String[] localVarAuthNames = new String[]{"APIKeyHeader", "Bearer"};
        return this.localVarApiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, callback);
    }

    /**
     * Removes the pending rejection message and returns nothing. pendingApplicationMessage reads
     * the same resource with GET.
     */
    public void deletePendingRejectionMessage(String id) throws ApiException {
        this.deletePendingRejectionMessageWithHttpInfo(id);
    }

    public ApiResponse<Void> deletePendingRejectionMessageWithHttpInfo(String id) throws ApiException {
        Call call = this.deletePendingRejectionMessageValidateBeforeCall(id, null);
        return this.localVarApiClient.execute(call);
    }

    public Call deletePendingRejectionMessageAsync(String id, ApiCallback<Void> callback) throws ApiException {
        Call call = this.deletePendingRejectionMessageValidateBeforeCall(id, callback);
        this.localVarApiClient.executeAsync(call, callback);
        return call;
    }

    /**
     * id is the only argument, and a null id is rejected before any path is built.
     */
    private Call deletePendingRejectionMessageValidateBeforeCall(String id, ApiCallback callback) throws ApiException {
        if (id == null) {
            throw new ApiException("Missing the required parameter 'id' when calling deletePendingRejectionMessage(Async)");
        } else {
            return this.deletePendingRejectionMessageCall(id, callback);
        }
    }

    /**
     * A DELETE on "/applications/{id}/pending-rejection-message", the same path
     * pendingApplicationMessageCall reads with GET. Only the HTTP method differs between the two.
     */
    public Call deletePendingRejectionMessageCall(String id, ApiCallback callback) {
        Object localVarPostBody = new Object();
        String localVarPath = "/applications/{id}/pending-rejection-message".replaceAll("\\{id}", this.localVarApiClient.escapeString(id.toString()));
        ArrayList<Pair> localVarQueryParams = new ArrayList();
        ArrayList<Pair> localVarCollectionQueryParams = new ArrayList();
        Map<String, String> localVarHeaderParams = new HashMap();
        HashMap localVarFormParams = new HashMap();
        // The response is Void, so no Accept types are offered.
        String[] localVarAccepts = new String[0];
        String localVarAccept = this.localVarApiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        String[] localVarContentTypes = new String[0];
        String localVarContentType = this.localVarApiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);
        String[] localVarAuthNames = new String[]{"APIKeyHeader", "Bearer"};
        return this.localVarApiClient.buildCall(localVarPath, "DELETE", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, callback);
    }

    /**
     * Reads the avatar through the application resource. The result is decoded into a Picture by
     * the TypeToken in getApplicationAvatarFromS3WithHttpInfo.
     */
    public Picture getApplicationAvatarFromS3(String id) throws ApiException {
        return this.getApplicationAvatarFromS3WithHttpInfo(id).getData();
    }

    public ApiResponse<Picture> getApplicationAvatarFromS3WithHttpInfo(String id) throws ApiException {
        Call call = this.getApplicationAvatarFromS3ValidateBeforeCall(id, null);
        Type localVarReturnType = (new TypeToken<Picture>() {
        }).getType();
        return this.localVarApiClient.execute(call, localVarReturnType);
    }

    public Call getApplicationAvatarFromS3Async(String id, ApiCallback<Picture> callback) throws ApiException {
        Call call = this.getApplicationAvatarFromS3ValidateBeforeCall(id, callback);
        Type localVarReturnType = (new TypeToken<Picture>() {
        }).getType();
        this.localVarApiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    /**
     * id is the only argument, and a null id is rejected before any path is built.
     */
    private Call getApplicationAvatarFromS3ValidateBeforeCall(String id, ApiCallback callback) throws ApiException {
        if (id == null) {
            throw new ApiException("Missing the required parameter 'id' when calling getApplicationAvatarFromS3(Async)");
        } else {
            return this.getApplicationAvatarFromS3Call(id, callback);
        }
    }

    /**
     * A GET on "/applications/{id}/avatar". getProfileAvatarCall returns the same Picture type but
     * keys on a profile uuid under "/profile".
     */
    public Call getApplicationAvatarFromS3Call(String id, ApiCallback callback) {
        Object localVarPostBody = new Object();
        // Example: id "9" gives "/applications/9/avatar".
        String localVarPath = "/applications/{id}/avatar".replaceAll("\\{id}", this.localVarApiClient.escapeString(id.toString()));
        ArrayList<Pair> localVarQueryParams = new ArrayList();
        ArrayList<Pair> localVarCollectionQueryParams = new ArrayList();
        Map<String, String> localVarHeaderParams = new HashMap();
        HashMap localVarFormParams = new HashMap();
        String[] localVarAccepts = new String[]{"application/json"};
        String localVarAccept = this.localVarApiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        String[] localVarContentTypes = new String[0];
        String localVarContentType = this.localVarApiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);
        String[] localVarAuthNames = new String[]{"APIKeyHeader", "Bearer"};
        return this.localVarApiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, callback);
    }

    /**
     * Looks up a candidate profile by uuid, not by application id, and decodes it into
     * ApplicationCandidateProfile.
     */
    public ApplicationCandidateProfile getCandidateProfile(String uuid) throws ApiException {
        return this.getCandidateProfileWithHttpInfo(uuid).getData();
    }

    public ApiResponse<ApplicationCandidateProfile> getCandidateProfileWithHttpInfo(String uuid) throws ApiException {
        Call call = this.getCandidateProfileValidateBeforeCall(uuid, null);
        Type localVarReturnType = (new TypeToken<ApplicationCandidateProfile>() {
        }).getType();
        return this.localVarApiClient.execute(call, localVarReturnType);
    }

    public Call getCandidateProfileAsync(String uuid, ApiCallback<ApplicationCandidateProfile> callback) throws ApiException {
        Call call = this.getCandidateProfileValidateBeforeCall(uuid, callback);
        Type localVarReturnType = (new TypeToken<ApplicationCandidateProfile>() {
        }).getType();
        this.localVarApiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    /**
     * uuid is the only argument, and a null uuid is rejected before any path is built.
     */
    private Call getCandidateProfileValidateBeforeCall(String uuid, ApiCallback callback) throws ApiException {
        if (uuid == null) {
            throw new ApiException("Missing the required parameter 'uuid' when calling getCandidateProfile(Async)");
        } else {
            return this.getCandidateProfileCall(uuid, callback);
        }
    }

    /**
     * Builds a GET with no query or body. The value is substituted for {uuid}, so the regex names
     * that placeholder rather than {id}.
     */
    public Call getCandidateProfileCall(String uuid, ApiCallback callback) {
        Object localVarPostBody = new Object();
        // Example: uuid "u-1" gives "/applicationProfile/uuid/u-1". The fixed "uuid" segment stays
        // in the path alongside the substituted value.
        String localVarPath = "/applicationProfile/uuid/{uuid}".replaceAll("\\{uuid}", this.localVarApiClient.escapeString(uuid.toString()));
        ArrayList<Pair> localVarQueryParams = new ArrayList();
        ArrayList<Pair> localVarCollectionQueryParams = new ArrayList();
        Map<String, String> localVarHeaderParams = new HashMap();
        HashMap localVarFormParams = new HashMap();
        String[] localVarAccepts = new String[]{"application/json"};
        String localVarAccept = this.localVarApiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        String[] localVarContentTypes = new String[0];
        String localVarContentType = this.localVarApiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);
        String[] localVarAuthNames = new String[]{"APIKeyHeader", "Bearer"};
        return this.localVarApiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, callback);
    }

    /**
     * Returns a Picture for a profile, keyed by uuid under the singular "/profile" path.
     */
    public Picture getProfileAvatar(String uuid) throws ApiException {
        return this.getProfileAvatarWithHttpInfo(uuid).getData();
    }

    public ApiResponse<Picture> getProfileAvatarWithHttpInfo(String uuid) throws ApiException {
        Call call = this.getProfileAvatarValidateBeforeCall(uuid, null);
        Type localVarReturnType = (new TypeToken<Picture>() {
        }).getType();
        return this.localVarApiClient.execute(call, localVarReturnType);
    }

    public Call getProfileAvatarAsync(String uuid, ApiCallback<Picture> callback) throws ApiException {
        Call call = this.getProfileAvatarValidateBeforeCall(uuid, callback);
        Type localVarReturnType = (new TypeToken<Picture>() {
        }).getType();
        this.localVarApiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    /**
     * uuid is the only argument, and a null uuid is rejected before any path is built.
     */
    private Call getProfileAvatarValidateBeforeCall(String uuid, ApiCallback callback) throws ApiException {
        if (uuid == null) {
            throw new ApiException("Missing the required parameter 'uuid' when calling getProfileAvatar(Async)");
        } else {
            return this.getProfileAvatarCall(uuid, callback);
        }
    }

    /**
     * A GET on "/profile/{uuid}/avatar". The regex replaces the {uuid} placeholder with the
     * escaped uuid.
     */
    public Call getProfileAvatarCall(String uuid, ApiCallback callback) {
        Object localVarPostBody = new Object();
        String localVarPath = "/profile/{uuid}/avatar".replaceAll("\\{uuid}", this.localVarApiClient.escapeString(uuid.toString()));
        ArrayList<Pair> localVarQueryParams = new ArrayList();
        ArrayList<Pair> localVarCollectionQueryParams = new ArrayList();
        Map<String, String> localVarHeaderParams = new HashMap();
        HashMap localVarFormParams = new HashMap();
        String[] localVarAccepts = new String[]{"application/json"};
        String localVarAccept = this.localVarApiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        String[] localVarContentTypes = new String[0];
        String localVarContentType = this.localVarApiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);
        String[] localVarAuthNames = new String[]{"APIKeyHeader", "Bearer"};
        return this.localVarApiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, callback);
    }

    /**
     * Both paging values are optional. Calling with two nulls sends "/profiles" with no query
     * string built here.
     */
    public AllProfiles getProfiles(Integer offset, Integer limit) throws ApiException {
        return this.getProfilesWithHttpInfo(offset, limit).getData();
    }

    public ApiResponse<AllProfiles> getProfilesWithHttpInfo(Integer offset, Integer limit) throws ApiException {
        Call call = this.getProfilesValidateBeforeCall(offset, limit, null);
        Type localVarReturnType = (new TypeToken<AllProfiles>() {
        }).getType();
        return this.localVarApiClient.execute(call, localVarReturnType);
    }

    /**
     * Unlike the other Async methods, this one declares no ApiException, because its validator has
     * nothing to check.
     */
    public Call getProfilesAsync(Integer offset, Integer limit, ApiCallback<AllProfiles> callback) {
        Call call = this.getProfilesValidateBeforeCall(offset, limit, callback);
        Type localVarReturnType = (new TypeToken<AllProfiles>() {
        }).getType();
        this.localVarApiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    /**
     * Performs no checks and passes straight through, so null offset and limit are both accepted.
     */
    private Call getProfilesValidateBeforeCall(Integer offset, Integer limit, ApiCallback callback) {
        return this.getProfilesCall(offset, limit, callback);
    }

    /**
     * Example: offset 40 and limit 20 give "/profiles" with an offset pair and a limit pair, while
     * offset null and limit 20 give only the limit pair.
     */
    public Call getProfilesCall(Integer offset, Integer limit, ApiCallback callback) {
        Object localVarPostBody = new Object();
        String localVarPath = "/profiles";
        List<Pair> localVarQueryParams = new ArrayList();
        ArrayList<Pair> localVarCollectionQueryParams = new ArrayList();
        if (offset != null) {
            localVarQueryParams.addAll(this.localVarApiClient.parameterToPair("offset", offset));
        }

        if (limit != null) {
            localVarQueryParams.addAll(this.localVarApiClient.parameterToPair("limit", limit));
        }

        Map<String, String> localVarHeaderParams = new HashMap();
        HashMap localVarFormParams = new HashMap();
        String[] localVarAccepts = new String[]{"application/json"};
        String localVarAccept = this.localVarApiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        String[] localVarContentTypes = new String[0];
        String localVarContentType = this.localVarApiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);
        String[] localVarAuthNames = new String[]{"APIKeyHeader", "Bearer"};
        return this.localVarApiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, callback);
    }

    /**
     * Posts an ExampleMessage to the same path that applicationMessages reads with GET. Nothing is
     * returned.
     */
    public void messages(String id, ExampleMessage email) throws ApiException {
        this.messagesWithHttpInfo(id, email);
    }

    public ApiResponse<Void> messagesWithHttpInfo(String id, ExampleMessage email) throws ApiException {
        Call call = this.messagesValidateBeforeCall(id, email, null);
        return this.localVarApiClient.execute(call);
    }

    public Call messagesAsync(String id, ExampleMessage email, ApiCallback<Void> callback) throws ApiException {
        Call call = this.messagesValidateBeforeCall(id, email, callback);
        this.localVarApiClient.executeAsync(call, callback);
        return call;
    }

    /**
     * Both id and email are required, checked in that order, so a null id is reported even when
     * email is also null.
     */
    private Call messagesValidateBeforeCall(String id, ExampleMessage email, ApiCallback callback) throws ApiException {
        if (id == null) {
            throw new ApiException("Missing the required parameter 'id' when calling messages(Async)");
        } else if (email == null) {
            throw new ApiException("Missing the required parameter 'email' when calling messages(Async)");
        } else {
            return this.messagesCall(id, email, callback);
        }
    }

    /**
     * Sends the ExampleMessage as the POST body. Neither Accept nor Content-Type types are
     * offered, so both header values come from the client's choice over empty lists.
     */
    public Call messagesCall(String id, ExampleMessage email, ApiCallback callback) {
        Object localVarPostBody = email;
        String localVarPath = "/application/{id}/messages".replaceAll("\\{id}", this.localVarApiClient.escapeString(id.toString()));
        ArrayList<Pair> localVarQueryParams = new ArrayList();
        ArrayList<Pair> localVarCollectionQueryParams = new ArrayList();
        Map<String, String> localVarHeaderParams = new HashMap();
        HashMap localVarFormParams = new HashMap();
        String[] localVarAccepts = new String[0];
        String localVarAccept = this.localVarApiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        String[] localVarContentTypes = new String[0];
        String localVarContentType = this.localVarApiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);
        String[] localVarAuthNames = new String[]{"APIKeyHeader", "Bearer"};
        return this.localVarApiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, callback);
    }

    /**
     * Uploads a file and returns a Candidate. That Candidate has the same type
     * createJobApplication accepts as its body.
     */
    public Candidate parseResume(File file) throws ApiException {
        return this.parseResumeWithHttpInfo(file).getData();
    }

    public ApiResponse<Candidate> parseResumeWithHttpInfo(File file) throws ApiException {
        Call call = this.parseResumeValidateBeforeCall(file, null);
        Type localVarReturnType = (new TypeToken<Candidate>() {
        }).getType();
        return this.localVarApiClient.execute(call, localVarReturnType);
    }

    public Call parseResumeAsync(File file, ApiCallback<Candidate> callback) throws ApiException {
        Call call = this.parseResumeValidateBeforeCall(file, callback);
        Type localVarReturnType = (new TypeToken<Candidate>() {
        }).getType();
        this.localVarApiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    /**
     * file is the only argument, and a null file is rejected before any form is built.
     */
    private Call parseResumeValidateBeforeCall(File file, ApiCallback callback) throws ApiException {
        if (file == null) {
            throw new ApiException("Missing the required parameter 'file' when calling parseResume(Async)");
        } else {
            return this.parseResumeCall(file, callback);
        }
    }

    /**
     * Builds a multipart POST to the fixed path "/candidate/parse". The file is the only form
     * part, and the response is expected as JSON.
     */
    public Call parseResumeCall(File file, ApiCallback callback) {
        Object localVarPostBody = new Object();
        String localVarPath = "/candidate/parse";
        ArrayList<Pair> localVarQueryParams = new ArrayList();
        ArrayList<Pair> localVarCollectionQueryParams = new ArrayList();
        Map<String, String> localVarHeaderParams = new HashMap();
        Map<String, Object> localVarFormParams = new HashMap();
        // After validation the file is never null, so the "file" part is always present when the
        // request is built through the wrappers.
        if (file != null) {
            localVarFormParams.put("file", file);
        }

        String[] localVarAccepts = new String[]{"application/json"};
        String localVarAccept = this.localVarApiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        String[] localVarContentTypes = new String[]{"multipart/form-data"};
        String localVarContentType = this.localVarApiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);
        String[] localVarAuthNames = new String[]{"APIKeyHeader", "Bearer"};
        return this.localVarApiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, callback);
    }

    /**
     * Reads the pending rejection message for an application. deletePendingRejectionMessage
     * removes the same resource.
     */
    public ApplicationPendingRejectionMessage pendingApplicationMessage(String id) throws ApiException {
        return this.pendingApplicationMessageWithHttpInfo(id).getData();
    }

    public ApiResponse<ApplicationPendingRejectionMessage> pendingApplicationMessageWithHttpInfo(String id) throws ApiException {
        Call call = this.pendingApplicationMessageValidateBeforeCall(id, null);
        Type localVarReturnType = (new TypeToken<ApplicationPendingRejectionMessage>() {
        }).getType();
        return this.localVarApiClient.execute(call, localVarReturnType);
    }

    public Call pendingApplicationMessageAsync(String id, ApiCallback<ApplicationPendingRejectionMessage> callback) throws ApiException {
        Call call = this.pendingApplicationMessageValidateBeforeCall(id, callback);
        Type localVarReturnType = (new TypeToken<ApplicationPendingRejectionMessage>() {
        }).getType();
        this.localVarApiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    /**
     * id is the only argument, and a null id is rejected before any path is built.
     */
    private Call pendingApplicationMessageValidateBeforeCall(String id, ApiCallback callback) throws ApiException {
        if (id == null) {
            throw new ApiException("Missing the required parameter 'id' when calling pendingApplicationMessage(Async)");
        } else {
            return this.pendingApplicationMessageCall(id, callback);
        }
    }

    /**
     * A GET on the same path deletePendingRejectionMessageCall uses with DELETE. This one offers
     * application/json as the Accept type so the result can be decoded.
     */
    public Call pendingApplicationMessageCall(String id, ApiCallback callback) {
        Object localVarPostBody = new Object();
        String localVarPath = "/applications/{id}/pending-rejection-message".replaceAll("\\{id}", this.localVarApiClient.escapeString(id.toString()));
        ArrayList<Pair> localVarQueryParams = new ArrayList();
        ArrayList<Pair> localVarCollectionQueryParams = new ArrayList();
        Map<String, String> localVarHeaderParams = new HashMap();
        HashMap localVarFormParams = new HashMap();
        String[] localVarAccepts = new String[]{"application/json"};
        String localVarAccept = this.localVarApiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        String[] localVarContentTypes = new String[0];
        String localVarContentType = this.localVarApiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);
        String[] localVarAuthNames = new String[]{"APIKeyHeader", "Bearer"};
        return this.localVarApiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, callback);
    }

    /**
     * Posts a rating and returns nothing. Both the id and the RateCandidate body are required.
     */
    public void rateCandidate(String id, RateCandidate body) throws ApiException {
        this.rateCandidateWithHttpInfo(id, body);
    }

    public ApiResponse<Void> rateCandidateWithHttpInfo(String id, RateCandidate body) throws ApiException {
        Call call = this.rateCandidateValidateBeforeCall(id, body, null);
        return this.localVarApiClient.execute(call);
    }

    public Call rateCandidateAsync(String id, RateCandidate body, ApiCallback<Void> callback) throws ApiException {
        Call call = this.rateCandidateValidateBeforeCall(id, body, callback);
        this.localVarApiClient.executeAsync(call, callback);
        return call;
    }

    /**
     * The parameter is named rateCandidate here, but it is the same object the public methods call
     * body. A null value stops the request before the path is built.
     */
    private Call rateCandidateValidateBeforeCall(String id, RateCandidate rateCandidate, ApiCallback callback) throws ApiException {
        if (id == null) {
            throw new ApiException("Missing the required parameter 'id' when calling rateCandidate(Async)");
        } else if (rateCandidate == null) {
            throw new ApiException("Missing the required parameter 'body' when calling rateCandidate(Async)");
        } else {
            return this.rateCandidateCall(id, rateCandidate, callback);
        }
    }

    /**
     * A POST of the RateCandidate model to "/application/{id}/ratings". No content type is
     * offered, so the header comes from selectHeaderContentType with an empty list.
     */
    public Call rateCandidateCall(String id, RateCandidate body, ApiCallback callback) {
        Object localVarPostBody = body;
        String localVarPath = "/application/{id}/ratings".replaceAll("\\{id}", this.localVarApiClient.escapeString(id.toString()));
        ArrayList<Pair> localVarQueryParams = new ArrayList();
        ArrayList<Pair> localVarCollectionQueryParams = new ArrayList();
        Map<String, String> localVarHeaderParams = new HashMap();
        HashMap localVarFormParams = new HashMap();
        String[] localVarAccepts = new String[0];
        String localVarAccept = this.localVarApiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        String[] localVarContentTypes = new String[0];
        String localVarContentType = this.localVarApiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);
        String[] localVarAuthNames = new String[]{"APIKeyHeader", "Bearer"};
        return this.localVarApiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, callback);
    }

    /**
     * Rejects one application by id, using a PUT with the RejectApplications model as body.
     */
    public void rejectApplication(String id, RejectApplications body) throws ApiException {
        this.rejectApplicationWithHttpInfo(id, body);
    }

    public ApiResponse<Void> rejectApplicationWithHttpInfo(String id, RejectApplications body) throws ApiException {
        Call call = this.rejectApplicationValidateBeforeCall(id, body, null);
        return this.localVarApiClient.execute(call);
    }

    public Call rejectApplicationAsync(String id, RejectApplications body, ApiCallback<Void> callback) throws ApiException {
        Call call = this.rejectApplicationValidateBeforeCall(id, body, callback);
        this.localVarApiClient.executeAsync(call, callback);
        return call;
    }

    /**
     * Both id and the RejectApplications body are required, checked in that order.
     */
    private Call rejectApplicationValidateBeforeCall(String id, RejectApplications rejectApplications, ApiCallback callback) throws ApiException {
        if (id == null) {
            throw new ApiException("Missing the required parameter 'id' when calling rejectApplication(Async)");
        } else if (rejectApplications == null) {
            throw new ApiException("Missing the required parameter 'body' when calling rejectApplication(Async)");
        } else {
            return this.rejectApplicationCall(id, rejectApplications, callback);
        }
    }

    /**
     * Sends the body to "/application/{id}/rejection" with PUT. Example: id "12" gives
     * "/application/12/rejection".
     */
    public Call rejectApplicationCall(String id, RejectApplications body, ApiCallback callback) {
        Object localVarPostBody = body;
        String localVarPath = "/application/{id}/rejection".replaceAll("\\{id}", this.localVarApiClient.escapeString(id.toString()));
        ArrayList<Pair> localVarQueryParams = new ArrayList();
        ArrayList<Pair> localVarCollectionQueryParams = new ArrayList();
        Map<String, String> localVarHeaderParams = new HashMap();
        HashMap localVarFormParams = new HashMap();
        String[] localVarAccepts = new String[0];
        String localVarAccept = this.localVarApiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        String[] localVarContentTypes = new String[0];
        String localVarContentType = this.localVarApiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);
        String[] localVarAuthNames = new String[]{"APIKeyHeader", "Bearer"};
        return this.localVarApiClient.buildCall(localVarPath, "PUT", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, callback);
    }

    /**
     * Returns screening answers keyed under the profile path, not the application path that
     * applicationScreening uses.
     */
    public AllAnswers screeningAnswers(String id) throws ApiException {
        return this.screeningAnswersWithHttpInfo(id).getData();
    }

    public ApiResponse<AllAnswers> screeningAnswersWithHttpInfo(String id) throws ApiException {
        Call call = this.screeningAnswersValidateBeforeCall(id, null);
        Type localVarReturnType = (new TypeToken<AllAnswers>() {
        }).getType();
        return this.localVarApiClient.execute(call, localVarReturnType);
    }

    public Call screeningAnswersAsync(String id, ApiCallback<AllAnswers> callback) throws ApiException {
        Call call = this.screeningAnswersValidateBeforeCall(id, callback);
        Type localVarReturnType = (new TypeToken<AllAnswers>() {
        }).getType();
        this.localVarApiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    /**
     * id is the only argument, and a null id is rejected before any path is built.
     */
    private Call screeningAnswersValidateBeforeCall(String id, ApiCallback callback) throws ApiException {
        if (id == null) {
            throw new ApiException("Missing the required parameter 'id' when calling screeningAnswers(Async)");
        } else {
            return this.screeningAnswersCall(id, callback);
        }
    }

    /**
     * A GET on "/profile/{id}/screening", decoded as AllAnswers. applicationScreeningCall targets
     * "/applications/{id}/screening" and decodes a different type.
     */
    public Call screeningAnswersCall(String id, ApiCallback callback) {
        Object localVarPostBody = new Object();
        String localVarPath = "/profile/{id}/screening".replaceAll("\\{id}", this.localVarApiClient.escapeString(id.toString()));
        ArrayList<Pair> localVarQueryParams = new ArrayList();
        ArrayList<Pair> localVarCollectionQueryParams = new ArrayList();
        Map<String, String> localVarHeaderParams = new HashMap();
        HashMap localVarFormParams = new HashMap();
        String[] localVarAccepts = new String[]{"application/json"};
        String localVarAccept = this.localVarApiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        String[] localVarContentTypes = new String[0];
        String localVarContentType = this.localVarApiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);
        String[] localVarAuthNames = new String[]{"APIKeyHeader", "Bearer"};
        return this.localVarApiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, callback);
    }

    /**
     * Posts the ThanksForApplying model and returns nothing. Both id and body are required.
     */
    public void thanksForApplying(String id, ThanksForApplying body) throws ApiException {
        this.thanksForApplyingWithHttpInfo(id, body);
    }

    public ApiResponse<Void> thanksForApplyingWithHttpInfo(String id, ThanksForApplying body) throws ApiException {
        Call call = this.thanksForApplyingValidateBeforeCall(id, body, null);
        return this.localVarApiClient.execute(call);
    }

    public Call thanksForApplyingAsync(String id, ThanksForApplying body, ApiCallback<Void> callback) throws ApiException {
        Call call = this.thanksForApplyingValidateBeforeCall(id, body, callback);
        this.localVarApiClient.executeAsync(call, callback);
        return call;
    }

    /**
     * Both id and the message body are required, checked in that order.
     */
    private Call thanksForApplyingValidateBeforeCall(String id, ThanksForApplying thanksForApplying, ApiCallback callback) throws ApiException {
        if (id == null) {
            throw new ApiException("Missing the required parameter 'id' when calling thanksForApplying(Async)");
        } else if (thanksForApplying == null) {
            throw new ApiException("Missing the required parameter 'body' when calling thanksForApplying(Async)");
        } else {
            return this.thanksForApplyingCall(id, thanksForApplying, callback);
        }
    }

    /**
     * Posts to a sub-path of the messages resource. This is one of only two JSON-body requests
     * here that declare application/json as their content type.
     */
    public Call thanksForApplyingCall(String id, ThanksForApplying body, ApiCallback callback) {
        Object localVarPostBody = body;
        // Example: id "3" gives "/application/3/messages/thanks_for_applying". This path is
        // separate from the plain messages path, so messagesCall is not affected by it.
        String localVarPath = "/application/{id}/messages/thanks_for_applying".replaceAll("\\{id}", this.localVarApiClient.escapeString(id.toString()));
        ArrayList<Pair> localVarQueryParams = new ArrayList();
        ArrayList<Pair> localVarCollectionQueryParams = new ArrayList();
        Map<String, String> localVarHeaderParams = new HashMap();
        HashMap localVarFormParams = new HashMap();
        String[] localVarAccepts = new String[0];
        String localVarAccept = this.localVarApiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        String[] localVarContentTypes = new String[]{"application/json"};
        String localVarContentType = this.localVarApiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);
        String[] localVarAuthNames = new String[]{"APIKeyHeader", "Bearer"};
        return this.localVarApiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, callback);
    }

    /**
     * Sends a PUT with no model body to unlock reviews on a profile, and returns nothing.
     */
    public void unlockReviews(String id) throws ApiException {
        this.unlockReviewsWithHttpInfo(id);
    }

    public ApiResponse<Void> unlockReviewsWithHttpInfo(String id) throws ApiException {
        Call call = this.unlockReviewsValidateBeforeCall(id, null);
        return this.localVarApiClient.execute(call);
    }

    public Call unlockReviewsAsync(String id, ApiCallback<Void> callback) throws ApiException {
        Call call = this.unlockReviewsValidateBeforeCall(id, callback);
        this.localVarApiClient.executeAsync(call, callback);
        return call;
    }

    /**
     * id is the only argument, and a null id is rejected before any path is built.
     */
    private Call unlockReviewsValidateBeforeCall(String id, ApiCallback callback) throws ApiException {
        if (id == null) {
            throw new ApiException("Missing the required parameter 'id' when calling unlockReviews(Async)");
        } else {
            return this.unlockReviewsCall(id, callback);
        }
    }

    /**
     * A PUT on "/profiles/{id}/unlock_reviews" whose body is an empty Object. Neither response nor
     * request media types are offered.
     */
    public Call unlockReviewsCall(String id, ApiCallback callback) {
        Object localVarPostBody = new Object();
        // This path uses the plural "profiles", unlike the attachment, avatar and screening paths
        // under "/profile".
        String localVarPath = "/profiles/{id}/unlock_reviews".replaceAll("\\{id}", this.localVarApiClient.escapeString(id.toString()));
        ArrayList<Pair> localVarQueryParams = new ArrayList();
        ArrayList<Pair> localVarCollectionQueryParams = new ArrayList();
        Map<String, String> localVarHeaderParams = new HashMap();
        HashMap localVarFormParams = new HashMap();
        String[] localVarAccepts = new String[0];
        String localVarAccept = this.localVarApiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        String[] localVarContentTypes = new String[0];
        String localVarContentType = this.localVarApiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);
        String[] localVarAuthNames = new String[]{"APIKeyHeader", "Bearer"};
        return this.localVarApiClient.buildCall(localVarPath, "PUT", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, callback);
    }
}
