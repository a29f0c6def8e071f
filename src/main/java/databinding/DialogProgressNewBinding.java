/*
 * Data binding for dialog_progress_new with no variables. mapBindings scans the root once into an
 * array of 6 slots, and the private constructor casts slots 1 to 5 to the progress bar, icon,
 * title, progress text and cancel button. The overrides report no variables, no observed fields
 * and no pending bindings, so the class gives typed access to views and nothing more.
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
 * The views of dialog_progress_new that the code reads; DataBindingUtil makes it through the attachments mapper.
 */
public class DialogProgressNewBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to the array slot that holds its view; the array requested below has 6
        // slots, so every index here must stay below 6.
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.icon_image, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.progress_text, 4);
        sViewsWithIds.put(R.id.cancel_btn, 5);
    }

    public final ProgressBar progressBar;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView progressText;
    public final TextView cancelButton;

    public DialogProgressNewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogProgressNewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.progressBar = (ProgressBar) bindings[1];
        this.iconImage = (ImageView) bindings[2];
        this.titleText = (TextView) bindings[3];
        this.progressText = (TextView) bindings[4];
        // cancel_btn is cast to TextView, so the layout must put a TextView or a subclass there,
        // or construction throws ClassCastException.
        this.cancelButton = (TextView) bindings[5];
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
