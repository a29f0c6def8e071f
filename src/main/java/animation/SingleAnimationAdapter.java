package animation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import animator.Animator2;

public abstract class SingleAnimationAdapter extends AnimationAdapter {
    public SingleAnimationAdapter(BaseAdapter baseAdapter) {
        super(baseAdapter);
    }

    @Override
    public Animator2[] getAnimators(final ViewGroup parent, final View view) {
        // A one-element array; animateView adds the alpha animator and any wrapped adapter's
        // animators.
        return new Animator2[]{createAnimator(parent, view)};
    }

    public abstract Animator2 createAnimator(ViewGroup parent, View view);
}
