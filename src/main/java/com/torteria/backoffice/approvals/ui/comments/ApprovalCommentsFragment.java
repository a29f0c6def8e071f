/*
 * Shows an approval's comments in a list and lets the user post new ones. newInstance stores the
 * approval id and starting comments as arguments, and onCreate turns them into the adapter before
 * onCreateView binds it to the RecyclerView. A tap on send builds the comment, shows it at once,
 * sends it over HTTP and posts a CommentEvent on the default EventBus. A successful send stamps
 * the comment's sent time in the adapter, and a failed one hands the request to
 * RequestQueueHelper.
 */
package com.torteria.backoffice.approvals.ui.comments;

import adapters.CommentsAdapter;

import android.app.Fragment;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import feedback2.ContactCallback;

import com.android.volley.VolleyError;
import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.R;
import com.torteria.backoffice.approvals.http.ApprovalCommentRequest;
import com.torteria.backoffice.approvals.model.Approval;
import com.torteria.backoffice.http.AuthenticationException;
import com.torteria.backoffice.http.request.PersistableRequest;
import app.logging.Logger;
import com.torteria.backoffice.utils.TextHasher;
import com.torteria.core_ui.base.LastItemDividerDecoration;
import com.torteria.core_ui.views.CustomAnimatedButton;

import events.CommentEvent;

import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONException;

import requestqueue.RequestQueueHelper;

public class ApprovalCommentsFragment extends Fragment implements View.OnClickListener {
    public static final String TAG = Logger.getTag(ApprovalCommentsFragment.class);

    public static String EXTRA_COMMENTS = "EXTRA_COMMENTS";
    public static String EXTRA_APPROVAL_ID = "EXTRA_APPROVAL_ID";

    public String mApprovalId;
    public CommentsAdapter mAdapter;
    public RecyclerView mRecyclerView;
    public RecyclerView.LayoutManager mLayoutManager;
    public EditText commentInput;

    public CustomAnimatedButton sendButton;

    /**
     * The values go into the arguments bundle so they survive recreation; onCreate reads them back
     * with the same keys.
     */
    public static ApprovalCommentsFragment newInstance(String approvalId, ArrayList<Approval.Comment> comments) {
        ApprovalCommentsFragment fragment = new ApprovalCommentsFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_APPROVAL_ID, approvalId);
        args.putParcelableArrayList(EXTRA_COMMENTS, comments);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApprovalId = getArguments().getString(EXTRA_APPROVAL_ID);
        ArrayList<Approval.Comment> comments = getArguments().getParcelableArrayList(EXTRA_COMMENTS);
        // The adapter is created once per fragment instance, before any view exists, so a later
        // onCreateView binds the same adapter again.
        mAdapter = new CommentsAdapter(comments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.approval_comments_fragment, container, false);

        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView = fragmentView.findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new LastItemDividerDecoration(getActivity(), 1));
        commentInput = fragmentView.findViewById(R.id.comment_input);
        sendButton = fragmentView.findViewById(R.id.comment_send_action);
        sendButton.setBackgroundEnabled(true);
        sendButton.setIcon(R.drawable.ic_send_white_24dp);
        sendButton.setOnClickListener(this);

        commentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button animates to its active state whenever the field holds text and back
                // when it empties, including when onClick clears the field after sending.
                if (sendButton != null) {
                    sendButton.animateState(s.length() > 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        return fragmentView;
    }

    /**
     * A comment the adapter already contains is not added twice, but the list still scrolls to its
     * last item; with three comments it scrolls to position 2.
     */
    public final void addComment(Approval.Comment comment) {
        if (!mAdapter.contains(comment)) {
            mAdapter.add(comment);
        }

        mRecyclerView.smoothScrollToPosition(mAdapter.getItemCount() - 1);
    }

    /**
     * commentId is the id onClick gave the local comment, so the success callback can find that
     * same entry and set its sent time to the current epoch milliseconds.
     */
    public final void sendComment(final String commentId, String commentText) {
        try {
            ApprovalCommentRequest request =
                    new ApprovalCommentRequest(mApprovalId, commentText);
            request.execute(new ContactCallback() {
                @Override
                public void onSuccess(Object result) {
                    if (mAdapter != null) {
                        mAdapter.setCommentSentTime(commentId, new Date().getTime());
                    }
                }

                @Override
                public void onError(VolleyError error) {
                    // On failure the error is logged and the same request object goes to
                    // RequestQueueHelper, while the comment keeps its original sent time in the
                    // list.
                    Logger.error(Logger.getTag(ApprovalCommentsFragment.class),
                            PersistableRequest.TAG + "Not sent: " + error.getMessage(), error.getCause());
                    RequestQueueHelper.add(request);
                }
            });
        } catch (JSONException | AuthenticationException ex) {
            // Building or executing the request can throw either exception. The user sees a short
            // toast, the log names which kind it was, and the comment already added to the list is
            // left in place.
            Toast.makeText(BackOffice.instance, BackOffice.instance.getString(R.string.commenting_error), Toast.LENGTH_SHORT).show();
            Logger.warning(TAG, (ex instanceof JSONException ? "JSON" : "Auth") + " exception while sending a comment: " + ex.getMessage(), ex.getCause());
        }
    }

    public final void postCommentEvent(String approvalId, Approval.Comment comment) {
        // Nothing is posted for a null or empty approval id.
        if (approvalId != null && !approvalId.equalsIgnoreCase("")) {
            EventBus.getDefault().post(new CommentEvent(approvalId, comment));
        }
    }

    @Override
    public void onClick(View v) {
        if (v == sendButton && commentInput != null) {
            String newComment = commentInput.getText().toString();
            if (newComment != null && !newComment.isEmpty()) {
                // The hash input joins the text with the current milliseconds, so sending the same
                // text twice hashes two different strings.
                String commentId = TextHasher.hash(newComment + System.currentTimeMillis());
                // The comment carries the current user's id, name and picture path, and a sent
                // time of Long.MAX_VALUE until sendComment's success callback replaces it.
                Approval.Comment comment =
                        new Approval.Comment(
                                commentId,
                                newComment,
                                BackOffice.instance.getCurrentUser().getId(),
                                Long.MAX_VALUE,
                                "/employees/" + BackOffice.instance.getCurrentUser().getExternalId() + "/picture",
                                BackOffice.instance.getCurrentUser().getFullName());
                // Clearing the input first resets the send button through the text watcher. The
                // comment is shown before the network call, and the event is posted whether or not
                // sending succeeds.
                commentInput.setText("");
                addComment(comment);
                sendComment(commentId, newComment);
                postCommentEvent(mApprovalId, comment);
            }
        }
    }
}
