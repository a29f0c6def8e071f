/*
 * Exposes two parameterless GET endpoints over a single ApiClient field, which defaults to
 * Configuration's client and can be swapped with setApiClient. One endpoint returns custom sources
 * and the other is read into DefaultAlteLio. For each, the blocking method unwraps the body from
 * its WithHttpInfo variant, which takes a Call from the ValidateBeforeCall step, pairs it with a
 * Gson TypeToken for the model type and runs execute. The Async variant passes the same Call and
 * type to executeAsync with a callback and returns the Call. Neither endpoint takes parameters, so
 * the validation steps have nothing to check and just build the request.
 */
package com.torteria.mobster.api;

import com.google.gson.reflect.TypeToken;
import com.torteria.mobster.ApiCallback;
import com.torteria.mobster.ApiClient;
import com.torteria.mobster.ApiException;
import com.torteria.mobster.ApiResponse;
import com.torteria.mobster.Configuration;
import com.torteria.mobster.Pair;
import com.torteria.mobster.model.CustomSources;
import com.torteria.mobster.model.DefaultAlteLio;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ConfigurationApi {
    private ApiClient localVarApiClient;

    public ConfigurationApi() {
        this(Configuration.getDefaultApiClient());
    }

    public ConfigurationApi(ApiClient apiClient) {
        this.localVarApiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return this.localVarApiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.localVarApiClient = apiClient;
    }

    /**
     * Nothing to validate, so it forwards straight to customSourcesCall; both the blocking and
     * async entry points still build their Call through this step.
     */
    private Call customSourcesValidateBeforeCall(ApiCallback callback) {
        return customSourcesCall(callback);
    }

    public CustomSources customSources() throws ApiException {
        return customSourcesWithHttpInfo().getData();
    }

    /**
     * Returns the Call that was already passed to executeAsync, so the caller can keep or cancel
     * it while the callback waits for a CustomSources result.
     */
    public Call customSourcesAsync(ApiCallback<CustomSources> callback) {
        Call call = customSourcesValidateBeforeCall(callback);
        Type localVarReturnType = new TypeToken<CustomSources>() {
        }.getType();
        this.localVarApiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    /**
     * Builds a GET on /configuration/sources/custom with no query or form values; only the headers
     * and the two auth scheme names shape the request.
     */
    public Call customSourcesCall(ApiCallback _callback) {
        Object localVarPostBody = new Object();
        List<Pair> localVarQueryParams = new ArrayList();
        List<Pair> localVarQueryParams2 = new ArrayList();
        Map<String, String> localVarHeaderParams = new HashMap();
        Map<String, Object> localVarFormParams = new HashMap();
        // Accept is set only when selectHeaderAccept returns non-null, while Content-Type below is
        // stored unconditionally with whatever the empty list yields.
        String localVarAccept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }
        String localVarContentType = this.localVarApiClient.selectHeaderContentType(new String[0]);
        localVarHeaderParams.put("Content-Type", localVarContentType);
        String[] localVarAuthNames = new String[]{"APIKeyHeader", "Bearer"};
        return this.localVarApiClient.buildCall("/configuration/sources/custom", "GET", localVarQueryParams, localVarQueryParams2, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, _callback);
    }

    /**
     * Synchronous path with a null callback; execute is given the CustomSources type, and any
     * ApiException it throws propagates.
     */
    public ApiResponse<CustomSources> customSourcesWithHttpInfo() throws ApiException {
        Call call = customSourcesValidateBeforeCall(null);
        Type localVarReturnType = new TypeToken<CustomSources>() {
        }.getType();
        return this.localVarApiClient.execute(call, localVarReturnType);
    }

    /**
     * Like customSources, this endpoint has no parameters, so validation simply delegates.
     */
    private Call defaultAlteLioValidateBeforeCall(ApiCallback callback) {
        return defaultAlteLioCall(callback);
    }

    public DefaultAlteLio defaultAlteLio() throws ApiException {
        return defaultAlteLioWithHttpInfo().getData();
    }

    public Call defaultAlteLioAsync(ApiCallback<DefaultAlteLio> callback) {
        Call call = defaultAlteLioValidateBeforeCall(callback);
        Type localVarReturnType = new TypeToken<DefaultAlteLio>() {
        }.getType();
        this.localVarApiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    /**
     * Requests /hiring-process/default with the same headers and auth names as customSourcesCall;
     * the body is read as DefaultAlteLio through the TypeToken set by the callers.
     */
    public Call defaultAlteLioCall(ApiCallback _callback) {
        Object localVarPostBody = new Object();
        List<Pair> localVarQueryParams = new ArrayList();
        List<Pair> localVarQueryParams2 = new ArrayList();
        Map<String, String> localVarHeaderParams = new HashMap();
        Map<String, Object> localVarFormParams = new HashMap();
        String localVarAccept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }
        String localVarContentType = this.localVarApiClient.selectHeaderContentType(new String[0]);
        localVarHeaderParams.put("Content-Type", localVarContentType);
        String[] localVarAuthNames = new String[]{"APIKeyHeader", "Bearer"};
        return this.localVarApiClient.buildCall("/hiring-process/default", "GET", localVarQueryParams, localVarQueryParams2, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, _callback);
    }

    /**
     * Null callback because the response is awaited here; the returned ApiResponse wraps a
     * DefaultAlteLio.
     */
    public ApiResponse<DefaultAlteLio> defaultAlteLioWithHttpInfo() throws ApiException {
        Call call = defaultAlteLioValidateBeforeCall(null);
        Type localVarReturnType = new TypeToken<DefaultAlteLio>() {
        }.getType();
        return this.localVarApiClient.execute(call, localVarReturnType);
    }
}
