/*
 * Lays out a header view over a ListView inside a FrameLayout and moves the header with the list.
 * A transparent Space of the header's height is added as the list's first row, and on each scroll
 * the top of that row becomes the scroll offset, clamped between minus the header height and 0.
 * setScrollOffset then translates the header and its child views, resizes the optional overlay to
 * sit below the header, and reports progress to the offset listener. Subclasses supply the header,
 * list and overlay views. onCreateView must run before any offset is applied, since it sets
 * headerHeight and the views.
 */
package ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Space;

import androidx.fragment.app.Fragment;

/**
 * {@link Fragment} with a header that has the same size and scrolls with the contents.
 */
public abstract class ScrollHeaderFragment extends Fragment {

    public interface ScrollOffsetListener {

        /**
         * @param offset    from 0 to 1 describing the relation of headerView offset to headerView's height
         * @param maxOffset headerView's height
         * @param offsetY   scroll offset
         */
        public void onOffsetChanged(float offset, int maxOffset, int offsetY);
    }

    /**
     * Optional extra listener. The list's own scroll listener forwards both callbacks to it before
     * updating the offset.
     */
    public AbsListView.OnScrollListener scrollListener;
    public FrameLayout container;
    public View contentView;
    public View contentRoot;
    public View backgroundView;
    public View homeButton;
    public View overlayView;
    public Space headerSpace;
    /**
     * Read from the header's layout params height, so the header needs a fixed pixel height.
     * MATCH_PARENT and WRAP_CONTENT are negative constants.
     */
    public int headerHeight;
    /**
     * Kept between -headerHeight and 0 by setScrollOffset.
     */
    public int scrollOffset;
    /**
     * While this is true, each scroll pins the header at offset 0.
     */
    public boolean isEmpty;
    public ScrollOffsetListener offsetListener;

    public abstract View createRootView(LayoutInflater inflater, ViewGroup container);

    public abstract View createListView(LayoutInflater inflater, ViewGroup container);

    public abstract View createOverlayView(LayoutInflater inflater, ViewGroup container);


    public final void notifyScrollOffset(float factor,
            int headerHeight,
            int offsetY) {
        // Read into a local once, so the null check and the call use the same listener.
        final ScrollOffsetListener listener = offsetListener;

        if (listener != null) {
            listener.onOffsetChanged(factor, headerHeight, offsetY);
        }
    }

    public final void scrollTo(int offset) {
        setScrollOffset(offset, false);
    }

    public final void setScrollOffset(int offset, boolean force) {
        // Example: with headerHeight 300, an offset of -450 clamps to -300 and an offset of 20
        // clamps to 0.
        offset = Math.min(Math.max(offset, -headerHeight), 0);

        int currentOffset = scrollOffset;
        scrollOffset = offset;

        // A non-short-circuit OR. Views are touched only when forced or when the clamped offset
        // changed, so repeated scroll events at the same position do nothing.
        if (force | currentOffset != offset) {
            // The header moves fully with the list. Its children move back: by offset/1.2 for the
            // content and background, and by -offset for the home button. Example: at offset -120
            // the content moves by +100, so on screen it is at -20 and the home button stays in
            // place.
            translateView(contentView, offset);

            translateView(contentRoot, -offset / 1.2f);

            translateView(homeButton, -offset);

            translateView(backgroundView, -offset / 1.2f);

            if (overlayView != null) {
                final ViewGroup.LayoutParams params = overlayView.getLayoutParams();
                // The overlay top follows the header's bottom edge. With headerHeight 300 and
                // offset -100, the overlay starts at 200 and its height is the container height
                // minus 200.
                final int overlayTop = headerHeight + offset;
                params.height = container.getHeight() - overlayTop;
                overlayView.setLayoutParams(params);
                overlayView.setTranslationY(overlayTop);
            }

            // Reports progress from 0 to 1. Example: offset -150 with headerHeight 300 gives 0.5,
            // with max 300 and value 150.
            notifyScrollOffset(-offset / (float) headerHeight, headerHeight, -offset);
        }
    }

    public void updateEmptyState(ListAdapter adapter) {
        // isEmpty starts true in onCreateView, and in this class only this method can clear it.
        // Until then the header stays at offset 0.
        isEmpty = adapter == null || adapter.getCount() == 0;
    }

    public void setOffsetListener(ScrollOffsetListener listener) {
        this.offsetListener = listener;
    }

    public final void translateView(View view, float toY) {
        // Null views are skipped, because the content, home and background lookups in the header
        // may find nothing.
        if (view != null) {
            view.setTranslationY(toY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup parent,
            Bundle savedInstanceState) {
        // Order matters here. The header must exist so headerHeight can size the spacer row, and
        // the list is added before the header so the header draws above it.
        container = new FrameLayout(getActivity());

        contentView = createRootView(inflater, container);
        contentRoot = contentView.findViewById(android.R.id.content);
        homeButton = contentView.findViewById(android.R.id.home);
        backgroundView = contentView.findViewById(android.R.id.background);

        headerHeight = contentView.getLayoutParams().height;
        headerSpace = new Space(getActivity());
        headerSpace.setLayoutParams(new AbsListView.LayoutParams(0, headerHeight));
        headerSpace.setBackgroundColor(Color.TRANSPARENT);

        final View defaultList = createListView(inflater, container);

        isEmpty = true;
        // createListView must return a view that contains a ListView with id android.R.id.list.
        ListView listView = defaultList.findViewById(android.R.id.list);
        listView.addHeaderView(headerSpace);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScroll(AbsListView view,
                    int scrollStart,
                    int visibleItems,
                    int totalItems) {
                if (scrollListener != null) {
                    scrollListener.onScroll(view, scrollStart, visibleItems, totalItems);
                }

                // Example: while the spacer row is on screen with its top at -80, the offset
                // becomes -80. Once the spacer has scrolled away, child 0 is a data row and the
                // header is pinned fully up at -headerHeight.
                if (isEmpty) {
                    scrollTo(0);
                } else {
                    final View firstView = view.getChildAt(0);
                    scrollTo(firstView == headerSpace ? firstView.getTop() : -headerHeight);
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollListener != null) {
                    scrollListener.onScrollStateChanged(view, scrollState);
                }
            }
        });
        container.addView(defaultList);
        container.addView(contentView);

        // Optional overlay, added last at full size. setScrollOffset resizes it to the area below
        // the header when the offset changes or is forced.
        overlayView = createOverlayView(inflater, container);
        if (overlayView != null) {
            container.addView(overlayView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }

        return container;
    }
}
