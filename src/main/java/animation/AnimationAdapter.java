package animation;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import adapter.DelegatingBaseAdapter;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import viewproperty.ViewPropertyCompat;

public abstract class AnimationAdapter extends DelegatingBaseAdapter {
    public boolean mEnabled = true;

    public boolean mAnimationsLocked;

    public long mAnimationDurationMillis = 150L;

    public long mAnimationDelayMillis = 100L;

    public long mInitialDelayMillis = 300L;

    public final SparseArray<Animator> mAnimators = new SparseArray<>();

    public long mStartTime = -1L;

    public int mLastAnimatedPosition = -1;

    public int mFirstAnimatedPosition = -1;

    /**
     * Creates a new {@link AnimationAdapter} that wraps the specified
     * {@link BaseAdapter}.
     *
     * @param baseAdapter The {@link BaseAdapter} that shall be wrapped with this
     *                    {@link AnimationAdapter}.
     */
    public AnimationAdapter(final BaseAdapter baseAdapter) {
        super(baseAdapter);
        // Wrapping another AnimationAdapter locks it, so only the outermost adapter animates; the
        // inner one's animators are still pulled in by animateView.
        if (baseAdapter instanceof AnimationAdapter) {
            ((AnimationAdapter) baseAdapter).setAnimationsLocked(true);
        }
    }

    /**
     * Creates the animator to animate any view.
     *
     * @param view The view that shall be animated.
     */
    public final void animateView(final ViewGroup parent, final View view) {
        // Set by the first animated view and cleared by reset(); later delays are measured from
        // it.
        if (mStartTime == -1) {
            mStartTime = System.currentTimeMillis();
        }
        // Hidden before the start delay so the item does not show fully opaque while it waits.
        ViewPropertyCompat.setAlpha(view, 0);

        Animator[] childAnimators;
        if (mDelegatingBaseAdapter instanceof AnimationAdapter) {
            childAnimators = ((AnimationAdapter) mDelegatingBaseAdapter).getAnimators(parent, view);
        } else {
            childAnimators = new Animator[0];
        }
        Animator[] animators = getAnimators(parent, view);
        Animator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 0, 1);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(concatAnimators(childAnimators, animators, alphaAnimator));
        set.setStartDelay(getTotalDelay());
        set.setDuration(getAnimationDuration());
        set.start();
        // Keyed by the view's hash so that getView can cancel this set when the view comes back as
        // a convertView.
        mAnimators.put(view.hashCode(), set);
    }

    @Override
    public final View getView(final int position, View convertView, final ViewGroup parent) {
        // Locked adapters are inner layers and pass views through without animating.
        if (!mAnimationsLocked) {
            if (getListView() == null) {
                throw new IllegalStateException("Call setListView() on this AnimationAdapter before setAdapter()!");
            }
            // A recycled view may still be mid-animation from its old position; cancel it before
            // reuse.
            if (convertView != null) {
                cancelAnimation(convertView);
            }
        }

        View itemView = super.getView(position, convertView, parent);

        if (!mAnimationsLocked) {
            animateItemIfNeeded(position, itemView, parent);
        }

        return itemView;
    }

    /**
     * Try to animate the specified view of a list or grid item. If the
     * position of the specified view is greater than the last animated
     * position, animations are enabled and the parent has a height (for grid
     * views), then the view will be animated.
     *
     * @param position     position of the current item.
     * @param itemView     item view of the current item.
     * @param parentView View parent of the item view.
     */
    public final void animateItemIfNeeded(final int position, final View itemView, ViewGroup parentView) {
        // In a GridView, a parent with zero height gets no animation.
        final boolean isGridViewWithHeaderAndZeroHeight = (getListView() instanceof GridView) && (parentView.getHeight() == 0);

        final boolean hasParentAnyHeight = !isGridViewWithHeaderAndZeroHeight;
        // Only positions past the last animated one animate, so scrolling back up does not replay
        // them.
        final boolean shouldAnimateThisView = (position > mLastAnimatedPosition) && mEnabled && hasParentAnyHeight;
        if (shouldAnimateThisView) {
            if (mFirstAnimatedPosition == -1) {
                mFirstAnimatedPosition = position;
            }
            animateView(parentView, itemView);
            mLastAnimatedPosition = position;
        }
    }

    public final long getTotalDelay() {
        // When all animated items fit on screen, stagger from the start time.
        // mLastAnimatedPosition still holds the previous item here. Example: first 0, last 3, item
        // delay 100, getDuration 150, started 200 ms ago: 4*100 + 150 - 200 = 350.
        final boolean allAnimatedItemsAreVisible = getListView().getLastVisiblePosition() - getListView().getFirstVisiblePosition() + 1 >= mLastAnimatedPosition - mFirstAnimatedPosition;
        long delay;
        if (allAnimatedItemsAreVisible) {
            delay = (mLastAnimatedPosition - mFirstAnimatedPosition + 1) * getItemDelay() + mStartTime + getDuration() - System.currentTimeMillis();
        } else {
            // Otherwise use one item delay. In a grid, add one item delay per column offset: with
            // 3 columns and last 4, that is 100 + 100*(5 % 3) = 300.
            delay = getItemDelay();
            if (getListView() instanceof GridView) {
                delay += getItemDelay() * ((mLastAnimatedPosition + 1) % ((GridView) getListView()).getNumColumns());
            }
        }

        // A delay that has already run out turns negative and is clamped to start now.
        return Math.max(0, delay);
    }

    /**
     * Cancels any running animation associated with the specified view.
     *
     * @param view View to get canceled animation.
     */
    public final void cancelAnimation(final View view) {
        final int viewHash = view.hashCode();
        Animator oldAnimator = mAnimators.get(viewHash);
        if (oldAnimator != null) {
            oldAnimator.cancel();
            ViewPropertyCompat.setAlpha(view, 1);
            mAnimators.remove(viewHash);
        }
    }

    /**
     * Joins this adapter's animators, then the wrapped adapter's animators,
     * and puts the alpha animator last.
     */
    public final Animator[] concatAnimators(Animator[] childAnimators, Animator[] animators, Animator alphaAnimator) {
        // One extra slot for the alpha animator, which always goes last.
        Animator[] allAnimators = new Animator[childAnimators.length + animators.length + 1];
        int index = 0;
        for (Animator animator : animators) {
            allAnimators[index] = animator;
            index++;
        }
        for (Animator animator : childAnimators) {
            allAnimators[index] = animator;
            index++;
        }
        allAnimators[index] = alphaAnimator;

        return allAnimators;
    }

    /**
     * Returns an array of {@link Animator}s for the specified view so that the view
     * can be animated. The parent argument is for getting some attributes,
     * like for example the height of the parent so that you can animate the
     * view from bottom to top of the screen.
     *
     * @param parent The parent of the specified view.
     * @param view   The view to get the array of {@link Animator}s.
     * @return An array of {@link Animator}s for animating the view.
     */
    public abstract Animator[] getAnimators(ViewGroup parent, View view);

    /**
     * Calculates the delay between the beginning of a list item animation start
     * and the beginning of the next list item animation start. If you make this
     * value 0 the the items are animated all at once.
     *
     * @return The delay between beginning of animations of two consecutive list
     * items. 0 means that all items will get animated at once.
     */
    public abstract long getItemDelay();

    /**
     * Duration of the animation of a view.
     *
     * @return Duration of the animation of a view in ms.
     */
    public abstract long getAnimationDuration();

    /**
     * Gets the base delay in milliseconds that is added to the start time
     * when calculating the total delay.
     *
     * @return Base delay in milliseconds.
     */
    public long getDuration() {
        // Base offset used by getTotalDelay. It is separate from getAnimationDuration, which sets
        // each set's length.
        return this.mAnimationDurationMillis;
    }

    /**
     * Clears positions and start time so the next rows animate from scratch, and cascades to
     * wrapped AnimationAdapters.
     */
    public void reset() {
        mAnimators.clear();
        mFirstAnimatedPosition = -1;
        mLastAnimatedPosition = -1;
        mStartTime = -1;
        mEnabled = true;

        if (this.getDelegate() instanceof AnimationAdapter) {
            ((AnimationAdapter) this.getDelegate()).reset();
        }
    }

    public void setAnimationsLocked(boolean animationsLocked) {
        mAnimationsLocked = animationsLocked;
    }
}
