/*
 * ORMLite Dao for JobDetails that adds delete by string id, save, and lookup by domain plus job
 * id.
 */
package dao;

import com.j256.ormlite.dao.Dao;
import com.torteria.backoffice.jobs.data.JobDetails;

public interface JobDetailsDao extends Dao<JobDetails, Integer> {

    void deleteById(String id);

    void saveJobDetails(JobDetails details);

    JobDetails findJobDetails(String domain, String jobId);

}
