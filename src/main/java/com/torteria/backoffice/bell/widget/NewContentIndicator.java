/*
 * Shows or hides a small new-content badge according to a count passed to setIndicator. initViews
 * inflates the layout and loads a show and a hide animation. setIndicator clears both animations'
 * listeners first. It then starts the show animation when the count turns positive or the view is
 * hidden, and the hide animation for a zero or negative count. The hide path finishes in
 * HideAnimationListener, which reaches the label and view through the static getters.
 */
package com.torteria.backoffice.bell.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.R;

import app.logging.Logger;

public class NewContentIndicator extends RelativeLayout {

    public static final String LOG_TAG = Logger.logTag(NewContentIndicator.class);
    /**
     * Last count passed to setIndicator; it starts at -1 so the first positive count always shows
     * the badge.
     */
    public int indicatorCount = -1;

    public View indicatorView;
    public TextView label;

    public Animation showAnimation;
    public Animation hideAnimation;

    public NewContentIndicator(Context context) {
        super(context);
        initViews();
    }

    public NewContentIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public NewContentIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    public final void initViews() {
        inflate(getContext(), R.layout.new_content_indicator, this);

        indicatorView = findViewById(R.id.new_counter_indicator_view);
        label = (TextView) findViewById(R.id.new_counter_indicator_label);

        showAnimation = AnimationUtils.loadAnimation(BackOffice.instance, R.anim.new_content_indicator_show);
        hideAnimation = AnimationUtils.loadAnimation(BackOffice.instance, R.anim.new_content_indicator_hide);
    }

    public final void resetAnimations() {
        showAnimation.reset();
        // Each start method sets a fresh listener, so clearing here leaves any animation that is
        // not restarted with no callback.
        showAnimation.setAnimationListener(null);
        hideAnimation.reset();
        hideAnimation.setAnimationListener(null);
    }

    public final void startShowAnimation() {
        Logger.debug(LOG_TAG, "Setting new content indicator");

        showAnimation.setAnimationListener(new AnimationListenerAdapter() {
            @Override
            public void onAnimationStart(Animation animation) {
                label.setText(BackOffice.instance.getString(R.string.notifications_new_content));
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }
        });
        // The view must be made visible before animating, since the hide path leaves it GONE.
        indicatorView.setVisibility(VISIBLE);
        indicatorView.startAnimation(showAnimation);
    }

    public final void startHideAnimation() {
        Logger.debug(LOG_TAG, "Resetting new content indicator");

        hideAnimation.setAnimationListener(new HideAnimationListener(this));
        indicatorView.startAnimation(hideAnimation);
    }

    public void setIndicator(int count) {
        resetAnimations();

        if (count > 0) {
            if (indicatorCount <= 0) {
                startShowAnimation();
            } else {
                // The count stays positive, so show again only if the view was hidden; for
                // example, 3 then 5 while visible starts nothing.
                if (indicatorView.getVisibility() != View.VISIBLE) {
                    startShowAnimation();
                }
            }
        } else {
            // Zero or negative counts always run the hide animation, even if the badge is already
            // hidden.
            startHideAnimation();
        }

        // Stored only after branching, because the checks above compare against the previous
        // count.
        indicatorCount = count;
    }

    /**
     * Lets HideAnimationListener reach the view of the indicator it was built with.
     */
    public static View getIndicatorView(NewContentIndicator view) {
        return view.indicatorView;
    }

    public static TextView getLabel(NewContentIndicator view) {
        return view.label;
    }

    public abstract class AnimationListenerAdapter implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }
}
