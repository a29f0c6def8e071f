/*
 * Data-binding mapper whose layout table is created empty. It hands the framework the base
 * adapters and core_ui mappers. It answers binder, layout-id and BR-name queries with null or 0,
 * apart from a missing-tag exception for any id the table maps.
 */
package com.torteria.appFeatureFlagUi;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
   public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

   @Override
   public List collectDependencies() {
      ArrayList list = new ArrayList(2);
      list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      list.add(new com.torteria.core_ui.DataBinderMapperImpl());
      return list;
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // get yields 0 for unmapped ids, so unmapped layouts never reach the tag test.
      int localLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      if(localLayoutId > 0 && view.getTag() == null) {
         throw new RuntimeException("view must have a tag");
      } else {
         return null;
      }
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      int localLayoutId;
      if(views != null && views.length != 0) {
         localLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
         // Only the first view's tag is tested; the rest of the array is not examined.
         if(localLayoutId > 0 && views[0].getTag() == null) {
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
