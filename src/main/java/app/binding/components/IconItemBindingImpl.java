/*
 * Binds an icon item layout: the icon is found by view id, the root and two text views come from
 * tagged slots, and executeBindings copies the two text variables into the text views. Dirty bit
 * 0x8 marks a full invalidation, and the masks 0x9 and 0xc pick out the primary and secondary text
 * work.
 */
package app.binding.components;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torteria.core_ui.bindingAdapter.SRViewBindingsKt;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.resources.ViewIds;

public class IconItemBindingImpl extends IconItemBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The icon takes slot 3, after the root at 0 and the two text views at 1 and 2.
    sViewsWithIds.put(ViewIds.iv_icon, 3);
  }
  // views
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final TextView primaryTextView;
  @NonNull
  public final TextView secondaryTextView;

  public IconItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, 
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds
        ));
  }
  public IconItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.primaryTextView = (TextView) bindings[1];
    this.primaryTextView.setTag(null);
    this.secondaryTextView = (TextView) bindings[2];
    this.secondaryTextView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 falls inside both masks used by executeBindings, so one invalidation refreshes both
        // text views.
        mDirtyFlags = 0x8L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable of this layout is set through an id.
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Assigning mPrimaryText or mSecondaryText sets no dirty bit, so a new value reaches the views
    // only on a pass with a matching bit set, for example after invalidateAll.
    String primaryText = mPrimaryText;
    String secondaryText = mSecondaryText;
    long primaryTextDirty = dirtyFlags & 0x9L;
    // the primary text view is only shown when it has a text
    boolean hasPrimaryText = false;
    // Example: with flags 0x8, primaryTextDirty is 0x8; a null primaryText leaves hasPrimaryText
    // false, so the view gets null text and its visibility is bound with false.
    if (primaryTextDirty != 0 && primaryText != null) {
        hasPrimaryText = true;
    }
    long secondaryTextDirty = dirtyFlags & 0xcL;
    if (primaryTextDirty != 0) {
        TextViewBindingAdapter.setText(this.primaryTextView, primaryText);
        SRViewBindingsKt.bindVisibility(this.primaryTextView, hasPrimaryText);
    }
    if (secondaryTextDirty != 0) {
        TextViewBindingAdapter.setText(this.secondaryTextView, secondaryText);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
