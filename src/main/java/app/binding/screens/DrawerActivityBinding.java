/*
 * Concrete binding for the drawer activity layout, with no binding variables. It maps the layout
 * into six slots and passes them to DrawerLayoutBinding, wrapping the header slot as a
 * CandidateJobInfoBinding. mDirtyFlags tracks pending rebinds.
 */
package app.binding.screens;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.torteria.backoffice.IdResources;

public class DrawerActivityBinding extends DrawerLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 0 and 1 are absent from this map. The constructor reads them as the DrawerLayout
        // root and the header LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.drawer_header, 2);
        sViewsWithIds.put(IdResources.container, 3);
        sViewsWithIds.put(IdResources.toolbar, 4);
        sViewsWithIds.put(IdResources.drawer_list, 5);
    }

    public long mDirtyFlags = -1L;

    public DrawerActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DrawerActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order in this call is 3 pager, 1 header container, 2 header, 0 drawer layout, 5
        // list, 4 toolbar. The header slot holds a raw View. bind wraps it and throws if any of
        // its three text views is missing, while an empty slot passes null through.
        super(bindingComponent, root, 0
            , (ViewPager) bindings[3]
            , (LinearLayout) bindings[1]
            , bindings[2] != null ? CandidateJobInfoBinding.bind((View) bindings[2]) : null
            , (DrawerLayout) bindings[0]
            , (ListView) bindings[5]
            , (Toolbar) bindings[4]
            );
        // Both views read from slots 0 and 1 have their tags cleared once mapping is done.
        this.headerContainer.setTag(null);
        this.drawerLayout.setTag(null);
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
