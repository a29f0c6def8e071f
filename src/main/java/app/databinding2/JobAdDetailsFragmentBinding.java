/*
 * Declares the data-binding holder for a job ad details screen: eight views and one included
 * VisibleItemBinding, each final and assigned once in the constructor, plus two bound variables, a
 * JobAdDetailsItem and a JobAdDetailsViewModel, whose setters are left to a concrete subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.components.VisibleItemBinding;

import com.google.android.material.button.MaterialButton;
import com.torteria.jobs_domain.ads.model.jobad.JobAdDetailsItem;
import com.torteria.jobs_ui.jobaddetails.JobAdDetailsViewModel;

public abstract class JobAdDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final LinearLayout contentHolder;

  @NonNull
  public final VisibleItemBinding loadingView;

  @NonNull
  public final RecyclerView detailsList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView departmentText;

  @NonNull
  public final TextView employmentText;

  @NonNull
  public final TextView descriptionText;

  /**
   * Nothing in this class assigns the bound item or view model, so both stay null until a
   * subclass's setter stores them.
   */
  public JobAdDetailsItem mItem;

  public JobAdDetailsViewModel mViewModel;

  /**
   * Forwards the binding component, root and observed-field count to ViewDataBinding, then keeps
   * each reference; a subclass must pass them in exactly this parameter order.
   */
  public JobAdDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton applyButton, LinearLayout contentHolder, VisibleItemBinding loadingView,
      RecyclerView detailsList, TextView titleText, TextView locationText, TextView departmentText,
      TextView employmentText, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.contentHolder = contentHolder;
    this.loadingView = loadingView;
    this.detailsList = detailsList;
    this.titleText = titleText;
    this.locationText = locationText;
    this.departmentText = departmentText;
    this.employmentText = employmentText;
    this.descriptionText = descriptionText;
  }

  /**
   * Both setters take null, so the concrete binding has to cope with an absent item or view model
   * when it binds.
   */
  public abstract void setItem(@Nullable JobAdDetailsItem item);

  public abstract void setViewModel(@Nullable JobAdDetailsViewModel viewModel);
}
