/*
 * Keeps job filter groups (table JobsFilter) and their options (table JobsFilterOption), joined on
 * filterKey, in a Room database. The constructor builds insert, update and shared statements once,
 * and every write method reuses them. Suspend writes run their statement in a database transaction
 * through CoroutinesRoom.execute. getJobFilters reads once, and the two observe methods return
 * Flows that re-run their join whenever either table is invalidated. Each read folds the joined
 * rows into an insertion-ordered map from each JobsFilterEntity to its options.
 * insertJobFiltersRetainingThePreviousSelectingState runs the interface's default body inside one
 * withTransaction, so all of that body's writes commit or roll back together.
 */
package com.torteria.database_hiring.dao.jobs;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlinx.coroutines.flow.Flow;
import androidx.room.util.StringUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.AmbiguousColumnResolver;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import com.torteria.database_hiring.entity.jobs.JobsFilterEntity;
import com.torteria.database_hiring.entity.jobs.JobsFilterOptionEntity;
import com.torteria.database_hiring.entity.jobs.JobsFilterOptionUpdate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class JobsFilterDaoImpl implements com.torteria.database_hiring.dao.jobs.JobsFilterDao {
  /**
   * Database that every statement here is compiled against and whose
   * beginTransaction/endTransaction pair brackets each method's work.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole JobsFilter rows with INSERT OR REPLACE, so a row that clashes on a unique or
   * primary key is replaced instead of raising an error.
   */
  private final EntityInsertionAdapter<com.torteria.database_hiring.entity.jobs.JobsFilterEntity> __insertionAdapterOfJobsFilterEntity;

  private final EntityInsertionAdapter<com.torteria.database_hiring.entity.jobs.JobsFilterOptionEntity> __insertionAdapterOfJobsFilterOptionEntity;

  /**
   * Updates an option row by matching both its key and its filterKey, so the same key under two
   * different filters is treated as two separate rows.
   */
  private final EntityDeletionOrUpdateAdapter<com.torteria.database_hiring.entity.jobs.JobsFilterOptionUpdate> __updateAdapterOfJobsFilterOptionUpdate;

  /**
   * Shared statements are compiled for reuse: callers acquire one, bind it, and must release it so
   * the next caller can take it.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearSelectionStatement;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllStatement;

  /**
   * Only stores the database and builds adapter objects; no SQL runs until a method is called.
   */
  public JobsFilterDaoImpl(@NonNull RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJobsFilterEntity = new EntityInsertionAdapter<com.torteria.database_hiring.entity.jobs.JobsFilterEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Column order here fixes the bind indexes below: filterKey=1, title=2,
        // employeeTenantId=3, filterType=4.
        return "INSERT OR REPLACE INTO `JobsFilter` (`filterKey`,`title`,`employeeTenantId`,`filterType`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final com.torteria.database_hiring.entity.jobs.JobsFilterEntity entity) {
        // Each nullable String field goes through bindNull when absent, because bindString on an
        // Android statement rejects a null value.
        if (entity.getFilterKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getFilterKey());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getEmployeeTenantId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEmployeeTenantId());
        }
        if (entity.getFilterType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFilterType());
        }
      }
    };
    this.__insertionAdapterOfJobsFilterOptionEntity = new EntityInsertionAdapter<com.torteria.database_hiring.entity.jobs.JobsFilterOptionEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Six columns in this order, and bind indexes 1 to 6 in bind() follow it exactly.
        return "INSERT OR REPLACE INTO `JobsFilterOption` (`key`,`name`,`jobCount`,`selected`,`filterKey`,`employeeTenantId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final com.torteria.database_hiring.entity.jobs.JobsFilterOptionEntity entity) {
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKey());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getJobCount() == null) {
          statement.bindNull(3);
        } else {
          // jobCount is a nullable Integer; a present value is widened to long for bindLong, and
          // an absent one becomes SQL NULL.
          statement.bindLong(3, entity.getJobCount());
        }
        final int _tmp;
        // selected is a primitive boolean here, so it is never NULL in the row: true is stored as
        // 1 and false as 0.
        _tmp = entity.getSelected() ? 1 : 0;
        statement.bindLong(4, _tmp);
        if (entity.getFilterKey() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFilterKey());
        }
        if (entity.getEmployeeTenantId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getEmployeeTenantId());
        }
      }
    };
    this.__updateAdapterOfJobsFilterOptionUpdate = new EntityDeletionOrUpdateAdapter<com.torteria.database_hiring.entity.jobs.JobsFilterOptionUpdate>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The same key and filterKey values fill both the SET and the WHERE parts, so those two
        // columns are rewritten to what they already are. Only selected and employeeTenantId
        // really change. OR ABORT makes a constraint failure abort the statement.
        return "UPDATE OR ABORT `JobsFilterOption` SET `key` = ?,`filterKey` = ?,`selected` = ?,`employeeTenantId` = ? WHERE `key` = ? AND `filterKey` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final com.torteria.database_hiring.entity.jobs.JobsFilterOptionUpdate entity) {
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKey());
        }
        if (entity.getFilterKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFilterKey());
        }
        final Integer _tmp;
        // Unlike the insert adapter, selected is a nullable Boolean here, giving three outcomes:
        // null binds SQL NULL, true binds 1, false binds 0.
        if (entity.getSelected() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getSelected() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (entity.getEmployeeTenantId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEmployeeTenantId());
        }
        // Parameters 5 and 6 repeat key and filterKey for the WHERE clause. For example, an update
        // with key "a", filterKey "f" and selected true sets selected=1 on the row whose key is
        // "a" and whose filterKey is "f".
        if (entity.getKey() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getKey());
        }
        if (entity.getFilterKey() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getFilterKey());
        }
      }
    };
    this.__preparedStmtOfClearSelectionStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // SQLite ignores the surrounding newlines and indentation. The statement resets selected
        // to 0 on every option whose filterKey equals the single bound value.
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("\n");
        _stringBuilder.append("            UPDATE JobsFilterOption");
        _stringBuilder.append("\n");
        _stringBuilder.append("            SET selected = 0");
        _stringBuilder.append("\n");
        _stringBuilder.append("            WHERE filterKey = ?");
        _stringBuilder.append("\n");
        _stringBuilder.append("        ");
        return _stringBuilder.toString();
      }
    };
    // Removes every JobsFilter row of one tenant; this statement touches no JobsFilterOption
    // row.
    this.__preparedStmtOfDeleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("DELETE FROM JobsFilter WHERE employeeTenantId = ?");
        return _stringBuilder.toString();
      }
    };
  }

  // This DAO needs no type converters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Unselects all options of one filter. A null filterKey binds NULL, and "filterKey = NULL" is
   * never true in SQL, so a null argument changes no row.
   */
  @Override
  public Object clearJobFilters(final String filterKey,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is bound before the transaction opens and is released in the
        // finally block, so it goes back even when the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearSelectionStatement.acquire();
        if (filterKey == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, filterKey);
        }
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the change back.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearSelectionStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Applies the UPDATE adapter to every element of filters inside one transaction. If any single
   * update aborts, the updates before it in the list are rolled back too. An empty list commits
   * without touching any row.
   */
  @Override
  public Object insertJobFilters(final List<com.torteria.database_hiring.entity.jobs.JobsFilterOptionUpdate> filters,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfJobsFilterOptionUpdate.handleMultiple(filters);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Unselects options across several filters at once. The SQL is rebuilt on every call because the
   * number of placeholders depends on the list size, so it cannot be one of the shared statements
   * built in the constructor.
   */
  @Override
  public Object insertJobFilterOptions(final List<String> filterKeys,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("\n");
        _stringBuilder.append("            UPDATE JobsFilterOption");
        _stringBuilder.append("\n");
        _stringBuilder.append("            SET selected = 0");
        _stringBuilder.append("\n");
        _stringBuilder.append("            WHERE filterKey in (");
        // The size is read once and used for the placeholders. The binding loop below walks the
        // same list, so placeholder count and bind count match: three keys give "in (?,?,?)" bound
        // at indexes 1, 2 and 3.
        final int _inputSize = filterKeys.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        _stringBuilder.append("\n");
        _stringBuilder.append("        ");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : filterKeys) {
          // A null element binds NULL, which "filterKey in (...)" never matches, so it selects no
          // extra rows.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes every JobsFilter row of the given tenant, and returns no data.
   */
  @Override
  public Object getAllJobFilters(final String employeeTenantId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // A null tenant id binds NULL, so "employeeTenantId = NULL" matches nothing and no row is
        // deleted.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStatement.acquire();
        if (employeeTenantId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, employeeTenantId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * withTransaction suspends and runs the interface's default body inside one transaction, passing
   * this instance so that body can call back into the methods here. A failure anywhere in that
   * body rolls back all of its writes.
   */
  @Override
  public Object insertJobFiltersRetainingThePreviousSelectingState(
      final Map<com.torteria.database_hiring.entity.jobs.JobsFilterEntity, ? extends List<com.torteria.database_hiring.entity.jobs.JobsFilterOptionEntity>> filters,
      final String employeeTenantId, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> JobsFilterDao.DefaultImpls.insertJobFiltersRetainingThePreviousSelectingState(JobsFilterDaoImpl.this, filters, employeeTenantId, __cont), $completion);
  }

  @Override
  public Object replaceJobFilterOptions(
      final List<com.torteria.database_hiring.entity.jobs.JobsFilterOptionEntity> filters,
      final Continuation<? super Unit> $completion) {
    // Each option is written with INSERT OR REPLACE in one transaction, so a key clash replaces
    // the old row along with its stored selected flag.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfJobsFilterOptionEntity.insert(filters);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * One-shot read of only the selected options (selected = 1) of one tenant's filters, grouped
   * under their parent filter. Because this is an inner join, a filter with no selected option is
   * left out of the map entirely.
   */
  @Override
  public Object getJobFilters(final String employeeTenantId,
      final Continuation<? super Map<com.torteria.database_hiring.entity.jobs.JobsFilterEntity, ? extends List<com.torteria.database_hiring.entity.jobs.JobsFilterOptionEntity>>> $completion) {
    // SELECT * over the join returns filterKey and employeeTenantId from both tables. The
    // duplicate names are why the columns are located through AmbiguousColumnResolver instead of
    // by name lookup.
    final String _sql = "\n"
            + "        SELECT * FROM JobsFilterOption AS jo \n"
            + "        JOIN JobsFilter AS jf\n"
            + "        ON jo.filterKey = jf.filterKey\n"
            + "        WHERE jo.selected = 1 AND jf.employeeTenantId = ?\n"
            + "        ";
    // One argument slot for the tenant id. The query object is released in the inner finally block
    // once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (employeeTenantId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, employeeTenantId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Map<JobsFilterEntity, List<JobsFilterOptionEntity>>>() {
      @Override
      @NonNull
      public Map<JobsFilterEntity, List<JobsFilterOptionEntity>> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // The resolver returns one index array per name list, in the same order as the names.
            // Here [0][0]=filterKey, [0][1]=employeeTenantId, [0][2]=title and [0][3]=filterType
            // for the JobsFilter side, and [1][0..5]=key, name, jobCount, selected, filterKey,
            // employeeTenantId for the option side.
            final int[][] _columnIndicesArray = AmbiguousColumnResolver.resolve(_cursor.getColumnNames(),
                new String[][] {
              {"filterKey", "employeeTenantId", "title", "filterType"},
              {"key", "name", "jobCount", "selected", "filterKey", "employeeTenantId"},
            });
            // A LinkedHashMap keeps the order in which each parent filter first appears in the
            // cursor. Rows that build equal JobsFilterEntity values share one list, as decided by
            // that class's equals and hashCode.
            final Map<JobsFilterEntity, List<JobsFilterOptionEntity>> _result = new LinkedHashMap<JobsFilterEntity, List<JobsFilterOptionEntity>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_columnIndicesArray[0][0])) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_columnIndicesArray[0][0]);
              }
              final String _tmpKey_1;
              if (_cursor.isNull(_columnIndicesArray[0][1])) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_columnIndicesArray[0][1]);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_columnIndicesArray[0][2])) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_columnIndicesArray[0][2]);
              }
              final String _tmpFilterType;
              if (_cursor.isNull(_columnIndicesArray[0][3])) {
                _tmpFilterType = null;
              } else {
                _tmpFilterType = _cursor.getString(_columnIndicesArray[0][3]);
              }
              // The constructor takes (filterKey, title, employeeTenantId, filterType), so
              // _tmpKey_1, read from the employeeTenantId column, goes in third place even though
              // it was read second.
              final JobsFilterEntity _key = new JobsFilterEntity(_tmpKey,_tmpTitle,_tmpKey_1,_tmpFilterType);
              ArrayList<JobsFilterOptionEntity> _values_1 = null;
              // The first row for a parent creates and stores its list, and later rows with an
              // equal parent append to that same list.
              if (_result.containsKey(_key)) {
                _values_1 = (ArrayList<JobsFilterOptionEntity>) (_result.get(_key));
              } else {
                _values_1 = new ArrayList<JobsFilterOptionEntity>();
                _result.put(_key, _values_1);
              }
              final JobsFilterOptionEntity _childKey;
              // If all six option columns are NULL, no option object is made. The parent is still
              // in the map, possibly with an empty list.
              if (_cursor.isNull(_columnIndicesArray[1][0]) && _cursor.isNull(_columnIndicesArray[1][1]) && _cursor.isNull(_columnIndicesArray[1][2]) && _cursor.isNull(_columnIndicesArray[1][3]) && _cursor.isNull(_columnIndicesArray[1][4]) && _cursor.isNull(_columnIndicesArray[1][5])) {
                _childKey = null;
              } else {
                final String _tmpKey_2;
                if (_cursor.isNull(_columnIndicesArray[1][0])) {
                  _tmpKey_2 = null;
                } else {
                  _tmpKey_2 = _cursor.getString(_columnIndicesArray[1][0]);
                }
                final String _tmpName;
                if (_cursor.isNull(_columnIndicesArray[1][1])) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_columnIndicesArray[1][1]);
                }
                final Integer _tmpJobCount;
                if (_cursor.isNull(_columnIndicesArray[1][2])) {
                  _tmpJobCount = null;
                } else {
                  _tmpJobCount = _cursor.getInt(_columnIndicesArray[1][2]);
                }
                final boolean _tmpSelected;
                final int _tmp;
                // selected is read without a NULL check and turned into a boolean by comparing
                // with zero, so a stored 1 becomes true and 0 becomes false.
                _tmp = _cursor.getInt(_columnIndicesArray[1][3]);
                _tmpSelected = _tmp != 0;
                final String _tmpFilterKey;
                if (_cursor.isNull(_columnIndicesArray[1][4])) {
                  _tmpFilterKey = null;
                } else {
                  _tmpFilterKey = _cursor.getString(_columnIndicesArray[1][4]);
                }
                final String _tmpEmployeeTenantId;
                if (_cursor.isNull(_columnIndicesArray[1][5])) {
                  _tmpEmployeeTenantId = null;
                } else {
                  _tmpEmployeeTenantId = _cursor.getString(_columnIndicesArray[1][5]);
                }
                _childKey = new JobsFilterOptionEntity(_tmpKey_2,_tmpName,_tmpJobCount,_tmpSelected,_tmpFilterKey,_tmpEmployeeTenantId);
              }
              if(_childKey != null) {
                _values_1.add(_childKey);
              }
            }
            // The read runs inside a transaction so that every row comes from one consistent state
            // of both tables.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns every option of the tenant, selected or not, grouped by parent filter. The Flow
   * queries again and emits a fresh map whenever JobsFilter or JobsFilterOption is invalidated.
   */
  @Override
  public Flow<Map<JobsFilterEntity, List<JobsFilterOptionEntity>>> observeJobFilters(
      final String employeeTenantId) {
    // The projection lists jf.* before jo.*, so the name lists given to the resolver below are in
    // a different order from getJobFilters, and the index slots shift with them.
    final String _sql = "\n"
            + "        SELECT jf.*, jo.* FROM JobsFilterOption AS jo \n"
            + "        JOIN JobsFilter AS jf\n"
            + "        ON jo.filterKey = jf.filterKey\n"
            + "        WHERE jf.employeeTenantId = ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (employeeTenantId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, employeeTenantId);
    }
    // The table names given here are the ones whose invalidation triggers a new query. A change to
    // any other table does not re-emit.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"JobsFilterOption","JobsFilter"}, new Callable<Map<JobsFilterEntity, List<JobsFilterOptionEntity>>>() {
      @Override
      @NonNull
      public Map<JobsFilterEntity, List<JobsFilterOptionEntity>> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Slots here: [0] = filterKey, title, employeeTenantId, filterType; [1] = filterKey,
            // employeeTenantId, key, name, jobCount, selected.
            final int[][] _columnIndicesArray = AmbiguousColumnResolver.resolve(_cursor.getColumnNames(),
                new String[][] {
              {"filterKey", "title", "employeeTenantId", "filterType"},
              {"filterKey", "employeeTenantId", "key", "name", "jobCount", "selected"},
            });
            final Map<JobsFilterEntity, List<JobsFilterOptionEntity>> _result = new LinkedHashMap<JobsFilterEntity, List<JobsFilterOptionEntity>>();
            while (_cursor.moveToNext()) {
              final String _tmpFilterKey;
              if (_cursor.isNull(_columnIndicesArray[0][0])) {
                _tmpFilterKey = null;
              } else {
                _tmpFilterKey = _cursor.getString(_columnIndicesArray[0][0]);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_columnIndicesArray[0][1])) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_columnIndicesArray[0][1]);
              }
              final String _tmpEmployeeTenantId;
              if (_cursor.isNull(_columnIndicesArray[0][2])) {
                _tmpEmployeeTenantId = null;
              } else {
                _tmpEmployeeTenantId = _cursor.getString(_columnIndicesArray[0][2]);
              }
              final String _tmpFilterType;
              if (_cursor.isNull(_columnIndicesArray[0][3])) {
                _tmpFilterType = null;
              } else {
                _tmpFilterType = _cursor.getString(_columnIndicesArray[0][3]);
              }
              // Arguments follow the read order exactly, (filterKey, title, employeeTenantId,
              // filterType), unlike the reordering in getJobFilters.
              final JobsFilterEntity _key = new JobsFilterEntity(_tmpFilterKey,_tmpTitle,_tmpEmployeeTenantId,_tmpFilterType);
              ArrayList<JobsFilterOptionEntity> _values_1 = null;
              if (_result.containsKey(_key)) {
                _values_1 = (ArrayList<JobsFilterOptionEntity>) (_result.get(_key));
              } else {
                _values_1 = new ArrayList<JobsFilterOptionEntity>();
                _result.put(_key, _values_1);
              }
              final JobsFilterOptionEntity _childKey;
              if (_cursor.isNull(_columnIndicesArray[1][0]) && _cursor.isNull(_columnIndicesArray[1][1]) && _cursor.isNull(_columnIndicesArray[1][2]) && _cursor.isNull(_columnIndicesArray[1][3]) && _cursor.isNull(_columnIndicesArray[1][4]) && _cursor.isNull(_columnIndicesArray[1][5])) {
                _childKey = null;
              } else {
                final String _tmpFilterKey_1;
                if (_cursor.isNull(_columnIndicesArray[1][0])) {
                  _tmpFilterKey_1 = null;
                } else {
                  _tmpFilterKey_1 = _cursor.getString(_columnIndicesArray[1][0]);
                }
                final String _tmpEmployeeTenantId_1;
                if (_cursor.isNull(_columnIndicesArray[1][1])) {
                  _tmpEmployeeTenantId_1 = null;
                } else {
                  _tmpEmployeeTenantId_1 = _cursor.getString(_columnIndicesArray[1][1]);
                }
                final String _tmpKey;
                if (_cursor.isNull(_columnIndicesArray[1][2])) {
                  _tmpKey = null;
                } else {
                  _tmpKey = _cursor.getString(_columnIndicesArray[1][2]);
                }
                final String _tmpName;
                if (_cursor.isNull(_columnIndicesArray[1][3])) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_columnIndicesArray[1][3]);
                }
                final Integer _tmpJobCount;
                if (_cursor.isNull(_columnIndicesArray[1][4])) {
                  _tmpJobCount = null;
                } else {
                  _tmpJobCount = _cursor.getInt(_columnIndicesArray[1][4]);
                }
                final boolean _tmpSelected;
                final int _tmp;
                _tmp = _cursor.getInt(_columnIndicesArray[1][5]);
                _tmpSelected = _tmp != 0;
                // The option constructor takes (key, name, jobCount, selected, filterKey,
                // employeeTenantId), so the values read from slots [1][2] and [1][3] go first, and
                // the filterKey and tenant values from [1][0] and [1][1] go last.
                _childKey = new JobsFilterOptionEntity(_tmpKey,_tmpName,_tmpJobCount,_tmpSelected,_tmpFilterKey_1,_tmpEmployeeTenantId_1);
              }
              if(_childKey != null) {
                _values_1.add(_childKey);
              }
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed after each query. The bound query object stays alive
            // because the Flow runs the same callable again on every invalidation.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The query object is returned to Room only when the callable itself is finalized, after the
      // Flow no longer holds it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same grouping as observeJobFilters but narrowed to one filterKey, and it re-emits on changes
   * to either table.
   */
  @Override
  public Flow<Map<JobsFilterEntity, List<JobsFilterOptionEntity>>> observeJobFilterOptions(
      final String employeeTenantId, final String filterKey) {
    final String _sql = "\n"
            + "        SELECT jf.*, jo.* FROM JobsFilterOption AS jo \n"
            + "        JOIN JobsFilter AS jf\n"
            + "        ON jo.filterKey = jf.filterKey\n"
            + "        WHERE jf.employeeTenantId = ? AND jf.filterKey = ?\n"
            + "        ";
    // Two argument slots: 1 is the tenant id and 2 is the filterKey, in the order their
    // placeholders appear in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (employeeTenantId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, employeeTenantId);
    }
    // The index is set explicitly to 2 to match the second placeholder in the WHERE clause. A null
    // filterKey binds NULL, which matches no row and yields an empty map.
    _argIndex = 2;
    if (filterKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterKey);
    }
    return CoroutinesRoom.createFlow(__db, true, new String[] {"JobsFilterOption","JobsFilter"}, new Callable<Map<JobsFilterEntity, List<JobsFilterOptionEntity>>>() {
      @Override
      @NonNull
      public Map<JobsFilterEntity, List<JobsFilterOptionEntity>> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Same slot layout as observeJobFilters, since the projection is again jf.* followed
            // by jo.*.
            final int[][] _columnIndicesArray = AmbiguousColumnResolver.resolve(_cursor.getColumnNames(),
                new String[][] {
              {"filterKey", "title", "employeeTenantId", "filterType"},
              {"filterKey", "employeeTenantId", "key", "name", "jobCount", "selected"},
            });
            final Map<JobsFilterEntity, List<JobsFilterOptionEntity>> _result = new LinkedHashMap<JobsFilterEntity, List<JobsFilterOptionEntity>>();
            while (_cursor.moveToNext()) {
              final String _tmpFilterKey;
              if (_cursor.isNull(_columnIndicesArray[0][0])) {
                _tmpFilterKey = null;
              } else {
                _tmpFilterKey = _cursor.getString(_columnIndicesArray[0][0]);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_columnIndicesArray[0][1])) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_columnIndicesArray[0][1]);
              }
              final String _tmpEmployeeTenantId;
              if (_cursor.isNull(_columnIndicesArray[0][2])) {
                _tmpEmployeeTenantId = null;
              } else {
                _tmpEmployeeTenantId = _cursor.getString(_columnIndicesArray[0][2]);
              }
              final String _tmpFilterType;
              if (_cursor.isNull(_columnIndicesArray[0][3])) {
                _tmpFilterType = null;
              } else {
                _tmpFilterType = _cursor.getString(_columnIndicesArray[0][3]);
              }
              final JobsFilterEntity _key = new JobsFilterEntity(_tmpFilterKey,_tmpTitle,_tmpEmployeeTenantId,_tmpFilterType);
              ArrayList<JobsFilterOptionEntity> _values_1 = null;
              if (_result.containsKey(_key)) {
                _values_1 = (ArrayList<JobsFilterOptionEntity>) (_result.get(_key));
              } else {
                _values_1 = new ArrayList<JobsFilterOptionEntity>();
                _result.put(_key, _values_1);
              }
              final JobsFilterOptionEntity _childKey;
              // A row whose option columns are all NULL adds no child, leaving its parent with
              // whatever list it already has.
              if (_cursor.isNull(_columnIndicesArray[1][0]) && _cursor.isNull(_columnIndicesArray[1][1]) && _cursor.isNull(_columnIndicesArray[1][2]) && _cursor.isNull(_columnIndicesArray[1][3]) && _cursor.isNull(_columnIndicesArray[1][4]) && _cursor.isNull(_columnIndicesArray[1][5])) {
                _childKey = null;
              } else {
                final String _tmpFilterKey_1;
                if (_cursor.isNull(_columnIndicesArray[1][0])) {
                  _tmpFilterKey_1 = null;
                } else {
                  _tmpFilterKey_1 = _cursor.getString(_columnIndicesArray[1][0]);
                }
                final String _tmpEmployeeTenantId_1;
                if (_cursor.isNull(_columnIndicesArray[1][1])) {
                  _tmpEmployeeTenantId_1 = null;
                } else {
                  _tmpEmployeeTenantId_1 = _cursor.getString(_columnIndicesArray[1][1]);
                }
                final String _tmpKey;
                if (_cursor.isNull(_columnIndicesArray[1][2])) {
                  _tmpKey = null;
                } else {
                  _tmpKey = _cursor.getString(_columnIndicesArray[1][2]);
                }
                final String _tmpName;
                if (_cursor.isNull(_columnIndicesArray[1][3])) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_columnIndicesArray[1][3]);
                }
                final Integer _tmpJobCount;
                if (_cursor.isNull(_columnIndicesArray[1][4])) {
                  _tmpJobCount = null;
                } else {
                  _tmpJobCount = _cursor.getInt(_columnIndicesArray[1][4]);
                }
                final boolean _tmpSelected;
                final int _tmp;
                _tmp = _cursor.getInt(_columnIndicesArray[1][5]);
                _tmpSelected = _tmp != 0;
                _childKey = new JobsFilterOptionEntity(_tmpKey,_tmpName,_tmpJobCount,_tmpSelected,_tmpFilterKey_1,_tmpEmployeeTenantId_1);
              }
              if(_childKey != null) {
                _values_1.add(_childKey);
              }
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the query object that was bound outside the callable, once the callable is
      // finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Writes each given JobsFilterEntity through the INSERT OR REPLACE adapter inside one
   * transaction. No row is removed here except one that REPLACE displaces on a key clash, and no
   * JobsFilterOption row is touched.
   */
  @Override
  public Object deleteJobFilters(
      final List<com.torteria.database_hiring.entity.jobs.JobsFilterEntity> filters,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // insert on the list runs the statement once per element. If one element fails, the
          // earlier inserts are rolled back with the transaction.
          __insertionAdapterOfJobsFilterEntity.insert(filters);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
