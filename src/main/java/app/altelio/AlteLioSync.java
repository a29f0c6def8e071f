/*
 * Loads the hiring-process model for an application from the cache and from the network at the
 * same time, and saves and reloads the hiring step selection kept in HiringStepPreferences. A
 * network result is mapped to a model, queued for writing to the cache and passed to the caller.
 * The configuration methods chain executors: saveAndReload saves on the disk I/O executor,
 * reloadConfiguration loads on it as well, and the selection is delivered on the main thread
 * executor.
 */
package app.altelio;

import callbacks.ApiCallback2;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.actioncenter.configuration.AlteLioModel;
import com.torteria.backoffice.actioncenter.configuration.AlteLioModelMapper;
import com.torteria.backoffice.actioncenter.configuration.HiringStepPreferences;
import com.torteria.backoffice.actioncenter.configuration.HiringStepSelection;
import com.torteria.backoffice.data.DataAccessError;
import com.torteria.mobster.model.DefaultAlteLio;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AlteLioSync {

    /**
     * Clears the stored preferences on the disk I/O executor. Nothing is reloaded or reported
     * afterwards.
     */
    public static void refreshActionCenter() {
        BackOffice.getExecutor().getDiskIO().execute(() -> {
            HiringStepPreferences.clear();
        });
    }

    /**
     * Starts two independent requests, a cache read and a network fetch. callback can get
     * onSuccess twice, and this code does not fix which arrives first. onError is called when
     * the network fetch fails and the cache has delivered no model.
     */
    public static void loadAlteLio(String applicationId, ApiCallback2<AlteLioModel> callback) {
        // Shared between the cache callback and the fetch error callback, which can run on
        // different threads. If the fetch fails before the cache read finishes, callback.onError
        // is still called, even when the cache succeeds later.
        AtomicBoolean cacheDelivered = new AtomicBoolean();
        AlteLioCache.readCachedModelAsync(new ApiCallback2<AlteLioModel>() {

            public void handleCachedModel(AlteLioModel model) {
                if (model != null) {
                    cacheDelivered.set(true);
                    callback.onSuccess(model);
                }
            }

            @Override
            public void onSuccess(AlteLioModel alteLioModel) {
                handleCachedModel(alteLioModel);
            }

            // A cache miss is ignored, so only the network outcome can report an error.
            @Override
            public void onError(DataAccessError error) { }
        });
        DefaultAlteLioLoader.fetchDefaultAlteLio(new ApiCallback2<DefaultAlteLio>() {

            public void mapAndStore(DefaultAlteLio process) {
                // Mapping and the cache write move onto the network I/O executor, so
                // callback.onSuccess for the fetched model runs there.
                BackOffice.getExecutor().getNetworkIO().execute(() -> createAndStore(applicationId, process, callback));
            }

            public static void createAndStore(String applicationId, DefaultAlteLio process, ApiCallback2<AlteLioModel> callback) {
                // The model carries applicationId, but the cache slot is not keyed by it. The next
                // cache read returns the last fetched model whatever application asks for it.
                AlteLioModel model = new AlteLioModelMapper().mapProcess(applicationId, process);

                // The write is queued and not awaited, so callback can receive the model before it
                // reaches storage.
                AlteLioCache.writeCachedModelAsync(model);
                callback.onSuccess(model);
            }

            @Override
            public void onSuccess(DefaultAlteLio defaultAlteLio) {
                mapAndStore(defaultAlteLio);
            }

            // A fetch error reaches callback only if the cache has delivered no model, so a
            // cached model stays shown.
            @Override
            public void onError(DataAccessError error) {
                if (!cacheDelivered.get()) {
                    callback.onError(error);
                }
            }
        });
    }

    /**
     * HiringStepPreferences.load runs on the caller's thread. Only the callback is moved to the
     * main thread executor.
     */
    public static void loadConfiguration(ApiCallback2<HiringStepSelection> callback) {
        HiringStepSelection selection = HiringStepPreferences.load();
        BackOffice.getExecutor().getMainThreadExecutor().execute(() -> notify(callback, selection));
    }

    public static void notify(ApiCallback2<HiringStepSelection> callback, HiringStepSelection selection) {
        callback.onSuccess(selection);
    }

    /**
     * Saves on the caller's thread and then queues a fresh load, so the callback receives the
     * selection as it was read back from storage, not the arguments.
     */
    public static void saveConfiguration(String applicationId, String id, String type, ApiCallback2<HiringStepSelection> callback) {
        HiringStepPreferences.save(applicationId, id, type);
        reloadConfiguration(callback);
    }

    public static void reloadConfiguration(ApiCallback2<HiringStepSelection> callback) {
        BackOffice.getExecutor().getDiskIO().execute(() -> loadConfiguration(callback));
    }

    /**
     * Moves the whole save-and-reload sequence off the caller's thread.
     */
    public static void saveAndReload(String applicationId, String id, String type, ApiCallback2<HiringStepSelection> callback) {
        BackOffice.getExecutor().getDiskIO().execute(() -> saveConfiguration(applicationId, id, type, callback));
    }
}
