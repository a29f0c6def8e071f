/*
 * Binding for a scorecard comment layout that embeds the scorecard_ratingbar_input layout as an
 * included binding. The constructor maps six slots with the include in slot 2, registers it as a
 * contained binding, and then invalidates both itself and the child. Dirty state is split between
 * this binding's mDirtyFlags and the child's own pending state. Invalidation, pending checks,
 * execution and lifecycle owner changes are all forwarded to the child.
 */
package app.binding.screens;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torteria.backoffice.IdResources;
import com.torteria.backoffice.LayoutResources;

public class ScorecardCommentBinding extends ScorecardElementInputBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The include sits under the view in slot 1 (innerLayout) and is tagged
        // scorecard_ratingbar_input. Its binding goes into slot 2, inflated from the
        // scorecard_ratingbar_input layout.
        sIncludes.setIncludes(
            1,
            new String[] {"scorecard_ratingbar_input"},
            new int[] {2},
            new int[] {LayoutResources.scorecard_ratingbar_input});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.interview_criteria_name, 3);
        sViewsWithIds.put(IdResources.scorecard_criteria_hint, 4);
        sViewsWithIds.put(IdResources.comment_input, 5);
    }

    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout innerLayout;

    public ScorecardCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ScorecardCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observed local field is declared. Id 0 is the included rating bar binding,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (EditText) bindings[5]
            , (TextView) bindings[3]
            , (AbstractRatingBarBinding) bindings[2]
            , (ImageButton) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.innerLayout = (LinearLayout) bindings[1];
        this.innerLayout.setTag(null);
        // Registers elementBinding as a child binding of this one.
        setContainedBinding(elementBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full invalidation. Bit 0x1 is set when the included binding
                // reports a change.
                mDirtyFlags = 0x2L;
        }
        elementBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's flags are clear, pending work in the child keeps this method
        // returning true.
        if (elementBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after this binding's flags are cleared.
        executeBindingsOn(elementBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBinding((AbstractRatingBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludedBinding(AbstractRatingBarBinding object, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of any field
            case 0: {
                synchronized(this) {
                    // For example, flags of 0x2 become 0x3 here, and executeBindings resets them
                    // to 0.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Any other field id is ignored and reported as not handled.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same lifecycle owner, so observers inside it follow this binding's
        // owner.
        elementBinding.setLifecycleOwner(lifecycleOwner);
    }
}
