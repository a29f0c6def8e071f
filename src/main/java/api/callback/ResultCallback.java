/*
 * Listener that receives either a typed result or an ApiException.
 */
package api.callback;

import com.torteria.mobster.ApiException;

public interface ResultCallback<T> {
    void onSuccess(T result);
    void onFailure(ApiException exception);
}
