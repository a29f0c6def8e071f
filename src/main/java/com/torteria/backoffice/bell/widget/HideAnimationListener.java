/*
 * Runs when the indicator's hide animation ends, restoring the new-content label text and setting
 * the indicator view to GONE.
 */
package com.torteria.backoffice.bell.widget;

import android.view.View;
import android.view.animation.Animation;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.R;

public class HideAnimationListener extends NewContentIndicator.AnimationListenerAdapter {

    private final NewContentIndicator indicator;

    public HideAnimationListener(final NewContentIndicator indicator) {
        // The adapter is an inner class, so the indicator is passed as its enclosing instance.
        indicator.super();
        this.indicator = indicator;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        NewContentIndicator.getLabel(indicator).setText(BackOffice.instance.getString(R.string.notifications_new_content));
        NewContentIndicator.getIndicatorView(indicator).setVisibility(View.GONE);
    }
}
