/*
 * Stores and reads JobAdDetails rows in the SelectedJobsAds table of a Room database, scoped by
 * employee_tenant_id. Each DAO method hands a Callable to CoroutinesRoom.execute, which runs it on
 * Room's executors and resumes the caller's Continuation with the result; writes pass true so they
 * run inside a transaction. Inserts go through insertAdapter and single deletes through the shared
 * deleteJobStatement. The two reads bind their arguments to a pooled RoomSQLiteQuery and map each
 * cursor row back to a JobAdDetails, using VelviVelTypeConverter for four structured columns.
 */
package app.selectedjobs;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import com.torteria.database_frapp.entity.job_ad.ExperienceLevelEntity;
import com.torteria.database_frapp.entity.job_ad.JobAdLocationEntity;
import com.torteria.database_frapp.entity.job_ad.JobAdMoreDetailsEntity;
import com.torteria.database_frapp.entity.job_ad.TypeOfEmploymentEntity;
import com.torteria.database_frapp.type_converter.VelviVelTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import jobad.details.JobAdDetails;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SelectedJobsDaoImpl implements SelectedJobsDao {
  /**
   * Every statement, query and transaction in this class runs against this database, and all three
   * statement helpers are bound to it in the constructor.
   */
  public final RoomDatabase database;

  /**
   * Builds the insert SQL once and binds a JobAdDetails into it. The fourteen bind positions must
   * follow the column order in createQuery exactly, or values land in the wrong columns.
   */
  public final EntityInsertionAdapter<JobAdDetails> insertAdapter;

  /**
   * Reused compiled DELETE for one job; each acquire must be paired with a release so the shared
   * statement becomes free again.
   */
  public final SharedSQLiteStatement deleteJobStatement;

  /**
   * Shared statement that deletes every row of SelectedJobsAds with no tenant filter.
   */
  public final SharedSQLiteStatement deleteAllStatement;

  public SelectedJobsDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<JobAdDetails>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert that clashes with an existing row on a unique or primary key
        // replace that row instead of failing, so re-saving a row with the same key overwrites it.
        return "INSERT OR REPLACE INTO `SelectedJobsAds` (`jobExternalId`,`jobAdUuid`,`jobAdTitle`,`id`,`title`,`location`,`locationString`,`typeOfEmployment`,`experienceLevel`,`jobAd`,`language`,`privacyPolicyUrl`,`applyOnWebUrl`,`employee_tenant_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // bindString rejects null, so each nullable value is checked first and bound as SQL NULL
      // instead.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final JobAdDetails entity) {
        if (entity.getJobExternalId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getJobExternalId());
        }
        if (entity.getJobAdUuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getJobAdUuid());
        }
        if (entity.getJobAdTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getJobAdTitle());
        }
        if (entity.getId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTitle());
        }
        // These four fields are stored as strings made by VelviVelTypeConverter. The reads turn them
        // back with the matching to* methods, so both directions must change together.
        final String _tmp = VelviVelTypeConverter.INSTANCE.fromLocation(entity.getLocation());
        // A null converter result is stored as NULL, the same as a null plain field.
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        if (entity.getLocationString() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLocationString());
        }
        final String _tmp_1 = VelviVelTypeConverter.INSTANCE.fromTypeOfEmployment(entity.getTypeOfEmployment());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
        final String _tmp_2 = VelviVelTypeConverter.INSTANCE.fromExperienceLevelEntity(entity.getExperienceLevel());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_2);
        }
        final String _tmp_3 = VelviVelTypeConverter.INSTANCE.fromJobAdMoreDetailsEntity(entity.getJobAd());
        if (_tmp_3 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_3);
        }
        if (entity.getLanguage() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getLanguage());
        }
        if (entity.getPrivacyPolicyUrl() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getPrivacyPolicyUrl());
        }
        if (entity.getApplyOnWebUrl() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getApplyOnWebUrl());
        }
        // employee_tenant_id goes last, at position 14. The delete and both reads filter on it
        // with "= ?", and NULL never equals anything in SQL, so a row saved with a null tenant id
        // is never matched by them.
        if (entity.getEmployeeTenantId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getEmployeeTenantId());
        }
      }
    };
    // Matching on both jobExternalId and employee_tenant_id means a job is only removed for the
    // tenant that saved it.
    this.deleteJobStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SelectedJobsAds WHERE jobExternalId = ? AND employee_tenant_id = ?";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SelectedJobsAds";
        return _query;
      }
    };
  }

  /**
   * Reports no converters. VelviVelTypeConverter is used directly through INSTANCE.
   */
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Adds its own begin/end pair around the insert. If insert throws, setTransactionSuccessful is
   * skipped and endTransaction in the finally rolls the insert back.
   */
  @Override
  public Object insertJob(final JobAdDetails job, final Continuation $completion) {
    // Passing true runs the Callable through Room's transaction executor, so the call suspends
    // instead of blocking the caller's thread.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertAdapter.insert(job);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * A null argument is bound as NULL, which matches no row, so nothing is deleted in that case.
   */
  @Override
  public Object deleteJob(final String jobExternalId, final String employeeTenantId,
      final Continuation $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The arguments are bound before the transaction begins. The statement is released in the
        // finally only after endTransaction, so it returns to shared use even when the delete
        // throws.
        final SupportSQLiteStatement _stmt = deleteJobStatement.acquire();
        if (jobExternalId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, jobExternalId);
        }
        if (employeeTenantId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, employeeTenantId);
        }
        database.beginTransaction();
        try {
          // The count of removed rows is discarded, so deleting a job that is not saved completes
          // without error.
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteJobStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * The query is acquired from Room's pool and bound on the calling thread before execute. The
   * Callable then runs it with false for the transaction flag and releases it in its finally.
   */
  @Override
  public Object getJob(final String jobExternalId, final String employeeTenantId,
      final Continuation $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SelectedJobsAds WHERE jobExternalId = ? AND employee_tenant_id = ?", 2);
    if (jobExternalId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, jobExternalId);
    }
    if (employeeTenantId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, employeeTenantId);
    }
    // Handing this signal to execute lets cancelling the caller's coroutine also cancel the
    // running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<JobAdDetails>() {
      @Override
      public JobAdDetails call() throws Exception {
        // The false argument asks DBUtil not to copy the cursor, so rows are read straight from
        // the query's cursor, which must be closed in the finally.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Columns are looked up by name, so the column order of SELECT * does not matter; a
          // missing column throws before any row is read.
          final int _cursorIndexOfJobExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobExternalId");
          final int _cursorIndexOfJobAdUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "jobAdUuid");
          final int _cursorIndexOfJobAdTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobAdTitle");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfLocationString = CursorUtil.getColumnIndexOrThrow(_cursor, "locationString");
          final int _cursorIndexOfTypeOfEmployment = CursorUtil.getColumnIndexOrThrow(_cursor, "typeOfEmployment");
          final int _cursorIndexOfExperienceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "experienceLevel");
          final int _cursorIndexOfJobAd = CursorUtil.getColumnIndexOrThrow(_cursor, "jobAd");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfPrivacyPolicyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyPolicyUrl");
          final int _cursorIndexOfApplyOnWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "applyOnWebUrl");
          final int _cursorIndexOfEmployeeTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_tenant_id");
          final JobAdDetails _result;
          // Only the first matching row is read. With no match the method resolves to null rather
          // than throwing.
          if (_cursor.moveToFirst()) {
            final String _tmpJobExternalId;
            if (_cursor.isNull(_cursorIndexOfJobExternalId)) {
              _tmpJobExternalId = null;
            } else {
              _tmpJobExternalId = _cursor.getString(_cursorIndexOfJobExternalId);
            }
            final String _tmpJobAdUuid;
            if (_cursor.isNull(_cursorIndexOfJobAdUuid)) {
              _tmpJobAdUuid = null;
            } else {
              _tmpJobAdUuid = _cursor.getString(_cursorIndexOfJobAdUuid);
            }
            final String _tmpJobAdTitle;
            if (_cursor.isNull(_cursorIndexOfJobAdTitle)) {
              _tmpJobAdTitle = null;
            } else {
              _tmpJobAdTitle = _cursor.getString(_cursorIndexOfJobAdTitle);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final JobAdLocationEntity _tmpLocation;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLocation);
            }
            // toLocation receives null when the column is NULL, so whatever it returns for null
            // becomes the location; the same holds for the other three converted fields below.
            _tmpLocation = VelviVelTypeConverter.INSTANCE.toLocation(_tmp);
            final String _tmpLocationString;
            if (_cursor.isNull(_cursorIndexOfLocationString)) {
              _tmpLocationString = null;
            } else {
              _tmpLocationString = _cursor.getString(_cursorIndexOfLocationString);
            }
            final TypeOfEmploymentEntity _tmpTypeOfEmployment;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTypeOfEmployment)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTypeOfEmployment);
            }
            _tmpTypeOfEmployment = VelviVelTypeConverter.INSTANCE.toTypeOfEmployment(_tmp_1);
            final ExperienceLevelEntity _tmpExperienceLevel;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExperienceLevel)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfExperienceLevel);
            }
            _tmpExperienceLevel = VelviVelTypeConverter.INSTANCE.toExperienceLevelEntity(_tmp_2);
            final JobAdMoreDetailsEntity _tmpJobAd;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfJobAd)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfJobAd);
            }
            _tmpJobAd = VelviVelTypeConverter.INSTANCE.toJobAdMoreDetailsEntity(_tmp_3);
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final String _tmpPrivacyPolicyUrl;
            if (_cursor.isNull(_cursorIndexOfPrivacyPolicyUrl)) {
              _tmpPrivacyPolicyUrl = null;
            } else {
              _tmpPrivacyPolicyUrl = _cursor.getString(_cursorIndexOfPrivacyPolicyUrl);
            }
            final String _tmpApplyOnWebUrl;
            if (_cursor.isNull(_cursorIndexOfApplyOnWebUrl)) {
              _tmpApplyOnWebUrl = null;
            } else {
              _tmpApplyOnWebUrl = _cursor.getString(_cursorIndexOfApplyOnWebUrl);
            }
            final String _tmpEmployeeTenantId;
            if (_cursor.isNull(_cursorIndexOfEmployeeTenantId)) {
              _tmpEmployeeTenantId = null;
            } else {
              _tmpEmployeeTenantId = _cursor.getString(_cursorIndexOfEmployeeTenantId);
            }
            // Arguments follow the constructor's parameter order, the same order as the table
            // columns. Adding a column means updating the SQL, the insert binds and both
            // constructor calls together.
            _result = new JobAdDetails(_tmpJobExternalId,_tmpJobAdUuid,_tmpJobAdTitle,_tmpId,_tmpTitle,_tmpLocation,_tmpLocationString,_tmpTypeOfEmployment,_tmpExperienceLevel,_tmpJobAd,_tmpLanguage,_tmpPrivacyPolicyUrl,_tmpApplyOnWebUrl,_tmpEmployeeTenantId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query happen even if mapping throws. Release
          // returns the RoomSQLiteQuery to Room's pool, so _statement must not be used afterwards.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns the tenant's saved jobs sorted by jobAdTitle, where SQLite puts NULL titles first in
   * ascending order. A null tenant id matches no rows and gives an empty list.
   */
  @Override
  public Object getAllJobs(final String employeeTenantId,
      final Continuation $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SelectedJobsAds WHERE employee_tenant_id = ? ORDER BY jobAdTitle", 1);
    if (employeeTenantId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, employeeTenantId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<JobAdDetails>>() {
      @Override
      public List<JobAdDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfJobExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobExternalId");
          final int _cursorIndexOfJobAdUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "jobAdUuid");
          final int _cursorIndexOfJobAdTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobAdTitle");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfLocationString = CursorUtil.getColumnIndexOrThrow(_cursor, "locationString");
          final int _cursorIndexOfTypeOfEmployment = CursorUtil.getColumnIndexOrThrow(_cursor, "typeOfEmployment");
          final int _cursorIndexOfExperienceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "experienceLevel");
          final int _cursorIndexOfJobAd = CursorUtil.getColumnIndexOrThrow(_cursor, "jobAd");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfPrivacyPolicyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyPolicyUrl");
          final int _cursorIndexOfApplyOnWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "applyOnWebUrl");
          final int _cursorIndexOfEmployeeTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_tenant_id");
          // Sizing from getCount avoids growing the list; with no rows the result is an empty
          // list, never null.
          final List<JobAdDetails> _result = new ArrayList<JobAdDetails>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row once in ORDER
          // BY order.
          while (_cursor.moveToNext()) {
            final JobAdDetails _item;
            final String _tmpJobExternalId;
            if (_cursor.isNull(_cursorIndexOfJobExternalId)) {
              _tmpJobExternalId = null;
            } else {
              _tmpJobExternalId = _cursor.getString(_cursorIndexOfJobExternalId);
            }
            final String _tmpJobAdUuid;
            if (_cursor.isNull(_cursorIndexOfJobAdUuid)) {
              _tmpJobAdUuid = null;
            } else {
              _tmpJobAdUuid = _cursor.getString(_cursorIndexOfJobAdUuid);
            }
            final String _tmpJobAdTitle;
            if (_cursor.isNull(_cursorIndexOfJobAdTitle)) {
              _tmpJobAdTitle = null;
            } else {
              _tmpJobAdTitle = _cursor.getString(_cursorIndexOfJobAdTitle);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final JobAdLocationEntity _tmpLocation;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLocation);
            }
            // Each row is mapped exactly as in getJob, so a change to one mapping must be mirrored
            // in the other.
            _tmpLocation = VelviVelTypeConverter.INSTANCE.toLocation(_tmp);
            final String _tmpLocationString;
            if (_cursor.isNull(_cursorIndexOfLocationString)) {
              _tmpLocationString = null;
            } else {
              _tmpLocationString = _cursor.getString(_cursorIndexOfLocationString);
            }
            final TypeOfEmploymentEntity _tmpTypeOfEmployment;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTypeOfEmployment)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTypeOfEmployment);
            }
            _tmpTypeOfEmployment = VelviVelTypeConverter.INSTANCE.toTypeOfEmployment(_tmp_1);
            final ExperienceLevelEntity _tmpExperienceLevel;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExperienceLevel)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfExperienceLevel);
            }
            _tmpExperienceLevel = VelviVelTypeConverter.INSTANCE.toExperienceLevelEntity(_tmp_2);
            final JobAdMoreDetailsEntity _tmpJobAd;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfJobAd)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfJobAd);
            }
            _tmpJobAd = VelviVelTypeConverter.INSTANCE.toJobAdMoreDetailsEntity(_tmp_3);
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final String _tmpPrivacyPolicyUrl;
            if (_cursor.isNull(_cursorIndexOfPrivacyPolicyUrl)) {
              _tmpPrivacyPolicyUrl = null;
            } else {
              _tmpPrivacyPolicyUrl = _cursor.getString(_cursorIndexOfPrivacyPolicyUrl);
            }
            final String _tmpApplyOnWebUrl;
            if (_cursor.isNull(_cursorIndexOfApplyOnWebUrl)) {
              _tmpApplyOnWebUrl = null;
            } else {
              _tmpApplyOnWebUrl = _cursor.getString(_cursorIndexOfApplyOnWebUrl);
            }
            final String _tmpEmployeeTenantId;
            if (_cursor.isNull(_cursorIndexOfEmployeeTenantId)) {
              _tmpEmployeeTenantId = null;
            } else {
              _tmpEmployeeTenantId = _cursor.getString(_cursorIndexOfEmployeeTenantId);
            }
            // A new JobAdDetails is built per row and appended, keeping the query's title order in
            // the list.
            _item = new JobAdDetails(_tmpJobExternalId,_tmpJobAdUuid,_tmpJobAdTitle,_tmpId,_tmpTitle,_tmpLocation,_tmpLocationString,_tmpTypeOfEmployment,_tmpExperienceLevel,_tmpJobAd,_tmpLanguage,_tmpPrivacyPolicyUrl,_tmpApplyOnWebUrl,_tmpEmployeeTenantId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the query released even when a row fails to map; the partial
          // list is then dropped and the exception reaches the caller.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
