/*
 * Keeps one employee's stored interviews in step with the server. syncInterviews fetches the
 * schedule using the recent window start and the last sync mark. On success it saves a new mark,
 * deletes canceled interviews, stores pending ones with their scorecards and posts a refresh. It
 * then starts a feedback status check for each recently completed interview and hands the next
 * day's resumes to AttachmentManager. The feedback and resume steps log their own exceptions
 * instead of throwing them.
 */
package interviews;

import app.attachments.AttachmentManager;
import app.interview.InterviewActions;
import interviews2.InterviewRepository;
import app.interviews3.InterviewMapper;
import app.interviews3.InterviewPartitioner;
import app.network.NetworkManager;
import api.callback.DirectCallback;
import api.callback.ResultCallback;
import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.interviews.model.Interview;
import com.torteria.backoffice.interviews.model.Interviewee;
import com.torteria.backoffice.utils.BackOfficeLog;
import com.torteria.mobster.ApiException;
import com.torteria.mobster.model.InterviewSchedule;
import com.torteria.mobster.model.PendingFeedback;
import com.torteria.mobster.model.ScorecardCriterion;

import java.util.ArrayList;
import java.util.List;

public abstract class InterviewSync {
    public static void checkPendingFeedback(final String employeeId) {
        checkPendingFeedbackStatuses(employeeId);
    }

    public static void checkResumes(final String employeeId) {
        uploadResumes(employeeId);
    }

    /**
     * Starts one asynchronous status check per recently completed interview and returns before any
     * answer arrives; each answer is handled separately.
     */
    public static void checkPendingFeedbackStatuses(final String employeeId) {
        try {
            List<Interview> interviews = InterviewRepository.getRecentCompletedInterviews(employeeId);

            for(final Interview t : interviews) {
                // The inner try catches only an ApiException thrown while starting a call, so one
                // interview failing that way does not stop the rest; any other exception reaches
                // the outer catch and ends the loop.
                try {
                    long startTimestamp = t.getEvent().getStartTimestamp();
                    String applicationId = t.getCandidate().getApplicationId();

                    // The application id and event start time identify the interview to the
                    // server, and the callback keeps a reference to t so the answer updates that
                    // same record.
                    NetworkManager.getMobsterApi().checkFeedbackStatusAsync(applicationId, startTimestamp, new DirectCallback<PendingFeedback>() {
                        private void onFeedbackChecked(PendingFeedback pendingFeedback) {
                            BackOfficeLog.debug(BackOfficeLog.getTag(InterviewSync.class), "Feedback status checked!");
                            // The record is updated, then stored, then a refresh is posted, so
                            // listeners that react to the refresh read the stored flag; each
                            // successful answer posts its own refresh.
                            t.setPendingFeedback(pendingFeedback.getPendingFeedback());
                            InterviewRepository.storeInterviewRecord(t);
                            InterviewRepository.postInterviewsRefreshed();
                        }

                        @Override
                        public void handleFailure(ApiException exception) {
                            BackOfficeLog.error(BackOfficeLog.getTag(InterviewSync.class), "Failed to check feedback status!: " + exception.getMessage(), exception);
                        }

                        @Override
                        public void handleSuccess(PendingFeedback feedback) {
                            onFeedbackChecked(feedback);
                        }
                    });
                } catch (ApiException e) {
                    BackOfficeLog.error(BackOfficeLog.getTag(InterviewSync.class), "Unable to check feedback status!");
                }
            }
        } catch (Exception e) {
            BackOfficeLog.error(BackOfficeLog.getTag(InterviewSync.class), "Exception while checking for pending feedback: " + e.getMessage(), e);
        }
    }

    public static void uploadResumes(final String employeeId) {
        try {
            List<Interview> interviews = InterviewRepository.getInterviewsForNextUpcomingDay(employeeId);
            // A null list ends here without calling the download step, while an empty list still
            // reaches it with no resumes.
            if (interviews == null) return;
            final List<Interviewee.Resume> resumes = new ArrayList<>();

            BackOfficeLog.debug(BackOfficeLog.getTag(InterviewSync.class), "Checking for resumes: " + resumes.size());

            for (final Interview t : interviews) {
                Interviewee.Resume resume = t.getCandidate().getResume();
                // Candidates without a resume are skipped, so this list can be shorter than the
                // interview list.
                if (resume != null) resumes.add(resume);
            }

            AttachmentManager.downloadResumes(resumes);
        } catch (Exception e) {
            BackOfficeLog.error(BackOfficeLog.getTag(InterviewSync.class), "Exception while checking for resumes: " + e.getMessage(), e);
        }
    }

    public static void syncAll(final String employeeId) {
        syncInterviews(employeeId);
    }

    public static void syncInterviewsAsync(final String employeeId) {
        // Moves the whole sync off the calling thread onto the background executor; syncInterviews
        // itself only starts the fetch and returns.
        BackOffice.getExecutor().getBackgroundExecutor().execute(() -> syncAll(employeeId));
    }

    public static void syncInterviews(final String employeeId) {
        final Long windowStart = InterviewRepository.getStartOfRecentWindow();
        final Long lastSync = InterviewRepository.getLastSyncTimestamp();
        // This time is taken before the request starts, so the stored mark is the moment the fetch
        // began, not the moment its answer arrived.
        final Long syncTime = System.currentTimeMillis();

        InterviewActions.fetchUpcomingInterviews(windowStart, lastSync, new ResultCallback<InterviewSchedule>() {
            @Override
            public void onSuccess(InterviewSchedule schedule) {
                handleSchedule(schedule);
            }

            @Override
            public void onFailure(ApiException exception) {
                BackOfficeLog.error(BackOfficeLog.getTag(InterviewSync.class), "Unable to sync interviews: " + exception.getMessage(), exception);
                // A failed fetch still notifies listeners, with a changed event rather than a
                // refresh, and leaves the last sync mark untouched.
                InterviewRepository.postInterviewsChanged();
            }

            private void handleSchedule(InterviewSchedule schedule) {
                // A null schedule is ignored entirely: no sync mark is saved, nothing is stored
                // and no event is posted.
                if (schedule == null) return;

                //Mark persist last sync time
                InterviewRepository.setLastSyncTimestamp(syncTime);

                //Partition events into canceled and pending ones
                InterviewPartitioner.Partition partition = InterviewPartitioner.partition(schedule.getInterviews());

                //Delete canceled and persist pending interviews
                InterviewRepository.deleteInterviews(InterviewMapper.toInterviews(partition.getCanceled(), employeeId));
                InterviewRepository.storeInterviews(InterviewMapper.toInterviews(partition.getPending(), employeeId), employeeId);

                //Store scorecards for pending interviews
                List scorecards = new ArrayList<>();

                for (com.torteria.mobster.model.Interview i : partition.getPending()) {
                    List<ScorecardCriterion> scorecard = i.getVacancy().getScorecard();
                    // A vacancy with a null or empty scorecard gets no entry, so storeScorecards
                    // may receive an empty list.
                    if (scorecard != null && scorecard.size() > 0)
                        scorecards.add(InterviewMapper.toScorecard(i.getVacancy().getJobXid(), employeeId, scorecard));
                }

                InterviewRepository.storeScorecards(scorecards);
                InterviewRepository.postInterviewsRefreshed();

                //Check pending feedback statuses and resumes
                checkPendingFeedback(employeeId);
                // Both checks run on the thread that delivers this callback; the feedback check
                // starts further async calls, and each posts its own refresh on success.
                checkResumes(employeeId);
            }
        });
    }
}
