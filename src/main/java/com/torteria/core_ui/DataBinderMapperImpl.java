/*
 * Routes data-binding requests for this module's six layouts to their binding classes. The static
 * table maps each layout resource id to a small local number; getDataBinder looks that number up,
 * checks the root view's tag against the expected "layout/<name>_0" string, and builds the
 * matching binding. getLayoutId does the reverse step, from tag to resource id. Layouts outside
 * the table yield null or 0, and collectDependencies lists the base adapters and navigation
 * mappers.
 */
package com.torteria.core_ui;

import app.binding.components.EmptyViewHolderBindingImpl;
import app.binding.components.ExpandableFieldBindingImpl;
import app.binding.components.IconItemBindingImpl;
import app.binding.components.ProgressItemBindingImpl;
import app.binding.components.ToggleItemBindingImpl;
import app.binding.components.VisibleItemBindingImpl;
import app.resources.LayoutRes;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key; each must stay
   * distinct and match a case in the single-view getDataBinder.
   */
  private static final int LAYOUT_ADAPTEREMPTYVIEWHOLDER = 1;

  private static final int LAYOUT_ADAPTERITEMPROGRESS = 2;

  private static final int LAYOUT_HIRINGVIEWEXPANDABLETEXTVIEW = 3;

  private static final int LAYOUT_SRDIALOGWARNING = 4;

  private static final int LAYOUT_SRLOADINGVIEW = 5;

  private static final int LAYOUT_SRLOADINGVIEWNOBACKGROUND = 6;

  public static final SparseIntArray layoutIds = new SparseIntArray(6);

  static {
    layoutIds.put(LayoutRes.adapter_empty_view_holder, LAYOUT_ADAPTEREMPTYVIEWHOLDER);
    layoutIds.put(LayoutRes.adapter_item_progress, LAYOUT_ADAPTERITEMPROGRESS);
    layoutIds.put(LayoutRes.hiring_view_expandable_textview, LAYOUT_HIRINGVIEWEXPANDABLETEXTVIEW);
    layoutIds.put(LayoutRes.sr_dialog_warning, LAYOUT_SRDIALOGWARNING);
    layoutIds.put(LayoutRes.sr_loading_view, LAYOUT_SRLOADINGVIEW);
    layoutIds.put(LayoutRes.sr_loading_view_no_background, LAYOUT_SRLOADINGVIEWNOBACKGROUND);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 fits the two mappers added, and new instances are created on every call.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.torteria.navigation.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layoutId missing from the table reads as 0, which skips straight to returning null with no
    // tag check.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only layouts this module owns require a tag; a tagless view for one of them throws before
      // any binding is built.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADAPTEREMPTYVIEWHOLDER: {
          // The tag must equal this exact string; any other value throws below instead of falling
          // through to null.
          if ("layout/adapter_empty_view_holder_0".equals(tag)) {
            return new EmptyViewHolderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_empty_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMPROGRESS: {
          if ("layout/adapter_item_progress_0".equals(tag)) {
            return new ProgressItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_HIRINGVIEWEXPANDABLETEXTVIEW: {
          if ("layout/hiring_view_expandable_textview_0".equals(tag)) {
            return new ExpandableFieldBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hiring_view_expandable_textview is invalid. Received: " + tag);
        }
        case  LAYOUT_SRDIALOGWARNING: {
          // Example: a view from sr_dialog_warning maps to local id 4; with tag
          // "layout/sr_dialog_warning_0" an IconItemBindingImpl is returned, while any other tag
          // throws IllegalArgumentException quoting the received tag.
          if ("layout/sr_dialog_warning_0".equals(tag)) {
            return new IconItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sr_dialog_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_SRLOADINGVIEW: {
          if ("layout/sr_loading_view_0".equals(tag)) {
            return new VisibleItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sr_loading_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SRLOADINGVIEWNOBACKGROUND: {
          if ("layout/sr_loading_view_no_background_0".equals(tag)) {
            return new ToggleItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sr_loading_view_no_background is invalid. Received: " + tag);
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
    // Known layout ids pass this lookup, but the switch has no cases, so a tagged first view still
    // leads to null; only a missing tag throws.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This module's layouts have no variables to name.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // The root tag is "layout/<name>_0".
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      case "layout/adapter_empty_view_holder_0": return LayoutRes.adapter_empty_view_holder;
      case "layout/adapter_item_progress_0": return LayoutRes.adapter_item_progress;
      case "layout/hiring_view_expandable_textview_0": return LayoutRes.hiring_view_expandable_textview;
      case "layout/sr_dialog_warning_0": return LayoutRes.sr_dialog_warning;
      case "layout/sr_loading_view_0": return LayoutRes.sr_loading_view;
      case "layout/sr_loading_view_no_background_0": return LayoutRes.sr_loading_view_no_background;
      // Unknown tags return 0, the same value SparseIntArray uses for a missing layout.
      default: return 0;
    }
  }
}
