/*
 * Resolves data-binding classes for this module's two layouts. LAYOUT_IDS turns a layout resource
 * id into a local index of 1 or 2. getDataBinder uses that index, checks the root view's tag
 * against the expected "layout/<name>_0" string, and builds the matching binding. getLayoutId maps
 * a tag back to its resource id, and collectDependencies lists three other modules' mappers that
 * are consulted alongside this one.
 */
package com.torteria.attachments_ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import attachmentsmodule.R;
import databinding.AttachmentListBinding;
import databinding.DialogProgressNewBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps a layout id to the index of its binding in this module
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(2);

  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can mean
    // "not a layout of this module".
    LAYOUT_IDS.put(R.layout.dialog_progress_new, 1);
    LAYOUT_IDS.put(R.layout.fragment_attachment_list, 2);
  }

  @Override
  public List collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList list = new ArrayList(3);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new com.torteria.core_ui.DataBinderMapperImpl());
    list.add(new com.torteria.navigation.DataBinderMapperImpl());
    return list;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId from another module yields 0, skips both branches and ends in return null.
    int index = LAYOUT_IDS.get(layoutId);
    if (index > 0) {
      Object tag = view.getTag();
      // The root tag is what ties a view to its layout; without one the layout cannot be
      // confirmed.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (index == 1) {
        // A layout id that maps here is rejected if its view carries the other layout's tag, e.g.
        // index 1 with tag "layout/fragment_attachment_list_0".
        if (!"layout/dialog_progress_new_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_progress_new is invalid. Received: " + tag);
        }
        return new DialogProgressNewBinding(component, view);
      }
      if (index == 2) {
        if (!"layout/fragment_attachment_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_attachment_list is invalid. Received: "
              + tag);
        }
        return new AttachmentListBinding(component, view);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root layouts are never bound here: a known layout only has its first view's tag
    // checked, and every path returns null.
    if (views != null && views.length != 0 && LAYOUT_IDS.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The layouts declare no variables.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // The root tag is "layout/<name>_0".
    if ("layout/dialog_progress_new_0".equals(tag)) {
      return R.layout.dialog_progress_new;
    }
    // Any other tag, including null, gives 0.
    return "layout/fragment_attachment_list_0".equals(tag) ? R.layout.fragment_attachment_list : 0;
  }
}
