/*
 * Provides an ApiFlowSource: it passes the hiring steps implementation to
 * RepositoryModule.INSTANCE, runs the result through om.e_2.d and casts it.
 */
package com.torteria.backoffice;

import com.torteria.backoffice.candidates.data.repository.HiringStepsRepositoryImpl;

import jn.a_2;

import app.remote.ApiFlowSource;

public abstract class HiringStepsRepositoryModule implements a_2 {
    public static ApiFlowSource provideHiringStepsRepository(
            HiringStepsRepositoryImpl hiringStepsRepository) {
        return (ApiFlowSource) om.e_2.d(RepositoryModule.INSTANCE.provideHiringStepsRepository(hiringStepsRepository));
    }
}
