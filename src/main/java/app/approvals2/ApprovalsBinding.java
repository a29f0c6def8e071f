/*
 * Declares the views of the approvals list screen for a subclass to bind: an included toolbar
 * binding, a swipe-to-refresh container, tabs, an overlay and a pager, plus a view model field.
 * The constructor only stores the views it is given in final fields.
 */
package app.approvals2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torteria.approvals_ui.list.ApprovalsViewModel;

public abstract class ApprovalsBinding extends ViewDataBinding {
  @NonNull
  public final ApprovalsLoadingViewBinding includedToolbar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View overlayView;

  @NonNull
  public final ViewPager2 pager;

  public ApprovalsViewModel mViewModel;

  public ApprovalsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ApprovalsLoadingViewBinding includedToolbar, SwipeRefreshLayout refreshLayout, TabLayout tabLayout,
      View overlayView, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.overlayView = overlayView;
    this.pager = pager;
  }
}
