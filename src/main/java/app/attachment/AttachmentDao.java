/*
 * Room data access for the Attachment table, where every lookup and delete is scoped by
 * employeeTenantId: a batch upsert, a list by application, a single fetch by id and a delete by
 * id. Each operation is exposed to Kotlin as a suspend function by handing a Callable and the
 * caller's Continuation to CoroutinesRoom.execute. The two writes pass true for the transaction
 * flag and also wrap their statement in beginTransaction, setTransactionSuccessful and
 * endTransaction. The two reads pass false and map cursor rows to AttachmentEntity column by
 * column. All of them share __db, and the insert adapter and the shared delete statement are built
 * once in the constructor and reused on every call.
 */
package app.attachment;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import com.torteria.database_hiring.entity.attachments.AttachmentEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Every interface method takes a Continuation and returns Object. CoroutinesRoom.execute either
 * returns the finished result directly, or returns the coroutine suspension marker and later
 * resumes the continuation with the result, which is how Kotlin callers await these methods.
 */
public final class AttachmentDao implements AttachmentSyncDao {
    /**
     * Supplies the executors, transactions and compiled statements for every method of this class.
     */
    public final RoomDatabase __db;

    /**
     * Created once in the constructor and reused by every insertAll call. bind must fill exactly
     * the eleven placeholders of createQuery, in the same column order, or values land in the
     * wrong columns.
     */
    public final EntityInsertionAdapter<AttachmentEntity> __insertAdapterOfAttachmentEntity;

    /**
     * Holds the single DELETE by id and tenant; despite the field name, only deleteAttachment uses
     * it.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteByIds;

    /**
     * Builds both statement holders but runs no SQL; the text from each createQuery() is used only
     * when a statement is first needed.
     */
    public AttachmentDao(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfAttachmentEntity = new EntityInsertionAdapter<AttachmentEntity>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // With OR REPLACE, a row that conflicts on a primary-key or unique constraint is
                // deleted and the new one inserted. Writing an entity whose key is already stored
                // therefore leaves one row with the newer values instead of failing. The column
                // list fixes the parameter numbers 1 to 11 that bind uses.
                return "INSERT OR REPLACE INTO `Attachment` (`id`,`applicationUuid`,`attachmentType`,`originalName`,`contentType`,`resourceUrl`,`displayTypeName`,`scanningStatus`,`canDownload`,`noDownloadReason`,`employeeTenantId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Called once per entity: parameter n receives the n-th column of the INSERT list, and
            // a null getter result becomes SQL NULL rather than an empty string. Example: id "a1",
            // canDownload false and a null noDownloadReason bind position 1 to "a1", 9 to 0 and 10
            // to NULL.
            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final AttachmentEntity entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getApplicationUuid() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getApplicationUuid());
                }
                if (entity.getAttachmentType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getAttachmentType());
                }
                if (entity.getOriginalName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getOriginalName());
                }
                if (entity.getContentType() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getContentType());
                }
                if (entity.getResourceUrl() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getResourceUrl());
                }
                if (entity.getDisplayTypeName() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getDisplayTypeName());
                }
                if (entity.getScanningStatus() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getScanningStatus());
                }
                // SQLite has no boolean type, so canDownload is stored as 1 or 0, and both reads
                // turn it back with a nonzero test.
                final int _tmp = entity.getCanDownload() ? 1 : 0;
                statement.bindLong(9, _tmp);
                if (entity.getNoDownloadReason() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getNoDownloadReason());
                }
                if (entity.getEmployeeTenantId() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getEmployeeTenantId());
                }
            }
        };
        this.__preparedStmtOfDeleteByIds = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // In SQLite, == and = both test equality, and a comparison with NULL is never
                // true, so a null id or tenant deletes nothing.
                final String _query = "DELETE FROM Attachment WHERE id == ? AND employeeTenantId == ?";
                return _query;
            }
        };
    }

    /**
     * Returns the shared immutable empty list from Collections.emptyList as a raw List; adding to
     * it throws UnsupportedOperationException.
     */
    @NonNull
    public static List getEmptyList() {
        return Collections.emptyList();
    }

    /**
     * ids holds the entities to write. An empty list still opens and commits a transaction that
     * changes nothing.
     */
    @Override
    public Object insertAll(final List<AttachmentEntity> ids,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // __db.setTransactionSuccessful() is reached only when the write returns normally, while __db.endTransaction() runs in
                // both cases, so a throwing write skips F().
                __db.beginTransaction();
                try {
                    // Runs the one compiled INSERT once per entity, in list order. If a later
                    // entity fails, the rows written earlier in this call are rolled back with it,
                    // so a batch lands whole or not at all.
                    __insertAdapterOfAttachmentEntity.insert(ids);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Returns every row for one application within one tenant; the list is empty, never null, when
     * nothing matches.
     */
    @Override
    public Object findAttachment(final String applicationUuid, final String employeeTenantId,
            final Continuation<? super List<AttachmentEntity>> continuation) {
        // A null applicationUuid or employeeTenantId matches no row, because comparison with NULL
        // is never true, so it yields an empty list rather than the rows with NULL in that column.
        // The query has no ORDER BY, so the list comes back in whatever order SQLite returns.
        final String _sql = "SELECT * FROM Attachment WHERE applicationUuid == ? and employeeTenantId = ?";
        // Takes a query object from Room's shared pool, sized for two arguments. It is bound here,
        // before the coroutine starts, and must reach release() in the finally block so the pool
        // can reuse it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (applicationUuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, applicationUuid);
        }
        _argIndex = 2;
        if (employeeTenantId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, employeeTenantId);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AttachmentEntity>>() {
            @Override
            public List<AttachmentEntity> call() throws Exception {
                // Runs the pooled query on __db without copying the cursor. This happens outside a
                // transaction, since execute was given false.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up once by name, so the column order produced by
                    // SELECT * does not matter. A renamed or missing column makes
                    // getColumnIndexOrThrow throw IllegalArgumentException before any row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfApplicationUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationUuid");
                    final int _cursorIndexOfAttachmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentType");
                    final int _cursorIndexOfOriginalName = CursorUtil.getColumnIndexOrThrow(_cursor, "originalName");
                    final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
                    final int _cursorIndexOfResourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceUrl");
                    final int _cursorIndexOfDisplayTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayTypeName");
                    final int _cursorIndexOfScanningStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "scanningStatus");
                    final int _cursorIndexOfCanDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "canDownload");
                    final int _cursorIndexOfNoDownloadReason = CursorUtil.getColumnIndexOrThrow(_cursor, "noDownloadReason");
                    final int _cursorIndexOfEmployeeTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeTenantId");
                    // Sized to the row count up front, so adding rows never grows the list.
                    final List<AttachmentEntity> _result = new ArrayList<AttachmentEntity>(_cursor.getCount());
                    // The cursor starts before the first row; with zero rows the loop body never
                    // runs and the empty list is returned.
                    while (_cursor.moveToNext()) {
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpApplicationUuid;
                        if (_cursor.isNull(_cursorIndexOfApplicationUuid)) {
                            _tmpApplicationUuid = null;
                        } else {
                            _tmpApplicationUuid = _cursor.getString(_cursorIndexOfApplicationUuid);
                        }
                        final String _tmpAttachmentType;
                        if (_cursor.isNull(_cursorIndexOfAttachmentType)) {
                            _tmpAttachmentType = null;
                        } else {
                            _tmpAttachmentType = _cursor.getString(_cursorIndexOfAttachmentType);
                        }
                        final String _tmpOriginalName;
                        if (_cursor.isNull(_cursorIndexOfOriginalName)) {
                            _tmpOriginalName = null;
                        } else {
                            _tmpOriginalName = _cursor.getString(_cursorIndexOfOriginalName);
                        }
                        final String _tmpContentType;
                        if (_cursor.isNull(_cursorIndexOfContentType)) {
                            _tmpContentType = null;
                        } else {
                            _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                        }
                        final String _tmpResourceUrl;
                        if (_cursor.isNull(_cursorIndexOfResourceUrl)) {
                            _tmpResourceUrl = null;
                        } else {
                            _tmpResourceUrl = _cursor.getString(_cursorIndexOfResourceUrl);
                        }
                        final String _tmpDisplayTypeName;
                        if (_cursor.isNull(_cursorIndexOfDisplayTypeName)) {
                            _tmpDisplayTypeName = null;
                        } else {
                            _tmpDisplayTypeName = _cursor.getString(_cursorIndexOfDisplayTypeName);
                        }
                        final String _tmpScanningStatus;
                        if (_cursor.isNull(_cursorIndexOfScanningStatus)) {
                            _tmpScanningStatus = null;
                        } else {
                            _tmpScanningStatus = _cursor.getString(_cursorIndexOfScanningStatus);
                        }
                        final boolean _tmpCanDownload;
                        final int _tmp;
                        // Any nonzero integer maps to true, so the 1 written by insertAll reads
                        // back as true and the 0 as false.
                        _tmp = _cursor.getInt(_cursorIndexOfCanDownload);
                        _tmpCanDownload = _tmp != 0;
                        final String _tmpNoDownloadReason;
                        if (_cursor.isNull(_cursorIndexOfNoDownloadReason)) {
                            _tmpNoDownloadReason = null;
                        } else {
                            _tmpNoDownloadReason = _cursor.getString(_cursorIndexOfNoDownloadReason);
                        }
                        final String _tmpEmployeeTenantId;
                        if (_cursor.isNull(_cursorIndexOfEmployeeTenantId)) {
                            _tmpEmployeeTenantId = null;
                        } else {
                            _tmpEmployeeTenantId = _cursor.getString(_cursorIndexOfEmployeeTenantId);
                        }
                        // The arguments are positional and mostly String, so their order must
                        // match the AttachmentEntity constructor; swapping two of them would still
                        // compile but put values in the wrong fields.
                        final AttachmentEntity _item = new AttachmentEntity(_tmpId, _tmpApplicationUuid, _tmpAttachmentType, _tmpOriginalName, _tmpContentType, _tmpResourceUrl, _tmpDisplayTypeName, _tmpScanningStatus, _tmpCanDownload, _tmpNoDownloadReason, _tmpEmployeeTenantId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Runs on success and on failure, so the cursor is closed and _statement.release()
                    // called even when mapping throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Runs the DELETE by id and tenant. Arguments are bound before __db.beginTransaction().
     */
    @Override
    public Object deleteAttachment(final String id, final String employeeTenantId,
            final Continuation<? super Unit> continuation) {
        // As in insertAll, the true flag runs this callable in transaction mode, and only one
        // statement runs inside the transaction it opens.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Taken from the shared statement field and handed back through h() in the finally
                // block, after __db.endTransaction(), even when the delete throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIds.acquire();
                // Both positions are bound again on every call, overwriting whatever the shared
                // statement held from the previous delete.
                int _argIndex = 1;
                if (id == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, id);
                }
                _argIndex = 2;
                if (employeeTenantId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, employeeTenantId);
                }
                __db.beginTransaction();
                try {
                    // Returns the number of rows removed, which is discarded here, so deleting an
                    // id that is not stored completes normally and changes nothing.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteByIds.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * Returns the row matching id and tenant, or null when there is none.
     */
    @Override
    public Object getAttachment(final String id, final String employeeTenantId,
            final Continuation<? super AttachmentEntity> continuation) {
        // Uses the same pooled-query pattern as findAttachment but filters on id. A null argument
        // again matches no row, so the result is null.
        final String _sql = "SELECT * FROM Attachment WHERE id == ? AND employeeTenantId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        _argIndex = 2;
        if (employeeTenantId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, employeeTenantId);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AttachmentEntity>() {
            @Override
            public AttachmentEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfApplicationUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationUuid");
                    final int _cursorIndexOfAttachmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentType");
                    final int _cursorIndexOfOriginalName = CursorUtil.getColumnIndexOrThrow(_cursor, "originalName");
                    final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
                    final int _cursorIndexOfResourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceUrl");
                    final int _cursorIndexOfDisplayTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayTypeName");
                    final int _cursorIndexOfScanningStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "scanningStatus");
                    final int _cursorIndexOfCanDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "canDownload");
                    final int _cursorIndexOfNoDownloadReason = CursorUtil.getColumnIndexOrThrow(_cursor, "noDownloadReason");
                    final int _cursorIndexOfEmployeeTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeTenantId");
                    final AttachmentEntity _result;
                    // Only the first row is read. If several rows share this id and tenant, which
                    // one comes first is not fixed, because the query has no ORDER BY.
                    if (_cursor.moveToFirst()) {
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpApplicationUuid;
                        if (_cursor.isNull(_cursorIndexOfApplicationUuid)) {
                            _tmpApplicationUuid = null;
                        } else {
                            _tmpApplicationUuid = _cursor.getString(_cursorIndexOfApplicationUuid);
                        }
                        final String _tmpAttachmentType;
                        if (_cursor.isNull(_cursorIndexOfAttachmentType)) {
                            _tmpAttachmentType = null;
                        } else {
                            _tmpAttachmentType = _cursor.getString(_cursorIndexOfAttachmentType);
                        }
                        final String _tmpOriginalName;
                        if (_cursor.isNull(_cursorIndexOfOriginalName)) {
                            _tmpOriginalName = null;
                        } else {
                            _tmpOriginalName = _cursor.getString(_cursorIndexOfOriginalName);
                        }
                        final String _tmpContentType;
                        if (_cursor.isNull(_cursorIndexOfContentType)) {
                            _tmpContentType = null;
                        } else {
                            _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                        }
                        final String _tmpResourceUrl;
                        if (_cursor.isNull(_cursorIndexOfResourceUrl)) {
                            _tmpResourceUrl = null;
                        } else {
                            _tmpResourceUrl = _cursor.getString(_cursorIndexOfResourceUrl);
                        }
                        final String _tmpDisplayTypeName;
                        if (_cursor.isNull(_cursorIndexOfDisplayTypeName)) {
                            _tmpDisplayTypeName = null;
                        } else {
                            _tmpDisplayTypeName = _cursor.getString(_cursorIndexOfDisplayTypeName);
                        }
                        final String _tmpScanningStatus;
                        if (_cursor.isNull(_cursorIndexOfScanningStatus)) {
                            _tmpScanningStatus = null;
                        } else {
                            _tmpScanningStatus = _cursor.getString(_cursorIndexOfScanningStatus);
                        }
                        final boolean _tmpCanDownload;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfCanDownload);
                        _tmpCanDownload = _tmp != 0;
                        final String _tmpNoDownloadReason;
                        if (_cursor.isNull(_cursorIndexOfNoDownloadReason)) {
                            _tmpNoDownloadReason = null;
                        } else {
                            _tmpNoDownloadReason = _cursor.getString(_cursorIndexOfNoDownloadReason);
                        }
                        final String _tmpEmployeeTenantId;
                        if (_cursor.isNull(_cursorIndexOfEmployeeTenantId)) {
                            _tmpEmployeeTenantId = null;
                        } else {
                            _tmpEmployeeTenantId = _cursor.getString(_cursorIndexOfEmployeeTenantId);
                        }
                        _result = new AttachmentEntity(_tmpId, _tmpApplicationUuid, _tmpAttachmentType, _tmpOriginalName, _tmpContentType, _tmpResourceUrl, _tmpDisplayTypeName, _tmpScanningStatus, _tmpCanDownload, _tmpNoDownloadReason, _tmpEmployeeTenantId);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

}
