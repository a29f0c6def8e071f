/*
 * Stores and reads task rows in the SQLite table `user_tasks` through Room. The constructor builds
 * one insertion adapter, three update adapters that each change one column, and three reusable
 * delete statements; all are tied to the same RoomDatabase and share three converters that turn
 * status, priority and type values into integers and back. Each write method runs on Room's
 * coroutine executor inside its own transaction and completes with Unit. searchUserTasks assembles
 * filtered, sorted SQL per call and returns a paging source over it, and observeByUserId returns a
 * Flow that runs a one-row query again whenever `user_tasks` changes. Values written with a
 * converter's toDatabaseValue are read back with the same converter's fromDatabaseValue, so the
 * two directions have to stay in step.
 */
package usertasks.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;

import app.velmedex.TaskOwnerDraft;
import app.velmedex.TaskPriorityDraft;
import app.velmedex.TaskStatusDraft;

import com.torteria.mobster.usertasks.model.Priority;
import com.torteria.mobster.usertasks.model.Status;
import com.torteria.mobster.usertasks.model.TasksType;
import com.torteria.usertasks.model.UserTaskEntity;

import converters.PriorityConverter;
import converters.StatusConverter;
import converters.TasksTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserTaskDaoImpl implements UserTaskDao {
  // The database that owns every adapter and statement below; each write method begins and ends
  // its transaction on this instance.
  public final RoomDatabase __db;

  // Writes whole rows with INSERT OR REPLACE, so inserting an entity whose id already exists
  // replaces all 30 columns of that row, including values earlier set through the single-column
  // update adapters.
  public final EntityInsertionAdapter<UserTaskEntity> __insertionAdapterOfUserTaskEntity;

  // Used only by upsertStatus; together with the priority and due-date adapters below, it changes
  // one column of a row found by its id.
  public final EntityDeletionOrUpdateAdapter<TaskStatusDraft> __updateAdapterOfTaskStatusDraft;

  public final EntityDeletionOrUpdateAdapter<TaskPriorityDraft> __updateAdapterOfTaskPriorityDraft;

  public final EntityDeletionOrUpdateAdapter<TaskOwnerDraft> __updateAdapterOfTaskOwnerDraft;

  // The three shared statements are compiled on first use and handed out through acquire/release;
  // each caller releases its statement in a finally block so later calls can reuse it.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByJobApplicationId;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByProfileId;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // The converter instances serve both the bind methods on the write side and the cursor decoding
  // on the read side, so one mapping covers both directions.
  public final StatusConverter __statusConverter = new StatusConverter();

  public final PriorityConverter __priorityConverter = new PriorityConverter();

  public final TasksTypeConverter __tasksTypeConverter = new TasksTypeConverter();

  // Builds the adapters and statements without touching the database; the SQL they return from
  // createQuery is compiled only when a statement is first needed.
  public UserTaskDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserTaskEntity = new EntityInsertionAdapter<UserTaskEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list and the 30 placeholders must line up with bind indices 1 to 30 below;
        // adding a column means a new name here, a new placeholder and a new bind step at the
        // matching index.
        return "INSERT OR REPLACE INTO `user_tasks` (`id`,`dueDate`,`creationDate`,`completionDate`,`archivingDate`,`status`,`priority`,`assigneeId`,`creatorId`,`type`,`canArchive`,`contextDetails`,`contextJobApplicationId`,`contextJobName`,`contextJobIdentifier`,`contextJobHashcode`,`contextProfileAvatar`,`contextProfileId`,`contextProfileFirstName`,`contextProfileLastName`,`creatorFirstName`,`creatorLastName`,`creatorAvatar`,`creatorAvatarColor`,`creatorAvatarInitials`,`assigneeFirstName`,`assigneeLastName`,`assigneeAvatar`,`assigneeAvatarColor`,`assigneeAvatarInitials`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserTaskEntity entity) {
        // Every nullable field goes through bindNull instead of bindString or bindLong, because
        // those methods do not accept a null value; the same pattern repeats for each nullable
        // column below.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getDueDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getDueDate());
        }
        if (entity.getCreationDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getCreationDate());
        }
        if (entity.getCompletionDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getCompletionDate());
        }
        if (entity.getArchivingDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getArchivingDate());
        }
        // Status, priority and type have no null branch: each converter returns an int, so these
        // three columns always receive an integer on insert.
        statement.bindLong(6, __statusConverter.toDatabaseValue(entity.getStatus()));
        statement.bindLong(7, __priorityConverter.toDatabaseValue(entity.getPriority()));
        if (entity.getAssigneeId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getAssigneeId());
        }
        if (entity.getCreatorId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCreatorId());
        }
        statement.bindLong(10, __tasksTypeConverter.toDatabaseValue(entity.getType()));
        // The nullable Boolean is stored in three states: true becomes 1, false becomes 0, and
        // null stays SQL NULL, which the read path decodes back the same way.
        final Integer _tmp;
        if (entity.getCanArchive() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getCanArchive() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp);
        }
        if (entity.getContextDetails() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getContextDetails());
        }
        if (entity.getContextJobApplicationId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getContextJobApplicationId());
        }
        if (entity.getContextJobName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getContextJobName());
        }
        if (entity.getContextJobIdentifier() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getContextJobIdentifier());
        }
        if (entity.getContextJobHashcode() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getContextJobHashcode());
        }
        if (entity.getContextProfileAvatar() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getContextProfileAvatar());
        }
        if (entity.getContextProfileId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getContextProfileId());
        }
        if (entity.getContextProfileFirstName() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getContextProfileFirstName());
        }
        if (entity.getContextProfileLastName() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getContextProfileLastName());
        }
        if (entity.getCreatorFirstName() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getCreatorFirstName());
        }
        if (entity.getCreatorLastName() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getCreatorLastName());
        }
        if (entity.getCreatorAvatar() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getCreatorAvatar());
        }
        if (entity.getCreatorAvatarColor() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getCreatorAvatarColor());
        }
        if (entity.getCreatorAvatarInitials() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getCreatorAvatarInitials());
        }
        if (entity.getAssigneeFirstName() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getAssigneeFirstName());
        }
        if (entity.getAssigneeLastName() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getAssigneeLastName());
        }
        if (entity.getAssigneeAvatar() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getAssigneeAvatar());
        }
        if (entity.getAssigneeAvatarColor() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getAssigneeAvatarColor());
        }
        if (entity.getAssigneeAvatarInitials() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getAssigneeAvatarInitials());
        }
      }
    };
    // Partial update that touches only `status` and the key of one row. UPDATE OR ABORT stops the
    // statement on a constraint violation, and the surrounding transaction in upsertStatus then
    // rolls back.
    this.__updateAdapterOfTaskStatusDraft = new EntityDeletionOrUpdateAdapter<TaskStatusDraft>(__db) {
      @Override
      public String createQuery() {
        // The key column is set to the value it already has: positions 1 and 3 both come from
        // getTaskId, so for task id "t1" the statement runs SET id = 't1', status = … WHERE id =
        // 't1'. A null task id binds NULL to the WHERE clause, and since NULL = NULL is not true
        // in SQL, no row is changed.
        return "UPDATE OR ABORT `user_tasks` SET `id` = ?,`status` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TaskStatusDraft entity) {
        if (entity.getTaskId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTaskId());
        }
        statement.bindLong(2, __statusConverter.toDatabaseValue(entity.getStatus()));
        if (entity.getTaskId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTaskId());
        }
      }
    };
    // Same pattern as the status adapter, changing the priority column of the row whose id matches
    // the draft's task id.
    this.__updateAdapterOfTaskPriorityDraft = new EntityDeletionOrUpdateAdapter<TaskPriorityDraft>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `user_tasks` SET `id` = ?,`priority` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TaskPriorityDraft entity) {
        if (entity.getTaskId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTaskId());
        }
        // Priority is bound as the converter's integer; this is the value searchUserTasks sorts on
        // with ORDER BY priority ASC, so the converter's numbering sets the order of results.
        statement.bindLong(2, __priorityConverter.toDatabaseValue(entity.getPriority()));
        if (entity.getTaskId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTaskId());
        }
      }
    };
    // Changes only the dueDate column of the row whose id matches the draft's task id; all other
    // columns stay as they were.
    this.__updateAdapterOfTaskOwnerDraft = new EntityDeletionOrUpdateAdapter<TaskOwnerDraft>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `user_tasks` SET `id` = ?,`dueDate` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TaskOwnerDraft entity) {
        if (entity.getTaskId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTaskId());
        }
        // A null due date writes SQL NULL and clears the stored date; searchUserTasks then leaves
        // that row out, because its dueDate <= ? test cannot be true for NULL.
        if (entity.getDueDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getDueDate());
        }
        if (entity.getTaskId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTaskId());
        }
      }
    };
    // Deletes every row whose contextJobApplicationId equals the bound value; binding NULL matches
    // nothing, because `= NULL` is never true.
    this.__preparedStmtOfDeleteByJobApplicationId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_tasks WHERE contextJobApplicationId = ?";
        return _query;
      }
    };
    // Same as above, keyed on contextProfileId; deleteByCandidateId is the only caller.
    this.__preparedStmtOfDeleteByProfileId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_tasks WHERE contextProfileId = ?";
        return _query;
      }
    };
    // Has no WHERE clause, so it clears the whole table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_tasks";
        return _query;
      }
    };
  }

  // Returns an empty list because the three converters are created directly as fields of this
  // class and are not supplied from outside.
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  // Inserts the whole list in one transaction, so either every row is written or, if any insert
  // throws, none are. An empty list commits a transaction with no writes.
  @Override
  public Object insertAll(final List<UserTaskEntity> userTasks, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The order matters: setTransactionSuccessful comes only after the insert returns, so if
        // an exception skips it, endTransaction in the finally block rolls back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserTaskEntity.insert(userTasks);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Only updates an existing row; when no row has the draft's id, handle changes zero rows, that
  // count is discarded, and the call completes without error or insert.
  @Override
  public Object upsertStatus(final TaskStatusDraft statusDraft, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfTaskStatusDraft.handle(statusDraft);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Same flow as upsertStatus, writing only the priority column through its adapter.
  @Override
  public Object upsertPriority(final TaskPriorityDraft priorityDraft,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfTaskPriorityDraft.handle(priorityDraft);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Same transaction flow as upsertStatus, writing the dueDate column through its adapter; a
  // missing id changes nothing.
  @Override
  public Object upsertDueDate(final TaskOwnerDraft dueDateDraft,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfTaskOwnerDraft.handle(dueDateDraft);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Binds the argument before the transaction starts, then runs the delete inside it; the finally
  // block ends the transaction first and then releases the statement, so the statement goes back
  // for reuse even when the delete throws.
  @Override
  public Object deleteByJobApplicationId(final String jobApplicationId,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByJobApplicationId.acquire();
        // The statement has a single placeholder, so the index stays at 1.
        int _argIndex = 1;
        if (jobApplicationId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, jobApplicationId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByJobApplicationId.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes tasks by the contextProfileId column, using the statement built for that column; null
  // behaves as in deleteByJobApplicationId and deletes nothing.
  @Override
  public Object deleteByCandidateId(final String profileId, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByProfileId.acquire();
        int _argIndex = 1;
        if (profileId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, profileId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByProfileId.release(_stmt);
        }
      }
    }, $completion);
  }

  // No argument to bind; the shared statement deletes every row, inside a transaction like the
  // other writes.
  @Override
  public Object deleteAll(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns tasks for one user, filtered by role, status, type set, priority set and an upper
  // due-date bound, and ordered by priority and then by sortingRule. The SQL is rebuilt on each
  // call because the two IN lists get one placeholder per set element.
  @Override
  public PagingSource<Integer, UserTaskEntity> searchUserTasks(final String userId,
      final int role, final Set<? extends TasksType> types, final Status status,
      final Set<? extends Priority> priorities, final long dueDate,
      final int sortingRule) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The CASE picks the ownership test from role: 1 keeps rows with assigneeId = userId, 2 keeps
    // rows with creatorId = userId, and any other value keeps rows where the user is either. With
    // role 3 and user "u", a row created by "u" and assigned to "v" passes.
    _stringBuilder.append("SELECT * FROM user_tasks WHERE CASE WHEN (");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 1) THEN (assigneeId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(") WHEN (");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 2) THEN (creatorId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(") ELSE (creatorId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR assigneeId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(") END AND status = ");
    _stringBuilder.append("?");
    // appendPlaceholders writes one "?" per element, separated by commas. An empty set gives IN
    // (), which SQLite accepts and which matches no row, so an empty types or priorities set
    // returns nothing.
    _stringBuilder.append(" AND type IN (");
    final int _inputSize = types.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND priority IN (");
    final int _inputSize_1 = priorities.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // Rows with a NULL dueDate never pass this test, since comparing NULL yields NULL rather than
    // true.
    _stringBuilder.append(") AND dueDate <= ");
    _stringBuilder.append("?");
    // After priority, sortingRule picks the tie-breaker: for 0, rows with a date sort before rows
    // without one; for 1, newest creationDate first; for 2, oldest first. For the other values
    // each CASE yields NULL on every row and adds no ordering.
    _stringBuilder.append(" ORDER BY priority ASC, CASE WHEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 THEN dueDate is null END ASC,");
    _stringBuilder.append("CASE WHEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 1 THEN creationDate END DESC,");
    _stringBuilder.append("CASE WHEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 2 THEN creationDate END ASC");
    final String _sql = _stringBuilder.toString();
    // Counts every placeholder: role and userId take six, status one, dueDate one and sortingRule
    // three, which makes eleven fixed ones, plus one per type and per priority. With 2 types and 3
    // priorities that is 16 arguments.
    final int _argCount = 10 + _inputSize + _inputSize_1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Role is bound twice and userId four times because each CASE branch has its own placeholder;
    // all copies must carry the same value or the branches would test different users.
    _statement.bindLong(_argIndex, role);
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, role);
    _argIndex = 4;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 5;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 6;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 7;
    _statement.bindLong(_argIndex, __statusConverter.toDatabaseValue(status));
    _argIndex = 8;
    // Type values fill indices 8 onward in the set's iteration order; IN ignores order, so any
    // iteration order gives the same rows. With 2 types they take 8 and 9.
    for (TasksType _item : types) {
      _statement.bindLong(_argIndex, __tasksTypeConverter.toDatabaseValue(_item));
        _argIndex ++;
    }
    // The index is reset from the set sizes after each loop instead of being carried over. With 2
    // types and 3 priorities, priorities take 10 to 12, dueDate takes 13 and the three sortingRule
    // copies take 14, 15 and 16.
    _argIndex = 8 + _inputSize;
    for (Priority _item_1 : priorities) {
      _statement.bindLong(_argIndex, __priorityConverter.toDatabaseValue(_item_1));
        _argIndex ++;
    }
    _argIndex = 8 + _inputSize + _inputSize_1;
    _statement.bindLong(_argIndex, dueDate);
    _argIndex = 9 + _inputSize + _inputSize_1;
    _statement.bindLong(_argIndex, sortingRule);
    _argIndex = 10 + _inputSize + _inputSize_1;
    _statement.bindLong(_argIndex, sortingRule);
    _argIndex = 10 + _inputSize + _inputSize_1 + 1;
    _statement.bindLong(_argIndex, sortingRule);
    // LimitOffsetPagingSource pages through the query with LIMIT and OFFSET and is invalidated
    // when `user_tasks` changes, so the pager then reloads with a new source.
    return new LimitOffsetPagingSource<UserTaskEntity>(_statement, __db, "user_tasks") {
      @Override
      public List<UserTaskEntity> convertRows(final Cursor cursor) {
        // Column positions are looked up by name once per page; getColumnIndexOrThrow throws if
        // the table lacks a column, so the entity and the schema must agree.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(cursor, "dueDate");
        final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(cursor, "creationDate");
        final int _cursorIndexOfCompletionDate = CursorUtil.getColumnIndexOrThrow(cursor, "completionDate");
        final int _cursorIndexOfArchivingDate = CursorUtil.getColumnIndexOrThrow(cursor, "archivingDate");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
        final int _cursorIndexOfAssigneeId = CursorUtil.getColumnIndexOrThrow(cursor, "assigneeId");
        final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(cursor, "creatorId");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfCanArchive = CursorUtil.getColumnIndexOrThrow(cursor, "canArchive");
        final int _cursorIndexOfContextDetails = CursorUtil.getColumnIndexOrThrow(cursor, "contextDetails");
        final int _cursorIndexOfContextJobApplicationId = CursorUtil.getColumnIndexOrThrow(cursor, "contextJobApplicationId");
        final int _cursorIndexOfContextJobName = CursorUtil.getColumnIndexOrThrow(cursor, "contextJobName");
        final int _cursorIndexOfContextJobIdentifier = CursorUtil.getColumnIndexOrThrow(cursor, "contextJobIdentifier");
        final int _cursorIndexOfContextJobHashcode = CursorUtil.getColumnIndexOrThrow(cursor, "contextJobHashcode");
        final int _cursorIndexOfContextProfileAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "contextProfileAvatar");
        final int _cursorIndexOfContextProfileId = CursorUtil.getColumnIndexOrThrow(cursor, "contextProfileId");
        final int _cursorIndexOfContextProfileFirstName = CursorUtil.getColumnIndexOrThrow(cursor, "contextProfileFirstName");
        final int _cursorIndexOfContextProfileLastName = CursorUtil.getColumnIndexOrThrow(cursor, "contextProfileLastName");
        final int _cursorIndexOfCreatorFirstName = CursorUtil.getColumnIndexOrThrow(cursor, "creatorFirstName");
        final int _cursorIndexOfCreatorLastName = CursorUtil.getColumnIndexOrThrow(cursor, "creatorLastName");
        final int _cursorIndexOfCreatorAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "creatorAvatar");
        final int _cursorIndexOfCreatorAvatarColor = CursorUtil.getColumnIndexOrThrow(cursor, "creatorAvatarColor");
        final int _cursorIndexOfCreatorAvatarInitials = CursorUtil.getColumnIndexOrThrow(cursor, "creatorAvatarInitials");
        final int _cursorIndexOfAssigneeFirstName = CursorUtil.getColumnIndexOrThrow(cursor, "assigneeFirstName");
        final int _cursorIndexOfAssigneeLastName = CursorUtil.getColumnIndexOrThrow(cursor, "assigneeLastName");
        final int _cursorIndexOfAssigneeAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "assigneeAvatar");
        final int _cursorIndexOfAssigneeAvatarColor = CursorUtil.getColumnIndexOrThrow(cursor, "assigneeAvatarColor");
        final int _cursorIndexOfAssigneeAvatarInitials = CursorUtil.getColumnIndexOrThrow(cursor, "assigneeAvatarInitials");
        // The list is presized to the page's row count, and each cursor row becomes one entity.
        final List<UserTaskEntity> _result = new ArrayList<UserTaskEntity>(cursor.getCount());
        while(cursor.moveToNext()) {
          final UserTaskEntity _item_2;
          final String _tmpId;
          if (cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getString(_cursorIndexOfId);
          }
          final Long _tmpDueDate;
          if (cursor.isNull(_cursorIndexOfDueDate)) {
            _tmpDueDate = null;
          } else {
            _tmpDueDate = cursor.getLong(_cursorIndexOfDueDate);
          }
          final Long _tmpCreationDate;
          if (cursor.isNull(_cursorIndexOfCreationDate)) {
            _tmpCreationDate = null;
          } else {
            _tmpCreationDate = cursor.getLong(_cursorIndexOfCreationDate);
          }
          final Long _tmpCompletionDate;
          if (cursor.isNull(_cursorIndexOfCompletionDate)) {
            _tmpCompletionDate = null;
          } else {
            _tmpCompletionDate = cursor.getLong(_cursorIndexOfCompletionDate);
          }
          final Long _tmpArchivingDate;
          if (cursor.isNull(_cursorIndexOfArchivingDate)) {
            _tmpArchivingDate = null;
          } else {
            _tmpArchivingDate = cursor.getLong(_cursorIndexOfArchivingDate);
          }
          final Status _tmpStatus;
          final int _tmp;
          // Status, priority and type are read with getInt and no NULL check, matching the write
          // path, which always stores an integer for these columns.
          _tmp = cursor.getInt(_cursorIndexOfStatus);
          _tmpStatus = __statusConverter.fromDatabaseValue(_tmp);
          final Priority _tmpPriority;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfPriority);
          _tmpPriority = __priorityConverter.fromDatabaseValue(_tmp_1);
          final String _tmpAssigneeId;
          if (cursor.isNull(_cursorIndexOfAssigneeId)) {
            _tmpAssigneeId = null;
          } else {
            _tmpAssigneeId = cursor.getString(_cursorIndexOfAssigneeId);
          }
          final String _tmpCreatorId;
          if (cursor.isNull(_cursorIndexOfCreatorId)) {
            _tmpCreatorId = null;
          } else {
            _tmpCreatorId = cursor.getString(_cursorIndexOfCreatorId);
          }
          final TasksType _tmpType;
          final int _tmp_2;
          _tmp_2 = cursor.getInt(_cursorIndexOfType);
          _tmpType = __tasksTypeConverter.fromDatabaseValue(_tmp_2);
          // Decodes the three-state column: NULL gives null, 0 gives false and any other integer
          // gives true, so a stored 2 also reads as true.
          final Boolean _tmpCanArchive;
          final Integer _tmp_3;
          if (cursor.isNull(_cursorIndexOfCanArchive)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = cursor.getInt(_cursorIndexOfCanArchive);
          }
          if (_tmp_3 == null) {
            _tmpCanArchive = null;
          } else {
            _tmpCanArchive = _tmp_3 != 0;
          }
          final String _tmpContextDetails;
          if (cursor.isNull(_cursorIndexOfContextDetails)) {
            _tmpContextDetails = null;
          } else {
            _tmpContextDetails = cursor.getString(_cursorIndexOfContextDetails);
          }
          final String _tmpContextJobApplicationId;
          if (cursor.isNull(_cursorIndexOfContextJobApplicationId)) {
            _tmpContextJobApplicationId = null;
          } else {
            _tmpContextJobApplicationId = cursor.getString(_cursorIndexOfContextJobApplicationId);
          }
          final String _tmpContextJobName;
          if (cursor.isNull(_cursorIndexOfContextJobName)) {
            _tmpContextJobName = null;
          } else {
            _tmpContextJobName = cursor.getString(_cursorIndexOfContextJobName);
          }
          final String _tmpContextJobIdentifier;
          if (cursor.isNull(_cursorIndexOfContextJobIdentifier)) {
            _tmpContextJobIdentifier = null;
          } else {
            _tmpContextJobIdentifier = cursor.getString(_cursorIndexOfContextJobIdentifier);
          }
          final String _tmpContextJobHashcode;
          if (cursor.isNull(_cursorIndexOfContextJobHashcode)) {
            _tmpContextJobHashcode = null;
          } else {
            _tmpContextJobHashcode = cursor.getString(_cursorIndexOfContextJobHashcode);
          }
          final String _tmpContextProfileAvatar;
          if (cursor.isNull(_cursorIndexOfContextProfileAvatar)) {
            _tmpContextProfileAvatar = null;
          } else {
            _tmpContextProfileAvatar = cursor.getString(_cursorIndexOfContextProfileAvatar);
          }
          final String _tmpContextProfileId;
          if (cursor.isNull(_cursorIndexOfContextProfileId)) {
            _tmpContextProfileId = null;
          } else {
            _tmpContextProfileId = cursor.getString(_cursorIndexOfContextProfileId);
          }
          final String _tmpContextProfileFirstName;
          if (cursor.isNull(_cursorIndexOfContextProfileFirstName)) {
            _tmpContextProfileFirstName = null;
          } else {
            _tmpContextProfileFirstName = cursor.getString(_cursorIndexOfContextProfileFirstName);
          }
          final String _tmpContextProfileLastName;
          if (cursor.isNull(_cursorIndexOfContextProfileLastName)) {
            _tmpContextProfileLastName = null;
          } else {
            _tmpContextProfileLastName = cursor.getString(_cursorIndexOfContextProfileLastName);
          }
          final String _tmpCreatorFirstName;
          if (cursor.isNull(_cursorIndexOfCreatorFirstName)) {
            _tmpCreatorFirstName = null;
          } else {
            _tmpCreatorFirstName = cursor.getString(_cursorIndexOfCreatorFirstName);
          }
          final String _tmpCreatorLastName;
          if (cursor.isNull(_cursorIndexOfCreatorLastName)) {
            _tmpCreatorLastName = null;
          } else {
            _tmpCreatorLastName = cursor.getString(_cursorIndexOfCreatorLastName);
          }
          final String _tmpCreatorAvatar;
          if (cursor.isNull(_cursorIndexOfCreatorAvatar)) {
            _tmpCreatorAvatar = null;
          } else {
            _tmpCreatorAvatar = cursor.getString(_cursorIndexOfCreatorAvatar);
          }
          final String _tmpCreatorAvatarColor;
          if (cursor.isNull(_cursorIndexOfCreatorAvatarColor)) {
            _tmpCreatorAvatarColor = null;
          } else {
            _tmpCreatorAvatarColor = cursor.getString(_cursorIndexOfCreatorAvatarColor);
          }
          final String _tmpCreatorAvatarInitials;
          if (cursor.isNull(_cursorIndexOfCreatorAvatarInitials)) {
            _tmpCreatorAvatarInitials = null;
          } else {
            _tmpCreatorAvatarInitials = cursor.getString(_cursorIndexOfCreatorAvatarInitials);
          }
          final String _tmpAssigneeFirstName;
          if (cursor.isNull(_cursorIndexOfAssigneeFirstName)) {
            _tmpAssigneeFirstName = null;
          } else {
            _tmpAssigneeFirstName = cursor.getString(_cursorIndexOfAssigneeFirstName);
          }
          final String _tmpAssigneeLastName;
          if (cursor.isNull(_cursorIndexOfAssigneeLastName)) {
            _tmpAssigneeLastName = null;
          } else {
            _tmpAssigneeLastName = cursor.getString(_cursorIndexOfAssigneeLastName);
          }
          final String _tmpAssigneeAvatar;
          if (cursor.isNull(_cursorIndexOfAssigneeAvatar)) {
            _tmpAssigneeAvatar = null;
          } else {
            _tmpAssigneeAvatar = cursor.getString(_cursorIndexOfAssigneeAvatar);
          }
          final String _tmpAssigneeAvatarColor;
          if (cursor.isNull(_cursorIndexOfAssigneeAvatarColor)) {
            _tmpAssigneeAvatarColor = null;
          } else {
            _tmpAssigneeAvatarColor = cursor.getString(_cursorIndexOfAssigneeAvatarColor);
          }
          final String _tmpAssigneeAvatarInitials;
          if (cursor.isNull(_cursorIndexOfAssigneeAvatarInitials)) {
            _tmpAssigneeAvatarInitials = null;
          } else {
            _tmpAssigneeAvatarInitials = cursor.getString(_cursorIndexOfAssigneeAvatarInitials);
          }
          // The arguments follow the order of UserTaskEntity's constructor parameters; a reordered
          // or added constructor parameter needs the same change here and in observeByUserId.
          _item_2 = new UserTaskEntity(_tmpId,_tmpDueDate,_tmpCreationDate,_tmpCompletionDate,_tmpArchivingDate,_tmpStatus,_tmpPriority,_tmpAssigneeId,_tmpCreatorId,_tmpType,_tmpCanArchive,_tmpContextDetails,_tmpContextJobApplicationId,_tmpContextJobName,_tmpContextJobIdentifier,_tmpContextJobHashcode,_tmpContextProfileAvatar,_tmpContextProfileId,_tmpContextProfileFirstName,_tmpContextProfileLastName,_tmpCreatorFirstName,_tmpCreatorLastName,_tmpCreatorAvatar,_tmpCreatorAvatarColor,_tmpCreatorAvatarInitials,_tmpAssigneeFirstName,_tmpAssigneeLastName,_tmpAssigneeAvatar,_tmpAssigneeAvatarColor,_tmpAssigneeAvatarInitials);
          _result.add(_item_2);
        }
        return _result;
      }
    };
  }

  // Emits the row whose id equals the argument (named taskId) or null when none exists, and
  // queries again each time `user_tasks` is invalidated. The LIMIT 1 caps the result at a single
  // row.
  @Override
  public Flow<UserTaskEntity> observeByUserId(final String taskId) {
    final String _sql = "SELECT * FROM user_tasks WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The query is bound once, here, and the same bound statement is reused by every run of the
    // callable below for as long as the Flow is collected.
    int _argIndex = 1;
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskId);
    }
    // The false argument runs the query outside a transaction; the table array names `user_tasks`
    // as the table whose changes trigger a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"user_tasks"}, new Callable<UserTaskEntity>() {
      @Override
      public UserTaskEntity call() throws Exception {
        // Each emission opens a new cursor; the finally block below closes it whether decoding
        // succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
          final int _cursorIndexOfCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completionDate");
          final int _cursorIndexOfArchivingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "archivingDate");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfAssigneeId = CursorUtil.getColumnIndexOrThrow(_cursor, "assigneeId");
          final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCanArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "canArchive");
          final int _cursorIndexOfContextDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "contextDetails");
          final int _cursorIndexOfContextJobApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "contextJobApplicationId");
          final int _cursorIndexOfContextJobName = CursorUtil.getColumnIndexOrThrow(_cursor, "contextJobName");
          final int _cursorIndexOfContextJobIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "contextJobIdentifier");
          final int _cursorIndexOfContextJobHashcode = CursorUtil.getColumnIndexOrThrow(_cursor, "contextJobHashcode");
          final int _cursorIndexOfContextProfileAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "contextProfileAvatar");
          final int _cursorIndexOfContextProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "contextProfileId");
          final int _cursorIndexOfContextProfileFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "contextProfileFirstName");
          final int _cursorIndexOfContextProfileLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "contextProfileLastName");
          final int _cursorIndexOfCreatorFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorFirstName");
          final int _cursorIndexOfCreatorLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorLastName");
          final int _cursorIndexOfCreatorAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorAvatar");
          final int _cursorIndexOfCreatorAvatarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorAvatarColor");
          final int _cursorIndexOfCreatorAvatarInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorAvatarInitials");
          final int _cursorIndexOfAssigneeFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "assigneeFirstName");
          final int _cursorIndexOfAssigneeLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "assigneeLastName");
          final int _cursorIndexOfAssigneeAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "assigneeAvatar");
          final int _cursorIndexOfAssigneeAvatarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "assigneeAvatarColor");
          final int _cursorIndexOfAssigneeAvatarInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "assigneeAvatarInitials");
          final UserTaskEntity _result;
          // Only the first row is read; when the cursor is empty, the Flow emits null instead of
          // an entity.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final Long _tmpDueDate;
            if (_cursor.isNull(_cursorIndexOfDueDate)) {
              _tmpDueDate = null;
            } else {
              _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
            }
            final Long _tmpCreationDate;
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmpCreationDate = null;
            } else {
              _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
            }
            final Long _tmpCompletionDate;
            if (_cursor.isNull(_cursorIndexOfCompletionDate)) {
              _tmpCompletionDate = null;
            } else {
              _tmpCompletionDate = _cursor.getLong(_cursorIndexOfCompletionDate);
            }
            final Long _tmpArchivingDate;
            if (_cursor.isNull(_cursorIndexOfArchivingDate)) {
              _tmpArchivingDate = null;
            } else {
              _tmpArchivingDate = _cursor.getLong(_cursorIndexOfArchivingDate);
            }
            final Status _tmpStatus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfStatus);
            _tmpStatus = __statusConverter.fromDatabaseValue(_tmp);
            final Priority _tmpPriority;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPriority);
            _tmpPriority = __priorityConverter.fromDatabaseValue(_tmp_1);
            final String _tmpAssigneeId;
            if (_cursor.isNull(_cursorIndexOfAssigneeId)) {
              _tmpAssigneeId = null;
            } else {
              _tmpAssigneeId = _cursor.getString(_cursorIndexOfAssigneeId);
            }
            final String _tmpCreatorId;
            if (_cursor.isNull(_cursorIndexOfCreatorId)) {
              _tmpCreatorId = null;
            } else {
              _tmpCreatorId = _cursor.getString(_cursorIndexOfCreatorId);
            }
            final TasksType _tmpType;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfType);
            _tmpType = __tasksTypeConverter.fromDatabaseValue(_tmp_2);
            final Boolean _tmpCanArchive;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCanArchive)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfCanArchive);
            }
            if (_tmp_3 == null) {
              _tmpCanArchive = null;
            } else {
              _tmpCanArchive = _tmp_3 != 0;
            }
            final String _tmpContextDetails;
            if (_cursor.isNull(_cursorIndexOfContextDetails)) {
              _tmpContextDetails = null;
            } else {
              _tmpContextDetails = _cursor.getString(_cursorIndexOfContextDetails);
            }
            final String _tmpContextJobApplicationId;
            if (_cursor.isNull(_cursorIndexOfContextJobApplicationId)) {
              _tmpContextJobApplicationId = null;
            } else {
              _tmpContextJobApplicationId = _cursor.getString(_cursorIndexOfContextJobApplicationId);
            }
            final String _tmpContextJobName;
            if (_cursor.isNull(_cursorIndexOfContextJobName)) {
              _tmpContextJobName = null;
            } else {
              _tmpContextJobName = _cursor.getString(_cursorIndexOfContextJobName);
            }
            final String _tmpContextJobIdentifier;
            if (_cursor.isNull(_cursorIndexOfContextJobIdentifier)) {
              _tmpContextJobIdentifier = null;
            } else {
              _tmpContextJobIdentifier = _cursor.getString(_cursorIndexOfContextJobIdentifier);
            }
            final String _tmpContextJobHashcode;
            if (_cursor.isNull(_cursorIndexOfContextJobHashcode)) {
              _tmpContextJobHashcode = null;
            } else {
              _tmpContextJobHashcode = _cursor.getString(_cursorIndexOfContextJobHashcode);
            }
            final String _tmpContextProfileAvatar;
            if (_cursor.isNull(_cursorIndexOfContextProfileAvatar)) {
              _tmpContextProfileAvatar = null;
            } else {
              _tmpContextProfileAvatar = _cursor.getString(_cursorIndexOfContextProfileAvatar);
            }
            final String _tmpContextProfileId;
            if (_cursor.isNull(_cursorIndexOfContextProfileId)) {
              _tmpContextProfileId = null;
            } else {
              _tmpContextProfileId = _cursor.getString(_cursorIndexOfContextProfileId);
            }
            final String _tmpContextProfileFirstName;
            if (_cursor.isNull(_cursorIndexOfContextProfileFirstName)) {
              _tmpContextProfileFirstName = null;
            } else {
              _tmpContextProfileFirstName = _cursor.getString(_cursorIndexOfContextProfileFirstName);
            }
            final String _tmpContextProfileLastName;
            if (_cursor.isNull(_cursorIndexOfContextProfileLastName)) {
              _tmpContextProfileLastName = null;
            } else {
              _tmpContextProfileLastName = _cursor.getString(_cursorIndexOfContextProfileLastName);
            }
            final String _tmpCreatorFirstName;
            if (_cursor.isNull(_cursorIndexOfCreatorFirstName)) {
              _tmpCreatorFirstName = null;
            } else {
              _tmpCreatorFirstName = _cursor.getString(_cursorIndexOfCreatorFirstName);
            }
            final String _tmpCreatorLastName;
            if (_cursor.isNull(_cursorIndexOfCreatorLastName)) {
              _tmpCreatorLastName = null;
            } else {
              _tmpCreatorLastName = _cursor.getString(_cursorIndexOfCreatorLastName);
            }
            final String _tmpCreatorAvatar;
            if (_cursor.isNull(_cursorIndexOfCreatorAvatar)) {
              _tmpCreatorAvatar = null;
            } else {
              _tmpCreatorAvatar = _cursor.getString(_cursorIndexOfCreatorAvatar);
            }
            final String _tmpCreatorAvatarColor;
            if (_cursor.isNull(_cursorIndexOfCreatorAvatarColor)) {
              _tmpCreatorAvatarColor = null;
            } else {
              _tmpCreatorAvatarColor = _cursor.getString(_cursorIndexOfCreatorAvatarColor);
            }
            final String _tmpCreatorAvatarInitials;
            if (_cursor.isNull(_cursorIndexOfCreatorAvatarInitials)) {
              _tmpCreatorAvatarInitials = null;
            } else {
              _tmpCreatorAvatarInitials = _cursor.getString(_cursorIndexOfCreatorAvatarInitials);
            }
            final String _tmpAssigneeFirstName;
            if (_cursor.isNull(_cursorIndexOfAssigneeFirstName)) {
              _tmpAssigneeFirstName = null;
            } else {
              _tmpAssigneeFirstName = _cursor.getString(_cursorIndexOfAssigneeFirstName);
            }
            final String _tmpAssigneeLastName;
            if (_cursor.isNull(_cursorIndexOfAssigneeLastName)) {
              _tmpAssigneeLastName = null;
            } else {
              _tmpAssigneeLastName = _cursor.getString(_cursorIndexOfAssigneeLastName);
            }
            final String _tmpAssigneeAvatar;
            if (_cursor.isNull(_cursorIndexOfAssigneeAvatar)) {
              _tmpAssigneeAvatar = null;
            } else {
              _tmpAssigneeAvatar = _cursor.getString(_cursorIndexOfAssigneeAvatar);
            }
            final String _tmpAssigneeAvatarColor;
            if (_cursor.isNull(_cursorIndexOfAssigneeAvatarColor)) {
              _tmpAssigneeAvatarColor = null;
            } else {
              _tmpAssigneeAvatarColor = _cursor.getString(_cursorIndexOfAssigneeAvatarColor);
            }
            final String _tmpAssigneeAvatarInitials;
            if (_cursor.isNull(_cursorIndexOfAssigneeAvatarInitials)) {
              _tmpAssigneeAvatarInitials = null;
            } else {
              _tmpAssigneeAvatarInitials = _cursor.getString(_cursorIndexOfAssigneeAvatarInitials);
            }
            // The same constructor argument order as in searchUserTasks, so both read paths build
            // identical entities from identical rows.
            _result = new UserTaskEntity(_tmpId,_tmpDueDate,_tmpCreationDate,_tmpCompletionDate,_tmpArchivingDate,_tmpStatus,_tmpPriority,_tmpAssigneeId,_tmpCreatorId,_tmpType,_tmpCanArchive,_tmpContextDetails,_tmpContextJobApplicationId,_tmpContextJobName,_tmpContextJobIdentifier,_tmpContextJobHashcode,_tmpContextProfileAvatar,_tmpContextProfileId,_tmpContextProfileFirstName,_tmpContextProfileLastName,_tmpCreatorFirstName,_tmpCreatorLastName,_tmpCreatorAvatar,_tmpCreatorAvatarColor,_tmpCreatorAvatarInitials,_tmpAssigneeFirstName,_tmpAssigneeLastName,_tmpAssigneeAvatar,_tmpAssigneeAvatarColor,_tmpAssigneeAvatarInitials);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the bound query back to Room's pool only when the callable is finalized, because
      // every emission of the Flow still needs the statement bound above.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
