/*
 * Wraps the authentication endpoints of a remote HTTP API: token exchange, listing available grant
 * types, requesting a magic code, SSO login lookup, server info, ping and logout. Each endpoint
 * follows one chain. The plain method returns only the decoded body, and its WithHttpInfo twin
 * runs the request synchronously through the ApiClient and returns the whole ApiResponse. The
 * Async variant hands the same Call to executeAsync with a callback. All three pass through a
 * private ValidateBeforeCall that rejects missing required arguments before the public Call
 * builder assembles form fields, headers, path and method. The only state is the ApiClient
 * reference, which each builder reads when it runs.
 */
package com.torteria.mobster.api;

import com.google.gson.reflect.TypeToken;
import com.torteria.mobster.ApiCallback;
import com.torteria.mobster.ApiClient;
import com.torteria.mobster.ApiException;
import com.torteria.mobster.ApiResponse;
import com.torteria.mobster.Configuration;
import com.torteria.mobster.Pair;
import com.torteria.mobster.model.Info;
import com.torteria.mobster.model.OAuthGrant;
import com.torteria.mobster.model.OAuthTokens;
import com.torteria.mobster.model.PingResponse;
import com.torteria.mobster.model.SSOInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class AuthApi {
    /**
     * Read afresh by every Call builder rather than captured per request, so replacing it affects
     * requests built afterwards.
     */
    private ApiClient localVarApiClient;

    /**
     * Takes whatever client Configuration holds when this constructor runs; later changes to that
     * default do not reach this instance through this field.
     */
    public AuthApi() {
        this(Configuration.getDefaultApiClient());
    }

    public AuthApi(ApiClient apiClient) {
        this.localVarApiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return this.localVarApiClient;
    }

    /**
     * Nothing is rebuilt here; the next Call builder simply reads the new client.
     */
    public void setApiClient(ApiClient apiClient) {
        this.localVarApiClient = apiClient;
    }

    /**
     * Exchanges credentials for tokens. grantType, clientId and clientSecret are required and a
     * null among them throws ApiException, while username, password, refreshToken, webSsoToken and
     * magicCode are optional and sent only when non-null, so which of them the server needs
     * depends on the grant type chosen.
     */
    public OAuthTokens getAccessToken(String grantType, String clientId, String clientSecret, String username, String password, String refreshToken, String webSsoToken, String magicCode) throws ApiException {
        return getAccessTokenWithHttpInfo(grantType, clientId, clientSecret, username, password, refreshToken, webSsoToken, magicCode).getData();
    }

    /**
     * Validation runs before execute, so a missing required argument throws without any request
     * being built; the TypeToken tells the client to decode the JSON body into OAuthTokens.
     */
    public ApiResponse<OAuthTokens> getAccessTokenWithHttpInfo(String grantType, String clientId, String clientSecret, String username, String password, String refreshToken, String webSsoToken, String magicCode) throws ApiException {
        return this.localVarApiClient.execute(getAccessTokenValidateBeforeCall(grantType, clientId, clientSecret, username, password, refreshToken, webSsoToken, magicCode, null), new TypeToken<OAuthTokens>() {
        }.getType());
    }

    /**
     * Validation and Call construction happen on the caller's thread and can throw ApiException
     * there; only execution goes through the callback. The Call returned is the same object given
     * to executeAsync, so the caller can hold on to it.
     */
    public Call getAccessTokenAsync(String grantType, String clientId, String clientSecret, String username, String password, String refreshToken, String webSsoToken, String magicCode, final ApiCallback<OAuthTokens> apiCallback) throws ApiException {
        Call accessTokenValidateBeforeCall = getAccessTokenValidateBeforeCall(grantType, clientId, clientSecret, username, password, refreshToken, webSsoToken, magicCode, apiCallback);
        this.localVarApiClient.executeAsync(accessTokenValidateBeforeCall, new TypeToken<OAuthTokens>() {
        }.getType(), apiCallback);
        return accessTokenValidateBeforeCall;
    }

    /**
     * Builds the request without validating, so calling it directly can produce a form lacking
     * required fields. Example: grantType "password" with clientId, clientSecret, username and
     * password set and the other three null gives five form fields: grant_type, username,
     * password, client_id, client_secret.
     */
    public Call getAccessTokenCall(String grantType, String clientId, String clientSecret, String username, String password, String refreshToken, String webSsoToken, String magicCode, ApiCallback apiCallback) {
        // The payload travels in formParams; postBody is a bare Object with no fields.
        Object postBody = new Object();
        ArrayList<Pair> queryParams = new ArrayList<>();
        ArrayList<Pair> collectionQueryParams = new ArrayList<>();
        Map<String, String> headerParams = new HashMap<>();
        Map<String, Object> formParams = new HashMap<>();
        if (grantType != null) {
            formParams.put("grant_type", grantType);
        }
        if (username != null) {
            formParams.put("username", username);
        }
        if (password != null) {
            formParams.put("password", password);
        }
        if (clientId != null) {
            formParams.put("client_id", clientId);
        }
        if (clientSecret != null) {
            formParams.put("client_secret", clientSecret);
        }
        if (refreshToken != null) {
            formParams.put("refresh_token", refreshToken);
        }
        if (webSsoToken != null) {
            formParams.put("web_sso_token", webSsoToken);
        }
        if (magicCode != null) {
            formParams.put("magic_code", magicCode);
        }
        // Accept is added only when selectHeaderAccept returns non-null for the offered JSON type.
        String selectHeaderAccept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (selectHeaderAccept != null) {
            headerParams.put("Accept", selectHeaderAccept);
        }
        // Declares a URL-encoded form body, matching the fields placed in formParams above.
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[]{"application/x-www-form-urlencoded"}));
        // POST to /oauth/token; both APIKeyHeader and Bearer are named as authentication schemes
        // for buildCall.
        return this.localVarApiClient.buildCall("/oauth/token", "POST", queryParams, collectionQueryParams, postBody, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    /**
     * Checks grantType, then clientId, then clientSecret, so when several are missing only the
     * first one is reported.
     */
    private Call getAccessTokenValidateBeforeCall(String grantType, String clientId, String clientSecret, String username, String password, String refreshToken, String webSsoToken, String magicCode, ApiCallback apiCallback) throws ApiException {
        if (grantType == null) {
            throw new ApiException("Missing the required parameter 'grantType' when calling getAccessToken(Async)");
        }
        if (clientId == null) {
            throw new ApiException("Missing the required parameter 'clientId' when calling getAccessToken(Async)");
        }
        if (clientSecret == null) {
            throw new ApiException("Missing the required parameter 'clientSecret' when calling getAccessToken(Async)");
        }
        return getAccessTokenCall(grantType, clientId, clientSecret, username, password, refreshToken, webSsoToken, magicCode, apiCallback);
    }

    /**
     * Asks which OAuthGrant types apply to a login under a given client; both arguments are
     * required, and the result is a list decoded from the JSON body.
     */
    public List<OAuthGrant> getAvailableAuthenticationMethods(String clientId, String login) throws ApiException {
        return getAvailableAuthenticationMethodsWithHttpInfo(clientId, login).getData();
    }

    /**
     * The anonymous TypeToken subclass keeps the List element type, which a plain class literal
     * would lose to erasure.
     */
    public ApiResponse<List<OAuthGrant>> getAvailableAuthenticationMethodsWithHttpInfo(String clientId, String login) throws ApiException {
        return this.localVarApiClient.execute(getAvailableAuthenticationMethodsValidateBeforeCall(clientId, login, null), new TypeToken<List<OAuthGrant>>() {
        }.getType());
    }

    /**
     * Throws ApiException synchronously for a null clientId or login before anything is queued.
     */
    public Call getAvailableAuthenticationMethodsAsync(String clientId, String login, final ApiCallback<List<OAuthGrant>> apiCallback) throws ApiException {
        Call availableAuthenticationMethodsValidateBeforeCall = getAvailableAuthenticationMethodsValidateBeforeCall(clientId, login, apiCallback);
        this.localVarApiClient.executeAsync(availableAuthenticationMethodsValidateBeforeCall, new TypeToken<List<OAuthGrant>>() {
        }.getType(), apiCallback);
        return availableAuthenticationMethodsValidateBeforeCall;
    }

    /**
     * Both values go as form fields in a POST to /oauth/grant-types, so the login is carried in
     * the body rather than the URL.
     */
    public Call getAvailableAuthenticationMethodsCall(String clientId, String login, ApiCallback apiCallback) {
        Object postBody = new Object();
        ArrayList<Pair> queryParams = new ArrayList<>();
        ArrayList<Pair> collectionQueryParams = new ArrayList<>();
        Map<String, String> headerParams = new HashMap<>();
        Map<String, Object> formParams = new HashMap<>();
        if (clientId != null) {
            formParams.put("client_id", clientId);
        }
        if (login != null) {
            formParams.put("login", login);
        }
        String selectHeaderAccept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (selectHeaderAccept != null) {
            headerParams.put("Accept", selectHeaderAccept);
        }
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[]{"application/x-www-form-urlencoded"}));
        return this.localVarApiClient.buildCall("/oauth/grant-types", "POST", queryParams, collectionQueryParams, postBody, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    /**
     * clientId is checked before login, so with both null the message names clientId.
     */
    private Call getAvailableAuthenticationMethodsValidateBeforeCall(String clientId, String login, ApiCallback apiCallback) throws ApiException {
        if (clientId == null) {
            throw new ApiException("Missing the required parameter 'clientId' when calling getAvailableAuthenticationMethods(Async)");
        }
        if (login == null) {
            throw new ApiException("Missing the required parameter 'login' when calling getAvailableAuthenticationMethods(Async)");
        }
        return getAvailableAuthenticationMethodsCall(clientId, login, apiCallback);
    }

    /**
     * Fetches Info with GET /info; with no arguments there is nothing to validate, so only execute
     * itself can throw.
     */
    public Info getInfo() throws ApiException {
        return getInfoWithHttpInfo().getData();
    }

    public ApiResponse<Info> getInfoWithHttpInfo() throws ApiException {
        return this.localVarApiClient.execute(getInfoValidateBeforeCall(null), new TypeToken<Info>() {
        }.getType());
    }

    /**
     * Declares no ApiException because getInfoValidateBeforeCall has no checks that can fail.
     */
    public Call getInfoAsync(final ApiCallback<Info> apiCallback) {
        Call infoValidateBeforeCall = getInfoValidateBeforeCall(apiCallback);
        this.localVarApiClient.executeAsync(infoValidateBeforeCall, new TypeToken<Info>() {
        }.getType(), apiCallback);
        return infoValidateBeforeCall;
    }

    public Call getInfoCall(ApiCallback apiCallback) {
        Object postBody = new Object();
        ArrayList<Pair> queryParams = new ArrayList<>();
        ArrayList<Pair> collectionQueryParams = new ArrayList<>();
        Map<String, String> headerParams = new HashMap<>();
        HashMap<String, Object> formParams = new HashMap<>();
        String selectHeaderAccept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (selectHeaderAccept != null) {
            headerParams.put("Accept", selectHeaderAccept);
        }
        // An empty content-type list is offered because this GET sends no form fields or body.
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        return this.localVarApiClient.buildCall("/info", "GET", queryParams, collectionQueryParams, postBody, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    private Call getInfoValidateBeforeCall(ApiCallback apiCallback) {
        return getInfoCall(apiCallback);
    }

    /**
     * Discards the ApiResponse, yet any ApiException from execute still propagates to the caller.
     */
    public void logout() throws ApiException {
        logoutWithHttpInfo();
    }

    public ApiResponse<Void> logoutWithHttpInfo() throws ApiException {
        // Uses the execute overload without a type because the response is Void and there is no
        // body to decode.
        return this.localVarApiClient.execute(logoutValidateBeforeCall(null));
    }

    public Call logoutAsync(final ApiCallback<Void> apiCallback) {
        Call logoutValidateBeforeCall = logoutValidateBeforeCall(apiCallback);
        // No TypeToken is passed, matching the Void callback type.
        this.localVarApiClient.executeAsync(logoutValidateBeforeCall, apiCallback);
        return logoutValidateBeforeCall;
    }

    public Call logoutCall(ApiCallback apiCallback) {
        Object postBody = new Object();
        ArrayList<Pair> queryParams = new ArrayList<>();
        ArrayList<Pair> collectionQueryParams = new ArrayList<>();
        Map<String, String> headerParams = new HashMap<>();
        HashMap<String, Object> formParams = new HashMap<>();
        // Offers no accept types, unlike the other endpoints here, because no response body is
        // expected; Accept is still added if selectHeaderAccept returns non-null.
        String selectHeaderAccept = this.localVarApiClient.selectHeaderAccept(new String[0]);
        if (selectHeaderAccept != null) {
            headerParams.put("Accept", selectHeaderAccept);
        }
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        // POST to /logout with an empty form, carrying the same two authentication scheme names as
        // every other request.
        return this.localVarApiClient.buildCall("/logout", "POST", queryParams, collectionQueryParams, postBody, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    private Call logoutValidateBeforeCall(ApiCallback apiCallback) {
        return logoutCall(apiCallback);
    }

    /**
     * Same argument-free shape as getInfo, but GET /ping decoded into PingResponse.
     */
    public PingResponse ping() throws ApiException {
        return pingWithHttpInfo().getData();
    }

    public ApiResponse<PingResponse> pingWithHttpInfo() throws ApiException {
        return this.localVarApiClient.execute(pingValidateBeforeCall(null), new TypeToken<PingResponse>() {
        }.getType());
    }

    /**
     * Declares no ApiException since pingValidateBeforeCall only forwards to the builder.
     */
    public Call pingAsync(final ApiCallback<PingResponse> apiCallback) {
        Call pingValidateBeforeCall = pingValidateBeforeCall(apiCallback);
        this.localVarApiClient.executeAsync(pingValidateBeforeCall, new TypeToken<PingResponse>() {
        }.getType(), apiCallback);
        return pingValidateBeforeCall;
    }

    public Call pingCall(ApiCallback apiCallback) {
        Object postBody = new Object();
        ArrayList<Pair> queryParams = new ArrayList<>();
        ArrayList<Pair> collectionQueryParams = new ArrayList<>();
        Map<String, String> headerParams = new HashMap<>();
        HashMap<String, Object> formParams = new HashMap<>();
        String selectHeaderAccept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (selectHeaderAccept != null) {
            headerParams.put("Accept", selectHeaderAccept);
        }
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[0]));
        return this.localVarApiClient.buildCall("/ping", "GET", queryParams, collectionQueryParams, postBody, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    private Call pingValidateBeforeCall(ApiCallback apiCallback) {
        return pingCall(apiCallback);
    }

    /**
     * Posts clientId and login to /oauth/magic-code-requests and returns nothing; failure shows up
     * only as ApiException.
     */
    public void requestMagicCode(String clientId, String login) throws ApiException {
        requestMagicCodeWithHttpInfo(clientId, login);
    }

    public ApiResponse<Void> requestMagicCodeWithHttpInfo(String clientId, String login) throws ApiException {
        // No TypeToken because the response is Void.
        return this.localVarApiClient.execute(requestMagicCodeValidateBeforeCall(clientId, login, null));
    }

    /**
     * A null clientId or login throws here, before executeAsync, so the callback is never invoked
     * in that case.
     */
    public Call requestMagicCodeAsync(String clientId, String login, final ApiCallback<Void> apiCallback) throws ApiException {
        Call requestMagicCodeValidateBeforeCall = requestMagicCodeValidateBeforeCall(clientId, login, apiCallback);
        this.localVarApiClient.executeAsync(requestMagicCodeValidateBeforeCall, apiCallback);
        return requestMagicCodeValidateBeforeCall;
    }

    public Call requestMagicCodeCall(String clientId, String login, ApiCallback apiCallback) {
        Object postBody = new Object();
        ArrayList<Pair> queryParams = new ArrayList<>();
        ArrayList<Pair> collectionQueryParams = new ArrayList<>();
        Map<String, String> headerParams = new HashMap<>();
        Map<String, Object> formParams = new HashMap<>();
        if (clientId != null) {
            formParams.put("client_id", clientId);
        }
        if (login != null) {
            formParams.put("login", login);
        }
        String selectHeaderAccept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (selectHeaderAccept != null) {
            headerParams.put("Accept", selectHeaderAccept);
        }
        // Both fields travel as a URL-encoded form body.
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[]{"application/x-www-form-urlencoded"}));
        return this.localVarApiClient.buildCall("/oauth/magic-code-requests", "POST", queryParams, collectionQueryParams, postBody, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    /**
     * Same order of checks as getAvailableAuthenticationMethods: clientId first, then login.
     */
    private Call requestMagicCodeValidateBeforeCall(String clientId, String login, ApiCallback apiCallback) throws ApiException {
        if (clientId == null) {
            throw new ApiException("Missing the required parameter 'clientId' when calling requestMagicCode(Async)");
        }
        if (login == null) {
            throw new ApiException("Missing the required parameter 'login' when calling requestMagicCode(Async)");
        }
        return requestMagicCodeCall(clientId, login, apiCallback);
    }

    /**
     * Looks up SSO details for a login by posting it as a form field to /sso/logins and decoding
     * the reply into SSOInfo.
     */
    public SSOInfo ssoLoginInfo(String login) throws ApiException {
        return ssoLoginInfoWithHttpInfo(login).getData();
    }

    public ApiResponse<SSOInfo> ssoLoginInfoWithHttpInfo(String login) throws ApiException {
        return this.localVarApiClient.execute(ssoLoginInfoValidateBeforeCall(login, null), new TypeToken<SSOInfo>() {
        }.getType());
    }

    public Call ssoLoginInfoAsync(String login, final ApiCallback<SSOInfo> apiCallback) throws ApiException {
        Call ssoLoginInfoValidateBeforeCall = ssoLoginInfoValidateBeforeCall(login, apiCallback);
        this.localVarApiClient.executeAsync(ssoLoginInfoValidateBeforeCall, new TypeToken<SSOInfo>() {
        }.getType(), apiCallback);
        return ssoLoginInfoValidateBeforeCall;
    }

    /**
     * The null guard only matters when this builder is called directly; through the public methods
     * login has already been checked.
     */
    public Call ssoLoginInfoCall(String login, ApiCallback apiCallback) {
        Object postBody = new Object();
        ArrayList<Pair> queryParams = new ArrayList<>();
        ArrayList<Pair> collectionQueryParams = new ArrayList<>();
        Map<String, String> headerParams = new HashMap<>();
        Map<String, Object> formParams = new HashMap<>();
        if (login != null) {
            formParams.put("login", login);
        }
        String selectHeaderAccept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (selectHeaderAccept != null) {
            headerParams.put("Accept", selectHeaderAccept);
        }
        headerParams.put("Content-Type", this.localVarApiClient.selectHeaderContentType(new String[]{"application/x-www-form-urlencoded"}));
        return this.localVarApiClient.buildCall("/sso/logins", "POST", queryParams, collectionQueryParams, postBody, headerParams, formParams, new String[]{"APIKeyHeader", "Bearer"}, apiCallback);
    }

    /**
     * login is the only argument and it is required; a null throws before any request is built.
     */
    private Call ssoLoginInfoValidateBeforeCall(String login, ApiCallback apiCallback) throws ApiException {
        if (login == null) {
            throw new ApiException("Missing the required parameter 'login' when calling ssoLoginInfo(Async)");
        }
        return ssoLoginInfoCall(login, apiCallback);
    }
}
