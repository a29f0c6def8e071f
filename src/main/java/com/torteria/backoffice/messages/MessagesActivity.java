/*
 * Launches and hosts the message list. start writes all six extras that MessageBaseActivity reads,
 * and showContent forwards all of them, flags included, to a MessageListFragment placed in
 * R.id.container under the tag "MessageList".
 */
package com.torteria.backoffice.messages;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.torteria.backoffice.R;

import messagefragments.MessageListFragment;

public class MessagesActivity extends MessageBaseActivity {
    /**
     * The three booleans are stored under the same keys the base onCreate reads, so a value passed
     * here reaches MessageListFragment unchanged.
     */
    public static void start(Activity activity, String applicationId, String candidateName, String jobId, boolean pendingRejectionMessageAvailable, boolean showComposer, boolean canCancelPendingRejection) {
        Intent intent = new Intent(activity, MessagesActivity.class);
        intent.putExtra("extra_application_id", applicationId);
        intent.putExtra("extra_candidate_name", candidateName);
        intent.putExtra("extra_job_id", jobId);
        intent.putExtra("extra_pending_rejection_message_available", pendingRejectionMessageAvailable);
        intent.putExtra("extra_show_composer", showComposer);
        intent.putExtra("extra_can_cancel_pending_rejection", canCancelPendingRejection);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the base onCreate, so this title replaces the one updateTitle set, whatever
        // r0() returned.
        setToolbarTitle(R.string.profile_section_emails);
    }

    @Override
    public void showContent(String applicationId, String candidateName, String jobId, boolean pendingRejectionMessageAvailable, boolean showComposer, boolean canCancelPendingRejection) {
        // A fragment is added only when j0 returns null for the container, so no list fragment is
        // created otherwise.
        if (getSupportFragmentManager().j0(R.id.container) == null) {
            MessageListFragment messageListFragment = MessageListFragment.newInstance(applicationId, candidateName, jobId, pendingRejectionMessageAvailable, showComposer, canCancelPendingRejection);
            getSupportFragmentManager().p().c(R.id.container, messageListFragment, "MessageList").j();
        }
    }
}
