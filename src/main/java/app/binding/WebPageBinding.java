/*
 * Concrete binding for the web page layout, which declares no settable variables and updates no
 * view. The two-argument constructor finds the scroll view, web view and progress bar by id into a
 * four-slot array, hands them to the base class and keeps the ConstraintLayout root. The flag
 * methods only track the initial pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources4.IdRes;

public class WebPageBinding
        extends WebPageBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slot 0 is the root, and the scroll view, web view and progress bar land in slots 1, 2 and 3.
     */
    public static final SparseIntArray viewIndexById;

    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(IdRes.nestedScrollView, 1);
        viewIndexById.put(IdRes.wv_web, 2);
        viewIndexById.put(IdRes.pb_progress, 3);
    }

    public final ConstraintLayout root;
    public long dirtyFlags = -1L;

    public WebPageBinding(
            final DataBindingComponent bindingComponent,
            final View view
    ) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewIndexById));
    }

    public WebPageBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // The base constructor takes the scroll view, the progress bar and then the web view, so
        // slots 3 and 2 are passed in that order.
        super(bindingComponent
                , view
                , 0
                , (NestedScrollView) bindings[1]
                , (ProgressBar) bindings[3]
                , (WebView) bindings[2]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable of this layout is set through an id.
        return false;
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

    /**
     * Sets the single bit 1 and schedules a pass, which executeBindings answers by clearing the
     * bit; hasPendingBindings reports true in between.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
