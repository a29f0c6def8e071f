/*
 * Concrete screening questions binding with no variables and no bindings of its own; its work is
 * keeping the included loading binding in step. It maps nine slots, casts each into the base
 * constructor and registers the loading binding as contained. It forwards invalidation, the
 * pending check, the lifecycle owner and execution to that binding. A whole-object change reported
 * as local field 0 sets dirty bit 0x1, which keeps hasPendingBindings true until the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

import app.binding.components.VisibleItemBinding;
import app.resources.LayoutRes;
import app.resources3.BR;
import app.resources3.IdResources;

public class ScreeningQuestionsBindingImpl extends ScreeningQuestionsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The loading layout is included directly under the CoordinatorLayout root in slot 0 and
        // bound into slot 1.
        sIncludes.setIncludes(0,
                new String[] {"sr_loading_view"},
                new int[] {1},
                new int[] {LayoutRes.sr_loading_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.ptr_layout, 2);
        sViewsWithIds.put(IdResources.tv_screening_questions_title, 3);
        sViewsWithIds.put(IdResources.divider, 4);
        sViewsWithIds.put(IdResources.rv_screening_questions_list, 5);
        sViewsWithIds.put(IdResources.cl_action_container, 6);
        sViewsWithIds.put(IdResources.bt_move_forward_action, 7);
        // Views with ids fill slots 2 to 8, and each is cast and passed to the base constructor in
        // the order it expects.
        sViewsWithIds.put(IdResources.bt_reject_action, 8);
    }
    // views
    public final CoordinatorLayout root;

    public ScreeningQuestionsBindingImpl(final DataBindingComponent bindingComponent,
                                         final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes,
                               sViewsWithIds));
    }

    public ScreeningQuestionsBindingImpl(final DataBindingComponent bindingComponent,
                                         final View root, final Object[] bindings) {
        // Local field count 1 matches the single id, 0, that onFieldChange handles.
        super(bindingComponent, root, 1
                               ,(MaterialButton) bindings[7]
                                   ,(MaterialButton) bindings[8]
                                   ,(ConstraintLayout) bindings[6]
                                   ,(VisibleItemBinding) bindings[1]
                                   ,(MaterialDivider) bindings[4]
                                   ,(SwipeRefreshLayout) bindings[2]
                                   ,(RecyclerView) bindings[5]
                                   ,(TextView) bindings[3]
                    );
        // The base constructor has already stored the loading binding, so it can be registered as
        // contained here.
        setContainedBinding(this.loadingView);
                this.root = (CoordinatorLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                    // Bit 0x2 marks a full invalidate; the loading binding is invalidated as well
                    // so both rebind together.
                    dirtyFlags = 0x2L;
        }
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the loading binding counts as pending here, because executeBindings runs
        // it.
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed down so the included binding observes on the same
        // lifecycle.
        this.loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingView((VisibleItemBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLoadingView(VisibleItemBinding binding, int fieldId) {
        // Only BR._all marks bit 0x1; on the next pass that bit is simply cleared, because this
        // layout has no views bound to it.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // This layout binds nothing itself, so a pass clears the bits and then runs whatever the
        // loading binding has pending.
        ViewDataBinding.executeBindingsOn(loadingView);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingView
        flag 1 (0x2L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // No variables are declared, so every id is reported as unhandled.
    return false;
  }
}
