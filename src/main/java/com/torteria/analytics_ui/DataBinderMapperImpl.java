/*
 * Data-binding mapper for a module whose layout table starts empty. It lists the base adapters and
 * core_ui mappers as dependencies. Its getDataBinder methods return null unless the table maps the
 * given id, and in that case they first demand a view tag.
 */
package com.torteria.analytics_ui;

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
      // SparseIntArray.get returns 0 for an id it lacks, so while nothing has been put in the
      // table this check fails and the method returns null.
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
      // A null or empty array skips the lookup and falls through to the null return.
      if(views != null && views.length != 0) {
         localLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
