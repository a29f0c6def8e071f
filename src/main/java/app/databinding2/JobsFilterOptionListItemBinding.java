/*
 * Declares the binding holder for a filter option row with a checkbox and a title view, plus
 * inflate helpers that load adapter_jobs_filter_option_list_item through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.jobs.res.LayoutIds;

public abstract class JobsFilterOptionListItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView titleView;

  /**
   * JobsFilterOptionListItemBindingImpl passes slot 2 as checkBox and slot 1 as titleView, so the
   * parameter order differs from slot order.
   */
  public JobsFilterOptionListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.titleView = titleView;
  }

  @NonNull
  public static JobsFilterOptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default binding component.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JobsFilterOptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast expects the binding created for this layout to extend
    // JobsFilterOptionListItemBinding.
    return (JobsFilterOptionListItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.adapter_jobs_filter_option_list_item, parent, attachToParent, component);
  }

}
