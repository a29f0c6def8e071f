/*
 * Acts as the data-binding mapper for a module with no bound layouts of its own, so lookups by
 * layout id or tag come back empty. The actual bindings are found through the mappers it lists as
 * dependencies. As created, both the tag table and the binding-id name table are empty.
 */
package com.torteria.appFeatureFlagData;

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
    // Lists the base-adapters mapper and the domain module's mapper, so the framework also checks
    // the layouts those modules know.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.torteria.appFeatureFlagDomain.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so the tag check applies only to layout ids
    // stored in tagFlags with a positive value; otherwise null is returned and another mapper can
    // answer.
    if (tagFlags.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Only the first view's tag is checked, and a null or empty array skips the check.
    if (views != null && views.length != 0 && tagFlags.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for every tag, meaning no layout here matches.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // With sKeys empty, a lookup of 5 gives "UNKNOWN STRING ID 5".
    if (tmpVal == null) {
      return "UNKNOWN STRING ID " + localId;
    }
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * The holder class creates the table only when convertBrIdToString first reads it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>();
  }

}
