package app.attachment;

import a3.k_2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.i_2;
import androidx.room.w_2;

import com.torteria.database_hiring.entity.attachments.AttachmentEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import mn.v_2;

import x2.a_2;
import x2.b_2;

/**
 * DAO over the Attachment table. Each read and the delete match on employeeTenantId as well as on
 * id or applicationUuid, so arguments from one tenant do not match another tenant's rows.
 */
public final class AttachmentDao implements AttachmentSyncDao {
    public final RoomDatabase __db;

    /**
     * Writes whole entities through the INSERT OR REPLACE statement below; deleteByIds is its only
     * user here.
     */
    public final i_2<AttachmentEntity> __insertAdapterOfAttachmentEntity;

    /**
     * Holds the single DELETE by id and tenant; despite the field name, only updateAttachment uses
     * it.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteByIds;

    public AttachmentDao(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfAttachmentEntity = new i_2<AttachmentEntity>(__db) {
            @Override
            @NonNull
            public String e() {
                // Placeholders 1 to 11 follow this column list, and i() binds them in the same
                // order. A new column must go at the same position in both places. On a key
                // conflict OR REPLACE overwrites the existing row instead of failing.
                return "INSERT OR REPLACE INTO `Attachment` (`id`,`applicationUuid`,`attachmentType`,`originalName`,`contentType`,`resourceUrl`,`displayTypeName`,`scanningStatus`,`canDownload`,`noDownloadReason`,`employeeTenantId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void i(@NonNull final k_2 statement,
                    @NonNull final AttachmentEntity entity) {
                // Each text field takes the L0 branch when null and D otherwise, at the position
                // of its column in the list above.
                if (entity.getId() == null) {
                    statement.L0(1);
                } else {
                    statement.D(1, entity.getId());
                }
                if (entity.getApplicationUuid() == null) {
                    statement.L0(2);
                } else {
                    statement.D(2, entity.getApplicationUuid());
                }
                if (entity.getAttachmentType() == null) {
                    statement.L0(3);
                } else {
                    statement.D(3, entity.getAttachmentType());
                }
                if (entity.getOriginalName() == null) {
                    statement.L0(4);
                } else {
                    statement.D(4, entity.getOriginalName());
                }
                if (entity.getContentType() == null) {
                    statement.L0(5);
                } else {
                    statement.D(5, entity.getContentType());
                }
                if (entity.getResourceUrl() == null) {
                    statement.L0(6);
                } else {
                    statement.D(6, entity.getResourceUrl());
                }
                if (entity.getDisplayTypeName() == null) {
                    statement.L0(7);
                } else {
                    statement.D(7, entity.getDisplayTypeName());
                }
                if (entity.getScanningStatus() == null) {
                    statement.L0(8);
                } else {
                    statement.D(8, entity.getScanningStatus());
                }
                // canDownload is stored as 1 or 0; the read methods turn any nonzero value back
                // into true.
                final int _tmp = entity.getCanDownload() ? 1 : 0;
                statement.h0(9, _tmp);
                if (entity.getNoDownloadReason() == null) {
                    statement.L0(10);
                } else {
                    statement.D(10, entity.getNoDownloadReason());
                }
                if (entity.getEmployeeTenantId() == null) {
                    statement.L0(11);
                } else {
                    statement.D(11, entity.getEmployeeTenantId());
                }
            }
        };
        this.__preparedStmtOfDeleteByIds = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String e() {
                // Both id and employeeTenantId must match; id binds first, then the tenant.
                final String _query = "DELETE FROM Attachment WHERE id == ? AND employeeTenantId == ?";
                return _query;
            }
        };
    }

    /**
     * Returns the shared immutable empty list; adding to it throws UnsupportedOperationException.
     */
    @NonNull
    public static List getEmptyList() {
        return Collections.emptyList();
    }

    /**
     * Writes every entity in ids through the INSERT OR REPLACE adapter; no row is deleted here.
     */
    @Override
    public Object deleteByIds(final List<AttachmentEntity> ids,
            final Continuation<? super v_2> continuation) {
        return CoroutinesRoom.c(__db, true, new Callable<v_2>() {
            @Override
            public v_2 call() throws Exception {
                // __db.F() is reached only when the write returns normally, while __db.j() runs in
                // both cases, so a throwing write skips F().
                __db.e();
                try {
                    __insertAdapterOfAttachmentEntity.j(ids);
                    __db.F();
                    return v_2.a;
                } finally {
                    __db.j();
                }
            }
        }, continuation);
    }

    /**
     * Returns every row for the application within the tenant: an empty list when nothing matches,
     * never null.
     */
    @Override
    public Object findAttachment(final String applicationUuid, final String employeeTenantId,
            final Continuation<? super List<AttachmentEntity>> continuation) {
        // Mixes == and =; in SQLite both mean equality.
        final String _sql = "SELECT * FROM Attachment WHERE applicationUuid == ? and employeeTenantId = ?";
        // 2 is the argument count; the positions bound below must follow the order of the ? marks.
        final w_2 _statement = w_2.f(_sql, 2);
        int _argIndex = 1;
        if (applicationUuid == null) {
            _statement.L0(_argIndex);
        } else {
            _statement.D(_argIndex, applicationUuid);
        }
        _argIndex = 2;
        if (employeeTenantId == null) {
            _statement.L0(_argIndex);
        } else {
            _statement.D(_argIndex, employeeTenantId);
        }
        final CancellationSignal _cancellationSignal = b_2.a();
        return CoroutinesRoom.b(__db, false, _cancellationSignal, new Callable<List<AttachmentEntity>>() {
            @Override
            public List<AttachmentEntity> call() throws Exception {
                final Cursor _cursor = b_2.c(__db, _statement, false, null);
                try {
                    // Column positions are resolved once, before the loop, not per row.
                    final int _cursorIndexOfId = a_2.e(_cursor, "id");
                    final int _cursorIndexOfApplicationUuid = a_2.e(_cursor, "applicationUuid");
                    final int _cursorIndexOfAttachmentType = a_2.e(_cursor, "attachmentType");
                    final int _cursorIndexOfOriginalName = a_2.e(_cursor, "originalName");
                    final int _cursorIndexOfContentType = a_2.e(_cursor, "contentType");
                    final int _cursorIndexOfResourceUrl = a_2.e(_cursor, "resourceUrl");
                    final int _cursorIndexOfDisplayTypeName = a_2.e(_cursor, "displayTypeName");
                    final int _cursorIndexOfScanningStatus = a_2.e(_cursor, "scanningStatus");
                    final int _cursorIndexOfCanDownload = a_2.e(_cursor, "canDownload");
                    final int _cursorIndexOfNoDownloadReason = a_2.e(_cursor, "noDownloadReason");
                    final int _cursorIndexOfEmployeeTenantId = a_2.e(_cursor, "employeeTenantId");
                    // Sized to the row count; the loop adds exactly one entity per row.
                    final List<AttachmentEntity> _result = new ArrayList<AttachmentEntity>(_cursor.getCount());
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
                        // Arguments follow the same order as the INSERT column list.
                        final AttachmentEntity _item = new AttachmentEntity(_tmpId, _tmpApplicationUuid, _tmpAttachmentType, _tmpOriginalName, _tmpContentType, _tmpResourceUrl, _tmpDisplayTypeName, _tmpScanningStatus, _tmpCanDownload, _tmpNoDownloadReason, _tmpEmployeeTenantId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Runs on success and on failure, so the cursor is closed and _statement.j()
                    // called even when mapping throws.
                    _cursor.close();
                    _statement.j();
                }
            }
        }, continuation);
    }

    /**
     * Runs the DELETE by id and tenant; no row is updated. Arguments are bound before __db.e().
     */
    @Override
    public Object updateAttachment(final String id, final String employeeTenantId,
            final Continuation<? super v_2> continuation) {
        return CoroutinesRoom.c(__db, true, new Callable<v_2>() {
            @Override
            public v_2 call() throws Exception {
                // Taken from the shared statement field and handed back through h() in the finally
                // block, after __db.j(), even when the delete throws.
                final k_2 _stmt = __preparedStmtOfDeleteByIds.b();
                int _argIndex = 1;
                if (id == null) {
                    _stmt.L0(_argIndex);
                } else {
                    _stmt.D(_argIndex, id);
                }
                _argIndex = 2;
                if (employeeTenantId == null) {
                    _stmt.L0(_argIndex);
                } else {
                    _stmt.D(_argIndex, employeeTenantId);
                }
                __db.e();
                try {
                    _stmt.L();
                    __db.F();
                    return v_2.a;
                } finally {
                    __db.j();
                    __preparedStmtOfDeleteByIds.h(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * Only reads: returns the row matching id and tenant, or null when there is none.
     */
    @Override
    public Object removeAttachment(final String id, final String employeeTenantId,
            final Continuation<? super AttachmentEntity> continuation) {
        final String _sql = "SELECT * FROM Attachment WHERE id == ? AND employeeTenantId = ?";
        final w_2 _statement = w_2.f(_sql, 2);
        int _argIndex = 1;
        if (id == null) {
            _statement.L0(_argIndex);
        } else {
            _statement.D(_argIndex, id);
        }
        _argIndex = 2;
        if (employeeTenantId == null) {
            _statement.L0(_argIndex);
        } else {
            _statement.D(_argIndex, employeeTenantId);
        }
        final CancellationSignal _cancellationSignal = b_2.a();
        return CoroutinesRoom.b(__db, false, _cancellationSignal, new Callable<AttachmentEntity>() {
            @Override
            public AttachmentEntity call() throws Exception {
                final Cursor _cursor = b_2.c(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = a_2.e(_cursor, "id");
                    final int _cursorIndexOfApplicationUuid = a_2.e(_cursor, "applicationUuid");
                    final int _cursorIndexOfAttachmentType = a_2.e(_cursor, "attachmentType");
                    final int _cursorIndexOfOriginalName = a_2.e(_cursor, "originalName");
                    final int _cursorIndexOfContentType = a_2.e(_cursor, "contentType");
                    final int _cursorIndexOfResourceUrl = a_2.e(_cursor, "resourceUrl");
                    final int _cursorIndexOfDisplayTypeName = a_2.e(_cursor, "displayTypeName");
                    final int _cursorIndexOfScanningStatus = a_2.e(_cursor, "scanningStatus");
                    final int _cursorIndexOfCanDownload = a_2.e(_cursor, "canDownload");
                    final int _cursorIndexOfNoDownloadReason = a_2.e(_cursor, "noDownloadReason");
                    final int _cursorIndexOfEmployeeTenantId = a_2.e(_cursor, "employeeTenantId");
                    final AttachmentEntity _result;
                    // Only the first matching row is mapped; any further matches are ignored.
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
                    _statement.j();
                }
            }
        }, continuation);
    }

}
