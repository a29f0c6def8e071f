/*
 * Concrete binding for the rate scorecard layout, with no binding variables. It maps the layout
 * into nine slots, passes slots 1 to 8 to ScorecardRatingBinding in that class's parameter order,
 * and keeps slot 0 as the root LinearLayout named rootLayout3. mDirtyFlags holds the
 * pending-rebind state that invalidateAll sets and executeBindings clears.
 */
package app.binding.screens;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torteria.backoffice.IdResources;

public class RateScorecardBinding extends ScorecardRatingBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eight view ids fill slots 1 to 8. Slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.ll_star_rating, 1);
        sViewsWithIds.put(IdResources.rate_overall_rating_label, 2);
        sViewsWithIds.put(IdResources.rate_overall_rating, 3);
        sViewsWithIds.put(IdResources.rate_overall_rating_compound_drawable, 4);
        sViewsWithIds.put(IdResources.scorecard_layout_separator_bottom, 5);
        sViewsWithIds.put(IdResources.rate_comment, 6);
        sViewsWithIds.put(IdResources.scorecard_header, 7);
        sViewsWithIds.put(IdResources.separator3, 8);
    }

    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final LinearLayout rootLayout3;

    public RateScorecardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must be one more than the highest slot number in sViewsWithIds: 8 + 1 =
        // 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public RateScorecardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pair slots with the superclass parameters out of numeric order. For example,
        // the comment EditText in slot 6 is passed second and the RatingBar in slot 3 third.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (EditText) bindings[6]
            , (RatingBar) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (View) bindings[5]
            , (View) bindings[8]
            );
        this.rootLayout3 = (LinearLayout) bindings[0];
        this.rootLayout3.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x1 and requests a rebind. executeBindings later only resets the
        // flag.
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
