/*
 * Converts between a query string and a Map of decoded keys and values, passing each part through
 * UrlCodec.
 */
package app.net.query;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.net.codec.UrlCodec;

public abstract class UrlQueryCodec {

    public static Map parseQuery(String query) {
        final Map result = new HashMap();
        final String[] pairs = query.split("&");

        for (String pair : pairs) {
            // Limit 2 splits at the first '=' only, so "a=b=c" yields key a with value "b=c". A
            // pair without '=' maps to "", and a repeated key keeps its last value.
            final String[] keyValue = pair.split("=", 2);
            result.put(
                    UrlCodec.decode(keyValue[0])
                    , keyValue.length > 1 ? UrlCodec.decode(keyValue[1]) : ""
            );
        }

        return result;
    }

    public static String buildQuery(final Map parameters) {
        final StringBuilder query = new StringBuilder();

        for (Map.Entry entry : (Set<Map.Entry>) parameters.entrySet()) {
            if (query.length() > 0) {
                query.append("&");
            }
            query.append(UrlCodec.encode((String) entry.getKey()));
            query.append("=");
            query.append(UrlCodec.encode((String) entry.getValue()));
        }

        return query.toString();
    }
}
