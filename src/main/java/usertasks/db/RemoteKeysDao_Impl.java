/*
 * Implements RemoteKeysDao on Room. Inserts, the lookup by task id and the table wipe each run
 * through CoroutinesRoom.execute, which suspends the caller until the database work ends. The
 * constructor builds a reusable insertion adapter and a shared delete statement once, both on the
 * same database. Each write runs in its own transaction and is kept only if
 * setTransactionSuccessful is reached before endTransaction. The text binder turns null keys into
 * SQL NULL, so a missing previous, current or next key can be stored.
 */
package usertasks.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torteria.usertasks.db.RemoteKeys;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The user_tasks_remote_keys table, in the form of the database's other DAO implementations.
 */
public final class RemoteKeysDao_Impl implements RemoteKeysDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RemoteKeys> __insertionAdapterOfRemoteKeys;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RemoteKeysDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRemoteKeys = new EntityInsertionAdapter<RemoteKeys>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes on a unique key replaces the old row instead of
        // raising a conflict.
        return "INSERT OR REPLACE INTO `user_tasks_remote_keys` (`userTaskId`,`prevKey`,`currKey`,`nextKey`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RemoteKeys entity) {
        // Bind positions one to four follow the column order listed in the insert.
        bindText(statement, 1, entity.getUserTaskId());
        bindText(statement, 2, entity.getPrevKey());
        bindText(statement, 3, entity.getCurrKey());
        bindText(statement, 4, entity.getNextKey());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM user_tasks_remote_keys";
      }
    };
  }

  /**
   * Chooses bindNull for a null value, so a missing key is stored as SQL NULL and is not passed to
   * bindString.
   */
  private static void bindText(SupportSQLiteProgram statement, int index, String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  public static List<Class<?>> getRemoteKeysDaoDependencies() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAll(final List<RemoteKeys> remoteKeys, Continuation<? super Unit> $completion) {
    // The true flag marks the block as transactional for Room's executor choice. The block also
    // opens its own transaction.
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // The whole list goes in one transaction. If any row throws, endTransaction runs without
        // the success mark and none of the list is kept.
        __insertionAdapterOfRemoteKeys.insert(remoteKeys);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object findById(final String userTaskId, Continuation<? super RemoteKeys> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user_tasks_remote_keys WHERE userTaskId = ?", 1);
    bindText(_statement, 1, userTaskId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The read needs no transaction. The cancellation signal lets Room abort the query if the
    // waiting coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Columns are read by position 0 to 3, so SELECT * must return them as userTaskId,
        // prevKey, currKey, nextKey. With no matching row, the result is null.
        return _cursor.moveToFirst()
            ? new RemoteKeys(_cursor.getString(0), _cursor.getString(1), _cursor.getString(2), _cursor.getString(3))
            : null;
      } finally {
        // The cursor is closed and the pooled query released even when reading throws.
        _cursor.close();
        _statement.release();
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
        // The shared statement is handed back for reuse only after the transaction has ended,
        // whether it succeeded or not.
        __preparedStmtOfDeleteAll.release(_stmt);
      }
    }, $completion);
  }
}
