package config;

/**
 * The base URL the Retrofit clients resolve their paths against; it ends with "/".
 */
public interface EndpointUrl {
    String baseUrl();
}
