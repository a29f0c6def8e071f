/*
 * Builds a light-styled screen in onCreate: the base layout, a light grey status bar, and a white
 * toolbar used as the support action bar with no title and a grey-tinted back arrow. Subclasses
 * call super.onCreate first and then use setToolbarTitle or setToolbarTitleRes, which write into a
 * separate title view.
 */
package com.torteria.backoffice.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.ColorRes;
import com.torteria.backoffice.DrawableResources;
import com.torteria.backoffice.IdResources;
import com.torteria.backoffice.LayoutResources;
import com.torteria.backoffice.utils.ColorUtils;

import androidx.core.content.ContextCompat;

public class LightThemedActionBarActivity extends ColouredStatusBarActivity {

    public Toolbar toolbar;

    public void setToolbarTitleRes(int titleRes) {
        setToolbarTitle(getString(titleRes));
    }

    /**
     * The text goes into the layout's screen_title view in dark grey, not into the action bar
     * title that onCreate clears, so onCreate must already have set the content view.
     */
    public void setToolbarTitle(String title) {
        ((TextView) findViewById(IdResources.screen_title)).setTextColor(ContextCompat.getColor(BackOffice.instance, ColorRes.gray_base_dark));
        ((TextView) findViewById(IdResources.screen_title)).setText(title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout has to be set before the toolbar lookup below, or findViewById finds nothing.
        setContentView(LayoutResources.actionbar_activity_base_with_shadow);
        setStatusBarColorRes(ColorRes.gray_base_light);

        toolbar = (Toolbar) findViewById(IdResources.toolbar_actionbar);

        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        toolbar.setBackgroundColor(ContextCompat.getColor(BackOffice.instance, android.R.color.white));

        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The arrow drawable gets the shared grey filter so that it shows up on the white toolbar.
        Drawable homeBack = ContextCompat.getDrawable(BackOffice.instance, DrawableResources.ic_arrow_back_black_24dp);
        homeBack.setColorFilter(ColorUtils.getGrayFilter());
        getSupportActionBar().setHomeAsUpIndicator(homeBack);
    }
}
