/*
 * Parses a JSON string into an instance of the given class using Gson. Any exception is logged and
 * the method returns null instead of throwing.
 */
package json;

import com.google.gson.Gson;
import com.torteria.backoffice.utils.BackOfficeLog;

public abstract class JsonUtils {

    public static <T> T parse(String json, Class<T> dtoClass) {
        try {
            return new Gson().fromJson(json, dtoClass);
        } catch (Exception ex) {
            BackOfficeLog.error(BackOfficeLog.getTag(JsonUtils.class), "Unable to parse JSON: " + ex.getMessage(), ex);
        }
        return null;
    }
}
