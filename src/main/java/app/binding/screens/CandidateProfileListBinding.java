/*
 * Concrete binding for the candidate profile layout, with no binding variables. The constructor
 * maps the layout into a four-slot array, hands slots 1 to 3 to the superclass and keeps slot 0 as
 * the root RelativeLayout. mDirtyFlags records whether a rebind is pending: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the binding's own monitor.
 */
package app.binding.screens;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torteria.backoffice.android.widget.ErrorView;
import com.torteria.backoffice.candidates.ui.screen.view.CandidateActionsView;
import com.torteria.backoffice.IdResources;

public class CandidateProfileListBinding extends CandidateProfileBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the array built by mapBindings. Slot 0 is not listed here and
        // holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(android.R.id.list, 1);
        sViewsWithIds.put(IdResources.error_view, 2);
        sViewsWithIds.put(IdResources.candidate_actions_view, 3);
    }

    /**
     * Starts with every bit set. invalidateAll, called from the constructor, resets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public CandidateProfileListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CandidateProfileListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's order: 3 is the actions view, 2 the error view and
        // 1 the list view.
        super(bindingComponent, root, 0
            , (CandidateActionsView) bindings[3]
            , (ErrorView) bindings[2]
            , (ListView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the work done here, after which hasPendingBindings reports
            // false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
