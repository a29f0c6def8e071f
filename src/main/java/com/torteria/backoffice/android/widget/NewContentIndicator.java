/*
 * Shows and hides a small new-content badge inside an inflated layout, driven by the count passed
 * to setIndicator. The constructors inflate the layout and load a show animation and a hide
 * animation once. setIndicator clears the listeners on both, then either plays the show animation
 * on the indicator view or plays the hide animation, whose ResetAnimationListener makes the view
 * GONE when it ends. The field count holds the last value passed in, so a repeated positive count
 * does not replay the show animation while the badge is still visible.
 */
package com.torteria.backoffice.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torteria.backoffice.AnimRes;
import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.R;
import com.torteria.backoffice.utils.BackOfficeLog;

public class NewContentIndicator extends RelativeLayout {
    
    public static final String logTag = BackOfficeLog.getTag(NewContentIndicator.class);
    
    public View indicatorView;
    
    public TextView labelView;
    
    public Animation showAnimation;
    public Animation hideAnimation;
    
    /**
     * -1 means setIndicator has never run, so any first positive count counts as a change from
     * none and shows the badge.
     */
    public int count = -1;
    
    public NewContentIndicator(Context context) {
        super(context);
        initViews();
    }
    
    public NewContentIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }
    
    public NewContentIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }
    
    /**
     * Runs on every non-positive count, even when the badge is already hidden; the view only
     * becomes GONE when the hide animation ends, through ResetAnimationListener.
     */
    public final void hideIndicator() {
        BackOfficeLog.debug(logTag, "Resetting new content indicator");
        
        hideAnimation.setAnimationListener(new ResetAnimationListener(this));
        indicatorView.startAnimation(hideAnimation);
    }
    
    public final void initViews() {
        inflate(getContext(), R.layout.new_content_indicator, this);
        
        indicatorView = findViewById(R.id.new_counter_indicator_view);
        labelView = (TextView) findViewById(R.id.new_counter_indicator_label);
        
        // Both animations are loaded once per view and reused by every show or hide, which is why
        // their listeners are replaced on each call.
        showAnimation = AnimationUtils.loadAnimation(BackOffice.instance, AnimRes.new_content_indicator_show);
        hideAnimation = AnimationUtils.loadAnimation(BackOffice.instance, AnimRes.new_content_indicator_hide);
    }
    
    public final void clearAnimations() {
        // Resets both animations and detaches their listeners, so a listener attached by an
        // earlier show or hide gets no further callbacks from them.
        showAnimation.reset();
        showAnimation.setAnimationListener(null);
        hideAnimation.reset();
        hideAnimation.setAnimationListener(null);
    }
    
    public final void showIndicator() {
        BackOfficeLog.debug(logTag, "Setting new content indicator");
        
        showAnimation.setAnimationListener(new Animation.AnimationListener() {
            
            @Override
            public void onAnimationStart(Animation animation) {
                labelView.setText(BackOffice.instance.getString(R.string.notifications_new_content));
            }
            
            @Override
            public void onAnimationEnd(Animation animation) {
                // no-op
            }
            
            @Override
            public void onAnimationRepeat(Animation animation) {
                // no-op
            }
        });
        
        // Made visible before the animation starts, because a finished hide leaves the view GONE.
        indicatorView.setVisibility(View.VISIBLE);
        indicatorView.startAnimation(showAnimation);
    }
    
    public void setIndicator(int count) {
        // Runs first so that a listener attached by an earlier call cannot act after the animation
        // chosen by this call.
        clearAnimations();
        
        if (count > 0) {
            // Example: counts 0, 3, 5 in turn hide, show, then do nothing while the badge is
            // visible; if the view was made GONE in the meantime, the 5 shows it again.
            if (this.count <= 0) {
                showIndicator();
            } else if (indicatorView.getVisibility() != View.VISIBLE) {
                showIndicator();
            }
        } else {
            hideIndicator();
        }
        
        // Stored only after the branches above, because they compare the new count against the
        // previous one.
        this.count = count;
    }
    
    /**
     * Inner, non-static adapter: a subclass needs an enclosing NewContentIndicator and only has to
     * supply onAnimationEnd.
     */
    public abstract class AnimationListenerAdapter implements Animation.AnimationListener {
        
        @Override
        public void onAnimationStart(Animation animation) {
            // no-op
        }
        
        @Override
        public void onAnimationRepeat(Animation animation) {
            // no-op
        }
    }
}
