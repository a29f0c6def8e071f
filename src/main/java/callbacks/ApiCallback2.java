/*
 * Receives either a result of type T or a DataAccessError.
 */
package callbacks;

import com.torteria.backoffice.data.DataAccessError;

public interface ApiCallback2<T> {

    void onSuccess(T result);

    void onError(DataAccessError error);
}
