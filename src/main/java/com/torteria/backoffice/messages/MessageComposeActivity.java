/*
 * Launches and hosts the message composer. Both static starters write only the application,
 * candidate and job extras, so MessageBaseActivity reads the three flags as false. showContent
 * puts a MessageComposeFragment built from the three strings into R.id.container under the tag
 * "MessageComposer".
 */
package com.torteria.backoffice.messages;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.torteria.backoffice.R;

import messagefragments.MessageComposeFragment;

public class MessageComposeActivity extends MessageBaseActivity {
    /**
     * Same three extras as start, but the context comes from the fragment's k0() and the intent is
     * passed to T2 rather than to an activity.
     */
    public static void startFromFragment(Fragment fragment, String applicationId, String candidateName, String jobId) {
        Intent intent = new Intent(fragment.k0(), MessageComposeActivity.class);
        intent.putExtra("extra_application_id", applicationId);
        intent.putExtra("extra_candidate_name", candidateName);
        intent.putExtra("extra_job_id", jobId);
        fragment.T2(intent);
    }

    public static void start(Activity activity, String applicationId, String candidateName, String jobId) {
        Intent intent = new Intent(activity, MessageComposeActivity.class);
        intent.putExtra("extra_application_id", applicationId);
        intent.putExtra("extra_candidate_name", candidateName);
        intent.putExtra("extra_job_id", jobId);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the base onCreate, so this title replaces whatever updateTitle chose there,
        // whatever r0() returned.
        setToolbarTitle(R.string.message_compose_actitvity_title);
    }

    @Override
    public void showContent(String applicationId, String candidateName, String jobId, boolean pendingRejectionMessageAvailable, boolean showComposer, boolean canCancelPendingRejection) {
        // A fragment is added only when j0 returns null for the container; the three boolean flags
        // are not passed to the composer fragment.
        if (getSupportFragmentManager().j0(R.id.container) == null) {
            getSupportFragmentManager().p().c(R.id.container, MessageComposeFragment.newInstance(applicationId, candidateName, jobId), "MessageComposer").j();
        }
    }
}
