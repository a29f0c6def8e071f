package com.torteria.database_hiring.dao.candidates;

import com.torteria.database_hiring.entity.candidates.CandidateEntity;

import kotlin.coroutines.Continuation;

/**
 * Candidate data access with Kotlin suspend-style methods: each takes a Continuation and returns
 * Object. Single-candidate lookups and deletes match on both uuid and employee tenant ID.
 */
public interface CandidateDao {

    // Delete a candidate by uuid and employee tenant ID
    Object deleteCandidate(String uuid, String employeeTenantId, Continuation continuation);

    // Delete all candidates
    Object deleteAllCandidates(Continuation continuation);

    // Get candidates by employee tenant ID
    Object getCandidatesByTenant(String employeeTenantId, Continuation continuation);

    // Get candidate by ID and employee tenant ID
    Object getCandidate(String uuid, String employeeTenantId, Continuation continuation);

    // Insert or replace candidate
    Object insertCandidate(CandidateEntity binder,
                           Continuation continuation);

}
