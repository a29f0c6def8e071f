package com.torteria.feature_flag_ui;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Binder mapper of the feature flag module, which has no data-binding layouts: it builds no
 * binding itself and leaves every layout to the mappers of collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

   @Override
   public List<DataBinderMapper> collectDependencies() {
      ArrayList<DataBinderMapper> list = new ArrayList<>(1);
      list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return list;
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      return null;
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
