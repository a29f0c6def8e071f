/*
 * A Volley request that sends a JSON body and hands the raw NetworkResponse to its listener.
 * Responses on the success path and on the error path both pass through
 * AuthErrorHandler.intercept, which uses this object's retry count to choose an error. Headers
 * carry the access token loaded at send time.
 */
package app.network2;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.torteria.backoffice.http.volley.SimpleRequestVolleyLoggingInterceptor;
import com.android.volley.toolbox.HttpHeaderParser;
import org.json.JSONObject;
import com.torteria.backoffice.utils.TokenStore;
import app.network.ApiHeaders;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class JsonBodyRequest extends Request implements RetryCounter {
    /** Charset for request. */
    private static final String PROTOCOL_CHARSET = "utf-8";

    /** Content type for request. */
    public static final String CONTENT_TYPE = String.format("application/json; charset=%s", PROTOCOL_CHARSET);

    /**  Post body. */
    public String body = "";

    /** Listener interface for a raw response delivery */
    public final Response.Listener listener;

    public int retryCount;

    /**
     * Creates a new request with the given method.
     *
     * @param method the request method to use
     * @param url URL to fetch the response at
     * @param requestBody post body
     * @param listener Listener to receive the NetworkResponse
     */
    public JsonBodyRequest(int method, String url, JSONObject requestBody, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
        // The body is serialized once here, so requestBody must be non-null, and later changes to
        // that JSONObject are not sent.
        this.body = requestBody.toString();
        retryCount = 0;
    }

    /**
     * Intercept runs before logging, and the response is logged even when it is turned into an
     * error.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Response parseNetworkResponse(NetworkResponse response) {
        VolleyError result = AuthErrorHandler.intercept(this, response);
        SimpleRequestVolleyLoggingInterceptor.INSTANCE.log(this, response);
        if (result != null) {
            return Response.error(result);
        }
        // The success payload is the raw NetworkResponse, which deliverResponse later casts back.
        return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected VolleyError parseNetworkError(VolleyError volleyError) {
        // Errors without a network response skip interception and go straight to the superclass.
        if (volleyError.networkResponse != null) {
            VolleyError result = AuthErrorHandler.intercept(this, volleyError.networkResponse);
            if (result != null) {
                return result;
            }
        }
        return super.parseNetworkError(volleyError);
    }

    public void notifyListener(NetworkResponse response) {
        listener.onResponse(response);
    }

    @Override
    public void setRetryCount(int count) {
        this.retryCount = count;
    }

    @Override
    public int getRetryCount() {
        return this.retryCount;
    }

    @Override
    public void deliverResponse(Object response) {
        notifyListener((NetworkResponse) response);
    }

    /**
     * @return body.
     */
    @Override
    public byte[] getBody() {
        try {
            // An empty body returns null, so no request body is written. Otherwise the string is
            // encoded as UTF-8.
            return body.equals("") ? null : body.getBytes(PROTOCOL_CHARSET);
        } catch (UnsupportedEncodingException uee) {
            VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s",
                    body, PROTOCOL_CHARSET);
            return null;
        }
    }

    @Override
    public String getBodyContentType() {
        return CONTENT_TYPE;
    }

    @Override
    public Map getHeaders() {
        return ApiHeaders.buildHeaders(TokenStore.loadToken().getAccessToken());
    }

}
