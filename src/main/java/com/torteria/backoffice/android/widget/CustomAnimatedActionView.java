/*
 * Action button whose icon switches between active and inactive looks, either at once or through a
 * hide-then-show animation. The look depends on the round background: when it is visible its
 * drawable changes, and otherwise the icon tint changes. setStateAnimated plays the hide animation
 * on the action view, and its end callback applies the new look and starts the show animation. A
 * long press dispatches the title resource through ActionUtils when one is set.
 */
package com.torteria.backoffice.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.R;
import com.torteria.backoffice.utils.ActionUtils;
import com.torteria.backoffice.utils.ColorUtils;

public class CustomAnimatedActionView extends RelativeLayout implements View.OnLongClickListener {
    /**
     * -1 means no title; a long press is then consumed with no action.
     */
    public int titleResId = -1;

    public View actionView;
    public ImageView icon;
    public ImageView iconBackground;

    public Animation showAnimation, hideAnimation;

    /**
     * Holds the last requested state; setStateAnimated compares against it to skip unchanged
     * requests.
     */
    public boolean state = false;

    public CustomAnimatedActionView(Context context) {
        super(context);
        initViews();
    }

    public CustomAnimatedActionView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CustomAnimatedActionView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    public final void initViews() {
        RelativeLayout.inflate(getContext(), R.layout.custom_animated_action_view, this);

        setOnLongClickListener(this);

        actionView = findViewById(R.id.action_view);

        icon = (ImageView) findViewById(R.id.icon);
        iconBackground = (ImageView) findViewById(R.id.icon_bgd);
        // The disabled background is set and then hidden, so the icon tint carries the state until
        // setBackgroundEnabled(true).
        iconBackground.setBackgroundResource(R.drawable.round_button_disabled);
        setBackgroundEnabled(false);

        // Both animations are loaded once and reused for every change, which is why
        // setStateAnimated resets them first.
        showAnimation = AnimationUtils.loadAnimation(BackOffice.instance, R.anim.animation_show);
        hideAnimation = AnimationUtils.loadAnimation(BackOffice.instance, R.anim.animation_hide);
    }

    public void setStateAnimated(final boolean newState) {
        if (this.state != newState) {
            // Clears progress left from an earlier run, so each animation starts from the
            // beginning.
            showAnimation.reset();
            hideAnimation.reset();

            // A fresh listener captures this call's newState and replaces the previous one, so if
            // calls overlap only the latest target is applied when the hide ends.
            hideAnimation.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation arg0) {
                }

                public void onAnimationRepeat(Animation arg0) {
                }

                public void onAnimationEnd(Animation arg0) {
                    applyState(CustomAnimatedActionView.this, newState);
                    getActionView(CustomAnimatedActionView.this).startAnimation(getShowAnimation(CustomAnimatedActionView.this));
                }
            });

            actionView.startAnimation(hideAnimation);
        }

        // Set at once, before the animation finishes, so a repeat call with the same value does
        // nothing even while the old look still shows.
        this.state = newState;
    }

    public final boolean isBackgroundVisible() {
        return iconBackground.getVisibility() == View.VISIBLE;
    }

    /**
     * Enabled with the background hidden tints the icon with the active colour; disabled with the
     * background visible sets the disabled round drawable. The path not taken is left unchanged.
     */
    public final void updateIcon(boolean enabled) {
        if (enabled) {
            if (isBackgroundVisible()) {
                iconBackground.setBackgroundResource(R.drawable.round_button_enabled);
            } else {
                icon.setColorFilter(ColorUtils.getActiveColor());
            }
        } else {
            if (isBackgroundVisible()) {
                iconBackground.setBackgroundResource(R.drawable.round_button_disabled);
            } else {
                icon.setColorFilter(ColorUtils.getInactiveColor());
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (titleResId == -1)
            return true;

        ActionUtils.dispatch(this, titleResId);

        return true;
    }

    public void setBackgroundEnabled(boolean enabled) {
        if (iconBackground != null)
            iconBackground.setVisibility(enabled ? RelativeLayout.VISIBLE : RelativeLayout.GONE);
    }

    public void setTitleResId(int titleResId) {
        this.titleResId = titleResId;
    }

    public void setIcon(int icon) {
        if (this.icon != null) {
            this.icon.setImageDrawable(ContextCompat.getDrawable(BackOffice.instance, icon));
            // Each new icon starts inactive, whatever the current state.
            this.icon.setColorFilter(ColorUtils.getInactiveColor());
        }
    }

    /**
     * Applies the look without animation and records the state, so a later setStateAnimated with
     * the same value is skipped.
     */
    public void setState(boolean state) {
        updateIcon(state);
        this.state = state;
    }

    /**
     * These static accessors let the anonymous listener reach the view's fields.
     */
    public static Animation getShowAnimation(CustomAnimatedActionView self) {
        return self.showAnimation;
    }

    public static View getActionView(CustomAnimatedActionView self) {
        return self.actionView;
    }

    public static void applyState(CustomAnimatedActionView self, boolean newState) {
        self.updateIcon(newState);
    }
}
