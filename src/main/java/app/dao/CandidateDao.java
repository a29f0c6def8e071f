/*
 * Declares the ORMLite data access contract for candidate records, with save, count, lookup by
 * candidate and job, and delete.
 */
package app.dao;

import com.j256.ormlite.dao.Dao;
import com.torteria.backoffice.candidates.data.CandidateEntity;

public interface CandidateDao extends Dao<CandidateEntity, Integer> {

    void saveCandidate(CandidateEntity candidate);

    int countCandidates();

    CandidateEntity findCandidate(String candidateId, String jobId);

    void deleteCandidate(String candidateId);
}
