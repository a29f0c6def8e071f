/*
 * Resolves the gallery module's two layouts to their binding classes. getDataBinder turns a layout
 * resource id into a local index through LAYOUT_IDS, then checks the root view's tag against the
 * tag expected for that layout before constructing the binding. getLayoutId goes the other way,
 * from tag to resource id, and returns 0 for any other tag.
 */
package com.torteria.files;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.AdapterPhotoGalleryItemBindingImpl;
import databinding.GalleryFragmentBindingImpl;
import files.R;

/**
 * Maps the gallery's layouts to their binding classes, checking each root view's tag first.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout resource id to a local index. SparseIntArray returns 0 for an absent key, so
     * the indexes start at 1 and 0 means the layout is not one of these two.
     */
    private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(2);

    static {
        LAYOUT_IDS.put(R.layout.adapter_photo_gallery_item, 1);
        LAYOUT_IDS.put(R.layout.fragment_gallery, 2);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int index = LAYOUT_IDS.get(layoutId);
        // An unknown layout id gives null, not an error.
        if (index == 0) {
            return null;
        }
        Object tag = view.getTag();
        if (index == 1 && "layout/adapter_photo_gallery_item_0".equals(tag)) {
            return new AdapterPhotoGalleryItemBindingImpl(component, view);
        }
        if (index == 2 && "layout/fragment_gallery_0".equals(tag)) {
            return new GalleryFragmentBindingImpl(component, view);
        }
        // Reached when the layout is known but the tag does not match it, for example index 2 with
        // a root tagged for the item layout; a null tag also ends here.
        throw new IllegalArgumentException("The tag of this layout is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/adapter_photo_gallery_item_0".equals(tag)) {
            return R.layout.adapter_photo_gallery_item;
        }
        return "layout/fragment_gallery_0".equals(tag) ? R.layout.fragment_gallery : 0;
    }
}
