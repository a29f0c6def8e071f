/*
 * Data binding for the user tasks screen with no bound variables. The constructor maps the
 * layout's views into a 30-slot array once and hands typed views to the base class; one dirty-flag
 * word tracks pending work. Slot 0 is the root, the static table assigns slots 1 to 29 to view
 * IDs, and the base constructor takes them in its own parameter order. With no variables,
 * executeBindings only clears the flags, and setVariable and onFieldChange both return false for
 * every input.
 */
package app.usertasks3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.usertasks.IdResources;

public class UserTasksBinding extends UserTasksBindingBase {

    /**
     * Null because the layout declares no included layouts to bind.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    
    /**
     * Maps each view ID to its slot index in the bindings array filled by mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    
    /**
     * -1 sets every bit, so the binding counts as pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public UserTasksBinding(DataBindingComponent bindingComponent, View root) {
        // 30 is the slot count: root at 0 plus the 29 IDs in the static table. Adding a view needs
        // a new table entry and a larger count.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    public UserTasksBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // Argument order must match the base constructor's parameters, not slot order; for
        // example, bindings[13] is approvals_picker and bindings[0], the root, is the
        // CoordinatorLayout.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[17]
                , (android.view.View) bindings[22]
                , (android.widget.ProgressBar) bindings[20]
                , (android.widget.Button) bindings[21]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
        );

        // Clears rootLayout's tag, then setRootTag tags the root with this binding so it can be
        // found again from the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a rebind straight after construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Dirty flags are read and written under the binding's lock, because invalidateAll and the
        // scheduled executeBindings can run at different times.
        synchronized (this) {
                mDirtyFlags = 0x0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Any non-zero value means pending; hasPendingBindings only tests for non-zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // false tells the caller that this binding does not handle the variable ID.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // With no observed fields, no change ever requires a rebind.
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();

        // Each slot number must be unique and below 30, and must match the index the constructor
        // casts; slot 23 is cast as a ConstraintLayout, and slots 20 and 21 as a ProgressBar and a
        // Button.
        sViewsWithIds.put(IdResources.content, 1);
        sViewsWithIds.put(IdResources.swipe_refresh, 2);
        sViewsWithIds.put(IdResources.user_tasks_picker, 3);

        sViewsWithIds.put(IdResources.icon_high_priority_tasks, 4);
        sViewsWithIds.put(IdResources.button_high_priority_tasks, 5);
        sViewsWithIds.put(IdResources.button_high_priority_tasks_counter, 6);

        sViewsWithIds.put(IdResources.icon_due_today_tasks, 7);
        sViewsWithIds.put(IdResources.button_due_date_tasks, 8);
        sViewsWithIds.put(IdResources.button_due_date_tasks_counter, 9);

        sViewsWithIds.put(IdResources.icon_all_tasks, 10);
        sViewsWithIds.put(IdResources.button_all_tasks, 11);
        sViewsWithIds.put(IdResources.button_all_tasks_counter, 12);

        sViewsWithIds.put(IdResources.approvals_picker, 13);

        sViewsWithIds.put(IdResources.icon_job_approvals, 14);
        sViewsWithIds.put(IdResources.button_job_approvals, 15);
        sViewsWithIds.put(IdResources.button_job_approvals_counter, 16);

        sViewsWithIds.put(IdResources.icon_offer_approvals, 17);
        sViewsWithIds.put(IdResources.button_offer_approvals, 18);
        sViewsWithIds.put(IdResources.button_offer_approvals_counter, 19);

        sViewsWithIds.put(IdResources.progress_bar, 20);
        sViewsWithIds.put(IdResources.retry_button, 21);
        sViewsWithIds.put(IdResources.overlay, 22);

        sViewsWithIds.put(IdResources.bootom_sheet, 23);
        sViewsWithIds.put(IdResources.bottom_sheet_option_1, 24);
        sViewsWithIds.put(IdResources.bottom_sheet_option_1_counter, 25);

        sViewsWithIds.put(IdResources.bottom_sheet_option_2, 26);
        sViewsWithIds.put(IdResources.bottom_sheet_option_2_counter, 27);

        sViewsWithIds.put(IdResources.bottom_sheet_option_3, 28);
        sViewsWithIds.put(IdResources.bottom_sheet_option_3_counter, 29);
    }
    
}
