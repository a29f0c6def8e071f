package com.torteria.mobster.api;

import com.google.gson.reflect.TypeToken;
import com.torteria.mobster.ApiCallback;
import com.torteria.mobster.ApiClient;
import com.torteria.mobster.ApiException;
import com.torteria.mobster.Configuration;
import com.torteria.mobster.Pair;
import com.torteria.mobster.model.AllAnswers;
import com.torteria.mobster.model.Person;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Client for the version 2 endpoints under /api/2 that the app calls asynchronously: a candidate
 * or an application with its candidate (both as Person), the screening answers of an application,
 * and marking notification bell items read. Required ids are checked before the call is built.
 */
public class MobsterV2Api {
    private ApiClient localVarApiClient;

    public MobsterV2Api() {
        this(Configuration.getDefaultApiClient());
    }

    public MobsterV2Api(ApiClient apiClient) {
        this.localVarApiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return this.localVarApiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.localVarApiClient = apiClient;
    }

    public Call getCandidateAsync(String uuid, ApiCallback<Person> callback) throws ApiException {
        return async("GET", "/api/2/candidates/{id}", "uuid", uuid, new TypeToken<Person>() {
        }.getType(), callback);
    }

    public Call getApplicationAsync(String id, ApiCallback<Person> callback) throws ApiException {
        return async("GET", "/api/2/applications/{id}", "id", id, new TypeToken<Person>() {
        }.getType(), callback);
    }

    public Call screeningQuestionsAsync(String id, ApiCallback<AllAnswers> callback) throws ApiException {
        return async("GET", "/api/2/applications/{id}/screening-questions", "id", id, new TypeToken<AllAnswers>() {
        }.getType(), callback);
    }

    public Call markBellAllItemsReadAsync(ApiCallback<Void> callback) throws ApiException {
        return async("POST", "/api/2/bell/items/read", null, null, null, callback);
    }

    public Call markBellItemAsReadAsync(String id, ApiCallback<Void> callback) throws ApiException {
        return async("POST", "/api/2/bell/items/{id}/read", "id", id, null, callback);
    }

    /**
     * Validates the one path parameter (when the path has one), builds the call with the JSON
     * Accept header and queues it; returnType null means the body is not decoded.
     */
    private Call async(String method, String path, String idName, String id, Type returnType, ApiCallback callback) throws ApiException {
        if (idName != null && id == null) {
            throw new ApiException("Missing the required parameter '" + idName + "' when calling " + path + "(Async)");
        }
        String localVarPath = idName == null ? path : path.replaceAll("\\{id\\}", localVarApiClient.escapeString(id));
        List<Pair> localVarQueryParams = new ArrayList<>();
        Map<String, String> localVarHeaderParams = new HashMap<>();
        String localVarAccept = localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }
        localVarHeaderParams.put("Content-Type", localVarApiClient.selectHeaderContentType(new String[0]));
        Call call = localVarApiClient.buildCall(localVarPath, method, localVarQueryParams, new ArrayList<>(), null,
                localVarHeaderParams, new HashMap<>(), new String[]{"APIKeyHeader", "Bearer"}, callback);
        localVarApiClient.executeAsync(call, returnType, callback);
        return call;
    }
}
