/*
 * Wraps two autocomplete endpoints under the API's version-2 path: one returns matching
 * applications as a list, the other returns a single PublisherMentionAutocomplete for mentions.
 * Each takes one required text that is sent as the URL query parameter q on a GET. Each follows
 * the same chain: the plain method returns the body, and WithHttpInfo executes through the
 * ApiClient and keeps the full response. Async passes the same Call to executeAsync with a
 * callback. A private check rejects a null query before the builder sets headers, path and the two
 * authentication scheme names.
 */
package com.torteria.mobster.api;

import com.google.gson.reflect.TypeToken;
import com.torteria.mobster.ApiCallback;
import com.torteria.mobster.ApiClient;
import com.torteria.mobster.ApiException;
import com.torteria.mobster.ApiResponse;
import com.torteria.mobster.Configuration;
import com.torteria.mobster.Pair;
import com.torteria.mobster.model.ApplicationAutocomplete;
import com.torteria.mobster.model.PublisherMentionAutocomplete;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class AutocompletionV2Api {
    /**
     * Read by each Call builder when it runs, so a client set through setApiClient applies to
     * requests built afterwards.
     */
    private ApiClient localVarApiClient;

    public AutocompletionV2Api() {
        this(Configuration.getDefaultApiClient());
    }

    public AutocompletionV2Api(ApiClient apiClient) {
        this.localVarApiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return this.localVarApiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.localVarApiClient = apiClient;
    }

    /**
     * Returns a list, so the TypeToken below captures List<ApplicationAutocomplete> to keep the
     * element type through erasure for decoding.
     */
    public List<ApplicationAutocomplete> autocompleteApplications(String query) throws ApiException {
        return autocompleteApplicationsWithHttpInfo(query).getData();
    }

    public ApiResponse<List<ApplicationAutocomplete>> autocompleteApplicationsWithHttpInfo(String query) throws ApiException {
        return this.localVarApiClient.execute(autocompleteApplicationsValidateBeforeCall(query, null), new TypeToken<List<ApplicationAutocomplete>>() {
        }.getType());
    }

    /**
     * A null query throws ApiException here, on the caller's thread, before anything reaches
     * executeAsync; the Call returned is the one that was queued.
     */
    public Call autocompleteApplicationsAsync(String query, final ApiCallback<List<ApplicationAutocomplete>> apiCallback) throws ApiException {
        Call autocompleteApplicationsValidateBeforeCall = autocompleteApplicationsValidateBeforeCall(query, apiCallback);
        this.localVarApiClient.executeAsync(autocompleteApplicationsValidateBeforeCall, new TypeToken<List<ApplicationAutocomplete>>() {
        }.getType(), apiCallback);
        return autocompleteApplicationsValidateBeforeCall;
    }

    /**
     * Puts the text into the URL rather than a body. An empty string is not null, so it passes
     * validation and still reaches parameterToPair.
     */
    public Call autocompleteApplicationsCall(String query, ApiCallback apiCallback) {
        Object postBody = new Object();
        List<Pair> queryParams = new ArrayList<>();
        ArrayList<Pair> collectionQueryParams = new ArrayList<>();
        if (query != null) {
            // parameterToPair returns a collection of pairs, hence addAll rather than add.
            queryParams.addAll(this.localVarApiClient.parameterToPair("q", query));
        }
        Map<String, String> headerParams = new HashMap<>();
        HashMap<String, Object> formParams = new HashMap<>();
        String selectHeaderAccept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (selectHeaderAccept != null) {
            headerParams.put("Accept", selectHeaderAccept);
        }
        // An empty content-type list is offered because this GET sends no form fields or body.
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        return this.localVarApiClient.buildCall("/api/2/autocomplete/applications", "GET", queryParams, collectionQueryParams, postBody, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    /**
     * The message names q, the name used on the wire, rather than the Java argument query.
     */
    private Call autocompleteApplicationsValidateBeforeCall(String query, ApiCallback apiCallback) throws ApiException {
        if (query == null) {
            throw new ApiException("Missing the required parameter 'q' when calling autocompleteApplications(Async)");
        }
        return autocompleteApplicationsCall(query, apiCallback);
    }

    /**
     * Same request shape as autocompleteApplications but decodes one PublisherMentionAutocomplete
     * object rather than a list.
     */
    public PublisherMentionAutocomplete autocompleteMentions(String query) throws ApiException {
        return autocompleteMentionsWithHttpInfo(query).getData();
    }

    public ApiResponse<PublisherMentionAutocomplete> autocompleteMentionsWithHttpInfo(String query) throws ApiException {
        return this.localVarApiClient.execute(autocompleteMentionsValidateBeforeCall(query, null), new TypeToken<PublisherMentionAutocomplete>() {
        }.getType());
    }

    public Call autocompleteMentionsAsync(String query, final ApiCallback<PublisherMentionAutocomplete> apiCallback) throws ApiException {
        Call autocompleteMentionsValidateBeforeCall = autocompleteMentionsValidateBeforeCall(query, apiCallback);
        this.localVarApiClient.executeAsync(autocompleteMentionsValidateBeforeCall, new TypeToken<PublisherMentionAutocomplete>() {
        }.getType(), apiCallback);
        return autocompleteMentionsValidateBeforeCall;
    }

    public Call autocompleteMentionsCall(String query, ApiCallback apiCallback) {
        Object postBody = new Object();
        List<Pair> queryParams = new ArrayList<>();
        ArrayList<Pair> collectionQueryParams = new ArrayList<>();
        if (query != null) {
            queryParams.addAll(this.localVarApiClient.parameterToPair("q", query));
        }
        Map<String, String> headerParams = new HashMap<>();
        HashMap<String, Object> formParams = new HashMap<>();
        String selectHeaderAccept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (selectHeaderAccept != null) {
            headerParams.put("Accept", selectHeaderAccept);
        }
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        // Differs from the applications builder only in its path.
        return this.localVarApiClient.buildCall("/api/2/autocomplete/mentions", "GET", queryParams, collectionQueryParams, postBody, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    private Call autocompleteMentionsValidateBeforeCall(String query, ApiCallback apiCallback) throws ApiException {
        if (query == null) {
            throw new ApiException("Missing the required parameter 'q' when calling autocompleteMentions(Async)");
        }
        return autocompleteMentionsCall(query, apiCallback);
    }
}
