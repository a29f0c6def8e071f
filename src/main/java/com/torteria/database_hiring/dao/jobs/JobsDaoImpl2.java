/*
 * Stores and loads hiring job records in the SQLite table HiringJob through Room, running each of
 * the three data operations as a suspending call that takes a Continuation. The constructor builds
 * three reusable pieces once: an insert adapter that maps a JobEntity onto twenty columns, a
 * delete adapter keyed by externalId, and a shared statement that clears the table. Writes run
 * inside an explicit transaction. The tenant lookup reads rows back through a cursor and rebuilds
 * each JobEntity, with its JobCounterEntity and name lists, using the same column names and the
 * same converter instance that writing uses.
 */
package com.torteria.database_hiring.dao.jobs;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.torteria.database_hiring.entity.jobs.JobCounterEntity;
import com.torteria.database_hiring.entity.jobs.JobEntity;
import com.torteria.database_hiring.entity.jobs.JobsTypeConverter;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class JobsDaoImpl2 implements JobsDao {
    public final RoomDatabase __db;
    public final EntityDeletionOrUpdateAdapter<JobEntity> __deletionAdapterOfJobEntity;
    public final EntityInsertionAdapter<JobEntity> __insertionAdapterOfJobEntity;
    /**
     * One converter instance serves both the insert binding and the tenant query, so name lists
     * are encoded and decoded by the same object.
     */
    public final JobsTypeConverter __typeConverter = new JobsTypeConverter();
    public final SharedSQLiteStatement __preparedStmtOfDeleteAllJobs;

    public JobsDaoImpl2(RoomDatabase __db) {
        this.__db = __db;
        // Built once per DAO and reused for every insert; its bind method must fill placeholders
        // in exactly the order of the column list in the query below.
        __insertionAdapterOfJobEntity = new EntityInsertionAdapter<JobEntity>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that clashes on a primary or unique key is deleted and
                // replaced by the new one rather than failing the insert.
                return "INSERT OR REPLACE INTO `HiringJob` (`externalId`,`identifier`,`name`,`modifiedDate`,`active`,`posted`,`state`,`location`,`hiringManagersNames`,`recruitersNames`,`employeeTenantId`,`justAppliedState`,`inProgressState`,`interviewState`,`offeredState`,`hiredState`,`leadStateState`,`withDrawnByApplicantState`,`refusedByCompanyState`,`transferredState`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Placeholders are 1-based, so index 1 is externalId and index 20 is transferredState.
            @Override
            public void bind(SupportSQLiteStatement statement, JobEntity entity) {
                // Each nullable text field binds SQL NULL when absent, because bindString cannot
                // take a null value.
                if (entity.getExternalId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getExternalId());
                }
                if (entity.getIdentifier() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getIdentifier());
                }
                if (entity.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getName());
                }
                statement.bindLong(4, entity.getModifiedDate());
                // Booleans are stored as integers: true becomes 1 and false becomes 0, and the
                // query maps any non-zero value back to true.
                statement.bindLong(5, entity.getActive() ? 1L : 0L);
                statement.bindLong(6, entity.getPosted() ? 1L : 0L);
                if (entity.getState() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getState());
                }
                if (entity.getLocation() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getLocation());
                }
                // The name list is turned into one string by the converter, and a null result is
                // stored as NULL.
                String hiringManagersValue = __typeConverter.encodeNames(entity.getHiringManagersNames());
                if (hiringManagersValue == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, hiringManagersValue);
                }
                String recruitersValue = __typeConverter.encodeNames(entity.getRecruitersNames());
                if (recruitersValue == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, recruitersValue);
                }
                if (entity.getEmployeeTenantId() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getEmployeeTenantId());
                }
                // The nine counter columns are filled from the embedded counts object, all
                // together or not at all.
                JobCounterEntity counts = entity.getCounts();
                if (counts != null) {
                    statement.bindLong(12, counts.getJustAppliedState());
                    statement.bindLong(13, counts.getInProgressState());
                    statement.bindLong(14, counts.getInterviewState());
                    statement.bindLong(15, counts.getOfferedState());
                    statement.bindLong(16, counts.getHiredState());
                    statement.bindLong(17, counts.getLeadStateState());
                    statement.bindLong(18, counts.getWithDrawnByApplicantState());
                    statement.bindLong(19, counts.getRefusedByCompanyState());
                    statement.bindLong(20, counts.getTransferredState());
                    // Returning here skips the null bindings below, which apply only when the
                    // entity has no counts.
                    return;
                }
                // With no counts object every counter column is set to NULL, so a partly filled
                // counter row is never written.
                statement.bindNull(12);
                statement.bindNull(13);
                statement.bindNull(14);
                statement.bindNull(15);
                statement.bindNull(16);
                statement.bindNull(17);
                statement.bindNull(18);
                statement.bindNull(19);
                statement.bindNull(20);
            }
        };
        // Matches rows only by externalId; an entity whose externalId is null binds NULL, and
        // since NULL never equals anything in SQL, it deletes nothing.
        __deletionAdapterOfJobEntity = new EntityDeletionOrUpdateAdapter<JobEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `HiringJob` WHERE `externalId` = ?";
            }

            public void bind(SupportSQLiteStatement statement, JobEntity entity) {
                if (entity.getExternalId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getExternalId());
                }
            }
        };
        // A shared statement is compiled once and handed out through acquire and release, so
        // repeated clears reuse it.
        __preparedStmtOfDeleteAllJobs = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM HiringJob";
            }
        };
    }


    /**
     * Inserts the whole list through the adapter; for an empty list the transaction opens and
     * commits with no rows written.
     */
    public Object insertJobs(final List<JobEntity> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            public Unit call() {
                // One transaction around the batch means either every entity in the list is
                // written or, on an exception, none is.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfJobEntity.insert(list);
                    // Marking success must come before endTransaction; if insert throws, this line
                    // is skipped and endTransaction rolls the batch back.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Returns every job whose employeeTenantId equals the argument, as a list built on the
     * database executor.
     */
    public Object findJobsByTenantId(String tenantId, Continuation<? super List<JobEntity>> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM HiringJob WHERE employeeTenantId =?", 1);
        // A null tenantId binds NULL, and because the comparison with = is never true for NULL in
        // SQL, that call always returns an empty list.
        if (tenantId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, tenantId);
        }
        // The false flag runs the read outside a transaction, and the cancellation signal lets a
        // cancelled coroutine stop the query.
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<JobEntity>>() {
            public List<JobEntity> call() {
                Cursor query = DBUtil.query(__db, acquire, false, null);
                try {
                    // Column positions are looked up by name once before the loop, so the query
                    // keeps working if SELECT * returns columns in another order; a missing column
                    // throws.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "externalId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "identifier");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "modifiedDate");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "active");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "posted");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "state");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "location");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "hiringManagersNames");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "recruitersNames");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "employeeTenantId");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "justAppliedState");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "inProgressState");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "interviewState");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "offeredState");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "hiredState");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "leadStateState");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "withDrawnByApplicantState");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "refusedByCompanyState");
                    int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "transferredState");
                    // The list is sized from the row count, so no resizing happens while rows are
                    // added.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        String externalId = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                        String identifier = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String name = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        // modifiedDate, active and posted are read without a null check because
                        // they are bound as plain numbers on insert.
                        long modifiedDate = query.getLong(columnIndexOrThrow4);
                        boolean active = query.getInt(columnIndexOrThrow5) != 0;
                        boolean posted = query.getInt(columnIndexOrThrow6) != 0;
                        String state = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                        String location = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                        String hiringManagersNames = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                        // Decoding goes through the same converter that encoded the list, so a
                        // stored NULL is passed to decodeNames as null.
                        List<String> hiringManagers = __typeConverter.decodeNames(hiringManagersNames);
                        String recruitersNames;
                        if (query.isNull(columnIndexOrThrow10)) {
                            recruitersNames = null;
                        } else {
                            recruitersNames = query.getString(columnIndexOrThrow10);
                        }
                        List<String> recruiters = __typeConverter.decodeNames(recruitersNames);
                        String employeeTenantId = query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11);
                        // A JobCounterEntity is always constructed here, even for a row whose
                        // counter columns are NULL, so entities read back never carry a null
                        // counts object.
                        arrayList.add(new JobEntity(externalId, identifier, new JobCounterEntity(query.getInt(columnIndexOrThrow12), query.getInt(columnIndexOrThrow13), query.getInt(columnIndexOrThrow14), query.getInt(columnIndexOrThrow15), query.getInt(columnIndexOrThrow16), query.getInt(columnIndexOrThrow17), query.getInt(columnIndexOrThrow18), query.getInt(columnIndexOrThrow19), query.getInt(columnIndexOrThrow20)), name, modifiedDate, active, posted, state, location, hiringManagers, recruiters, employeeTenantId));
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed and the query released in finally so both happen even
                    // when reading a row throws.
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Removes every row from HiringJob in one transaction.
     */
    public Object deleteAllJobs(Continuation continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            public Unit call() {
                SupportSQLiteStatement acquire = __preparedStmtOfDeleteAllJobs.acquire();
                __db.beginTransaction();
                try {
                    // The number of deleted rows returned here is not used; the call yields Unit.
                    acquire.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    // The statement is released after the transaction ends, including on failure,
                    // so the shared statement can be acquired again.
                    __preparedStmtOfDeleteAllJobs.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * Returns the library's immutable empty list; it does not touch the database.
     */
    public static List<Class<?>> emptyJobList() {
        return Collections.emptyList();
    }
}
