/*
 * Activity base whose helper colours the window's status bar with a darkened shade of a colour
 * resource.
 */
package com.torteria.backoffice.ui;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.utils.ColorUtils;
import com.torteria.core_ui.base.SRBaseActivity;

import androidx.core.content.ContextCompat;

public class ColouredStatusBarActivity extends SRBaseActivity {

    public void setStatusBarColorRes(int colorRes) {
        // The resource is resolved through the application instance and then darkened by
        // ColorUtils before it is applied.
        int statusBarColor = ColorUtils.darken(ContextCompat.getColor(BackOffice.instance, colorRes));
        getWindow().setStatusBarColor(statusBarColor);
    }
}
