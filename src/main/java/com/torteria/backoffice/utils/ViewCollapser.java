/*
 * Shrinks a view's height to zero with an animation and then hides it. collapse reads the measured
 * height once, and the anonymous Animation recomputes the layout height from that value on each
 * frame. The view must therefore have been measured before the call, and a measured height of 0
 * gives a zero duration.
 */
package com.torteria.backoffice.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.torteria.backoffice.BackOffice;

/**
 * Animation helper for hiding views
 */
public abstract class ViewCollapser {

    /**
     * Collapses view with animation
     * @param view view to collapse
     */
    public static void collapse(final View view) {
        final int initialHeight = view.getMeasuredHeight();
        Animation animation = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                // The last frame sets GONE rather than a height of 0, so the view drops out of the
                // layout entirely.
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                } else {
                    final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    // Height falls linearly from the starting value: 300 px at interpolatedTime
                    // 0.5 gives 300 - 150 = 150.
                    layoutParams.height = initialHeight - (int) (initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setInterpolator(BackOffice.instance, android.R.interpolator.linear);
        // Dividing pixels by density gives dp, e.g. 300 px at density 2 gives 150, so the collapse
        // lasts 150 ms.
        int duration = (int) (initialHeight / view.getContext().getResources().getDisplayMetrics().density);
        // 1dp per millisecond
        animation.setDuration(1 * duration);
        view.startAnimation(animation);
    }
}
