/*
 * Concrete screening-question binding: it maps the LinearLayout root and the question and answer
 * TextViews, and hands the two text views to the abstract base. It keeps a single dirty flag; with
 * no variables or observed fields, running the bindings only resets that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.IdResources;

public class ScreeningQuestionsItemBindingImpl extends ScreeningQuestionsItemBinding {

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
        // Array slots: 0 is the root, 1 tv_question, 2 tv_answer; mapBindings is called with size
        // 3 to match.
        viewsWithIds.put(IdResources.tv_question, 1);
        viewsWithIds.put(IdResources.tv_answer, 2);
    }

    // region Constructors

    public ScreeningQuestionsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public ScreeningQuestionsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // objects[2], the answer, goes first and objects[1], the question, second, matching the
        // base constructor's order; no local fields are observed.
        super(bindingComponent, root, 0, (TextView)
                objects[2], (TextView)
                objects[1]
        );
        this.rootLayout = (LinearLayout) objects[0];
        // Tag cleared after mapping; setRootTag then records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Until the scheduled executeBindings runs, hasPendingBindings returns true.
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
            // Unlike the initial -1, this sets only the lowest bit; either way the value is
            // nonzero.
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
    // Accepts no variable ids; returning false tells the caller the variable was not set.
    return false;
  }
}
