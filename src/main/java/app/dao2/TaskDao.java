package app.dao2;

import com.j256.ormlite.dao.Dao;
import com.torteria.backoffice.actioncenter.database.entity.ScreeningEntity;

import java.util.List;

/**
 * ORMLite DAO for screening entities keyed by Integer, adding bulk insert, delete by string key,
 * filtered lookup and a full clear.
 */
public interface TaskDao extends Dao<ScreeningEntity, Integer> {
    void insertAll(List tasks);

    void deleteByKey(String key);

    List findByFilters(String type, String status, String assignedToId);

    void clearAll();
}
