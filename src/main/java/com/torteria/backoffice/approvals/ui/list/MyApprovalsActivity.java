/*
 * Shows the approvals list for one reference type, chosen by the ordinal that the Launcher puts in
 * the intent. onCreate adds the list fragment with the type's name as its argument, sets up the
 * toolbar and its title, then recolors the status bar. A back stack listener keeps the title in
 * step: it shows the type's title when the back stack is empty and the filters title otherwise. Up
 * pops the back stack one entry at a time and finishes the activity only when it is empty.
 */
package com.torteria.backoffice.approvals.ui.list;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.torteria.approvals_ui.myapprovals.MyApprovalsListFragment;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.R;
import com.torteria.backoffice.approvals.api.v1.ReferenceType;
import com.torteria.backoffice.utils.ColorUtils;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MyApprovalsActivity extends Hilt_MyApprovalsActivity {
    /**
     * Shared entry point for starting this activity; callers use Launcher.start with a reference
     * type.
     */
    public static final Launcher Launcher = new Launcher(null);

    /**
     * Set only by setupToolbar; reading it through getScreenTitleTV before then throws.
     */
    public TextView screenTitleTV;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actionbar_activity_base_with_shadow);
        Intent data = getIntent();
        // Without an intent nothing below runs, so no list, toolbar or title listener is set up.
        if (data == null) {
            return;
        }
        // The type travels as an enum ordinal and defaults to JOB. It must index
        // ReferenceType.values(), because both getTitleForType and the argument below look it up
        // that way.
        int type = data.getIntExtra("com.torteria.backoffice.approvals.ui.list.MyApprovalsActivity.EXTRA_REFERENCE_TYPE",
                ReferenceType.JOB.ordinal());
        // The list fragment is added only on first creation. After recreation the restored one is kept.
        if (savedInstanceState == null) {
            // The list reads its reference type by name from its arguments.
            MyApprovalsListFragment fragment = new MyApprovalsListFragment();
            Bundle args = new Bundle();
            // An intent made by Launcher.start(context, ReferenceType.OFFER) arrives here as the
            // name OFFER.
            args.putString("referenceType", ReferenceType.values()[type].name());
            fragment.setArguments(args);
            // The fragment is not added to the back stack, so the count stays 0 afterwards and
            // updateTitle shows the type's title.
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        setupToolbar(toolbar, getTitleForType(type));
        // This runs after setupToolbar, so its status bar color replaces the one set there.
        applyStatusBarColor();
        // The listener captures type, so each back stack change recomputes the title for the same
        // reference type.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            updateTitle(this, type);
        });
    }

    /**
     * When the back stack is empty, the title for the reference type is shown. Any other count shows the
     * filters screen title.
     */
    public static final void updateTitle(MyApprovalsActivity activity, int type) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.getScreenTitleTV().setText(activity.getSupportFragmentManager().getBackStackEntryCount() == 0 ? activity.getTitleForType(type) : BackOffice.instance.getString(R.string.user_task_filters_screen_title));
    }

    public final String getTitleForType(int type) {
        String title;
        // Only JOB and OFFER have titles; any other constant throws NoWhenBranchMatchedException.
        switch (ReferenceType.values()[type]) {
            case JOB:
                title = getString(R.string.approvals_title_job_approvals_list);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.appro…title_job_approvals_list)");
                break;
            case OFFER:
                title = getString(R.string.approvals_title_offer_approval_list);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.appro…itle_offer_approval_list)");
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return title;
    }

    /**
     * This must run after setContentView because it looks up the screen title view. The action
     * bar's own title is blanked so that only that view shows the text.
     */
    public final void setupToolbar(Toolbar toolbar, String title) {
        setSupportActionBar(toolbar);

        View screenTitleView = findViewById(R.id.screen_title);
        Intrinsics.checkNotNullExpressionValue(screenTitleView, "findViewById(R.id.screen_title)");
        setScreenTitleTV((TextView) screenTitleView);

        getScreenTitleTV().setText(title);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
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

        Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.ic_arrow_back_white_24dp);
        ActionBar supportActionBar4 = getSupportActionBar();
        if (supportActionBar4 != null) {
            supportActionBar4.setHomeAsUpIndicator(upArrow);
        }
        ActionBar supportActionBar5 = getSupportActionBar();
        if (supportActionBar5 != null) {
            supportActionBar5.setBackgroundDrawable(new ColorDrawable(getColor(R.color.gray_base_light)));
        }

        Window window = getWindow();
        if (window != null) {
            window.setStatusBarColor(getColor(R.color.status_tag_gray));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // With an empty back stack the activity finishes. Otherwise the top entry is popped and
            // the activity stays open.
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                finish();
            } else {
                getSupportFragmentManager().popBackStack();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void applyStatusBarColor() {
        int grayLightColor = ContextCompat.getColor(this, R.color.gray_base_light);

        int opaqueColor = ColorUtils.ensureOpaque(grayLightColor);

        getWindow().setStatusBarColor(opaqueColor);
    }

    public final TextView getScreenTitleTV() {
        TextView textView = this.screenTitleTV;
        if (textView != null) {
            return textView;
        }
        // This throws UninitializedPropertyAccessException naming the field, so the return after
        // it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("screenTitleTV");
        return null;
    }

    public final void setScreenTitleTV(TextView textView) {
        // Null is rejected here, so once set, the field stays non-null.
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.screenTitleTV = textView;
    }

    /**
     * Any parent lookup for Up navigation finishes this screen and returns no intent, so no parent
     * activity is started.
     */
    @Override
    public Intent getSupportParentActivityIntent() {
        finish();
        return null;
    }

    public static final class Launcher {
        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Launcher() {
        }

        /**
         * Builds an explicit intent that holds referenceType's ordinal under the same key onCreate
         * reads, and starts the activity from the given context. Both arguments must be non-null.
         */
        public final void start(Context context, ReferenceType referenceType) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(referenceType, "referenceType");
            Intent intent = new Intent(context, MyApprovalsActivity.class);
            intent.putExtra("com.torteria.backoffice.approvals.ui.list.MyApprovalsActivity.EXTRA_REFERENCE_TYPE",
                    referenceType.ordinal());
            context.startActivity(intent);
        }
    }
}
