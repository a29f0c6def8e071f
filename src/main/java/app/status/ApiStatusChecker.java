/*
 * Sends an authenticated GET to the ping endpoint through the shared Volley request queue and
 * reports back through a ContactCallback. notifyStatus parses success bodies into a PingResponse
 * and passes it to onSuccess. Volley errors go straight to onError, unparsed.
 */
package app.status;

import json.JsonUtils;

import com.android.volley.Response;
import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.model.PingResponse;
import com.torteria.backoffice.utils.BackOfficeLog;
import com.torteria.backoffice.utils.TokenStore;

import app.network.ApiHeaders;
import app.network.ApiUrls;
import app.network.NetworkManager;

import feedback2.ContactCallback;

import java.util.Map;

import org.json.JSONObject;

import com.android.volley.toolbox.JsonObjectRequest;

/**
 * Pings the API and hands the parsed status response to the callback.
 */
public abstract class ApiStatusChecker {

    public static final String TAG = "c";

    public static void checkStatus(final ContactCallback callback) {
        String appVersion = BackOffice.instance.getAppVersion();
        BackOfficeLog.debug(TAG, "Perform status CHECK to API ver. " + appVersion);

        String pingUrl = ApiUrls.pingUrl();
        final JSONObject requestBody = new JSONObject();

        final Response.Listener<JSONObject> successListener = response -> notifyStatus(callback, response);
        final Response.ErrorListener errorListener = callback::onError;

        // Method 0 is a GET request
        JsonObjectRequest request = new JsonObjectRequest(0, pingUrl,
            requestBody,
            successListener, errorListener) {

            // Volley asks for headers when it sends the request, so the access token is read from
            // TokenStore at that moment, not when checkStatus was called.
            @Override
            public Map<String, String> getHeaders() {
                return ApiHeaders.buildHeaders(TokenStore.loadToken().getAccessToken());
            }
        };

        // Adding to the queue only schedules the request. checkStatus returns at once, and the
        // callback fires later.
        NetworkManager.getRequestQueue()
            .add(request);
    }

    /**
     * Converts the JSONObject to its string form so JsonUtils can map it onto PingResponse before
     * the callback gets it.
     */
    public static void notifyStatus(ContactCallback callback, JSONObject internalObject) {
        String internalJson = internalObject.toString();
        PingResponse pingResponse = JsonUtils.parse(internalJson, PingResponse.class);
        callback.onSuccess(pingResponse);
    }
}
