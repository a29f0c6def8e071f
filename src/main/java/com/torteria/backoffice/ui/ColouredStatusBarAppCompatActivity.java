/*
 * Lets subclasses tint the status bar from a colour resource, passed first through
 * ColorUtils.adjustForStatusBar.
 */
package com.torteria.backoffice.ui;

import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.utils.ColorUtils;

import androidx.core.content.ContextCompat;

public class ColouredStatusBarAppCompatActivity extends AppCompatActivity {

    public void setStatusBarColorRes(int colorId) {
        // Window.setStatusBarColor exists only from Lollipop on, so on older versions this does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int color = ColorUtils.adjustForStatusBar(ContextCompat.getColor(BackOffice.instance, colorId));
            getWindow().setStatusBarColor(color);
        }
    }

}
