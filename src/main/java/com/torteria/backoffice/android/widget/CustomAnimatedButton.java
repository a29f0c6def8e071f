/*
 * Icon button with no click handling of its own. It shows an active or inactive look either
 * directly or through a hide-then-show animation on its action view. When the round background is
 * visible, the state is shown by swapping its drawable; when hidden, by tinting the icon.
 * setStateAnimated leaves the icon unchanged until the hide animation ends, then updates it and
 * plays the show animation.
 */
package com.torteria.backoffice.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.R;
import com.torteria.backoffice.utils.ColorUtils;

public class CustomAnimatedButton extends RelativeLayout {
    public View actionView;
    public ImageView icon;
    public ImageView iconBackground;

    public Animation showAnimation, hideAnimation;

    /**
     * The last requested state, compared in setStateAnimated to skip requests that change nothing.
     */
    public boolean state = false;

    public CustomAnimatedButton(Context context) {
        super(context);
        initViews();
    }

    public CustomAnimatedButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CustomAnimatedButton(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    public final void initViews() {
        RelativeLayout.inflate(getContext(), R.layout.custom_animated_button, this);

        actionView = findViewById(R.id.action_view);

        icon = (ImageView) findViewById(R.id.icon);
        iconBackground = (ImageView) findViewById(R.id.icon_bgd);

        // Begins with the disabled drawable and the background hidden, so the state is first shown
        // through the icon tint.
        iconBackground.setBackgroundResource(R.drawable.round_button_disabled);
        setBackgroundEnabled(false);

        // One pair of animations is shared by all state changes and must be reset before each
        // reuse.
        showAnimation = AnimationUtils.loadAnimation(BackOffice.instance, R.anim.animation_show);
        hideAnimation = AnimationUtils.loadAnimation(BackOffice.instance, R.anim.animation_hide);
    }

    public void setStateAnimated(final boolean newState) {
        if (this.state != newState) {
            // Resetting both animations discards any partial run from an earlier change.
            showAnimation.reset();
            hideAnimation.reset();

            // Replaces any earlier listener with one bound to this newState; on overlapping calls
            // only the latest value is applied.
            hideAnimation.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation arg0) {
                }

                public void onAnimationRepeat(Animation arg0) {
                }

                public void onAnimationEnd(Animation arg0) {
                    applyState(CustomAnimatedButton.this, newState);
                    getActionView(CustomAnimatedButton.this).startAnimation(getShowAnimation(CustomAnimatedButton.this));
                }
            });

            actionView.startAnimation(hideAnimation);
        }

        // Updated before the animation completes, so an immediate repeat with the same value is
        // ignored.
        this.state = newState;
    }

    public final boolean isBackgroundVisible() {
        return iconBackground.getVisibility() == View.VISIBLE;
    }

    /**
     * Example: disabled with the background hidden gives the inactive icon tint; enabled with it
     * visible gives the enabled round drawable.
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

    public void setBackgroundEnabled(boolean enabled) {
        if (iconBackground != null)
            iconBackground.setVisibility(enabled ? RelativeLayout.VISIBLE : RelativeLayout.GONE);
    }

    public void setIcon(int icon) {
        if (this.icon != null) {
            // Loads the drawable from the application resources and resets the tint to inactive.
            this.icon.setImageDrawable(BackOffice.instance.getResources().getDrawable(icon));
            this.icon.setColorFilter(ColorUtils.getInactiveColor());
        }
    }

    /**
     * An instant change with no animation; the stored state keeps later animated calls consistent.
     */
    public void setState(boolean state) {
        updateIcon(state);
        this.state = state;
    }

    /**
     * Static accessors used from inside the anonymous animation listener.
     */
    public static Animation getShowAnimation(CustomAnimatedButton self) {
        return self.showAnimation;
    }

    public static View getActionView(CustomAnimatedButton self) {
        return self.actionView;
    }

    public static void applyState(CustomAnimatedButton self, boolean newState) {
        self.updateIcon(newState);
    }
}
