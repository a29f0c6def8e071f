/*
 * Exposes screening items for one company id and HiringStepSelection as LiveData, re-querying the
 * presenter's load method whenever a selection is set or, while observed, its store reports a
 * change. Each query builds a fresh ResultCallback: onResult sets the returned list and onFinished
 * sets an empty list, both posted through the main-thread executor because setValue requires it.
 */
package com.torteria.backoffice.actioncenter.viewmodel;

import androidx.lifecycle.LiveData;

import com.j256.ormlite.dao.Dao;
import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.actioncenter.configuration.HiringStepSelection;

import java.util.ArrayList;
import java.util.List;

import actions2.ActionCenterPresenter;

import callbacks.ResultCallback;

import app.executor2.AppExecutors;

import model.JobScreeningItem;

public class ScreeningsLiveData extends LiveData<List<JobScreeningItem>> implements Dao.DaoObserver {

    public final ActionCenterPresenter repository;
    public HiringStepSelection configuration;
    public AppExecutors executor = BackOffice.getExecutor();
    public String companyId = "";

    /**
     * No query runs here; the first one comes from setConfiguration, or from a store change while
     * active, in which case the selection passed is still null.
     */
    public ScreeningsLiveData(String companyId, ActionCenterPresenter repository) {
        this.repository = repository;
        this.companyId = companyId;
    }

    /**
     * Registration is tied to having active observers, so store changes arriving while nobody
     * observes cause no query.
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
        loadScreenings(); // trigger reload list when anything changes
    }

    public final void loadScreenings() {
        if (repository == null) {
            return; // no repository, nothing to load
        }
        ResultCallback<List<JobScreeningItem>> action = new ResultCallback<List<JobScreeningItem>>() {
            public void onLoaded(final List<JobScreeningItem> result) {
                executor.getMainThreadExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        setResult(result);
                    }
                });
            }

            private void setResult(List<JobScreeningItem> result) {
                ScreeningsLiveData.this.setValue(result);
            }

            @Override
            public void onFinished() {
                executor.getMainThreadExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        setEmpty();
                    }
                });
            }

            private void setEmpty() {
                ScreeningsLiveData.this.setValue(new ArrayList<JobScreeningItem>());
            }

            @Override
            public void onResult(List<JobScreeningItem> result) {
                onLoaded(result);
            }
        };
        // companyId and configuration are read at call time, so a reload triggered by onChange
        // uses whichever selection was set last.
        repository.load(companyId, configuration, action);
    }

    /**
     * Stores the selection and queries immediately, whether or not observers are active.
     */
    public void setConfiguration(HiringStepSelection configuration) {
        this.configuration = configuration;
        this.loadScreenings();
    }
}
