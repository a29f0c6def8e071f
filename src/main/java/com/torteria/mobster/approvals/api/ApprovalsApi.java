/*
 * Sends one asynchronous GET to /approvals/counters through an ApiClient and decodes the reply
 * into ApprovalCounters. The no-argument constructor, marked for injection, uses the client held
 * by Configuration, so it shares that client's base path and HTTP client with the other APIs built
 * the same way.
 */
package com.torteria.mobster.approvals.api;

import com.google.gson.reflect.TypeToken;
import com.torteria.mobster.ApiCallback;
import com.torteria.mobster.ApiClient;
import com.torteria.mobster.Configuration;
import com.torteria.mobster.approvals.model.ApprovalCounters;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * Client of the approvals service's counters: how many job and offer approvals wait for the
 * user's decision.
 */
public class ApprovalsApi {
    private ApiClient localVarApiClient;

    @javax.inject.Inject
    public ApprovalsApi() {
        this(Configuration.getDefaultApiClient());
    }

    public ApprovalsApi(ApiClient apiClient) {
        this.localVarApiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return this.localVarApiClient;
    }

    /**
     * Accept and Content-Type both resolve to application/json, and the GET carries no body. The
     * returned Call is already queued, so the caller may cancel it but not execute it again.
     */
    public Call getApprovalsCountersAsync(ApiCallback<ApprovalCounters> callback) {
        Map<String, String> localVarHeaderParams = new HashMap<>();
        localVarHeaderParams.put("Accept", localVarApiClient.selectHeaderAccept(new String[]{"application/json"}));
        localVarHeaderParams.put("Content-Type", localVarApiClient.selectHeaderContentType(new String[0]));
        Call call = localVarApiClient.buildCall("/approvals/counters", "GET", new ArrayList<>(), new ArrayList<>(), null,
                localVarHeaderParams, new HashMap<>(), new String[]{"Bearer"}, callback);
        localVarApiClient.executeAsync(call, new TypeToken<ApprovalCounters>() {
        }.getType(), callback);
        return call;
    }
}
