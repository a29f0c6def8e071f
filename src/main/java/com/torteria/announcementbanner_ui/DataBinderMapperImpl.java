/*
 * Data-binding mapper for the banner dialog layout. A static block maps the layout's resource id
 * to local code 1. The single-view getDataBinder checks the root tag and then turns that code into
 * an AnnouncementDialogBindingImpl. Other ids return null here, and collectDependencies names the
 * base adapters, analytics_ui and core_ui mappers.
 */
package com.torteria.announcementbanner_ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import ui.announcementbanner.AnnouncementDialogBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
   private static final int LAYOUT_DIALOGANNOUNCEMENTBANNER = 1;
   /**
    * Maps layout resource ids to the local codes above and is filled by the static block.
    */
   public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

   @Override
   public List collectDependencies() {
      ArrayList list = new ArrayList(3);
      list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      list.add(new com.torteria.analytics_ui.DataBinderMapperImpl());
      list.add(new com.torteria.core_ui.DataBinderMapperImpl());
      return list;
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // Ids missing from the table come back as 0 and skip straight to the null return.
      layoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      if(layoutId > 0) {
         Object tag = view.getTag();
         if(tag == null) {
            throw new RuntimeException("view must have a tag");
         }

         if(layoutId == 1) {
            // Only this exact tag passes; any other tag raises IllegalArgumentException naming
            // what was received.
            if(!"layout/dialog_announcement_banner_0".equals(tag)) {
               throw new IllegalArgumentException("The tag for dialog_announcement_banner is invalid. Received: " + tag);
            }

            return new AnnouncementDialogBindingImpl(component, view);
         }
      }

      return null;
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // The multi-view form only checks that the first view carries a tag, and builds no binding
      // even for the known layout.
      if(views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
         throw new RuntimeException("view must have a tag");
      } else {
         return null;
      }
   }

   static {
      INTERNAL_LAYOUT_ID_LOOKUP.put(AnnouncementBannerLayouts.dialog_announcement_banner, LAYOUT_DIALOGANNOUNCEMENTBANNER);
   }

   @Override
   public int getLayoutId(String tag) {
      // Returns 0 for every tag, including the banner's own.
      return 0;
   }

   @Override
   public String convertBrIdToString(int localId) {
      return null;
   }
}
