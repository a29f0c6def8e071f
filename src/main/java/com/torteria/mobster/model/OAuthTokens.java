/*
 * The response of the OAuth token endpoint, parsed by Gson: the access token, the token type, its
 * lifetime and the refresh token.
 */
package com.torteria.mobster.model;

import com.google.gson.annotations.SerializedName;

/**
 * The tokens of the OAuth token endpoint.
 */
public class OAuthTokens {
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("token_type")
    private String tokenType;
    /**
     * In OAuth 2.0 this is a lifetime in seconds from when the token was issued, not an absolute
     * expiry time. It is null if the server leaves it out.
     */
    @SerializedName("expires_in")
    private Long expiresIn;
    @SerializedName("refresh_token")
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public Long getExpiresIn() {
        return expiresIn;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
