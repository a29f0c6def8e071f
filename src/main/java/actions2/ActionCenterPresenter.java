/*
 * Loads task lists off the main thread and hands them back on it. load works out a step key and
 * runs fetchAndDeliver on the disk executor. fetchAndDeliver queries the TaskDao and posts the
 * list to the callback through the main-thread executor. remove, clear and storeAll call the DAO
 * directly on the caller's thread.
 */
package actions2;

import callbacks.ResultCallback;

import com.torteria.backoffice.actioncenter.configuration.HiringStepSelection;

import java.util.List;

import app.executor2.AppExecutors;

import app.dao2.TaskDao;

public class ActionCenterPresenter{

    public AppExecutors executor;

    public TaskDao store;

    public ActionCenterPresenter(AppExecutors appExecutors, TaskDao dao) {
        this.executor = appExecutors;
        this.store = dao;
    }

    public static void deliver(ResultCallback callback, List result) {
        callback.onResult(result);
    }

    private void fetchAndDeliver(String organizationId, HiringStepSelection selection, String step, ResultCallback callback) {
        final List tasks = this.store.findByFilters(organizationId, selection.getState(), step);

        executor.getMainThreadExecutor().execute(() -> deliver(callback, tasks));
    }

    public void remove(String organizationId) {
        store.deleteByKey(organizationId);
    }

    public void clear() {
        store.clearAll();
    }

    public void load(String organizationId, HiringStepSelection stepSelection, ResultCallback callback) {
        // A null selection returns at once, and the callback is never called.
        if(stepSelection == null) {
            return;
        }

        // A selection with no step still queries, using an empty step key instead of skipping the
        // load.
        String stepId = stepSelection.getStep() != null ? stepSelection.getStep().getKey() : "";

        executor.getDiskIO().execute( () -> ActionCenterPresenter.this.fetchAndDeliver(organizationId, stepSelection, stepId, callback));
    }

    public TaskDao getStore() {
        return this.store;
    }

    public void storeAll(List sortedTasks) {
        store.insertAll(sortedTasks);
    }
}
