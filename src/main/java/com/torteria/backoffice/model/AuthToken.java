/*
 * Holds one set of OAuth token values as given; every field is final, set only by the constructor,
 * and read through the getters.
 */
package com.torteria.backoffice.model;

/**
 * The OAuth tokens as the Volley requests and the token refresher keep them.
 */
public class AuthToken {
    private final String accessToken;
    private final String tokenType;
    private final long expiresIn;
    private final String refreshToken;

    /**
     * Stores its arguments unchecked, so a null token or type comes back as-is from its getter.
     */
    public AuthToken(String accessToken, String tokenType, long expiresIn, String refreshToken) {
        this.accessToken = accessToken;
        this.tokenType = tokenType;
        this.expiresIn = expiresIn;
        this.refreshToken = refreshToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
