/*
 * Stores and reads per-tenant attachment download records in the AttachmentInfo table through
 * Room, exposing each operation as a Kotlin suspend call that takes a Continuation. The
 * constructor builds the insertion adapter and the shared UPDATE and DELETE statements once.
 * Writes run through CoroutinesRoom.execute with the transaction flag set, and bind and execute a
 * shared statement inside an explicit transaction. Reads bind a pooled query on the caller's
 * thread, then map cursor rows to AttachmentInfoEntity inside the callable under a cancellation
 * signal. Every statement and query is released in a finally block, and every filter includes
 * employeeTenantId, so the same id under another tenant is never touched.
 */
package app.attachment;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torteria.database_hiring.entity.attachments.AttachmentInfoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AttachmentInfoDaoImpl implements AttachmentInfoDao {
    public final RoomDatabase db;
    public final EntityInsertionAdapter<AttachmentInfoEntity> attachmentInsertionAdapter;
    /**
     * The shared statements are compiled from createQuery when first acquired and then reused;
     * each caller must release what it acquired, or later acquires compile a new statement instead
     * of reusing the cached one.
     */
    public final SharedSQLiteStatement updateProgressStatement;
    public final SharedSQLiteStatement updateDownloadStateStatement;
    public final SharedSQLiteStatement deleteAttachmentStatement;
    public final SharedSQLiteStatement deleteTenantAttachmentsStatement;
    public final SharedSQLiteStatement deleteIncompleteAttachmentsStatement;
    public final SharedSQLiteStatement deleteAttachmentsBeforeStatement;

    public AttachmentInfoDaoImpl(RoomDatabase database) {
        this.db = database;
        this.attachmentInsertionAdapter = new EntityInsertionAdapter<AttachmentInfoEntity>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that collides on a unique or primary key is deleted and
                // replaced by the new values, not left in place, and the insert does not fail.
                return "INSERT OR REPLACE INTO `AttachmentInfo` (`id`,`fileName`,`downloadTimestamp`,`progress`,`completed`,`employeeTenantId`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AttachmentInfoEntity entity) {
                // Placeholders are 1-based and follow the column list above, so id binds to 1 and
                // employeeTenantId to 6; a null id or fileName is stored as SQL NULL.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getFileName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getFileName());
                }
                statement.bindLong(3, entity.getDownloadTimestamp());
                statement.bindLong(4, entity.getProgress());
                // SQLite has no boolean type, so completed is stored as 1 or 0, and the readers
                // below turn any non-zero value back into true.
                statement.bindLong(5, entity.getCompleted() ? 1L : 0L);
                if (entity.getEmployeeTenantId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getEmployeeTenantId());
                }
            }
        };
        this.updateProgressStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Matching uses both id and tenant; if either is bound as NULL, the comparison
                // with == is never true in SQL, so no row is updated.
                return "UPDATE AttachmentInfo SET progress = ? WHERE id == ? AND employeeTenantId == ?";
            }
        };
        this.updateDownloadStateStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE AttachmentInfo SET completed = ?, progress = ?, downloadTimestamp = ? WHERE id == ? AND employeeTenantId == ?";
            }
        };
        this.deleteAttachmentStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE from AttachmentInfo WHERE id == ? AND employeeTenantId == ?";
            }
        };
        this.deleteTenantAttachmentsStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE from AttachmentInfo WHERE employeeTenantId == ?";
            }
        };
        this.deleteIncompleteAttachmentsStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "delete from AttachmentInfo WHERE completed == 0 AND employeeTenantId == ?";
            }
        };
        this.deleteAttachmentsBeforeStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The comparison is inclusive: with a bound value of 1000, rows stamped 1000 are
                // deleted but rows stamped 1001 are kept.
                return "delete from AttachmentInfo WHERE downloadTimestamp <= ? AND employeeTenantId == ?";
            }
        };
    }

    /**
     * Returns the shared immutable empty list, so any attempt to add to it throws
     * UnsupportedOperationException.
     */
    public static List getEmptyList() {
        return Collections.emptyList();
    }

    @Override
    public Object deleteAttachment(final String attachmentId, final String employeeTenantId, Continuation continuation) {
        // The true flag tells Room this work writes and must run in a transaction. The returned
        // Object is either Unit or the coroutine suspension marker, following the Kotlin suspend
        // convention.
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The statement is bound inside the callable, so binding happens on Room's
                // executor thread and not on the caller's.
                SupportSQLiteStatement statement = deleteAttachmentStatement.acquire();
                if (attachmentId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, attachmentId);
                }
                if (employeeTenantId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, employeeTenantId);
                }
                // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
                // endTransaction rolls the delete back. The statement is released in the same
                // finally block, so it goes back even on failure.
                db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    deleteAttachmentStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object getAttachmentsBefore(String employeeTenantId, long timestamp, Continuation continuation) {
        // The query is taken from Room's pool with room for two arguments and bound right away on
        // the calling thread. The callable releases it after reading, which returns it to the
        // pool.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from AttachmentInfo WHERE downloadTimestamp <= ? AND employeeTenantId == ?", 2);
        query.bindLong(1, timestamp);
        if (employeeTenantId == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, employeeTenantId);
        }
        // The signal lets a cancelled coroutine cancel the running SQLite query. The false flag
        // runs the read without opening a transaction.
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(db, false, cancellationSignal, new Callable<List<AttachmentInfoEntity>>() {
            @Override
            public List<AttachmentInfoEntity> call() {
                Cursor cursor = DBUtil.query(db, query, false, null);
                List<AttachmentInfoEntity> list;
                try {
                    // Column positions are looked up by name once, before the loop, so select *
                    // keeps working if the column order changes; a missing column throws.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int fileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
                    int downloadTimestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloadTimestamp");
                    int progressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "progress");
                    int completedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "completed");
                    int employeeTenantIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "employeeTenantId");
                    // The list is sized to the row count up front, and an empty result gives an
                    // empty list, not null.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String fileName = cursor.isNull(fileNameIndex) ? null : cursor.getString(fileNameIndex);
                        // getLong and getInt return 0 for a NULL cell, so a NULL timestamp or
                        // progress is read as 0 rather than failing.
                        long downloadTimestamp = cursor.getLong(downloadTimestampIndex);
                        int progress = cursor.getInt(progressIndex);
                        boolean completed = cursor.getInt(completedIndex) != 0;
                        String tenantId = cursor.isNull(employeeTenantIdIndex) ? null : cursor.getString(employeeTenantIdIndex);
                        list.add(new AttachmentInfoEntity(id, fileName, downloadTimestamp, progress, completed, tenantId));
                    }
                } finally {
                    // Closing the cursor and releasing the query in finally keeps both from
                    // leaking when mapping a row throws.
                    cursor.close();
                    query.release();
                }
                return list;
            }
        }, continuation);
    }

    @Override
    public Object getAttachment(String attachmentId, String employeeTenantId, Continuation continuation) {
        // Because of the id and tenant filter, at most one matching row is expected. With a null
        // argument nothing matches, and the result is null.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from AttachmentInfo WHERE id == ? AND employeeTenantId == ?", 2);
        if (attachmentId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, attachmentId);
        }
        if (employeeTenantId == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, employeeTenantId);
        }
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(db, false, cancellationSignal, new Callable<AttachmentInfoEntity>() {
            @Override
            public AttachmentInfoEntity call() {
                // Stays null when moveToFirst finds no row, so callers get null, not an exception,
                // for an unknown attachment.
                AttachmentInfoEntity entity = null;
                Cursor cursor = DBUtil.query(db, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int fileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
                    int downloadTimestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloadTimestamp");
                    int progressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "progress");
                    int completedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "completed");
                    int employeeTenantIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "employeeTenantId");
                    // Only the first row is read. Any further row is ignored.
                    if (cursor.moveToFirst()) {
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String fileName = cursor.isNull(fileNameIndex) ? null : cursor.getString(fileNameIndex);
                        long downloadTimestamp = cursor.getLong(downloadTimestampIndex);
                        int progress = cursor.getInt(progressIndex);
                        boolean completed = cursor.getInt(completedIndex) != 0;
                        String tenantId = cursor.isNull(employeeTenantIdIndex) ? null : cursor.getString(employeeTenantIdIndex);
                        entity = new AttachmentInfoEntity(id, fileName, downloadTimestamp, progress, completed, tenantId);
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return entity;
            }
        }, continuation);
    }

    @Override
    public Object updateDownloadState(final String attachmentId, final int progress, final boolean completed, final long downloadTimestamp, final String employeeTenantId, Continuation continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement statement = updateDownloadStateStatement.acquire();
                // The bind order follows the placeholders in the SQL (completed, progress,
                // downloadTimestamp, id, tenant), not the parameter order of this method.
                statement.bindLong(1, completed ? 1L : 0L);
                statement.bindLong(2, progress);
                statement.bindLong(3, downloadTimestamp);
                if (attachmentId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, attachmentId);
                }
                if (employeeTenantId == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, employeeTenantId);
                }
                db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    updateDownloadStateStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object insertAttachment(final AttachmentInfoEntity attachmentEntity, Continuation continuation) {
        // The adapter acquires and releases its own statement, so only the transaction has to be
        // managed here. A failing insert leaves the transaction unmarked and it rolls back.
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                db.beginTransaction();
                try {
                    attachmentInsertionAdapter.insert(attachmentEntity);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateProgress(final String attachmentId, final int progress, final String employeeTenantId, Continuation continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement statement = updateProgressStatement.acquire();
                // Progress is bound as a long. An int always fits, so the value stored in the
                // column matches the argument exactly.
                statement.bindLong(1, progress);
                if (attachmentId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, attachmentId);
                }
                if (employeeTenantId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, employeeTenantId);
                }
                db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    updateProgressStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object getIncompleteAttachments(String employeeTenantId, Continuation continuation) {
        // Incomplete means a stored completed value of 0. A row with any other stored value counts
        // as complete and is left out.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from AttachmentInfo WHERE completed == 0 AND employeeTenantId == ?", 1);
        if (employeeTenantId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, employeeTenantId);
        }
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(db, false, cancellationSignal, new Callable<List<AttachmentInfoEntity>>() {
            @Override
            public List<AttachmentInfoEntity> call() {
                Cursor cursor = DBUtil.query(db, query, false, null);
                List<AttachmentInfoEntity> list;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int fileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
                    int downloadTimestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloadTimestamp");
                    int progressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "progress");
                    int completedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "completed");
                    int employeeTenantIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "employeeTenantId");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String fileName = cursor.isNull(fileNameIndex) ? null : cursor.getString(fileNameIndex);
                        long downloadTimestamp = cursor.getLong(downloadTimestampIndex);
                        int progress = cursor.getInt(progressIndex);
                        boolean completed = cursor.getInt(completedIndex) != 0;
                        String tenantId = cursor.isNull(employeeTenantIdIndex) ? null : cursor.getString(employeeTenantIdIndex);
                        list.add(new AttachmentInfoEntity(id, fileName, downloadTimestamp, progress, completed, tenantId));
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return list;
            }
        }, continuation);
    }
}
