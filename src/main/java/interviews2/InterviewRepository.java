/*
 * Static helpers that read and write interview data through ORMLite DAOs taken from
 * DatabaseHelper.peekInstance(), scoped by an employee tenant id. Reads build an event query on a
 * time range, join it to interviews, and then attach each interview's event, vacancy and
 * interviewee through separate lookups on the interviews_id column. Writes replace each child
 * record by deleting that interview's rows before calling createOrUpdate. The bulk variants run
 * inside the DAO's callBatchTasks. Sync state is a timestamp in private shared preferences that
 * resetSyncIfIncomplete can zero before InterviewSync runs, and changes are announced by posting
 * IdList on the EventBus.
 */
package interviews2;

import android.content.Context;
import android.text.format.DateUtils;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.data.DatabaseHelper;
import com.torteria.backoffice.interviews.model.Appointment;
import com.torteria.backoffice.interviews.model.Event;
import com.torteria.backoffice.interviews.model.Interview;
import com.torteria.backoffice.interviews.model.Interviewee;
import com.torteria.backoffice.interviews.model.Interviewer;
import com.torteria.backoffice.interviews.model.Scorecard;
import com.torteria.backoffice.interviews.model.Vacancy;
import com.torteria.backoffice.utils.BackOfficeLog;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import interviews.InterviewSync;

import org.greenrobot.eventbus.EventBus;

import time.Clock;

/**
 * Query and persistence helper methods for interview data.
 */
public abstract class InterviewRepository {

    /**
     * Covers the whole history because the range runs from 0 to Long.MAX_VALUE. The upper bound is
     * exclusive, so only an event ending exactly at Long.MAX_VALUE is left out.
     */
    public static List getAllInterviews(String employeeId) {
        return queryAllInterviewsInRange(0L, Long.MAX_VALUE, employeeId);
    }

    /**
     * Calls queryInterviews with filterPendingFeedback false, so the 0 passed as
     * pendingFeedbackValue has no effect.
     */
    public static List queryAllInterviewsInRange(long fromTime, long toTime, String employeeId) {
        return queryInterviews(fromTime, toTime, false, 0, employeeId);
    }

    /**
     * Inner-joins interviews onto events whose endTimestamp falls in the half-open range
     * [fromTime, toTime) for the employee, with events ordered by start time. When
     * filterPendingFeedback is true, interviews must also have pendingFeedback equal to
     * pendingFeedbackValue; the callers pass 0 or 1. The result is never null: a missing DAO or an
     * SQLException yields an empty list.
     */
    public static List queryInterviews(long fromTime, long toTime, boolean filterPendingFeedback, int pendingFeedbackValue, String employeeId) {
        BackOfficeLog.debug(BackOfficeLog.getTag(InterviewRepository.class), "Loading interviews...");

        RuntimeExceptionDao interviewDao = DatabaseHelper.peekInstance().getInterviewDao();
        RuntimeExceptionDao eventDao = DatabaseHelper.peekInstance().getEventDao();
        // Returning an empty list rather than null lets callers iterate the result without a
        // check.
        if (interviewDao == null || eventDao == null) {
            return new ArrayList<Interview>();
        }

        List<Interview> interviews;

        try {
            QueryBuilder eventQueryBuilder = eventDao.queryBuilder();
            eventQueryBuilder.where()
                    .ge("endTimestamp", fromTime)
                    .and()
                    .lt("endTimestamp", toTime)
                    .and()
                    .eq("employeeTenantId", employeeId);
            eventQueryBuilder.orderBy("startTimestamp", true);

            QueryBuilder interviewQueryBuilder = interviewDao.queryBuilder();
            // Without the filter the interview side has no where clause, so the employee
            // restriction comes only from the joined event query.
            if (filterPendingFeedback) {
                interviewQueryBuilder.where()
                        .eq("pendingFeedback", pendingFeedbackValue)
                        .and()
                        .eq("employeeTenantId", employeeId);
            }
            // join relates the two builders through their foreign field, so an interview without a
            // matching event in the range is dropped from the result.
            interviewQueryBuilder.join(eventQueryBuilder);

            interviews = interviewQueryBuilder.query();
            // Each returned interview costs three extra single-table lookups. The appointment
            // schedule is not loaded here, unlike in getInterview.
            for (Interview interview : interviews) {
                interview.setEvent(getEventForInterview(interview.getId()));
                interview.setVacancy(getVacancyForInterview(interview.getId()));
                interview.setCandidate(getIntervieweeForInterview(interview.getId()));
            }
        } catch (SQLException e) {
            BackOfficeLog.error(BackOfficeLog.getTag(InterviewRepository.class), "SQL exception while loading interviews: " + e.getMessage(), e);
            interviews = new ArrayList<Interview>();
        }
        return interviews;
    }

    /**
     * Posts a new, empty IdList. postInterviewsRefreshed posts the same empty payload, so
     * subscribers receive identical events from both methods.
     */
    public static void postInterviewsChanged() {
        EventBus.getDefault().post(new IdList());
    }

    public static void postInterviewsRefreshed() {
        EventBus.getDefault().post(new IdList());
    }

    /**
     * An interview is upcoming when its event ends at or after the current wall-clock time; there
     * is no upper limit.
     */
    public static List getUpcomingInterviews(String employeeId) {
        return queryAllInterviewsInRange(System.currentTimeMillis(), Long.MAX_VALUE, employeeId);
    }

    public static List getRecentCompletedInterviews(String employeeId) {
        // The window covers the last three days, and pendingFeedback must be 0. For example, with
        // now = 1,000,000,000,000 ms the lower bound is now − 259,200,000. The lower bound comes
        // from Clock.now(), while the upper bound comes from System.currentTimeMillis().
        return queryInterviews(Clock.now().getTimeInMillis() - 3L * DateUtils.DAY_IN_MILLIS, System.currentTimeMillis(), true, 0, employeeId);
    }

    public static List getRecentPendingInterviews(String employeeId) {
        // Uses the same three-day window as getRecentCompletedInterviews, but keeps interviews
        // whose pendingFeedback equals 1.
        return queryInterviews(Clock.now().getTimeInMillis() - 3L * DateUtils.DAY_IN_MILLIS, System.currentTimeMillis(), true, 1, employeeId);
    }

    /**
     * Returns whichever matching event row the DAO lists first, or null when there is none. Any
     * further rows with the same interviews_id are ignored.
     */
    public static Event getEventForInterview(String interviewId) {
        List events = DatabaseHelper.peekInstance().getEventDao().queryForEq("interviews_id", interviewId);
        if (events != null && events.size() > 0) {
            return (Event) events.get(0);
        } else {
            return null;
        }
    }

    /**
     * Follows the same first-match-or-null pattern as getEventForInterview, applied to the
     * interviewee table.
     */
    public static Interviewee getIntervieweeForInterview(String interviewId) {
        List interviewees = DatabaseHelper.peekInstance().getIntervieweeDao().queryForEq("interviews_id", interviewId);
        if (interviewees != null && interviewees.size() > 0) {
            return (Interviewee) interviewees.get(0);
        } else {
            return null;
        }
    }

    /**
     * Deletes the interview row and then its event, vacancy, interviewee and appointment rows, all
     * matched by interviews_id. Each DAO is null-checked separately, so a missing DAO skips only
     * its own table. An SQLException stops the remaining deletes partway through and is only
     * logged.
     */
    public static void deleteInterview(final String interviewId) {
        BackOfficeLog.debug(BackOfficeLog.getTag(InterviewRepository.class), "Removing interview...");
        try {
            RuntimeExceptionDao interviewDao = DatabaseHelper.peekInstance().getInterviewDao();
            RuntimeExceptionDao eventDao = DatabaseHelper.peekInstance().getEventDao();
            RuntimeExceptionDao vacancyDao = DatabaseHelper.peekInstance().getVacancyDao();
            RuntimeExceptionDao intervieweeDao = DatabaseHelper.peekInstance().getIntervieweeDao();
            RuntimeExceptionDao appointmentDao = DatabaseHelper.peekInstance().getAppointmentDao();

            if (interviewDao != null) {
                final DeleteBuilder interviewDeleteBuilder = interviewDao.deleteBuilder();
                interviewDeleteBuilder.where().eq("interviews_id", interviewId);
                interviewDao.delete(interviewDeleteBuilder.prepare());
            }

            if (eventDao != null) {
                final DeleteBuilder eventDeleteBuilder = eventDao.deleteBuilder();
                eventDeleteBuilder.where().eq("interviews_id", interviewId);
                eventDao.delete(eventDeleteBuilder.prepare());
            }

            if (vacancyDao != null) {
                final DeleteBuilder vacancyDeleteBuilder = vacancyDao.deleteBuilder();
                vacancyDeleteBuilder.where().eq("interviews_id", interviewId);
                vacancyDao.delete(vacancyDeleteBuilder.prepare());
            }

            if (intervieweeDao != null) {
                final DeleteBuilder intervieweeDeleteBuilder = intervieweeDao.deleteBuilder();
                intervieweeDeleteBuilder.where().eq("interviews_id", interviewId);
                intervieweeDao.delete(intervieweeDeleteBuilder.prepare());
            }

            if (appointmentDao != null) {
                // Appointments are first queried and then deleted as a collection, instead of
                // through a DeleteBuilder. This filter has no employee condition, so appointment
                // rows for this interview id under any employee are removed.
                final QueryBuilder appointmentQuery = appointmentDao.queryBuilder();
                appointmentQuery.where().eq("interviews_id", interviewId);
                final List appointments = appointmentDao.query(appointmentQuery.prepare());
                // The size check avoids calling delete with an empty collection.
                if (appointments.size() > 0) {
                    appointmentDao.delete(appointments);
                }
            }
        } catch (SQLException e) {
            BackOfficeLog.error(BackOfficeLog.getTag(InterviewRepository.class), "Unable to remove IN due to SQLException: " + e.getMessage(), e);
        }
    }

    /**
     * A null or empty list returns before any DAO is touched. Otherwise every interview goes
     * through deleteInterview inside one callBatchTasks call on the interview DAO.
     */
    public static void deleteInterviews(final List interviews) {
        if (interviews == null || interviews.size() == 0) {
            return;
        }

        BackOfficeLog.debug(BackOfficeLog.getTag(InterviewRepository.class), "Removing interviews...");
        RuntimeExceptionDao interviewDao = DatabaseHelper.peekInstance().getInterviewDao();
        if (interviewDao == null) {
            return;
        }
        interviewDao.callBatchTasks(new Callable() {
            @Override
            public Object call() {
                return deleteInterviewsBatch(interviews);
            }
        });
    }

    /**
     * Returns the first vacancy row linked to the interview, or null when none exists.
     */
    public static Vacancy getVacancyForInterview(String interviewId) {
        List vacancies = DatabaseHelper.peekInstance().getVacancyDao().queryForEq("interviews_id", interviewId);
        if (vacancies != null && vacancies.size() > 0) {
            return (Vacancy) vacancies.get(0);
        } else {
            return null;

        }
    }

    /**
     * Loads one interview that matches both its id and the employee, then attaches its event,
     * vacancy, candidate and, unlike the list queries, its appointment schedule. Returns null when
     * the DAO is missing, no row matches, or building the query throws SQLException, which is
     * logged.
     */
    public static Interview getInterview(String interviewId, String employeeId) {
        BackOfficeLog.debug(BackOfficeLog.getTag(InterviewRepository.class), "Loading interview...");

        RuntimeExceptionDao interviewDao = DatabaseHelper.peekInstance().getInterviewDao();
        if (interviewDao == null) {
            return null;
        }

        Interview interview = null;

        try {
            QueryBuilder interviewQueryBuilder = interviewDao.queryBuilder();
            interviewQueryBuilder.where().eq("interviews_id", interviewId).and().eq("employeeTenantId", employeeId);
            interview = (Interview) interviewDao.queryForFirst(interviewQueryBuilder.prepare());

            if (interview != null) {
                interview.setEvent(getEventForInterview(interviewId));
                interview.setVacancy(getVacancyForInterview(interviewId));
                interview.setCandidate(getIntervieweeForInterview(interviewId));
                interview.setSchedule(getAppointmentsForInterview(interviewId, employeeId));
            }
        } catch (SQLException e) {
            BackOfficeLog.error(BackOfficeLog.getTag(InterviewRepository.class), "Unable to load IN due to SQLException: " + e.getMessage(), e);
        }

        return interview;
    }

    /**
     * Returns the appointments that match both the interview and the employee. The result is never
     * null: a missing DAO or an SQLException gives an empty list.
     */
    public static List getAppointmentsForInterview(String interviewId, String employeeId) {
        RuntimeExceptionDao appointmentDao = DatabaseHelper.peekInstance().getAppointmentDao();
        if (appointmentDao == null) {
            return new ArrayList<Appointment>();
        }

        try {
            QueryBuilder queryBuilder = appointmentDao.queryBuilder();
            queryBuilder.where().eq("interviews_id", interviewId).and().eq("employeeTenantId", employeeId);
            return appointmentDao.query(queryBuilder.prepare());
        } catch (SQLException e) {
            BackOfficeLog.error(BackOfficeLog.getTag(InterviewRepository.class), "Unable to load IN_SH due to SQL exception: " + e.getMessage(), e);
            return new ArrayList<Appointment>();
        }
    }

    public static Long getStartOfRecentWindow() {
        // Gives a point 21 days before now, i.e. now − 21 × 86,400,000 = now − 1,814,400,000 ms.
        // This is wider than the three-day window used by the recent-interview queries.
        return System.currentTimeMillis() - 21L * DateUtils.DAY_IN_MILLIS;
    }

    public static Long getLastSyncTimestamp() {
        // Both the default of 0 for an absent key and an explicitly stored 0 come back as null.
        // Callers therefore cannot tell a reset timestamp from one that was never written.
        long lastSyncTimestamp = BackOffice.instance.getSharedPreferences("interviews_hub.log", Context.MODE_PRIVATE).getLong("last_sync_timestamp", 0);
        if (lastSyncTimestamp == 0) {
            return null;
        } else {
            return lastSyncTimestamp;
        }
    }

    public static void refreshInterviewsAsync(final String employeeId, final boolean forceRefresh) {
        // Runs the refresh off the calling thread on the disk I/O executor. forceRefresh is passed
        // on as refreshInterviews' resetSync flag.
        BackOffice.getExecutor().getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                refreshInterviews(forceRefresh, employeeId);
            }
        });
    }

    public static void resetSyncIfIncomplete(String employeeId) {
        // An interview without an applicationId resets the sync timestamp
        List interviews = getAllInterviews(employeeId);
        // Loads every interview for the employee. The scan stops at the first interview whose
        // candidate is null or whose candidate lacks an applicationId, and stores 0, which
        // getLastSyncTimestamp then reports as null. If every interview is complete, or there are
        // none, the timestamp is left as it was.
        for (Interview interview : (List<Interview>) interviews) {
            if (interview.getCandidate() == null || interview.getCandidate().getApplicationId() == null) {
                setLastSyncTimestamp(0L);
                return;
            }
        }
    }

    /**
     * A null timestamp is ignored, so clearing is done by storing 0. apply() updates the in-memory
     * preferences at once and writes to disk asynchronously.
     */
    public static void setLastSyncTimestamp(Long timestamp) {
        if (timestamp == null) {
            return;
        }
        BackOffice.instance.getSharedPreferences("interviews_hub.log", Context.MODE_PRIVATE)
                .edit()
                .putLong("last_sync_timestamp", timestamp)
                .apply();
    }

    /**
     * Deletes every event row for this interview id before the upsert. Without this, an old event
     * with a different id would stay linked to the interview.
     */
    public static void storeEvent(Event event, String interviewId) throws SQLException {
        RuntimeExceptionDao eventDao = DatabaseHelper.peekInstance().getEventDao();
        if (eventDao == null) {
            return;
        }
        DeleteBuilder eventDelete = eventDao.deleteBuilder();
        eventDelete.where().eq("interviews_id", interviewId);
        eventDao.delete(eventDelete.prepare());

        eventDao.createOrUpdate(event);
    }

    /**
     * Writes the child records (event, vacancy, interviewee, appointments) first and the interview
     * row last, returning the interview's create/update status. With preservePendingFeedback, a
     * stored copy with the same id and employee supplies the pendingFeedback flag, so the incoming
     * value does not replace the local one. On SQLException the result is (false, false, 0).
     */
    public static Dao.CreateOrUpdateStatus storeInterview(Interview interview, boolean preservePendingFeedback, String employeeId) {
        Dao.CreateOrUpdateStatus result;
        RuntimeExceptionDao interviewDao = DatabaseHelper.peekInstance().getInterviewDao();
        try {

            if (preservePendingFeedback) {
                QueryBuilder interviewQueryBuilder = interviewDao.queryBuilder();
                interviewQueryBuilder.where().eq("interviews_id", interview.getId())
                        .and()
                        .eq("employeeTenantId", employeeId);
                Interview storedInterview = (Interview) interviewDao.queryForFirst(interviewQueryBuilder.prepare());

                // When no stored copy exists, the incoming interview keeps its own pendingFeedback
                // value.
                if (storedInterview != null) {
                    interview.setPendingFeedback(storedInterview.isPendingFeedback());
                }
            }

            // Because the children are written first, an SQLException in any of them skips the
            // interview write but leaves the children already stored in place.
            storeEvent(interview.getEvent(), interview.getId());
            storeVacancy(interview.getVacancy(), interview.getId());
            storeInterviewee(interview.getCandidate(), interview.getId());
            storeAppointments(interview.getSchedule(), interview.getId(), employeeId);
            result = interviewDao.createOrUpdate(interview);
        } catch (SQLException e) {
            BackOfficeLog.error(BackOfficeLog.getTag(InterviewRepository.class), "Unable to store IN_ET due to SQLException: " + e.getMessage(), e);
            result = new Dao.CreateOrUpdateStatus(false, false, 0);
        }
        return result;
    }

    /**
     * Same delete-then-upsert pattern keyed by interviews_id, so only the given interviewee stays
     * linked to the interview.
     */
    public static void storeInterviewee(Interviewee interviewee, String interviewId) throws SQLException {
        RuntimeExceptionDao intervieweeDao = DatabaseHelper.peekInstance().getIntervieweeDao();
        if (intervieweeDao == null) {
            return;
        }

        DeleteBuilder intervieweeDelete = intervieweeDao.deleteBuilder();
        intervieweeDelete.where().eq("interviews_id", interviewId);
        intervieweeDao.delete(intervieweeDelete.prepare());

        intervieweeDao.createOrUpdate(interviewee);
    }

    /**
     * Upserts by the interviewer's id without deleting first, so an interviewer shared by several
     * appointments is kept as a single row.
     */
    public static void storeInterviewer(Interviewer interviewer) {
        RuntimeExceptionDao interviewerDao = DatabaseHelper.peekInstance().getInterviewerDao();

        interviewerDao.createOrUpdate(interviewer);
    }

    /**
     * Stores each interview through storeInterview with preservePendingFeedback false, so incoming
     * pendingFeedback values overwrite stored ones.
     */
    public static void storeInterviews(final List interviews, final String employeeId) {
        BackOfficeLog.debug(BackOfficeLog.getTag(InterviewRepository.class), "Storing interviews...");

        RuntimeExceptionDao interviewDao = DatabaseHelper.peekInstance().getInterviewDao();
        if(interviewDao == null) {
            return;
        }

        interviewDao.callBatchTasks(new Callable() {
            @Override
            public Object call() {
                return storeInterviewsBatch(interviews, employeeId);
            }
        });
    }

    /**
     * Deletes the employee's existing appointments for the interview, then upserts each
     * appointment and each of its interviewers. An empty schedule just clears the old
     * appointments. A null schedule, or a null interviewer collection, makes the for-each loop
     * throw NullPointerException.
     */
    public static void storeAppointments(Collection schedule, String interviewId, String employeeId) throws SQLException {
        RuntimeExceptionDao appointmentDao = DatabaseHelper.peekInstance().getAppointmentDao();
        if (appointmentDao == null) {
            return;
        }

        QueryBuilder queryBuilder = appointmentDao.queryBuilder();
        queryBuilder.where().eq("interviews_id", interviewId)
                .and()
                .eq("employeeTenantId", employeeId);

        final List oldAppointments = appointmentDao.query(queryBuilder.prepare());
        if (oldAppointments.size() > 0) {
            appointmentDao.delete(oldAppointments);
        }

        for (Appointment appointment : (Collection<Appointment>) schedule) {
            appointmentDao.createOrUpdate(appointment);

            for (Interviewer interviewer : (Collection<Interviewer>) appointment.getInterviewers()) {
                storeInterviewer(interviewer);
            }
        }
    }

    /**
     * Deletes every scorecard row for the same jobXId before the upsert, so each job keeps only
     * the latest scorecard.
     */
    public static void storeScorecard(Scorecard scorecard) throws SQLException {
        RuntimeExceptionDao scorecardDao = DatabaseHelper.peekInstance().getScorecardDao();
        if (scorecardDao == null) {
            return;
        }

        DeleteBuilder scorecardDelete = scorecardDao.deleteBuilder();
        scorecardDelete.where().eq("jobXId", scorecard.getJobXId());
        scorecardDao.delete(scorecardDelete.prepare());

        scorecardDao.createOrUpdate(scorecard);
    }

    /**
     * Runs storeScorecardsBatch in one batch. An SQLException from any scorecard escapes the
     * callable and surfaces from the RuntimeExceptionDao's callBatchTasks as a runtime exception.
     */
    public static void storeScorecards(final List scorecards) {
        BackOfficeLog.debug(BackOfficeLog.getTag(InterviewRepository.class), "Storing scorecards...");

        RuntimeExceptionDao scorecardDao = DatabaseHelper.peekInstance().getScorecardDao();
        if (scorecardDao == null) {
            return;
        }

        scorecardDao.callBatchTasks(new Callable() {
            @Override
            public Object call() throws Exception {
                return storeScorecardsBatch(scorecards);
            }
        });
    }

    /**
     * Same delete-then-upsert pattern as storeEvent, applied to vacancies linked to the interview.
     */
    public static void storeVacancy(Vacancy vacancy, String interviewId) throws SQLException {
        RuntimeExceptionDao vacancyDao = DatabaseHelper.peekInstance().getVacancyDao();
        if (vacancyDao == null) {
            return;
        }

        DeleteBuilder vacancyDelete = vacancyDao.deleteBuilder();
        vacancyDelete.where().eq("interviews_id", interviewId);
        vacancyDao.delete(vacancyDelete.prepare());

        vacancyDao.createOrUpdate(vacancy);
    }


    /**
     * Upserts only the interview row and leaves the event, vacancy, interviewee and appointment
     * tables unchanged. updateInterviewsBatch relies on this to change flags such as
     * pendingFeedback.
     */
    public static Dao.CreateOrUpdateStatus storeInterviewRecord(Interview interview) {
        RuntimeExceptionDao interviewDao = DatabaseHelper.peekInstance().getInterviewDao();
        return interviewDao.createOrUpdate(interview);
    }

    public static void storeInterviewerRecord(Interviewer interviewer) {
        storeInterviewer(interviewer);
    }

    /**
     * Writes only the interview rows of the list in one batch, via updateInterviewsBatch.
     */
    public static void updateInterviews(final List interviews) {
        BackOfficeLog.debug(BackOfficeLog.getTag(InterviewRepository.class), "Updating interviews...");

        RuntimeExceptionDao interviewDao = DatabaseHelper.peekInstance().getInterviewDao();
        if (interviewDao == null) {
            return;
        }

        interviewDao.callBatchTasks(new Callable() {
            @Override
            public Object call() {
                return updateInterviewsBatch(interviews);
            }
        });
    }

    public static void clearPendingFeedback(String applicationId, String employeeId) {
        // getApplicationInterviews returns only rows whose pendingFeedback is 0. Each one is set
        // to false, saved through updateInterviews, and its id is posted. An empty result still
        // posts an empty IdList.
        List interviews = getApplicationInterviews(applicationId, employeeId);

        // The no-argument IdList constructor supplies a fresh ArrayList, so add() works on it.
        IdList updatedIds = new IdList();
        for (Interview interview : (List<Interview>) interviews) {
            interview.setPendingFeedback(false);
            updatedIds.getIds().add(interview.getId());
        }

        updateInterviews(interviews);
        EventBus.getDefault().post(updatedIds);
    }

    /**
     * Joins interviews onto interviewees with the given applicationId and employee, keeping only
     * interviews with pendingFeedback 0 for that employee. Unlike queryInterviews, the returned
     * interviews have no event, vacancy or candidate attached. A missing DAO or an SQLException
     * leaves the empty list.
     */
    public static List getApplicationInterviews(String applicationId, String employeeId) {
        BackOfficeLog.debug(BackOfficeLog.getTag(InterviewRepository.class), "Loading interviews...");

        List interviews = new ArrayList<Interview>();

        RuntimeExceptionDao interviewDao = DatabaseHelper.peekInstance().getInterviewDao();
        RuntimeExceptionDao intervieweeDao = DatabaseHelper.peekInstance().getIntervieweeDao();
        if (interviewDao != null && intervieweeDao != null) {
            try {
                QueryBuilder intervieweeQueryBuilder = intervieweeDao.queryBuilder();
                intervieweeQueryBuilder.where()
                        .eq("applicationId", applicationId)
                        .and()
                        .eq("employeeTenantId", employeeId);

                QueryBuilder interviewQueryBuilder = interviewDao.queryBuilder();
                interviewQueryBuilder.where()
                        .eq("pendingFeedback", 0)
                        .and()
                        .eq("employeeTenantId", employeeId);
                interviewQueryBuilder.join(intervieweeQueryBuilder);

                interviews = interviewQueryBuilder.query();
            } catch (SQLException e) {
                BackOfficeLog.error(BackOfficeLog.getTag(InterviewRepository.class), "Unable to load INs due to SQLException: " + e.getMessage(), e);
            }
        }
        return interviews;
    }

    /**
     * Deletes the interviews one at a time through deleteInterview. It returns null only because
     * the Callable passed to callBatchTasks must return a value.
     */
    public static Object deleteInterviewsBatch(List interviews) {

        for (Iterator it = interviews.iterator(); it.hasNext(); ) {
            Interview interview = (Interview) it.next();
            deleteInterview(interview.getId());
        }

        return null;
    }

    public static void refreshInterviews(boolean resetSync, String employeeId) {
        // Any timestamp reset happens before InterviewSync.syncInterviews starts, so the sync runs
        // against the updated stored value.
        if (resetSync) {
            resetSyncIfIncomplete(employeeId);
        }

        InterviewSync.syncInterviews(employeeId);
    }

    /**
     * Tallies store results for the debug log. For example, three interviews, two new and one
     * already stored, log "2 CREATED, 1 UPDATED". A failed store returns (false, false, 0) and is
     * counted in neither total.
     */
    public static Object storeInterviewsBatch(List interviews, String employeeId) {
        int createdCount = 0;
        int updatedCount = 0;
        for (Iterator it = interviews.iterator(); it.hasNext(); ) {
            Interview interview = (Interview) it.next();
            Dao.CreateOrUpdateStatus logResult = storeInterview(interview, false, employeeId);
            if (logResult.isCreated()) {
                createdCount++;
            } else if (logResult.isUpdated()) {
                updatedCount++;
            }
        }

        BackOfficeLog.debug(BackOfficeLog.getTag(InterviewRepository.class), "Storing results: " + createdCount + " CREATED, " + updatedCount + " UPDATED");
        return null;
    }

    /**
     * Stops at the first SQLException, leaving the rest of the list unstored.
     */
    public static Object storeScorecardsBatch(List scorecards) throws SQLException {
        for (Iterator it = scorecards.iterator(); it.hasNext(); ) {
            Scorecard scorecard = (Scorecard) it.next();
            storeScorecard(scorecard);
        }

        return null;
    }

    /**
     * Upserts only the interview rows, via storeInterviewRecord.
     */
    public static Object updateInterviewsBatch(List interviews) {
        for (Iterator it = interviews.iterator(); it.hasNext(); ) {
            Interview interview = (Interview) it.next();
            storeInterviewRecord(interview);
        }

        return null;
    }

    public static List getInterviewsBeforeWindow(String employeeId) {
        // Returns interviews whose event ended before the start of the three-day recent window,
        // which makes it the counterpart of getRecentCompletedInterviews.
        return queryAllInterviewsInRange(0L, Clock.now().getTimeInMillis() - 3L * DateUtils.DAY_IN_MILLIS, employeeId);
    }

    /**
     * Finds the earliest-starting event that has not yet ended and takes the local calendar day of
     * its end time. It then returns interviews whose events start or end between now and the end
     * of that day. The result is empty when there is no upcoming event, a DAO is missing, or a
     * query fails.
     */
    public static List getInterviewsForNextUpcomingDay(String employeeId) {
        RuntimeExceptionDao eventDao = DatabaseHelper.peekInstance().getEventDao();
        if (eventDao == null) {
            return new ArrayList<Interview>();
        }

        List interviews = new ArrayList<Interview>();

        try {
            QueryBuilder eventQueryBuilder = eventDao.queryBuilder();
            eventQueryBuilder.where()
                    .ge("endTimestamp", System.currentTimeMillis())
                    .and()
                    .eq("employeeTenantId", employeeId);
            eventQueryBuilder.orderBy("startTimestamp", true);
            Event firstEvent = (Event) eventDao.queryForFirst(eventQueryBuilder.prepare());

            if (firstEvent != null) {
                // Window from now until midnight after the first upcoming event's day
                long eventDay = firstEvent.getEndTimestamp();
                // Truncates to local midnight. For example, an event ending at 14:30 gives
                // dayStart at 00:00 that day and dayEnd exactly 86,400,000 ms later.
                Calendar c = Calendar.getInstance();
                c.setTime(new Timestamp(eventDay));
                c.set(Calendar.HOUR_OF_DAY, 0);
                c.set(Calendar.MINUTE, 0);
                c.set(Calendar.SECOND, 0);
                c.set(Calendar.MILLISECOND, 0);

                long dayStart = c.getTimeInMillis();
                long timeNow = System.currentTimeMillis();
                long dayEnd = dayStart + DateUtils.DAY_IN_MILLIS;

                RuntimeExceptionDao interviewDao = DatabaseHelper.peekInstance().getInterviewDao();
                if (interviewDao == null) {
                    return new ArrayList<Interview>();
                }

                try {
                    QueryBuilder dayEventQueryBuilder = eventDao.queryBuilder();
                    // between is inclusive at both ends, unlike the half-open range used in
                    // queryInterviews.
                    dayEventQueryBuilder.where().between("endTimestamp", timeNow, dayEnd)
                            .or()
                            .between("startTimestamp", timeNow, dayEnd)
                            .and()
                            .eq("employeeTenantId", employeeId);
                    dayEventQueryBuilder.orderBy("startTimestamp", true);

                    QueryBuilder interviewQueryBuilder = interviewDao.queryBuilder();
                    // The interview side has no where clause, so the employee filter applies only
                    // through the joined event query.
                    interviewQueryBuilder.join(dayEventQueryBuilder);
                    interviews = interviewQueryBuilder.query();

                    // Attaches event, vacancy and candidate the same way queryInterviews does; the
                    // schedule is not loaded.
                    for (Interview interview : (List<Interview>) interviews) {
                        interview.setEvent(getEventForInterview(interview.getId()));
                        interview.setVacancy(getVacancyForInterview(interview.getId()));
                        interview.setCandidate(getIntervieweeForInterview(interview.getId()));
                    }
                } catch (SQLException e) {
                    BackOfficeLog.error(BackOfficeLog.getTag(InterviewRepository.class), "SQL exception while loading interviews: " + e.getMessage(), e);
                    interviews = new ArrayList<Interview>();
                }
                return interviews;
            }
        } catch (SQLException e) {
            BackOfficeLog.error(BackOfficeLog.getTag(InterviewRepository.class), "SQL exception while getting firt upcoming interview: " + e.getMessage(), e);
        }
        // Reached when there is no upcoming event or the first query fails; in both cases the
        // initial empty list is returned.
        return interviews;
    }

    /**
     * Returns the first scorecard for the job, or null when none exists. Since storeScorecard
     * deletes by jobXId before inserting, at most one row is expected.
     */
    public static Scorecard getScorecardForJob(String jobXId) {
        List scorecards = DatabaseHelper.peekInstance().getScorecardDao().queryForEq("jobXId", jobXId);
        if (scorecards != null && scorecards.size() > 0) {
            return (Scorecard) scorecards.get(0);
        } else {
            return null;
        }
    }

}
