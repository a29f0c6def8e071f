/*
 * Provides a SearchRepository from the approvals counters provider through
 * RepositoryModule.INSTANCE.provideApprovalsRepository, then runs the result through om.e_2.d and
 * casts it.
 */
package com.torteria.backoffice;

import app.approvals.remote.ApprovalsCountersProvider;

import jn.a_2;

import search.SearchRepository;

public abstract class SearchRepositoryModule implements a_2 {
    public static SearchRepository provideSearchRepository(ApprovalsCountersProvider approvalsRepository) {
        return (SearchRepository) om.e_2.d(RepositoryModule.INSTANCE.provideApprovalsRepository(approvalsRepository));
    }
}
