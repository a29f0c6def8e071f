/*
 * Receives an asynchronous result: the parsed value on success, or the Volley error on failure.
 */
package feedback2;

import com.android.volley.VolleyError;

public interface ContactCallback<T> {
    void onSuccess(T object);
    void onError(VolleyError volleyError);
}
