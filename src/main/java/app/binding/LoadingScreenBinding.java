/*
 * Binds a loading screen layout that has no variables. It maps the root and seven identified views
 * into an eight-slot array. It then passes four guidelines, an image view, a progress bar and a
 * text view to the base constructor, and keeps only the root itself. Nothing is observed or bound,
 * so the dirty flag only records whether a pass is pending: invalidateAll sets it and
 * executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources4.IdRes;

public class LoadingScreenBinding extends SplashBaseBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its slot in the array that mapBindings fills. Slot 0 is reserved for the
    // root layout.
    sViewsWithIds.put(IdRes.horizontal_guideline1, 1);
    sViewsWithIds.put(IdRes.pb_logging_in, 2);
    sViewsWithIds.put(IdRes.horizontal_guideline2, 3);
    sViewsWithIds.put(IdRes.tv_logging_in, 4);
    sViewsWithIds.put(IdRes.horizontal_guideline3, 5);
    sViewsWithIds.put(IdRes.iv_sr_logo, 6);
    sViewsWithIds.put(IdRes.horizontal_guideline4, 7);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  // dirty flag
  public long mDirtyFlags = -1L;

  /**
   * The size 8 covers the root at slot 0 plus the seven ids above. An id given a slot of 8 or more
   * would fall outside the array.
   */
  public LoadingScreenBinding(@NonNull final DataBindingComponent bindingComponent,
          @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public LoadingScreenBinding(final DataBindingComponent bindingComponent, final View root,
                               final Object[] bindings) {
    // Zero observable fields. Guidelines come from the odd slots 1, 3, 5 and 7, and the other
    // views from 2, 6 and 4, matching the static table.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ProgressBar) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag once it has been mapped. setRootTag then links the root view back to
    // this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves one dirty bit set, so the first scheduled pass still runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The lock pairs with the one in executeBindings, so a set and a clear on different threads
      // cannot interleave.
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

  /**
   * Accepts any id, stores nothing and reports true.
   */
  public boolean setVariable(final int variableId, @Nullable final Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
