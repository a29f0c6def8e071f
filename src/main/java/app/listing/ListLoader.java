/*
 * Fetches review reminders for a filter and saves them to the action repository on the disk-IO
 * executor. It then reads back what the repository holds for that filter and passes it to the
 * caller on the main thread. Errors from the remote load and from the read-back are both posted to
 * the main thread. FetchCallback and its inner StoreCallback carry the caller's callback through
 * these stages.
 */
package app.listing;

import actions2.ActionRepository;

import base.BaseComponent;
import app.executor2.AppExecutors;

import callbacks.ApiCallback2;

import com.torteria.backoffice.data.DataAccessError;

import java.util.List;

import reviews.ReviewRemindersLoader;

public class ListLoader extends BaseComponent {
    public ActionRepository store;
    public ReviewRemindersLoader service;

    public ListLoader(AppExecutors executors, ActionRepository store, ReviewRemindersLoader service) {
        super(executors);
        this.store = store;
        this.service = service;
    }

    public ActionRepository getStore() {
        return this.store;
    }

    public void fetchList(String filter, ApiCallback2 callback) {
        this.service.loadReminders(filter, new FetchCallback(filter, callback));
    }

    /**
     * Keeps the filter so that the read-back from the store uses the same filter as the remote
     * fetch.
     */
    private class FetchCallback implements ApiCallback2 {
        private final ApiCallback2 callback;
        private final String filter;

        public FetchCallback(String filter, ApiCallback2 callback) {
            this.filter = filter;
            this.callback = callback;
        }

        @Override
        public void onSuccess(Object result) {
            // The remote result is cast to a List before being cached.
            cacheInBackground((List) result);
        }

        @Override
        public void onError(DataAccessError data) {
            ListLoader.this.executors.getMainThreadExecutor()
                    .execute(() -> callback.onError(data));
        }

        private void cacheInBackground(List results) {
            // The save and the read-back run on the disk-IO executor, not on the thread that
            // delivered the remote result.
            ListLoader.this.executors.getDiskIO().execute(() -> cacheAndFetch(results, this.filter, this.callback));
        }

        // Stores the fetched list, then delivers what the store holds for the filter.
        private void cacheAndFetch(List results, String filter, ApiCallback2 callback) {
            ListLoader.this.store.saveAll(results);
            // The caller receives whatever loadStored returns for the filter, not the fetched list
            // itself. Saving happens before this read, so the read sees the new data.
            ListLoader.this.store.loadStored(filter, new StoreCallback(callback));
        }

        private class StoreCallback implements ApiCallback2 {
            final ApiCallback2 wrapped;

            public StoreCallback(ApiCallback2 wrapped) {
                this.wrapped = wrapped;
            }

            @Override
            public void onSuccess(Object list) {
                deliverList((List) list);
            }

            // Errors from reading the store back are passed to the caller on the main thread.
            @Override
            public void onError(DataAccessError error) {
                ListLoader.this.executors.getMainThreadExecutor().execute(
                        () -> this.wrapped.onError(error));
            }

            private void deliverList(List actions) {
                // Success reaches the wrapped caller callback only on the main-thread executor.
                ListLoader.this.executors.getMainThreadExecutor().execute(
                        () -> this.wrapped.onSuccess(actions));
            }
        }
    }
}
