/*
 * Binds a recipient list item that has no variables. Construction maps the three views and
 * registers the binding on the root, and each binding pass only resets the dirty flag.
 */
package app.dravotia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dravotia.res.ViewIds;

public class DravoTiaRecipientItemBindingImpl extends DravoTiaRecipientItemBinding  {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.iv_recipient_avatar, 1);
    sViewsWithIds.put(ViewIds.tv_recipient_name, 2);
  }

  public long mDirtyFlags = -1L;

  public final ConstraintLayout mboundView0;

  public DravoTiaRecipientItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // There are three slots: the root layout at 0, and the avatar and name at 1 and 2, reached by
    // their ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public DravoTiaRecipientItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.torteria.core_ui.views.SRCircleImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);

    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
      // A single bit marks everything stale. executeBindings has no views to update and only
      // clears it, so hasPendingBindings turns false after one pass.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // This layout accepts no variable ids, so every call returns false.
        return false;
    }
}
