/*
 * Turns an inflated view into its data binding object for six form layouts of this module. A
 * static table maps each global layout id to a local code from 1 to 6. getDataBinder looks up that
 * code, checks the view's tag against the one string that layout expects, and then builds the
 * matching binding class. Layouts of other modules are handled by the mappers that
 * collectDependencies lists.
 */
package com.torteria.forms_ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import resources.LayoutIds;

import app.ui.binding.AutocompleteTokenInputBindingImpl;
import app.ui.binding.CheckboxInputBindingImpl;
import app.ui.binding.DateFormInputBindingImpl;
import app.ui.binding.DropdownListInputBindingImpl;
import app.ui.binding.FormFragmentBindingImpl;
import app.ui.binding.FreeFormInputBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get yields 0 for an absent key, so 0 means the
   * layout is not one of this module's.
   */
  private static final int LAYOUT_ADAPTERAUTOCOMPLETETOKENINPUTVIEW = 1;

  private static final int LAYOUT_ADAPTERCHECKBOXINPUTVIEW = 2;

  private static final int LAYOUT_ADAPTERDATEFORMINPUTVIEW = 3;

  private static final int LAYOUT_ADAPTERDROPDOWNLISTINPUTVIEW = 4;

  private static final int LAYOUT_ADAPTERFREEFORMINPUTVIEW = 5;

  private static final int LAYOUT_FRAGMENTFORM = 6;

  /**
   * Holds six entries, one per layout constant, and its capacity matches that count.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.adapter_autocomplete_token_input_view, LAYOUT_ADAPTERAUTOCOMPLETETOKENINPUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.adapter_checkbox_input_view, LAYOUT_ADAPTERCHECKBOXINPUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.adapter_date_form_input_view, LAYOUT_ADAPTERDATEFORMINPUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.adapter_dropdown_list_input_view, LAYOUT_ADAPTERDROPDOWNLISTINPUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.adapter_free_form_input_view, LAYOUT_ADAPTERFREEFORMINPUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_form, LAYOUT_FRAGMENTFORM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns the four mappers of the modules this one builds on, in a new list on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.torteria.analytics_ui.DataBinderMapperImpl());
    result.add(new com.torteria.autocompleteUi.DataBinderMapperImpl());
    result.add(new com.torteria.core_ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: LayoutIds.fragment_form gives 6, while an id not in the table gives 0, which skips
    // the block and ends at the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, a root view with no tag is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADAPTERAUTOCOMPLETETOKENINPUTVIEW: {
          // Each layout accepts only its own tag ending in _0. Any other tag, such as the tag of
          // another layout, throws IllegalArgumentException naming the tag received.
          if("layout/adapter_autocomplete_token_input_view_0".equals(tag)) {
            return new AutocompleteTokenInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_autocomplete_token_input_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCHECKBOXINPUTVIEW: {
          if("layout/adapter_checkbox_input_view_0".equals(tag)) {
            return new CheckboxInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_checkbox_input_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERDATEFORMINPUTVIEW: {
          if("layout/adapter_date_form_input_view_0".equals(tag)) {
            return new DateFormInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_date_form_input_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERDROPDOWNLISTINPUTVIEW: {
          if("layout/adapter_dropdown_list_input_view_0".equals(tag)) {
            return new DropdownListInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_dropdown_list_input_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFREEFORMINPUTVIEW: {
          if("layout/adapter_free_form_input_view_0".equals(tag)) {
            return new FreeFormInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_free_form_input_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORM: {
          // Example: tag "layout/fragment_form_0" builds FormFragmentBindingImpl, while
          // "layout/fragment_form_1" throws.
          if("layout/fragment_form_0".equals(tag)) {
            return new FormFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_form is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout only the first view's tag is checked, and a tagged first view still falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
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
