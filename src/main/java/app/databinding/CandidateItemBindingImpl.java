/*
 * Concrete candidate row binding that writes the bound item's full name into the name text view.
 * setItem stores the item, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings later takes and clears the bits under the instance lock and sets the text
 * only when either bit was set. setVariable routes the item variable id to setItem, so generic
 * callers and typed callers end up on the same path.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.resources3.BR;
import app.resources3.IdResources;

import com.torteria.core_ui.views.SRCircleImageView;
import com.torteria.peopleDomain.model.hiring.list.CandidateItem;

public class CandidateItemBindingImpl extends CandidateItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the avatar is located by view id and lands in slot 2; the card root and the name
        // view fill slots 0 and 1, giving the three slots passed to mapBindings.
        sViewsWithIds.put(IdResources.iv_user_image, 2);
    }
    // views
    public final CardView cardView;

    public CandidateItemBindingImpl(final DataBindingComponent bindingComponent,
                                    final View root) {
        // mapBindings walks the inflated view tree and fills a three-slot array, which the other
        // constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes,
                                            sViewsWithIds));
    }

    public CandidateItemBindingImpl(final DataBindingComponent bindingComponent, final View root,
                                    final Object[] bindings) {
        super(bindingComponent, root, 0
                                        ,(SRCircleImageView) bindings[2]
                                ,(AppCompatTextView) bindings[1]
                        );
        this.cardView = (CardView) bindings[0];
        // The tags on the card and name views are cleared once the views are held in fields.
        this.cardView.setTag(null);
        this.fullName.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the name is written even before any item is set; it also
        // replaces the all-ones starting value of dirtyFlags, because field initializers run
        // before the rest of the constructor body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                    dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered by this binding, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    public void setItem(final CandidateItem item) {
        this.mItem = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of this binding are told the item property changed before the rebind is
        // requested.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CandidateItem item = mItem;
        // Bits 0x1 (item set) and 0x2 (full invalidate) both mean the name must be rewritten. For
        // example, right after construction the flags are 0x2, so the text is set even with no
        // item, and it becomes null in that case.
        long itemDirtyFlags = dirtyFlags & 0x3L;
        // read item != null ? item.fullName : null
        String itemFullName = itemDirtyFlags != 0 && item != null ? item.getFullName() : null;
        if (itemDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.fullName, itemFullName);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Any variable id other than item returns false, telling the caller this layout has no such
    // variable.
    boolean variableSet = true;
    if (app.resources3.BR.item == variableId) {
      setItem((com.torteria.peopleDomain.model.hiring.list.CandidateItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
