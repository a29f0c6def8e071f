/*
 * Loads screenings for a term and a hiring-step selection, stores them in the presenter on the
 * disk-IO executor, and then passes the same fetched list to the caller on the main thread. Load
 * errors are also posted to the main thread. Unlike ListLoader, it does not read the data back
 * from the store after saving it.
 */
package app.listing;

import actions2.ActionCenterPresenter;

import base.BaseComponent;
import app.executor2.AppExecutors;

import callbacks.ApiCallback2;

import com.torteria.backoffice.actioncenter.configuration.HiringStepSelection;
import com.torteria.backoffice.data.DataAccessError;

import java.util.List;

import reviews.ScreeningsLoader;

public class ListRefresher extends BaseComponent {
    public ScreeningsLoader refreshService;
    public ActionCenterPresenter store;

    public ListRefresher(AppExecutors executors, ActionCenterPresenter store, ScreeningsLoader refreshService) {
        super(executors);
        this.refreshService = refreshService;
        this.store = store;
    }

    public ActionCenterPresenter getStore() {
        return this.store;
    }

    public void fetchList(String termId, HiringStepSelection selection, ApiCallback2 callback) {
        this.refreshService.loadScreenings(termId, selection, new ApiCallback2() {
            @Override
            public void onSuccess(Object list) {
                // The loaded result is cast to a List before being stored.
                cacheInBackground((List) list);
            }

            private void cacheInBackground(List screenings) {
                ListRefresher.this.executors.getDiskIO().execute(() -> cacheAndFetch(screenings, callback));
            }

            @Override
            public void onError(DataAccessError error) {
                ListRefresher.this.executors.getMainThreadExecutor()
                        .execute(() -> callback.onError(error));
            }

            // Stores the fetched list, then delivers it on the main thread.
            private void cacheAndFetch(List screenings, ApiCallback2 callback) {
                // storeAll runs before success is posted, so the caller is notified only after
                // storeAll has returned. If storeAll throws, the callback is not invoked.
                ListRefresher.this.store.storeAll(screenings);
                ListRefresher.this.executors.getMainThreadExecutor()
                        .execute(() -> callback.onSuccess(screenings));
            }
        });
    }
}
