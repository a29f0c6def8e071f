/*
 * Builds endpoint URLs by joining the base URL with fixed path segments. Every builder except
 * statusPageUrl goes through getBaseUrl. As a result, setting the backoffice.baseUrl system
 * property changes the URLs built afterwards.
 */
package app.network;

public abstract class ApiUrls {

    // Cut off the trailing slash
    public static final String rootUrl = "https://mobile.talenthubhq.example/".substring(0, 34);
    /**
     * Default used by getBaseUrl when the override property is unset.
     */
    public static final String baseUrl = rootUrl;

    public static String appendPath(String path) {
        // No slash is inserted here, unlike the builders below, so the path must start with one:
        // "/jobs" gives the base followed by "/jobs".
        return String.format("%s%s", getBaseUrl(), path);
    }

    public static String resolvePath(String path) {
        // Joins the same way as appendPath, but a null path yields an empty string instead of a
        // URL ending in the text "null".
        return path == null ? "" : String.format("%s%s", getBaseUrl(), path);
    }

    /**
     * The system property backoffice.baseUrl (no trailing slash) points the app at another server,
     * such as the backend stand-in; it is read at each call.
     */
    public static String getBaseUrl() {
        return String.format("%s", System.getProperty("backoffice.baseUrl", baseUrl));
    }

    public static String applicationStateUrl(String id) {
        // Unlike the avatar builders, this does not guard a null id, so the id is formatted as the
        // text "null".
        return String.format("%s/%s/%s/%s", getBaseUrl(), "application", id, "state");
    }

    public static String applicationAvatarUrl(String id) {
        return id == null ? "" : String.format("%s/%s/%s/%s", getBaseUrl(), "application", id, "avatar");
    }

    public static String profileAvatarUrl(String id) {
        return id == null ? "" : String.format("%s/%s/%s/%s", getBaseUrl(), "profile", id, "avatar");
    }

    public static String feedbackUrl(String uuid) {
        // The second segment already contains a slash, so uuid "abc" gives the base followed by
        // "/feedback/application/abc".
        return String.format("%s/%s/%s", getBaseUrl(), "feedback/application", uuid);
    }

    public static String pingUrl() {
        return String.format("%s/%s", getBaseUrl(), "ping");
    }

    public static String rejectionReasonsUrl() {
        return String.format("%s/%s", getBaseUrl(), "meta/dictionary/rejection");
    }

    public static String statusPageUrl() {
        // Fixed address that ignores getBaseUrl and the override property.
        return String.format("%s", "https://status.talenthubhq.example/");
    }

    public static String templatesUrl(String id) {
        return String.format("%s/%s/%s", getBaseUrl(), "meta/templates", id);
    }
}
