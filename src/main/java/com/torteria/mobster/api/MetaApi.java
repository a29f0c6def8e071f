package com.torteria.mobster.api;

import com.google.gson.reflect.TypeToken;
import com.torteria.mobster.ApiCallback;
import com.torteria.mobster.ApiClient;
import com.torteria.mobster.ApiException;
import com.torteria.mobster.ApiResponse;
import com.torteria.mobster.Configuration;
import com.torteria.mobster.Pair;
import com.torteria.mobster.model.MetaDictionaryRejection;
import com.torteria.mobster.model.MetaFeatures;
import com.torteria.mobster.model.MetaTemplates;
import com.torteria.mobster.model.TemplateId;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Client for the read-only /meta endpoints. Each endpoint has four entry points: a plain call
 * returning the model, a WithHttpInfo call returning the full ApiResponse, an Async call, and a
 * Call builder that only prepares the request.
 */
public class MetaApi {
    private ApiClient localVarApiClient;

    /**
     * The default client is read once here, so a default set later does not reach this instance
     * unless setApiClient is called.
     */
    public MetaApi() {
        this(Configuration.getDefaultApiClient());
    }

    public MetaApi(ApiClient apiClient) {
        this.localVarApiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return this.localVarApiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.localVarApiClient = apiClient;
    }

    /**
     * The features endpoint takes no parameters, so there is nothing to check before building the
     * call.
     */
    private Call featuresValidateBeforeCall(ApiCallback apiCallback) {
        return featuresCall(apiCallback);
    }

    public MetaFeatures features() throws ApiException {
        return featuresWithHttpInfo().getData();
    }

    /**
     * The Call returned is the same one handed to executeAsync, so the caller can cancel it.
     */
    public Call featuresAsync(ApiCallback<MetaFeatures> apiCallback) {
        Call featuresValidateBeforeCall = featuresValidateBeforeCall(apiCallback);
        Type type = new TypeToken<MetaFeatures>() {}.getType();
        this.localVarApiClient.executeAsync(featuresValidateBeforeCall, type, apiCallback);
        return featuresValidateBeforeCall;
    }

    public Call featuresCall(ApiCallback apiCallback) {
        Object obj = new Object();
        ArrayList<Pair> arrayList = new ArrayList<>();
        List<Pair> arrayList2 = new ArrayList<>();
        Map<String, String> hashMap = new HashMap<>();
        Map<String, Object> hashMap2 = new HashMap<>();
        // Accept is only set when the client picks a value from the offered types; a null choice
        // leaves the header out.
        String selectHeaderAccept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (selectHeaderAccept != null) {
            hashMap.put("Accept", selectHeaderAccept);
        }
        hashMap.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        // Both auth names are passed on every request, and the path takes no parameters.
        return this.localVarApiClient.buildCall("/meta/features", "GET", arrayList, arrayList2, obj, hashMap, hashMap2, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<MetaFeatures> featuresWithHttpInfo() throws ApiException {
        // A null callback marks the synchronous path; the TypeToken keeps the generic target type
        // for deserializing the body.
        return this.localVarApiClient.execute(featuresValidateBeforeCall(null), new TypeToken<MetaFeatures>() {}.getType());
    }

    private Call getRejectionMessagesValidateBeforeCall(ApiCallback apiCallback) {
        return getRejectionMessagesCall(apiCallback);
    }

    public MetaDictionaryRejection getRejectionMessages() throws ApiException {
        return getRejectionMessagesWithHttpInfo().getData();
    }

    public Call getRejectionMessagesAsync(ApiCallback<MetaDictionaryRejection> apiCallback) {
        Call rejectionMessagesValidateBeforeCall = getRejectionMessagesValidateBeforeCall(apiCallback);
        Type type = new TypeToken<MetaDictionaryRejection>() {}.getType();
        this.localVarApiClient.executeAsync(rejectionMessagesValidateBeforeCall, type, apiCallback);
        return rejectionMessagesValidateBeforeCall;
    }

    public Call getRejectionMessagesCall(ApiCallback apiCallback) {
        Object obj = new Object();
        ArrayList<Pair> arrayList = new ArrayList<>();
        List<Pair> arrayList2 = new ArrayList<>();
        Map<String, String> hashMap = new HashMap<>();
        Map<String, Object> hashMap2 = new HashMap<>();
        String selectHeaderAccept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (selectHeaderAccept != null) {
            hashMap.put("Accept", selectHeaderAccept);
        }
        hashMap.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        return this.localVarApiClient.buildCall("/meta/dictionary/rejection", "GET", arrayList, arrayList2, obj, hashMap, hashMap2, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<MetaDictionaryRejection> getRejectionMessagesWithHttpInfo() throws ApiException {
        return this.localVarApiClient.execute(getRejectionMessagesValidateBeforeCall(null), new TypeToken<MetaDictionaryRejection>() {}.getType());
    }

    /**
     * The id is checked here rather than in getTemplateByIdCall, so missing input fails with
     * ApiException before any request is built.
     */
    private Call getTemplateByIdValidateBeforeCall(String str, ApiCallback apiCallback) throws ApiException {
        if (str != null) {
            return getTemplateByIdCall(str, apiCallback);
        }
        throw new ApiException("Missing the required parameter 'id' when calling getTemplateById(Async)");
    }

    public TemplateId getTemplateById(String str) throws ApiException {
        return getTemplateByIdWithHttpInfo(str).getData();
    }

    /**
     * Validation runs before executeAsync, so a null id throws to the caller and the callback is
     * never invoked.
     */
    public Call getTemplateByIdAsync(String str, ApiCallback<TemplateId> apiCallback) throws ApiException {
        Call templateByIdValidateBeforeCall = getTemplateByIdValidateBeforeCall(str, apiCallback);
        Type type = new TypeToken<TemplateId>() {}.getType();
        this.localVarApiClient.executeAsync(templateByIdValidateBeforeCall, type, apiCallback);
        return templateByIdValidateBeforeCall;
    }

    /**
     * The id must not be null: this public builder calls toString on it without a check, and a
     * null throws NullPointerException.
     */
    public Call getTemplateByIdCall(String str, ApiCallback apiCallback) {
        Object obj = new Object();
        // The braces are escaped because replaceAll reads its first argument as a regular
        // expression.
        String replaceAll = "/meta/templates/{id}".replaceAll("\\{id\\}", this.localVarApiClient.escapeString(str.toString()));
        ArrayList<Pair> arrayList = new ArrayList<>();
        ArrayList<Pair> arrayList2 = new ArrayList<>();
        Map<String, String> hashMap = new HashMap<>();
        Map<String, Object> hashMap2 = new HashMap<>();
        String selectHeaderAccept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (selectHeaderAccept != null) {
            hashMap.put("Accept", selectHeaderAccept);
        }
        hashMap.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        return this.localVarApiClient.buildCall(replaceAll, "GET", arrayList, arrayList2, obj, hashMap, hashMap2, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<TemplateId> getTemplateByIdWithHttpInfo(String str) throws ApiException {
        return this.localVarApiClient.execute(getTemplateByIdValidateBeforeCall(str, null), new TypeToken<TemplateId>() {}.getType());
    }

    /**
     * Only type is required; job_xid may be null.
     */
    private Call getTemplatesValidateBeforeCall(String str, String str2, ApiCallback apiCallback) throws ApiException {
        if (str != null) {
            return getTemplatesCall(str, str2, apiCallback);
        }
        throw new ApiException("Missing the required parameter 'type' when calling getTemplates(Async)");
    }

    public MetaTemplates getTemplates(String str, String str2) throws ApiException {
        return getTemplatesWithHttpInfo(str, str2).getData();
    }

    public Call getTemplatesAsync(String str, String str2, ApiCallback<MetaTemplates> apiCallback) throws ApiException {
        Call templatesValidateBeforeCall = getTemplatesValidateBeforeCall(str, str2, apiCallback);
        Type type = new TypeToken<MetaTemplates>() {}.getType();
        this.localVarApiClient.executeAsync(templatesValidateBeforeCall, type, apiCallback);
        return templatesValidateBeforeCall;
    }

    /**
     * Query pairs go into the first list while the second stays empty. A null job_xid adds no
     * pair, so the query then holds only type.
     */
    public Call getTemplatesCall(String str, String str2, ApiCallback apiCallback) {
        Object obj = new Object();
        List<Pair> arrayList = new ArrayList<>();
        ArrayList<Pair> arrayList2 = new ArrayList<>();
        if (str != null) {
            arrayList.addAll(this.localVarApiClient.parameterToPair("type", str));
        }
        if (str2 != null) {
            arrayList.addAll(this.localVarApiClient.parameterToPair("job_xid", str2));
        }
        Map<String, String> hashMap = new HashMap<>();
        Map<String, Object> hashMap2 = new HashMap<>();
        String selectHeaderAccept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (selectHeaderAccept != null) {
            hashMap.put("Accept", selectHeaderAccept);
        }
        hashMap.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        return this.localVarApiClient.buildCall("/meta/templates", "GET", arrayList, arrayList2, obj, hashMap, hashMap2, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<MetaTemplates> getTemplatesWithHttpInfo(String str, String str2) throws ApiException {
        return this.localVarApiClient.execute(getTemplatesValidateBeforeCall(str, str2, null), new TypeToken<MetaTemplates>() {}.getType());
    }
}
