/*
 * Concrete binding for the authentication dialog layout rooted at a CardView, which declares no
 * settable variables and updates no view. The two-argument constructor finds the views by id into
 * a six-slot array, passes them to the base class and keeps the root. The dirty-flag methods only
 * track whether the initial pass has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources4.IdRes;
import com.google.android.material.textfield.TextInputEditText;

public class DialogAuthenticationFormBinding
        extends DialogAuthenticationBaseBinding {

    public static final IncludedLayouts includes = null;

    /**
     * Slots 1 to 5 hold the message, username, password, cancel and next views, and slot 0 holds
     * the root.
     */
    public static final SparseIntArray viewIndexById;

    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(IdRes.tv_dialog_message, 1);
        viewIndexById.put(IdRes.tie_username, 2);
        viewIndexById.put(IdRes.tie_password, 3);
        viewIndexById.put(IdRes.btn_cancel, 4);
        viewIndexById.put(IdRes.btn_next, 5);
    }

    public final CardView root;
    /**
     * All bits stay set until the first executeBindings, so hasPendingBindings reports true right
     * after construction.
     */
    public long dirtyFlags = -1L;

    public DialogAuthenticationFormBinding(
            final DataBindingComponent bindingComponent,
            final View view
    ) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includes, viewIndexById));
    }

    public DialogAuthenticationFormBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // The base constructor takes cancel, next, password, username and message in that order,
        // which is why the slots are passed as 4, 5, 3, 2, 1.
        super(bindingComponent, view, 0
                , (AppCompatButton) bindings[4]
                , (AppCompatButton) bindings[5]
                , (TextInputEditText) bindings[3]
                , (TextInputEditText) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        this.root = (CardView) bindings[0];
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

    /**
     * Nothing is bound here, so a pass only clears the flag that invalidateAll set.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
