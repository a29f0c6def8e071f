/*
 * Provides a CandidateRepository: it hands the application and candidate DAOs, the candidate API
 * and the hiring database to RepositoryModule.INSTANCE, then runs the result through om.e_2.d and
 * casts it.
 */
package com.torteria.backoffice;

import app.people.api.CandidateApi;

import com.torteria.database_hiring.HiringDatabase;

import app.dao.ApplicationDao;
import app.dao.CandidateDao;

import jn.a_2;

import data.repository.CandidateRepository;

public abstract class HiringRepositoryModule implements a_2 {
    public static CandidateRepository provideHiringRepository(
            ApplicationDao applicationDao,
            CandidateDao candidateDao,
            CandidateApi candidateApi,
            HiringDatabase hiringDatabase) {
        return (CandidateRepository) om.e_2.d(
                RepositoryModule.INSTANCE.provideHiringRepository(applicationDao, candidateDao, candidateApi, hiringDatabase));
    }
}
