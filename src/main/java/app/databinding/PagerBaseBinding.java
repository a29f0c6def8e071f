/*
 * Abstract base binding that keeps the ViewPager2 passed by its subclass in the final pager field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerBaseBinding extends ViewDataBinding {
    public final ViewPager2 pager;

    public PagerBaseBinding(Object bindingComponent, View root, int localFieldCount, ViewPager2 pager) {
        super(bindingComponent, root, localFieldCount);
        this.pager = pager;
    }
}
