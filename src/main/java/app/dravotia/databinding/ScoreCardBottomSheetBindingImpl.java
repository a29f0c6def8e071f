/*
 * Binding for the score-card bottom sheet: it finds the root layout, the title and the list, and
 * it declares no variables. Its executeBindings only clears the pending flag, so content must be
 * set on the views directly.
 */
package app.dravotia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dravotia.res.ViewIds;

public class ScoreCardBottomSheetBindingImpl extends AbstractScoreCardBottomSheetBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The title and the list are found by id into slots 1 and 2; slot 0 is the root layout.
        sViewsWithIds.put(ViewIds.tv_score_card_title, 1);
        sViewsWithIds.put(ViewIds.rv_score_card, 2);
    }
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public ScoreCardBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ScoreCardBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parent constructor's parameter order: the list comes
        // from slot 2 and the title from slot 1.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (AppCompatTextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            // One bit covers the first pass; it stays set, and hasPendingBindings stays true,
            // until executeBindings runs.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this) {
            if (this.mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId)
    {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to push to views, so only the flag is reset.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables exist here, so any id returns false.
        return false;
    }
}
