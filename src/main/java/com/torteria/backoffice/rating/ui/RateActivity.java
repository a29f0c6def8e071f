/*
 * Hosts the rating screen. The static start helpers pack the application id, uuid and initial
 * rating into intent extras. onCreate reads them back, from saved state when it carries the id or
 * else from the intent, and adds a RateFragment to the container unless the id equals the invalid
 * marker. A BackStackListener calls updateHeader whenever the back stack changes. The home button
 * pops the stack, or finishes with RESULT_CANCELED when the stack is empty.
 */
package com.torteria.backoffice.rating.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.DrawableResources;
import com.torteria.backoffice.IdResources;
import com.torteria.backoffice.StringResources2;
import com.torteria.backoffice.utils.BackOfficeLog;
import com.torteria.backoffice.utils.ColorUtils;

import androidx.core.content.ContextCompat;

public class RateActivity extends HiltRateActivity {

    /**
     * Every constructor call rebuilds and gray-tints these shared icons, which updateHeader reads.
     * Building them requires BackOffice.instance to be available before any RateActivity is
     * constructed.
     */
    public static Drawable backIcon;
    public static Drawable closeIcon;

    public RateActivity() {
        backIcon = ContextCompat.getDrawable(BackOffice.instance, DrawableResources.ic_arrow_back_black_24dp);
        backIcon.setColorFilter(ColorUtils.getGrayFilter());
        closeIcon = ContextCompat.getDrawable(BackOffice.instance, DrawableResources.ic_close_black_24dp);
        closeIcon.setColorFilter(ColorUtils.getGrayFilter());
    }

    /**
     * Static entry that BackStackListener uses to run updateHeader on a given activity.
     */
    public static void refreshHeader(RateActivity rateActivity) {
        rateActivity.updateHeader();
    }

    public static final String EXTRA_APPLICATION_ID = "extra_application_id";
    public static final String EXTRA_APPLICATION_UUID = "extra_application_uuid";
    public static final String EXTRA_INITIAL_RATING = "extra_initial_rating";

    public String applicationId;
    public String applicationUuid;
    public float initialRating;

    public static void start(Context context, String applicationId, String applicationUuid) {
        // A plain start passes 0.0 as the initial rating, the same value RateActivityArgs falls
        // back to when the extra is absent.
        context.startActivity(createIntent(context, applicationId, applicationUuid, .0f));
    }

    public static void startForResult(Activity activity, String applicationId, String applicationUuid,
                                      float initialRating, int requestCode) {
        // The caller receives the outcome under requestCode; closing from the root page through
        // the home button reports RESULT_CANCELED.
        activity.startActivityForResult(createIntent(activity, applicationId, applicationUuid, initialRating),
                requestCode);
    }

    public static Intent createIntent(Context context, String applicationId, String applicationUuid,
                                      float initialRating) {
        Intent intent = new Intent(context, RateActivity.class);
        Bundle extras = new Bundle();
        extras.putString(EXTRA_APPLICATION_ID, applicationId);
        extras.putFloat(EXTRA_INITIAL_RATING, initialRating);
        extras.putString(EXTRA_APPLICATION_UUID, applicationUuid);
        intent.putExtras(extras);
        return intent;
    }

    /**
     * There are two header states. With no fragment found under HINT_FRAGMENT_TAG, the rating
     * title and close icon are shown. Otherwise the criterion title and back icon are shown. The
     * icon is set only when getSupportActionBar() is non-null.
     */
    public final void updateHeader() {
        if (getSupportFragmentManager().findFragmentByTag("HINT_FRAGMENT_TAG") == null) {
            setToolbarTitle(getString(StringResources2.activity_rate));
            if (getSupportActionBar() != null) {
                getSupportActionBar().setHomeAsUpIndicator(closeIcon);
            }
        } else {
            setToolbarTitle(getString(StringResources2.rate_criterium));
            if (getSupportActionBar() != null) {
                getSupportActionBar().setHomeAsUpIndicator(backIcon);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state is used only when it holds the id key; otherwise the intent extras are read.
        // Missing keys give null strings and a 0.0 rating, and with no extras at all the three
        // fields keep those defaults.
        Bundle extras = savedInstanceState;
        if (extras == null || !extras.containsKey(EXTRA_APPLICATION_ID)) {
            extras = getIntent().getExtras();
        }

        if (extras != null) {
            applicationId = extras.getString(EXTRA_APPLICATION_ID);
            applicationUuid = extras.getString(EXTRA_APPLICATION_UUID);
            initialRating = extras.getFloat(EXTRA_INITIAL_RATING);
        }

        getSupportFragmentManager().addOnBackStackChangedListener(new BackStackListener(this));

        // A null id also passes this check, because equals on the non-null literal returns false
        // for null.
        if (!"INVALID_APPLICATION_ID".equals(applicationId)) {
            Fragment currentPage = getSupportFragmentManager().findFragmentById(IdResources.container);
            // After recreation the fragment manager restores the previous RateFragment into the
            // container, so adding a new one here would stack two rating pages.
            if (currentPage == null) {
                RateFragment fragment = RateFragment.newInstance(applicationId, applicationUuid, initialRating);
                getSupportFragmentManager().beginTransaction().add(IdResources.container, fragment, "TAG_RATE").commit();
            } else {
                BackOfficeLog.debug(BackOfficeLog.getTag(RateActivity.class),
                        "CandidateFragment fragment has been restored!");
            }
        }

        // Called directly because the back-stack listener only fires on changes, not for the state
        // the activity starts in.
        updateHeader();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                // An empty back stack means the root rating page is showing, so home closes the
                // screen; otherwise it returns from the criterion page.
                if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                } else {
                    getSupportFragmentManager().popBackStack();
                }
                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }
}
