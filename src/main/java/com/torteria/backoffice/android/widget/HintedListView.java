/*
 * Wraps a ListView inflated from list_view_observable and shows a top fading-edge view while the
 * list is not scrolled to its very top. An internal scroll listener updates that edge on each
 * scroll event and then forwards the event to an optional external listener, so callers register
 * their listener through this class rather than on the ListView, where it would replace the
 * internal one.
 */
package com.torteria.backoffice.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.torteria.backoffice.IdResources;
import com.torteria.backoffice.LayoutResources;

public class HintedListView extends FrameLayout {

  public boolean fadingEdgeEnabled;

  public View fadingEdgeTop;

  public ListView listView;

  public AbsListView.OnScrollListener scrollListener;

  /**
   * The edge is updated before forwarding, so an external listener always sees the edge already
   * matching the current scroll position.
   */
  public AbsListView.OnScrollListener internalScrollListener = new AbsListView.OnScrollListener() {

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
      updateFadingEdge();

      if (scrollListener != null) {
        scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
      }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
      updateFadingEdge();

      if (scrollListener != null) {
        scrollListener.onScrollStateChanged(view, scrollState);
      }
    }
  };

  public HintedListView(Context context) {
    super(context);
    initViews();
  }

  public interface ListViewObserver {

  }

  public final void initViews() {
    inflate(getContext(), LayoutResources.list_view_observable, this);
    fadingEdgeTop = findViewById(IdResources.fading_edge_top);
    listView = (ListView) findViewById(IdResources.list_view);
    listView.setOnScrollListener(internalScrollListener);
  }

  /**
   * Checks if the list is scrolled to its very top.
   *
   * @return true, if first element is completely visible
   */
  public final boolean isScrolledToTop() {
    // Both the first visible position must be 0 and that child's top must be exactly 0; a ListView
    // with no children, or none at all, reports false.
    boolean itemVisible = false;
    boolean topOffset = false;
    if (listView != null && listView.getChildCount() > 0) {
      topOffset = listView.getChildAt(0).getTop() == 0;
      itemVisible = listView.getFirstVisiblePosition() == 0;
    }
    return itemVisible && topOffset;
  }

  /**
   * The visibility is touched only when enabled, so a disabled edge keeps whatever visibility the
   * layout gave it; an empty list counts as not at the top, so an enabled edge is shown.
   */
  public final void updateFadingEdge() {
    boolean isScrolledToTop = isScrolledToTop();
    if (fadingEdgeTop == null) {
      return;
    }
    if (fadingEdgeEnabled) {
      if (isScrolledToTop) {
        fadingEdgeTop.setVisibility(View.INVISIBLE);
      } else {
        fadingEdgeTop.setVisibility(View.VISIBLE);
      }
    }
  }

  /**
   * Does not refresh the edge itself; the new setting first applies on the next scroll event.
   */
  public void setFadingEdgeEnabled(boolean fadingEdgeEnabled) {
    this.fadingEdgeEnabled = fadingEdgeEnabled;
  }

  /**
   * The stored listener gets every scroll callback after the fading edge has been updated; passing
   * null stops the forwarding.
   */
  public void setListViewListener(AbsListView.OnScrollListener scrollListener) {
    this.scrollListener = scrollListener;
  }

  public void setListViewObserver(ListViewObserver scrollListener) {

  }


  public HintedListView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews();
  }

  public HintedListView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initViews();
  }
}
