package app.selectedjobs;

import a3.k_2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.i_2;
import androidx.room.w_2;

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

/**
 * Reads and writes rows of SelectedJobsAds as JobAdDetails. Single-row access is scoped by
 * jobExternalId together with employee_tenant_id.
 */
public final class SelectedJobsDaoImpl implements SelectedJobsDao {
  public final RoomDatabase database;

  public final i_2<JobAdDetails> insertAdapter;

  public final SharedSQLiteStatement deleteJobStatement;

  public final SharedSQLiteStatement deleteAllStatement;

  public SelectedJobsDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new i_2<JobAdDetails>(database) {
      @Override
      public String e() {
        // With INSERT OR REPLACE, a row that conflicts with a uniqueness constraint replaces the
        // existing row instead of failing, so saving the same job twice overwrites it. The 14
        // columns and 14 placeholders are matched by position to the indices used below, from 1
        // for jobExternalId to 14 for employee_tenant_id. Adding a column means changing the
        // column list, the placeholder count and every index after it.
        return "INSERT OR REPLACE INTO `SelectedJobsAds` (`jobExternalId`,`jobAdUuid`,`jobAdTitle`,`id`,`title`,`location`,`locationString`,`typeOfEmployment`,`experienceLevel`,`jobAd`,`language`,`privacyPolicyUrl`,`applyOnWebUrl`,`employee_tenant_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void i(final k_2 statement,
          final JobAdDetails entity) {
        // Each nullable field takes its own branch when null, so a string is only passed when one
        // is present.
        if (entity.getJobExternalId() == null) {
          statement.L0(1);
        } else {
          statement.D(1, entity.getJobExternalId());
        }
        if (entity.getJobAdUuid() == null) {
          statement.L0(2);
        } else {
          statement.D(2, entity.getJobAdUuid());
        }
        if (entity.getJobAdTitle() == null) {
          statement.L0(3);
        } else {
          statement.D(3, entity.getJobAdTitle());
        }
        if (entity.getId() == null) {
          statement.L0(4);
        } else {
          statement.D(4, entity.getId());
        }
        if (entity.getTitle() == null) {
          statement.L0(5);
        } else {
          statement.D(5, entity.getTitle());
        }
        // These four fields are stored as strings made by VelviVelTypeConverter. The reads turn them
        // back with the matching to* methods, so both directions must change together.
        final String _tmp = VelviVelTypeConverter.INSTANCE.fromLocation(entity.getLocation());
        if (_tmp == null) {
          statement.L0(6);
        } else {
          statement.D(6, _tmp);
        }
        if (entity.getLocationString() == null) {
          statement.L0(7);
        } else {
          statement.D(7, entity.getLocationString());
        }
        final String _tmp_1 = VelviVelTypeConverter.INSTANCE.fromTypeOfEmployment(entity.getTypeOfEmployment());
        if (_tmp_1 == null) {
          statement.L0(8);
        } else {
          statement.D(8, _tmp_1);
        }
        final String _tmp_2 = VelviVelTypeConverter.INSTANCE.fromExperienceLevelEntity(entity.getExperienceLevel());
        if (_tmp_2 == null) {
          statement.L0(9);
        } else {
          statement.D(9, _tmp_2);
        }
        final String _tmp_3 = VelviVelTypeConverter.INSTANCE.fromJobAdMoreDetailsEntity(entity.getJobAd());
        if (_tmp_3 == null) {
          statement.L0(10);
        } else {
          statement.D(10, _tmp_3);
        }
        if (entity.getLanguage() == null) {
          statement.L0(11);
        } else {
          statement.D(11, entity.getLanguage());
        }
        if (entity.getPrivacyPolicyUrl() == null) {
          statement.L0(12);
        } else {
          statement.D(12, entity.getPrivacyPolicyUrl());
        }
        if (entity.getApplyOnWebUrl() == null) {
          statement.L0(13);
        } else {
          statement.D(13, entity.getApplyOnWebUrl());
        }
        if (entity.getEmployeeTenantId() == null) {
          statement.L0(14);
        } else {
          statement.D(14, entity.getEmployeeTenantId());
        }
      }
    };
    this.deleteJobStatement = new SharedSQLiteStatement(database) {
      @Override
      public String e() {
        // In SQL, a comparison with NULL is never true. A row with a NULL jobExternalId or
        // employee_tenant_id is therefore never deleted here.
        final String _query = "DELETE FROM SelectedJobsAds WHERE jobExternalId = ? AND employee_tenant_id = ?";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String e() {
        // Removes every row in the table, across all tenants.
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

  @Override
  public Object insertJob(final JobAdDetails job, final Continuation $completion) {
    return CoroutinesRoom.c(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.e();
        try {
          insertAdapter.k(job);
          database.F();
          return Unit.INSTANCE;
        } finally {
          database.j();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteJob(final String jobExternalId, final String employeeTenantId,
      final Continuation $completion) {
    return CoroutinesRoom.c(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The argument order follows the placeholders in the DELETE: 1 is jobExternalId and 2 is
        // employeeTenantId.
        final k_2 _stmt = deleteJobStatement.b();
        if (jobExternalId == null) {
          _stmt.L0(1);
        } else {
          _stmt.D(1, jobExternalId);
        }
        if (employeeTenantId == null) {
          _stmt.L0(2);
        } else {
          _stmt.D(2, employeeTenantId);
        }
        database.e();
        try {
          _stmt.L();
          database.F();
          return Unit.INSTANCE;
        } finally {
          database.j();
          // Sits in finally, so _stmt is passed back to deleteJobStatement whether the delete
          // succeeds or throws.
          deleteJobStatement.h(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getJob(final String jobExternalId, final String employeeTenantId,
      final Continuation $completion) {
    // The 2 matches the number of ? placeholders in the query.
    final w_2 _statement = w_2.f("SELECT * FROM SelectedJobsAds WHERE jobExternalId = ? AND employee_tenant_id = ?", 2);
    if (jobExternalId == null) {
      _statement.L0(1);
    } else {
      _statement.D(1, jobExternalId);
    }
    if (employeeTenantId == null) {
      _statement.L0(2);
    } else {
      _statement.D(2, employeeTenantId);
    }
    final CancellationSignal _cancellationSignal = x2.b_2.a();
    return CoroutinesRoom.b(database, false, _cancellationSignal, new Callable<JobAdDetails>() {
      @Override
      public JobAdDetails call() throws Exception {
        final Cursor _cursor = x2.b_2.c(database, _statement, false, null);
        try {
          // These name strings must match the column names in the INSERT list. A renamed column
          // has to be changed in both places.
          final int _cursorIndexOfJobExternalId = x2.a_2.e(_cursor, "jobExternalId");
          final int _cursorIndexOfJobAdUuid = x2.a_2.e(_cursor, "jobAdUuid");
          final int _cursorIndexOfJobAdTitle = x2.a_2.e(_cursor, "jobAdTitle");
          final int _cursorIndexOfId = x2.a_2.e(_cursor, "id");
          final int _cursorIndexOfTitle = x2.a_2.e(_cursor, "title");
          final int _cursorIndexOfLocation = x2.a_2.e(_cursor, "location");
          final int _cursorIndexOfLocationString = x2.a_2.e(_cursor, "locationString");
          final int _cursorIndexOfTypeOfEmployment = x2.a_2.e(_cursor, "typeOfEmployment");
          final int _cursorIndexOfExperienceLevel = x2.a_2.e(_cursor, "experienceLevel");
          final int _cursorIndexOfJobAd = x2.a_2.e(_cursor, "jobAd");
          final int _cursorIndexOfLanguage = x2.a_2.e(_cursor, "language");
          final int _cursorIndexOfPrivacyPolicyUrl = x2.a_2.e(_cursor, "privacyPolicyUrl");
          final int _cursorIndexOfApplyOnWebUrl = x2.a_2.e(_cursor, "applyOnWebUrl");
          final int _cursorIndexOfEmployeeTenantId = x2.a_2.e(_cursor, "employee_tenant_id");
          final JobAdDetails _result;
          // Only the first matching row is read. When nothing matches, the result is null.
          if (_cursor.moveToFirst()) {
            final String _tmpJobExternalId;
            // SQL NULL is read as Java null rather than calling getString on it.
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
            // The converter runs even when the column is NULL, so toLocation receives null and its
            // handling of null decides the field.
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
            // Arguments follow the JobAdDetails parameter order, which is the same 14 fields in
            // the same order as the INSERT.
            _result = new JobAdDetails(_tmpJobExternalId,_tmpJobAdUuid,_tmpJobAdTitle,_tmpId,_tmpTitle,_tmpLocation,_tmpLocationString,_tmpTypeOfEmployment,_tmpExperienceLevel,_tmpJobAd,_tmpLanguage,_tmpPrivacyPolicyUrl,_tmpApplyOnWebUrl,_tmpEmployeeTenantId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Sits in finally, so the cursor is closed even when a converter throws.
          _cursor.close();
          _statement.j();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllJobs(final String employeeTenantId,
      final Continuation $completion) {
    // Results are sorted by jobAdTitle. SQLite puts NULL titles first in ascending order, and its
    // default BINARY collation sorts by byte value, so "Zebra" comes before "apple".
    final w_2 _statement = w_2.f("SELECT * FROM SelectedJobsAds WHERE employee_tenant_id = ? ORDER BY jobAdTitle", 1);
    // A null tenant id can never equal a stored value, so the list comes back empty.
    if (employeeTenantId == null) {
      _statement.L0(1);
    } else {
      _statement.D(1, employeeTenantId);
    }
    final CancellationSignal _cancellationSignal = x2.b_2.a();
    return CoroutinesRoom.b(database, false, _cancellationSignal, new Callable<List<JobAdDetails>>() {
      @Override
      public List<JobAdDetails> call() throws Exception {
        final Cursor _cursor = x2.b_2.c(database, _statement, false, null);
        try {
          final int _cursorIndexOfJobExternalId = x2.a_2.e(_cursor, "jobExternalId");
          final int _cursorIndexOfJobAdUuid = x2.a_2.e(_cursor, "jobAdUuid");
          final int _cursorIndexOfJobAdTitle = x2.a_2.e(_cursor, "jobAdTitle");
          final int _cursorIndexOfId = x2.a_2.e(_cursor, "id");
          final int _cursorIndexOfTitle = x2.a_2.e(_cursor, "title");
          final int _cursorIndexOfLocation = x2.a_2.e(_cursor, "location");
          final int _cursorIndexOfLocationString = x2.a_2.e(_cursor, "locationString");
          final int _cursorIndexOfTypeOfEmployment = x2.a_2.e(_cursor, "typeOfEmployment");
          final int _cursorIndexOfExperienceLevel = x2.a_2.e(_cursor, "experienceLevel");
          final int _cursorIndexOfJobAd = x2.a_2.e(_cursor, "jobAd");
          final int _cursorIndexOfLanguage = x2.a_2.e(_cursor, "language");
          final int _cursorIndexOfPrivacyPolicyUrl = x2.a_2.e(_cursor, "privacyPolicyUrl");
          final int _cursorIndexOfApplyOnWebUrl = x2.a_2.e(_cursor, "applyOnWebUrl");
          final int _cursorIndexOfEmployeeTenantId = x2.a_2.e(_cursor, "employee_tenant_id");
          // Sized to the row count. No rows gives an empty list, never null.
          final List<JobAdDetails> _result = new ArrayList<JobAdDetails>(_cursor.getCount());
          // A fresh cursor starts before the first row, so moveToNext visits each row exactly
          // once.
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
            // As with single lookups, a NULL column still goes through the converter as null.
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
            // The constructor order must match the row order used in getJob and the INSERT.
            _item = new JobAdDetails(_tmpJobExternalId,_tmpJobAdUuid,_tmpJobAdTitle,_tmpId,_tmpTitle,_tmpLocation,_tmpLocationString,_tmpTypeOfEmployment,_tmpExperienceLevel,_tmpJobAd,_tmpLanguage,_tmpPrivacyPolicyUrl,_tmpApplyOnWebUrl,_tmpEmployeeTenantId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.j();
        }
      }
    }, $completion);
  }
}
