/*
 * Stores one AlteLioModel in object storage under a single fixed key and reads it back. The async
 * variants run the same synchronous read or write on the disk I/O executor. A read that finds
 * nothing reports DataAccessError.OTHER through the callback, and writes report nothing back.
 */
package app.altelio;

import callbacks.ApiCallback2;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.actioncenter.configuration.AlteLioModel;
import com.torteria.backoffice.data.DataAccessError;
import com.torteria.backoffice.utils.ObjectStorage;

public abstract class AlteLioCache {

    /**
     * The callback is invoked on the disk I/O executor's thread, not on the caller's thread.
     */
    public static void readCachedModelAsync(ApiCallback2<AlteLioModel> callback) {
        BackOffice.getExecutor().getDiskIO().execute(() -> readCachedModel(callback));
    }

    public static void readCachedModel(ApiCallback2<AlteLioModel> callback) {
        // The cast assumes the slot holds a AlteLioModel. Any other stored type throws
        // ClassCastException.
        AlteLioModel model = (AlteLioModel) ObjectStorage.readObject("hiring_process.meta");

        if (model != null) {
            callback.onSuccess(model);
        } else {
            callback.onError(DataAccessError.OTHER);
        }
    }

    public static void writeCachedModelAsync(AlteLioModel model) {
        BackOffice.getExecutor().getDiskIO().execute(() -> writeCachedModel(model));
    }

    public static void writeCachedModel(AlteLioModel model) {
        ObjectStorage.writeObject(model, "hiring_process.meta");
    }
}
