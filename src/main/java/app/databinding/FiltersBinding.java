/*
 * Connects the filters layout, a ConstraintLayout root with six views found by id, to the fields
 * of its base class. The binding has no variables, no observed fields and no expressions.
 * Invalidation and rebinding therefore only set and clear a single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.resources3.IdResources;

public class FiltersBinding extends FiltersBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsById;
    public long dirtyFlags;
    public final ConstraintLayout root;

    public FiltersBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 7 slots: the root at 0 and the ids in viewsById at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsById));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int sourceId, Object obj, int fieldId) {
        // Returns false for every source because the constructor declares zero observed fields.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so the pass only clears the flag that hasPendingBindings
        // reports.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    static {
        includes = null;
        viewsById = new SparseIntArray();
        viewsById.put(IdResources.til_query, 1);
        viewsById.put(IdResources.iet_query, 2);
        viewsById.put(IdResources.rv_candidates_filters_options, 3);
        viewsById.put(IdResources.button_apply, 4);
        viewsById.put(IdResources.pb_loading, 5);
        viewsById.put(IdResources.tv_empty_filters, 6);
    }

    public FiltersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Picks each view by slot, matching viewsById: 4 apply button, 2 query input, 5 progress
        // bar, 3 options list, 1 query layout, 6 empty text.
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextInputEditText) bindings[2], (ProgressBar) bindings[5], (RecyclerView) bindings[3], (TextInputLayout) bindings[1], (TextView) bindings[6]);
        dirtyFlags = -1L;
        this.root = (ConstraintLayout) bindings[0];
        // The root tag is cleared, and setRootTag then records this binding on the root so it can
        // be found from that view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }
}
