/*
 * Wraps a ListView inflated from a layout together with a top fading-edge view, showing the edge
 * only while the list is scrolled away from its top. The list's scroll listener is scrollDelegate,
 * which refreshes the edge on every scroll callback and then forwards the callback to any listener
 * set through setListViewListener. The edge is only toggled while fadingEdgeEnabled is true.
 */
package com.torteria.backoffice.rating.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.torteria.backoffice.R;

public class HintedListView extends FrameLayout {

    public View fadingEdgeTop;
    public ListView listView;
    /**
     * Outside listener that receives every scroll callback after the edge is updated; it may be
     * null.
     */
    public AbsListView.OnScrollListener listViewListener;
    public boolean fadingEdgeEnabled;

    /**
     * Installed on the list in initViews; replacing the list's own scroll listener instead of
     * using setListViewListener would stop the edge from updating.
     */
    public AbsListView.OnScrollListener scrollDelegate = new AbsListView.OnScrollListener() {

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            onListScrolled();
            if (listViewListener != null){
                listViewListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            onListScrolled();
            if (listViewListener != null){
                listViewListener.onScrollStateChanged(view, scrollState);
            }
        }
    };

    public HintedListView(final Context context) {
        super(context);
        initViews();
    }

    public HintedListView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public HintedListView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    public final void initViews() {
        inflate(getContext(), R.layout.list_view_observable, this);

        fadingEdgeTop = findViewById(R.id.fading_edge_top);

        listView = (ListView) findViewById(R.id.list_view);
        listView.setOnScrollListener(scrollDelegate);
    }

    public void setListViewListener(AbsListView.OnScrollListener listener) {
        this.listViewListener = listener;
    }

    public void setListViewObserver(ListViewObserver listener) {
    }

    public interface ListViewObserver {
    }

    public final boolean isListAtTop() {
        boolean topListItemPosition = false;
        boolean topListScroll = false;

        // A null or empty list counts as not at the top, so an enabled edge is shown.
        if (listView != null && listView.getChildCount() > 0) {
            // Both tests are needed: item 0 can be the first visible item while partly scrolled
            // off, so its top must also be at 0.
            topListScroll = listView.getChildAt(0).getTop() == 0;
            topListItemPosition = listView.getFirstVisiblePosition() == 0;
        }

        return topListItemPosition && topListScroll;
    }

    private void onListScrolled() {
        updateFadingEdge();
    }

    public final void updateFadingEdge() {
        final boolean listAtTop = isListAtTop();

        if (fadingEdgeTop == null) {
            return;
        }

        // While disabled, the edge keeps whatever visibility it last had.
        if (fadingEdgeEnabled) {
            if (listAtTop) {
                fadingEdgeTop.setVisibility(INVISIBLE);
            } else {
                fadingEdgeTop.setVisibility(VISIBLE);
            }
        }

    }

    public void setFadingEdgeEnabled(boolean fadingEdgeEnabled) {
        this.fadingEdgeEnabled = fadingEdgeEnabled;
    }
}
