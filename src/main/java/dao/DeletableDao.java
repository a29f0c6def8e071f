package dao;

import com.j256.ormlite.dao.Dao;

/**
 * ORMLite Dao that additionally supports deletion by a string id.
 */
public interface DeletableDao extends Dao {

    void deleteById(String id);

}
