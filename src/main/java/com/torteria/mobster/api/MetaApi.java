/*
 * Builds and runs authenticated GET requests against four meta endpoints (features, the rejection
 * dictionary, one template by id, and a list of templates filtered by type) through one shared
 * ApiClient. Each endpoint follows the same chain. The blocking method returns the decoded body,
 * the WithHttpInfo variant returns the full ApiResponse, and the Async variant schedules the
 * request with a callback. All three pass through a private ValidateBeforeCall check into the
 * public ...Call builder. The builder assembles path, query pairs and headers for
 * ApiClient.buildCall, and execute or executeAsync then decode the result using a Gson TypeToken.
 */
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
 * The only state is the client reference, so setApiClient can switch it at any time. Every request
 * started after a swap uses the new client.
 */
public class MetaApi {
    /**
     * Read anew by every builder and execute step. A client set through setApiClient therefore
     * affects only requests begun afterwards.
     */
    private ApiClient localVarApiClient;

    public MetaApi() {
        // Stores the default client reference once, at construction. Replacing the default in
        // Configuration later does not reach this instance.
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
     * With no parameters there is nothing to check, so this only delegates to featuresCall. This
     * keeps the same validate-then-build path as the endpoints that do take arguments.
     */
    private Call featuresValidateBeforeCall(ApiCallback apiCallback) {
        return featuresCall(apiCallback);
    }

    /**
     * Blocking call that keeps only the decoded MetaFeatures body and drops status and headers.
     * Any ApiException from execute propagates to the caller.
     */
    public MetaFeatures features() throws ApiException {
        return featuresWithHttpInfo().getData();
    }

    /**
     * The callback goes both to buildCall and to executeAsync. The returned okhttp Call lets the
     * caller cancel the request while it is in flight.
     */
    public Call featuresAsync(ApiCallback<MetaFeatures> apiCallback) {
        Call call = featuresValidateBeforeCall(apiCallback);
        // An anonymous TypeToken subclass captures the target type so the response can be decoded
        // into MetaFeatures.
        Type localVarReturnType = new TypeToken<MetaFeatures>() {}.getType();
        this.localVarApiClient.executeAsync(call, localVarReturnType, apiCallback);
        return call;
    }

    public Call featuresCall(ApiCallback apiCallback) {
        // The body handed to buildCall is a plain new Object(). Query, collection-query and form
        // containers stay empty because this endpoint takes no inputs.
        Object localVarPostBody = new Object();
        ArrayList<Pair> localVarQueryParams = new ArrayList<>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<>();
        Map<String, String> localVarHeaderParams = new HashMap<>();
        Map<String, Object> localVarFormParams = new HashMap<>();
        // Only JSON is offered as acceptable. The null check keeps Accept out of the headers
        // whenever selectHeaderAccept yields nothing.
        String localVarAccept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }
        // Content-Type is always put, using whatever selectHeaderContentType returns for an empty
        // candidate list.
        localVarHeaderParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        // Passes the fixed path and method together with the auth setting names APIKeyHeader and
        // Bearer to buildCall.
        return this.localVarApiClient.buildCall("/meta/features", "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<MetaFeatures> featuresWithHttpInfo() throws ApiException {
        // The callback is null because this runs synchronously. execute decodes the body into
        // MetaFeatures via the TypeToken.
        return this.localVarApiClient.execute(featuresValidateBeforeCall(null), new TypeToken<MetaFeatures>() {}.getType());
    }

    private Call getRejectionMessagesValidateBeforeCall(ApiCallback apiCallback) {
        return getRejectionMessagesCall(apiCallback);
    }

    public MetaDictionaryRejection getRejectionMessages() throws ApiException {
        return getRejectionMessagesWithHttpInfo().getData();
    }

    public Call getRejectionMessagesAsync(ApiCallback<MetaDictionaryRejection> apiCallback) {
        Call call = getRejectionMessagesValidateBeforeCall(apiCallback);
        Type localVarReturnType = new TypeToken<MetaDictionaryRejection>() {}.getType();
        this.localVarApiClient.executeAsync(call, localVarReturnType, apiCallback);
        return call;
    }

    /**
     * Built exactly like featuresCall; only the path /meta/dictionary/rejection differs.
     */
    public Call getRejectionMessagesCall(ApiCallback apiCallback) {
        Object localVarPostBody = new Object();
        ArrayList<Pair> localVarQueryParams = new ArrayList<>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<>();
        Map<String, String> localVarHeaderParams = new HashMap<>();
        Map<String, Object> localVarFormParams = new HashMap<>();
        String localVarAccept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }
        localVarHeaderParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        return this.localVarApiClient.buildCall("/meta/dictionary/rejection", "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<MetaDictionaryRejection> getRejectionMessagesWithHttpInfo() throws ApiException {
        return this.localVarApiClient.execute(getRejectionMessagesValidateBeforeCall(null), new TypeToken<MetaDictionaryRejection>() {}.getType());
    }

    /**
     * Rejects a null id with ApiException before any request is built. On the public paths, this
     * guard keeps getTemplateByIdCall from calling id.toString() on null.
     */
    private Call getTemplateByIdValidateBeforeCall(String id, ApiCallback apiCallback) throws ApiException {
        if (id != null) {
            return getTemplateByIdCall(id, apiCallback);
        }
        throw new ApiException("Missing the required parameter 'id' when calling getTemplateById(Async)");
    }

    public TemplateId getTemplateById(String id) throws ApiException {
        return getTemplateByIdWithHttpInfo(id).getData();
    }

    /**
     * Unlike the parameterless async methods, this declares ApiException. A null id fails
     * synchronously here, before executeAsync runs, so the callback is never invoked for that
     * case.
     */
    public Call getTemplateByIdAsync(String id, ApiCallback<TemplateId> apiCallback) throws ApiException {
        Call call = getTemplateByIdValidateBeforeCall(id, apiCallback);
        Type localVarReturnType = new TypeToken<TemplateId>() {}.getType();
        this.localVarApiClient.executeAsync(call, localVarReturnType, apiCallback);
        return call;
    }

    public Call getTemplateByIdCall(String id, ApiCallback apiCallback) {
        Object localVarPostBody = new Object();
        // replaceAll takes a regex, so the braces of {id} are escaped in the pattern. The id is
        // passed through escapeString before substitution; for example, id abc gives
        // /meta/templates/abc when escapeString leaves it unchanged. Called directly with a null
        // id, this line throws NullPointerException.
        String localVarPath = "/meta/templates/{id}".replaceAll("\\{id\\}", this.localVarApiClient.escapeString(id.toString()));
        ArrayList<Pair> localVarQueryParams = new ArrayList<>();
        ArrayList<Pair> localVarCollectionQueryParams = new ArrayList<>();
        Map<String, String> localVarHeaderParams = new HashMap<>();
        Map<String, Object> localVarFormParams = new HashMap<>();
        String localVarAccept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }
        localVarHeaderParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        return this.localVarApiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<TemplateId> getTemplateByIdWithHttpInfo(String id) throws ApiException {
        return this.localVarApiClient.execute(getTemplateByIdValidateBeforeCall(id, null), new TypeToken<TemplateId>() {}.getType());
    }

    /**
     * Only type is mandatory. jobXid may be null and is then left out of the query.
     */
    private Call getTemplatesValidateBeforeCall(String type, String jobXid, ApiCallback apiCallback) throws ApiException {
        if (type != null) {
            return getTemplatesCall(type, jobXid, apiCallback);
        }
        throw new ApiException("Missing the required parameter 'type' when calling getTemplates(Async)");
    }

    public MetaTemplates getTemplates(String type, String jobXid) throws ApiException {
        return getTemplatesWithHttpInfo(type, jobXid).getData();
    }

    public Call getTemplatesAsync(String type, String jobXid, ApiCallback<MetaTemplates> apiCallback) throws ApiException {
        Call call = getTemplatesValidateBeforeCall(type, jobXid, apiCallback);
        Type localVarReturnType = new TypeToken<MetaTemplates>() {}.getType();
        this.localVarApiClient.executeAsync(call, localVarReturnType, apiCallback);
        return call;
    }

    public Call getTemplatesCall(String type, String jobXid, ApiCallback apiCallback) {
        Object localVarPostBody = new Object();
        List<Pair> localVarQueryParams = new ArrayList<>();
        ArrayList<Pair> localVarCollectionQueryParams = new ArrayList<>();
        // Each non-null argument becomes query pairs via parameterToPair. Because this builder is
        // public, a direct call with a null type drops the parameter instead of throwing. Example:
        // type t with jobXid null yields only the type pair; with both set, type comes first, then
        // job_xid.
        if (type != null) {
            localVarQueryParams.addAll(this.localVarApiClient.parameterToPair("type", type));
        }
        if (jobXid != null) {
            // The Java argument jobXid is sent under the query key job_xid.
            localVarQueryParams.addAll(this.localVarApiClient.parameterToPair("job_xid", jobXid));
        }
        Map<String, String> localVarHeaderParams = new HashMap<>();
        Map<String, Object> localVarFormParams = new HashMap<>();
        String localVarAccept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }
        localVarHeaderParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        return this.localVarApiClient.buildCall("/meta/templates", "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    public ApiResponse<MetaTemplates> getTemplatesWithHttpInfo(String type, String jobXid) throws ApiException {
        // Validation runs before execute, so a null type throws ApiException without any request
        // being sent.
        return this.localVarApiClient.execute(getTemplatesValidateBeforeCall(type, jobXid, null), new TypeToken<MetaTemplates>() {}.getType());
    }
}
