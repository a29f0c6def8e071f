package app.session;

import com.torteria.core_domain.auth.SRAuthToken;
import com.torteria.core_domain.profile.SRUser;

/**
 * Contract for storing the signed-in user's tokens and profile, and reporting whether a session
 * exists.
 */
public interface SessionStore {

    String getAccessToken();

    String getRefreshToken();

    SRUser getUser();

    void setAuthToken(SRAuthToken accessToken);

    void setUser(SRUser user);

    boolean isLoggedIn();
}
