/*
 * Maps ApprovalEntity objects to and from rows of the SQLite table HiringApproval through Room,
 * and offers one-shot suspend reads and writes plus two Flow queries that re-run on change. The
 * constructor builds the insert, delete and update adapters and a shared delete-all statement
 * once. Each adapter binds entity fields in one fixed column order, and the two converter
 * instances turn structured fields into text. Writes go through CoroutinesRoom.execute inside an
 * explicit transaction, so a failed batch leaves the table as it was. Reads take a pooled query,
 * bind tenant, id or page type, then rebuild each entity from the cursor in the same column order
 * the adapters write.
 */
package approvals3;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.torteria.database_hiring.entity.approval.ApprovalEntity;
import com.torteria.database_hiring.entity.approval.ApprovalPageType;
import com.torteria.database_hiring.entity.approval.ApprovalTypeConverter;
import com.torteria.database_hiring.entity.jobs.JobsTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Each overridden method either hands its result back through the Continuation argument or returns
 * a Flow, so callers never touch a Cursor or a compiled statement directly.
 */
public final class ApprovalDaoImpl implements ApprovalDataSource {
    /**
     * Every adapter, query and transaction in this class runs against this database, and the Flow
     * queries register with its invalidation tracker for the HiringApproval table.
     */
    public final RoomDatabase database;
    /**
     * One converter instance serves the insert and update adapters and every read path, so a value
     * written with a from... method is read back by the matching to... method of the same object.
     */
    public final ApprovalTypeConverter approvalTypeConverter = new ApprovalTypeConverter();
    /**
     * Used for the actions column alone: encodeNames when writing and decodeNames when reading.
     */
    public final JobsTypeConverter jobsTypeConverter = new JobsTypeConverter();
    /**
     * Built once in the constructor; saveAll and saveApproval both write through it, so a change
     * to its column list or bind order affects both methods.
     */
    public final EntityInsertionAdapter<ApprovalEntity> insertionAdapter;
    /**
     * Deletes one row matched by its id, binding only that id.
     */
    public final EntityDeletionOrUpdateAdapter<ApprovalEntity> deleteAdapter;
    /**
     * Rewrites all eighteen columns of the row whose id matches; it binds nineteen parameters, the
     * last being the id again for the WHERE clause.
     */
    public final EntityDeletionOrUpdateAdapter<ApprovalEntity> updateAdapter;
    /**
     * A reusable statement for emptying the table; clearAll borrows it and hands it back on each
     * call instead of preparing new SQL.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    /**
     * Takes only the database; the adapters and the shared statement prepare their SQL when first
     * acquired, not here.
     */
    public ApprovalDaoImpl(RoomDatabase __db) {
        this.database = __db;
        // Insert adapter whose bind method fills the eighteen placeholders in the same order as
        // the column list in createQuery; moving a column in one place but not the other would
        // store values under the wrong column.
        this.insertionAdapter = new EntityInsertionAdapter<ApprovalEntity>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE turns the insert into an upsert: when a new row clashes with an
                // existing row on a unique or primary key, SQLite deletes the old row and inserts
                // the new one instead of failing.
                return "INSERT OR REPLACE INTO `HiringApproval` (`id`,`creationDate`,`completionDate`,`status`,`label`,`type`,`myStatus`,`actions`,`labels`,`approvers`,`candidate`,`comments`,`approvalJob`,`creator`,`jobApplicationHashCode`,`employeeTenantId`,`showApprovalActions`,`pageType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Parameter indexes start at 1, as SQLite requires; index 1 is id and index 18 is
            // pageType, in the order of the column list above.
            @Override
            public void bind(SupportSQLiteStatement statement, ApprovalEntity entity) {
                // Each nullable text field is checked before binding, because bindString does not
                // accept null; a null field is stored as SQL NULL.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                // creationDate is bound directly as an integer with no NULL branch, matching the
                // read side, which calls getLong on it without an isNull check.
                statement.bindLong(2, entity.getCreationDate());
                // completionDate is a nullable Long: null binds NULL here, and the read paths
                // check isNull and turn NULL back into null rather than into 0.
                if (entity.getCompletionDate() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.getCompletionDate().longValue());
                }
                // The status is turned into text by the converter before binding; when the
                // converter returns null the column gets NULL, and toApprovalStatus is then handed
                // a null string on read.
                String _tmp = ApprovalDaoImpl.this.approvalTypeConverter.fromApprovalStatus(entity.getStatus());
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp);
                }
                if (entity.getLabel() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getLabel());
                }
                if (entity.getType() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getType());
                }
                if (entity.getMyStatus() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getMyStatus());
                }
                // actions goes through the jobs converter, not the approval converter; the read
                // paths call decodeNames on this column, so both sides must agree on the text
                // format.
                String _tmp_1 = ApprovalDaoImpl.this.jobsTypeConverter.encodeNames(entity.getActions());
                if (_tmp_1 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, _tmp_1);
                }
                String _tmp_2 = ApprovalDaoImpl.this.approvalTypeConverter.fromApprovalLabels(entity.getLabels());
                if (_tmp_2 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, _tmp_2);
                }
                String _tmp_3 = ApprovalDaoImpl.this.approvalTypeConverter.fromApprovalApprovers(entity.getApprovers());
                if (_tmp_3 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, _tmp_3);
                }
                String _tmp_4 = ApprovalDaoImpl.this.approvalTypeConverter.fromApprovalCandidate(entity.getCandidate());
                if (_tmp_4 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, _tmp_4);
                }
                String _tmp_5 = ApprovalDaoImpl.this.approvalTypeConverter.fromApprovalComments(entity.getComments());
                if (_tmp_5 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, _tmp_5);
                }
                String _tmp_6 = ApprovalDaoImpl.this.approvalTypeConverter.fromApprovalJob(entity.getApprovalJob());
                if (_tmp_6 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, _tmp_6);
                }
                String _tmp_7 = ApprovalDaoImpl.this.approvalTypeConverter.fromApprovalCreator(entity.getCreator());
                if (_tmp_7 == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, _tmp_7);
                }
                if (entity.getJobApplicationHashCode() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getJobApplicationHashCode());
                }
                if (entity.getEmployeeTenantId() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getEmployeeTenantId());
                }
                // Booleans are stored as integers: true binds 1 and false binds 0, and the readers
                // treat any nonzero value as true.
                statement.bindLong(17, entity.getShowApprovalActions() ? 1L : 0L);
                // The same fromApprovalPageType text is what observePage and fetchPage compare
                // against, so a change to that converter changes which rows the page queries
                // match.
                String _tmp_8 = ApprovalDaoImpl.this.approvalTypeConverter.fromApprovalPageType(entity.getPageType());
                if (_tmp_8 == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, _tmp_8);
                }
            }
        };
        // Delete adapter matching one row by id; when no row has that id, nothing is removed.
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<ApprovalEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `HiringApproval` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ApprovalEntity entity) {
                // A null id binds NULL, and since id = NULL is never true in SQL, such an entity
                // deletes no row.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
            }
        };
        // Update adapter with OR REPLACE: if writing the new values would collide with another row
        // on a unique key, SQLite removes that other row instead of aborting the update.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<ApprovalEntity>(__db) {
            @Override
            public String createQuery() {
                // SET also writes id, but both that value and the WHERE value come from the same
                // getter, so the key never changes through this adapter.
                return "UPDATE OR REPLACE `HiringApproval` SET `id` = ?,`creationDate` = ?,`completionDate` = ?,`status` = ?,`label` = ?,`type` = ?,`myStatus` = ?,`actions` = ?,`labels` = ?,`approvers` = ?,`candidate` = ?,`comments` = ?,`approvalJob` = ?,`creator` = ?,`jobApplicationHashCode` = ?,`employeeTenantId` = ?,`showApprovalActions` = ?,`pageType` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ApprovalEntity entity) {
                // Placeholders 1 to 18 follow the same order as the insert adapter's column list;
                // only placeholder 19 is extra.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                statement.bindLong(2, entity.getCreationDate());
                if (entity.getCompletionDate() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.getCompletionDate().longValue());
                }
                String _tmp = ApprovalDaoImpl.this.approvalTypeConverter.fromApprovalStatus(entity.getStatus());
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp);
                }
                if (entity.getLabel() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getLabel());
                }
                if (entity.getType() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getType());
                }
                if (entity.getMyStatus() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getMyStatus());
                }
                String _tmp_1 = ApprovalDaoImpl.this.jobsTypeConverter.encodeNames(entity.getActions());
                if (_tmp_1 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, _tmp_1);
                }
                String _tmp_2 = ApprovalDaoImpl.this.approvalTypeConverter.fromApprovalLabels(entity.getLabels());
                if (_tmp_2 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, _tmp_2);
                }
                String _tmp_3 = ApprovalDaoImpl.this.approvalTypeConverter.fromApprovalApprovers(entity.getApprovers());
                if (_tmp_3 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, _tmp_3);
                }
                String _tmp_4 = ApprovalDaoImpl.this.approvalTypeConverter.fromApprovalCandidate(entity.getCandidate());
                if (_tmp_4 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, _tmp_4);
                }
                String _tmp_5 = ApprovalDaoImpl.this.approvalTypeConverter.fromApprovalComments(entity.getComments());
                if (_tmp_5 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, _tmp_5);
                }
                String _tmp_6 = ApprovalDaoImpl.this.approvalTypeConverter.fromApprovalJob(entity.getApprovalJob());
                if (_tmp_6 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, _tmp_6);
                }
                String _tmp_7 = ApprovalDaoImpl.this.approvalTypeConverter.fromApprovalCreator(entity.getCreator());
                if (_tmp_7 == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, _tmp_7);
                }
                if (entity.getJobApplicationHashCode() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getJobApplicationHashCode());
                }
                if (entity.getEmployeeTenantId() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getEmployeeTenantId());
                }
                // Same 1-or-0 encoding for showApprovalActions as in the insert adapter.
                statement.bindLong(17, entity.getShowApprovalActions() ? 1L : 0L);
                String _tmp_8 = ApprovalDaoImpl.this.approvalTypeConverter.fromApprovalPageType(entity.getPageType());
                if (_tmp_8 == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, _tmp_8);
                }
                // Placeholder 19 feeds WHERE id = ?. Example: an entity with id "a1" binds "a1" at
                // 1 and again at 19, so row "a1" is rewritten in place.
                if (entity.getId() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.getId());
                }
            }
        };
        // A statement with no parameters; clearAll runs it inside its own transaction.
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so rows for every employeeTenantId are removed, not
                // only one tenant's.
                return "DELETE FROM HiringApproval";
            }
        };
    }

    /**
     * Returns the shared immutable empty list from Collections with a raw type; adding to it
     * throws UnsupportedOperationException.
     */
    public static List emptyList() {
        return Collections.emptyList();
    }

    /**
     * Upserts the whole list in one write transaction and resumes the caller when it finishes.
     */
    @Override
    public Object saveAll(final List<ApprovalEntity> list, Continuation<? super Unit> continuation) {
        // The true flag tells Room the callable writes inside a transaction, so it is dispatched
        // to Room's transaction executor rather than its query executor.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The transaction must begin before insert so the per-row inserts share one
                // commit; a list of 100 entities is then committed once, not 100 times.
                ApprovalDaoImpl.this.database.beginTransaction();
                try {
                    // Binds and runs the insert once per element, reusing one prepared statement;
                    // an empty list runs no insert and still commits.
                    ApprovalDaoImpl.this.insertionAdapter.insert(list);
                    // Success is marked only after every row is inserted; if insert throws on,
                    // say, the second of three entities, this line is skipped and endTransaction
                    // rolls back the first row too.
                    ApprovalDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Runs on success and on failure; without it a thrown exception would leave
                    // the transaction open and hold up later writes.
                    ApprovalDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Loads every approval for one employeeTenantId, oldest creationDate first, as a one-shot
     * suspend read.
     */
    @Override
    public Object fetchApprovalsFor(String employeeTenantId, Continuation<? super List<ApprovalEntity>> continuation) {
        // acquire takes a query object from Room's shared pool sized for one argument; it has to
        // be released once, which the finally block below does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM HiringApproval WHERE employeeTenantId =? ORDER BY creationDate", 1);
        // Binding null makes the clause employeeTenantId = NULL, which SQL never treats as true,
        // so a null tenant yields an empty list rather than the rows whose tenant is NULL.
        if (employeeTenantId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, employeeTenantId);
        }
        // The signal is handed to CoroutinesRoom.execute so that cancelling the calling coroutine
        // can cancel the running query.
        CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false means no transaction is opened; a single SELECT reads one consistent snapshot on
        // its own.
        return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<List<ApprovalEntity>>() {
            @Override
            public List<ApprovalEntity> call() throws Exception {
                // false skips copying the cursor into memory, and null means the query call itself
                // gets no cancellation signal.
                Cursor _cursor = DBUtil.query(ApprovalDaoImpl.this.database, _statement, false, null);
                try {
                    // Column positions are looked up by name once per query rather than assumed
                    // from the SELECT * order; a column absent from the result makes this throw
                    // IllegalArgumentException before any row is read.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
                    int _cursorIndexOfCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completionDate");
                    int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int _cursorIndexOfMyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "myStatus");
                    int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
                    int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "labels");
                    int _cursorIndexOfApprovers = CursorUtil.getColumnIndexOrThrow(_cursor, "approvers");
                    int _cursorIndexOfCandidate = CursorUtil.getColumnIndexOrThrow(_cursor, "candidate");
                    int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
                    int _cursorIndexOfApprovalJob = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalJob");
                    int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
                    int _cursorIndexOfJobApplicationHashCode = CursorUtil.getColumnIndexOrThrow(_cursor, "jobApplicationHashCode");
                    int _cursorIndexOfEmployeeTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeTenantId");
                    int _cursorIndexOfShowApprovalActions = CursorUtil.getColumnIndexOrThrow(_cursor, "showApprovalActions");
                    int _cursorIndexOfPageType = CursorUtil.getColumnIndexOrThrow(_cursor, "pageType");
                    // getCount gives the exact row count, so the list never needs to grow; with 0
                    // rows the loop below does not run and an empty list, never null, is returned.
                    List<ApprovalEntity> _result = new ArrayList<>(_cursor.getCount());
                    // The cursor starts before the first row, so the first moveToNext lands on row
                    // one and the loop ends after the last row.
                    while (_cursor.moveToNext()) {
                        // Arguments follow the ApprovalEntity constructor order, which matches the
                        // table's column order; each nullable column is checked with isNull first
                        // so NULL becomes Java null, text columns go through the matching to...
                        // converter, and showApprovalActions becomes true for any nonzero integer.
                        ApprovalEntity _item = new ApprovalEntity(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId), _cursor.getLong(_cursorIndexOfCreationDate), _cursor.isNull(_cursorIndexOfCompletionDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCompletionDate)), ApprovalDaoImpl.this.approvalTypeConverter.toApprovalStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus)), _cursor.isNull(_cursorIndexOfLabel) ? null : _cursor.getString(_cursorIndexOfLabel), _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType), _cursor.isNull(_cursorIndexOfMyStatus) ? null : _cursor.getString(_cursorIndexOfMyStatus), ApprovalDaoImpl.this.jobsTypeConverter.decodeNames(_cursor.isNull(_cursorIndexOfActions) ? null : _cursor.getString(_cursorIndexOfActions)), ApprovalDaoImpl.this.approvalTypeConverter.toApprovalLabels(_cursor.isNull(_cursorIndexOfLabels) ? null : _cursor.getString(_cursorIndexOfLabels)), ApprovalDaoImpl.this.approvalTypeConverter.toApprovalApprovers(_cursor.isNull(_cursorIndexOfApprovers) ? null : _cursor.getString(_cursorIndexOfApprovers)), ApprovalDaoImpl.this.approvalTypeConverter.toApprovalCandidate(_cursor.isNull(_cursorIndexOfCandidate) ? null : _cursor.getString(_cursorIndexOfCandidate)), ApprovalDaoImpl.this.approvalTypeConverter.toApprovalComments(_cursor.isNull(_cursorIndexOfComments) ? null : _cursor.getString(_cursorIndexOfComments)), ApprovalDaoImpl.this.approvalTypeConverter.toApprovalJob(_cursor.isNull(_cursorIndexOfApprovalJob) ? null : _cursor.getString(_cursorIndexOfApprovalJob)), ApprovalDaoImpl.this.approvalTypeConverter.toApprovalCreator(_cursor.isNull(_cursorIndexOfCreator) ? null : _cursor.getString(_cursorIndexOfCreator)), _cursor.isNull(_cursorIndexOfJobApplicationHashCode) ? null : _cursor.getString(_cursorIndexOfJobApplicationHashCode), _cursor.isNull(_cursorIndexOfEmployeeTenantId) ? null : _cursor.getString(_cursorIndexOfEmployeeTenantId), _cursor.getInt(_cursorIndexOfShowApprovalActions) != 0, ApprovalDaoImpl.this.approvalTypeConverter.toApprovalPageType(_cursor.isNull(_cursorIndexOfPageType) ? null : _cursor.getString(_cursorIndexOfPageType)));
                        _result.add(_item);
                    }
                    // Rows come back in ascending creationDate order. Example: rows created at
                    // 100, 300 and 200 are returned as 100, 200, 300.
                    return _result;
                } finally {
                    // The cursor is closed and then the statement released even when decoding a
                    // row throws, so the pooled query is always returned.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Looks up one approval by id within one employeeTenantId; a row with that id under another
     * tenant is not returned.
     */
    @Override
    public Object fetchApprovalsBy(String id, String tenantId, Continuation<? super ApprovalEntity> continuation) {
        // Both conditions must hold; id binds to placeholder 1 and tenantId to placeholder 2,
        // matching the SQL left to right.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM HiringApproval WHERE id =? AND employeeTenantId =?", 2);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        if (tenantId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, tenantId);
        }
        // Lets cancellation of the caller's coroutine cancel this lookup, as in fetchApprovalsFor.
        CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<ApprovalEntity>() {
            @Override
            public ApprovalEntity call() throws Exception {
                ApprovalEntity _result;
                // Same read setup as the list query, but at most one row is turned into an entity.
                Cursor _cursor = DBUtil.query(ApprovalDaoImpl.this.database, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
                    int _cursorIndexOfCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completionDate");
                    int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int _cursorIndexOfMyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "myStatus");
                    int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
                    int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "labels");
                    int _cursorIndexOfApprovers = CursorUtil.getColumnIndexOrThrow(_cursor, "approvers");
                    int _cursorIndexOfCandidate = CursorUtil.getColumnIndexOrThrow(_cursor, "candidate");
                    int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
                    int _cursorIndexOfApprovalJob = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalJob");
                    int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
                    int _cursorIndexOfJobApplicationHashCode = CursorUtil.getColumnIndexOrThrow(_cursor, "jobApplicationHashCode");
                    int _cursorIndexOfEmployeeTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeTenantId");
                    int _cursorIndexOfShowApprovalActions = CursorUtil.getColumnIndexOrThrow(_cursor, "showApprovalActions");
                    int _cursorIndexOfPageType = CursorUtil.getColumnIndexOrThrow(_cursor, "pageType");
                    // moveToFirst returns false on an empty result, so no match gives null instead
                    // of an exception; if several rows match, only the first one SQLite returns is
                    // kept, since the query has no ORDER BY.
                    if (_cursor.moveToFirst()) {
                        _result = new ApprovalEntity(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId), _cursor.getLong(_cursorIndexOfCreationDate), _cursor.isNull(_cursorIndexOfCompletionDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCompletionDate)), ApprovalDaoImpl.this.approvalTypeConverter.toApprovalStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus)), _cursor.isNull(_cursorIndexOfLabel) ? null : _cursor.getString(_cursorIndexOfLabel), _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType), _cursor.isNull(_cursorIndexOfMyStatus) ? null : _cursor.getString(_cursorIndexOfMyStatus), ApprovalDaoImpl.this.jobsTypeConverter.decodeNames(_cursor.isNull(_cursorIndexOfActions) ? null : _cursor.getString(_cursorIndexOfActions)), ApprovalDaoImpl.this.approvalTypeConverter.toApprovalLabels(_cursor.isNull(_cursorIndexOfLabels) ? null : _cursor.getString(_cursorIndexOfLabels)), ApprovalDaoImpl.this.approvalTypeConverter.toApprovalApprovers(_cursor.isNull(_cursorIndexOfApprovers) ? null : _cursor.getString(_cursorIndexOfApprovers)), ApprovalDaoImpl.this.approvalTypeConverter.toApprovalCandidate(_cursor.isNull(_cursorIndexOfCandidate) ? null : _cursor.getString(_cursorIndexOfCandidate)), ApprovalDaoImpl.this.approvalTypeConverter.toApprovalComments(_cursor.isNull(_cursorIndexOfComments) ? null : _cursor.getString(_cursorIndexOfComments)), ApprovalDaoImpl.this.approvalTypeConverter.toApprovalJob(_cursor.isNull(_cursorIndexOfApprovalJob) ? null : _cursor.getString(_cursorIndexOfApprovalJob)), ApprovalDaoImpl.this.approvalTypeConverter.toApprovalCreator(_cursor.isNull(_cursorIndexOfCreator) ? null : _cursor.getString(_cursorIndexOfCreator)), _cursor.isNull(_cursorIndexOfJobApplicationHashCode) ? null : _cursor.getString(_cursorIndexOfJobApplicationHashCode), _cursor.isNull(_cursorIndexOfEmployeeTenantId) ? null : _cursor.getString(_cursorIndexOfEmployeeTenantId), _cursor.getInt(_cursorIndexOfShowApprovalActions) != 0, ApprovalDaoImpl.this.approvalTypeConverter.toApprovalPageType(_cursor.isNull(_cursorIndexOfPageType) ? null : _cursor.getString(_cursorIndexOfPageType)));
                    } else {
                        // This null reaches the caller as the result of the suspend call.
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

    /**
     * Returns a Flow that runs the page query when collected and again after each write Room
     * reports for HiringApproval, emitting the whole list, newest first, each time.
     */
    @Override
    public Flow<List<ApprovalEntity>> observePage(String employeeTenantId, ApprovalPageType pageType) {
        // Filters by tenant and page type together and sorts by creationDate descending. Example:
        // rows created at 100, 300 and 200 are emitted as 300, 200, 100.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM HiringApproval WHERE employeeTenantId =? AND pageType = ? ORDER BY creationDate DESC", 2);
        if (employeeTenantId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, employeeTenantId);
        }
        // The page type is converted with the same converter the adapters use when writing
        // pageType, so the text compared matches stored values; a null result binds NULL and
        // matches no row.
        String _tmp = this.approvalTypeConverter.fromApprovalPageType(pageType);
        if (_tmp == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, _tmp);
        }
        // The table array names what to watch: a change to any row of HiringApproval, for any
        // tenant or page, re-runs this query.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"HiringApproval"}, new Callable<List<ApprovalEntity>>() {
            @Override
            public List<ApprovalEntity> call() throws Exception {
                // The same bound statement is reused on every re-run, which is why this callable
                // closes only the cursor and leaves the statement open.
                Cursor _cursor = DBUtil.query(ApprovalDaoImpl.this.database, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
                    int _cursorIndexOfCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completionDate");
                    int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int _cursorIndexOfMyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "myStatus");
                    int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
                    int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "labels");
                    int _cursorIndexOfApprovers = CursorUtil.getColumnIndexOrThrow(_cursor, "approvers");
                    int _cursorIndexOfCandidate = CursorUtil.getColumnIndexOrThrow(_cursor, "candidate");
                    int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
                    int _cursorIndexOfApprovalJob = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalJob");
                    int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
                    int _cursorIndexOfJobApplicationHashCode = CursorUtil.getColumnIndexOrThrow(_cursor, "jobApplicationHashCode");
                    int _cursorIndexOfEmployeeTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeTenantId");
                    int _cursorIndexOfShowApprovalActions = CursorUtil.getColumnIndexOrThrow(_cursor, "showApprovalActions");
                    int _cursorIndexOfPageType = CursorUtil.getColumnIndexOrThrow(_cursor, "pageType");
                    // Sized from the row count; an empty page is emitted as an empty list.
                    List<ApprovalEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        ApprovalEntity _item = new ApprovalEntity(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId), _cursor.getLong(_cursorIndexOfCreationDate), _cursor.isNull(_cursorIndexOfCompletionDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCompletionDate)), ApprovalDaoImpl.this.approvalTypeConverter.toApprovalStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus)), _cursor.isNull(_cursorIndexOfLabel) ? null : _cursor.getString(_cursorIndexOfLabel), _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType), _cursor.isNull(_cursorIndexOfMyStatus) ? null : _cursor.getString(_cursorIndexOfMyStatus), ApprovalDaoImpl.this.jobsTypeConverter.decodeNames(_cursor.isNull(_cursorIndexOfActions) ? null : _cursor.getString(_cursorIndexOfActions)), ApprovalDaoImpl.this.approvalTypeConverter.toApprovalLabels(_cursor.isNull(_cursorIndexOfLabels) ? null : _cursor.getString(_cursorIndexOfLabels)), ApprovalDaoImpl.this.approvalTypeConverter.toApprovalApprovers(_cursor.isNull(_cursorIndexOfApprovers) ? null : _cursor.getString(_cursorIndexOfApprovers)), ApprovalDaoImpl.this.approvalTypeConverter.toApprovalCandidate(_cursor.isNull(_cursorIndexOfCandidate) ? null : _cursor.getString(_cursorIndexOfCandidate)), ApprovalDaoImpl.this.approvalTypeConverter.toApprovalComments(_cursor.isNull(_cursorIndexOfComments) ? null : _cursor.getString(_cursorIndexOfComments)), ApprovalDaoImpl.this.approvalTypeConverter.toApprovalJob(_cursor.isNull(_cursorIndexOfApprovalJob) ? null : _cursor.getString(_cursorIndexOfApprovalJob)), ApprovalDaoImpl.this.approvalTypeConverter.toApprovalCreator(_cursor.isNull(_cursorIndexOfCreator) ? null : _cursor.getString(_cursorIndexOfCreator)), _cursor.isNull(_cursorIndexOfJobApplicationHashCode) ? null : _cursor.getString(_cursorIndexOfJobApplicationHashCode), _cursor.isNull(_cursorIndexOfEmployeeTenantId) ? null : _cursor.getString(_cursorIndexOfEmployeeTenantId), _cursor.getInt(_cursorIndexOfShowApprovalActions) != 0, ApprovalDaoImpl.this.approvalTypeConverter.toApprovalPageType(_cursor.isNull(_cursorIndexOfPageType) ? null : _cursor.getString(_cursorIndexOfPageType)));
                        _result.add(_item);
                    }
                    // Each run builds a new list from a new cursor, so a list emitted earlier is
                    // not altered by a later run.
                    return _result;
                } finally {
                    // Only the cursor is closed per run; the statement has to stay bound for the
                    // next re-run of the Flow.
                    _cursor.close();
                }
            }

            // The pooled statement is handed back here, when the callable object is finalized,
            // rather than after each query, because every re-run needs it.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * One-shot form of observePage: same SQL, same bindings and same newest-first order, returned
     * once through the Continuation.
     */
    @Override
    public Object fetchPage(String employeeTenantId, ApprovalPageType pageType, Continuation<? super List<ApprovalEntity>> continuation) {
        // Same SQL as observePage, so both return the same rows for the same arguments at the same
        // moment.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM HiringApproval WHERE employeeTenantId =? AND pageType = ? ORDER BY creationDate DESC", 2);
        if (employeeTenantId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, employeeTenantId);
        }
        // Converted with fromApprovalPageType like the write path, so the compared text matches
        // stored pageType values.
        String _tmp = this.approvalTypeConverter.fromApprovalPageType(pageType);
        if (_tmp == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, _tmp);
        }
        // Ties the query to the caller's coroutine so cancelling it can stop the read.
        CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // A plain read outside a transaction, cancellable through the signal created above.
        return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<List<ApprovalEntity>>() {
            @Override
            public List<ApprovalEntity> call() throws Exception {
                Cursor _cursor = DBUtil.query(ApprovalDaoImpl.this.database, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
                    int _cursorIndexOfCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completionDate");
                    int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int _cursorIndexOfMyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "myStatus");
                    int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
                    int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "labels");
                    int _cursorIndexOfApprovers = CursorUtil.getColumnIndexOrThrow(_cursor, "approvers");
                    int _cursorIndexOfCandidate = CursorUtil.getColumnIndexOrThrow(_cursor, "candidate");
                    int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
                    int _cursorIndexOfApprovalJob = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalJob");
                    int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
                    int _cursorIndexOfJobApplicationHashCode = CursorUtil.getColumnIndexOrThrow(_cursor, "jobApplicationHashCode");
                    int _cursorIndexOfEmployeeTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeTenantId");
                    int _cursorIndexOfShowApprovalActions = CursorUtil.getColumnIndexOrThrow(_cursor, "showApprovalActions");
                    int _cursorIndexOfPageType = CursorUtil.getColumnIndexOrThrow(_cursor, "pageType");
                    // Sized from the row count; an empty page returns an empty list.
                    List<ApprovalEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        ApprovalEntity _item = new ApprovalEntity(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId), _cursor.getLong(_cursorIndexOfCreationDate), _cursor.isNull(_cursorIndexOfCompletionDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCompletionDate)), ApprovalDaoImpl.this.approvalTypeConverter.toApprovalStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus)), _cursor.isNull(_cursorIndexOfLabel) ? null : _cursor.getString(_cursorIndexOfLabel), _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType), _cursor.isNull(_cursorIndexOfMyStatus) ? null : _cursor.getString(_cursorIndexOfMyStatus), ApprovalDaoImpl.this.jobsTypeConverter.decodeNames(_cursor.isNull(_cursorIndexOfActions) ? null : _cursor.getString(_cursorIndexOfActions)), ApprovalDaoImpl.this.approvalTypeConverter.toApprovalLabels(_cursor.isNull(_cursorIndexOfLabels) ? null : _cursor.getString(_cursorIndexOfLabels)), ApprovalDaoImpl.this.approvalTypeConverter.toApprovalApprovers(_cursor.isNull(_cursorIndexOfApprovers) ? null : _cursor.getString(_cursorIndexOfApprovers)), ApprovalDaoImpl.this.approvalTypeConverter.toApprovalCandidate(_cursor.isNull(_cursorIndexOfCandidate) ? null : _cursor.getString(_cursorIndexOfCandidate)), ApprovalDaoImpl.this.approvalTypeConverter.toApprovalComments(_cursor.isNull(_cursorIndexOfComments) ? null : _cursor.getString(_cursorIndexOfComments)), ApprovalDaoImpl.this.approvalTypeConverter.toApprovalJob(_cursor.isNull(_cursorIndexOfApprovalJob) ? null : _cursor.getString(_cursorIndexOfApprovalJob)), ApprovalDaoImpl.this.approvalTypeConverter.toApprovalCreator(_cursor.isNull(_cursorIndexOfCreator) ? null : _cursor.getString(_cursorIndexOfCreator)), _cursor.isNull(_cursorIndexOfJobApplicationHashCode) ? null : _cursor.getString(_cursorIndexOfJobApplicationHashCode), _cursor.isNull(_cursorIndexOfEmployeeTenantId) ? null : _cursor.getString(_cursorIndexOfEmployeeTenantId), _cursor.getInt(_cursorIndexOfShowApprovalActions) != 0, ApprovalDaoImpl.this.approvalTypeConverter.toApprovalPageType(_cursor.isNull(_cursorIndexOfPageType) ? null : _cursor.getString(_cursorIndexOfPageType)));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Unlike observePage, the statement is released right after its single run,
                    // since it is not run again.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Flow form of fetchApprovalsBy: it emits what the lookup returns, the entity or null when no
     * row matches, first on collection and again after every HiringApproval change, so once the
     * row is deleted the next run yields null.
     */
    @Override
    public Flow<ApprovalEntity> observeApprovals(String id, String tenantId) {
        // Same id-and-tenant filter as fetchApprovalsBy, with id at placeholder 1 and tenantId at
        // placeholder 2.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM HiringApproval WHERE id =? AND employeeTenantId =?", 2);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        if (tenantId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, tenantId);
        }
        // Watches the whole table, so a write to any HiringApproval row re-runs this single-row
        // lookup, not only writes to this id.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"HiringApproval"}, new Callable<ApprovalEntity>() {
            @Override
            public ApprovalEntity call() throws Exception {
                ApprovalEntity _result;
                // A fresh cursor each run; the bound statement is shared across runs.
                Cursor _cursor = DBUtil.query(ApprovalDaoImpl.this.database, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
                    int _cursorIndexOfCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completionDate");
                    int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int _cursorIndexOfMyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "myStatus");
                    int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
                    int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "labels");
                    int _cursorIndexOfApprovers = CursorUtil.getColumnIndexOrThrow(_cursor, "approvers");
                    int _cursorIndexOfCandidate = CursorUtil.getColumnIndexOrThrow(_cursor, "candidate");
                    int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
                    int _cursorIndexOfApprovalJob = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalJob");
                    int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
                    int _cursorIndexOfJobApplicationHashCode = CursorUtil.getColumnIndexOrThrow(_cursor, "jobApplicationHashCode");
                    int _cursorIndexOfEmployeeTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeTenantId");
                    int _cursorIndexOfShowApprovalActions = CursorUtil.getColumnIndexOrThrow(_cursor, "showApprovalActions");
                    int _cursorIndexOfPageType = CursorUtil.getColumnIndexOrThrow(_cursor, "pageType");
                    // Only the first row is used; with no ORDER BY, which of several matching rows
                    // wins is left to SQLite.
                    if (_cursor.moveToFirst()) {
                        _result = new ApprovalEntity(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId), _cursor.getLong(_cursorIndexOfCreationDate), _cursor.isNull(_cursorIndexOfCompletionDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCompletionDate)), ApprovalDaoImpl.this.approvalTypeConverter.toApprovalStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus)), _cursor.isNull(_cursorIndexOfLabel) ? null : _cursor.getString(_cursorIndexOfLabel), _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType), _cursor.isNull(_cursorIndexOfMyStatus) ? null : _cursor.getString(_cursorIndexOfMyStatus), ApprovalDaoImpl.this.jobsTypeConverter.decodeNames(_cursor.isNull(_cursorIndexOfActions) ? null : _cursor.getString(_cursorIndexOfActions)), ApprovalDaoImpl.this.approvalTypeConverter.toApprovalLabels(_cursor.isNull(_cursorIndexOfLabels) ? null : _cursor.getString(_cursorIndexOfLabels)), ApprovalDaoImpl.this.approvalTypeConverter.toApprovalApprovers(_cursor.isNull(_cursorIndexOfApprovers) ? null : _cursor.getString(_cursorIndexOfApprovers)), ApprovalDaoImpl.this.approvalTypeConverter.toApprovalCandidate(_cursor.isNull(_cursorIndexOfCandidate) ? null : _cursor.getString(_cursorIndexOfCandidate)), ApprovalDaoImpl.this.approvalTypeConverter.toApprovalComments(_cursor.isNull(_cursorIndexOfComments) ? null : _cursor.getString(_cursorIndexOfComments)), ApprovalDaoImpl.this.approvalTypeConverter.toApprovalJob(_cursor.isNull(_cursorIndexOfApprovalJob) ? null : _cursor.getString(_cursorIndexOfApprovalJob)), ApprovalDaoImpl.this.approvalTypeConverter.toApprovalCreator(_cursor.isNull(_cursorIndexOfCreator) ? null : _cursor.getString(_cursorIndexOfCreator)), _cursor.isNull(_cursorIndexOfJobApplicationHashCode) ? null : _cursor.getString(_cursorIndexOfJobApplicationHashCode), _cursor.isNull(_cursorIndexOfEmployeeTenantId) ? null : _cursor.getString(_cursorIndexOfEmployeeTenantId), _cursor.getInt(_cursorIndexOfShowApprovalActions) != 0, ApprovalDaoImpl.this.approvalTypeConverter.toApprovalPageType(_cursor.isNull(_cursorIndexOfPageType) ? null : _cursor.getString(_cursorIndexOfPageType)));
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here; the statement stays bound for the next
                    // re-run.
                    _cursor.close();
                }
            }

            // Hands the pooled statement back once the Flow's callable is finalized, as in
            // observePage.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Removes every row of HiringApproval, for all tenants, in one write transaction.
     */
    @Override
    public Object clearAll(Continuation<? super Unit> continuation) {
        // true routes the work to Room's transaction executor, as for the save methods.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // acquire hands out the shared prepared statement, or a new one if another call
                // holds it; either way it must be handed back with release.
                SupportSQLiteStatement _stmt = ApprovalDaoImpl.this.deleteAllStatement.acquire();
                ApprovalDaoImpl.this.database.beginTransaction();
                try {
                    // The count of deleted rows is returned and ignored; on an empty table it
                    // deletes 0 rows and still commits.
                    _stmt.executeUpdateDelete();
                    // Reached only if the delete did not throw; otherwise endTransaction rolls
                    // back and the table keeps its rows.
                    ApprovalDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // endTransaction comes before release, so the statement is handed back only
                    // after the transaction is closed, on success and on failure.
                    ApprovalDaoImpl.this.database.endTransaction();
                    // Returning the statement lets the next clearAll reuse it instead of preparing
                    // the DELETE again.
                    ApprovalDaoImpl.this.deleteAllStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * Upserts a single approval in its own write transaction, using the same insert adapter and
     * REPLACE rule as saveAll.
     */
    @Override
    public Object saveApproval(final ApprovalEntity approval, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Wraps the single insert in an explicit transaction so its row change commits or
                // rolls back as one unit.
                ApprovalDaoImpl.this.database.beginTransaction();
                try {
                    // With OR REPLACE, an approval whose key already exists replaces the stored
                    // row wholesale: every column takes the new entity's value, NULLs included.
                    ApprovalDaoImpl.this.insertionAdapter.insert(approval);
                    ApprovalDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Closes the transaction on every path; if insert threw,
                    // setTransactionSuccessful was never reached and this becomes a rollback.
                    ApprovalDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }
}
