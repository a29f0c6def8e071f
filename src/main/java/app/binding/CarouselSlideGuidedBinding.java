/*
 * Concrete carousel slide binding for a layout with vertical and horizontal guidelines, whose
 * binding code updates no view. The two-argument constructor collects the layout's views into an
 * eight-slot array with mapBindings and hands them to the base class. selected can be set through
 * setVariable or setSelected, but the value is only stored, so executeBindings does nothing beyond
 * clearing dirtyFlags.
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

import app.resources4.IdRes;

public class CarouselSlideGuidedBinding
        extends CarouselSlideBaseBinding {

    public static final IncludedLayouts includes = null;

    /**
     * Maps view ids to slots in the array built by mapBindings; slot 0 is the root, and each id
     * found in the layout lands at its listed index.
     */
    public static final SparseIntArray viewIndexById;

    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(IdRes.iv_slider, 1);
        viewIndexById.put(IdRes.tv_slide_text, 2);
        viewIndexById.put(IdRes.gl_vertical_left, 3);
        viewIndexById.put(IdRes.gl_vertical_left1, 4);
        viewIndexById.put(IdRes.gl_vertical_right, 5);
        viewIndexById.put(IdRes.gl_vertical_right2, 6);
        viewIndexById.put(IdRes.gl_horizontal, 7);
    }

    /**
     * Starts with all bits set, so hasPendingBindings reports true until the first
     * executeBindings; invalidateAll later sets 2.
     */
    public long dirtyFlags = -1L;


    public CarouselSlideGuidedBinding(final DataBindingComponent bindingComponent, final View view) {

        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includes, viewIndexById));
    }

    public CarouselSlideGuidedBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slot 7 (gl_horizontal) fills guidelineStart, and slots 3 to 6 fill guidelineEnd,
        // guidelineContentStart, guidelineContentEnd and guidelineTop in that order;
        // guidelineBottom and guidelineHorizontal are left null for this layout.
        super(bindingComponent, view, 0
                , (ConstraintLayout) bindings[0]
                , (Guideline) bindings[7]
                , (Guideline) bindings[3]
                , (Guideline) bindings[4]
                , (Guideline) bindings[5]
                , (Guideline) bindings[6]
                , null
                , null
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        // Clears the tag that mapBindings used to find the root; setRootTag then ties the root
        // view to this binding.
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (app.resources4.BR.selected == variableId) {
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
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
