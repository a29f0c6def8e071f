/*
 * Wraps a RecyclerView with a top fading-edge view that shows whenever the list is not at its very
 * top. Both scroll callbacks recompute the edge after each scroll step and each state change. The
 * list counts as at the top only when its first attached child is the view tagged as the first
 * element and that child's top is not above the list's top edge.
 */
package com.torteria.backoffice.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.torteria.backoffice.R;

public class HintedRecyclerView extends FrameLayout {

    public RecyclerView recyclerView;

    public View fadingEdgeTop;

    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            updateFadingEdge();
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            updateFadingEdge();
        }
    };

    public HintedRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public HintedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public HintedRecyclerView(Context context) {
        super(context);
        initView();
    }

    public final void initView() {
        FrameLayout.inflate(getContext(), R.layout.recycler_view_observable, this);

        fadingEdgeTop = findViewById(R.id.fading_edge_top);
        recyclerView = ((RecyclerView) findViewById(R.id.recycler_view));
        // setOnScrollListener replaces any listener already set instead of adding another.
        recyclerView.setOnScrollListener(scrollListener);
    }

    public final boolean isAtTop() {
        // Matches the tag against the value R.id.first_element, so isAtTop can be true only when
        // an item view carries that tag.
        final View child = recyclerView.findViewWithTag(R.id.first_element);

        // A tagged first child with top 0 is at the top, so the edge is hidden; after scrolling 10
        // px its top is -10 and the edge shows. In an empty list both lookups give null, which
        // compare equal, so it also counts as at the top.
        return recyclerView.getChildAt(0) == child && (recyclerView == null || recyclerView.getChildCount() == 0 ? 0 : recyclerView.getChildAt(0).getTop()) >= 0;
    }

    public final void updateFadingEdge() {
        final boolean isAtTop = isAtTop();

        if (fadingEdgeTop == null)
            return;

        // INVISIBLE keeps the edge's layout space, so content does not shift when it toggles.
        fadingEdgeTop.setVisibility((isAtTop) ? View.INVISIBLE : View.VISIBLE);
    }
}
