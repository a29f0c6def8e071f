/*
 * Refreshes the stored OAuth access token with its refresh token while letting only one thread at
 * a time call the token endpoint. refreshInProgress decides which caller refreshes, and
 * refreshLock is the gate the other callers wait on. The refreshing thread closes the gate, calls
 * the token API, saves the new token, and reopens the gate and clears the flag on each of its
 * three exit paths. A failed refresh can end the session through
 * BackOffice.instance.handleSessionExpiry.
 */
package app.auth;

import android.os.ConditionVariable;
import android.text.TextUtils;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.model.AuthToken;
import com.torteria.backoffice.utils.BackOfficeLog;
import com.torteria.backoffice.utils.TokenStore;
import com.torteria.hiring.app.SRConfigProvider;
import com.torteria.mobster.ApiException;
import com.torteria.mobster.api.MobsterApi;
import com.torteria.mobster.model.OAuthTokens;

import java.util.concurrent.atomic.AtomicBoolean;

import app.network.NetworkManager;

public abstract class AccessTokenRefresher {
    public static final String LOG_TAG = BackOfficeLog.getTag(AccessTokenRefresher.class);
    /**
     * Starts open; only the thread that wins refreshInProgress closes it, and that thread reopens
     * it before leaving.
     */
    public static final ConditionVariable refreshLock = new ConditionVariable(true);
    /**
     * Flipped with compareAndSet so exactly one caller performs the refresh; every other caller
     * waits on refreshLock instead.
     */
    public static final AtomicBoolean refreshInProgress = new AtomicBoolean(false);

    public static boolean refreshAccessToken() {
        String refreshTokenValue;
        boolean refreshed = false;
        AuthToken token;
        OAuthTokens accessToken;
        BackOfficeLog.debug(LOG_TAG, "Attempt to refresh access token...");
        // With no stored token the refresh token becomes empty, which later takes the "Refresh
        // token is missing" path without calling the API.
        token = TokenStore.loadToken();
        if (token != null) {
            refreshTokenValue = token.getRefreshToken();

        } else {

            refreshTokenValue = "";
        }

        // Only the caller that flips the flag from false to true refreshes; it closes the gate
        // before any network work so later callers block until it finishes.
        if (refreshInProgress.compareAndSet(false, true)) {
            refreshLock.close();
            BackOfficeLog.debug(LOG_TAG, "Refreshing access token....");
            String error = "";
            try {
                if (!TextUtils.isEmpty(refreshTokenValue)) {
                    MobsterApi api = NetworkManager.getMobsterApi();
                    SRConfigProvider config = SRConfigProvider.INSTANCE;
                    // Uses the refresh_token grant with the app's client id and secret; the
                    // remaining arguments are passed as empty strings.
                    accessToken = api.getAccessToken("refresh_token", config.getClientId(), config.getClientSecret(), "", "", refreshTokenValue, "", "");
                    if (accessToken == null || TextUtils.isEmpty(accessToken.getAccessToken())) {
                        refreshed = false;
                        error = "Token refreshed FAILED";
                    } else {
                        BackOfficeLog.debug(LOG_TAG, "New token has arrived");
                        // The new token is built from all four response fields, including the
                        // response's refresh token, and then saved.
                        AuthToken newToken = new AuthToken(accessToken.getAccessToken(), accessToken.getTokenType(), accessToken.getExpiresIn(), accessToken.getRefreshToken());
                        TokenStore.saveToken(newToken);
                        refreshed = true;
                    }
                } else {
                    refreshed = false;
                    error = "Refresh token is missing";
                }
            } catch (ApiException e) {
                int code = e.getCode();
                String message = e.getMessage();
                // Only code 401 or code 0 ends the session here; other API error codes return
                // false without expiring it.
                if (code == 401 || code == 0) {
                    BackOfficeLog.debug(LOG_TAG, "Unable to refresh token: " + message, e);
                    BackOffice.instance.handleSessionExpiry(false);
                }

                // The gate must reopen and the flag must clear before returning, or waiting
                // threads stay blocked and no later caller could refresh.
                refreshLock.open();
                refreshInProgress.set(false);
                return refreshed;
            } catch (Throwable th) {
                BackOfficeLog.debug(LOG_TAG, "Unable to refresh token: " + error, null);
                BackOffice.instance.handleSessionExpiry(false);

                refreshLock.open();
                refreshInProgress.set(false);
                // Rethrown only after the gate and flag are released, so callers see the original
                // failure.
                throw th;
            }
            // Covers both a missing refresh token and a null or empty access token in the
            // response.
            if (!refreshed) {
                BackOfficeLog.debug(LOG_TAG, "Unable to refresh token: " + error, null);
                BackOffice.instance.handleSessionExpiry(false);
            }

            refreshLock.open();
            refreshInProgress.set(false);
        } else {

            // The value returned to this caller is whether the gate reopened within the wait, not
            // whether the other thread's refresh succeeded.
            BackOfficeLog.debug(LOG_TAG, "Another thread is refreshing the token for us, let's wait for it...");
            // Waits up to 30 seconds for the other thread to finish the refresh.
            refreshed = refreshLock.block(30000L);
        }
        return refreshed;
    }
}
