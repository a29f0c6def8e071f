/*
 * Owns the app's single SQLite database through ORMLite. getInstance builds one shared helper,
 * whose getters hand out per-entity DAOs, either as RuntimeExceptionDao wrappers or cast to custom
 * DAO classes. The schema is never migrated: onCreate, onUpgrade and clearDatabase all drop and
 * recreate every listed table, so each path loses all stored rows. Each rebuild also starts an
 * asynchronous wipe of attachment files, and an upgrade first resets the interview sync timestamp
 * to 0.
 */
package com.torteria.backoffice.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.torteria.backoffice.XmlResources;
import com.torteria.backoffice.actioncenter.database.entity.ReviewReminderEntity;
import com.torteria.backoffice.actioncenter.database.entity.ScreeningEntity;
import com.torteria.backoffice.attachments.model.AttachmentInfo;
import com.torteria.backoffice.candidates.data.ApplicationEntity;
import com.torteria.backoffice.candidates.data.CandidateEntity;
import com.torteria.backoffice.candidates.data.RatingEntity;
import com.torteria.backoffice.dravotia.database.model.CommentAgree;
import com.torteria.backoffice.interviews.model.Appointment;
import com.torteria.backoffice.interviews.model.Event;
import com.torteria.backoffice.interviews.model.Interview;
import com.torteria.backoffice.interviews.model.Interviewee;
import com.torteria.backoffice.interviews.model.Interviewer;
import com.torteria.backoffice.interviews.model.Scorecard;
import com.torteria.backoffice.interviews.model.Vacancy;
import com.torteria.backoffice.jobs.data.Job;
import com.torteria.backoffice.jobs.data.JobDetails;
import com.torteria.backoffice.utils.BackOfficeLog;

import app.attachments.AttachmentManager;

import java.sql.SQLException;

import interviews2.InterviewRepository;

import app.dao.ApplicationDao;
import app.dao.CandidateDao;
import app.dao.RecordDao;

import app.dao2.TaskDao;

import dao.DeletableDao;
import dao.JobDetailsDao;

import app.dao2.ItemDao;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    private static final String DATABASE_NAME = "userData.db";
    /**
     * Any change to this number makes onUpgrade drop and rebuild all tables, discarding stored
     * data rather than migrating it.
     */
    private static final int DATABASE_VERSION = 745;
    /**
     * Assigned by getInstance and read by peekInstance and clearDatabase; once created it stays
     * set for the life of the process.
     */
    public static DatabaseHelper instance;

    public DatabaseHelper(Context context) {
        // The last argument is an ORMLite table configuration resource, read when DAOs are built.
        super(context, DATABASE_NAME, null, DATABASE_VERSION, XmlResources.ormlite_config);
    }

    /**
     * Returns null until getInstance has run once. The DravotiaCommentDaoImpl constructors call
     * this, so the helper must exist before those DAOs are built.
     */
    public synchronized static DatabaseHelper peekInstance() {
        return instance;
    }

    /**
     * Only the first call's context is used; later calls return the existing helper and ignore
     * their argument. Being synchronized, two concurrent first calls cannot build two helpers.
     */
    public synchronized static DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            BackOfficeLog.debug(BackOfficeLog.getTag(DatabaseHelper.class), "Creating DB helper...");
            instance = new DatabaseHelper(context);
        }
        return instance;
    }

    /**
     * RuntimeExceptionDao rethrows SQLException as an unchecked exception, so callers of the
     * getters built on this need no try blocks.
     */
    public RuntimeExceptionDao getRuntimeDao(Class<?> clazz) {
        return getRuntimeExceptionDao(clazz);
    }

    public RuntimeExceptionDao getAppointmentDao() {
        return getRuntimeDao(Appointment.class);
    }

    public RuntimeExceptionDao getAttachmentDao() {
        return getRuntimeDao(AttachmentInfo.class);
    }

    public CandidateDao getCandidateDao() {
        try {
            // getDao returns the DAO class configured for the entity, and the cast throws
            // ClassCastException if that class is not a CandidateDao; SQLException is wrapped
            // unchecked, as in the other typed getters below.
            return (CandidateDao) getDao(CandidateEntity.class);
        } catch (SQLException exception) {
            throw new RuntimeException(exception);
        }
    }

    public RuntimeExceptionDao getCommentAgreeDao() {
        return getRuntimeDao(CommentAgree.class);
    }

    public RuntimeExceptionDao getEventDao() {
        return getRuntimeDao(Event.class);
    }

    public RuntimeExceptionDao getIntervieweeDao() {
        return getRuntimeDao(Interviewee.class);
    }

    public RuntimeExceptionDao getInterviewerDao() {
        return getRuntimeDao(Interviewer.class);
    }

    public RuntimeExceptionDao getInterviewDao() {
        return getRuntimeDao(Interview.class);
    }

    public JobDetailsDao getJobDetailsDao() {
        try {
            return (JobDetailsDao) getDao(JobDetails.class);
        } catch (SQLException exception) {
            throw new RuntimeException(exception);
        }
    }

    public DeletableDao getJobDao() {
        try {
            return (DeletableDao) getDao(Job.class);
        } catch (SQLException exception) {
            throw new RuntimeException(exception);
        }
    }

    public TaskDao getScreeningDao() {
        try {
            return (TaskDao) getDao(ScreeningEntity.class);
        } catch (SQLException exception) {
            throw new RuntimeException(exception);
        }
    }

    public ItemDao getReviewReminderDao() {
        try {
            return (ItemDao) getDao(ReviewReminderEntity.class);
        } catch (SQLException exception) {
            throw new RuntimeException(exception);
        }
    }

    public RecordDao getRatingDao() {
        try {
            return (RecordDao) getDao(RatingEntity.class);
        } catch (SQLException exception) {
            throw new RuntimeException(exception);
        }
    }

    public ApplicationDao getApplicationDao() {
        try {
            return (ApplicationDao) getDao(ApplicationEntity.class);
        } catch (SQLException exception) {
            throw new RuntimeException(exception);
        }
    }

    public RuntimeExceptionDao getScorecardDao() {
        return getRuntimeDao(Scorecard.class);
    }

    public RuntimeExceptionDao getVacancyDao() {
        return getRuntimeDao(Vacancy.class);
    }

    @Override
    public void onConfigure(SQLiteDatabase database) {
        super.onConfigure(database);
        BackOfficeLog.debug(BackOfficeLog.getTag(DatabaseHelper.class), "Configure database...");
        // Write-ahead logging is enabled per connection before use, letting readers proceed while
        // a write is in progress.
        database.enableWriteAheadLogging();
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            BackOfficeLog.info(BackOfficeLog.getTag(DatabaseHelper.class), "onCreate");
            // Each call drops the table if present and creates it fresh, so this serves both first
            // install and full resets; a failure partway leaves earlier tables rebuilt and later
            // ones as they were.
            recreateTable(connectionSource, Job.class);
            recreateTable(connectionSource, AttachmentInfo.class);
            recreateTable(connectionSource, Interview.class);
            recreateTable(connectionSource, Event.class);
            recreateTable(connectionSource, Vacancy.class);
            recreateTable(connectionSource, Interviewee.class);
            recreateTable(connectionSource, Appointment.class);
            recreateTable(connectionSource, Interviewer.class);
            recreateTable(connectionSource, Scorecard.class);
            recreateTable(connectionSource, ApplicationEntity.class);
            recreateTable(connectionSource, RatingEntity.class);
            recreateTable(connectionSource, CandidateEntity.class);
            recreateTable(connectionSource, JobDetails.class);
            recreateTable(connectionSource, ScreeningEntity.class);
            recreateTable(connectionSource, ReviewReminderEntity.class);
            recreateTable(connectionSource, CommentAgree.class);
        } catch (SQLException exception) {
            BackOfficeLog.error(BackOfficeLog.getTag(DatabaseHelper.class),
                    "Can't create database", exception);
            // Rethrown unchecked, so opening the database fails instead of going on with an
            // incomplete schema.
            throw new RuntimeException(exception);
        } finally {
            // Runs whether or not table creation succeeded, so stored attachment files are cleared
            // on every rebuild, including a failed one.
            AttachmentManager.deleteAllFilesAsync();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource,
                          int oldVersion, int newVersion) {
        BackOfficeLog.debug(BackOfficeLog.getTag(DatabaseHelper.class), "Re-creating database...");
        // Resets the stored sync timestamp to 0 before the tables are emptied, so the interview
        // repository keeps no sync point for data that is about to be dropped.
        InterviewRepository.setLastSyncTimestamp(0L);
        // oldVersion and newVersion are not consulted: every upgrade is a full drop and rebuild.
        onCreate(database, connectionSource);
    }

    /**
     * Drops tables and recreates them.
     */
    public void clearDatabase() {
        BackOfficeLog.debug(BackOfficeLog.getTag(DatabaseHelper.class), "Clear database...");
        // Uses the static instance rather than this, so getInstance must have run first; with a
        // null instance this throws NullPointerException.
        onCreate(instance.getWritableDatabase(), instance.getConnectionSource());
    }

    public final void recreateTable(ConnectionSource connectionSource, Class<?> clazz) throws
            SQLException {
        // The true flag ignores errors on drop, so a table that does not exist yet, as on first
        // install, does not stop creation.
        TableUtils.dropTable(connectionSource, clazz, true);
        TableUtils.createTable(connectionSource, clazz);
    }
}
