/*
 * Wraps two dashboard endpoints under /api/2 over a shared ApiClient. One is a parameterless GET
 * for review reminders. The other is a POST that sends step and state as URL-encoded form fields
 * and reads back a Screening. Every public method gets its Call from a private ValidateBeforeCall
 * step, then either runs it with execute and unwraps the data, or hands it to executeAsync with a
 * callback and returns it. The screening endpoint checks both fields before any Call is built, so
 * a missing value surfaces as ApiException rather than as a request without that field.
 */
package com.torteria.mobster.api;

import com.google.gson.reflect.TypeToken;
import com.torteria.mobster.ApiCallback;
import com.torteria.mobster.ApiClient;
import com.torteria.mobster.ApiException;
import com.torteria.mobster.ApiResponse;
import com.torteria.mobster.Configuration;
import com.torteria.mobster.Pair;
import com.torteria.mobster.model.ReviewReminders;
import com.torteria.mobster.model.Screening;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class DashboardV2Api {
    private ApiClient localVarApiClient;

    public DashboardV2Api() {
        this(Configuration.getDefaultApiClient());
    }

    public DashboardV2Api(ApiClient apiClient) {
        this.localVarApiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return this.localVarApiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.localVarApiClient = apiClient;
    }

    /**
     * Review reminders take no parameters, so there is nothing to check before building.
     */
    private Call getReviewRemindersValidateBeforeCall(ApiCallback callback) {
        return getReviewRemindersCall(callback);
    }

    public ReviewReminders getReviewReminders() throws ApiException {
        return getReviewRemindersWithHttpInfo().getData();
    }

    public Call getReviewRemindersAsync(ApiCallback<ReviewReminders> callback) throws ApiException {
        Call call = getReviewRemindersValidateBeforeCall(callback);
        Type localVarReturnType = new TypeToken<ReviewReminders>() {
        }.getType();
        this.localVarApiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    /**
     * A GET on /api/2/dashboard/review-reminders with no query or form values, built like the
     * other parameterless requests in these classes.
     */
    public Call getReviewRemindersCall(ApiCallback _callback) {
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
        return this.localVarApiClient.buildCall("/api/2/dashboard/review-reminders", "GET", localVarQueryParams, localVarQueryParams2, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, _callback);
    }

    public ApiResponse<ReviewReminders> getReviewRemindersWithHttpInfo() throws ApiException {
        Call call = getReviewRemindersValidateBeforeCall(null);
        Type localVarReturnType = new TypeToken<ReviewReminders>() {
        }.getType();
        return this.localVarApiClient.execute(call, localVarReturnType);
    }

    /**
     * Checks step first, then state, so with both null the message names step; the Call is built
     * only when both are non-null.
     */
    private Call getScreeningValidateBeforeCall(String step, String state, ApiCallback callback) throws ApiException {
        if (step == null) {
            throw new ApiException("Missing the required parameter 'step' when calling getScreening(Async)");
        } else if (state != null) {
            return getScreeningCall(step, state, callback);
        } else {
            throw new ApiException("Missing the required parameter 'state' when calling getScreening(Async)");
        }
    }

    public Screening getScreening(String step, String state) throws ApiException {
        return getScreeningWithHttpInfo(step, state).getData();
    }

    /**
     * Validation runs synchronously, so a missing step or state throws here before executeAsync
     * starts anything.
     */
    public Call getScreeningAsync(String step, String state, ApiCallback<Screening> callback) throws ApiException {
        Call call = getScreeningValidateBeforeCall(step, state, callback);
        Type localVarReturnType = new TypeToken<Screening>() {
        }.getType();
        this.localVarApiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    /**
     * Unlike the GET requests, the values go into the form map rather than the query list, and the
     * body argument stays the placeholder object. For step "a" and state "b", the form map holds
     * two entries, step mapped to a and state mapped to b.
     */
    public Call getScreeningCall(String step, String state, ApiCallback _callback) {
        Object localVarPostBody = new Object();
        List<Pair> localVarQueryParams = new ArrayList();
        List<Pair> localVarQueryParams2 = new ArrayList();
        Map<String, String> localVarHeaderParams = new HashMap();
        Map<String, Object> localVarFormParams = new HashMap();
        // These checks matter only when getScreeningCall is called directly, without validation; a
        // null field is then left out of the form instead of being stored.
        if (step != null) {
            localVarFormParams.put("step", step);
        }
        if (state != null) {
            localVarFormParams.put("state", state);
        }
        String localVarAccept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }
        // Unlike the GETs, a content type is offered here, matching the form fields put in the map
        // above.
        String localVarContentType = this.localVarApiClient.selectHeaderContentType(new String[]{"application/x-www-form-urlencoded"});
        localVarHeaderParams.put("Content-Type", localVarContentType);
        String[] localVarAuthNames = new String[]{"APIKeyHeader", "Bearer"};
        return this.localVarApiClient.buildCall("/api/2/dashboard/screening", "POST", localVarQueryParams, localVarQueryParams2, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, _callback);
    }

    /**
     * Validation may throw before anything is sent; otherwise execute returns the response
     * wrapping a Screening.
     */
    public ApiResponse<Screening> getScreeningWithHttpInfo(String step, String state) throws ApiException {
        Call call = getScreeningValidateBeforeCall(step, state, null);
        Type localVarReturnType = new TypeToken<Screening>() {
        }.getType();
        return this.localVarApiClient.execute(call, localVarReturnType);
    }
}
