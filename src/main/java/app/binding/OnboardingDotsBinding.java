/*
 * Onboarding binding for the layout with dot indicators and an included header. The constructor
 * maps fourteen slots, including the header binding at slot 2, passes them to the base class and
 * registers the header as a contained binding. Dirty bit 1 records a change reported by the
 * header, bit 2 a new isHiring and bit 4 a full invalidation. executeBindings passes isHiring to
 * bindVisibility for the dots container, resets the header's progress state and then runs the
 * header's own pending bindings. Pending checks, invalidation and the lifecycle owner are all
 * forwarded to the header, so both bindings move together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import resources.BR;
import app.resources4.IdRes;
import app.resources4.LayoutRes;
import com.google.android.material.button.MaterialButton;
import com.torteria.core_ui.bindingAdapter.SRViewBindingsKt;

public class OnboardingDotsBinding
        extends OnboardingBaseBinding {

    public static final IncludedLayouts includes;

    public static final SparseIntArray viewIndexById;

    static {
        // The root (slot 0) includes sr_header_view, whose binding is placed in slot 2 of the
        // fourteen-slot array.
        includes = new IncludedLayouts(14);
        includes.setIncludes(0, new String[]{"sr_header_view"}, new int[]{2}, new int[]{LayoutRes.sr_header_view});
        viewIndexById = new SparseIntArray();
        viewIndexById.put(IdRes.vp_slider, 3);
        viewIndexById.put(IdRes.v_dot_one, 4);
        viewIndexById.put(IdRes.v_dot_two, 5);
        viewIndexById.put(IdRes.v_dot_three, 6);
        viewIndexById.put(IdRes.btn_sign_in, 7);
        viewIndexById.put(IdRes.ib_user_consent, 8);
        viewIndexById.put(IdRes.gl_horizontal, 9);
        viewIndexById.put(IdRes.gl_horizontal2, 10);
        viewIndexById.put(IdRes.gl_horizontal3, 11);
        viewIndexById.put(IdRes.gl_vertical_right, 12);
        viewIndexById.put(IdRes.gl_vertical_left, 13);
    }

    public final ConstraintLayout root;
    public long dirtyFlags = -1;

    public OnboardingDotsBinding(
            final androidx.databinding.DataBindingComponent bindingComponent,
            final View view
    ) {
        this(bindingComponent
                , view
                , ViewDataBinding.mapBindings(bindingComponent, view, 14, includes, viewIndexById)
        );
    }

    public OnboardingDotsBinding(
            final androidx.databinding.DataBindingComponent bindingComponent
            , final View view
            , final Object[] bindings
    ) {
        // localFieldCount is 1, matching the single local field 0 that onFieldChange treats as the
        // header. The null arguments are guidelineTop, tabLayout and descriptionText, which this
        // layout lacks. Slot 1 has no id entry and is the tagged dots container.
        super(bindingComponent, view, 1
                , (MaterialButton) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[13]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , null
                , (HeaderBinding) bindings[2]
                , (android.widget.ImageButton) bindings[8]
                , (android.widget.LinearLayout) bindings[1]
                , null
                , null
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[5]
                , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        );

        // Makes the header a child of this binding, so a rebind the header requests is routed
        // through this one.
        setContainedBinding(this.headerView);
        this.dotsContainer.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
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
        // The header's pending work counts too, since executeBindings runs it through
        // executeBindingsOn.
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
        // The header is invalidated as well, so its whole state is rebound in the same pass.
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
        // Only a change of all the header's properties (BR._all) marks bit 1; any other field id
        // returns false and leaves the flags alone.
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
        // Masks bits 2 and 4. For example, setIsHiring alone gives 2, so only the visibility call
        // runs, while invalidateAll gives 4 and runs both calls below.
        long dirtyIsHiring = dirty & 6;

        if ((dirty & 4) != 0) {
            // On a full invalidation the header's progress is reset to false.
            this.headerView.setInProgress(false);
        }
        if (dirtyIsHiring != 0) {
            SRViewBindingsKt.bindVisibility(this.dotsContainer, isHiring);
        }

        executeBindingsOn(headerView);
    }
}
