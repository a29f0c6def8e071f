/*
 * Concrete Room database behind UserTaskDatabase. Its open callback holds the schema for two
 * tables, user_tasks and user_tasks_remote_keys, and creates or drops them. On open it checks that
 * the tables on disk match the expected columns and fails with an Expected/Found report otherwise.
 * The remaining methods list both tables for change tracking, delete every row on request, report
 * the converters each DAO needs, declare no auto-migrations, and create each DAO lazily, once per
 * database, under a lock.
 */
package com.torteria.backoffice.usertasks.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import f2.g_2;
import f2.h_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.RemoteKeysDao;
import dao.RemoteKeysDao_Impl;
import dao.UserTaskDao;
import dao.UserTaskDao_Impl;

public final class UserTaskDatabase_Impl extends UserTaskDatabase {
  /**
   * Lazily created DAO; volatile so the unlocked null check in getUserTaskDao sees a fully
   * constructed object.
   */
  public volatile UserTaskDao _userTaskDao;

  public volatile RemoteKeysDao _remoteKeysDao;

  @Override
  public h_2 i(DatabaseConfiguration config) {
    // The first hash literal passed below is the same string written into room_master_table. Room
    // compares the two on open, so a schema change must update both together.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(669) {
      @Override
      public void a(final g_2 db) {
        // CREATE TABLE IF NOT EXISTS keeps this harmless when a table already exists. In
        // user_tasks only id is NOT NULL, as the primary key; the 29 other columns accept null,
        // which the validation below also expects.
        db.x("CREATE TABLE IF NOT EXISTS `user_tasks` (`id` TEXT NOT NULL, `dueDate` INTEGER, `creationDate` INTEGER, `completionDate` INTEGER, `archivingDate` INTEGER, `status` INTEGER, `priority` INTEGER, `assigneeId` TEXT, `creatorId` TEXT, `type` INTEGER, `canArchive` INTEGER, `contextDetails` TEXT, `contextJobApplicationId` TEXT, `contextJobName` TEXT, `contextJobIdentifier` TEXT, `contextJobHashcode` TEXT, `contextProfileAvatar` TEXT, `contextProfileId` TEXT, `contextProfileFirstName` TEXT, `contextProfileLastName` TEXT, `creatorFirstName` TEXT, `creatorLastName` TEXT, `creatorAvatar` TEXT, `creatorAvatarColor` TEXT, `creatorAvatarInitials` TEXT, `assigneeFirstName` TEXT, `assigneeLastName` TEXT, `assigneeAvatar` TEXT, `assigneeAvatarColor` TEXT, `assigneeAvatarInitials` TEXT, PRIMARY KEY(`id`))");
        db.x("CREATE TABLE IF NOT EXISTS `user_tasks_remote_keys` (`userTaskId` TEXT NOT NULL, `prevKey` TEXT, `currKey` TEXT, `nextKey` TEXT, PRIMARY KEY(`userTaskId`))");
        db.x("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under the fixed id, overwriting any earlier hash.
        db.x("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0ffad4616102ced7faf66b8710a236ea')");
      }

      @Override
      public void b(final g_2 db) {
        // Drops both tables, then calls b(db) on every entry of g in list order when g is set.
        db.x("DROP TABLE IF EXISTS `user_tasks`");
        db.x("DROP TABLE IF EXISTS `user_tasks_remote_keys`");
        if (UserTaskDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = UserTaskDatabase_Impl.this.g.size(); _i < _size; _i++) {
            UserTaskDatabase_Impl.this.g.get(_i).b(db);
          }
        }
      }

      @Override
      public void c(final g_2 db) {
        if (UserTaskDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = UserTaskDatabase_Impl.this.g.size(); _i < _size; _i++) {
            UserTaskDatabase_Impl.this.g.get(_i).a(db);
          }
        }
      }

      @Override
      public void d(final g_2 db) {
        // The database is stored in a and passed to y before any entry of g is notified, so those
        // callbacks run after both steps.
        UserTaskDatabase_Impl.this.a = db;
        UserTaskDatabase_Impl.this.y(db);
        if (UserTaskDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = UserTaskDatabase_Impl.this.g.size(); _i < _size; _i++) {
            UserTaskDatabase_Impl.this.g.get(_i).c(db);
          }
        }
      }

      @Override
      public void f(final g_2 db) {
        c2.c_2.b(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult g(final g_2 db) {
        // Expected column layout of user_tasks; the map is sized for its 30 columns. Each entry
        // mirrors the CREATE statement above: id alone has true and 1, matching its NOT NULL
        // primary key, and every other column has false and 0.
        final HashMap<String, c2.g_2.a_2> _columnsUserTasks = new HashMap<String, c2.g_2.a_2>(30);
        _columnsUserTasks.put("id", new c2.g_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsUserTasks.put("dueDate", new c2.g_2.a_2("dueDate", "INTEGER", false, 0, null, 1));
        _columnsUserTasks.put("creationDate", new c2.g_2.a_2("creationDate", "INTEGER", false, 0, null, 1));
        _columnsUserTasks.put("completionDate", new c2.g_2.a_2("completionDate", "INTEGER", false, 0, null, 1));
        _columnsUserTasks.put("archivingDate", new c2.g_2.a_2("archivingDate", "INTEGER", false, 0, null, 1));
        _columnsUserTasks.put("status", new c2.g_2.a_2("status", "INTEGER", false, 0, null, 1));
        _columnsUserTasks.put("priority", new c2.g_2.a_2("priority", "INTEGER", false, 0, null, 1));
        _columnsUserTasks.put("assigneeId", new c2.g_2.a_2("assigneeId", "TEXT", false, 0, null, 1));
        _columnsUserTasks.put("creatorId", new c2.g_2.a_2("creatorId", "TEXT", false, 0, null, 1));
        _columnsUserTasks.put("type", new c2.g_2.a_2("type", "INTEGER", false, 0, null, 1));
        _columnsUserTasks.put("canArchive", new c2.g_2.a_2("canArchive", "INTEGER", false, 0, null, 1));
        _columnsUserTasks.put("contextDetails", new c2.g_2.a_2("contextDetails", "TEXT", false, 0, null, 1));
        _columnsUserTasks.put("contextJobApplicationId", new c2.g_2.a_2("contextJobApplicationId", "TEXT", false, 0, null, 1));
        _columnsUserTasks.put("contextJobName", new c2.g_2.a_2("contextJobName", "TEXT", false, 0, null, 1));
        _columnsUserTasks.put("contextJobIdentifier", new c2.g_2.a_2("contextJobIdentifier", "TEXT", false, 0, null, 1));
        _columnsUserTasks.put("contextJobHashcode", new c2.g_2.a_2("contextJobHashcode", "TEXT", false, 0, null, 1));
        _columnsUserTasks.put("contextProfileAvatar", new c2.g_2.a_2("contextProfileAvatar", "TEXT", false, 0, null, 1));
        _columnsUserTasks.put("contextProfileId", new c2.g_2.a_2("contextProfileId", "TEXT", false, 0, null, 1));
        _columnsUserTasks.put("contextProfileFirstName", new c2.g_2.a_2("contextProfileFirstName", "TEXT", false, 0, null, 1));
        _columnsUserTasks.put("contextProfileLastName", new c2.g_2.a_2("contextProfileLastName", "TEXT", false, 0, null, 1));
        _columnsUserTasks.put("creatorFirstName", new c2.g_2.a_2("creatorFirstName", "TEXT", false, 0, null, 1));
        _columnsUserTasks.put("creatorLastName", new c2.g_2.a_2("creatorLastName", "TEXT", false, 0, null, 1));
        _columnsUserTasks.put("creatorAvatar", new c2.g_2.a_2("creatorAvatar", "TEXT", false, 0, null, 1));
        _columnsUserTasks.put("creatorAvatarColor", new c2.g_2.a_2("creatorAvatarColor", "TEXT", false, 0, null, 1));
        _columnsUserTasks.put("creatorAvatarInitials", new c2.g_2.a_2("creatorAvatarInitials", "TEXT", false, 0, null, 1));
        _columnsUserTasks.put("assigneeFirstName", new c2.g_2.a_2("assigneeFirstName", "TEXT", false, 0, null, 1));
        _columnsUserTasks.put("assigneeLastName", new c2.g_2.a_2("assigneeLastName", "TEXT", false, 0, null, 1));
        _columnsUserTasks.put("assigneeAvatar", new c2.g_2.a_2("assigneeAvatar", "TEXT", false, 0, null, 1));
        _columnsUserTasks.put("assigneeAvatarColor", new c2.g_2.a_2("assigneeAvatarColor", "TEXT", false, 0, null, 1));
        _columnsUserTasks.put("assigneeAvatarInitials", new c2.g_2.a_2("assigneeAvatarInitials", "TEXT", false, 0, null, 1));
        // Both sets are empty: the table is expected to have no foreign keys and no indices, so
        // adding either on disk would fail validation.
        final HashSet<c2.g_2.b_2> _foreignKeysUserTasks = new HashSet<c2.g_2.b_2>(0);
        final HashSet<c2.g_2.d_2> _indicesUserTasks = new HashSet<c2.g_2.d_2>(0);
        final c2.g_2 _infoUserTasks = new c2.g_2("user_tasks", _columnsUserTasks, _foreignKeysUserTasks, _indicesUserTasks);
        final c2.g_2 _existingUserTasks = c2.g_2.a(db, "user_tasks");
        // Any difference between the expected and on-disk layout returns a failed result that
        // names the entity class and prints both layouts. When that happens, the remote keys table
        // is not checked at all.
        if (!_infoUserTasks.equals(_existingUserTasks)) {
          return new RoomOpenHelper.ValidationResult(false, "user_tasks(com.torteria.backoffice.usertasks.model.UserTaskEntity).\n"
                  + " Expected:\n" + _infoUserTasks + "\n"
                  + " Found:\n" + _existingUserTasks);
        }
        // Same check for the four-column remote keys table, where userTaskId is the only NOT NULL
        // column and the primary key.
        final HashMap<String, c2.g_2.a_2> _columnsUserTasksRemoteKeys = new HashMap<String, c2.g_2.a_2>(4);
        _columnsUserTasksRemoteKeys.put("userTaskId", new c2.g_2.a_2("userTaskId", "TEXT", true, 1, null, 1));
        _columnsUserTasksRemoteKeys.put("prevKey", new c2.g_2.a_2("prevKey", "TEXT", false, 0, null, 1));
        _columnsUserTasksRemoteKeys.put("currKey", new c2.g_2.a_2("currKey", "TEXT", false, 0, null, 1));
        _columnsUserTasksRemoteKeys.put("nextKey", new c2.g_2.a_2("nextKey", "TEXT", false, 0, null, 1));
        final HashSet<c2.g_2.b_2> _foreignKeysUserTasksRemoteKeys = new HashSet<c2.g_2.b_2>(0);
        final HashSet<c2.g_2.d_2> _indicesUserTasksRemoteKeys = new HashSet<c2.g_2.d_2>(0);
        final c2.g_2 _infoUserTasksRemoteKeys = new c2.g_2("user_tasks_remote_keys", _columnsUserTasksRemoteKeys, _foreignKeysUserTasksRemoteKeys, _indicesUserTasksRemoteKeys);
        final c2.g_2 _existingUserTasksRemoteKeys = c2.g_2.a(db, "user_tasks_remote_keys");
        if (!_infoUserTasksRemoteKeys.equals(_existingUserTasksRemoteKeys)) {
          return new RoomOpenHelper.ValidationResult(false, "user_tasks_remote_keys(com.torteria.backoffice.usertasks.db.RemoteKeys).\n"
                  + " Expected:\n" + _infoUserTasksRemoteKeys + "\n"
                  + " Found:\n" + _existingUserTasksRemoteKeys);
        }
        // Reached only when both tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void e(final g_2 db) {
      }
    }, "0ffad4616102ced7faf66b8710a236ea", "34a10fa530b3d0c912082a28c9b938f0");
    // Wires the open callback into the helper configuration together with config.b and config.c,
    // and returns what config.a.a produces from it.
    final h_2.b_2 _sqliteConfig = h_2.b_2.a(config.b).c(config.c).b(_openCallback).a();
    return config.a.a(_sqliteConfig);
  }

  @Override
  public InvalidationTracker h() {
    // No shadow tables or views exist, so both maps stay empty; only the two real tables are
    // watched for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_tasks","user_tasks_remote_keys");
  }

  @Override
  public void f() {
    // Deletes every row of both tables but keeps the schema. The finally block also runs after a
    // failed delete, so the checkpoint and the conditional VACUUM follow in that case too.
    super.c();
    final g_2 _db = super.o().n0();
    try {
      super.e();
      // The order of the two deletes does not matter because neither table has foreign keys.
      _db.x("DELETE FROM `user_tasks`");
      _db.x("DELETE FROM `user_tasks_remote_keys`");
      super.F();
    } finally {
      super.j();
      _db.o0("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM rebuilds the file to reclaim the space freed by the deletes; it is skipped whenever
      // N0() returns true.
      if (!_db.N0()) {
        _db.x("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> r() {
    // Maps each DAO interface to the converter classes its generated implementation reports as
    // required.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserTaskDao.class, UserTaskDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RemoteKeysDao.class, RemoteKeysDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends a2.b_2>> q() {
    // Empty: no auto-migration specs are declared.
    final HashSet<Class<? extends a2.b_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends a2.b_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<a2.c_2> k(
      final Map<Class<? extends a2.b_2>, a2.b_2> autoMigrationSpecsMap) {
    // No auto-migrations exist, so any specs passed in are ignored.
    return Arrays.asList();
  }

  @Override
  public UserTaskDao getUserTaskDao() {
    // Double-checked creation: the second null test inside the lock stops two threads that both
    // saw null from each building a DAO, so one UserTaskDao_Impl serves this database.
    if (_userTaskDao != null) {
      return _userTaskDao;
    } else {
      synchronized(this) {
        if(_userTaskDao == null) {
          _userTaskDao = new UserTaskDao_Impl(this);
        }
        return _userTaskDao;
      }
    }
  }

  @Override
  public RemoteKeysDao getRemoteKeysDao() {
    // Same lazy, once-only creation as getUserTaskDao, for the remote keys DAO.
    if (_remoteKeysDao != null) {
      return _remoteKeysDao;
    } else {
      synchronized(this) {
        if(_remoteKeysDao == null) {
          _remoteKeysDao = new RemoteKeysDao_Impl(this);
        }
        return _remoteKeysDao;
      }
    }
  }
}
