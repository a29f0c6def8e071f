/*
 * Serves as the data-binding mapper for the domain module and holds no bound layouts itself:
 * layout and tag lookups return null or 0. Binding work falls to the base-adapters mapper it names
 * as its only dependency. Its name table starts empty, so id-to-name conversion falls back to an
 * unknown-id string.
 */
package com.torteria.appFeatureFlagDomain;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray tagFlags = new SparseIntArray( 0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Has a single dependency, unlike the data module's mapper, which also lists this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A missing key reads as 0, so only layout ids flagged with a positive value demand a tagged
    // view.
    if (tagFlags.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array skips the tag check, and only element 0 is inspected.
    if (views != null && views.length != 0 && tagFlags.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Example: id 12 with no entry yields "UNKNOWN STRING ID 12".
    if (tmpVal == null) {
      return "UNKNOWN STRING ID " + localId;
    }
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Lazily created on first access through the holder class.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>();
  }

}
