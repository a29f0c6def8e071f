/*
 * Declares the data-binding holder for the jobs list screen: seven final view references set once
 * in the constructor and a JobsViewModel variable whose setter is left to a subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.chip.ChipGroup;
import com.torteria.jobs_ui.list.JobsViewModel;

public abstract class JobsListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ImageButton sortingButton;

  @NonNull
  public final LinearLayout filtersHolder;

  @NonNull
  public final RecyclerView jobsList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView reloadText;

  @NonNull
  public final AppCompatTextView loadingHolder;

  /**
   * Assigned by JobsListFragmentBindingImpl.setViewModel and read at the start of its
   * executeBindings.
   */
  public JobsViewModel mViewModel;

  /**
   * JobsListFragmentBindingImpl passes 3 as the local field count, one per LiveData or StateFlow
   * it registers.
   */
  public JobsListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup chipGroup, ImageButton sortingButton, LinearLayout filtersHolder,
      RecyclerView jobsList, SwipeRefreshLayout refreshLayout, TextView reloadText,
      AppCompatTextView loadingHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
    this.sortingButton = sortingButton;
    this.filtersHolder = filtersHolder;
    this.jobsList = jobsList;
    this.refreshLayout = refreshLayout;
    this.reloadText = reloadText;
    this.loadingHolder = loadingHolder;
  }

  /**
   * Takes null, in which case JobsListFragmentBindingImpl binds with no loading state and no
   * counts.
   */
  public abstract void setViewModel(@Nullable JobsViewModel viewModel);

}
