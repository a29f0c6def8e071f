/*
 * Sends a DELETE for /internal/candidates/{id} and offers blocking and asynchronous entry points
 * for it. Every entry point first rejects a null id, then builds an okhttp Call through the
 * ApiClient held in localVarApiClient, and finally hands that Call to the client's execute or
 * executeAsync. The blocking pair throws the ApiResponse away or returns it, and the async variant
 * returns the Call so the caller can cancel it.
 */
package com.torteria.mobster.usertasks.api;

import com.torteria.mobster.ApiCallback;
import com.torteria.mobster.ApiClient;
import com.torteria.mobster.ApiException;
import com.torteria.mobster.ApiResponse;
import com.torteria.mobster.Configuration;
import com.torteria.mobster.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class EvnoRo {
    /**
     * Read on each request, so setApiClient changes which client builds and runs any request made
     * after it.
     */
    private ApiClient localVarApiClient;

    /**
     * Delegates to the other constructor with the default client from Configuration.
     */
    public EvnoRo() {
        this(Configuration.getDefaultApiClient());
    }


    /**
     * Rejects a null id with ApiException before any Call is built; without this check,
     * deleteCandidateCall would fail with a NullPointerException on id.toString().
     */
    private Call deleteCandidateValidateBeforeCall(String id, final ApiCallback _callback) throws ApiException {

        // verify the required parameter 'id' is set
        if (id == null) {
            throw new ApiException("Missing the required parameter 'id' when calling deleteCandidate(Async)");
        }


        Call localVarCall = deleteCandidateCall(id, _callback);
        return localVarCall;

    }

    public void deleteCandidate(String id) throws ApiException {
        deleteCandidateWithHttpInfo(id);
    }


    /**
     * A null id throws ApiException here, before anything is queued; the result goes to _callback,
     * and the returned Call serves only to track or cancel the request.
     */
    public Call deleteCandidateAsync(String id, final ApiCallback<Void> _callback) throws ApiException {

        Call localVarCall = deleteCandidateValidateBeforeCall(id, _callback);
        localVarApiClient.executeAsync(localVarCall, _callback);
        return localVarCall;
    }


    /**
     * Public and unchecked: calling it directly with a null id throws NullPointerException, and
     * the id is passed through escapeString before it replaces the {id} placeholder.
     */
    public Call deleteCandidateCall(String id, final ApiCallback _callback) {
        String localVarPath = "/internal/candidates/{id}"
                .replaceAll("\\{id\\}", localVarApiClient.escapeString(id.toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        Map<String, String> localVarFormParams = new HashMap<String, String>();
        Map<String, Object> localVarCookieParams = new HashMap<String, Object>();


        final String[] localVarAccepts = {
        };
        // The Accept list is empty, and the header is added only when selectHeaderAccept returns
        // non-null.
        final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
        };

        // Content-Type is put whatever selectHeaderContentType returns for the empty list, even
        // though this DELETE passes null as its body.
        localVarHeaderParams.put("Content-Type", localVarApiClient.selectHeaderContentType(localVarContentTypes));

        String[] localVarAuthNames = new String[]{};
        return localVarApiClient.buildCall(localVarPath, "DELETE", localVarQueryParams, localVarCollectionQueryParams, null, localVarHeaderParams, localVarFormParams, localVarCookieParams, localVarAuthNames, _callback);
    }

    /**
     * Runs on the calling thread with a null callback; execute is called without a return type,
     * matching the Void result.
     */
    public ApiResponse<Void> deleteCandidateWithHttpInfo(String id) throws ApiException {
        Call localVarCall = deleteCandidateValidateBeforeCall(id, null);
        return localVarApiClient.execute(localVarCall);
    }

    public ApiClient getApiClient() {
        return localVarApiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.localVarApiClient = apiClient;
    }

    public EvnoRo(ApiClient apiClient) {
        this.localVarApiClient = apiClient;
    }
}
