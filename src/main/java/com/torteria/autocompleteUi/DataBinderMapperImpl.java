/*
 * Maps this module's two layouts to their binding classes and names two further mappers as
 * dependencies. A layout resource id is first turned into a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP, and that id picks a switch case. The inflated view's tag must then
 * equal the expected string before a binding is built. An unknown layout id gives null.
 */
package com.torteria.autocompleteUi;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.R;

import java.util.ArrayList;
import java.util.List;

import tagbindings.SimpleTagViewBinding;
import tagbindings.TagViewBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int LAYOUT_SIMPLETAGVIEW = 1;

    private static final int LAYOUT_TAGVIEW = 2;

    /**
     * Keys are layout resource ids and values are the local ids above. Local ids start at 1
     * because SparseIntArray.get returns 0 for a missing key, so 0 means the layout is not handled
     * here.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_tag_view, LAYOUT_SIMPLETAGVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tag_view, LAYOUT_TAGVIEW);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Lists the mappers for the base adapters and core_ui; the capacity of 2 matches the two
        // entries.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.torteria.core_ui.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A layout handled here but inflated without a tag fails at once instead of returning
            // null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_SIMPLETAGVIEW: {
                    // The tag must match exactly, e.g. "layout/simple_tag_view_0"; any other value
                    // for this layout throws IllegalArgumentException naming the tag it received.
                    if ("layout/simple_tag_view_0".equals(tag)) {
                        return new SimpleTagViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for simple_tag_view is invalid. Received: " + tag);
                }
                case LAYOUT_TAGVIEW: {
                    if ("layout/tag_view_0".equals(tag)) {
                        return new TagViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for tag_view is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
