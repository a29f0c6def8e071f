package app.applications2;

import a3.k_2;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.i_2;

import com.torteria.database_hiring.entity.applications.CandidateApplicationEntity;
import com.torteria.database_hiring.entity.applications.CandidateApplicationJobEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import mn.v_2;

/**
 * Writes to the HiringApplications table. Each operation wraps its work in a Callable and passes
 * it to CoroutinesRoom.c together with the caller's Continuation.
 */
public final class ApplicationDaoImpl2 implements ApplicationDao {
    public final RoomDatabase database;
    public final i_2<CandidateApplicationEntity> insertAdapter;
    public final SharedSQLiteStatement deleteAllStatement;
    public final SharedSQLiteStatement deleteByCandidateStatement;


    public ApplicationDaoImpl2(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new i_2<CandidateApplicationEntity>(database) {
            @Override
            public String e() {
                // INSERT OR REPLACE deletes any existing row that conflicts on a primary or unique
                // key, then inserts the new one, so inserting an existing application overwrites
                // it. The thirteen placeholders are positional and follow this column list.
                return "INSERT OR REPLACE INTO `HiringApplications` (`id`,`uuid`,`candidateUuid`,`hiringState`,`hiringStep`,`pendingRejection`,`ratings`,`applyTimestamp`,`modifyTimestamp`,`multiApplied`,`employeeTenantId`,`xid`,`name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void i(k_2 statement, CandidateApplicationEntity value) {
                bindEntity(statement, value);
            }

            // Indexes 1 to 13 must stay in step with the column order in the INSERT string.
            // Reordering one without the other writes values into the wrong columns.
            public void bindEntity(k_2 statementX, CandidateApplicationEntity value) {
                if (value.getId() == null) {
                    statementX.L0(1);
                } else {
                    statementX.D(1, value.getId());
                }
                if (value.getUuid() == null) {
                    statementX.L0(2);
                } else {
                    statementX.D(2, value.getUuid());
                }
                if (value.getCandidateUuid() == null) {
                    statementX.L0(3);
                } else {
                    statementX.D(3, value.getCandidateUuid());
                }
                if (value.getHiringState() == null) {
                    statementX.L0(4);
                } else {
                    statementX.D(4, value.getHiringState());
                }
                if (value.getHiringStep() == null) {
                    statementX.L0(5);
                } else {
                    statementX.D(5, value.getHiringStep());
                }
                // Booleans are stored as integers: true becomes 1 and false becomes 0.
                statementX.h0(6, value.getPendingRejection() ? 1L : 0L);
                statementX.Q(7, value.getRatings());
                statementX.h0(8, value.getApplyTimestamp());
                statementX.h0(9, value.getModifyTimestamp());
                statementX.h0(10, value.getMultiApplied() ? 1L : 0L);
                if (value.getEmployeeTenantId() == null) {
                    statementX.L0(11);
                } else {
                    statementX.D(11, value.getEmployeeTenantId());
                }
                // Embedded job columns are bound as null when there is no job.
                CandidateApplicationJobEntity job = value.getJob();
                // Column 12 is the job's xid and column 13 is its name.
                if (job != null) {
                    if (job.getXid() == null) {
                        statementX.L0(12);
                    } else {
                        statementX.D(12, job.getXid());
                    }
                    if (job.getName() == null) {
                        statementX.L0(13);
                    } else {
                        statementX.D(13, job.getName());
                    }
                } else {
                    statementX.L0(12);
                    statementX.L0(13);
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String e() {
                return "DELETE FROM HiringApplications";
            }
        };
        this.deleteByCandidateStatement = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String e() {
                return "DELETE FROM HiringApplications WHERE candidateUuid = ? AND employeeTenantId = ?";
            }
        };
    }

    /**
     * Collections.emptyList() is a shared immutable list; adding to it throws
     * UnsupportedOperationException.
     */
    public static List emptyList() {
        return Collections.emptyList();
    }

    @Override
    public Object deleteByCandidateAndTenant(final String candidateUuid, final String employeeTenantId, Continuation continuation) {
        return CoroutinesRoom.c(this.database, true, new Callable<v_2>() {
            @Override
            public v_2 call() {
                k_2 statement = ApplicationDaoImpl2.this.deleteByCandidateStatement.b();
                // A null argument is still bound, but in SQL "= ?" with a null value matches no
                // row, so nothing is deleted.
                if (candidateUuid == null) {
                    statement.L0(1);
                } else {
                    statement.D(1, candidateUuid);
                }
                if (employeeTenantId == null) {
                    statement.L0(2);
                } else {
                    statement.D(2, employeeTenantId);
                }
                ApplicationDaoImpl2.this.database.e();
                // The finally block runs on every exit, including when L() throws, so j() and
                // h(statement) always run. F() is reached only after L() returns.
                try {
                    statement.L();
                    ApplicationDaoImpl2.this.database.F();
                    return v_2.a;
                } finally {
                    ApplicationDaoImpl2.this.database.j();
                    ApplicationDaoImpl2.this.deleteByCandidateStatement.h(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation continuation) {
        return CoroutinesRoom.c(this.database, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                k_2 statement = ApplicationDaoImpl2.this.deleteAllStatement.b();
                ApplicationDaoImpl2.this.database.e();
                try {
                    // Unlike deleteByCandidateAndTenant, this passes the value from L() back to
                    // the caller.
                    Integer deleted = statement.L();
                    ApplicationDaoImpl2.this.database.F();
                    return deleted;
                } finally {
                    ApplicationDaoImpl2.this.database.j();
                    ApplicationDaoImpl2.this.deleteAllStatement.h(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final CandidateApplicationEntity entity, Continuation continuation) {
        return CoroutinesRoom.c(this.database, true, new Callable<v_2>() {
            @Override
            public v_2 call() {
                ApplicationDaoImpl2.this.database.e();
                try {
                    // Follows the same order as the deletes: F() runs only after the insert
                    // returns, and j() always runs in finally.
                    ApplicationDaoImpl2.this.insertAdapter.k(entity);
                    ApplicationDaoImpl2.this.database.F();
                    return v_2.a;
                } finally {
                    ApplicationDaoImpl2.this.database.j();
                }
            }
        }, continuation);
    }
}
