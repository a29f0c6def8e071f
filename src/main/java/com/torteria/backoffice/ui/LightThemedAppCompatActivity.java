/*
 * Gives activities a shared layout with a toolbar, a light status bar, a white toolbar background
 * and a tinted back arrow. Screen titles go into a separate screen_title TextView, always drawn in
 * the dark gray colour. Subclasses must call this onCreate before setScreenTitle, because the
 * layout that holds screen_title is set here.
 */
package com.torteria.backoffice.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.R;
import com.torteria.backoffice.utils.ColorUtils;

import compat.ResourceCompat;

public class LightThemedAppCompatActivity extends ColouredStatusBarAppCompatActivity {

    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actionbar_activity_base_with_shadow);
        setStatusBarColorRes(R.color.gray_base_light);

        // The layout must contain toolbar_actionbar: the null check only guards
        // setSupportActionBar, and the background colour is set on the toolbar without it.
        toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        toolbar.setBackgroundColor(
                ResourceCompat.getColor(BackOffice.instance, android.R.color.white));

        // Hide title
        getSupportActionBar().D("");

        getSupportActionBar().u(true);
        getSupportActionBar().v(true);

        Drawable icon = ResourceCompat.getDrawable(BackOffice.instance, R.drawable.ic_arrow_back_black_24dp);
        // The black arrow drawable is tinted with the shared icon filter before it is handed to
        // the action bar.
        icon.setColorFilter(ColorUtils.getIconColorFilter());
        getSupportActionBar().z(icon);

    }

    public void setScreenTitleRes(int resourceName) {
        setScreenTitle(getString(resourceName));
    }

    /**
     * The text colour is applied again on every call, and the view is looked up twice, so
     * screen_title must exist in the current layout.
     */
    public void setScreenTitle(String title) {
        ((TextView) findViewById(R.id.screen_title))
                .setTextColor(ResourceCompat.getColor(BackOffice.instance,  R.color.gray_base_dark));
        ((TextView) findViewById(R.id.screen_title)).setText(title);
    }

}
