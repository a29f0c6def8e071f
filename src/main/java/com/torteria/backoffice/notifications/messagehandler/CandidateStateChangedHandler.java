/*
 * Turns a candidate state-change message into one notification that summarises every recorded
 * change. onCandidateStateChanged records the message's job application in NotificationStore,
 * reads back the full list, and posts under one fixed id, so each new message replaces the
 * previous notification. With more than one change the text shows a grouped count; with one change
 * it names the new hiring state and the job.
 */
package com.torteria.backoffice.notifications.messagehandler;

import javax.inject.Inject;
import android.app.PendingIntent;

import approver.notifications.NotificationStore;
import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.StringResources2;
import com.torteria.backoffice.notifications.NotificationInfo;
import com.torteria.backoffice.notifications.NotificationPendingIntents;
import com.torteria.backoffice.notifications.NotificationPoster;
import com.torteria.backoffice.notifications.model.CandidateStateChangedDataMessage;

import backoffice.hiringstate.HiringStates;

import java.util.ArrayList;

public class CandidateStateChangedHandler {
    public final NotificationStore stateRepository;

    @Inject
    public CandidateStateChangedHandler(NotificationStore stateRepository) {
        this.stateRepository = stateRepository;
    }

    /**
     * Resolves the hiring state to its string resource, then fills the candidate-moved template
     * with that name, the job identifier and the job name.
     */
    public static String buildDescription(CandidateStateChangedDataMessage dataMessage) {
        String hiringStateName = BackOffice.instance.getString(HiringStates.getHiringStateResId(dataMessage.getHiringState()));
        return BackOffice.instance.getString(StringResources2.notification_description_candidate_moved, hiringStateName, dataMessage.getJobIdentifier(), dataMessage.getJobName());
    }

    public void onCandidateStateChanged(CandidateStateChangedDataMessage dataMessage) {
        String summary;
        // Recording comes before the read so that the current change is counted in the list.
        this.stateRepository.markCandidateStateChange(dataMessage.getJobApplicationUUID());
        ArrayList changes = new ArrayList(this.stateRepository.getCandidateStateChanges());
        PendingIntent contentIntent = NotificationPendingIntents.createActivityPendingIntent(BackOffice.instance, "hiring_app_candidate_state_change_channel", -2088130486);
        PendingIntent deleteIntent = NotificationPendingIntents.createDismissedPendingIntent(BackOffice.instance, "hiring_app_candidate_state_change_channel", -2088130486);
        // For example, 3 recorded changes give the grouped summary with "3", while a list of one
        // or zero takes the single-change texts.
        boolean grouped = changes.size() > 1;
        if (grouped) {
            summary = BackOffice.instance.getString(StringResources2.notification_summary_candidate_moved_grouped, Integer.toString(changes.size()));
        } else {
            summary = BackOffice.instance.getString(StringResources2.notification_summary_candidatee_moved);
        }
        NotificationPoster.postNotification(new NotificationInfo("hiring_app_candidate_state_change_channel", -2088130486, summary, grouped ? BackOffice.instance.getString(StringResources2.notification_description_candidate_moved_grouped) : buildDescription(dataMessage), contentIntent, deleteIntent));
    }
}
