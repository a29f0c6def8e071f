/*
 * Declares the data-binding holder for one job list row: eighteen final view references set once
 * in the constructor, a bound JobItem whose setter is left to a subclass, and static inflate
 * helpers for the adapter_job_list_item layout. The three-argument inflate forwards to the
 * four-argument one, which lets ViewDataBinding.inflateInternal inflate the layout and create its
 * binding, then casts the result to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.jobs.res.LayoutIds;

import com.torteria.jobs_domain.list.model.JobItem;

public abstract class JobListItemBinding extends ViewDataBinding {
  @NonNull
  public final Guideline gdVertical;

  @NonNull
  public final LinearLayout llCountHolder;

  @NonNull
  public final LinearLayout hiringManagersHolder;

  @NonNull
  public final LinearLayout recruitersHolder;

  @NonNull
  public final LinearLayout inReviewCandidatesHolder;

  @NonNull
  public final LinearLayout newCandidatesHolder;

  @NonNull
  public final LinearLayout peopleHolder;

  @NonNull
  public final AppCompatTextView hiringManagerTitleText;

  @NonNull
  public final TextView inReviewCandidatesText;

  @NonNull
  public final TextView inProgressCountText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView identifierText;

  @NonNull
  public final TextView newCandidatesText;

  @NonNull
  public final TextView justAppliedCountText;

  @NonNull
  public final AppCompatTextView recruiterTitleText;

  @NonNull
  public final View firstSeparatorView;

  @NonNull
  public final View secondSeparatorView;

  /**
   * Set by JobListItemBindingImpl.setItem and read at the start of its executeBindings.
   */
  public JobItem mItem;

  /**
   * JobListItemBindingImpl fills these eighteen parameters from slots of its bindings array in
   * this exact order, e.g. slot 20 as gdVertical and slot 11 as llCountHolder, so changing the
   * order here means changing its casts too.
   */
  public JobListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline gdVertical, LinearLayout llCountHolder, LinearLayout hiringManagersHolder,
      LinearLayout recruitersHolder, LinearLayout inReviewCandidatesHolder,
      LinearLayout newCandidatesHolder, LinearLayout peopleHolder,
      AppCompatTextView hiringManagerTitleText, TextView inReviewCandidatesText,
      TextView inProgressCountText, TextView locationText, TextView nameText,
      TextView identifierText, TextView newCandidatesText, TextView justAppliedCountText,
      AppCompatTextView recruiterTitleText, View firstSeparatorView, View secondSeparatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gdVertical = gdVertical;
    this.llCountHolder = llCountHolder;
    this.hiringManagersHolder = hiringManagersHolder;
    this.recruitersHolder = recruitersHolder;
    this.inReviewCandidatesHolder = inReviewCandidatesHolder;
    this.newCandidatesHolder = newCandidatesHolder;
    this.peopleHolder = peopleHolder;
    this.hiringManagerTitleText = hiringManagerTitleText;
    this.inReviewCandidatesText = inReviewCandidatesText;
    this.inProgressCountText = inProgressCountText;
    this.locationText = locationText;
    this.nameText = nameText;
    this.identifierText = identifierText;
    this.newCandidatesText = newCandidatesText;
    this.justAppliedCountText = justAppliedCountText;
    this.recruiterTitleText = recruiterTitleText;
    this.firstSeparatorView = firstSeparatorView;
    this.secondSeparatorView = secondSeparatorView;
  }

  /**
   * Null is allowed; in JobListItemBindingImpl it passes null text to name, identifier and
   * location, shows "0" for both counts and gives false to both people holders' visibility.
   */
  public abstract void setItem(@Nullable JobItem item);

  @NonNull
  public static JobListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default binding component.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JobListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast expects the binding that inflateInternal creates for this layout to extend
    // JobListItemBinding; any other type fails with ClassCastException.
    return (JobListItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.adapter_job_list_item, parent, attachToParent, component);
  }
}
