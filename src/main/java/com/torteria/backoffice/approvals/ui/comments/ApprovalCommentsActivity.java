/*
 * Hosts the approval comments screen. It sets up the toolbar with an up button and a fixed title,
 * reads the approval id and comment list from the launching intent, and passes them to an
 * ApprovalCommentsFragment placed in the container. Pressing up finishes the activity.
 */
package com.torteria.backoffice.approvals.ui.comments;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.R;
import com.torteria.backoffice.approvals.model.Approval;

import java.util.ArrayList;

public class ApprovalCommentsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actionbar_activity_base);
        Toolbar toolbar = findViewById(R.id.toolbar_actionbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        TextView screenTitleTV = findViewById(R.id.screen_title);
        if (screenTitleTV != null) {
            screenTitleTV.setText(BackOffice.instance.getString(R.string.approval_comments));
        }

        Intent intent = getIntent();
        // These defaults apply only when there is no intent. An intent without these extras gives
        // null from both getters, and the fragment's postCommentEvent then skips the null id.
        String approvalId = "";
        ArrayList<Approval.Comment> comments = new ArrayList<>();
        if (intent != null) {
            approvalId = intent.getStringExtra(ApprovalCommentsFragment.EXTRA_APPROVAL_ID);
            comments = intent.getParcelableArrayListExtra(ApprovalCommentsFragment.EXTRA_COMMENTS);
        }

        // The fragment is built only on first creation. After recreation the platform fragment
        // manager restores the existing one from its saved arguments, and the inner check also
        // skips adding when the container already holds one.
        if (savedInstanceState == null) {
            ApprovalCommentsFragment approvalCommentsFragment =
                    (ApprovalCommentsFragment) getFragmentManager().findFragmentById(R.id.container);
            if (approvalCommentsFragment == null) {
                approvalCommentsFragment =
                        ApprovalCommentsFragment.newInstance(approvalId, comments);
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.add(R.id.container, approvalCommentsFragment, ApprovalCommentsFragment.TAG);
                transaction.commit();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The toolbar's up button closes this screen instead of navigating to a parent activity.
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
