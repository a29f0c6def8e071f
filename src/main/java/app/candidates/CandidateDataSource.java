package app.candidates;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.d_2;

/**
 * Candidate lookups and filter saving; the two Object-returning methods take a Continuation last.
 */
public interface CandidateDataSource {

    d_2 observeLoading(boolean forceRefresh);

    d_2 observeCandidate(String candidateId);

    Object fetchCandidates(String query, List filters, Continuation continuation);

    Object saveFilters(List filters, Continuation continuation);
}
