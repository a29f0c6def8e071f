/*
 * Activity that shows a TasksFragment beneath a white toolbar with a tinted left-arrow icon and a
 * tinted status bar. onCreate sets the layout, configures the toolbar and the status bar, and then
 * passes a new TasksFragment and container_2 to the fragment manager when there is no saved state.
 * The home button either finishes the activity or calls e1 on the fragment manager, depending on
 * what r0 returns.
 */
package com.torteria.backoffice.home.ui.tasks;

import tasks.TasksFragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.R;
import com.torteria.backoffice.utils.ColorUtils;

public final class TasksTabActivity extends AppCompatActivity {
    @Override
    public Intent getSupportParentActivityIntent() {
        // Finishes the activity and returns null instead of a parent intent, so up navigation
        // through this path closes the screen.
        finish();
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actionbar_activity_base_with_shadow);
        Toolbar toolbar = findViewById(R.id.toolbar_actionbar);
        setupToolbar(toolbar);
        applyStatusBarColor();

        // Skipped when the activity is being restored, so a recreated activity does not get a
        // second new TasksFragment from this step.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .p()
                    .s(
                            R.id.container_2,
                            TasksFragment.Companion.newInstance()
                    )
            .l();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // When r0 returns 0 the activity finishes; otherwise e1 is called. Either way the home
            // event is consumed by returning true.
            if (getSupportFragmentManager().r0() == 0) {
                finish();
            } else {
                getSupportFragmentManager().e1();
            }

            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Tints the status bar on API 21 and above.
     */
    public final void applyStatusBarColor() {
        final int SDK_INT = Build.VERSION.SDK_INT;

        // Window.setStatusBarColor exists only from API 21, so older devices skip the call instead
        // of failing.
        if (SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int color = ColorUtils.toStatusBarColor(ContextCompat.getColor(BackOffice.instance, R.color.gray_base_light));
            getWindow().setStatusBarColor(color);
        }
    }

    public final void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);

        // findViewById returns null when the layout has no such view, and the background is then
        // left alone.
        if (toolbar != null) {
            toolbar.setBackgroundColor(ContextCompat.getColor(BackOffice.instance, android.R.color.white));
        }

        // The action bar is fetched again before each call, and each call is skipped when it is
        // null.
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.D("");
        }

        actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.u(true);
        }

        ActionBar supportActionBar = getSupportActionBar();

        if (supportActionBar != null) {
            supportActionBar.v(true);
        }

        Drawable upArrow = ContextCompat.getDrawable(BackOffice.instance, R.drawable.ic_arrow_left);

        // getDrawable may return null; the color filter is then skipped and null is passed to z
        // unchanged.
        if (upArrow != null) {
            upArrow.setColorFilter(ColorUtils.getIconColorFilter());
        }

        ActionBar supportActionBar2 = getSupportActionBar();

        if (supportActionBar2 != null) {
            supportActionBar2.z(upArrow);
        }
    }

    public static final class Companion {
    }

    static {
        new Companion();
    }
}
