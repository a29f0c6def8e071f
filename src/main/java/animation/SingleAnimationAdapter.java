/*
 * Narrows AnimationAdapter to one animator per view: subclasses implement only createAnimator, and
 * getAnimators wraps its result in a one-element array for the combined animator set.
 */
package animation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import android.animation.Animator;

public abstract class SingleAnimationAdapter extends AnimationAdapter {
    public SingleAnimationAdapter(BaseAdapter baseAdapter) {
        super(baseAdapter);
    }

    @Override
    public Animator[] getAnimators(final ViewGroup parent, final View view) {
        return new Animator[]{createAnimator(parent, view)};
    }

    public abstract Animator createAnimator(ViewGroup parent, View view);
}
