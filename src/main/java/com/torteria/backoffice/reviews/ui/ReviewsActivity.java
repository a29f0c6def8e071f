/*
 * Shows the reviews screen for one candidate's application and can lay a discussion thread over
 * it. openReviews packs the candidate's application data into five intent extras. onCreate reads
 * the same keys back, from saved state when the activity is recreated, and builds a
 * ReviewsFragment only on first creation. onSaveInstanceState writes those keys again so the next
 * recreation gets them. showThread places a ThreadFragment tagged ThreadFragment.TAG in
 * container_2, and returnToReviews takes it out again. Back, Up and restore all look for that tag
 * to decide whether a thread is open.
 */
package com.torteria.backoffice.reviews.ui;

import reviewlist.ReviewsFragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.torteria.backoffice.R;
import com.torteria.backoffice.candidates.data.Candidate;
import com.torteria.backoffice.candidates.model.CandidateInfo;
import com.torteria.backoffice.model.DravotiaRecent;
import com.torteria.backoffice.ui.LightThemedAppCompatActivity;
import app.logging.Logger;
import com.torteria.backoffice.utils.ViewUtils;

import thread.ThreadFragment;

public class ReviewsActivity extends LightThemedAppCompatActivity {

    public static final String TAG = Logger.makeTag(ReviewsActivity.class);

    /**
     * These keys are shared by the intent extras and the saved instance state, so openReviews,
     * onCreate and onSaveInstanceState must use the same names; EXTRA_APPLICATION_ID holds a whole
     * serialized CandidateInfo, not just an id.
     */
    private static final String EXTRA_APPLICATION_ID = "extra_application_id";
    private static final String EXTRA_WRITE_REVIEW = "extra_write_review";
    private static final String EXTRA_JOB_NAMED = "extra_job_named";
    private static final String EXTRA_SHOW_REVIEWS = "extra_show_reviews";
    private static final String EXTRA_ANY_REVIEWS_AVAILABLE = "extra_any_reviews_available";


    /**
     * Filled in onCreate, written back in onSaveInstanceState and passed to
     * ReviewsFragment.newInstance; they stay null or false when the activity starts without any
     * extras.
     */
    public CandidateInfo candidateInfo;
    public String jobName;
    public boolean showReviews;
    public boolean anyReviewsAvailable;

    public boolean writeReview;
    public View reviewsContainer;

    /**
     * Returns without doing anything when host is null or the candidate has no application;
     * candidate itself must be non-null, and getReviews() must return a list, since size() is
     * called on it.
     */
    public static void openReviews(Activity host, Candidate candidate) {
        if (host == null || candidate.getApplication() == null) {
            return;
        }

        Intent intentReview = new Intent(host, ReviewsActivity.class);
        Bundle data = new Bundle();

        CandidateInfo candidateInfo = new CandidateInfo.Builder()
                .setApplicationUUID(candidate.getApplication().getUuid())
                .setApplicationId(candidate.getApplication().getId())
                .setName(candidate.getFullName())
                .build();

        data.putString(ReviewsActivity.EXTRA_JOB_NAMED,
                candidate.getApplication().getJobName());
        data.putSerializable(ReviewsActivity.EXTRA_APPLICATION_ID, candidateInfo);
        // True only when review settings exist and are enabled, so null settings give false rather
        // than an exception; the same pattern applies to the write permission below.
        data.putBoolean(ReviewsActivity.EXTRA_SHOW_REVIEWS,
                candidate.getApplication().getReviewSettings() != null
                        && candidate.getApplication().getReviewSettings().isEnabled());
        data.putBoolean(ReviewsActivity.EXTRA_WRITE_REVIEW,
                candidate.getApplication().getPermissions() != null
                        && candidate.getApplication().getPermissions().canWriteReview());
        // True when the application has at least one review, for example a list of 2 gives true
        // and an empty list gives false.
        data.putBoolean(EXTRA_ANY_REVIEWS_AVAILABLE,
                candidate.getApplication().getReviews().size() > 0);


        intentReview.putExtras(data);

        host.startActivity(intentReview);
    }

    @Override
    public void onBackPressed() {
        // While a thread is showing, Back closes the thread and returns to the reviews instead of
        // leaving the activity.
        if (getSupportFragmentManager().findFragmentByTag(ThreadFragment.TAG) != null) {
            returnToReviews();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The superclass onCreate has already set the layout, so the screen_title view exists by
        // this point.
        setScreenTitleRes(R.string.title_reviews);

        Bundle args;
        // Saved state comes first because onSaveInstanceState stores the same keys, so values
        // survive recreation even though the intent stays as it was.
        if (savedInstanceState != null) {
            args = savedInstanceState;
        } else {
            args = getIntent().getExtras();
        }

        if (args != null) {
            candidateInfo = (CandidateInfo) args.getSerializable(EXTRA_APPLICATION_ID);
            jobName = args.getString(EXTRA_JOB_NAMED);
            showReviews = args.getBoolean(EXTRA_SHOW_REVIEWS);
            writeReview = args.getBoolean(EXTRA_WRITE_REVIEW);
            anyReviewsAvailable = args.getBoolean(EXTRA_ANY_REVIEWS_AVAILABLE);
        }

        reviewsContainer = findViewById(R.id.container);

        // The fragment is built only on first creation, because on recreation the fragment manager
        // restores the fragments it already holds, and building another would give a duplicate.
        if (savedInstanceState == null) {
            ReviewsFragment reviewsFragment =
                    ReviewsFragment.newInstance(candidateInfo, jobName, showReviews, writeReview, anyReviewsAvailable);

            if (reviewsFragment != null) {
                getSupportFragmentManager().p()
                        .b(R.id.container, reviewsFragment)
                        .j();
            }
        } else {
            Logger.log(TAG, "Fragment has been restored!");

            // The title text is not among the saved fields, so on restore it is worked out from
            // whether a ThreadFragment tagged ThreadFragment.TAG came back.
            if (getSupportFragmentManager().findFragmentByTag(ThreadFragment.TAG) == null) {
                setScreenTitleRes(R.string.title_reviews);
            } else {
                setScreenTitleRes(R.string.dravotia_thread_title);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up behaves like Back: it closes an open thread, or finishes the activity when no
            // thread is showing, and returns true to mark the event as handled.
            case android.R.id.home:

                if (getSupportFragmentManager().findFragmentByTag(ThreadFragment.TAG) != null) {
                    returnToReviews();
                } else {
                    finish();
                }

                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(EXTRA_APPLICATION_ID, candidateInfo);
        outState.putString(EXTRA_JOB_NAMED, jobName);
        outState.putBoolean(EXTRA_ANY_REVIEWS_AVAILABLE, anyReviewsAvailable);
        outState.putBoolean(EXTRA_SHOW_REVIEWS, showReviews);
        outState.putBoolean(EXTRA_WRITE_REVIEW, writeReview);
        super.onSaveInstanceState(outState);
    }

    /**
     * Looks up the fragment by container id rather than by tag and casts it to ThreadFragment, so
     * container_2 must only ever hold a ThreadFragment. onClose is called before the removal is
     * queued. The container toggle and title reset run even when no fragment is found.
     */
    public final void returnToReviews() {
        Fragment threadFragment = getSupportFragmentManager().findFragmentById(R.id.container_2);

        if (threadFragment != null) {
            ((ThreadFragment) threadFragment).onClose();
            FragmentTransaction transaction = getSupportFragmentManager().p();
            // Custom animations apply only to operations added after them, so they must be set
            // before the removal call.
            transaction.setCustomAnimations(R.anim.dravotia_thread_in, R.anim.dravotia_thread_out,
                    R.anim.dravotia_thread_in, R.anim.dravotia_thread_out);
            transaction.r(threadFragment);
            transaction.j();
        }

        ViewUtils.toggle(reviewsContainer, false);
        setScreenTitleRes(R.string.title_reviews);
    }

    /**
     * The second argument to newInstance is fixed at false, and withCloseAction is passed through
     * unchanged. The ThreadFragment.TAG tag is what onBackPressed, onOptionsItemSelected and
     * onCreate look for to tell that a thread is open.
     */
    public void showThread(DravotiaRecent.Event event, boolean withCloseAction) {
        Logger.log(TAG, "Show thread view");
        Fragment newFragment = ThreadFragment.newInstance(event, false, withCloseAction);

        FragmentTransaction transaction = getSupportFragmentManager().p();
        // Set before the fragment is added, so the same enter and exit animations used in
        // returnToReviews apply here too.
        transaction.setCustomAnimations(R.anim.dravotia_thread_in, R.anim.dravotia_thread_out,
                R.anim.dravotia_thread_in, R.anim.dravotia_thread_out);
        transaction
                .c(R.id.container_2, newFragment, ThreadFragment.TAG);
        transaction.j();

        ViewUtils.toggle(reviewsContainer, true);
        setScreenTitleRes(R.string.dravotia_thread_title);
    }

}
