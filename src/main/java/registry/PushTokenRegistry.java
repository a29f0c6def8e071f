/*
 * Sends a device registration for a push token through the generated Mobster client and only logs
 * the outcome. addDeviceAsync returns at once, and the callback later logs either success or the
 * failing status code. An ApiException thrown by the call itself is also caught and logged, so no
 * error reaches the caller.
 */
package registry;

import com.torteria.backoffice.utils.BackOfficeLog;
import com.torteria.mobster.ApiCallback;
import com.torteria.mobster.ApiException;
import com.torteria.mobster.api.DevicesV2Api;
import com.torteria.mobster.model.Device;
import com.torteria.mobster.model.DeviceCreated;

import java.util.List;
import java.util.Map;

import app.network.NetworkManager;

/**
 * Registers this device's push token with the backend (POST api/2/devices), so pushes reach it.
 */
public abstract class PushTokenRegistry {
    /**
     * A log tag built from this class and shared by every message below.
     */
    public static final String TAG = BackOfficeLog.getTag(PushTokenRegistry.class);

    /**
     * Fire-and-forget: there is no return value and no listener, so callers cannot find out
     * whether registration succeeded.
     */
    public static void save(String token) {
        try {
            // A new DevicesV2Api is built on each call around the API client held by
            // NetworkManager, so it uses that client's configuration.
            new DevicesV2Api(NetworkManager.getMobsterV2Api().getApiClient()).addDeviceAsync(new Device().token(token), new ApiCallback<DeviceCreated>() {
                @Override
                public void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
                    // The status code is included in the message so that different failures can be
                    // told apart in the log.
                    BackOfficeLog.error(TAG, "Device not registered: " + statusCode, e);
                }

                @Override
                public void onSuccess(DeviceCreated result, int statusCode, Map<String, List<String>> responseHeaders) {
                    BackOfficeLog.debug(TAG, "Device registered");
                }

                // The interface requires both progress callbacks, but they do nothing here.
                @Override
                public void onUploadProgress(long bytesWritten, long contentLength, boolean done) {
                }

                @Override
                public void onDownloadProgress(long bytesRead, long contentLength, boolean done) {
                }
            });
        } catch (ApiException e) {
            // Covers an ApiException thrown synchronously by addDeviceAsync, when there is no
            // status code to log.
            BackOfficeLog.error(TAG, "Device not registered", e);
        }
    }
}
