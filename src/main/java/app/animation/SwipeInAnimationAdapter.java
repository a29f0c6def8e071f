package app.animation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;

import animation.SingleAnimationAdapter;

/**
 * Feeds the delay, duration and start animation for each item to AnimationAdapter.
 */
public class SwipeInAnimationAdapter extends SingleAnimationAdapter {
	
	public final long startDelay;
	
	public final long duration;
	
	/**
	 * Defaults to a delay of 100 and a duration of 300.
	 */
	public SwipeInAnimationAdapter(BaseAdapter baseAdapter) {
		this(baseAdapter, 100L, 300L);
	}

	public SwipeInAnimationAdapter(BaseAdapter baseAdapter, long startDelay, long duration) {
		super(baseAdapter);
		this.startDelay = startDelay;
		this.duration = duration;
	}

	// Delay of each item's animation.
	@Override
	public long getItemDelay() {
		return startDelay;
	}

	// Duration of each item's animation.
	@Override
	public long getAnimationDuration() {
		return duration;
	}

	// Slides the item in from the right edge of the parent.
	@Override
	public Animator createAnimator(ViewGroup parent, View itemView) {
        // Starting at the parent's width puts the item just past the right edge; a parent with
        // width 0 gives no visible slide.
        int startTranslation = parent.getWidth();
        return ObjectAnimator.ofFloat(itemView, "translationX", startTranslation, 0);
    }

}
