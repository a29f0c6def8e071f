/*
 * Keeps a list from an ActionRepository in LiveData and reloads it whenever that repository's
 * store reports a change while the LiveData has active observers. The first load starts in the
 * constructor; each result is posted to the main thread before setValue, and a failure is replaced
 * by an empty list.
 */
package com.torteria.backoffice.actioncenter.viewmodel;

import androidx.lifecycle.LiveData;

import com.j256.ormlite.dao.Dao;
import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.data.DataAccessError;

import java.util.ArrayList;
import java.util.List;

import actions2.ActionRepository;

import callbacks.ApiCallback2;

import app.executor2.AppExecutors;

import app.listing.ListLoader;

public class ReviewRemindersLiveData extends LiveData<List> implements Dao.DaoObserver {

  public final ActionRepository repository;
  public AppExecutors executor = BackOffice.getExecutor();

  /**
   * Loading at once lets the first observer receive a value without waiting for a store change.
   */
  public ReviewRemindersLiveData(ListLoader loader) {
    this.repository = loader.getStore();
    loadReminders();
  }

  /**
   * Store changes are watched only between onActive and onInactive; becoming active again does not
   * reload by itself, so changes made while inactive show up only after the next change
   * notification.
   */
  @Override
  public void onActive() {
    super.onActive();
    repository.getStore().registerObserver(this);
  }

  @Override
  public void onInactive() {
    super.onInactive();
    repository.getStore().unregisterObserver(this);
  }

  @Override
  public void onChange() {
    loadReminders(); // trigger reload list when anything changes
  }

  public final void loadReminders() {
    if (repository == null) {
      return; // no repository, nothing to load
    }
    // setValue is valid only on the main thread, so both the success and the error path hop
    // through the main executor first.
    repository.loadAll(new ApiCallback2<List>() {
      public void onLoaded(final List result) {
        executor.getMainThreadExecutor().execute(new Runnable() {
          @Override
          public void run() {
            setResult(result);
          }
        });
      }

      private void setResult(List result) {
        ReviewRemindersLiveData.this.setValue(result);
      }

      @Override
      public void onError(DataAccessError error) {
        executor.getMainThreadExecutor().execute(new Runnable() {
          @Override
          public void run() {
            setEmpty();
          }
        });
      }

      private void setEmpty() {
        ReviewRemindersLiveData.this.setValue(new ArrayList<>());
      }

      @Override
      public void onSuccess(List result) {
        onLoaded(result);
      }

    });
  }

}
