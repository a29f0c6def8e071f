/*
 * Room-backed data access for analytics event metadata rows: batch insertion, deletion of every
 * row, a transactional insert-all, and an existence check by event key. Each method returns its
 * suspend result through CoroutinesRoom.execute or withTransaction. The insertion adapter and
 * delete statement are built once in the constructor and shared by later calls.
 */
package com.torteria.database_hiring.dao.analytics;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torteria.database_hiring.entity.analytics.AnalyticsEventMetadataEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AnalyticsEventMetadataDaoImpl implements AnalyticsEventMetadataDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<AnalyticsEventMetadataEntity> insertionAdapter;

  public final SharedSQLiteStatement deleteAllStatement;

  public AnalyticsEventMetadataDaoImpl(RoomDatabase database) {
    this.database = database;
    // Binds the three string columns in order 1 to 3, writing SQL NULL for any null getter value.
    this.insertionAdapter = new EntityInsertionAdapter<AnalyticsEventMetadataEntity>(database) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint violation fails the statement and throws rather than
        // replacing or skipping the row.
        return "INSERT OR ABORT INTO `AnalyticsEventMetadataEntity` (`eventKey`,`eventName`,`eventCategory`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AnalyticsEventMetadataEntity entity) {
        if (entity.getEventKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEventKey());
        }
        if (entity.getEventName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getEventName());
        }
        if (entity.getEventCategory() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEventCategory());
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "DELETE from AnalyticsEventMetadataEntity";
        return query;
      }
    };
  }

  @Override
  public Object insertMetadata(final List<AnalyticsEventMetadataEntity> entities,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      public Unit call() {
        // One transaction around the whole list makes the batch all-or-nothing: if any insert
        // throws, setTransactionSuccessful is skipped and endTransaction rolls back the rows
        // already written.
        database.beginTransaction();
        try {
          insertionAdapter.insert(entities);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllMetadata(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      public Unit call() {
        // The shared statement is acquired before the transaction and released in finally, so it
        // is handed back for reuse even when the delete throws.
        SupportSQLiteStatement statement = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
          statement.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteAllStatement.release(statement);
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAllMetadata(final List<AnalyticsEventMetadataEntity> entities,
      Continuation<? super Unit> $completion) {
    // The default interface implementation runs inside one Room transaction, so its steps commit
    // or roll back together.
    return RoomDatabaseKt.withTransaction(database, (continuation) -> {
      return AnalyticsEventMetadataDao.DefaultImpls.insertAllMetadata(AnalyticsEventMetadataDaoImpl.this, entities, continuation);
    }, $completion);
  }

  @Override
  public Object hasEventKey(String eventKey, Continuation<? super Boolean> $completion) {
    final String _sql = "SELECT EXISTS(SELECT * FROM AnalyticsEventMetadataEntity WHERE eventKey = ?)";
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL makes eventKey = ? never match in SQL, so a null key yields false.
    if (eventKey == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, eventKey);
    }
    // The signal lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Boolean>() {
      public Boolean call() {
        Boolean _result = null;
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
          // EXISTS gives 0 or 1 in the first column; 1 becomes true and 0 false, and the result
          // stays null only if no row or a NULL value is read.
          if(cursor.moveToFirst()) {
            final Integer i;
            if (cursor.isNull(0)) {
              i = null;
            } else {
              i = cursor.getInt(0);
            }
            if(i != null) {
              _result = i != 0;
            }
          }
        } finally {
          cursor.close();
          // The query object is released after the cursor closes, in finally, so it goes back to
          // Room's pool on error too.
          statement.release();
        }
        return _result;
      }
    }, $completion);
  }

  /**
   * No type converters are needed for this DAO's queries.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
