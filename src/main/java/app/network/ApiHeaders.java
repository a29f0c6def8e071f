/*
 * Builds the header map for each request. An Authorization Bearer header is added only when a
 * token is given. User-Agent carries the BackOffice app version, and Accept-Language comes from
 * the default locale.
 */
package app.network;

import com.torteria.backoffice.BackOffice;

import java.util.HashMap;
import java.util.Locale;

public abstract class ApiHeaders {

    public static HashMap<String, String> buildHeaders(String token) {
        final HashMap<String, String> headers = new HashMap<>();
        if (token != null) {
            headers.put("Authorization", "Bearer " + token);
        }
        headers.put("User-Agent", "TalentHub_And/Hiring/" + BackOffice.instance.getAppVersion());
        headers.put("Accept-Language", Locale.getDefault().toLanguageTag());
        return headers;
    }
}
