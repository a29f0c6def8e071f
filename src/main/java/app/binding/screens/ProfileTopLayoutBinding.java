/*
 * Concrete binding for the profile top layout: thirteen views are found by id, some of them
 * platform ids such as android.R.id.background and android.R.id.title, and handed by slot number
 * to the FragmentProfileTopBinding constructor, while the root FrameLayout takes slot 0. The
 * binding holds no variables, so each rebind just clears the dirty flag.
 */
package app.binding.screens;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torteria.backoffice.IdResources;

public class ProfileTopLayoutBinding extends FragmentProfileTopBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each id maps to a fixed slot from 1 to 13; the super call below reads the slots out of
    // order, so changing an index here means changing the matching cast there.
    sViewsWithIds.put(android.R.id.background, 1);
    sViewsWithIds.put(android.R.id.home, 2);
    sViewsWithIds.put(android.R.id.content, 3);
    sViewsWithIds.put(IdResources.fake_status_bar, 4);
    sViewsWithIds.put(IdResources.fragment_profile_top_candidate_avatar, 5);
    sViewsWithIds.put(android.R.id.title, 6);
    sViewsWithIds.put(IdResources.application_spinner, 7);
    sViewsWithIds.put(IdResources.fragment_profile_top_job_location, 8);
    sViewsWithIds.put(IdResources.job_location_label, 9);
    sViewsWithIds.put(IdResources.application_state_container, 10);
    sViewsWithIds.put(IdResources.application_state_bar_overlay, 11);
    sViewsWithIds.put(IdResources.application_state_bar, 12);
    sViewsWithIds.put(IdResources.fragment_profile_rating_stars, 13);
  }
  // views
  @NonNull
  public final FrameLayout rootLayout;

  public ProfileTopLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fourteen slots hold the root at index 0 plus the thirteen mapped views.
    this(bindingComponent, root, 
        ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds
        ));
  }
  public ProfileTopLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Trace of the positional handoff: slot 13, the view with id fragment_profile_rating_stars,
    // goes in as ratingStars and is stored as ratingText; slot 2, android.R.id.home, goes in as
    // homeLayout and becomes ratingBackgroundContainer; slot 6, android.R.id.title, becomes
    // candidateName.
    super(bindingComponent, root, 0
        , (com.torteria.backoffice.candidates.ui.picker.ApplicationPicker) bindings[7]
        , (com.torteria.backoffice.candidates.ui.process.ApplicationStateSwitcher) bindings[12]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[13]
        , (com.torteria.backoffice.android.widget.RoundedImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        );
    this.rootLayout = (FrameLayout) bindings[0];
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
