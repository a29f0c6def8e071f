/*
 * Maps layout ids to data-binding classes for this module. The single entry in layoutIds links
 * PublisherLayoutIds.fragment_publisher_message_composer to the local code 1. The single-view
 * getDataBinder turns that code and the root view's tag into a VisibilityBindingImpl. Ids missing
 * from the table give null, and collectDependencies lists four other mappers.
 */
package com.torteria.publisherUi;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import visibility2.VisibilityBindingImpl;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  /**
   * Must be above 0, because layoutIds.get returns 0 for unknown ids and the lookups treat 0 as no
   * match.
   */
  private static final int LAYOUT_FRAGMENTPUBLISHERMESSAGECOMPOSER = 1;

  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    // Runs once at class load and reads the layout id value that PublisherLayoutIds holds at that
    // moment.
    layoutIds.put(com.torteria.publisherUi.PublisherLayoutIds.fragment_publisher_message_composer, LAYOUT_FRAGMENTPUBLISHERMESSAGECOMPOSER);
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below.
    List<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.torteria.analytics_ui.DataBinderMapperImpl());
    result.add(new com.torteria.autocompleteUi.DataBinderMapperImpl());
    result.add(new com.torteria.core_ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only mapped ids reach the tag check; a mapped layout whose root view has no tag throws
    // rather than returning null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTPUBLISHERMESSAGECOMPOSER: {
          // The tag must equal this exact string; any other tag, such as
          // "layout/visibility_option_view_0", throws IllegalArgumentException naming the tag
          // received.
          if ("layout/fragment_publisher_message_composer_0".equals(tag)) {
            return new VisibilityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_publisher_message_composer is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a mapped id, a missing tag on views[0] still throws; in every other case this overload
      // returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // No tag lookup here: every tag gives 0, and convertBrIdToString gives null.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
