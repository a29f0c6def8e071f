package app.dao2;

import com.j256.ormlite.dao.Dao;

import java.util.List;

/**
 * Adds bulk saving and loading of items to the ORMLite Dao.
 */
public interface ItemDao extends Dao {
      void saveAll(List items);
      List getAll();
}
