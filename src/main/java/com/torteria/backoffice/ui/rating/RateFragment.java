/*
 * Lets the user rate one application. It loads the user's existing feedback, binds the overall
 * rating, the comment and one input row per criterion, and writes every edit straight back into
 * the loaded MyFeedback. A snapshot taken at load time is compared with the live feedback to
 * decide whether the confirm action is active. Submitting needs a nonzero overall rating: it sends
 * the feedback through FeedbackService, passes a locally built event and a RefreshEvent to
 * c_2.b().h, and finishes the host with RESULT_OK. Each criterion comment's expanded state lives
 * in a boolean array that is saved across recreation.
 */
package com.torteria.backoffice.ui.rating;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import api.ApiClientFactory;
import api.ApiClientProvider;

import callbacks.CompletionListener;

import com.android.volley.VolleyError;
import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.R;
import com.torteria.backoffice.android.widget.CustomAnimatedActionView;
import com.torteria.backoffice.android.widget.SmartRatingBar;
import com.torteria.backoffice.model.DravotiaRecent;
import com.torteria.backoffice.model.PingResponse;
import com.torteria.backoffice.ui.LightThemedActionBarActivity;
import com.torteria.backoffice.ui.events.EventElementType;
import com.torteria.backoffice.ui.rating.model.MyFeedback;
import com.torteria.backoffice.ui.rating.model.NewEvent;
import app.logging.Logger;
import com.torteria.backoffice.utils.ViewUtils;

import criteria.CriterionDetailFragment;

import events.RatingSentEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import ml.c_2;

import network.FeedbackRequests;
import network.RequestParams;

import refresh.RefreshEvent;

import services.FeedbackService;

public class RateFragment extends Fragment  {

    public static final String TAG = RateFragment.class.getSimpleName() + "_TAG";
    public static final String LOG_TAG = Logger.tag(RateFragment.class);
    public String applicationId;
    /**
     * Any value above zero overrides the loaded overall rating and forces the confirm action on.
     */
    public float initialRating = 0f;
    public EditText commentInput;
    public LinearLayout criteriaInputLayout;
    public LinearLayout criteriaLayout;
    public ImageView overallRatingIcon;
    public RatingBar overallRatingBar;
    public MyFeedback myFeedback;
    public CustomAnimatedActionView actionConfirmView;
    /**
     * Empty until w1 fetches it from ApiClientProvider.
     */
    public String trackingId = "";
    public View bottomBar;
    public ScrollView scrollView;
    /**
     * Index-aligned with the criteria list and allocated to its size on load. populateCriteria and
     * the expand and collapse helpers index it directly, so its length must cover every criterion.
     */
    public boolean[] commentExpanded;
    /**
     * Built from the feedback as loaded, before initialRating is applied.
     */
    public OriginalFeedback originalFeedback;
    public FeedbackService feedbackService;

    public static RateFragment newInstance(String applicationId, float initialRating) {
        RateFragment fragment = new RateFragment();
        Bundle args = new Bundle();
        args.putString(RateActivity.EXTRA_APPLICATION_ID, applicationId);
        args.putFloat(RateActivity.EXTRA_INITIAL_RATING, initialRating);
        // The bundle handed to I2 uses the same keys that w1 later reads back through o0().
        fragment.I2(args);
        return fragment;
    }

    public RateFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.review_fragment, container, false);
        bottomBar = view.findViewById(R.id.bottom_bar);
        scrollView = (ScrollView) view.findViewById(R.id.scroll_view);
        commentInput = (EditText) view.findViewById(R.id.rate_comment);
        // Focuses the overall comment box when the view is first created.
        commentInput.requestFocus();
        criteriaInputLayout = (LinearLayout) view.findViewById(R.id.scorecard_layout_input);
        criteriaLayout = (LinearLayout) view.findViewById(R.id.scorecard_layout);
        overallRatingBar = (RatingBar) view.findViewById(R.id.rate_overall_rating);
        overallRatingIcon = (ImageView) view.findViewById(R.id.rate_overall_rating_compound_drawable);

        return view;
    }

    @Override
    public void S1(Bundle outState) {
        outState.putBooleanArray("input_comment_expanded_state", commentExpanded);
        super.S1(outState);
    }

    @Override
    public void W1(Bundle savedInstanceState) {
        super.W1(savedInstanceState);

        if (savedInstanceState != null) {
            // Only takes effect when myFeedback is still held; a fresh load replaces this array
            // with an all-false one.
            commentExpanded = savedInstanceState.getBooleanArray("input_comment_expanded_state");
        }

        // Loads from the server when nothing is held yet; otherwise the held feedback, with its
        // edits, is bound again.
        if (myFeedback == null) {
            loadMyFeedback(applicationId);
        } else {
            bindMyFeedbackToViews();
        }
    }

    /**
     * Reports an edit when the overall rating differs from the snapshot, when the overall comment
     * is non-empty, or, if the criteria counts match, when any criterion differs in value or has a
     * non-empty comment. The snapshot keeps no comments, so a comment that was already saved
     * counts as a change. Example: snapshot overall 3 with criteria [2, 0]; setting the second
     * criterion to 4 makes the loop return true. The loop stops at the first change it finds.
     */
    public final boolean hasChanges() {
        boolean hasChanges = false;
        if (myFeedback != null && myFeedback.getFeedback() != null && originalFeedback != null) {
            MyFeedback.Feedback feedback = myFeedback.getFeedback();
            if (feedback.getOverall() != originalFeedback.overall) {
                hasChanges = true;
            }
            // Tested only while nothing has changed yet, since the result would already be true.
            if (!hasChanges && feedback.getComment() != null && !feedback.getComment().isEmpty()) {
                hasChanges = true;
            }
            // With different counts no criterion is compared, so only the overall rating and the
            // comment decide.
            if (feedback.getCriteria().size() == originalFeedback.criteria.size()) {
                for (int i = 0; i < feedback.getCriteria().size() && !hasChanges; i++) {
                    MyFeedback.Feedback.Criterion feedbackCriterion = feedback.getCriteria().get(i);
                    OriginalFeedback.OriginalCriterion originalCriterion = originalFeedback.criteria.get(i);
                    if (feedbackCriterion.getValue() != originalCriterion.value) {
                        hasChanges = true;
                    }
                    if (feedbackCriterion.getComment() != null && !feedbackCriterion.getComment().isEmpty()) {
                        hasChanges = true;
                    }
                }
            }
        }
        return hasChanges;
    }

    public final void loadMyFeedback(final String applicationId) {


        FeedbackRequests.getMyFeedback(applicationId, new RequestParams<MyFeedback>() {

            @Override
            public void onError(VolleyError volleyError) {
                // A failed load disables confirm, but only when the menu has already built the
                // view.
                if (getActionConfirmView() != null) {
                    getActionConfirmView().setEnabled(false);
                }
            }

            @Override
            public void onSuccess(MyFeedback feedback) {
                if (feedback != null) {
                    myFeedback = feedback;
                    // The snapshot comes before bindMyFeedbackToViews applies initialRating.
                    // Example: a loaded overall of 0 with initialRating 4 snapshots 0, sets 4, and
                    // hasChanges then returns true.
                    originalFeedback = new OriginalFeedback(myFeedback.getFeedback());
                    commentExpanded = new boolean[feedback.getFeedback().getCriteria().size()];
                    bindMyFeedbackToViews();
                } else {
                    // With a null response the views stay unbound and the confirm state is left as
                    // it was.
                    Logger.error(TAG, "My feedback is not available");
                }
            }

        });
    }

    public final void submitRatingResult() {
        if(myFeedback != null) {
            final int rating = myFeedback.getFeedback().getOverall();
            final String feedback = myFeedback.getFeedback().getComment();
            // Zero means no overall rating was chosen; the view scrolls to the top, shows the
            // marker icon and shows a toast instead of sending.
            if (rating == 0) {
                scrollView.fullScroll(ScrollView.FOCUS_UP);
                overallRatingIcon.setVisibility(View.VISIBLE);
                final Toast t = Toast.makeText(k0(), U0(R.string.rate_error_please_rate_candidate), Toast.LENGTH_SHORT);
                t.setGravity(Gravity.TOP, 0, 50);
                t.show();
            } else {
                // The host finishes straight after the send starts, without waiting for the
                // result.
                sendRating(trackingId, applicationId, rating, feedback);
                k0().setResult(Activity.RESULT_OK);
                k0().finish();
            }
        }
    }

    public final void bindMyFeedbackToViews() {
        final MyFeedback.Feedback feedback;
        if (myFeedback != null && myFeedback.getFeedback() != null) {
            feedback = myFeedback.getFeedback();
            if (actionConfirmView != null) {
                actionConfirmView.setEnabled(true);
            }
            // The cast truncates, so 3.5 becomes 3.
            if (initialRating > 0) {
                myFeedback.getFeedback().setOverall((int) initialRating);
            }
            // The rating is set before the listener is attached, so this programmatic value is not
            // written back through the listener.
            overallRatingBar.setRating(myFeedback.getFeedback().getOverall());
            if (initialRating > 0) {
                // Forces confirm on even when the preset equals the loaded value.
                updateConfirmState(true);
            }
            overallRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean b) {
                    // Reads the rating from the bar and truncates it to int before storing it.
                    getMyFeedback().getFeedback().setOverall((int) getOverallRatingBar().getRating());
                    updateConfirmState(false);
                }
            });
            commentInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    getMyFeedback().getFeedback().setComment(s.toString());
                    updateConfirmState(false);
                }
            });
            populateCriteria(feedback.getCriteria());
        } else {
            Logger.debug(LOG_TAG, "No my feedback available");
        }

    }

    public final void populateCriteria(final List<MyFeedback.Feedback.Criterion> criteria) {
        // A null or empty list hides the whole criteria section.
        if (criteria == null || criteria.size() == 0) {
            Logger.debug(LOG_TAG, "No criteria available, sorry!");
            criteriaLayout.setVisibility(View.GONE);
        } else {
            criteriaLayout.setVisibility(View.VISIBLE);
            if (k0() != null && criteriaInputLayout != null) {
                // Rows are rebuilt from scratch, so repeated binds do not duplicate them.
                criteriaInputLayout.removeAllViews();
                LayoutInflater inflater = LayoutInflater.from(k0());
                for (int i = 0; i < criteria.size(); i++) {
                    final int criterionIndex = i;
                    View inputCriterionView = inflater.inflate(R.layout.scorecard_element_input, null, false);
                    final EditText commentInputCriterion = (EditText) inputCriterionView.findViewById(R.id.comment_input);
                    String comment = criteria.get(criterionIndex).getComment();
                    boolean hasComment = comment != null && !comment.isEmpty();
                    commentInputCriterion.setText(hasComment ? comment : "");
                    // A criterion's comment box is visible when it already holds text or was
                    // expanded before recreation.
                    commentInputCriterion.setVisibility(hasComment || commentExpanded[criterionIndex] ? View.VISIBLE : View.GONE);
                    commentInputCriterion.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            final String text = s.toString();
                            // A cleared box is stored as null; hasChanges treats null and empty
                            // alike.
                            criteria.get(criterionIndex).setComment(text.isEmpty() ? null : text);
                            updateConfirmState(false);
                        }
                    });

                    ((TextView) inputCriterionView.findViewById(R.id.interview_criteria_name)).setText(criteria.get(i).getName());
                    final SmartRatingBar ratingBar = (SmartRatingBar) inputCriterionView.findViewById(R.id.scorecard_rating_bar);
                    // As with the overall bar, the value is set before the listener is attached,
                    // so binding does not write it back.
                    ratingBar.setRating(criteria.get(i).getValue());

                    ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                        @Override
                        public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                            criteria.get(criterionIndex).setValue((int) rating);
                            updateConfirmState(false);
                        }
                    });
                    ratingBar.setOnRatingBarTouchListener(new SmartRatingBar.OnRatingBarTouchListener() {
                        @Override
                        public void onTouched() {
                            // When touched at zero, the comment box is first collapsed and
                            // cleared. setText fires the watcher, which stores null, and the next
                            // line then overwrites it with an empty string. After that, a box that
                            // is GONE is expanded.
                            if (ratingBar.getRating() == 0f) {
                                collapseCriterionComment(commentInputCriterion, criterionIndex);
                                commentInputCriterion.setText("");
                                criteria.get(criterionIndex).setComment("");
                            }
                            if (commentInputCriterion.getVisibility() == View.GONE) {
                                expandCriterionComment(commentInputCriterion, criterionIndex);
                            }
                        }
                    });
                    ((ImageButton) inputCriterionView.findViewById(R.id.scorecard_criteria_hint)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openCriterionDetail(criteria.get(criterionIndex));
                        }
                    });
                    criteriaInputLayout.addView(inputCriterionView);

                    // Separators go between rows only: three criteria give two separators.
                    if (i < criteria.size() - 1) {
                        View separator = inflater.inflate(R.layout.list_view_separator_simple, null, false);
                        criteriaInputLayout.addView(separator);
                    }
                }
            }
        }
    }

    /**
     * The server result arrives asynchronously; RatingSentEvent goes out only on success, and the
     * failure toast uses the application context, which stays usable after the host has finished.
     */
    public final void sendRating(final String trackingId, final String applicationId, int rating, String feedback) {
        feedbackService.sendFeedback(trackingId, applicationId, myFeedback, new CompletionListener() {
            @Override
            public void onFailure() {
                Application application = BackOffice.instance;
                Toast.makeText(application, application.getString(R.string.rating_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess() {
                c_2.b().h(new RatingSentEvent(applicationId));
            }
        });
        // The local event is built from the current feedback and dispatched at once, without
        // waiting for the server.
        ArrayList<DravotiaRecent.Event.RatingCriteria> ratingCriteria = new ArrayList<>();
        for (MyFeedback.Feedback.Criterion criterion : myFeedback.getFeedback().getCriteria()) {
            ratingCriteria.add(new DravotiaRecent.Event.RatingCriteria(criterion.getName(), criterion.getValue(), criterion.getComment()));
        }
        PingResponse.User user = BackOffice.instance.getUser();
        // One timestamp fills both time fields of the event.
        long now = System.currentTimeMillis();
        NewEvent event = new NewEvent("", "", new DravotiaRecent.Event.Entity[0], now, now,
                EventElementType.DRAVOTIA_EVENT.getValue(), ratingCriteria, false, feedback, user.getImage(),
                new ArrayList<>(), new ArrayList<>(), applicationId, rating,
                ApiClientProvider.INSTANCE.getTrackingId(A2()));
        c_2.b().h(event);
        c_2.b().h(new RefreshEvent());
    }

    public final void collapseCriterionComment(View commentEditView, int criterionIndex) {
        // Keeps commentExpanded in step with the view so S1 saves the right state.
        commentExpanded[criterionIndex] = false;
        ViewUtils.collapse(commentEditView);
    }

    public final void expandCriterionComment(final View commentEditView, final int criterionIndex) {
        commentExpanded[criterionIndex] = true;
        ViewUtils.expand(commentEditView);

        // Scrolls the expanded comment into view when the bottom bar covers it
        scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ViewUtils.isCoveredBy(commentEditView, getBottomBar())) {
                    getScrollView().smoothScrollBy(0, 300);
                }
            }

        }, 300);
    }

    public final void openCriterionDetail(MyFeedback.Feedback.Criterion criterion) {
        // The detail fragment goes into a transaction on R.id.container under
        // CriterionDetailFragment.TAG, the tag RateActivity.refreshActionBar looks up to switch to
        // the back arrow.
        k0()
                .getSupportFragmentManager()
                .p()
                .t(R.id.container, CriterionDetailFragment.newInstance(criterion), CriterionDetailFragment.TAG)
                .h(null).j();
        // A null criterion leaves the title as it was; the cast requires the host to be a
        // LightThemedActionBarActivity.
        if (criterion != null) {
            ((LightThemedActionBarActivity) k0()).setActionBarTitle(criterion.getName());
        }
    }

    @Override
    public void w1(Bundle savedInstanceState) {
        super.w1(savedInstanceState);
        K2(true);
        // Reads back the two arguments that newInstance stored.
        applicationId = o0().getString(RateActivity.EXTRA_APPLICATION_ID);
        initialRating = o0().getFloat(RateActivity.EXTRA_INITIAL_RATING);
        trackingId = ApiClientProvider.INSTANCE.getTrackingId(A2());
        feedbackService = ApiClientFactory.getFeedbackService();
    }

    public final void updateConfirmState(boolean shouldBeActive) {
        if (actionConfirmView != null) {
            // Confirm turns on when forced or when there are edits; before the menu has built the
            // view, nothing happens.
            actionConfirmView.setStateAnimated(shouldBeActive || hasChanges());
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clears the menu first so only this fragment's confirm item shows.
        menu.clear();
        inflater.inflate(R.menu.rating, menu);
        MenuItem item = menu.findItem(R.id.action_confirm);
        actionConfirmView = (CustomAnimatedActionView) item.getActionView();
        actionConfirmView.setIcon(R.drawable.ic_done_white_24dp);
        actionConfirmView.setBackgroundEnabled(true);
        actionConfirmView.setState(false);
        actionConfirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitRatingResult();
            }
        });
        // The starting state comes from hasChanges, so a menu built after feedback loads already
        // reflects edits.
        actionConfirmView.setState(hasChanges());
    }

    private View getBottomBar() {
        return bottomBar;
    }

    private ScrollView getScrollView() {
        return scrollView;
    }

    private MyFeedback getMyFeedback() {
        return myFeedback;
    }

    private RatingBar getOverallRatingBar() {
        return overallRatingBar;
    }

    private CustomAnimatedActionView getActionConfirmView() {
        return actionConfirmView;
    }

    // Snapshot of the loaded feedback, used to detect edits
    public static class OriginalFeedback implements Serializable {

        public final List<OriginalCriterion> criteria;
        public final int overall;

        public OriginalFeedback(MyFeedback.Feedback feedback) {
            this.overall = new Integer(feedback.getOverall());
            criteria = new ArrayList<>();

            // Iterates over a copy of the criteria list, in the same order, so OriginalCriterion
            // entries line up by index with the live criteria.
            List<MyFeedback.Feedback.Criterion> collection = new ArrayList<>(feedback.getCriteria());
            for (MyFeedback.Feedback.Criterion c : collection) {
                criteria.add(new OriginalCriterion(c));
            }
        }

        public static class OriginalCriterion implements Serializable {
            public final int value;

            public OriginalCriterion(MyFeedback.Feedback.Criterion criterion) {
                this.value = criterion.getValue();
            }

            private static final long serialVersionUID = 4426315281176899163L;
        }

        private static final long serialVersionUID = 6241897892266256565L;

    }

}
