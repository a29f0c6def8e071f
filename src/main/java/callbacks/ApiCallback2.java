package callbacks;

import com.torteria.backoffice.data.DataAccessError;

/**
 * Outcome of a data call: either a result, which may be null, or a DataAccessError.
 */
public interface ApiCallback2 {

    void onSuccess(Object result);

    void onError(DataAccessError error);
}
