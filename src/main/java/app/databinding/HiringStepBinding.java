/*
 * Binding for a hiring step layout that extends HiringStepTitleBinding, passing it the text view
 * found by the hiring step id and keeping the ConstraintLayout root in its own field. It declares
 * no variables and observes no fields, so executeBindings only clears the dirty bits and
 * setVariable rejects every id. The lock-guarded bits exist so hasPendingBindings can report a
 * pending pass between invalidateAll and the next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.IdResources;

public class HiringStepBinding extends HiringStepTitleBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The hiring step text view goes to slot 1; slot 0 holds the root layout, for the two
        // slots passed to mapBindings.
        sViewsWithIds.put(IdResources.tv_hiring_step, 1);
    }
    // views
    public final ConstraintLayout root;

    public HiringStepBinding(final DataBindingComponent bindingComponent,
                             final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes,
                                            sViewsWithIds));
    }

    public HiringStepBinding(final DataBindingComponent bindingComponent, final View root,
                             final Object[] bindings) {
        // Passes a local field count of 0 and the text view from slot 1 up to the parent binding.
        super(bindingComponent, root, 0
                                        ,(AppCompatTextView) bindings[1]
                        );
        this.root = (ConstraintLayout) bindings[0];
        // The root's tag is cleared once it is held in a field; setRootTag then associates this
        // binding with the root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                    dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // No variables are declared for this layout, so every id is reported as unhandled.
    return false;
  }
}
