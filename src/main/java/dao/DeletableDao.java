/*
 * ORMLite Dao for Job rows keyed by Integer, adding deletion by a string id.
 */
package dao;

import com.j256.ormlite.dao.Dao;
import com.torteria.backoffice.jobs.data.Job;

public interface DeletableDao extends Dao<Job, Integer> {

    void deleteById(String id);

}
