/*
 * Implements ApplicationDao on a Room database by writing candidate application rows into the
 * HiringApplications table and deleting them, either all rows at once or by candidate and tenant.
 * Each public operation is wrapped in CoroutinesRoom.execute, which makes it a suspending call.
 * Each operation opens its own transaction, runs one statement, and commits only if that statement
 * returns without throwing. The insert adapter and both delete statements are built once in the
 * constructor and reused by every call.
 */
package app.applications2;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import com.torteria.database_hiring.entity.applications.CandidateApplicationEntity;
import com.torteria.database_hiring.entity.applications.CandidateApplicationJobEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class ApplicationDaoImpl2 implements ApplicationDao {
    public final RoomDatabase database;
    /**
     * Uses INSERT OR REPLACE, so a row that violates a uniqueness constraint replaces the existing
     * row instead of making the insert fail.
     */
    public final EntityInsertionAdapter<CandidateApplicationEntity> insertAdapter;
    /**
     * Shared statements are compiled once and reused. Every acquire must be matched by a release,
     * as the finally blocks below do.
     */
    public final SharedSQLiteStatement deleteAllStatement;
    public final SharedSQLiteStatement deleteByCandidateStatement;


    public ApplicationDaoImpl2(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<CandidateApplicationEntity>(database) {
            @Override
            public String createQuery() {
                // The column list fixes the placeholder indices 1 to 13 that bindEntity fills. A
                // column added here needs a matching bind call at the same position there. The
                // last two columns, xid and name, come from the embedded job object rather than
                // from the application itself.
                return "INSERT OR REPLACE INTO `HiringApplications` (`id`,`uuid`,`candidateUuid`,`hiringState`,`hiringStep`,`pendingRejection`,`ratings`,`applyTimestamp`,`modifyTimestamp`,`multiApplied`,`employeeTenantId`,`xid`,`name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CandidateApplicationEntity value) {
                bindEntity(statement, value);
            }

            public void bindEntity(SupportSQLiteStatement statementX, CandidateApplicationEntity value) {
                // Each nullable string field is checked and written with bindNull instead of being
                // passed to bindString as null.
                if (value.getId() == null) {
                    statementX.bindNull(1);
                } else {
                    statementX.bindString(1, value.getId());
                }
                if (value.getUuid() == null) {
                    statementX.bindNull(2);
                } else {
                    statementX.bindString(2, value.getUuid());
                }
                if (value.getCandidateUuid() == null) {
                    statementX.bindNull(3);
                } else {
                    statementX.bindString(3, value.getCandidateUuid());
                }
                if (value.getHiringState() == null) {
                    statementX.bindNull(4);
                } else {
                    statementX.bindString(4, value.getHiringState());
                }
                if (value.getHiringStep() == null) {
                    statementX.bindNull(5);
                } else {
                    statementX.bindString(5, value.getHiringStep());
                }
                // Booleans are stored as integers. For example, pendingRejection true is written
                // as 1 and false as 0; multiApplied is handled the same way.
                statementX.bindLong(6, value.getPendingRejection() ? 1L : 0L);
                // Ratings are bound as a floating-point value and the two timestamps as longs, so
                // none of these three is ever bound as null.
                statementX.bindDouble(7, value.getRatings());
                statementX.bindLong(8, value.getApplyTimestamp());
                statementX.bindLong(9, value.getModifyTimestamp());
                statementX.bindLong(10, value.getMultiApplied() ? 1L : 0L);
                if (value.getEmployeeTenantId() == null) {
                    statementX.bindNull(11);
                } else {
                    statementX.bindString(11, value.getEmployeeTenantId());
                }
                // Embedded job columns are bound as null when there is no job.
                CandidateApplicationJobEntity job = value.getJob();
                if (job != null) {
                    // When a job is present, its xid and name are still null-checked one by one,
                    // so one can be null while the other is set.
                    if (job.getXid() == null) {
                        statementX.bindNull(12);
                    } else {
                        statementX.bindString(12, job.getXid());
                    }
                    if (job.getName() == null) {
                        statementX.bindNull(13);
                    } else {
                        statementX.bindString(13, job.getName());
                    }
                } else {
                    statementX.bindNull(12);
                    statementX.bindNull(13);
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM HiringApplications";
            }
        };
        this.deleteByCandidateStatement = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Both parameters are bound by position. A null argument is bound as SQL NULL, and
                // the comparison "= NULL" is never true in SQL, so in that case no rows are
                // deleted.
                return "DELETE FROM HiringApplications WHERE candidateUuid = ? AND employeeTenantId = ?";
            }
        };
    }

    /**
     * Returns the library's shared immutable empty list, so callers cannot add to the result.
     */
    public static List emptyList() {
        return Collections.emptyList();
    }

    @Override
    public Object deleteByCandidateAndTenant(final String candidateUuid, final String employeeTenantId, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement statement = ApplicationDaoImpl2.this.deleteByCandidateStatement.acquire();
                if (candidateUuid == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, candidateUuid);
                }
                if (employeeTenantId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, employeeTenantId);
                }
                // The statement is acquired and bound before the transaction begins. If
                // executeUpdateDelete throws, setTransactionSuccessful is skipped and
                // endTransaction rolls the deletion back.
                ApplicationDaoImpl2.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    ApplicationDaoImpl2.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // The transaction is ended before the statement is released, and both steps
                    // run on success and on failure.
                    ApplicationDaoImpl2.this.database.endTransaction();
                    ApplicationDaoImpl2.this.deleteByCandidateStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                SupportSQLiteStatement statement = ApplicationDaoImpl2.this.deleteAllStatement.acquire();
                ApplicationDaoImpl2.this.database.beginTransaction();
                try {
                    // The result is the number of rows removed; for example, a table holding 3
                    // rows returns 3, and an empty table returns 0.
                    Integer deleted = statement.executeUpdateDelete();
                    ApplicationDaoImpl2.this.database.setTransactionSuccessful();
                    return deleted;
                } finally {
                    ApplicationDaoImpl2.this.database.endTransaction();
                    ApplicationDaoImpl2.this.deleteAllStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final CandidateApplicationEntity entity, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // There is no acquire or release here because the insertion adapter manages its
                // own compiled statement.
                ApplicationDaoImpl2.this.database.beginTransaction();
                try {
                    ApplicationDaoImpl2.this.insertAdapter.insert(entity);
                    ApplicationDaoImpl2.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ApplicationDaoImpl2.this.database.endTransaction();
                }
            }
        }, continuation);
    }
}
