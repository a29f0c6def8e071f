/*
 * Declares the ORMLite data access contract for rating records, with per-application counting and
 * listing by candidate and application.
 */
package app.dao;

import com.j256.ormlite.dao.Dao;
import com.torteria.backoffice.candidates.data.RatingEntity;

import java.sql.SQLException;
import java.util.Collection;

public interface RecordDao extends Dao<RatingEntity, Integer> {

    /**
     * Only this method declares SQLException, so callers of the count must handle it.
     */
    int countByApplication(Long applicationId) throws SQLException;

    Collection listByCandidate(String candidateId, Long applicationId);
}
