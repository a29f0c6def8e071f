/*
 * Reads and writes candidate rows in the HiringCandidates table through Room, and attaches each
 * candidate's rows from HiringApplications when listing by tenant. The constructor prepares one
 * insert adapter and two reusable delete statements; the public methods hand a Callable plus the
 * caller's Continuation to CoroutinesRoom.execute, so each one is a Kotlin suspend call. Writes
 * and the tenant listing open an explicit transaction on the shared database field; getCandidate
 * does not. getCandidatesByTenant collects candidate uuids into an ArrayMap, has loadApplications
 * fill each uuid's list in place, then pairs every candidate with its list.
 */
package com.torteria.database_hiring.dao.candidates;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import com.torteria.database_hiring.entity.applications.CandidateApplicationEntity;
import com.torteria.database_hiring.entity.applications.CandidateApplicationJobEntity;
import com.torteria.database_hiring.entity.candidates.CandidateBadgeEntity;
import com.torteria.database_hiring.entity.candidates.CandidateCurrentCompanyEntity;
import com.torteria.database_hiring.entity.candidates.CandidateEntity;
import com.torteria.database_hiring.entity.candidates.CandidateTypeConverters;
import com.torteria.database_hiring.entity.candidates.CandidateWithApplicationEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import androidx.collection.ArrayMap;

/**
 * Implements CandidateDao; every method returns Object because a suspend function compiled to Java
 * yields either its result or the coroutine suspension marker.
 */
public final class CandidateDaoImpl3 implements CandidateDao {
    /**
     * One converter instance shared by the insert bind and both read paths, turning the tags list
     * into a single column value and back.
     */
    public final CandidateTypeConverters typeConverters = new CandidateTypeConverters();

    /**
     * Every statement, query and transaction in this class runs against this one database, so all
     * of them see the same transaction state.
     */
    public final RoomDatabase database;

    /**
     * Built once in the constructor and reused by every insertCandidate call.
     */
    public final EntityInsertionAdapter<CandidateEntity> insertionAdapter;

    /**
     * Holds the delete-all SQL; acquire/release around each use lets the compiled statement be
     * reused between calls.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    /**
     * Holds the delete-by-uuid-and-tenant SQL with two bind parameters, filled fresh on each
     * deleteCandidate call.
     */
    public final SharedSQLiteStatement deleteByUuidStatement;

    /**
     * Only prepares SQL holders here; no query touches the database until a DAO method runs.
     */
    public CandidateDaoImpl3(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<CandidateEntity>(database) {
            @Override
            public String createQuery() {
                // Column order here fixes the bind indexes 1 to 11 in bind() below. OR REPLACE
                // means a row clashing on a key or unique constraint replaces the stored row
                // instead of failing the insert.
                return "INSERT OR REPLACE INTO `HiringCandidates` (`uuid`,`firstName`,`lastName`,`emailAddress`,`hasAnyInternalApplication`,`avatarUrl`,`address`,`employeeTenantId`,`tags`,`position`,`employer`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final CandidateEntity entity) {
                // Each nullable string is checked first so bindString is never given null; a null
                // field is written as SQL NULL instead.
                if (entity.getUuid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getUuid());
                }
                if (entity.getFirstName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getFirstName());
                }
                if (entity.getLastName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getLastName());
                }
                if (entity.getEmailAddress() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getEmailAddress());
                }
                // SQLite has no boolean type, so true is stored as 1 and false as 0; the readers
                // map it back with != 0.
                final int _tmp = entity.getHasAnyInternalApplication() ? 1 : 0;
                statement.bindLong(5, _tmp);
                if (entity.getAvatarUrl() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getAvatarUrl());
                }
                if (entity.getAddress() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getAddress());
                }
                if (entity.getEmployeeTenantId() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getEmployeeTenantId());
                }
                // Tags are stored as one string from the converter; if the converter returns null
                // the column is written as NULL.
                String _tmp_1 = typeConverters.toCandidateTagsJson(entity.getTags());
                if (_tmp_1 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, _tmp_1);
                }
                // The current position is flattened into the position and employer columns. A null
                // object writes NULL to both, and because the readers rebuild it only when at
                // least one column is non-null, an object with both fields null also reads back as
                // null.
                final CandidateCurrentCompanyEntity currentPosition = entity.getCurrentPosition();
                if (currentPosition != null) {
                    if (currentPosition.getPosition() == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindString(10, currentPosition.getPosition());
                    }
                    if (currentPosition.getEmployer() == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindString(11, currentPosition.getEmployer());
                    }
                } else {
                    statement.bindNull(10);
                    statement.bindNull(11);
                }
            }
        };
        // Removes every row regardless of tenant.
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM HiringCandidates";
                return query;
            }
        };
        this.deleteByUuidStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Both conditions must hold, so a row is removed only when uuid and tenant match.
                // A null argument binds NULL, and NULL never compares equal in SQL, so such a call
                // deletes nothing.
                final String query = "DELETE FROM HiringCandidates WHERE uuid = ? AND employeeTenantId = ?";
                return query;
            }
        };
    }

    /**
     * Returns the shared immutable empty list from Collections; adding to it throws
     * UnsupportedOperationException.
     */
    public static List emptyList() {
        return Collections.emptyList();
    }

    /**
     * The true flag marks the work as a transaction for CoroutinesRoom, which matches the explicit
     * beginTransaction inside the Callable.
     */
    @Override
    public Object insertCandidate(final CandidateEntity candidate,
                                  final Continuation $completion) {
        // Same shape as the other writes: the Callable does all the work and is handed to
        // CoroutinesRoom.execute together with the Continuation.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
                    @Override
                    public Unit call() {
                        // Order matters: beginTransaction() comes before the write, setTransactionSuccessful() only after the write
                        // returns, and endTransaction() sits in finally. If the write throws, setTransactionSuccessful() is skipped
                        // but endTransaction() still runs.
                        database.beginTransaction();
                        try {
                            // Runs the INSERT OR REPLACE after bind() has filled all eleven
                            // parameters from the candidate.
                            insertionAdapter.insert(candidate);
                            database.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            database.endTransaction();
                        }
                    }
                }, $completion);
    }

    /**
     * The result is the number of rows removed, for example 3 when the table held three
     * candidates, and 0 when it was already empty.
     */
    @Override
    public Object deleteAllCandidates(final Continuation $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
                    @Override
                    public Integer call() {
                        // The statement is taken before beginTransaction() and given back through release in finally,
                        // so it is released even when the delete throws.
                        final SupportSQLiteStatement stmt = deleteAllStatement.acquire();
                        database.beginTransaction();
                        try {
                            // The Integer from executeUpdateDelete() is the value the caller receives.
                            final Integer _result = stmt.executeUpdateDelete();
                            database.setTransactionSuccessful();
                            return _result;
                        } finally {
                            database.endTransaction();
                            deleteAllStatement.release(stmt);
                        }
                    }
                }, $completion);
    }

    @Override
    public Object getCandidatesByTenant(final String employeeTenantId,
                                        final Continuation $completion) {
        // A null tenant binds NULL, which matches no row, so the call then returns an empty list
        // rather than candidates with no tenant.
        final String _sql = "SELECT * FROM HiringCandidates WHERE employeeTenantId = ?";
        // The query object comes from Room's pool with room for one argument and is handed back by
        // release() in the inner finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (employeeTenantId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, employeeTenantId);
        }
        // The signal is created before execute and handed to it together with the Callable.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, true, _cancellationSignal, new Callable<List<CandidateWithApplicationEntity>>() {
                    @Override
                    public List<CandidateWithApplicationEntity> call() {
                        // The candidate query and the applications query both run between the same
                        // beginTransaction() and endTransaction() calls. setTransactionSuccessful() is reached only once the result list is fully
                        // built.
                        database.beginTransaction();
                        try {
                            // The same cursor is walked twice below, first to gather uuids and
                            // then to build the results.
                            final Cursor _cursor = DBUtil.query(database, _statement, true, null);
                            try {
                                // Columns are found by name because the query is SELECT *, so a
                                // change in table column order does not break the reads; a missing
                                // column throws here before any row is read.
                                final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                                final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
                                final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
                                final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "emailAddress");
                                final int _cursorIndexOfHasAnyInternalApplication = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAnyInternalApplication");
                                final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
                                final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                                final int _cursorIndexOfEmployeeTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeTenantId");
                                final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
                                final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                                final int _cursorIndexOfEmployer = CursorUtil.getColumnIndexOrThrow(_cursor, "employer");
                                // Keys are candidate uuids and values are the lists
                                // loadApplications will fill. The get-then-put means two rows with
                                // the same uuid share one list, and a NULL uuid becomes a null key
                                // whose lookup later matches no application.
                                final ArrayMap _collectionApplications = new ArrayMap();
                                while (_cursor.moveToNext()) {
                                    final String _tmpKey = _cursor.getString(_cursorIndexOfUuid);
                                    if (_collectionApplications.get(_tmpKey) == null) {
                                        _collectionApplications.put(_tmpKey, new ArrayList<CandidateApplicationEntity>());
                                    }
                                }
                                // Moves back before the first row; without this the second loop
                                // would start past the end and return an empty list.
                                _cursor.moveToPosition(-1);
                                // Fills the lists already stored in the map, so the lookups in the
                                // next loop see the loaded applications without any further query.
                                loadApplications(_collectionApplications);
                                // Sized from the row count, since exactly one result item is added
                                // per cursor row.
                                final List<CandidateWithApplicationEntity> _result = new ArrayList<CandidateWithApplicationEntity>(_cursor.getCount());
                                while (_cursor.moveToNext()) {
                                    final CandidateWithApplicationEntity _item;
                                    final CandidateEntity _tmpCandidate;
                                    final String _tmpUuid;
                                    // Each nullable text column is checked with isNull so SQL NULL
                                    // becomes a Java null rather than a driver-dependent value.
                                    if (_cursor.isNull(_cursorIndexOfUuid)) {
                                        _tmpUuid = null;
                                    } else {
                                        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                                    }
                                    final String _tmpFirstName;
                                    if (_cursor.isNull(_cursorIndexOfFirstName)) {
                                        _tmpFirstName = null;
                                    } else {
                                        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                                    }
                                    final String _tmpLastName;
                                    if (_cursor.isNull(_cursorIndexOfLastName)) {
                                        _tmpLastName = null;
                                    } else {
                                        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                                    }
                                    final String _tmpEmailAddress;
                                    if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
                                        _tmpEmailAddress = null;
                                    } else {
                                        _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
                                    }
                                    final boolean _tmpHasAnyInternalApplication;
                                    final int _tmp;
                                    _tmp = _cursor.getInt(_cursorIndexOfHasAnyInternalApplication);
                                    // Any non-zero value reads as true, so 1 and 2 both give true
                                    // and only 0 gives false.
                                    _tmpHasAnyInternalApplication = _tmp != 0;
                                    final String _tmpAvatarUrl;
                                    if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
                                        _tmpAvatarUrl = null;
                                    } else {
                                        _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
                                    }
                                    final String _tmpAddress;
                                    if (_cursor.isNull(_cursorIndexOfAddress)) {
                                        _tmpAddress = null;
                                    } else {
                                        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                                    }
                                    final String _tmpEmployeeTenantId;
                                    if (_cursor.isNull(_cursorIndexOfEmployeeTenantId)) {
                                        _tmpEmployeeTenantId = null;
                                    } else {
                                        _tmpEmployeeTenantId = _cursor.getString(_cursorIndexOfEmployeeTenantId);
                                    }
                                    final String _tmp_1;
                                    if (_cursor.isNull(_cursorIndexOfTags)) {
                                        _tmp_1 = null;
                                    } else {
                                        _tmp_1 = _cursor.getString(_cursorIndexOfTags);
                                    }
                                    // The converter receives null when the tags column is NULL and
                                    // decides itself what list that becomes.
                                    final List<CandidateBadgeEntity> _tmpTags = typeConverters.fromCandidateTagsJson(_tmp_1);
                                    final CandidateCurrentCompanyEntity _tmpCurrentPosition;
                                    // The embedded position is dropped only when both columns are
                                    // NULL; position "Lead" with employer NULL gives an object
                                    // whose employer is null.
                                    if (_cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfEmployer)) {
                                        _tmpCurrentPosition = null;
                                    } else {
                                        final String _tmpPosition;
                                        if (_cursor.isNull(_cursorIndexOfPosition)) {
                                            _tmpPosition = null;
                                        } else {
                                            _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
                                        }
                                        final String _tmpEmployer;
                                        if (_cursor.isNull(_cursorIndexOfEmployer)) {
                                            _tmpEmployer = null;
                                        } else {
                                            _tmpEmployer = _cursor.getString(_cursorIndexOfEmployer);
                                        }
                                        _tmpCurrentPosition = new CandidateCurrentCompanyEntity(_tmpPosition, _tmpEmployer);
                                    }
                                    // The constructor takes currentPosition sixth, after the
                                    // boolean, which is not the column order used by the insert,
                                    // so arguments must be matched by meaning, not by position in
                                    // the table.
                                    _tmpCandidate = new CandidateEntity(_tmpUuid, _tmpFirstName, _tmpLastName, _tmpEmailAddress, _tmpHasAnyInternalApplication, _tmpCurrentPosition, _tmpAvatarUrl, _tmpAddress, _tmpEmployeeTenantId, _tmpTags);
                                    // Looks the uuid up again in the map filled earlier;
                                    // candidates sharing a uuid receive the same list instance.
                                    final ArrayList<CandidateApplicationEntity> _tmpApplicationsCollection = (ArrayList<CandidateApplicationEntity>) _collectionApplications.get(_cursor.getString(_cursorIndexOfUuid));
                                    // The first pass stored a list for every uuid, so a candidate
                                    // with no applications normally gets that empty list; this
                                    // branch still ensures the item never holds a null list.
                                    if(_tmpApplicationsCollection == null) {
                                        final ArrayList<CandidateApplicationEntity> _emptyCollectionApplications = new ArrayList<CandidateApplicationEntity>();
                                        _item = new CandidateWithApplicationEntity(_tmpCandidate, _emptyCollectionApplications);
                                    }
                                    else _item = new CandidateWithApplicationEntity(_tmpCandidate, _tmpApplicationsCollection);
                                    _result.add(_item);
                                }
                                // Reached only after every row is converted; a throw anywhere
                                // above skips it, and the read is rolled back by endTransaction.
                                database.setTransactionSuccessful();
                                return _result;
                            } finally {
                                // The inner finally closes the cursor and returns the query to the
                                // pool before the outer finally ends the transaction.
                                _cursor.close();
                                _statement.release();
                            }
                        } finally {
                            database.endTransaction();
                        }
                    }
                }, $completion);
    }

    @Override
    public Object getCandidate(final String uuid, final String employeeTenantId,
                               final Continuation $completion) {
        // Both values must match; if either argument is null it binds NULL, no row matches and the
        // method returns null.
        final String _sql = "SELECT * FROM HiringCandidates WHERE uuid =? AND employeeTenantId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (uuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uuid);
        }
        _argIndex = 2;
        if (employeeTenantId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, employeeTenantId);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // A single plain query with no related rows, so unlike getCandidatesByTenant it has no
        // beginTransaction()/endTransaction() around the read.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<CandidateEntity>() {
                    @Override
                    public CandidateEntity call() {
                        // Unlike the tenant listing, the cursor is read only once, so it is walked
                        // straight through.
                        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                        try {
                            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
                            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
                            final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "emailAddress");
                            final int _cursorIndexOfHasAnyInternalApplication = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAnyInternalApplication");
                            final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
                            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                            final int _cursorIndexOfEmployeeTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeTenantId");
                            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
                            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                            final int _cursorIndexOfEmployer = CursorUtil.getColumnIndexOrThrow(_cursor, "employer");
                            // Stays null when the query returns no row, which is the not-found
                            // result the caller receives.
                            CandidateEntity _result = null;
                            // Only the first row is converted; any further rows with the same uuid
                            // and tenant are ignored.
                            if (_cursor.moveToFirst()) {
                                final String _tmpUuid;
                                if (_cursor.isNull(_cursorIndexOfUuid)) {
                                    _tmpUuid = null;
                                } else {
                                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                                }
                                final String _tmpFirstName;
                                if (_cursor.isNull(_cursorIndexOfFirstName)) {
                                    _tmpFirstName = null;
                                } else {
                                    _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                                }
                                final String _tmpLastName;
                                if (_cursor.isNull(_cursorIndexOfLastName)) {
                                    _tmpLastName = null;
                                } else {
                                    _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                                }
                                final String _tmpEmailAddress;
                                if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
                                    _tmpEmailAddress = null;
                                } else {
                                    _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
                                }
                                final boolean _tmpHasAnyInternalApplication;
                                final int _tmp;
                                _tmp = _cursor.getInt(_cursorIndexOfHasAnyInternalApplication);
                                // Same 0/non-zero mapping as the tenant listing, so the stored 1
                                // or 0 from the insert comes back as true or false.
                                _tmpHasAnyInternalApplication = _tmp != 0;
                                final String _tmpAvatarUrl;
                                if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
                                    _tmpAvatarUrl = null;
                                } else {
                                    _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
                                }
                                final String _tmpAddress;
                                if (_cursor.isNull(_cursorIndexOfAddress)) {
                                    _tmpAddress = null;
                                } else {
                                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                                }
                                final String _tmpEmployeeTenantId;
                                if (_cursor.isNull(_cursorIndexOfEmployeeTenantId)) {
                                    _tmpEmployeeTenantId = null;
                                } else {
                                    _tmpEmployeeTenantId = _cursor.getString(_cursorIndexOfEmployeeTenantId);
                                }
                                final String _tmp_1;
                                if (_cursor.isNull(_cursorIndexOfTags)) {
                                    _tmp_1 = null;
                                } else {
                                    _tmp_1 = _cursor.getString(_cursorIndexOfTags);
                                }
                                final List<CandidateBadgeEntity> _tmpTags = typeConverters.fromCandidateTagsJson(_tmp_1);
                                final CandidateCurrentCompanyEntity _tmpCurrentPosition;
                                // Same rule as the tenant listing: the position object is null
                                // only when both position and employer are NULL.
                                if (_cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfEmployer)) {
                                    _tmpCurrentPosition = null;
                                } else {
                                    final String _tmpPosition;
                                    if (_cursor.isNull(_cursorIndexOfPosition)) {
                                        _tmpPosition = null;
                                    } else {
                                        _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
                                    }
                                    final String _tmpEmployer;
                                    if (_cursor.isNull(_cursorIndexOfEmployer)) {
                                        _tmpEmployer = null;
                                    } else {
                                        _tmpEmployer = _cursor.getString(_cursorIndexOfEmployer);
                                    }
                                    _tmpCurrentPosition = new CandidateCurrentCompanyEntity(_tmpPosition, _tmpEmployer);
                                }
                                // The same field order as the tenant listing, with currentPosition
                                // passed sixth.
                                _result = new CandidateEntity(_tmpUuid, _tmpFirstName, _tmpLastName, _tmpEmailAddress, _tmpHasAnyInternalApplication, _tmpCurrentPosition, _tmpAvatarUrl, _tmpAddress, _tmpEmployeeTenantId, _tmpTags);
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                            // Returns the pooled query even when a column lookup above throws.
                            _statement.release();
                        }
                    }
                }, $completion);

    }

    @Override
    public Object deleteCandidate(final String uuid, final String employeeTenantId,
                                  final Continuation $completion) {
        // Returns Unit, so the caller cannot tell whether any row was actually removed.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
                    @Override
                    public Unit call() {
                        // The statement is taken and both arguments are bound before beginTransaction(). It is
                        // given back through release in finally, even on failure.
                        final SupportSQLiteStatement stmt = deleteByUuidStatement.acquire();
                        int _argIndex = 1;
                        if (uuid == null) {
                            stmt.bindNull(_argIndex);
                        } else {
                            stmt.bindString(_argIndex, uuid);
                        }
                        _argIndex = 2;
                        if (employeeTenantId == null) {
                            stmt.bindNull(_argIndex);
                        } else {
                            stmt.bindString(_argIndex, employeeTenantId);
                        }
                        database.beginTransaction();
                        try {
                            // The count of removed rows is discarded; a call whose uuid and tenant
                            // match nothing finishes without error.
                            stmt.executeUpdateDelete();
                            database.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            database.endTransaction();
                            deleteByUuidStatement.release(stmt);
                        }
                    }

                }, $completion);
    }

    // Fills each candidate's list with its applications, in chunks of at most 999 bind parameters.
    public final void loadApplications(final ArrayMap mapCandidates) {
        // The key set is a live view of the map, and its size fixes the number of placeholders and
        // bound arguments below.
        final Set<String> __mapKeySet = mapCandidates.keySet();
        // Stops with no query when there are no keys, since an IN list with nothing in it is not
        // valid SQL.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // SQLite's default limit on bound parameters is 999, so a larger map is split. With 2500
        // keys this makes inner maps of 999, 999 and 502 keys, each loaded by a recursive call
        // that takes the small-map path.
        if (mapCandidates.size() > 999) {
            int _idx = 0;
            ArrayMap _tmpInnerMap = new ArrayMap(999);
            int _tmpIndex = 0;
            final int _mapIndexSize = mapCandidates.size();
            while (_idx < _mapIndexSize) {
                // The inner map holds the same list objects as the outer map, so filling a chunk
                // fills the caller's lists directly.
                _tmpInnerMap.put((String) mapCandidates.keyAt(_idx), (ArrayList<CandidateApplicationEntity>) mapCandidates.valueAt(_idx));
                _idx++;
                _tmpIndex++;
                // A full chunk is loaded at once and replaced by a fresh map, so no chunk ever
                // exceeds 999 keys.
                if (_tmpIndex == 999) {
                    loadApplications(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap(999);
                    _tmpIndex = 0;
                }
            }
            // Loads the final partial chunk; it is skipped when the key count is an exact multiple
            // of 999, since that chunk was already loaded in the loop.
            if (_tmpIndex > 0) {
                loadApplications(_tmpInnerMap);
            }
            // Returns here so the whole oversized map is never bound as one query.
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The columns are listed in a fixed order that the constant cursor indexes below rely on.
        _stringBuilder.append("SELECT `id`,`uuid`,`candidateUuid`,`hiringState`,`hiringStep`,`pendingRejection`,`ratings`,`applyTimestamp`,`modifyTimestamp`,`multiApplied`,`employeeTenantId`,`xid`,`name` FROM `HiringApplications` WHERE `candidateUuid` IN (");
        final int _inputSize = __mapKeySet.size();
        // Writes one placeholder per key, so 3 keys give "IN (?,?,?)".
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The argument count equals the number of placeholders; the query has no other parameters.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Binds keys in key-set order; order does not matter for IN. A null key binds NULL, which
        // matches no application.
        for (final String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Passing no cancellation signal here means this query is not cancelled on its own.
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // The lookup returns -1 when the column is absent; the method then returns with every
            // list left empty, and the finally still closes the cursor.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "candidateUuid");
            if (_itemKeyIndex == -1) {
                return;
            }
            // Positions are fixed from the SELECT list rather than looked up by name, so
            // reordering that column list means renumbering these constants.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfUuid = 1;
            final int _cursorIndexOfCandidateUuid = 2;
            final int _cursorIndexOfHiringState = 3;
            final int _cursorIndexOfHiringStep = 4;
            final int _cursorIndexOfPendingRejection = 5;
            final int _cursorIndexOfRatings = 6;
            final int _cursorIndexOfApplyTimestamp = 7;
            final int _cursorIndexOfModifyTimestamp = 8;
            final int _cursorIndexOfMultiApplied = 9;
            final int _cursorIndexOfEmployeeTenantId = 10;
            final int _cursorIndexOfXid = 11;
            final int _cursorIndexOfName = 12;
            while (_cursor.moveToNext()) {
                // Rows are routed to their candidate's list by candidateUuid; a row whose uuid is
                // not a key in this map is skipped.
                final ArrayList<CandidateApplicationEntity> _tmpApplicationsCollection = (ArrayList<CandidateApplicationEntity>) mapCandidates.get(_cursor.getString(_itemKeyIndex ));
                if (_tmpApplicationsCollection != null) {
                    final CandidateApplicationEntity _item_1;
                    final String _tmpId;
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                    }
                    final String _tmpUuid;
                    if (_cursor.isNull(_cursorIndexOfUuid)) {
                        _tmpUuid = null;
                    } else {
                        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                    }
                    final String _tmpCandidateUuid;
                    if (_cursor.isNull(_cursorIndexOfCandidateUuid)) {
                        _tmpCandidateUuid = null;
                    } else {
                        _tmpCandidateUuid = _cursor.getString(_cursorIndexOfCandidateUuid);
                    }
                    final String _tmpHiringState;
                    if (_cursor.isNull(_cursorIndexOfHiringState)) {
                        _tmpHiringState = null;
                    } else {
                        _tmpHiringState = _cursor.getString(_cursorIndexOfHiringState);
                    }
                    final String _tmpHiringStep;
                    if (_cursor.isNull(_cursorIndexOfHiringStep)) {
                        _tmpHiringStep = null;
                    } else {
                        _tmpHiringStep = _cursor.getString(_cursorIndexOfHiringStep);
                    }
                    final boolean _tmpPendingRejection;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfPendingRejection);
                    // Same 0/non-zero boolean mapping as the candidate columns.
                    _tmpPendingRejection = _tmp != 0;
                    final float _tmpRatings;
                    _tmpRatings = _cursor.getFloat(_cursorIndexOfRatings);
                    final long _tmpApplyTimestamp;
                    _tmpApplyTimestamp = _cursor.getLong(_cursorIndexOfApplyTimestamp);
                    final long _tmpModifyTimestamp;
                    _tmpModifyTimestamp = _cursor.getLong(_cursorIndexOfModifyTimestamp);
                    final boolean _tmpMultiApplied;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfMultiApplied);
                    _tmpMultiApplied = _tmp_1 != 0;
                    final String _tmpEmployeeTenantId;
                    if (_cursor.isNull(_cursorIndexOfEmployeeTenantId)) {
                        _tmpEmployeeTenantId = null;
                    } else {
                        _tmpEmployeeTenantId = _cursor.getString(_cursorIndexOfEmployeeTenantId);
                    }
                    final CandidateApplicationJobEntity _tmpJob;
                    // The embedded job is null only when both xid and name are NULL; either one
                    // present gives a job object with the other field possibly null.
                    if (_cursor.isNull(_cursorIndexOfXid) && _cursor.isNull(_cursorIndexOfName)) {
                        _tmpJob = null;
                    } else {
                        final String _tmpXid;
                        if (_cursor.isNull(_cursorIndexOfXid)) {
                            _tmpXid = null;
                        } else {
                            _tmpXid = _cursor.getString(_cursorIndexOfXid);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _tmpJob = new CandidateApplicationJobEntity(_tmpXid, _tmpName);
                    }
                    // The constructor takes the job before multiApplied and the tenant last, which
                    // is not the SELECT order.
                    _item_1 = new CandidateApplicationEntity(_tmpId, _tmpUuid, _tmpCandidateUuid, _tmpHiringState, _tmpHiringStep, _tmpPendingRejection, _tmpRatings, _tmpApplyTimestamp, _tmpModifyTimestamp, _tmpJob, _tmpMultiApplied, _tmpEmployeeTenantId);
                    // Appends into the list shared with the caller's map, so several applications
                    // for one candidate accumulate in the order the cursor returns them.
                    _tmpApplicationsCollection.add(_item_1);
                }
            }
        } finally {
            // Closes the cursor whether the loop ends normally, returns early or throws.
            _cursor.close();
        }
    }
}
