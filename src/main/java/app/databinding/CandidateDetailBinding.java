/*
 * Binds the candidate detail layout: a CoordinatorLayout root with 46 views found by id and one
 * included sr_loading_view layout. The static tables tell mapBindings how to fill a 48-slot array.
 * Slot 0 is the root, slot 1 the included loading binding, and slots 2 to 47 the views found by
 * id; the constructor hands these to the superclass by position. The binding has no variables or
 * expressions of its own. The loading binding is its only observed source, and a rebind clears the
 * flags and runs that binding's pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.divider.MaterialDivider;
import com.torteria.core_ui.views.SRCircleImageView;
import com.torteria.people_ui.dashboard.list.peoplev2.view.MatchScoreView;

import app.binding.components.VisibleItemBinding;
import app.resources.LayoutRes;
import app.resources3.Constants;
import app.resources3.IdResources;

public class CandidateDetailBinding extends CandidateProfileBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsById;
    /**
     * Pending-change bits, guarded by this object's monitor. Bit 1 is set by a change in the
     * loading binding, invalidateAll replaces the whole value with 2, and 0 means nothing is
     * waiting.
     */
    public long dirtyFlags;
    public final CoordinatorLayout coordinator;

    public CandidateDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 48, includes, viewsById));
    }

    /**
     * Also returns true when only the included loading binding has work, so a change inside it
     * counts as pending here. That second check runs after this object's lock is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Overwrites the flags rather than OR-ing into them. It then invalidates the included binding
     * as well, so both are rebuilt on the pass that requestRebind schedules.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int sourceId, Object obj, int fieldId) {
        // Source 0 is the included loading binding, the single observed field. Any other id
        // returns false and schedules nothing.
        if (sourceId != 0) {
            return false;
        }
        return onChangeLoadingView((VisibleItemBinding) obj, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        loadingBinding.setLifecycleOwner(owner);
    }

    public final boolean onChangeLoadingView(VisibleItemBinding viewmodel, int fieldId) {
        // Only a change whose fieldId equals Constants.NONE sets bit 1 and returns true. Other
        // fields of the loading binding are ignored.
        if (fieldId == Constants.NONE) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared without being read, since no view here is bound to an expression.
        // Only the included binding's pending work remains to run.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(loadingBinding);
    }

    static {
        includes = new ViewDataBinding.IncludedLayouts(48);
        // The include sits under the view at index 0, the root, and its binding fills slot 1.
        includes.setIncludes(0, new String[]{"sr_loading_view"}, new int[]{1}, new int[]{LayoutRes.sr_loading_view});
        viewsById = new SparseIntArray();
        // Each slot number must equal the index the three-argument constructor reads for that
        // view. For example, apl_toolbar goes to slot 3, which is passed as the
        // CollapsingToolbarLayout.
        viewsById.put(IdResources.apl_toolbar_container, 2);
        viewsById.put(IdResources.apl_toolbar, 3);
        viewsById.put(IdResources.fl_candidate_avatar, 4);
        viewsById.put(IdResources.iv_candidate_avatar, 5);
        viewsById.put(IdResources.tv_candidate_initials, 6);
        viewsById.put(IdResources.tv_candidate_name, 7);
        viewsById.put(IdResources.tv_candidate_current_position, 8);
        viewsById.put(IdResources.tv_candidate_location, 9);
        viewsById.put(IdResources.cg_candidate_badges, 10);
        viewsById.put(IdResources.fl_social_media, 11);
        viewsById.put(IdResources.iv_facebook, 12);
        viewsById.put(IdResources.iv_linkedin, 13);
        viewsById.put(IdResources.iv_skype, 14);
        viewsById.put(IdResources.iv_twitter, 15);
        viewsById.put(IdResources.candidate_info_barrier, 16);
        viewsById.put(IdResources.divider1, 17);
        viewsById.put(IdResources.rv_actions, 18);
        viewsById.put(IdResources.gr_candidate_detail_top_content, 19);
        viewsById.put(IdResources.top_toolbar_toolbar, 20);
        viewsById.put(IdResources.rootLayout, 21);
        viewsById.put(IdResources.gr_candidate_detail_bottom_content, 22);
        viewsById.put(IdResources.barrier1, 23);
        viewsById.put(IdResources.barrier_score, 24);
        viewsById.put(IdResources.divider2, 25);
        viewsById.put(IdResources.tv_application_name, 26);
        viewsById.put(IdResources.iv_switch_application, 27);
        viewsById.put(IdResources.tv_job_location, 28);
        viewsById.put(IdResources.tv_job_ref_id, 29);
        viewsById.put(IdResources.iv_application_status_indicator, 30);
        viewsById.put(IdResources.tv_rating_stars, 31);
        viewsById.put(IdResources.tv_application_status, 32);
        viewsById.put(IdResources.cv_match_score, 33);
        viewsById.put(IdResources.tv_application_activity_label, 34);
        viewsById.put(IdResources.divider3, 35);
        viewsById.put(IdResources.rv_navigate_actions, 36);
        viewsById.put(IdResources.tv_experience_section_label, 37);
        viewsById.put(IdResources.bt_view_resume_employment, 38);
        viewsById.put(IdResources.rv_experience_list, 39);
        viewsById.put(IdResources.tv_education_section_label, 40);
        viewsById.put(IdResources.bt_view_resume_education, 41);
        viewsById.put(IdResources.rv_education_list, 42);
        viewsById.put(IdResources.bt_move_forward_action, 43);
        viewsById.put(IdResources.bt_reject_action, 44);
        viewsById.put(IdResources.top_application_switcher, 45);
        viewsById.put(IdResources.tv_application_name_top, 46);
        viewsById.put(IdResources.iv_switch_application_top, 47);
    }

    public CandidateDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are taken from the array by slot, not in slot order. Each cast must match the
        // view at that id, or a ClassCastException is thrown. The 1 is the count of observed
        // fields, matching the single source handled in onFieldChange.
        super(bindingComponent, root, 1, (CollapsingToolbarLayout) bindings[3], (AppBarLayout) bindings[2], (Barrier) bindings[23], (Barrier) bindings[24], (MaterialButton) bindings[43], (MaterialButton) bindings[44], (MaterialButton) bindings[41], (MaterialButton) bindings[38], (Barrier) bindings[16], (ChipGroup) bindings[10], (MatchScoreView) bindings[33], (VisibleItemBinding) bindings[1], (MaterialDivider) bindings[17], (MaterialDivider) bindings[25], (MaterialDivider) bindings[35], (FrameLayout) bindings[4], (LinearLayout) bindings[11], (Group) bindings[22], (Group) bindings[19], (ImageView) bindings[30], (SRCircleImageView) bindings[5], (ImageView) bindings[12], (ImageView) bindings[13], (ImageView) bindings[14], (ImageView) bindings[27], (ImageView) bindings[47], (ImageView) bindings[15], (ConstraintLayout) bindings[21], (RecyclerView) bindings[18], (RecyclerView) bindings[42], (RecyclerView) bindings[39], (RecyclerView) bindings[36], (ConstraintLayout) bindings[45], (Toolbar) bindings[20], (TextView) bindings[34], (TextView) bindings[26], (TextView) bindings[46], (TextView) bindings[32], (TextView) bindings[8], (AppCompatTextView) bindings[6], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[40], (TextView) bindings[37], (TextView) bindings[28], (TextView) bindings[29], (TextView) bindings[31]);
        // -1 marks every bit dirty until invalidateAll, at the end of the constructor, replaces it
        // with 2.
        dirtyFlags = -1L;
        setContainedBinding(loadingBinding);
        coordinator = (CoordinatorLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag stores this binding on the root
        // so it can be retrieved from that view.
        coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

  /**
   * Every variable id is refused, so data reaches this layout only through its view fields and the
   * included binding.
   */
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }
}
