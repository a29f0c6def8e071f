package com.torteria.database_hiring.dao.candidates;

import com.torteria.database_hiring.entity.candidates.CandidateEntityV2;
import com.torteria.database_hiring.entity.candidates.CandidateRatingEntityV2Update;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Data access for the second candidate entity. Every method except updateRating takes a
 * Continuation and returns Object. updateRating takes no Continuation and returns nothing.
 */
public interface CandidateV2Dao {

    Object deleteCandidate(String uuid, String employeeTenantId, Continuation continuation);

    // Delete all candidates
    Object deleteAllCandidates(Continuation continuation);

    // Get candidates by employee tenant ID
    Object getCandidatesByTenant(String employeeTenantId, Continuation continuation);

    // Get candidate by ID and employee tenant ID
    Object getCandidate(String uuid, String employeeTenantId, Continuation continuation);

    public void updateRating(CandidateRatingEntityV2Update candidateRatingEntityV2Update);

    // Insert a list of candidates
    Object insertCandidates(List candidates, Continuation continuation);

    // Insert candidate
    Object insertCandidate(CandidateEntityV2 binder, Continuation continuation);

}
