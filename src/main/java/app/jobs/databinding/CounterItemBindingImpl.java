/*
 * Concrete binding for the counter item: it maps the layout's four tagged views, records what
 * changed in a bit mask guarded by the object's lock, and writes the views only in
 * executeBindings. setCounter and invalidateAll just set bits and request a rebind.
 * executeBindings copies and clears the mask, then derives the background drawable, the title and
 * the count text from the stored counter. A null counter renders as unselected, with the title
 * cleared and a count of "0".
 */
package app.jobs.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.torteria.jobs_detail_ui.JobsDetailDrawables;
import com.torteria.jobs_detail_ui.BR;
import com.torteria.jobs_detail_ui.state.JobsItemCounterRepresentation;

public class CounterItemBindingImpl extends CounterItemBinding {
    /**
     * Both lookup tables are null, so mapBindings collects views only through the binding tags in
     * the layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final LinearLayout background;

    @NonNull
    public final ConstraintLayout root;

    /**
     * Starts with all bits set, so hasPendingBindings() is true until the first executeBindings(). Bit 0x1 means the counter
     * changed, and bit 0x2 is set by invalidateAll() for a full rebind.
     */
    public long dirtyFlags = -1;

    public CounterItemBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // mapBindings walks the inflated tree and returns four views by binding index, which the
        // next constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public CounterItemBindingImpl(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Index 3 goes to countView and index 2 to titleView because the superclass constructor
        // takes countView first. Index 0 is the root and index 1 the background.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.background = (android.widget.LinearLayout) bindings[1];
        this.background.setTag(null);
        this.countView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x2 and requests the first full bind.
        invalidateAll();
    }

    // Reports whether any binding is still dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags != 0);
        }
    }

    // Marks every binding dirty
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed: 0x2 alone passes every 0x3 test in executeBindings, so a
            // pending 0x1 is covered anyway.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // No observable fields are tracked
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Only stores the value and sets bit 0x1; the views change on the next executeBindings().
     */
    @Override
    public void setCounter(@Nullable final JobsItemCounterRepresentation Counter) {
        this.mCounter = Counter;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // BR._all tells property-change listeners that every property may have changed.
        notifyPropertyChanged(BR._all);
        super.requestRebind();
    }

    // Applies the counter to the views
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under one lock means a setCounter that arrives while views are
            // being written sets 0x1 again and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final JobsItemCounterRepresentation Counter = mCounter;
        Drawable adapterCounterBackground;
        boolean adapterCounterDataIsSelected = false;
        int adapterCounterDataTitle;
        int adapterCounterDataCount;
        String adapterCounterDataCountJavaLangString;
        adapterCounterDataTitle = 0;
        adapterCounterDataCount = 0;
        adapterCounterDataCountJavaLangString = null;
        adapterCounterBackground = null;
        // Either bit 0x1 or 0x2 triggers all the work. For example, after only setCounter the mask
        // is 0x1, and 0x1 & 0x3 is nonzero, so every view is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

                if (Counter != null) {
                    adapterCounterDataIsSelected = Counter.isSelected();
                    adapterCounterDataTitle = Counter.getTitle();
                    adapterCounterDataCount = Counter.getCounterValue();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (adapterCounterDataIsSelected) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }

                // selected counters get the selected background
            adapterCounterBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(background.getContext(), adapterCounterDataIsSelected ? JobsDetailDrawables.counter_rounded_gray_selected : JobsDetailDrawables.counter_rounded_gray_unselected);

            // A count of 7 becomes the text "7"; with a null counter the count stays 0 and shows
            // "0".
            adapterCounterDataCountJavaLangString = String.valueOf(adapterCounterDataCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.background, adapterCounterBackground);
            // titleView gets the title as a string resource id (empty when there is none), and
            // countView gets the count text, such as "12".
            if (adapterCounterDataTitle != 0) {
                this.titleView.setText(adapterCounterDataTitle);
            } else {
                this.titleView.setText(null);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, adapterCounterDataCountJavaLangString);
        }
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Every variable id is refused, so the counter can only be set through setCounter.
    return false;
  }
}
