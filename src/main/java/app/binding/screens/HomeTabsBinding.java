/*
 * Concrete binding for a home screen layout with tabs: the views with ids tl_home and vp_home fill
 * slots 1 and 2 and go to the TabPagerBinding constructor as a TabLayout and a ViewPager2, while
 * the root ConstraintLayout takes slot 0. Nothing is bound from data, so the dirty flag only
 * records that a rebind was asked for.
 */
package app.binding.screens;

import com.torteria.backoffice.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;


public class HomeTabsBinding extends TabPagerBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tl_home, 1);
    sViewsWithIds.put(R.id.vp_home, 2);
  }
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public HomeTabsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots match the indices 0 to 2 read in the next constructor.
    this(bindingComponent, root, 
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds
        ));
  }
  public HomeTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.tabs.TabLayout) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
  public boolean setVariable(int variableId, Object variable) {
      return true;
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
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
