/*
 * Declares the binding holder for a filter list row whose only view is a TextView, with inflate
 * helpers that load adapter_jobs_filter_list_item through ViewDataBinding.inflateInternal and cast
 * the result.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.jobs.res.LayoutIds;

public abstract class JobsFilterListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * JobsFilterListItemBindingImpl passes slot 0, the layout root, as textView.
   */
  public JobsFilterListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static JobsFilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default binding component.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JobsFilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast expects the binding created for this layout to extend JobsFilterListItemBinding.
    return (JobsFilterListItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.adapter_jobs_filter_list_item, parent, attachToParent, component);
  }

}
