/*
 * Declares the view handles and bindable variables for the approval details screen, and leaves the
 * binding logic to a concrete subclass. The constructor receives every view already located and
 * stores it in a final field, so the views are fixed for the life of the binding. Callers assign
 * the three variables through the abstract setters. The subclass turns them into view updates on
 * its next binding pass.
 */
package app.approvals2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.tabs.TabLayout;
import com.torteria.approvalsDomain.model.ApprovalItem;
import com.torteria.approvals_ui.details.ApprovalDetailsViewModel;
import app.binding.components.VisibleItemBinding;

public abstract class ApprovalDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton primaryActionButton;

  @NonNull
  public final MaterialButton leaveCommentButton;

  @NonNull
  public final MaterialButton secondaryActionButton;

  @NonNull
  public final Chip statusChip;

  @NonNull
  public final VisibleItemBinding loadingView;

  @NonNull
  public final LinearLayout tabHolder;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView internalBadge;

  @NonNull
  public final AppCompatTextView kindLabel;

  @NonNull
  public final AppCompatTextView locationLabel;

  @NonNull
  public final AppCompatTextView jobText;

  @NonNull
  public final ViewFlipper flipper;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Last view model passed to setViewModel. The subclass reads its loading state flow to choose
   * between the loading view and the content views.
   */
  public ApprovalDetailsViewModel mViewModel;

  /**
   * Selected tab position, which the subclass forwards with the item's statuses to the flipper
   * binding. It may be null.
   */
  public Integer mTabIndex;

  /**
   * Approval shown on the screen. A null value leaves the item-driven views bound with null or
   * false values.
   */
  public ApprovalItem mItem;

  public ApprovalDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, MaterialButton primaryActionButton, MaterialButton leaveCommentButton,
      MaterialButton secondaryActionButton, Chip statusChip, VisibleItemBinding loadingView,
      LinearLayout tabHolder, TabLayout tabLayout, AppCompatTextView internalBadge,
      AppCompatTextView kindLabel, AppCompatTextView locationLabel, AppCompatTextView jobText,
      ViewFlipper flipper, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.primaryActionButton = primaryActionButton;
    this.leaveCommentButton = leaveCommentButton;
    this.secondaryActionButton = secondaryActionButton;
    this.statusChip = statusChip;
    this.loadingView = loadingView;
    this.tabHolder = tabHolder;
    this.tabLayout = tabLayout;
    this.internalBadge = internalBadge;
    this.kindLabel = kindLabel;
    this.locationLabel = locationLabel;
    this.jobText = jobText;
    this.flipper = flipper;
    this.pager = pager;
  }

  public abstract void setViewModel(@Nullable ApprovalDetailsViewModel viewModel);

  public abstract void setTabIndex(@Nullable Integer tabIndex);

  public abstract void setItem(@Nullable ApprovalItem item);

  /**
   * Returns the field as setItem last left it, which is null before the first call.
   */
  @Nullable
  public ApprovalItem getItem() {
    return mItem;
  }
}
