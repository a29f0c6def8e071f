/*
 * Binds a compact loading screen layout that has no variables and only six identified views. It
 * fills a seven-slot array and passes null for the fourth guideline the base constructor expects.
 * The image view, progress bar and text view are wired the same way as in LoadingScreenBinding.
 * The dirty flag only tracks whether a pass is pending: invalidateAll sets it and executeBindings
 * clears it.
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

public class LoadingScreenCompactBinding extends SplashBaseBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 6 follow these ids. There is no seventh id, so the array stops at index 6.
    sViewsWithIds.put(IdRes.horizontal_guideline1, 1);
    sViewsWithIds.put(IdRes.pb_logging_in, 2);
    sViewsWithIds.put(IdRes.horizontal_guideline2, 3);
    sViewsWithIds.put(IdRes.tv_logging_in, 4);
    sViewsWithIds.put(IdRes.horizontal_guideline3, 5);
    sViewsWithIds.put(IdRes.iv_sr_logo, 6);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  // dirty flag
  public long mDirtyFlags = -1L;

  /**
   * Size 7 means root plus six views; reading bindings[7] here would throw.
   */
  public LoadingScreenCompactBinding(@NonNull final DataBindingComponent bindingComponent,
          @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public LoadingScreenCompactBinding(final DataBindingComponent bindingComponent,
                                      final View root, final Object[] bindings) {
    // Zero observable fields. The fourth guideline argument is null, so code using that base field
    // must handle its absence for this layout.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , null
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ProgressBar) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Drops the mapping tag on the root; setRootTag then registers this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks one pending pass, so hasPendingBindings is true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Written under the same lock that executeBindings uses to clear it.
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
   * Ignores both arguments and always returns true.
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
    // Nothing is bound in this layout, so a pass consists only of clearing the flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
