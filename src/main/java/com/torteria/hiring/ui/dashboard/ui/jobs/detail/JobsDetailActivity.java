/*
 * Hosts the jobs detail screen. onCreate inflates the layout and sets it as content. It then
 * configures the navigation graph with the job id and candidate type taken from the launching
 * intent, and sets up a toolbar with an up arrow and an empty title. Pressing the toolbar's home
 * item may finish the activity, depending on a check against the nav controller.
 */
package com.torteria.hiring.ui.dashboard.ui.jobs.detail;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.torteria.backoffice.R;

import hc.ActivityJobsDetailBinding;

import t1.Navigation;

import ym.DefaultConstructorMarker;
import ym.Intrinsics;

public final class JobsDetailActivity extends Hilt_JobsDetailActivity {
    /**
     * Null until onCreate assigns it; setupToolbar checks for null before each use, so calling it
     * before onCreate does not proceed normally.
     */
    public ActivityJobsDetailBinding binding;

    static {
        // A Companion instance is built when the class loads and then dropped; the class holds no
        // other static state.
        new Companion(null);
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final void setupNavigation() {
        Bundle args = new Bundle();
        Bundle extras = getIntent().getExtras();
        // Missing extras or a missing key store null under the key, so the destination receives an
        // explicit null argument rather than an absent one.
        args.putString("jobId", extras != null ? extras.getString("jobId") : null);
        Bundle extras2 = getIntent().getExtras();
        args.putString("selectedCandidateType", extras2 != null ? extras2.getString("selectedCandidateType") : null);
        // Needs the nav host fragment from the inflated layout, so it must run after
        // setContentView; the two copied extras become the start destination's arguments.
        Navigation.findNavController(this, R.id.nav_host_fragment_jobs_detail).setGraph(R.navigation.mobile_jobs_detail, args);
    }

    public final void setupToolbar() {
        ActivityJobsDetailBinding activityJobsDetailBinding = this.binding;
        if (activityJobsDetailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityJobsDetailBinding = null;
        }
        setSupportActionBar(activityJobsDetailBinding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            // An empty title keeps the activity label off the toolbar, leaving only the up arrow.
            supportActionBar.setTitle("");
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar3 = getSupportActionBar();
        if (supportActionBar3 != null) {
            supportActionBar3.setDisplayShowHomeEnabled(true);
        }
        ActionBar supportActionBar4 = getSupportActionBar();
        if (supportActionBar4 != null) {
            supportActionBar4.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        }
        ActivityJobsDetailBinding activityJobsDetailBinding2 = this.binding;
        if (activityJobsDetailBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityJobsDetailBinding2 = null;
        }
        // white title text
        activityJobsDetailBinding2.toolbar.setTitleTextColor(-1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityJobsDetailBinding inflate = ActivityJobsDetailBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        setContentView(inflate.getRoot());
        // Order matters: setContentView must come before setupNavigation and setupToolbar, because
        // both look up views in the inflated layout.
        setupNavigation();
        setupToolbar();
        observeUserDataDeletion();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The toolbar home item finishes the activity only when the nav controller's R() returns
        // false. super.onOptionsItemSelected still runs in every case, and its result is returned.
        if (item.getItemId() == android.R.id.home
                && !Navigation.findNavController(this, R.id.nav_host_fragment_jobs_detail).R()) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
