/*
 * Concrete data binding for an option item with a LinearLayout root, a title TextView and a
 * CheckBox, and no settable variables. The constructor maps views into an array, passes the check
 * box and title up to its superclass, and marks everything dirty; executeBindings only resets that
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.IdResources;

public class OptionItemBindingImpl extends CandidatesFilterOptionItemBinding {

    // region Members

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    // endregion

    // region Fields

    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;

    // endregion

    static {
        // Array slots: 0 is the root, 1 the title, 2 the check box, which is why mapBindings is
        // sized 3.
        viewsWithIds.put(IdResources.option_title, 1);
        viewsWithIds.put(IdResources.option_check_box, 2);
    }

    // region Constructors

    public OptionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public OptionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Zero local fields are observed; the superclass takes the check box before the title, so
        // the slots are read in reverse.
        super(bindingComponent, root, 0, (CheckBox)
                objects[2], (TextView)
                objects[1]
        );
        this.rootLayout = (LinearLayout) objects[0];
        // The root's tag is cleared after mapping, then setRootTag stores this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    // endregion

    // region View Binding

    // Reports whether any binding is still marked dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    // Marks the bindings dirty and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; the initial -1 already did, and this narrows it
            // to one bit.
            mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Nothing to bind; only clears the dirty flags
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    // endregion


  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Returns false for every variableId, so no variable can be set on this binding.
    return false;
  }
}
