/*
 * Activity that shows a story's detail screen inside a navigation host. onCreate inflates the
 * binding, sets it as content and installs the toolbar as the support action bar with a white back
 * arrow. It then copies the story id and the open-comment flag from the launching intent into a
 * bundle. That bundle goes, with the navigation graph, to the object b_2.a returns for the nav
 * host, and observeUserDataDeletion is called last. The home item closes the activity.
 */
package com.torteria.hiring.ui.dravotia.detail;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.torteria.backoffice.R;

import databinding.ActivityDravoTiaDetailBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import t1.b_2;

public final class DravoTiaDetailActivity extends Hilt_DravoTiaDetailActivity {
    static {
        // Static initializer builds a Companion and discards it.
        new DravoTiaDetailActivity.Companion(null);
    }

    public ActivityDravoTiaDetailBinding binding;

    public final void setupNavigation() {
        Bundle bundle = new Bundle();
        Bundle extras = this.getIntent().getExtras();
        String storyId;
        if (extras != null) {
            storyId = extras.getString("story_id");
        } else {
            // Missing extras give a null story id, which is still put into the bundle.
            storyId = null;
        }

        bundle.putString("story_id", storyId);
        Bundle commentExtras = this.getIntent().getExtras();
        boolean showOpenComment = false;
        if (commentExtras != null) {
            // The flag defaults to false when it is absent or when there are no extras.
            showOpenComment = commentExtras.getBoolean("show_open_comment");
        }

        bundle.putBoolean("show_open_comment", showOpenComment);
        b_2.a(this, R.id.nav_host_fragment_hire_loop_detail).i0(R.navigation.mobile_hire_loop_detail, bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDravoTiaDetailBinding inflated = ActivityDravoTiaDetailBinding.inflate(this.getLayoutInflater());
        this.binding = inflated;
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflated = null;
        }

        this.setContentView(inflated.getRoot());
        ActivityDravoTiaDetailBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        // The toolbar must be installed first so getSupportActionBar returns it for the
        // configuration calls below. Each call is skipped if there is no action bar.
        this.setSupportActionBar(currentBinding.toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.u(true);
        }

        actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.w(false);
        }

        actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.y(R.drawable.ic_arrow_back_white_24dp);
        }

        // Called after setContentView so the nav host view with
        // R.id.nav_host_fragment_hire_loop_detail already exists.
        this.setupNavigation();
        this.observeUserDataDeletion();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the activity, yet the item is still passed to super, and super's result is
        // returned.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }

        return super.onOptionsItemSelected(item);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
