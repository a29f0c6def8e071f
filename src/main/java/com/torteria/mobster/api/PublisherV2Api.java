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

/**
 * Client for publisher messages: POST creates a message and returns a Publication, and DELETE
 * removes one by id.
 */
public class PublisherV2Api {
    private ApiClient localVarApiClient;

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
     * A null message fails here with ApiException, before any request is built.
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
     * Validation runs before executeAsync, so a null message throws to the caller and the callback
     * is never invoked. The returned Call is the one being executed.
     */
    public Call createMessageAsync(Message message, ApiCallback<Publication> apiCallback) throws ApiException {
        Call createMessageValidateBeforeCall = createMessageValidateBeforeCall(message, apiCallback);
        Type type = new TypeToken<Publication>() {}.getType();
        this.localVarApiClient.executeAsync(createMessageValidateBeforeCall, type, apiCallback);
        return createMessageValidateBeforeCall;
    }

    public Call createMessageCall(Message message, ApiCallback apiCallback) {
        ArrayList<Pair> arrayList = new ArrayList<>();
        ArrayList<Pair> arrayList2 = new ArrayList<>();
        Map<String, String> hashMap = new HashMap<>();
        Map<String, Object> hashMap2 = new HashMap<>();
        String selectHeaderAccept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (selectHeaderAccept != null) {
            hashMap.put("Accept", selectHeaderAccept);
        }
        hashMap.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        // The Message itself is the request body, and Accept offers application/json for the
        // Publication reply.
        return this.localVarApiClient.buildCall("/api/2/publisher/messages", "POST", arrayList, arrayList2, message, hashMap, hashMap2, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<Publication> createMessageWithHttpInfo(Message message) throws ApiException {
        return this.localVarApiClient.execute(createMessageValidateBeforeCall(message, null), new TypeToken<Publication>() {}.getType());
    }

    private Call deleteMessageValidateBeforeCall(String str, ApiCallback apiCallback) throws ApiException {
        if (str != null) {
            return deleteMessageCall(str, apiCallback);
        }
        throw new ApiException("Missing the required parameter 'id' when calling deleteMessage(Async)");
    }

    /**
     * The response carries no body, so it is dropped; errors from execute still propagate as
     * ApiException.
     */
    public void deleteMessage(String str) throws ApiException {
        deleteMessageWithHttpInfo(str);
    }

    public Call deleteMessageAsync(String str, ApiCallback<Void> apiCallback) throws ApiException {
        Call deleteMessageValidateBeforeCall = deleteMessageValidateBeforeCall(str, apiCallback);
        this.localVarApiClient.executeAsync(deleteMessageValidateBeforeCall, apiCallback);
        return deleteMessageValidateBeforeCall;
    }

    public Call deleteMessageCall(String str, ApiCallback apiCallback) {
        Object obj = new Object();
        // The id must not be null, since this public builder calls toString without a check. The
        // braces are escaped because replaceAll reads its first argument as a regular expression.
        String replaceAll = "/api/2/publisher/messages/{id}".replaceAll("\\{id\\}", this.localVarApiClient.escapeString(str.toString()));
        ArrayList<Pair> arrayList = new ArrayList<>();
        ArrayList<Pair> arrayList2 = new ArrayList<>();
        Map<String, String> hashMap = new HashMap<>();
        Map<String, Object> hashMap2 = new HashMap<>();
        // No response types are offered, so Accept is only set if the client returns a value for
        // an empty list.
        String selectHeaderAccept = this.localVarApiClient.selectHeaderAccept(new String[0]);
        if (selectHeaderAccept != null) {
            hashMap.put("Accept", selectHeaderAccept);
        }
        hashMap.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        return this.localVarApiClient.buildCall(replaceAll, "DELETE", arrayList, arrayList2, obj, hashMap, hashMap2, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<Void> deleteMessageWithHttpInfo(String str) throws ApiException {
        // No return type is passed, so nothing is deserialized and the ApiResponse is typed Void.
        return this.localVarApiClient.execute(deleteMessageValidateBeforeCall(str, null));
    }
}
