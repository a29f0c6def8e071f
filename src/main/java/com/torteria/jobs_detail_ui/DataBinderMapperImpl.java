/*
 * Maps this module's data-binding layouts to binding classes. A layout resource id is translated
 * through layoutIds into a local index from 1 to 5, the root view's tag is checked against the
 * expected "layout/<name>_0" string, and the matching binding is constructed. getLayoutId performs
 * the reverse lookup from tag to resource id. collectDependencies names the mappers of other
 * modules so that layouts this class does not list can be resolved by them. Unlisted layouts yield
 * null or 0 here rather than an error.
 */
package com.torteria.jobs_detail_ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.jobs.databinding.CounterItemBindingImpl;
import app.jobs.databinding.JobsDetailFragmentBinding;
import app.jobs.databinding.JobsDetailInfoBinding;
import app.jobs.databinding.HiringNoDataViewBinding;
import app.jobs.databinding.ToolbarBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are local indices 1 to 5. SparseIntArray.get returns
     * 0 for an absent key, so 0 means the layout is not owned here.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(5);

    static {
        layoutIds.put(JobsDetailLayouts.activity_hiring_job_detail, 1);
        layoutIds.put(JobsDetailLayouts.adapter_jobs_counter_item, 2);
        layoutIds.put(JobsDetailLayouts.fragment_hiring_jobs_detail_fragment, 3);
        layoutIds.put(JobsDetailLayouts.hiring_jobs_detail_header, 4);
        layoutIds.put(JobsDetailLayouts.hiring_view_no_data_retry, 5);
    }

    @Override
    public List collectDependencies() {
        // The capacity of 4 matches the four mappers added below; their order sets the order in
        // which the dependency list is returned.
        final ArrayList list = new ArrayList(4);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.torteria.core_ui.DataBinderMapperImpl());
        list.add(new com.torteria.navigation.DataBinderMapperImpl());
        list.add(new com.torteria.people_ui.DataBinderMapperImpl());
        return list;
    }

    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent component, final View view,
            final int layoutId) {
        // An unknown layoutId gives 0, skips every check and falls through to return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A binding can only be created from an inflated data-binding root, which carries a
            // tag; an untagged view fails before any binding is built.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the "_0" root tag of its own layout. For example, layoutId
            // adapter_jobs_counter_item gives index 2, and the view must be tagged
            // "layout/adapter_jobs_counter_item_0" or an IllegalArgumentException is thrown.
            switch (localizedLayoutId) {
                case 1: {
                    if (!"layout/activity_hiring_job_detail_0".equals(tag)) {
                        throw new IllegalArgumentException(
                                "The tag for activity_hiring_job_detail is invalid. Received: "
                                        + tag);
                    }
                    return new ToolbarBindingImpl(component, view);
                }
                case 2: {
                    if (!"layout/adapter_jobs_counter_item_0".equals(tag)) {
                        throw new IllegalArgumentException(
                                "The tag for adapter_jobs_counter_item is invalid. Received: "
                                        + tag);
                    }
                    return new CounterItemBindingImpl(component, view);
                }
                case 3: {
                    if (!"layout/fragment_hiring_jobs_detail_fragment_0".equals(tag)) {
                        throw new IllegalArgumentException(
                                "The tag for fragment_hiring_jobs_detail_fragment is invalid. Received: "
                                        + tag);
                    }
                    return new JobsDetailFragmentBinding(component, view);
                }
                case 4: {
                    if (!"layout/hiring_jobs_detail_header_0".equals(tag)) {
                        throw new IllegalArgumentException(
                                "The tag for hiring_jobs_detail_header is invalid. Received: "
                                        + tag);
                    }
                    return new JobsDetailInfoBinding(component, view);
                }
                case 5: {
                    if (!"layout/hiring_view_no_data_retry_0".equals(tag)) {
                        throw new IllegalArgumentException(
                                "The tag for hiring_view_no_data_retry is invalid. Received: "
                                        + tag);
                    }
                    return new HiringNoDataViewBinding(component, view);
                }
            }
        }
        // Reached for layouts without an entry in layoutIds, leaving them to other mappers.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent component,
            final View[] views, final int layoutId) {
        // Guards the views[0] access below, so that an absent or empty array returns null.
        if (views == null || views.length == 0) {
            return null;
        }
        //Check for tag
        final int localizedLayoutId = layoutIds.get(layoutId);
        // For a known layout the first root view must still be tagged; this overload builds no
        // binding either way.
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
    // Inverse of the tag check in getDataBinder. For example, "layout/hiring_jobs_detail_header_0"
    // returns JobsDetailLayouts.hiring_jobs_detail_header, which layoutIds turns into index 4.
    switch (tag) {
      case "layout/activity_hiring_job_detail_0": return JobsDetailLayouts.activity_hiring_job_detail;
      case "layout/adapter_jobs_counter_item_0": return JobsDetailLayouts.adapter_jobs_counter_item;
      case "layout/fragment_hiring_jobs_detail_fragment_0": return JobsDetailLayouts.fragment_hiring_jobs_detail_fragment;
      case "layout/hiring_jobs_detail_header_0": return JobsDetailLayouts.hiring_jobs_detail_header;
      case "layout/hiring_view_no_data_retry_0": return JobsDetailLayouts.hiring_view_no_data_retry;
      default: return 0;
    }
  }
}
