/*
 * Stores and reads candidate filters and their options in two SQLite tables through Room:
 * CandidateV2Filter holds the filter headers and CandidateV2FilterOption holds the choices under
 * them, linked by filterKey. The constructor prepares insert, partial-update and reusable
 * statements once against the given database. Each write method then runs one of them inside an
 * explicit transaction through CoroutinesRoom and returns the suspend result. The reads join the
 * two tables and fold the rows into an insertion-ordered map from filter to option list, either
 * once or as a Flow that re-queries after writes to either table.
 */
package com.torteria.database_hiring.dao.candidates;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.AmbiguousColumnResolver;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.torteria.database_hiring.common_type_converter.MapTypeConverter;
import com.torteria.database_hiring.entity.candidates.CandidateV2FilterEntity;
import com.torteria.database_hiring.entity.candidates.CandidateV2FilterOptionEntity;
import com.torteria.database_hiring.entity.candidates.CandidateV2FilterOptionUpdate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

/**
 * Implements CandidatesFilterDao over one RoomDatabase. Every field is final and set in the
 * constructor, so the only mutable state lives in the database and in the reusable statements the
 * adapters lend out per call.
 */
public final class CandidatesFilterDaoImpl implements CandidatesFilterDao {
    /**
     * The database every method opens transactions on and compiles SQL against. It is also handed
     * to each adapter and shared statement built in the constructor.
     */
    public final RoomDatabase __db;

    /**
     * Writes whole filter rows with INSERT OR REPLACE. Only deleteFilters uses it.
     */
    public final EntityInsertionAdapter<CandidateV2FilterEntity> __insertionAdapterOfCandidateV2FilterEntity;

    /**
     * Writes whole option rows with INSERT OR REPLACE. Only insertFilterOptions uses it.
     */
    public final EntityInsertionAdapter<CandidateV2FilterOptionEntity> __insertionAdapterOfCandidateV2FilterOptionEntity;

    /**
     * Changes only the key, filterKey, selected and employeeTenantId columns of existing option
     * rows, matched on key and filterKey. Only insertFilterEntities uses it.
     */
    public final EntityDeletionOrUpdateAdapter<CandidateV2FilterOptionUpdate> __updateAdapterOfCandidateV2FilterOptionUpdate;

    /**
     * Reusable statement that sets selected to 0 for every option of one filterKey.
     * deleteCandidateFilter acquires it and releases it after each call.
     */
    public final SharedSQLiteStatement __preparedStmtOfClearSelectionStatement;

    /**
     * Reusable statement that deletes every option row. getAllFilters acquires it and releases it
     * after each call.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAllOptionsStatement;

    /**
     * Builds every adapter and shared statement up front. Each one supplies its SQL through
     * createQuery and binds values per call, so constructing the DAO runs no SQL.
     */
    public CandidatesFilterDaoImpl(final RoomDatabase __db2) {
        this.__db = __db2;
        this.__insertionAdapterOfCandidateV2FilterEntity = new EntityInsertionAdapter<CandidateV2FilterEntity>(__db2) {
            @Override
            public String createQuery() {
                // If the row conflicts with an existing row on a unique constraint, SQLite deletes
                // the old row and writes this one. Re-inserting a filter therefore overwrites all
                // five of its columns.
                return "INSERT OR REPLACE INTO `CandidateV2Filter` (`filterKey`,`title`,`employeeTenantId`,`filterType`,`apiQueryParam`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final CandidateV2FilterEntity entity) {
                // Placeholders are 1-based and follow the column order of the INSERT. Each
                // nullable field binds NULL rather than skipping its index, so every placeholder
                // is always bound.
                if (entity.getFilterKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getFilterKey());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                if (entity.getEmployeeTenantId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getEmployeeTenantId());
                }
                if (entity.getFilterType() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getFilterType());
                }
                if (entity.getApiQueryParam() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getApiQueryParam());
                }
            }
        };
        this.__insertionAdapterOfCandidateV2FilterOptionEntity = new EntityInsertionAdapter<CandidateV2FilterOptionEntity>(__db2) {
            @Override
            public String createQuery() {
                // There are eight columns in this order, and bind must use the same positions: for
                // example, selected is placeholder 5 and mandatoryRequestValues is placeholder 8.
                return "INSERT OR REPLACE INTO `CandidateV2FilterOption` (`key`,`title`,`subtitle`,`count`,`selected`,`filterKey`,`employeeTenantId`,`mandatoryRequestValues`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final CandidateV2FilterOptionEntity entity) {
                if (entity.getKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getKey());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                if (entity.getSubtitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getSubtitle());
                }
                // count is a nullable number. It binds as an integer, or as NULL when absent.
                if (entity.getCount() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getCount());
                }
                // selected is a plain boolean stored as an integer, so true binds 1 and false
                // binds 0. The reads below turn any non-zero value back into true.
                final int _tmp = entity.getSelected() ? 1 : 0;
                statement.bindLong(5, _tmp);
                if (entity.getFilterKey() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getFilterKey());
                }
                if (entity.getEmployeeTenantId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getEmployeeTenantId());
                }
                // MapTypeConverter turns the map into a JSON string before binding. If the
                // converter returns null, the column is stored as NULL. The reads turn the text
                // back into a map with jsonToMap.
                final String _tmp_1 = MapTypeConverter.INSTANCE.mapToJson(entity.getMandatoryRequestValues());
                if (_tmp_1 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, _tmp_1);
                }
            }
        };
        // This is a partial update: only the four listed columns change. title, subtitle, count
        // and mandatoryRequestValues keep their stored values.
        this.__updateAdapterOfCandidateV2FilterOptionUpdate = new EntityDeletionOrUpdateAdapter<CandidateV2FilterOptionUpdate>(__db2) {
            @Override
            public String createQuery() {
                // key and filterKey appear in both SET and WHERE, so a row is found by that pair
                // and those two columns are rewritten with the same values. With OR ABORT, a
                // constraint conflict fails the statement with an exception. The exception skips
                // setTransactionSuccessful in the caller, so the whole batch rolls back.
                return "UPDATE OR ABORT `CandidateV2FilterOption` SET `key` = ?,`filterKey` = ?,`selected` = ?,`employeeTenantId` = ? WHERE `key` = ? AND `filterKey` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final CandidateV2FilterOptionUpdate entity) {
                // Placeholders 1 to 4 fill the SET list in its written order.
                if (entity.getKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getKey());
                }
                if (entity.getFilterKey() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getFilterKey());
                }
                // Unlike the insert entity, selected is a nullable Boolean here. null writes NULL
                // into the column; otherwise true becomes 1 and false becomes 0.
                final Integer _tmp;
                if (entity.getSelected() == null) {
                    _tmp = null;
                } else {
                    _tmp = entity.getSelected() ? 1 : 0;
                }
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, _tmp);
                }
                if (entity.getEmployeeTenantId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getEmployeeTenantId());
                }
                // Placeholders 5 and 6 repeat key and filterKey for the WHERE clause. A null in
                // either binds NULL, and since = NULL is never true in SQL, that entity updates no
                // row.
                if (entity.getKey() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getKey());
                }
                if (entity.getFilterKey() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getFilterKey());
                }
            }
        };
        // Takes a single filterKey argument, which is bound fresh after each acquire.
        this.__preparedStmtOfClearSelectionStatement = new SharedSQLiteStatement(__db2) {
            @Override
            public String createQuery() {
                // The surrounding newlines and indentation are kept in the SQL text; SQLite
                // ignores them.
                final String _query = "\n" +
                        "            UPDATE CandidateV2FilterOption\n" +
                        "            SET selected = 0\n" +
                        "            WHERE filterKey = ?\n" +
                        "        ";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllOptionsStatement = new SharedSQLiteStatement(__db2) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so every option of every filter and every tenant is
                // removed.
                final String _query = "DELETE FROM CandidateV2FilterOption";
                return _query;
            }
        };
    }

    /**
     * Returns the shared immutable empty list from Collections. Adding to it throws
     * UnsupportedOperationException.
     */
    public static List emptyFilterList() {
        return Collections.emptyList();
    }

    /**
     * Sets selected to 0 on each option whose filterKey matches the argument, and removes no rows.
     * CoroutinesRoom.execute with inTransaction true runs the body on Room's transaction
     * dispatcher as a suspend call and completes $completion with Unit.
     */
    @Override
    public Object deleteCandidateFilter(final String filterKey,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is borrowed from the shared holder and must be given back by the
                // release in finally, so the next call can reuse the compiled statement instead of
                // compiling a new one.
                final SupportSQLiteStatement _stmt = __preparedStmtOfClearSelectionStatement.acquire();
                // A null key binds NULL, and because filterKey = NULL is never true, no rows
                // change.
                if (filterKey == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, filterKey);
                }
                // Binding happens before the transaction starts. setTransactionSuccessful is
                // reached only if the update returns, so a thrown error makes endTransaction roll
                // back.
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // endTransaction runs before release on both the success and the failure path,
                    // so the statement is returned only after the transaction is closed.
                    __db.endTransaction();
                    __preparedStmtOfClearSelectionStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Applies the partial update adapter to each entity in one transaction and inserts nothing.
     * Entities with no matching key and filterKey pair leave the table unchanged. The changed-row
     * count that handleMultiple computes is dropped.
     */
    @Override
    public Object insertFilterEntities(final List<CandidateV2FilterOptionUpdate> entities,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The explicit transaction makes the batch all-or-nothing: if any update throws,
                // none of the earlier updates in the list are kept.
                __db.beginTransaction();
                try {
                    __updateAdapterOfCandidateV2FilterOptionUpdate.handleMultiple(entities);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Sets selected to 0 on every option whose filterKey is in the given list and inserts no rows.
     * It uses one UPDATE with an IN clause holding one placeholder per key.
     */
    @Override
    public Object insertFilterOptionEntities(final List<String> filterKeys,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The SQL is built on each call because the number of placeholders depends on the
                // list size. That is why no shared prepared statement is used here.
                final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
                _stringBuilder.append("\n");
                _stringBuilder.append("            UPDATE CandidateV2FilterOption");
                _stringBuilder.append("\n");
                _stringBuilder.append("            SET selected = 0");
                _stringBuilder.append("\n");
                _stringBuilder.append("            WHERE filterKey in (");
                // For three keys, appendPlaceholders writes ?,?,?, giving WHERE filterKey in
                // (?,?,?). An empty list appends no placeholders between the parentheses.
                final int _inputSize = filterKeys.size();
                StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
                _stringBuilder.append(")");
                _stringBuilder.append("\n");
                _stringBuilder.append("        ");
                final String _sql = _stringBuilder.toString();
                final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
                // Arguments bind in list order starting at 1 to match the placeholders. A null key
                // binds NULL and matches no row. A duplicate key just binds the same value at two
                // positions.
                int _argIndex = 1;
                for (String _item : filterKeys) {
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindString(_argIndex, _item);
                    }
                    _argIndex++;
                }
                // Compiling and binding happen outside the transaction; only the execution runs
                // inside it, so a failed update leaves nothing behind.
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Writes every option with INSERT OR REPLACE in one transaction, so on an exception none of
     * the list is kept. An existing option that conflicts on a unique constraint is replaced in
     * full, including its selected flag and its mandatoryRequestValues.
     */
    @Override
    public Object insertFilterOptions(final List<CandidateV2FilterOptionEntity> options,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfCandidateV2FilterOptionEntity.insert(options);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Reads nothing. It deletes every row of CandidateV2FilterOption in a write transaction and
     * completes with Unit; filter rows are left in place.
     */
    @Override
    public Object getAllFilters(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired before the transaction and released after
                // endTransaction in finally, so it is returned even when the delete throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOptionsStatement.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAllOptionsStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Runs the default body declared on CandidatesFilterDao inside withTransaction, with this DAO
     * as the receiver. Every DAO call that body makes therefore joins one transaction, and if the
     * body throws, everything it wrote is rolled back. searchText is passed through unchanged.
     */
    @Override
    public Object insertCandidateFiltersRetainingThePreviousSelectingState(final Map<CandidateV2FilterEntity, ? extends List<CandidateV2FilterOptionEntity>> groups,
            final String searchText, final Continuation<? super Unit> $completion) {
        return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
            return CandidatesFilterDao.DefaultImpls.insertCandidateFiltersRetainingThePreviousSelectingState(CandidatesFilterDaoImpl.this, groups, searchText, __cont);
        }, $completion);
    }

    /**
     * Returns a Flow of each filter matching both this tenant and this filterKey, mapped to its
     * options. The query re-runs whenever Room invalidates either table, and when nothing matches
     * the emitted map is empty.
     */
    @Override
    public Flow<Map<CandidateV2FilterEntity, List<CandidateV2FilterOptionEntity>>> observeFilters(
            final String employeeTenantId, final String filterKey) {
        // The LEFT JOIN keeps a filter that has no options as one row whose jo columns are all
        // NULL. Options are matched on filterKey alone, so the option's own employeeTenantId takes
        // no part in the join.
        final String _sql = "\n" +
                "        SELECT jf.*, jo.* FROM CandidateV2Filter AS jf\n" +
                "        LEFT JOIN CandidateV2FilterOption AS jo\n" +
                "        ON jo.filterKey = jf.filterKey\n" +
                "        WHERE jf.employeeTenantId = ? AND jf.filterKey = ?\n" +
                "        ";
        // The query object holds two bound arguments. It is bound once here, reused on every
        // re-run of the Flow, and released in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Arguments bind by position: 1 is employeeTenantId and 2 is filterKey. A null in either
        // matches no row, since = NULL is never true.
        if (employeeTenantId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, employeeTenantId);
        }
        _argIndex = 2;
        if (filterKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, filterKey);
        }
        // createFlow with inTransaction true runs the callable on Room's transaction dispatcher.
        // It emits a new map after any write to the two listed tables, including writes for other
        // tenants, because invalidation works per table.
        return CoroutinesRoom.createFlow(__db, true, new String[] {"CandidateV2Filter",
            "CandidateV2FilterOption"}, new Callable<Map<CandidateV2FilterEntity, List<CandidateV2FilterOptionEntity>>>() {
            @Override
            public Map<CandidateV2FilterEntity, List<CandidateV2FilterOptionEntity>> call() throws Exception {
                // The read runs inside a transaction so the cursor sees both tables at one point
                // in time. If mapping throws, setTransactionSuccessful is skipped and
                // endTransaction still closes the transaction.
                __db.beginTransaction();
                try {
                    // The false argument tells DBUtil not to copy the cursor into memory, so the
                    // cursor must be closed in the finally below.
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    try {
                        // Both tables contribute filterKey, title and employeeTenantId, so column
                        // names alone are ambiguous. The resolver matches each name list to its
                        // own table's columns, in the SELECT jf.*, jo.* order. Row 0 of the result
                        // holds the filter's indexes and row 1 the option's, each in the order of
                        // its name array; for example, _cursorIndices[1][3] is the option's key.
                        final int[][] _cursorIndices = AmbiguousColumnResolver.resolve(_cursor.getColumnNames(), new String[][] {new String[] {"filterKey", "title", "employeeTenantId", "filterType", "apiQueryParam"},new String[] {"filterKey", "title", "employeeTenantId", "key", "subtitle", "count", "selected", "mandatoryRequestValues"}});
                        final int _cursorIndexOfFilterKey = _cursorIndices[0][0];
                        final int _cursorIndexOfTitle = _cursorIndices[0][1];
                        final int _cursorIndexOfEmployeeTenantId = _cursorIndices[0][2];
                        final int _cursorIndexOfFilterType = _cursorIndices[0][3];
                        final int _cursorIndexOfApiQueryParam = _cursorIndices[0][4];
                        final int _cursorIndexOfFilterKey_1 = _cursorIndices[1][0];
                        final int _cursorIndexOfTitle_1 = _cursorIndices[1][1];
                        final int _cursorIndexOfEmployeeTenantId_1 = _cursorIndices[1][2];
                        final int _cursorIndexOfKey = _cursorIndices[1][3];
                        final int _cursorIndexOfSubtitle = _cursorIndices[1][4];
                        final int _cursorIndexOfCount = _cursorIndices[1][5];
                        final int _cursorIndexOfSelected = _cursorIndices[1][6];
                        final int _cursorIndexOfMandatoryRequestValues = _cursorIndices[1][7];
                        // A LinkedHashMap keeps filters in the order their first row arrives. Each
                        // later row whose filter equals an existing key adds to that key's list,
                        // so a filter with options A and B, read over two rows, gives one entry
                        // with [A, B].
                        final Map<CandidateV2FilterEntity, List<CandidateV2FilterOptionEntity>> _result = new LinkedHashMap<CandidateV2FilterEntity, List<CandidateV2FilterOptionEntity>>();
                        while (_cursor.moveToNext()) {
                            final CandidateV2FilterEntity _key;
                            final String _tmpFilterKey;
                            // Each column is null-checked, so a NULL column becomes null rather
                            // than an empty string.
                            if (_cursor.isNull(_cursorIndexOfFilterKey)) {
                                _tmpFilterKey = null;
                            } else {
                                _tmpFilterKey = _cursor.getString(_cursorIndexOfFilterKey);
                            }
                            final String _tmpTitle;
                            if (_cursor.isNull(_cursorIndexOfTitle)) {
                                _tmpTitle = null;
                            } else {
                                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                            }
                            final String _tmpEmployeeTenantId;
                            if (_cursor.isNull(_cursorIndexOfEmployeeTenantId)) {
                                _tmpEmployeeTenantId = null;
                            } else {
                                _tmpEmployeeTenantId = _cursor.getString(_cursorIndexOfEmployeeTenantId);
                            }
                            final String _tmpFilterType;
                            if (_cursor.isNull(_cursorIndexOfFilterType)) {
                                _tmpFilterType = null;
                            } else {
                                _tmpFilterType = _cursor.getString(_cursorIndexOfFilterType);
                            }
                            final String _tmpApiQueryParam;
                            if (_cursor.isNull(_cursorIndexOfApiQueryParam)) {
                                _tmpApiQueryParam = null;
                            } else {
                                _tmpApiQueryParam = _cursor.getString(_cursorIndexOfApiQueryParam);
                            }
                            // The filter object is rebuilt for every row, so grouping depends on
                            // the equals and hashCode of CandidateV2FilterEntity, not on identity.
                            _key = new CandidateV2FilterEntity(_tmpFilterKey,_tmpTitle,_tmpEmployeeTenantId,_tmpFilterType,_tmpApiQueryParam);
                            List<CandidateV2FilterOptionEntity> _item = null;
                            // The list is created and stored before the option check, so a filter
                            // with no options still appears in the map with an empty list.
                            if (_result.containsKey(_key)) {
                                _item = _result.get(_key);
                            } else {
                                _item = new ArrayList<CandidateV2FilterOptionEntity>();
                                _result.put(_key, _item);
                            }
                            // All eight option columns being NULL means the LEFT JOIN found no
                            // option for this filter. Setting _item to null only drops the local
                            // reference; the empty list stays in the map.
                            if (_cursor.isNull(_cursorIndexOfFilterKey_1) && _cursor.isNull(_cursorIndexOfTitle_1) && _cursor.isNull(_cursorIndexOfEmployeeTenantId_1) && _cursor.isNull(_cursorIndexOfKey) && _cursor.isNull(_cursorIndexOfSubtitle) && _cursor.isNull(_cursorIndexOfCount) && _cursor.isNull(_cursorIndexOfSelected) && _cursor.isNull(_cursorIndexOfMandatoryRequestValues)) {
                                _item = null;
                            } else {
                                final String _tmpFilterKey_1;
                                if (_cursor.isNull(_cursorIndexOfFilterKey_1)) {
                                    _tmpFilterKey_1 = null;
                                } else {
                                    _tmpFilterKey_1 = _cursor.getString(_cursorIndexOfFilterKey_1);
                                }
                                final String _tmpTitle_1;
                                if (_cursor.isNull(_cursorIndexOfTitle_1)) {
                                    _tmpTitle_1 = null;
                                } else {
                                    _tmpTitle_1 = _cursor.getString(_cursorIndexOfTitle_1);
                                }
                                final String _tmpEmployeeTenantId_1;
                                if (_cursor.isNull(_cursorIndexOfEmployeeTenantId_1)) {
                                    _tmpEmployeeTenantId_1 = null;
                                } else {
                                    _tmpEmployeeTenantId_1 = _cursor.getString(_cursorIndexOfEmployeeTenantId_1);
                                }
                                final String _tmpKey;
                                if (_cursor.isNull(_cursorIndexOfKey)) {
                                    _tmpKey = null;
                                } else {
                                    _tmpKey = _cursor.getString(_cursorIndexOfKey);
                                }
                                final String _tmpSubtitle;
                                if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                                    _tmpSubtitle = null;
                                } else {
                                    _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
                                }
                                final Integer _tmpCount;
                                if (_cursor.isNull(_cursorIndexOfCount)) {
                                    _tmpCount = null;
                                } else {
                                    _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                                }
                                final boolean _tmpSelected;
                                final int _tmp;
                                // selected is read with getInt and no null check. A stored 0 gives
                                // false and any non-zero value gives true.
                                _tmp = _cursor.getInt(_cursorIndexOfSelected);
                                _tmpSelected = _tmp != 0;
                                final String _tmp_1;
                                if (_cursor.isNull(_cursorIndexOfMandatoryRequestValues)) {
                                    _tmp_1 = null;
                                } else {
                                    _tmp_1 = _cursor.getString(_cursorIndexOfMandatoryRequestValues);
                                }
                                // MapTypeConverter turns the stored JSON text, or null, back into
                                // a map. What a null produces is up to that converter.
                                final Map<String, String> _tmpMandatoryRequestValues = MapTypeConverter.INSTANCE.jsonToMap(_tmp_1);
                                _item.add(new CandidateV2FilterOptionEntity(_tmpKey, _tmpTitle_1, _tmpSubtitle, _tmpCount, _tmpSelected, _tmpFilterKey_1, _tmpEmployeeTenantId_1, _tmpMandatoryRequestValues));
                            }
                        }
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            // Runs when the callable is garbage-collected and returns the query to
            // RoomSQLiteQuery's pool. The query cannot be released after each run, because the
            // Flow re-runs the same bound query.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * One-shot suspend read of every option with selected = 1 under the filters of the given
     * tenant, grouped by filter. It completes with an insertion-ordered map.
     */
    @Override
    public Object getSelectedFilters(final String employeeTenantId,
            final Continuation<? super Map<CandidateV2FilterEntity, ? extends List<CandidateV2FilterOptionEntity>>> $completion) {
        // This is an inner JOIN, so only options whose filterKey matches a filter row come back.
        // Filters without any selected option do not appear, and rows with selected NULL or 0 are
        // excluded.
        final String _sql = "\n" +
                "        SELECT * FROM CandidateV2FilterOption AS jo \n" +
                "        JOIN CandidateV2Filter AS jf\n" +
                "        ON jo.filterKey = jf.filterKey\n" +
                "        WHERE jo.selected = 1 AND jf.employeeTenantId = ?\n" +
                "        ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null tenant binds NULL, so no rows match and the result is an empty map.
        if (employeeTenantId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, employeeTenantId);
        }
        // CoroutinesRoom.execute cancels this signal if the calling coroutine is cancelled.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Map<CandidateV2FilterEntity, List<CandidateV2FilterOptionEntity>>>() {
            @Override
            public Map<CandidateV2FilterEntity, List<CandidateV2FilterOptionEntity>> call() throws Exception {
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    try {
                        // SELECT * puts the option's columns before the filter's, and these name
                        // arrays are ordered differently from observeFilters, so the index
                        // positions differ. Here _cursorIndices[0][0] is the filter's title and
                        // [1][0] is the option's key.
                        final int[][] _cursorIndices = AmbiguousColumnResolver.resolve(_cursor.getColumnNames(), new String[][] {new String[] {"title", "filterKey", "employeeTenantId", "filterType", "apiQueryParam"},new String[] {"key", "title", "subtitle", "count", "selected", "filterKey", "employeeTenantId", "mandatoryRequestValues"}});
                        final int _cursorIndexOfTitle = _cursorIndices[0][0];
                        final int _cursorIndexOfFilterKey = _cursorIndices[0][1];
                        final int _cursorIndexOfEmployeeTenantId = _cursorIndices[0][2];
                        final int _cursorIndexOfFilterType = _cursorIndices[0][3];
                        final int _cursorIndexOfApiQueryParam = _cursorIndices[0][4];
                        final int _cursorIndexOfKey = _cursorIndices[1][0];
                        final int _cursorIndexOfTitle_1 = _cursorIndices[1][1];
                        final int _cursorIndexOfSubtitle = _cursorIndices[1][2];
                        final int _cursorIndexOfCount = _cursorIndices[1][3];
                        final int _cursorIndexOfSelected = _cursorIndices[1][4];
                        final int _cursorIndexOfFilterKey_1 = _cursorIndices[1][5];
                        final int _cursorIndexOfEmployeeTenantId_1 = _cursorIndices[1][6];
                        final int _cursorIndexOfMandatoryRequestValues = _cursorIndices[1][7];
                        final Map<CandidateV2FilterEntity, List<CandidateV2FilterOptionEntity>> _result = new LinkedHashMap<CandidateV2FilterEntity, List<CandidateV2FilterOptionEntity>>();
                        while (_cursor.moveToNext()) {
                            final CandidateV2FilterEntity _key;
                            final String _tmpTitle;
                            if (_cursor.isNull(_cursorIndexOfTitle)) {
                                _tmpTitle = null;
                            } else {
                                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                            }
                            final String _tmpFilterKey;
                            if (_cursor.isNull(_cursorIndexOfFilterKey)) {
                                _tmpFilterKey = null;
                            } else {
                                _tmpFilterKey = _cursor.getString(_cursorIndexOfFilterKey);
                            }
                            final String _tmpEmployeeTenantId;
                            if (_cursor.isNull(_cursorIndexOfEmployeeTenantId)) {
                                _tmpEmployeeTenantId = null;
                            } else {
                                _tmpEmployeeTenantId = _cursor.getString(_cursorIndexOfEmployeeTenantId);
                            }
                            final String _tmpFilterType;
                            if (_cursor.isNull(_cursorIndexOfFilterType)) {
                                _tmpFilterType = null;
                            } else {
                                _tmpFilterType = _cursor.getString(_cursorIndexOfFilterType);
                            }
                            final String _tmpApiQueryParam;
                            if (_cursor.isNull(_cursorIndexOfApiQueryParam)) {
                                _tmpApiQueryParam = null;
                            } else {
                                _tmpApiQueryParam = _cursor.getString(_cursorIndexOfApiQueryParam);
                            }
                            // The filter is built only from the filter columns, so several
                            // selected options under equal filters collapse into one entry.
                            _key = new CandidateV2FilterEntity(_tmpFilterKey,_tmpTitle,_tmpEmployeeTenantId,_tmpFilterType,_tmpApiQueryParam);
                            List<CandidateV2FilterOptionEntity> _item = null;
                            // The list is stored before any option is added, matching the grouping
                            // used by the flows.
                            if (_result.containsKey(_key)) {
                                _item = _result.get(_key);
                            } else {
                                _item = new ArrayList<CandidateV2FilterOptionEntity>();
                                _result.put(_key, _item);
                            }
                            // The WHERE clause requires selected = 1, so the selected column is
                            // never NULL here. This branch is therefore not taken, and every row
                            // adds one option.
                            if (_cursor.isNull(_cursorIndexOfKey) && _cursor.isNull(_cursorIndexOfTitle_1) && _cursor.isNull(_cursorIndexOfSubtitle) && _cursor.isNull(_cursorIndexOfCount) && _cursor.isNull(_cursorIndexOfSelected) && _cursor.isNull(_cursorIndexOfFilterKey_1) && _cursor.isNull(_cursorIndexOfEmployeeTenantId_1) && _cursor.isNull(_cursorIndexOfMandatoryRequestValues)) {
                                _item = null;
                            } else {
                                final String _tmpKey;
                                if (_cursor.isNull(_cursorIndexOfKey)) {
                                    _tmpKey = null;
                                } else {
                                    _tmpKey = _cursor.getString(_cursorIndexOfKey);
                                }
                                final String _tmpTitle_1;
                                if (_cursor.isNull(_cursorIndexOfTitle_1)) {
                                    _tmpTitle_1 = null;
                                } else {
                                    _tmpTitle_1 = _cursor.getString(_cursorIndexOfTitle_1);
                                }
                                final String _tmpSubtitle;
                                if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                                    _tmpSubtitle = null;
                                } else {
                                    _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
                                }
                                final Integer _tmpCount;
                                if (_cursor.isNull(_cursorIndexOfCount)) {
                                    _tmpCount = null;
                                } else {
                                    _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                                }
                                final boolean _tmpSelected;
                                final int _tmp;
                                // Every row of this query has selected equal to 1, so each
                                // returned option has selected true.
                                _tmp = _cursor.getInt(_cursorIndexOfSelected);
                                _tmpSelected = _tmp != 0;
                                final String _tmpFilterKey_1;
                                if (_cursor.isNull(_cursorIndexOfFilterKey_1)) {
                                    _tmpFilterKey_1 = null;
                                } else {
                                    _tmpFilterKey_1 = _cursor.getString(_cursorIndexOfFilterKey_1);
                                }
                                final String _tmpEmployeeTenantId_1;
                                if (_cursor.isNull(_cursorIndexOfEmployeeTenantId_1)) {
                                    _tmpEmployeeTenantId_1 = null;
                                } else {
                                    _tmpEmployeeTenantId_1 = _cursor.getString(_cursorIndexOfEmployeeTenantId_1);
                                }
                                final String _tmp_1;
                                if (_cursor.isNull(_cursorIndexOfMandatoryRequestValues)) {
                                    _tmp_1 = null;
                                } else {
                                    _tmp_1 = _cursor.getString(_cursorIndexOfMandatoryRequestValues);
                                }
                                // The stored JSON is turned back into a map, the same way as in
                                // the flows.
                                final Map<String, String> _tmpMandatoryRequestValues = MapTypeConverter.INSTANCE.jsonToMap(_tmp_1);
                                _item.add(new CandidateV2FilterOptionEntity(_tmpKey, _tmpTitle_1, _tmpSubtitle, _tmpCount, _tmpSelected, _tmpFilterKey_1, _tmpEmployeeTenantId_1, _tmpMandatoryRequestValues));
                            }
                        }
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // The query is released right after its single use, together with closing
                        // the cursor, because this read does not repeat.
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Uses the same join and mapping as observeFilters but filters by tenant only. The Flow
     * carries every filter of that tenant with its options and re-emits after writes to either
     * table.
     */
    @Override
    public Flow<Map<CandidateV2FilterEntity, List<CandidateV2FilterOptionEntity>>> observeFilterOptions(
            final String employeeTenantId) {
        final String _sql = "\n" +
                "        SELECT jf.*, jo.* FROM CandidateV2Filter AS jf\n" +
                "        LEFT JOIN CandidateV2FilterOption AS jo \n" +
                "        ON jo.filterKey = jf.filterKey\n" +
                "        WHERE jf.employeeTenantId = ?\n" +
                "        ";
        // Bound once with a single argument and reused for every emission until finalize releases
        // it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (employeeTenantId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, employeeTenantId);
        }
        // As with observeFilters, a write to either table re-runs the query, even a write that
        // does not touch this tenant.
        return CoroutinesRoom.createFlow(__db, true, new String[] {"CandidateV2Filter",
            "CandidateV2FilterOption"}, new Callable<Map<CandidateV2FilterEntity, List<CandidateV2FilterOptionEntity>>>() {
            @Override
            public Map<CandidateV2FilterEntity, List<CandidateV2FilterOptionEntity>> call() throws Exception {
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    try {
                        // The name arrays and their order match observeFilters, so the index
                        // layout below is the same, with row 0 for the filter and row 1 for the
                        // option.
                        final int[][] _cursorIndices = AmbiguousColumnResolver.resolve(_cursor.getColumnNames(), new String[][] {new String[] {"filterKey", "title", "employeeTenantId", "filterType", "apiQueryParam"},new String[] {"filterKey", "title", "employeeTenantId", "key", "subtitle", "count", "selected", "mandatoryRequestValues"}});
                        final int _cursorIndexOfFilterKey = _cursorIndices[0][0];
                        final int _cursorIndexOfTitle = _cursorIndices[0][1];
                        final int _cursorIndexOfEmployeeTenantId = _cursorIndices[0][2];
                        final int _cursorIndexOfFilterType = _cursorIndices[0][3];
                        final int _cursorIndexOfApiQueryParam = _cursorIndices[0][4];
                        final int _cursorIndexOfFilterKey_1 = _cursorIndices[1][0];
                        final int _cursorIndexOfTitle_1 = _cursorIndices[1][1];
                        final int _cursorIndexOfEmployeeTenantId_1 = _cursorIndices[1][2];
                        final int _cursorIndexOfKey = _cursorIndices[1][3];
                        final int _cursorIndexOfSubtitle = _cursorIndices[1][4];
                        final int _cursorIndexOfCount = _cursorIndices[1][5];
                        final int _cursorIndexOfSelected = _cursorIndices[1][6];
                        final int _cursorIndexOfMandatoryRequestValues = _cursorIndices[1][7];
                        final Map<CandidateV2FilterEntity, List<CandidateV2FilterOptionEntity>> _result = new LinkedHashMap<CandidateV2FilterEntity, List<CandidateV2FilterOptionEntity>>();
                        while (_cursor.moveToNext()) {
                            final CandidateV2FilterEntity _key;
                            final String _tmpFilterKey;
                            if (_cursor.isNull(_cursorIndexOfFilterKey)) {
                                _tmpFilterKey = null;
                            } else {
                                _tmpFilterKey = _cursor.getString(_cursorIndexOfFilterKey);
                            }
                            final String _tmpTitle;
                            if (_cursor.isNull(_cursorIndexOfTitle)) {
                                _tmpTitle = null;
                            } else {
                                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                            }
                            final String _tmpEmployeeTenantId;
                            if (_cursor.isNull(_cursorIndexOfEmployeeTenantId)) {
                                _tmpEmployeeTenantId = null;
                            } else {
                                _tmpEmployeeTenantId = _cursor.getString(_cursorIndexOfEmployeeTenantId);
                            }
                            final String _tmpFilterType;
                            if (_cursor.isNull(_cursorIndexOfFilterType)) {
                                _tmpFilterType = null;
                            } else {
                                _tmpFilterType = _cursor.getString(_cursorIndexOfFilterType);
                            }
                            final String _tmpApiQueryParam;
                            if (_cursor.isNull(_cursorIndexOfApiQueryParam)) {
                                _tmpApiQueryParam = null;
                            } else {
                                _tmpApiQueryParam = _cursor.getString(_cursorIndexOfApiQueryParam);
                            }
                            _key = new CandidateV2FilterEntity(_tmpFilterKey,_tmpTitle,_tmpEmployeeTenantId,_tmpFilterType,_tmpApiQueryParam);
                            List<CandidateV2FilterOptionEntity> _item = null;
                            // An existing list is reused when an equal filter was already seen, so
                            // rows for the same filter append to one list.
                            if (_result.containsKey(_key)) {
                                _item = _result.get(_key);
                            } else {
                                _item = new ArrayList<CandidateV2FilterOptionEntity>();
                                _result.put(_key, _item);
                            }
                            // A filter whose join found no option keeps its empty list; the null
                            // assignment affects only the local variable.
                            if (_cursor.isNull(_cursorIndexOfFilterKey_1) && _cursor.isNull(_cursorIndexOfTitle_1) && _cursor.isNull(_cursorIndexOfEmployeeTenantId_1) && _cursor.isNull(_cursorIndexOfKey) && _cursor.isNull(_cursorIndexOfSubtitle) && _cursor.isNull(_cursorIndexOfCount) && _cursor.isNull(_cursorIndexOfSelected) && _cursor.isNull(_cursorIndexOfMandatoryRequestValues)) {
                                _item = null;
                            } else {
                                final String _tmpFilterKey_1;
                                if (_cursor.isNull(_cursorIndexOfFilterKey_1)) {
                                    _tmpFilterKey_1 = null;
                                } else {
                                    _tmpFilterKey_1 = _cursor.getString(_cursorIndexOfFilterKey_1);
                                }
                                final String _tmpTitle_1;
                                if (_cursor.isNull(_cursorIndexOfTitle_1)) {
                                    _tmpTitle_1 = null;
                                } else {
                                    _tmpTitle_1 = _cursor.getString(_cursorIndexOfTitle_1);
                                }
                                final String _tmpEmployeeTenantId_1;
                                if (_cursor.isNull(_cursorIndexOfEmployeeTenantId_1)) {
                                    _tmpEmployeeTenantId_1 = null;
                                } else {
                                    _tmpEmployeeTenantId_1 = _cursor.getString(_cursorIndexOfEmployeeTenantId_1);
                                }
                                final String _tmpKey;
                                if (_cursor.isNull(_cursorIndexOfKey)) {
                                    _tmpKey = null;
                                } else {
                                    _tmpKey = _cursor.getString(_cursorIndexOfKey);
                                }
                                final String _tmpSubtitle;
                                if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                                    _tmpSubtitle = null;
                                } else {
                                    _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
                                }
                                final Integer _tmpCount;
                                if (_cursor.isNull(_cursorIndexOfCount)) {
                                    _tmpCount = null;
                                } else {
                                    _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                                }
                                final boolean _tmpSelected;
                                final int _tmp;
                                // getInt reads selected without a null check; 0 gives false.
                                _tmp = _cursor.getInt(_cursorIndexOfSelected);
                                _tmpSelected = _tmp != 0;
                                final String _tmp_1;
                                if (_cursor.isNull(_cursorIndexOfMandatoryRequestValues)) {
                                    _tmp_1 = null;
                                } else {
                                    _tmp_1 = _cursor.getString(_cursorIndexOfMandatoryRequestValues);
                                }
                                // MapTypeConverter decodes the JSON text, and the result goes
                                // straight into the option constructor.
                                final Map<String, String> _tmpMandatoryRequestValues = MapTypeConverter.INSTANCE.jsonToMap(_tmp_1);
                                _item.add(new CandidateV2FilterOptionEntity(_tmpKey, _tmpTitle_1, _tmpSubtitle, _tmpCount, _tmpSelected, _tmpFilterKey_1, _tmpEmployeeTenantId_1, _tmpMandatoryRequestValues));
                            }
                        }
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            @Override
            public void finalize() {
                // Returns the bound query to the pool once the collector's callable is
                // garbage-collected.
                _statement.release();
            }
        });
    }

    /**
     * Removes nothing. It writes every given filter with INSERT OR REPLACE in one transaction,
     * overwriting any filter row that conflicts on a unique constraint. Option rows are not
     * touched, and an empty list writes nothing.
     */
    @Override
    public Object deleteFilters(final List<CandidateV2FilterEntity> filters,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // insert binds and runs the shared statement once per entity inside the
                    // surrounding transaction, so a failure partway through rolls back the rows
                    // already written.
                    __insertionAdapterOfCandidateV2FilterEntity.insert(filters);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }
}
