/*
 * Holds the job-screening list screen's state as LiveData: the active HiringStepSelection, loading
 * and refreshing flags, item messages, and a ScreeningsLiveData list. A selection arrives either
 * from loadDefaultConfiguration, which falls back to a new HiringStepSelection on error, or from
 * saveConfiguration, which acts only when the returned selection differs from the current one.
 * Once a selection is set, refreshScreenings hands it to screenings so the list is re-queried
 * locally, while refreshData, loadScreenings and fetchScreeningList ask the repository to fetch.
 * The refreshing flag is cleared 300 ms after a refresh or configuration load, through a Handler
 * created on the main thread.
 */
package com.torteria.backoffice.actioncenter.viewmodel;

import android.content.Context;
import android.os.Handler;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import callbacks.ApiCallback2;
import app.executor2.AppExecutors;
import app.altelio.AlteLioSync;
import app.listing.ListRefresher;
import event.Event;
import model.JobScreeningItem;

import com.torteria.backoffice.AppSession;
import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.actioncenter.configuration.HiringStepSelection;
import com.torteria.backoffice.data.DataAccessError;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.qualifiers.ApplicationContext;

public class JobScreeningsViewModel extends ViewModel {

  /**
   * App-wide executors: the disk IO executor clears the store off the main thread, and the
   * main-thread executor is used to hop back before creating a Handler or continuing the reload.
   */
  public final AppExecutors executor = BackOffice.getExecutor();
  public final MutableLiveData<HiringStepSelection> configuration = new MutableLiveData<>();
  public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
  public final MutableLiveData<Boolean> refreshing = new MutableLiveData<>();
  public final MutableLiveData<Event<JobScreeningItem>> messages = new MutableLiveData<>();
  /**
   * Built once in the constructor with companyId and the repository's store; its selection changes
   * only through refreshScreenings.
   */
  public final ScreeningsLiveData screenings;

  public final ListRefresher repository;
  public String companyId = "";

  @Inject
  public JobScreeningsViewModel(@ApplicationContext Context context, ListRefresher repository) {
    // companyId is filled from the session's user token and reused for screenings and the
    // repository fetches; refreshing starts true so the indicator shows until a later hide runs,
    // and these setValue calls require construction on the main thread.
    this.companyId = AppSession.INSTANCE.getUserToken(context);
    this.screenings = new ScreeningsLiveData(companyId, repository.getStore());
    this.repository = repository;
    // default values
    refreshing.setValue(true);
    loading.setValue(false);
  }

  /**
   * Sends the three raw settings to AlteLioSync.saveAndReload; the selection reported back clears
   * the store and triggers a full refresh only if it differs from the current one, while onError
   * changes no state.
   */
  public void saveConfiguration(String search, String sort, String stepSelection) {
    ApiCallback2 callback = new ApiCallback2<HiringStepSelection>() {
      public void onConfigurationLoaded(HiringStepSelection config) {
        // By the equals contract a null current value never matches, so the first saved selection
        // always goes through.
        if (config.equals(configuration.getValue())) {
          return; // takes no effect, skip
        }
        JobScreeningsViewModel.this.configuration.setValue(config); // new config
        refreshing.setValue(true); // run update
        // The store is cleared off the main thread, and the reload is posted back only after clear
        // returns, so screenings re-queries an emptied store rather than rows from the previous
        // selection.
        executor.getDiskIO().execute(new Runnable() {
          @Override
          public void run() {
            // refresh in background
            repository.getStore().clear();
            executor.getMainThreadExecutor().execute(new Runnable() {
              @Override
              public void run() { // wait until cleared
                reloadList();
              }
            });
          }
        });
      }

      private void reloadList() {
        refreshScreenings(true);
      }

      @Override
      public void onSuccess(HiringStepSelection result) {
        onConfigurationLoaded(result);
      }

      @Override
      public void onError(DataAccessError error) {

      }
    };
    AlteLioSync.saveAndReload(search, sort, stepSelection, callback);
  }

  /**
   * These getters expose the mutable fields under read-only LiveData types.
   */
  public LiveData<HiringStepSelection> getConfigurationLiveData() {
    return configuration;
  }

  public LiveData<List<JobScreeningItem>> getScreeningsLiveData() {
    return screenings;
  }

  public LiveData<Event<JobScreeningItem>> getMessagesLiveData() {
    return messages;
  }

  public LiveData<Boolean> getRefreshingLiveData() {
    return refreshing;
  }

  /**
   * Does nothing while the selection is null, for example right after loadDefaultConfiguration
   * resets it; otherwise screenings is re-queried with the current selection, and only when
   * refresh is true does refreshData also fetch and drive the refreshing flag.
   */
  public void refreshScreenings(boolean refresh) {
    if (configuration.getValue() == null) {
      return; // not ready yet, wait for configuration to be loaded
    }
    // show results from lastly fetched configuration
    screenings.setConfiguration(configuration.getValue());
    if (!refresh) {
      return;
    }
    // fetch new data
    refreshData();
  }

  /**
   * Each call wraps the item in a new Event; setValue means this must run on the main thread.
   */
  public void postMessage(JobScreeningItem screening) {
    messages.setValue(new Event<>(screening));
  }

  /**
   * Sets loading true and clears it on either outcome; the fetched list is not used here, and the
   * selection passed may still be null if none has loaded.
   */
  public void fetchScreeningList() {
    loading.setValue(true);
    repository.fetchList(this.companyId, configuration.getValue(), new ApiCallback2<List<JobScreeningItem>>() {
      public void onScreeningsLoaded(List<JobScreeningItem> result) {
        loading.setValue(false);
      }

      @Override
      public void onError(DataAccessError error) {
        loading.setValue(false);
      }

      @Override
      public void onSuccess(List<JobScreeningItem> result) {
        onScreeningsLoaded(result);
      }
    });
  }

  public void loadDefaultConfiguration() {
    // Resetting first makes refreshScreenings a no-op until the reloaded selection arrives.
    configuration.setValue(null); // reset default
    AlteLioSync.reloadConfiguration(new ApiCallback2<HiringStepSelection>() {

      public final void applyConfiguration(HiringStepSelection config) {
        configuration.setValue(config);
        // Passing false re-queries only the local list; the repository fetch is the loadScreenings
        // call below, which does not touch refreshing.
        refreshScreenings(false); // force renew live data
        // The Handler is created inside this main-thread task, so its delayed hide runs on the
        // main looper 300 ms later.
        executor.getMainThreadExecutor().execute(new Runnable() {
          @Override
          public void run() {
            hideRefreshingDelayed();
          }
        });
        // refresh in background
        // do not wait for data changes
        loadScreenings(companyId, config);
      }

      private void hideRefreshingDelayed() {
        // display loading info for 300ms
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            hideRefreshing();
          }
        }, 300);
      }

      private void hideRefreshing() {
        refreshing.setValue(false);
      }

      public void onConfigurationLoaded(HiringStepSelection result) {
        applyConfiguration(result);
      }

      @Override
      public void onSuccess(HiringStepSelection result) {
        onConfigurationLoaded(result);
      }

      @Override
      public void onError(DataAccessError error) {
        // Applying a new default selection on failure still sets the configuration and ends the
        // refreshing state.
        applyConfiguration(new HiringStepSelection()); // display with default configuration
      }
    });
  }

  /**
   * Fetches with an explicit company id and selection; neither outcome changes loading, refreshing
   * or any other field of this ViewModel.
   */
  public final void loadScreenings(String companyId, HiringStepSelection config) {
    repository.fetchList(companyId, config, new ApiCallback2<List<JobScreeningItem>>() {
      @Override
      public void onSuccess(List<JobScreeningItem> actions) {
        onListLoaded(actions);
      }

      @Override
      public void onError(DataAccessError error) {
      }

      public void onListLoaded(List<JobScreeningItem> actions) {

      }
    });
  }

  /**
   * Shows the refresh indicator and hides it 300 ms after the fetch ends either way: a reply at
   * 1.0 s clears refreshing at about 1.3 s. The hide goes through the main executor because a
   * no-argument Handler binds to the looper of the thread that creates it.
   */
  public final void refreshData() {
    refreshing.setValue(true);
    repository.fetchList(this.companyId, configuration.getValue(), new ApiCallback2<List<JobScreeningItem>>() {

      public final void postHideRefreshing() {
        // hide refreshing from the main thread
        executor.getMainThreadExecutor().execute(new Runnable() {
          @Override
          public void run() {
            hideRefreshingDelayed();
          }
        });
      }

      private void hideRefreshingDelayed() {
        // display loading info for 300ms
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            hideRefreshing();
          }
        }, 300);
      }

      private void hideRefreshing() {
        refreshing.setValue(false);
      }

      public void onRefreshed(List<JobScreeningItem> result) {
        postHideRefreshing();
      }

      @Override
      public void onSuccess(List<JobScreeningItem> result) {
        onRefreshed(result);
      }

      @Override
      public void onError(DataAccessError error) {
        postHideRefreshing();
      }
    });
  }
}
