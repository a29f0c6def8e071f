/*
 * Binds the gallery screen layout to a GalleryViewModel. The only expressions are two click
 * handlers: the back button and the overlay image get debounced listeners once after invalidation.
 * Clicks return through IndexedClickListener as positions 2 and 1, which call closeFragment and
 * deleteElement on the view model when one is set. Setting the view model only records a dirty bit
 * and requests a rebind, because the view model is read when a click happens rather than during
 * binding.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.torteria.core_ui.bindingAdapter.SRViewBindingsKt;
import com.torteria.files.gallery.GalleryViewModel;

import ui.click.IndexedClickListener;
import files.R;
import files.BR;

public class GalleryFragmentBindingImpl extends GalleryFragmentBinding implements IndexedClickListener.IndexedClickHandler {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Views with ids but no expressions go into slots 3 to 5. The constructor's casts put the
        // root, overlay and back button in slots 0 to 2.
        viewsWithIds.put(R.id.photo_view_pager, 3);
        viewsWithIds.put(R.id.rv_gallery, 4);
        viewsWithIds.put(R.id.guideline_mid, 5);
    }
    // views
    public final ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback5;
    public final android.view.View.OnClickListener mCallback6;

    public GalleryFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots, indexes 0 through 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    public GalleryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            , (Guideline) bindings[5]
            , (ImageView) bindings[1]
            , (ViewPager2) bindings[3]
            , (RecyclerView) bindings[4]
            );
        this.backButton.setTag(null);
        this.overlay.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new IndexedClickListener(this, 1);
        // executeBindings attaches position 1 to the overlay and position 2 to the back button.
        mCallback6 = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the catch-all bit and the only one executeBindings tests.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponentLayoutId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id is rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((GalleryViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(GalleryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x1 marks viewModel, but no mask tests it. The listeners read this.viewModel at
            // click time, so a new view model takes effect without rebinding them.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags_ = 0;
        // Copying and clearing under the lock keeps a concurrent setter's bit for the next pass.
        synchronized(this) {
            dirtyFlags_ = dirtyFlags;
            dirtyFlags = 0;
        }
        // Runs only after invalidateAll. Later passes started by setViewModel leave the listeners
        // as they are.
        if ((dirtyFlags_ & 0x2L) != 0) {
            SRViewBindingsKt.setDebounceClickListener(this.backButton, (android.view.View.OnClickListener)mCallback6);
            SRViewBindingsKt.setDebounceClickListener(this.overlay, (android.view.View.OnClickListener)mCallback5);
        }
    }
    // callback impls
    @Override
    public final void onIndexClick(int position, View view) {
        switch(position) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                GalleryViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the click does nothing.
                if (viewModelJavaLangObjectNull) {


                    // Reached from an overlay click, position 1.
                    viewModel.deleteElement();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                GalleryViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from a back button click, position 2.
                    viewModel.closeFragment();
                }
                break;
            }
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
