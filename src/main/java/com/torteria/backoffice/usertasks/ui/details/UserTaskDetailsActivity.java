/*
 * Shows the details of one task, identified by a string id that Companion.start passes as an
 * intent extra. On every creation onCreate sets up a white toolbar with a tinted left-arrow icon
 * and sets the status bar color. Only on first creation, and only when the id extra is present,
 * does it hand a TaskDetailsFragment for that id to the fragment manager. Up navigation simply
 * finishes the activity.
 */
package com.torteria.backoffice.usertasks.ui.details;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.R;
import com.torteria.backoffice.utils.ColorUtils;

import taskdetails.TaskDetailsFragment;

public final class UserTaskDetailsActivity extends AppCompatActivity {

    public static final Companion Companion = new Companion();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.actionbar_activity_base_with_shadow);
        Toolbar toolbar = findViewById(R.id.toolbar_actionbar);
        setupToolbar(toolbar);

        // The status bar color is passed as a color resource id, which applyStatusBarColor
        // resolves before converting.
        applyStatusBarColor(R.color.gray_base_light);

        // Returning here on recreation keeps the toolbar and status bar setup above while skipping
        // the fragment step below.
        if (savedInstanceState != null) {
            return;
        }

        Intent intent = getIntent();
        if (intent != null) {
            final String taskId = intent.getStringExtra(".usertasks.ui.details.UserTaskDetailsActivity.TASK_ID");
            // Without a task id extra no fragment is created and the container is left as laid
            // out.
            if (taskId != null) {
                getSupportFragmentManager().p()
                        .s(R.id.container, TaskDetailsFragment.Companion.newInstance(taskId))
                        .l();
            }
        }
    }

    /**
     * Returns null so AppCompat has no parent intent to start; finish() closes the screen instead.
     */
    @Override
    public Intent getSupportParentActivityIntent() {
        this.finish();
        return null;
    }

    public final void applyStatusBarColor(final int statusBarColor) {
        // setStatusBarColor exists only from API 21; earlier versions keep the default color.
        if (Build.VERSION.SDK_INT >= 21) {
            final int color = ColorUtils.toStatusBarColor(ContextCompat.getColor(BackOffice.instance, statusBarColor));
            getWindow().setStatusBarColor(color);
        }
    }

    public final void setupToolbar(final Toolbar toolbar) {
        setSupportActionBar(toolbar);

        if (toolbar != null) {
            toolbar.setBackgroundColor(ContextCompat.getColor(BackOffice.instance, android.R.color.white));
        }

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.D("");
        }
        supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.u(true);
        }
        supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.v(true);
        }

        final Drawable upArrow =
                ContextCompat.getDrawable(BackOffice.instance, R.drawable.ic_arrow_left);

        if (upArrow != null) {
            upArrow.setColorFilter(ColorUtils.getArrowColorFilter());
        }

        supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.z(upArrow);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Writes the id under the key onCreate reads; a null id leads to no fragment being
         * created.
         */
        public final void start(Context context, String taskId) {
            Intent intent = new Intent(context, UserTaskDetailsActivity.class);
            intent.putExtra(".usertasks.ui.details.UserTaskDetailsActivity.TASK_ID", taskId);
            context.startActivity(intent);
        }
    }
}
