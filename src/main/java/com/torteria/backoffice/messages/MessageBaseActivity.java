/*
 * Base for the message screens: onCreate reads the application, candidate, job and three flag
 * extras from the launching intent and passes them to the subclass's showContent. The toolbar
 * title and the Up action both depend on getSupportFragmentManager().r0(): 0 shows the messages
 * title and finishes on Up, any other value shows the compose title and calls e1(). A lambda
 * registered through l() re-runs updateTitle.
 */
package com.torteria.backoffice.messages;

import android.os.Bundle;
import android.view.MenuItem;

import com.torteria.backoffice.R;
import com.torteria.backoffice.ui.LightThemedActionBarActivity;
import app.logging.Logger;

public abstract class MessageBaseActivity extends LightThemedActionBarActivity {
    /**
     * Only called from the lambda registered in onCreate, and only re-runs updateTitle.
     */
    private void onBackStackChanged() {
        updateTitle();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String applicationId = getIntent().getStringExtra("extra_application_id");
        String candidateName = getIntent().getStringExtra("extra_candidate_name");
        String jobId = getIntent().getStringExtra("extra_job_id");
        // Missing boolean extras read as false, which is what MessageComposeActivity's starters
        // produce because they never set them.
        boolean pendingRejectionMessageAvailable = getIntent().getBooleanExtra("extra_pending_rejection_message_available", false);
        boolean showComposer = getIntent().getBooleanExtra("extra_show_composer", false);
        boolean canCancelPendingRejection = getIntent().getBooleanExtra("extra_can_cancel_pending_rejection", false);
        getSupportFragmentManager().l(() -> {
            MessageBaseActivity.this.onBackStackChanged();
        });
        // A null or empty application id logs and returns without calling showContent or
        // updateTitle; the subclass's onCreate still runs afterwards and sets its own title.
        if (applicationId == null || applicationId.equals("")) {
            Logger.error(Logger.getTag(MessageBaseActivity.class), "Wrong input parameters!");
            return;
        }
        showContent(applicationId, candidateName, jobId, pendingRejectionMessageAvailable, showComposer, canCancelPendingRejection);
        updateTitle();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item is handled here; all other items go to the superclass.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        // With r0() at 0 Up closes the activity; otherwise e1() is called and the event is
        // consumed without finishing.
        if (getSupportFragmentManager().r0() == 0) {
            finish();
            return true;
        }
        getSupportFragmentManager().e1();
        return true;
    }

    /**
     * Final, so subclasses cannot change this rule, although their onCreate sets a title after it
     * has run.
     */
    public final void updateTitle() {
        if (getSupportFragmentManager().r0() == 0) {
            setToolbarTitle(R.string.messages_actitvity_title);
        } else {
            setToolbarTitle(R.string.message_compose_actitvity_title);
        }
    }

    /**
     * Called at most once, from onCreate, and only with a non-empty applicationId; the other
     * arguments may be null or false.
     */
    public abstract void showContent(String applicationId, String candidateName, String jobId, boolean pendingRejectionMessageAvailable, boolean showComposer, boolean canCancelPendingRejection);
}
