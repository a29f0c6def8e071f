/*
 * Shows a round numeric badge that animates in, changes or animates out as the count changes.
 * setCounter is the entry point. It first resets all three animations and clears their listeners.
 * For a positive count it builds two TextDrawables for the capped value and chooses to show them
 * when the previous count was not positive, or to update them otherwise. Any non-positive count
 * hides the badge. Show and update swap in the images when their animation starts, and hide clears
 * the images when its animation ends.
 */
package com.torteria.backoffice.bell.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.R;
import app.logging.Logger;

import com.amulyakhare.textdrawable.TextDrawable;

public class BellCounterBadge extends RelativeLayout {

    public static final String TAG = Logger.tag(BellCounterBadge.class);

    /**
     * Last value passed to setCounter, stored uncapped; the initial -1 counts as hidden, so the
     * first positive value shows the badge.
     */
    public int counter = -1;

    public View counterView;
    public ImageView counterImage;
    public ImageView counterBackground;

    public Animation showAnimation;
    public Animation hideAnimation;
    public Animation updateAnimation;

    public BellCounterBadge(Context context) {
        super(context);
        initViews();
    }

    public BellCounterBadge(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public BellCounterBadge(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        inflate(getContext(), R.layout.notification_bell_counter_badge, this);
        counterView = findViewById(R.id.counter_view);
        counterImage = (ImageView) findViewById(R.id.counter);
        counterBackground = (ImageView) findViewById(R.id.counter_bgd);
        // The animations are loaded from the application-wide BackOffice.instance context rather
        // than the view's own context, and the three instances are reused on every call.
        showAnimation = AnimationUtils.loadAnimation(BackOffice.instance, R.anim.bell_badge_show);
        hideAnimation = AnimationUtils.loadAnimation(BackOffice.instance, R.anim.bell_badge_hide);
        updateAnimation = AnimationUtils.loadAnimation(BackOffice.instance, R.anim.bell_badge_update);

    }

    /**
     * The images are set in onAnimationStart, so the new number appears only as the show animation
     * begins.
     */
    public final void showCounter(final TextDrawable image, final TextDrawable background) {
        Logger.debug(TAG, "Setting the bell counter");
        showAnimation.setAnimationListener(new EndAnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                counterImage.setImageDrawable(image);
                counterBackground.setImageDrawable(background);
            }
        });
        counterView.startAnimation(showAnimation);
    }

    public final void hideCounter() {
        Logger.debug(TAG, "Resetting the bell counter");
        // Once the hide animation ends, both images are cleared so no number remains.
        counterView.startAnimation(hideAnimation);
        hideAnimation.setAnimationListener(new StartAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                counterImage.setImageDrawable(null);
                counterBackground.setImageDrawable(null);
            }
        });
    }

    /**
     * Same as showCounter but with the update animation, used when the badge is already visible.
     */
    public final void updateCounter(final TextDrawable image, final TextDrawable background) {
        Logger.debug(TAG, "Updating the bell counter");
        updateAnimation.setAnimationListener(new EndAnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                counterImage.setImageDrawable(image);
                counterBackground.setImageDrawable(background);
            }
        });
        counterView.startAnimation(updateAnimation);
    }

    /**
     * Bold green text on a white circle; setCounter puts this into counterImage.
     */
    public final TextDrawable createBadgeDrawable(int number) {
        return TextDrawable.builder()
            .beginConfig()
            .bold()
            .textColor(BackOffice.instance.getResources().getColor(R.color.green_base))
            .endConfig()
            .buildRound("" + number, BackOffice.instance.getResources().getColor(android.R.color.white));
    }

    /**
     * The number on a green circle with default text styling; setCounter puts this into
     * counterBackground.
     */
    public final TextDrawable createTextDrawable(int number) {
        return TextDrawable.builder().buildRound("" + number, BackOffice.instance.getResources().getColor(R.color.green_base));
    }

    /**
     * Clears listeners left from an earlier call, so a previous show, update or hide cannot fire
     * its callback during this one.
     */
    public final void resetAnimations() {
        showAnimation.reset();
        showAnimation.setAnimationListener(null);
        hideAnimation.reset();
        hideAnimation.setAnimationListener(null);
        updateAnimation.reset();
        updateAnimation.setAnimationListener(null);
    }

    public int getCounter() {
        return counter;
    }

    /**
     * Sets the counter to the paramter counter and performs the required animations
     *
     * @param counter the value to be displayed
     */
    public void setCounter(int counter) {
        resetAnimations();
        // Zero and negative values both hide the badge.
        if (counter > 0) {
            // Values above 999 are displayed as 999
            int displayed = counter > 999 ? 999 : counter;
            // For example, counter 1500 draws 999, while this.counter still stores 1500.
            TextDrawable badge = createBadgeDrawable(displayed);
            TextDrawable text = createTextDrawable(displayed);
            // Compares against the old value: 0→3 shows, 3→5 updates, 5→0 hides, and a first call
            // with 3 shows because the field starts at -1.
            if (this.counter <= 0) {
                showCounter(badge, text);
            } else {
                updateCounter(badge, text);
            }
        } else {
            // This also runs when the badge is already hidden, such as 0→0.
            hideCounter();
        }
        // Assigned last, because the branch above must see the previous value.
        this.counter = counter;
    }

    /**
     * Adapter that leaves repeat and end empty, so subclasses override only onAnimationStart.
     */
    public abstract class EndAnimationListener implements Animation.AnimationListener {
        @Override
        public void onAnimationRepeat(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {

        }
    }

    /**
     * Adapter that leaves repeat and start empty, so subclasses override only onAnimationEnd.
     */
    public abstract class StartAnimationListener implements Animation.AnimationListener {
        @Override
        public void onAnimationRepeat(Animation animation) {

        }

        @Override
        public void onAnimationStart(Animation animation) {

        }
    }
}
