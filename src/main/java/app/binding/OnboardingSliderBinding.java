/*
 * Onboarding binding for the layout with a tab indicator, a description text and an included
 * header. The constructor maps twelve slots, with the header binding at slot 5, and clears the
 * tags of the four views that executeBindings updates. isHiring drives both guideline percents,
 * the tab layout's bindVisibility call and which description string is shown. setIsHiring sets
 * dirty bit 2, invalidateAll sets bit 4 and a change reported by the header sets bit 1. It
 * forwards invalidation, pending checks and the lifecycle owner to the header, and it ends each
 * pass by running the header's bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import resources.BR;
import app.resources4.IdRes;
import app.resources4.LayoutRes;
import app.resources4.StringRes;
import com.google.android.material.button.MaterialButton;
import com.torteria.core_ui.bindingAdapter.SRViewBindingsKt;

public class OnboardingSliderBinding
        extends OnboardingBaseBinding {

    public static final IncludedLayouts includes;

    public static final SparseIntArray viewIndexById;

    static {
        includes = new IncludedLayouts(12);
        includes.setIncludes(0, new String[]{"sr_header_view"}, new int[]{5}, new int[]{LayoutRes.sr_header_view});
        viewIndexById = new SparseIntArray();
        viewIndexById.put(IdRes.vp_slider, 6);
        viewIndexById.put(IdRes.btn_sign_in, 7);
        viewIndexById.put(IdRes.ib_user_consent, 8);
        viewIndexById.put(IdRes.guideline_top, 9);
        viewIndexById.put(IdRes.gl_vertical_right, 10);
        viewIndexById.put(IdRes.gl_vertical_left, 11);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public long dirtyFlags = -1;

    public OnboardingSliderBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent
                , view
                , ViewDataBinding.mapBindings(bindingComponent, view, 12, includes, viewIndexById)
        );
    }

    public OnboardingSliderBinding(final androidx.databinding.DataBindingComponent bindingComponent
            , final View view
            , final Object[] bindings) {
        // Slots 1 to 4 have no id entries and are the tagged views: descriptionText, tabLayout and
        // the guidelines passed as guidelineStart and guidelineEnd. guidelineContentStart,
        // dotsContainer and the three dots are null for this layout.
        super(bindingComponent, view, 1
                , (MaterialButton) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , null
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (HeaderBinding) bindings[5]
                , (android.widget.ImageButton) bindings[8]
                , null
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (android.widget.TextView) bindings[1]
                , null
                , null
                , null
                , (androidx.viewpager2.widget.ViewPager2) bindings[6]
        );
        this.guidelineStart.setTag(null);
        this.guidelineEnd.setTag(null);
        // Makes the header a child of this binding, so a rebind the header requests is routed
        // through this one.
        setContainedBinding(this.headerView);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.tabLayout.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.isHiring == variableId) {
            setIsHiring((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        if (localFieldId == 0) {
            return onChangeHeaderView((HeaderBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setIsHiring(final Boolean isHiring) {
        this.isHiring = isHiring;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isHiring);
        super.requestRebind();
    }

    public final boolean onChangeHeaderView(final HeaderBinding HeaderView, final int fieldId) {
        // Only BR._all from the header marks bit 1; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean isHiring = this.isHiring;

        long dirty = dirtyFlags;
        // These locals shadow the guideline fields: this.guidelineStart and this.guidelineEnd are
        // the views, and the locals hold their computed percents.
        float guidelineStart = 0f;
        String gliRecruiting = null;
        float guidelineEnd = 0f;
        if ((dirty & 6) != 0) {

            // safeUnbox treats a null isHiring as false, so null picks the recruiting values.
            final boolean isHiringUnbox = ViewDataBinding.safeUnbox(isHiring);
            if ((dirty & 6) != 0) {
                if (isHiringUnbox) {
                    dirty |= 16;
                    dirty |= 64;
                }
                else {
                    dirty |= 8;
                    dirty |= 32;
                }
                if (isHiringUnbox) {
                    dirty |= 0x100;
                }
                else {
                    dirty |= 0x80;
                }
            }

            // Example: isHiring true gives 0.67f and 0.13f with the hiring description, while
            // false or null gives 0.6f and 0.16f with the recruiting description.
            guidelineStart = (isHiringUnbox) ? 0.67f : 0.6f;
            guidelineEnd = (isHiringUnbox) ? 0.13f : 0.16f;
            gliRecruiting = (isHiringUnbox)
                    ? this.descriptionText.getResources().getString(StringRes.hiring_app_description)
                    : this.descriptionText.getResources().getString(StringRes.recruiting_app_description);
        }

        // Bit 2 or bit 4 pushes all four values. After a header-only change the flags are 1, so
        // these calls and the progress reset are skipped and only the header's own bindings run.
        if ((dirty & 6) != 0) {
            SRViewBindingsKt.bindGuidelinePercent(this.guidelineStart, guidelineStart);
            SRViewBindingsKt.bindGuidelinePercent(this.guidelineEnd, guidelineEnd);
            // The boxed isHiring is passed here rather than the unboxed value, so a null reaches
            // bindVisibility unchanged.
            SRViewBindingsKt.bindVisibility(this.tabLayout, isHiring);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, gliRecruiting);

        }
        if ((dirty & 4) != 0) {
            this.headerView.setInProgress(false);
        }
        // Runs the header's pending bindings last, after this binding's own views are set.
        executeBindingsOn(headerView);
    }
}
