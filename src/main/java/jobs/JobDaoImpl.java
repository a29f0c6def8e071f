/*
 * Data access for the Jobs table of JobEntity2 rows, each tagged with an employee tenant id. The
 * constructor builds the insert and update adapters and the shared delete statements once. Insert,
 * update and delete-by-tenant run as suspend calls through CoroutinesRoom.execute, each in its own
 * transaction. The search builds a fresh query per call and maps cursor rows back into JobEntity2.
 * The velviVel list is stored as one string converted both ways by JobTypeConverter, and
 * isSelected as 0 or 1.
 */
package jobs;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.jobs.entity.JobEntity2;

import com.torteria.database_frapp.entity.job.JobAdEntity;
import com.torteria.database_frapp.type_converter.JobTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class JobDaoImpl implements JobDao {
    /**
     * The one database that every adapter, statement and query here runs against.
     */
    public final RoomDatabase __db;
    /**
     * INSERT OR REPLACE: a new row that clashes with an existing row on a unique or primary key
     * replaces that row instead of failing.
     */
    public final EntityInsertionAdapter<JobEntity2> __insertionAdapterOfJobEntity;
    /**
     * Finds the row to change by externalId, bound as the eighth parameter.
     */
    public final EntityDeletionOrUpdateAdapter<JobEntity2> __updateAdapterOfJobEntity;
    /**
     * Shared statements are compiled once and reused; each use must acquire and then release them.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteByTenantId;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public JobDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfJobEntity = new EntityInsertionAdapter<JobEntity2>(__db) {
            @Override
            public String createQuery() {
                // Column order here fixes bind indexes 1 to 7 in bind below.
                return "INSERT OR REPLACE INTO `Jobs` (`externalId`,`name`,`location`,`identifier`,`velviVel`,`isSelected`,`employee_tenant_id`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, JobEntity2 entity) {
                // Each nullable string is bound as NULL when absent, since bindString cannot take
                // null.
                if (entity.getExternalId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getExternalId());
                }
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }
                if (entity.getLocation() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getLocation());
                }
                if (entity.getIdentifier() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getIdentifier());
                }
                // The velviVel list is stored as one string via JobTypeConverter; a null conversion
                // result is stored as NULL.
                final String _tmp = JobTypeConverter.INSTANCE.fromVelviVel(entity.getVelviVel());
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmp);
                }
                // Booleans are stored as 1 or 0; searchJobs reads any nonzero value back as true.
                final int _tmp_1 = entity.isSelected() ? 1 : 0;
                statement.bindLong(6, _tmp_1);
                if (entity.getEmployeeTenantId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getEmployeeTenantId());
                }
            }
        };
        this.__updateAdapterOfJobEntity = new EntityDeletionOrUpdateAdapter<JobEntity2>(__db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, if the new values clash with another row's unique key, SQLite
                // deletes that other row rather than failing.
                return "UPDATE OR REPLACE `Jobs` SET `externalId` = ?,`name` = ?,`location` = ?,`identifier` = ?,`velviVel` = ?,`isSelected` = ?,`employee_tenant_id` = ? WHERE `externalId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, JobEntity2 entity) {
                if (entity.getExternalId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getExternalId());
                }
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }
                if (entity.getLocation() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getLocation());
                }
                if (entity.getIdentifier() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getIdentifier());
                }
                final String _tmp = JobTypeConverter.INSTANCE.fromVelviVel(entity.getVelviVel());
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmp);
                }
                final int _tmp_1 = entity.isSelected() ? 1 : 0;
                statement.bindLong(6, _tmp_1);
                if (entity.getEmployeeTenantId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getEmployeeTenantId());
                }
                // Parameter 8 repeats the externalId from parameter 1, so the row is matched and
                // rewritten under the same id; an update cannot move a row to a new externalId.
                if (entity.getExternalId() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getExternalId());
                }
            }
        };
        this.__preparedStmtOfDeleteByTenantId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM Jobs WHERE employee_tenant_id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM Jobs";
                return _query;
            }
        };
    }

    @Override
    public Object insertAll(final List<JobEntity2> jobs,
            Continuation<? super Unit> continuation) {
        // The second argument true runs the call inside a transaction context.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // One transaction for the whole list: if any insert throws,
                // setTransactionSuccessful is skipped and endTransaction rolls back every row, so
                // the list lands all or nothing.
                __db.beginTransaction();
                try {
                    // An empty list inserts nothing and commits an empty transaction.
                    __insertionAdapterOfJobEntity.insert(jobs);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteByTenantId(final String employeeTenantId,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The statement is acquired before binding; the finally block releases it even
                // when the delete throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTenantId.acquire();
                // A null tenant binds NULL, and in SQL `= NULL` never matches, so the call deletes
                // nothing.
                if (employeeTenantId == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, employeeTenantId);
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteByTenantId.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object searchJobs(final String keyword, final String employeeTenantId,
            Continuation<? super List<JobEntity2>> continuation) {
        // The keyword goes to LIKE as given, with no wildcards added: for example "dev" matches
        // only a field equal to "dev" (ignoring ASCII case), while "%dev%" matches any field
        // containing it.
        final String _sql = "SELECT * FROM Jobs WHERE (name LIKE ? OR identifier LIKE ? OR location LIKE ?) AND employee_tenant_id = ?";
        // Acquired with room for four arguments, to match the four placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        // The same keyword is matched against name, identifier and location.
        if (keyword == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, keyword);
        }
        if (keyword == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, keyword);
        }
        if (keyword == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, keyword);
        }
        // A null tenant binds NULL, which matches no row, so the result is empty.
        if (employeeTenantId == null) {
            _statement.bindNull(4);
        } else {
            _statement.bindString(4, employeeTenantId);
        }
        // Lets coroutine cancellation abort the running query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false: a read, so it runs without a transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<JobEntity2>>() {
            @Override
            public List<JobEntity2> call() {
                // The cursor reads straight from the query result; the false argument asks that it
                // not be copied into memory first.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are looked up once per query rather than per row; a missing
                    // column throws instead of reading a wrong index.
                    final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
                    final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
                    final int _cursorIndexOfVelviVel = CursorUtil.getColumnIndexOrThrow(_cursor, "velviVel");
                    final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
                    final int _cursorIndexOfEmployeeTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_tenant_id");
                    // Sized from the row count so the list does not grow while rows are added.
                    final List<JobEntity2> _result = new ArrayList<JobEntity2>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final JobEntity2 _item;
                        final String _tmpExternalId;
                        if (_cursor.isNull(_cursorIndexOfExternalId)) {
                            _tmpExternalId = null;
                        } else {
                            _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpLocation;
                        if (_cursor.isNull(_cursorIndexOfLocation)) {
                            _tmpLocation = null;
                        } else {
                            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                        }
                        final String _tmpIdentifier;
                        if (_cursor.isNull(_cursorIndexOfIdentifier)) {
                            _tmpIdentifier = null;
                        } else {
                            _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
                        }
                        final List<JobAdEntity> _tmpVelviVel;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfVelviVel)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfVelviVel);
                        }
                        // A NULL column reaches the converter as null, and whatever it returns
                        // becomes velviVel.
                        _tmpVelviVel = JobTypeConverter.INSTANCE.toVelviVel(_tmp);
                        final boolean _tmpIsSelected;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
                        _tmpIsSelected = _tmp_1 != 0;
                        final String _tmpEmployeeTenantId;
                        if (_cursor.isNull(_cursorIndexOfEmployeeTenantId)) {
                            _tmpEmployeeTenantId = null;
                        } else {
                            _tmpEmployeeTenantId = _cursor.getString(_cursorIndexOfEmployeeTenantId);
                        }
                        // The constructor arguments follow the table's column order, the same
                        // order the adapters bind.
                        _item = new JobEntity2(_tmpExternalId,_tmpName,_tmpLocation,_tmpIdentifier,_tmpVelviVel,_tmpIsSelected,_tmpEmployeeTenantId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Runs even when mapping throws, so the cursor is closed and the pooled query
                    // released on every path.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateJob(final JobEntity2 job, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    // Updates the row whose externalId matches; if none matches, nothing changes
                    // and no error is raised.
                    __updateAdapterOfJobEntity.handle(job);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    public static List<Class<?>> getRequiredConverters() {
        // No type converters have to be supplied from outside.
        return Collections.emptyList();
    }
}
