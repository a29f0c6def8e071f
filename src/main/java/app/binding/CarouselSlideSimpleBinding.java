/*
 * Carousel slide binding whose only bound value is selected, which moves the horizontal guideline.
 * setSelected stores the value, sets dirty bit 1 and requests a rebind, while invalidateAll sets
 * bit 2 instead. executeBindings takes and clears the flags under the lock, and when bit 1 or bit
 * 2 is set it computes a guideline percent from selected and passes it to
 * SRViewBindingsKt.bindGuidelinePercent.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.BR;
import app.resources4.IdRes;
import com.torteria.core_ui.bindingAdapter.SRViewBindingsKt;

public class CarouselSlideSimpleBinding
        extends CarouselSlideBaseBinding {

    public static final IncludedLayouts includes = null;

    public static final SparseIntArray viewIndexById;

    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(IdRes.iv_slider, 2);
        viewIndexById.put(IdRes.tv_slide_text, 3);
        viewIndexById.put(IdRes.guideline7, 4);
    }

    public long dirtyFlags = -1;

    public CarouselSlideSimpleBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewIndexById));
    }

    public CarouselSlideSimpleBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slot 1 has no entry in viewIndexById, so mapBindings fills it from the view's binding
        // tag; it becomes guidelineHorizontal, the view that executeBindings updates. guideline7
        // in slot 4 fills guidelineBottom, and the five margin guidelines before it stay null.
        super(bindingComponent, view, 0
                , (ConstraintLayout) bindings[0]
                , null
                , null
                , null
                , null
                , null
                , (Guideline) bindings[4]
                , (Guideline) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
        );
        // Both tagged views drop their tags once they have been captured, and setRootTag then ties
        // the root view to this binding.
        this.root.setTag(null);
        this.guidelineHorizontal.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setSelected(final Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags under the lock, so a setSelected that arrives during this
        // pass sets fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean selected = this.selected;

        long dirty = dirtyFlags;
        float gltHorizontal = 0f;
        if ((dirty & 3) != 0) {

            // safeUnbox turns a null selected into false, so null behaves like not selected.
            final boolean selectedUnbox = ViewDataBinding.safeUnbox(selected);
            if ((dirty & 3) != 0) {
                if (selectedUnbox) {
                    dirty |= 8;
                }
                else {
                    dirty |= 4;
                }
            }

            // Example: selected true gives 0.5f, and false or null gives 0.75f.
            gltHorizontal = (selectedUnbox) ? 0.5f : 0.75f;
        }

        if ((dirty & 3) != 0) {
            SRViewBindingsKt.bindGuidelinePercent(this.guidelineHorizontal, gltHorizontal);
        }
    }
}
