/*
 * Finishes a NewContentIndicator hide animation by restoring the default label text and taking the
 * indicator view out of the layout.
 */
package com.torteria.backoffice.android.widget;

import android.view.View;
import android.view.animation.Animation;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.R;

public class ResetAnimationListener extends NewContentIndicator.AnimationListenerAdapter {
    
    private final NewContentIndicator indicator;
    
    public ResetAnimationListener(NewContentIndicator indicator) {
        // The qualified super call binds this listener to the given indicator as the enclosing
        // instance that the inner adapter class requires.
        indicator.super();
        this.indicator = indicator;
    }
    
    @Override
    public void onAnimationEnd(Animation animation) {
        indicator.labelView.setText(BackOffice.instance.getString(R.string.notifications_new_content));
        // Once GONE, setIndicator's visibility check treats the badge as hidden, so a later
        // positive count shows it again.
        indicator.indicatorView.setVisibility(View.GONE);
    }
}
