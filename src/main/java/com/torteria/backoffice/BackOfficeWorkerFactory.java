/*
 * WorkManager calls createWorker with the class name of each worker it runs. The factory compares
 * that name against three worker classes and constructs the matching one with dependencies taken
 * from injected Providers. For any other name it returns null, which makes WorkManager use its
 * default reflection-based creation.
 */
package com.torteria.backoffice;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import analytics.AnalyticsTracker;
import app.velvivel.usecase.LoadVelviVelUseCase;
import app.velvivel.usecase.UpdateJobAdUseCase;
import com.torteria.analyticsUi.AnalyticsKeysSyncWorker;
import com.torteria.appFeatureFlagDomain.usecase.FeatureFlagFetcher;
import com.torteria.appFeatureFlagUi.worker.SyncAppFeatureFlagWorker;
import com.torteria.jobs_ui.works.UpdateLocalJobsWorker;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds the app's workers with their dependencies (androidx.hilt's worker factory is not served);
 * other workers fall back to WorkManager's default.
 */
public class BackOfficeWorkerFactory extends WorkerFactory {
    /**
     * Providers rather than instances, so each dependency is resolved only when a worker that
     * needs it is built, and fresh on each creation if it is unscoped.
     */
    private final Provider<AnalyticsTracker> analyticsTracker;
    private final Provider<FeatureFlagFetcher> featureFlagFetcher;
    private final Provider<UpdateJobAdUseCase> updateJobAdUseCase;
    private final Provider<LoadVelviVelUseCase> loadVelviVelUseCase;

    @Inject
    public BackOfficeWorkerFactory(Provider<AnalyticsTracker> analyticsTracker, Provider<FeatureFlagFetcher> featureFlagFetcher,
            Provider<UpdateJobAdUseCase> updateJobAdUseCase, Provider<LoadVelviVelUseCase> loadVelviVelUseCase) {
        this.analyticsTracker = analyticsTracker;
        this.featureFlagFetcher = featureFlagFetcher;
        this.updateJobAdUseCase = updateJobAdUseCase;
        this.loadVelviVelUseCase = loadVelviVelUseCase;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        // Compares against the fully qualified class name, which is what WorkManager passes in
        // workerClassName.
        if (workerClassName.equals(AnalyticsKeysSyncWorker.class.getName())) {
            return new AnalyticsKeysSyncWorker(appContext, workerParameters, analyticsTracker.get());
        } else if (workerClassName.equals(SyncAppFeatureFlagWorker.class.getName())) {
            return new SyncAppFeatureFlagWorker(appContext, workerParameters, featureFlagFetcher.get());
        } else if (workerClassName.equals(UpdateLocalJobsWorker.class.getName())) {
            // This worker takes two dependencies, each fetched from its own provider at creation
            // time.
            return new UpdateLocalJobsWorker(appContext, workerParameters, updateJobAdUseCase.get(), loadVelviVelUseCase.get());
        }
        // WorkManager's default fallback then creates the worker through reflection, which needs a
        // constructor taking only Context and WorkerParameters.
        return null;
    }
}
