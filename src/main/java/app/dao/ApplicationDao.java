/*
 * Declares the ORMLite data access contract for application records keyed by an Integer id. It
 * adds lookups, updates and deletes addressed by a candidate id and job id pair, covering
 * attribute notes, permissions, two boolean flags, attributes and ratings, plus whole-candidate
 * deletion and counting.
 */
package app.dao;

import com.j256.ormlite.dao.Dao;
import com.torteria.backoffice.candidates.data.ApplicationEntity;
import com.torteria.backoffice.candidates.data.AttributesEntity;
import com.torteria.backoffice.candidates.data.PermissionsEntity;
import com.torteria.backoffice.candidates.data.RatingEntity;

import java.util.List;

public interface ApplicationDao extends Dao<ApplicationEntity, Integer> {

    void updateAttributeNote(String candidateId, String jobId, String attribute, String note);

    void updatePermission(String candidateId, String jobId, PermissionsEntity.PermissionsEnum permission);

    /**
     * Both flags are passed together, so a caller changing one must supply the current value of
     * the other.
     */
    void updateFlags(String candidateId, String jobId, boolean primaryFlag, boolean secondaryFlag);

    int countApplications();

    ApplicationEntity findApplication(String candidateId, String jobId);

    void saveApplication(ApplicationEntity application);

    void updateAttribute(String candidateId, String jobId, AttributesEntity.AttributesEnum attribute);

    void removeAttribute(String candidateId, String jobId, AttributesEntity.AttributesEnum attribute);

    void deleteByCandidate(String candidateId);

    /**
     * Returns a raw List, so callers cast the elements themselves.
     */
    List listApplications(String candidateId);

    ApplicationEntity findApplicationByCandidate(String candidateId, String jobId);

    void updateRating(String candidateId, String jobId, RatingEntity rating);

    void deleteApplication(String candidateId, String jobId);
}
