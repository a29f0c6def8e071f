/*
 * Shows a task list screen for one search preset, which Companion.start passes as an ordinal
 * intent extra and onCreate reads back. On first creation onCreate hands a UserTasksFragment for
 * the preset to the fragment manager, then sets up the toolbar with a custom title TextView and
 * tints the status bar. The preset is captured in a lambda that later calls updateScreenTitle.
 * That method shows either the preset title or the filters title, depending on the fragment
 * manager's r0() value. The home button uses the same value to choose between finishing and
 * calling e1().
 */
package com.torteria.backoffice.usertasks.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.R;
import com.torteria.backoffice.usertasks.search.SearchPresets;
import com.torteria.backoffice.utils.ColorUtils;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.UninitializedPropertyAccessException;

public final class UserTasksActivity extends AppCompatActivity {

    public static final Companion Companion = new Companion();
    /**
     * Title view found in setupToolbar; stays null until then, and getScreenTitleTV throws while
     * it is null.
     */
    public TextView screenTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actionbar_activity_base_with_shadow);
        Intent intent = getIntent();

        // With no intent nothing below runs, not even the toolbar and status bar setup.
        if (intent != null) {
            // A missing extra falls back to the TASKS_ALL ordinal; the key must match the one
            // written in Companion.start.
            final int searchPreset = intent.getIntExtra(
                    ".usertasks.ui.details.UserTaskDetailsActivity.SEARCH_PRESET",
                    SearchPresets.TASKS_ALL.ordinal()
            );

            // Skipped when the activity is recreated from saved state, so the fragment is only
            // built on first creation.
            if (savedInstanceState == null) {
                getSupportFragmentManager().p()
                        .s(R.id.container, UserTasksFragment.Companion.newInstance(searchPreset))
                        .l();
            }

            Toolbar toolbar = findViewById(R.id.toolbar_actionbar);
            // setupToolbar must run before the title lambda below, because updateScreenTitle reads
            // the view it stores.
            setupToolbar(toolbar, buildTitleSpannable(searchPreset));

            applyStatusBarColor();

            // The lambda captures the preset so the title can be rebuilt later without rereading
            // the intent.
            getSupportFragmentManager().l(() -> updateScreenTitle(searchPreset));
        }
    }

    /**
     * A zero r0() gives the preset title with its styling; any other value gives the plain filters
     * title string.
     */
    private void updateScreenTitle(int searchPreset) {
        getScreenTitleTV().setText(
                getSupportFragmentManager().r0() == 0 ? buildTitleSpannable(searchPreset) :
                        BackOffice.instance.getString(R.string.user_task_filters_screen_title)
        );
    }

    /**
     * Throws ArrayIndexOutOfBoundsException for an ordinal outside 0 to 8. The prefix string
     * depends on the preset group: CREATED presets use the assigned-tasks string, ASSIGNED presets
     * the my-tasks string, and TASKS presets the all-tasks title. The suffix depends on the
     * filter.
     */
    public final Spannable buildTitleSpannable(int searchPreset) {
        Pair<String, String> texts;
        switch (SearchPresets.values()[searchPreset]) {
            case CREATED_TASKS_HIGH_PRIORITY:
                texts = new Pair<>(getString(R.string.user_tasks_assigned_tasks), getString(R.string.user_tasks_high_priority));
                break;
            case CREATED_TASKS_DUE_TODAY_AND_OVERDUE:
                texts = new Pair<>(getString(R.string.user_tasks_assigned_tasks), getString(R.string.user_tasks_screen_title_due_today));
                break;
            case CREATED_TASKS_ALL:
                texts = new Pair<>(getString(R.string.user_tasks_assigned_tasks), getString(R.string.user_tasks_all));
                break;
            case ASSIGNED_TASKS_HIGH_PRIORITY:
                texts = new Pair<>(getString(R.string.user_tasks_my_tasks), getString(R.string.user_tasks_high_priority));
                break;
            case ASSIGNED_TASKS_DUE_TODAY_AND_OVERDUE:
                texts = new Pair<>(getString(R.string.user_tasks_my_tasks), getString(R.string.user_tasks_screen_title_due_today));
                break;
            case ASSIGNED_TASKS_ALL:
                texts = new Pair<>(getString(R.string.user_tasks_my_tasks), getString(R.string.user_tasks_all));
                break;
            case TASKS_HIGH_PRIORITY:
                texts = new Pair<>(getString(R.string.user_tasks_screen_title_all), getString(R.string.user_tasks_high_priority));
                break;
            case TASKS_DUE_TODAY_AND_OVERDUE:
                texts = new Pair<>(getString(R.string.user_tasks_screen_title_all), getString(R.string.user_tasks_screen_title_due_today));
                break;
            case TASKS_ALL:
                texts = new Pair<>(getString(R.string.user_tasks_screen_title_all), getString(R.string.user_tasks_all));
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        SpannableString spannable = new SpannableString(texts.c() + ": " + texts.d());

        // Prefix (including ": ") in normal style, the rest in bold
        final TextAppearanceSpan normalStyle = new TextAppearanceSpan(null, 0, 0, null, null);
        // Style 1 is bold and 0 normal; size 0 and null colors leave size and color as they are.
        final TextAppearanceSpan boldStyle = new TextAppearanceSpan(null, 1, 0, null, null);

        // Offsets: with a 10-character prefix and a 3-character suffix the text is 15 characters,
        // the normal span covers 0 to 12 (prefix plus ": ") and the bold span 12 to 15.
        spannable.setSpan(normalStyle, 0, texts.c().length() + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(boldStyle, texts.c().length() + 2, texts.c().length() + 2 + texts.d().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    public final TextView getScreenTitleTV() {
        TextView textView = this.screenTitle;
        if (textView != null) {
            return textView;
        }
        throw new UninitializedPropertyAccessException("lateinit property screenTitleTV has not been initialized");
    }

    public final void setScreenTitleTV(TextView textView) {
        this.screenTitle = textView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home (up) item is handled here; all others go to the superclass.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        // An r0() of zero finishes the activity, any other value calls e1() instead; either way
        // true marks the item as consumed.
        if (getSupportFragmentManager().r0() == 0) {
            finish();
        } else {
            getSupportFragmentManager().e1();
        }
        return true;
    }

    /**
     * Returning null gives AppCompat no parent intent to start; the screen just closes through
     * finish().
     */
    @Override
    public Intent getSupportParentActivityIntent() {
        finish();
        return null;
    }

    public final void applyStatusBarColor() {
        // Window.setStatusBarColor exists only from API 21, so older devices keep the default
        // status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            final int statusBarColor =
                    ColorUtils.toStatusBarColor(ContextCompat.getColor(BackOffice.instance, R.color.gray_base_light));
            getWindow().setStatusBarColor(statusBarColor);
        }
    }

    public final void setupToolbar(final Toolbar toolbar, Spannable title) {
        setSupportActionBar(toolbar);
        View findViewById = findViewById(R.id.screen_title);
        // The cast throws ClassCastException if screen_title is not a TextView.
        setScreenTitleTV((TextView) findViewById);
        getScreenTitleTV().setTextColor(ContextCompat.getColor(BackOffice.instance, R.color.gray_base_dark));
        getScreenTitleTV().setText(title);
        if (toolbar != null) {
            toolbar.setBackgroundColor(ContextCompat.getColor(BackOffice.instance, android.R.color.white));
        }
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.D("");
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.u(true);
        }
        ActionBar supportActionBar3 = getSupportActionBar();
        if (supportActionBar3 != null) {
            supportActionBar3.v(true);
        }
        // The left-arrow icon is tinted with the shared arrow filter only when the drawable
        // resolves.
        Drawable upArrow = ContextCompat.getDrawable(BackOffice.instance, R.drawable.ic_arrow_left);
        if (upArrow != null) {
            upArrow.setColorFilter(ColorUtils.getArrowColorFilter());
        }
        ActionBar supportActionBar4 = getSupportActionBar();
        if (supportActionBar4 != null) {
            supportActionBar4.z(upArrow);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Stores the preset as its ordinal under the key onCreate reads; a null preset throws
         * NullPointerException.
         */
        public final void start(Context context, SearchPresets searchPreset) {
            Intent intent = new Intent(context, UserTasksActivity.class);
            intent.putExtra(".usertasks.ui.details.UserTaskDetailsActivity.SEARCH_PRESET", searchPreset.ordinal());
            context.startActivity(intent);
        }
    }
}
