/*
 * Concrete binding that locates the dialog views by id in the layout and hands them to
 * AnnouncementDialogBinding. The layout has no variables or observed fields. setVariable reports
 * every variable as set, onFieldChange never reports a change, and executeBindings only clears the
 * dirty flags. Construction calls invalidateAll, which sets one dirty bit and requests a rebind.
 */
package ui.announcementbanner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.torteria.announcementbanner_ui.R;

public class AnnouncementDialogBindingImpl extends AnnouncementDialogBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // Each view id maps to its slot in the bindings array; slot 0 holds the root ConstraintLayout
    // and has no id entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ibt_close, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.sv_description, 3);
    sViewsWithIds.put(R.id.tv_description, 4);
    sViewsWithIds.put(R.id.dialog_footer, 5);
    sViewsWithIds.put(R.id.bt_positive, 6);
    sViewsWithIds.put(R.id.bt_negative, 7);
  }
  @NonNull
  public final ConstraintLayout mboundView0;

  public AnnouncementDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills an array of 8 slots: the root plus the seven ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public AnnouncementDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots follow the base constructor's parameter order, so slot 7 becomes negativeButton and
    // slot 1 becomes closeButton. The local field count is 0 because no observable fields are
    // tracked.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[7]
        , (MaterialButton) bindings[6]
        , (LinearLayout) bindings[5]
        , (ImageButton) bindings[1]
        , (ScrollView) bindings[3]
        , (MaterialTextView) bindings[4]
        , (MaterialTextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with the single bit 0x1 and schedules executeBindings.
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
      // True from construction until executeBindings sets the flags to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored, yet true is returned for any id.
    boolean variableSet = true;
    return variableSet;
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
  // all bits set until the first invalidateAll()
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
