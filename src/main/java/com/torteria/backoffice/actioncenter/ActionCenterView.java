/*
 * Display contract: show a loading state, the reminder and approval counts, a job-screening item
 * and review-reminder details.
 */
package com.torteria.backoffice.actioncenter;

import model.JobScreeningItem;
import model.ReviewReminderItem;

public interface ActionCenterView
{
    void showLoading();

    void showCounts(int countReminder,int countApproval);

    void showItems(JobScreeningItem jobScreeningItem);

    void showDetails(ReviewReminderItem reviewReminderItem);
}
