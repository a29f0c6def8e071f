/*
 * Declares the views of the list fragment's layout, including the included no-data layout as its
 * own binding, plus the view model that the subclass reads while binding. The view fields are
 * final and set once by the constructor; mViewModel is a plain mutable field read on each
 * executeBindings pass, so a new value takes effect only after a rebind.
 */
package app.dravotia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torteria.dravotia_ui.list.DravoTiaViewModel;

public abstract class DravoTiaFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton extNewItems;

  @NonNull
  public final NoDataContentBinding noDataLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FloatingActionButton publisherFab;

  @NonNull
  public final RecyclerView rvDravoTia;

  @NonNull
  public final SwipeRefreshLayout srlDravoTia;

  /**
   * May be null; the subclass then hides both the loading and the no-data views.
   */
  public DravoTiaViewModel mViewModel;

  public DravoTiaFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton extNewItems, NoDataContentBinding noDataLayout,
      CoordinatorLayout coordinatorLayout, FloatingActionButton publisherFab,
      RecyclerView rvDravoTia, SwipeRefreshLayout srlDravoTia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extNewItems = extNewItems;
    this.noDataLayout = noDataLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.publisherFab = publisherFab;
    this.rvDravoTia = rvDravoTia;
    this.srlDravoTia = srlDravoTia;
  }
}
