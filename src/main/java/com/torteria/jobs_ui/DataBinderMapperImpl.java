/*
 * Resolves this module's twelve data-binding layouts to their binding classes. A static table
 * turns each layout resource id into a local index from 1 to 12. getDataBinder looks that index
 * up, checks the root view's tag against the expected "layout/<name>_0" string and builds the
 * matching binding. getLayoutId maps such a tag back to the resource id. collectDependencies
 * returns the mappers of four other modules, which the data-binding library consults alongside
 * this one. Ids and tags not listed here give null or 0 rather than an error.
 */
package com.torteria.jobs_ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.JobAdDetailsBinding;
import app.databinding2.JobAdItemBindingImpl;
import app.databinding2.JobAdSectionsItemBindingImpl;
import app.databinding2.JobItemBindingImpl;
import app.databinding2.JobListItemBindingImpl;
import app.databinding2.JobsAdsBindingImpl;
import app.databinding2.JobsBindingImpl;
import app.databinding2.JobsFilterListItemBindingImpl;
import app.databinding2.JobsFilterOptionListItemBindingImpl;
import app.databinding2.JobsFiltersBindingImpl;
import app.databinding2.JobsFiltersOptionsBindingImpl;
import app.databinding2.JobsListFragmentBindingImpl;
import app.jobs.res.LayoutIds;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are layout resource ids and values are the case numbers used in getDataBinder; the
   * capacity of 12 equals the number of entries put below. SparseIntArray.get returns 0 for a
   * missing key, so the indices start at 1 and a result of 0 means the layout is not from this
   * module.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(12);

  static {
    // Adding a layout takes three matching edits: a put here with the next free index, a case with
    // that index in getDataBinder, and a tag case in getLayoutId. For example,
    // adapter_job_list_item maps to 1, which builds JobListItemBindingImpl.
    layoutIds.put(LayoutIds.adapter_job_list_item, 1);

    layoutIds.put(LayoutIds.adapter_jobs_filter_list_item, 2);

    layoutIds.put(LayoutIds.adapter_jobs_filter_option_list_item, 3);

    layoutIds.put(LayoutIds.fragment_dashboard_jobs, 4);

    layoutIds.put(LayoutIds.fragment_job_ad_details, 5);

    layoutIds.put(LayoutIds.fragment_jobs, 6);

    layoutIds.put(LayoutIds.fragment_jobs_ads, 7);

    layoutIds.put(LayoutIds.fragment_jobs_filters, 8);

    layoutIds.put(LayoutIds.fragment_jobs_filters_option, 9);

    layoutIds.put(LayoutIds.job_ad_sections_item_layout, 10);

    layoutIds.put(LayoutIds.job_ads_item_layout, 11);

    layoutIds.put(LayoutIds.job_item_layout, 12);
  }

  @Override
  public List collectDependencies() {
    // The initial capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.torteria.analytics_ui.DataBinderMapperImpl());
    result.add(new com.torteria.core_ui.DataBinderMapperImpl());
    result.add(new com.torteria.navigation.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from layoutIds yields 0, skips the whole block and ends at return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts; an untagged root view throws before any case is
      // tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name with the _0 suffix, and otherwise
      // throws IllegalArgumentException naming the layout and the received tag. For instance,
      // index 6 with tag "layout/fragment_jobs_0" returns a JobsBindingImpl.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/adapter_job_list_item_0".equals(tag)) {
            return new JobListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_job_list_item is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/adapter_jobs_filter_list_item_0".equals(tag)) {
            return new JobsFilterListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_jobs_filter_list_item is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/adapter_jobs_filter_option_list_item_0".equals(tag)) {
            return new JobsFilterOptionListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_jobs_filter_option_list_item is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_dashboard_jobs_0".equals(tag)) {
            return new JobsListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_jobs is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_job_ad_details_0".equals(tag)) {
            return new JobAdDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job_ad_details is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_jobs_0".equals(tag)) {
            return new JobsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_jobs is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_jobs_ads_0".equals(tag)) {
            return new JobsAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_jobs_ads is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/fragment_jobs_filters_0".equals(tag)) {
            return new JobsFiltersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_jobs_filters is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_jobs_filters_option_0".equals(tag)) {
            return new JobsFiltersOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_jobs_filters_option is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/job_ad_sections_item_layout_0".equals(tag)) {
            return new JobAdSectionsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_ad_sections_item_layout is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/job_ads_item_layout_0".equals(tag)) {
            return new JobAdItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_ads_item_layout is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/job_item_layout_0".equals(tag)) {
            return new JobItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for job_item_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that layoutIds does not contain.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null at once, so views[0] below is always present.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a listed layout the first view must carry a tag or a RuntimeException is thrown; every
    // path that does not throw returns null.
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The variables are set through their setters, not by name.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // The root tag is "layout/<name>_0".
    if (tag == null) {
      return 0;
    }
    // The null check above matters because switching on a null String throws NullPointerException.
    // Matching is exact, so "layout/fragment_jobs_0" gives LayoutIds.fragment_jobs, while any
    // other suffix or unknown name falls to 0.
    switch (tag) {
      case "layout/adapter_job_list_item_0": return LayoutIds.adapter_job_list_item;
      case "layout/adapter_jobs_filter_list_item_0": return LayoutIds.adapter_jobs_filter_list_item;
      case "layout/adapter_jobs_filter_option_list_item_0": return LayoutIds.adapter_jobs_filter_option_list_item;
      case "layout/fragment_dashboard_jobs_0": return LayoutIds.fragment_dashboard_jobs;
      case "layout/fragment_job_ad_details_0": return LayoutIds.fragment_job_ad_details;
      case "layout/fragment_jobs_0": return LayoutIds.fragment_jobs;
      case "layout/fragment_jobs_ads_0": return LayoutIds.fragment_jobs_ads;
      case "layout/fragment_jobs_filters_0": return LayoutIds.fragment_jobs_filters;
      case "layout/fragment_jobs_filters_option_0": return LayoutIds.fragment_jobs_filters_option;
      case "layout/job_ad_sections_item_layout_0": return LayoutIds.job_ad_sections_item_layout;
      case "layout/job_ads_item_layout_0": return LayoutIds.job_ads_item_layout;
      case "layout/job_item_layout_0": return LayoutIds.job_item_layout;
      default: return 0;
    }
  }
}
