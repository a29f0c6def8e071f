/*
 * Data binding for fragment_attachment_list with no variables. mapBindings walks the root once and
 * fills an array indexed through sViewsWithIds, and the constructor takes the RecyclerView from
 * that array. The overrides report no variables and no pending work, so executePendingBindings has
 * nothing to apply.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.*;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import attachmentsmodule.R;

/**
 * The views of fragment_attachment_list that the code reads; DataBindingUtil makes it through the attachments mapper.
 */
public class AttachmentListBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Index 1 is the RecyclerView's slot in the array; the size of 2 passed below must stay
        // larger than every index used here.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public final RecyclerView recyclerView;

    public AttachmentListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private AttachmentListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.recyclerView = (RecyclerView) bindings[1];
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
