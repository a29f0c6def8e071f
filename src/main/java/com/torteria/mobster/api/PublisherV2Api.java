/*
 * Creates and deletes publisher messages on the /api/2/publisher/messages endpoints through a
 * shared ApiClient. Each operation passes through a private ValidateBeforeCall, which rejects a
 * null argument with ApiException, then a public ...Call builder that sets headers and hands path,
 * method, body and auth names to buildCall. The blocking, WithHttpInfo and Async entry points all
 * share that path. createMessage decodes the response as a Publication, while deleteMessage
 * decodes no body and uses the execute and executeAsync overloads without a return type.
 */
package com.torteria.mobster.api;

import com.google.gson.reflect.TypeToken;
import com.torteria.mobster.ApiCallback;
import com.torteria.mobster.ApiClient;
import com.torteria.mobster.ApiException;
import com.torteria.mobster.ApiResponse;
import com.torteria.mobster.Configuration;
import com.torteria.mobster.Pair;
import com.torteria.mobster.model.Message;
import com.torteria.mobster.model.Publication;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class PublisherV2Api {
    private ApiClient localVarApiClient;

    /**
     * Captures the default client reference once, so later replacement of the default does not
     * reach this instance.
     */
    public PublisherV2Api() {
        this(Configuration.getDefaultApiClient());
    }

    public PublisherV2Api(ApiClient apiClient) {
        this.localVarApiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return this.localVarApiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.localVarApiClient = apiClient;
    }

    /**
     * A null message fails here with ApiException, before any request object exists.
     */
    private Call createMessageValidateBeforeCall(Message message, ApiCallback apiCallback) throws ApiException {
        if (message != null) {
            return createMessageCall(message, apiCallback);
        }
        throw new ApiException("Missing the required parameter 'message' when calling createMessage(Async)");
    }

    public Publication createMessage(Message message) throws ApiException {
        return createMessageWithHttpInfo(message).getData();
    }

    /**
     * A null message throws synchronously, so the callback is never invoked in that case.
     * Otherwise the returned okhttp Call can be used to cancel the request.
     */
    public Call createMessageAsync(Message message, ApiCallback<Publication> apiCallback) throws ApiException {
        Call call = createMessageValidateBeforeCall(message, apiCallback);
        Type localVarReturnType = new TypeToken<Publication>() {}.getType();
        this.localVarApiClient.executeAsync(call, localVarReturnType, apiCallback);
        return call;
    }

    public Call createMessageCall(Message message, ApiCallback apiCallback) {
        ArrayList<Pair> localVarQueryParams = new ArrayList<>();
        ArrayList<Pair> localVarCollectionQueryParams = new ArrayList<>();
        Map<String, String> localVarHeaderParams = new HashMap<>();
        Map<String, Object> localVarFormParams = new HashMap<>();
        String localVarAccept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }
        // Content-Type is chosen from an empty candidate list, the same way as in the GET builders
        // of this package.
        localVarHeaderParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        // The Message itself is the body argument to buildCall; turning it into the request
        // payload is left to buildCall.
        return this.localVarApiClient.buildCall("/api/2/publisher/messages", "POST", localVarQueryParams, localVarCollectionQueryParams, message, localVarHeaderParams, localVarFormParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<Publication> createMessageWithHttpInfo(Message message) throws ApiException {
        return this.localVarApiClient.execute(createMessageValidateBeforeCall(message, null), new TypeToken<Publication>() {}.getType());
    }

    private Call deleteMessageValidateBeforeCall(String id, ApiCallback apiCallback) throws ApiException {
        if (id != null) {
            return deleteMessageCall(id, apiCallback);
        }
        throw new ApiException("Missing the required parameter 'id' when calling deleteMessage(Async)");
    }

    /**
     * Success means execute finished without throwing ApiException. The response is discarded.
     */
    public void deleteMessage(String id) throws ApiException {
        deleteMessageWithHttpInfo(id);
    }

    /**
     * Uses the executeAsync overload that takes no return type, matching the Void callback.
     */
    public Call deleteMessageAsync(String id, ApiCallback<Void> apiCallback) throws ApiException {
        Call call = deleteMessageValidateBeforeCall(id, apiCallback);
        this.localVarApiClient.executeAsync(call, apiCallback);
        return call;
    }

    public Call deleteMessageCall(String id, ApiCallback apiCallback) {
        Object localVarPostBody = new Object();
        // The id is passed through escapeString and substituted for {id}. A direct call with a
        // null id throws NullPointerException here, which the validator prevents on the public
        // paths.
        String localVarPath = "/api/2/publisher/messages/{id}".replaceAll("\\{id\\}", this.localVarApiClient.escapeString(id.toString()));
        ArrayList<Pair> localVarQueryParams = new ArrayList<>();
        ArrayList<Pair> localVarCollectionQueryParams = new ArrayList<>();
        Map<String, String> localVarHeaderParams = new HashMap<>();
        Map<String, Object> localVarFormParams = new HashMap<>();
        // No accept types are offered, so Accept is set only if selectHeaderAccept returns
        // non-null for an empty array.
        String localVarAccept = this.localVarApiClient.selectHeaderAccept(new String[0]);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }
        localVarHeaderParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        return this.localVarApiClient.buildCall(localVarPath, "DELETE", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<Void> deleteMessageWithHttpInfo(String id) throws ApiException {
        // execute without a type yields an ApiResponse<Void>, which carries status and headers but
        // no decoded data.
        return this.localVarApiClient.execute(deleteMessageValidateBeforeCall(id, null));
    }
}
