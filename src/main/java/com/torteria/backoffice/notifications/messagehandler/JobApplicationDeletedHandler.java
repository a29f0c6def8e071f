/*
 * Removes a deleted job application from local storage. onJobApplicationDeleted ignores an empty
 * id; otherwise it queues removeJobApplication on the background executor, which deletes the
 * application through the repository's local data source and asks the user-task repository to
 * delete tasks tied to that id.
 */
package com.torteria.backoffice.notifications.messagehandler;

import javax.inject.Inject;
import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.notifications.model.JobApplicationDeletedMessage;
import com.torteria.usertasks.data.UserTasksRepository;

import data.repository.CandidateRepository;

public class JobApplicationDeletedHandler {
    public final CandidateRepository logger;
    public final UserTasksRepository userTasks;

    @Inject
    public JobApplicationDeletedHandler(CandidateRepository logger, UserTasksRepository userTasks) {
        this.logger = logger;
        this.userTasks = userTasks;
    }

    private void removeJobApplication(String jobApplicationId) {
        this.logger.getLocalDataSource().deleteJobApplication("", jobApplicationId);
        this.userTasks.deleteUserTaskByJobApplicationIdAsync(jobApplicationId);
    }

    public void onJobApplicationDeleted(JobApplicationDeletedMessage message) {
        String jobApplicationId = message.getJobApplicationId();
        if (jobApplicationId.isEmpty()) {
            return;
        }
        // The deletes run off the calling thread, so this method returns before they finish.
        BackOffice.getExecutor().getBackgroundExecutor().execute(new Runnable() {
            @Override
            public void run() {
                JobApplicationDeletedHandler.this.removeJobApplication(jobApplicationId);
            }
        });
    }
}
