/*
 * ORMLite DAO for review reminder entities keyed by Integer, adding bulk save and fetch-all.
 */
package app.dao2;

import com.j256.ormlite.dao.Dao;
import com.torteria.backoffice.actioncenter.database.entity.ReviewReminderEntity;

import java.util.List;

public interface ItemDao extends Dao<ReviewReminderEntity, Integer> {
      void saveAll(List items);
      List getAll();
}
