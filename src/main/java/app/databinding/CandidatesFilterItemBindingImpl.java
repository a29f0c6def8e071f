/*
 * Concrete filter row binding with no variables and no observed fields; it only takes the single
 * text view out of the mapped bindings. Dirty bits are still kept under the instance lock, so
 * hasPendingBindings reports true from invalidateAll until the next executeBindings, which does
 * nothing except clear them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CandidatesFilterItemBindingImpl extends CandidatesFilterItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; the one-slot array from mapBindings holds the text view at
        // index 0.
        sViewsWithIds = null;
    }

    public CandidatesFilterItemBindingImpl(final DataBindingComponent bindingComponent,
                                           final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes,
                                            sViewsWithIds));
    }

    public CandidatesFilterItemBindingImpl(final DataBindingComponent bindingComponent,
                                           final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                                        ,(TextView) bindings[0]
                        );
        // The text view's tag is cleared once it is held in a field, and setRootTag then
        // associates this binding with the root view.
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                    // Bit 0x1 is the only flag; setting it makes hasPendingBindings return true
                    // until the next pass clears it.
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
    // The layout declares no variables, so every setVariable call is reported as unhandled.
    return false;
  }
}
