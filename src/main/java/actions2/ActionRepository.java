/*
 * Reads stored items from an ItemDao on the disk executor and reports them through ApiCallback2.
 * loadStored passes the raw rows to onSuccess on the disk thread itself. loadAll reads the rows on
 * disk, converts them with ReviewReminderEntityMapper on the background executor, and delivers the
 * models on the main thread. saveAll writes on the caller's thread.
 */
package actions2;

import callbacks.ApiCallback2;

import java.util.List;

import app.mapper.ReviewReminderEntityMapper;

import app.executor2.AppExecutors;

import app.dao2.ItemDao;

public class ActionRepository {

    public final AppExecutors executor;

    public final ItemDao store;

    public ActionRepository(AppExecutors appExecutors, ItemDao dao) {
        this.executor = appExecutors;
        store = dao;
    }

    /**
     * This runs on the disk executor, so the callback is not moved to the main thread here.
     */
    private void deliverStored(ApiCallback2 tasksCallback) {
        tasksCallback.onSuccess(this.store.getAll());
    }

    public static void deliver(ApiCallback2 callback, List result) {
        callback.onSuccess(result);
    }

    private void filterAndDeliver(List tasks, ApiCallback2 callback) {
        List mappedTasks=(new ReviewReminderEntityMapper()).toModels(tasks);


        executor.getMainThreadExecutor().execute(() -> ActionRepository.deliver(callback, mappedTasks));
    }

    private void loadAndDeliver(ApiCallback2 callback) {
        List allTasks = store.getAll();

        executor.getBackgroundExecutor().execute(() -> filterAndDeliver(allTasks, callback));
    }

    public void loadStored(String organizationId, ApiCallback2 callback) {
        executor.getDiskIO().execute(() -> ActionRepository.this.deliverStored(callback));
    }

    public void loadAll(ApiCallback2 callback) {
        executor.getDiskIO().execute(() -> ActionRepository.this.loadAndDeliver(callback));
    }

    public ItemDao getStore() {
        return this.store;
    }

    public void saveAll(List tasks) {
        store.saveAll(tasks);
    }
}
