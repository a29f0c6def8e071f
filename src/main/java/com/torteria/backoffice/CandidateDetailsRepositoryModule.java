/*
 * Provides a RecruitmentApi: it passes the repository implementation to RepositoryModule.INSTANCE,
 * runs the result through om.e_2.d and casts it.
 */
package com.torteria.backoffice;

import com.torteria.backoffice.candidates.data.repository.CandidateDetailsRepositoryImpl;

import jn.a_2;

import app.remote.RecruitmentApi;

public abstract class CandidateDetailsRepositoryModule implements a_2 {
    public static RecruitmentApi provideCandidateDetailsRepository(
            CandidateDetailsRepositoryImpl impl) {
        return (RecruitmentApi) om.e_2.d(RepositoryModule.INSTANCE.provideCandidateDetailsRepository(impl));
    }
}
