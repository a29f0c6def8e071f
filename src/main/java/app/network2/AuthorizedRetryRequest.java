/*
 * A Volley JSON-object request that sends the stored access token and routes error responses
 * through AuthErrorHandler.intercept, which reads and updates its retry count.
 */
package app.network2;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Map;

import com.android.volley.toolbox.JsonObjectRequest;
import org.json.JSONObject;
import com.torteria.backoffice.utils.TokenStore;
import app.network.ApiHeaders;

public class AuthorizedRetryRequest extends JsonObjectRequest implements RetryCounter {

    public int retryCount;

    public AuthorizedRetryRequest(int method, String url, JSONObject requestBody, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, requestBody, listener, errorListener);
        retryCount = 0;
    }

    /**
     * A null error gives a null response, for which intercept returns null, so handling falls
     * through to the superclass.
     */
    @Override
    public VolleyError parseNetworkError(VolleyError error) {
        NetworkResponse response = (error != null) ? error.networkResponse : null;
        VolleyError result = AuthErrorHandler.intercept(this, response);
        if (result != null) {
            return result;
        }

        return super.parseNetworkError(error);
    }

    @Override
    public void setRetryCount(int count) {
        this.retryCount = count;
    }

    @Override
    public int getRetryCount() {
        return this.retryCount;
    }

    /**
     * The token is loaded again on each call, so a queued request that is resent carries whatever
     * token is stored at that moment.
     */
    @Override
    public Map getHeaders() {
        return ApiHeaders.buildHeaders(TokenStore.loadToken().getAccessToken());
    }
}
