package requestqueue;

import android.content.Context;
import android.content.SharedPreferences;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.http.request.PersistableRequest;
import com.torteria.backoffice.utils.BackOfficeLog;

import java.io.IOException;

/**
 * The queue of requests that could not be sent: each is kept as Base64 under its id until it is replayed.
 */
public abstract class RequestQueueHelper {

    public static synchronized void add(PersistableRequest request) {
        SharedPreferences prefs = BackOffice.instance.getSharedPreferences("pending_requests", Context.MODE_PRIVATE);
        int id = prefs.getInt("next_id", 0);
        request.setId(id);
        try {
            prefs.edit().putInt("next_id", id + 1).putString(String.valueOf(id), request.toBase64()).apply();
        } catch (IOException e) {
            BackOfficeLog.error(PersistableRequest.TAG, "Not queued: " + e.getMessage(), e);
        }
    }
}
