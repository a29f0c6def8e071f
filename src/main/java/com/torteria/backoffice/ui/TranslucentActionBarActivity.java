/*
 * setupToolbar makes the status bar translucent and turns the main_activity_toolbar view into a
 * transparent support action bar with an empty title and a grey-filtered back arrow. Subclasses
 * set their content view before calling it, because it looks the toolbar up in the current layout.
 */
package com.torteria.backoffice.ui;

import android.graphics.drawable.Drawable;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.DrawableResources;
import com.torteria.backoffice.IdResources;
import com.torteria.backoffice.utils.ColorUtils;
import com.torteria.core_ui.base.SRBaseActivity;

public class TranslucentActionBarActivity extends SRBaseActivity {

    public Toolbar toolbar;

    public void setupToolbar() {

        // A translucent status bar lets the layout draw beneath it, which suits the transparent
        // toolbar set below.
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        toolbar = (Toolbar) findViewById(IdResources.main_activity_toolbar);

        if (toolbar != null) {
            setSupportActionBar(toolbar);
            toolbar.setBackgroundColor(BackOffice.instance.getResources().getColor(android.R.color.transparent));
        }

        // Title and home options are set only when an action bar exists, that is, after the
        // toolbar was found and installed.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        Drawable homeBack = BackOffice.instance.getResources().getDrawable(DrawableResources.ic_arrow_back_white_24dp);
        homeBack.setColorFilter(ColorUtils.getGrayFilter());
        getSupportActionBar().setHomeAsUpIndicator(homeBack);
    }
}
