/*
 * Wraps four read-only GET endpoints around one shared ApiClient: the employee list, the brand
 * list, one employee's details and one employee's picture. Each endpoint follows the same chain.
 * The blocking method unwraps the data from its WithHttpInfo variant, which gets a Call from the
 * private ValidateBeforeCall step, builds a Gson TypeToken for the expected body and runs
 * ApiClient.execute. The Async variant takes the same path but passes a callback to executeAsync.
 * The Call methods only assemble path, query, headers and auth names for ApiClient.buildCall, so
 * nothing is sent until execute or executeAsync runs.
 */
package com.torteria.mobster.api;

import com.google.gson.reflect.TypeToken;
import com.torteria.mobster.ApiCallback;
import com.torteria.mobster.ApiClient;
import com.torteria.mobster.ApiException;
import com.torteria.mobster.ApiResponse;
import com.torteria.mobster.Configuration;
import com.torteria.mobster.Pair;
import com.torteria.mobster.model.Brand;
import com.torteria.mobster.model.EmployeeDetails;
import com.torteria.mobster.model.EmployeesAll;
import com.torteria.mobster.model.Picture;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class CompanyApi {
    /**
     * Every method reads this field when it runs, so setApiClient changes the client for all later
     * requests made through this instance.
     */
    private ApiClient localVarApiClient;

    public CompanyApi() {
        // Takes whatever client Configuration.getDefaultApiClient returns at construction time; a
        // later change to that default does not reach this instance unless setApiClient is called.
        this(Configuration.getDefaultApiClient());
    }

    public CompanyApi(ApiClient apiClient) {
        this.localVarApiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return this.localVarApiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.localVarApiClient = apiClient;
    }

    /**
     * No employee-list parameter is required, so unlike the id-based endpoints this step checks
     * nothing and just builds the Call.
     */
    private Call allEmployeesValidateBeforeCall(String offset, Long limit, Long fromDate, String companyId, ApiCallback callback) {
        return allEmployeesCall(offset, limit, fromDate, companyId, callback);
    }

    /**
     * Blocking call that keeps only the deserialized body and drops the rest of the ApiResponse
     * that allEmployeesWithHttpInfo returns.
     */
    public EmployeesAll allEmployees(String offset, Long limit, Long fromDate, String companyId) throws ApiException {
        return allEmployeesWithHttpInfo(offset, limit, fromDate, companyId).getData();
    }

    /**
     * Builds the Call with the callback attached, starts it through executeAsync and returns that
     * same Call, so the caller can keep it, for example to cancel it.
     */
    public Call allEmployeesAsync(String offset, Long limit, Long fromDate, String companyId, ApiCallback<EmployeesAll> callback) {
        Call call = allEmployeesValidateBeforeCall(offset, limit, fromDate, companyId, callback);
        // The anonymous TypeToken subclass keeps the generic type available at runtime, and the
        // client is given that Type to decide what to deserialize into.
        Type localVarReturnType = new TypeToken<EmployeesAll>() {
        }.getType();
        this.localVarApiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    /**
     * Assembles a GET on /employees without sending it. Each of the four filters becomes a query
     * pair only when it is non-null, added in the order offset, limit, fromDate, companyId. For
     * example, offset "abc" and limit 20 with the other two null give two pairs, and all four null
     * give no query pairs at all.
     */
    public Call allEmployeesCall(String offset, Long limit, Long fromDate, String companyId, ApiCallback _callback) {
        Object localVarPostBody = new Object();
        List<Pair> localVarQueryParams = new ArrayList();
        List<Pair> localVarQueryParams2 = new ArrayList();
        if (offset != null) {
            localVarQueryParams.addAll(this.localVarApiClient.parameterToPair("offset", offset));
        }
        if (limit != null) {
            localVarQueryParams.addAll(this.localVarApiClient.parameterToPair("limit", limit));
        }
        if (fromDate != null) {
            localVarQueryParams.addAll(this.localVarApiClient.parameterToPair("fromDate", fromDate));
        }
        if (companyId != null) {
            localVarQueryParams.addAll(this.localVarApiClient.parameterToPair("companyId", companyId));
        }
        Map<String, String> localVarHeaderParams = new HashMap();
        Map<String, Object> localVarFormParams = new HashMap();
        // Accept is added only when selectHeaderAccept returns a value, so a null result leaves
        // the header out instead of storing a null.
        String localVarAccept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }
        // No content types are listed for this GET, so Content-Type gets whatever
        // selectHeaderContentType yields for an empty array, and it is stored without the null
        // check used for Accept.
        String localVarContentType = this.localVarApiClient.selectHeaderContentType(new String[0]);
        localVarHeaderParams.put("Content-Type", localVarContentType);
        // Both scheme names are handed to buildCall; every endpoint in this class passes the same
        // pair.
        String[] localVarAuthNames = new String[]{"APIKeyHeader", "Bearer"};
        return this.localVarApiClient.buildCall("/employees", "GET", localVarQueryParams, localVarQueryParams2, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, _callback);
    }

    /**
     * Passes a null callback because this path runs synchronously through execute; any
     * ApiException thrown there propagates to the caller.
     */
    public ApiResponse<EmployeesAll> allEmployeesWithHttpInfo(String offset, Long limit, Long fromDate, String companyId) throws ApiException {
        Call call = allEmployeesValidateBeforeCall(offset, limit, fromDate, companyId, null);
        Type localVarReturnType = new TypeToken<EmployeesAll>() {
        }.getType();
        return this.localVarApiClient.execute(call, localVarReturnType);
    }

    private Call companyBrandsValidateBeforeCall(ApiCallback callback) {
        return companyBrandsCall(callback);
    }

    /**
     * The raw List cast drops the generic type at compile time; the elements are Brand objects
     * only because companyBrandsWithHttpInfo asks for List<Brand> through its TypeToken.
     */
    public List<Brand> companyBrands() throws ApiException {
        return (List) companyBrandsWithHttpInfo().getData();
    }

    public Call companyBrandsAsync(ApiCallback<List<Brand>> callback) {
        Call call = companyBrandsValidateBeforeCall(callback);
        // A TypeToken matters most here, since a plain List.class would lose the Brand element
        // type to erasure.
        Type localVarReturnType = new TypeToken<List<Brand>>() {
        }.getType();
        this.localVarApiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    /**
     * Same request shape as the employee list but with no parameters: a GET on /brands with empty
     * query lists and form map.
     */
    public Call companyBrandsCall(ApiCallback _callback) {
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
        return this.localVarApiClient.buildCall("/brands", "GET", localVarQueryParams, localVarQueryParams2, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, _callback);
    }

    public ApiResponse<List<Brand>> companyBrandsWithHttpInfo() throws ApiException {
        Call call = companyBrandsValidateBeforeCall(null);
        Type localVarReturnType = new TypeToken<List<Brand>>() {
        }.getType();
        return this.localVarApiClient.execute(call, localVarReturnType);
    }

    /**
     * Rejects a null id with ApiException before any request is built. This matters because
     * employeeDetailsCall would otherwise reach id.toString() and throw NullPointerException.
     */
    private Call employeeDetailsValidateBeforeCall(String id, ApiCallback callback) throws ApiException {
        if (id == null) {
            throw new ApiException("Missing the required parameter 'id' when calling employeeDetails(Async)");
        }
        return employeeDetailsCall(id, callback);
    }

    public EmployeeDetails employeeDetails(String id) throws ApiException {
        return employeeDetailsWithHttpInfo(id).getData();
    }

    /**
     * Unlike allEmployeesAsync, this declares ApiException because validation runs synchronously
     * first; with a null id it throws before executeAsync is reached, and no Call is returned.
     */
    public Call employeeDetailsAsync(String id, ApiCallback<EmployeeDetails> callback) throws ApiException {
        Call call = employeeDetailsValidateBeforeCall(id, callback);
        Type localVarReturnType = new TypeToken<EmployeeDetails>() {
        }.getType();
        this.localVarApiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    public Call employeeDetailsCall(String id, ApiCallback _callback) {
        Object localVarPostBody = new Object();
        // The escaped id replaces the {id} placeholder, whose braces are escaped because a bare
        // brace would be read as a regex quantifier. For example, id "42" with an unchanged
        // escaped form yields /employees/42.
        String localVarPath = "/employees/{id}".replaceAll("\\{id\\}", this.localVarApiClient.escapeString(id.toString()));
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
        return this.localVarApiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarQueryParams2, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, _callback);
    }

    /**
     * The null check in the validation step runs before execute, so a missing id never produces a
     * request.
     */
    public ApiResponse<EmployeeDetails> employeeDetailsWithHttpInfo(String id) throws ApiException {
        Call call = employeeDetailsValidateBeforeCall(id, null);
        Type localVarReturnType = new TypeToken<EmployeeDetails>() {
        }.getType();
        return this.localVarApiClient.execute(call, localVarReturnType);
    }

    /**
     * Same null guard as employeeDetails, with a message that names employeePicture.
     */
    private Call employeePictureValidateBeforeCall(String id, ApiCallback callback) throws ApiException {
        if (id == null) {
            throw new ApiException("Missing the required parameter 'id' when calling employeePicture(Async)");
        }
        return employeePictureCall(id, callback);
    }

    public Picture employeePicture(String id) throws ApiException {
        return employeePictureWithHttpInfo(id).getData();
    }

    public Call employeePictureAsync(String id, ApiCallback<Picture> callback) throws ApiException {
        Call call = employeePictureValidateBeforeCall(id, callback);
        Type localVarReturnType = new TypeToken<Picture>() {
        }.getType();
        this.localVarApiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    public Call employeePictureCall(String id, ApiCallback _callback) {
        Object localVarPostBody = new Object();
        // Builds the path the same way, so id "42" with an unchanged escaped form gives
        // /employees/42/picture; the response is still asked for as JSON and read into Picture.
        String localVarPath = "/employees/{id}/picture".replaceAll("\\{id\\}", this.localVarApiClient.escapeString(id.toString()));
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
        return this.localVarApiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarQueryParams2, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, _callback);
    }

    public ApiResponse<Picture> employeePictureWithHttpInfo(String id) throws ApiException {
        Call call = employeePictureValidateBeforeCall(id, null);
        Type localVarReturnType = new TypeToken<Picture>() {
        }.getType();
        return this.localVarApiClient.execute(call, localVarReturnType);
    }
}
