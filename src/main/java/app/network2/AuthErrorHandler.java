/*
 * Reacts to 401, 403 and 503 responses on requests that implement RetryCounter. The request
 * classes call intercept from their parse methods. The first 401 queues the request with
 * NetworkManager, raises its count and reports AccessTokenExpiredError. A 403 may end the session,
 * and a 503 resets networking and opens the outage screen. Once a request's count is 1 or more,
 * intercept reports Nested401UnauthorizedError whatever the status.
 */
package app.network2;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.http.volley.AccessTokenExpiredError;
import com.torteria.backoffice.http.volley.Nested401UnauthorizedError;
import com.torteria.backoffice.utils.BackOfficeLog;
import app.network.NetworkManager;

public abstract class AuthErrorHandler {

    public static final String TAG = BackOfficeLog.getTag(AuthErrorHandler.class);

    /**
     * The session is expired, with false, only when the SR-Authorization header equals "Inactive",
     * ignoring case. A missing header or any other value is only logged.
     */
    public static void handleForbidden(NetworkResponse response) {
        String tag = AuthErrorHandler.TAG;
        BackOfficeLog.debug(tag, "Got 403!");
        String authorization = response.headers.get("SR-Authorization");
        if(authorization != null) {
            if(authorization.equalsIgnoreCase("Inactive")) {
                BackOfficeLog.debug(tag, "user got deactivated!");
                BackOffice.instance.handleSessionExpiry(false);
            }
        }
    }

    /**
     * NetworkManager is reset before the outage screen is started.
     */
    public static void handleServiceUnavailable() {
        BackOfficeLog.debug(AuthErrorHandler.TAG, "Got 503!");
        NetworkManager.reset();
        BackOffice.instance.startOutageActivity();
    }

    /**
     * Maps 401/403/503 responses of retry-counting requests; returns the error to report, or null.
     */
    public static VolleyError intercept(Request request, NetworkResponse response) {
        int statusCode;
        VolleyError error = null;
        BackOfficeLog.debug(AuthErrorHandler.TAG, "Intercepting...");
        // Requests without a retry count, and calls with a null response, return null, so the
        // caller falls back to default error handling.
        boolean isRetryCounter = request instanceof RetryCounter;
        if((isRetryCounter) && (response != null)) {
            RetryCounter counter = (RetryCounter)request;
            int retryCount = counter.getRetryCount();
            statusCode = response.statusCode;
            // For example, a count of 0 with a 401 queues the request, sets the count to 1 and
            // returns AccessTokenExpiredError. A later response on that request returns
            // Nested401UnauthorizedError. A 403, a 503 or any other status at count 0 returns
            // null.
            if(retryCount < 1) {
                switch(statusCode) {
                    case 401: {
                        NetworkManager.addPendingRetry(request);
                        counter.setRetryCount(retryCount + 1);
                        error = new AccessTokenExpiredError();
                        break;
                    }
                    case 403: {
                        AuthErrorHandler.handleForbidden(response);
                        break;
                    }
                    case 503: {
                        AuthErrorHandler.handleServiceUnavailable();
                        break;
                    }
                }
            }
            else {
                error = new Nested401UnauthorizedError();
            }
        }

        return error;
    }
}
