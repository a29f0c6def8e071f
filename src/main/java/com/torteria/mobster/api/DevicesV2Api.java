/*
 * Sends a Device as the body of a POST to /api/2/devices and reads a DeviceCreated back, either
 * blocking through execute or through executeAsync with a callback. Both paths build the request
 * through addDeviceValidateBeforeCall, which rejects a null device before any Call exists.
 */
package com.torteria.mobster.api;

import com.google.gson.reflect.TypeToken;
import com.torteria.mobster.ApiCallback;
import com.torteria.mobster.ApiClient;
import com.torteria.mobster.ApiException;
import com.torteria.mobster.ApiResponse;
import com.torteria.mobster.Configuration;
import com.torteria.mobster.Pair;
import com.torteria.mobster.model.Device;
import com.torteria.mobster.model.DeviceCreated;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class DevicesV2Api {
    private ApiClient localVarApiClient;

    public DevicesV2Api() {
        this(Configuration.getDefaultApiClient());
    }

    public DevicesV2Api(ApiClient apiClient) {
        this.localVarApiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return this.localVarApiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.localVarApiClient = apiClient;
    }

    /**
     * A null device throws ApiException here, so this class's entry points reach addDeviceCall
     * only when there is a body to send.
     */
    private Call addDeviceValidateBeforeCall(Device device, ApiCallback callback) throws ApiException {
        if (device != null) {
            return addDeviceCall(device, callback);
        }
        throw new ApiException("Missing the required parameter 'device' when calling addDevice(Async)");
    }

    public DeviceCreated addDevice(Device device) throws ApiException {
        return addDeviceWithHttpInfo(device).getData();
    }

    /**
     * A null device throws before the Call is created; otherwise the returned Call is the same one
     * already passed to executeAsync.
     */
    public Call addDeviceAsync(Device device, ApiCallback<DeviceCreated> callback) throws ApiException {
        Call call = addDeviceValidateBeforeCall(device, callback);
        Type localVarReturnType = new TypeToken<DeviceCreated>() {
        }.getType();
        this.localVarApiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }

    /**
     * The device object itself is given to buildCall as the body, so turning it into request
     * content is left to the client; no query or form values are added.
     */
    public Call addDeviceCall(Device device, ApiCallback _callback) {
        List<Pair> localVarQueryParams = new ArrayList();
        List<Pair> localVarQueryParams2 = new ArrayList();
        Map<String, String> localVarHeaderParams = new HashMap();
        Map<String, Object> localVarFormParams = new HashMap();
        String localVarAccept = this.localVarApiClient.selectHeaderAccept(new String[]{"application/json"});
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }
        // No content type is offered, so the header takes whatever selectHeaderContentType returns
        // for an empty array.
        String localVarContentType = this.localVarApiClient.selectHeaderContentType(new String[0]);
        localVarHeaderParams.put("Content-Type", localVarContentType);
        String[] localVarAuthNames = new String[]{"APIKeyHeader", "Bearer"};
        return this.localVarApiClient.buildCall("/api/2/devices", "POST", localVarQueryParams, localVarQueryParams2, device, localVarHeaderParams, localVarFormParams, localVarAuthNames, _callback);
    }

    /**
     * Null callback because execute waits for the response, which is read as DeviceCreated.
     */
    public ApiResponse<DeviceCreated> addDeviceWithHttpInfo(Device device) throws ApiException {
        Call call = addDeviceValidateBeforeCall(device, null);
        Type localVarReturnType = new TypeToken<DeviceCreated>() {
        }.getType();
        return this.localVarApiClient.execute(call, localVarReturnType);
    }
}
