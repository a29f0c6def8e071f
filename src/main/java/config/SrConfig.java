package config;

/**
 * The OAuth client credentials the app sends with its token requests.
 */
public interface SrConfig {
    String getClientId();

    String getClientSecret();
}
