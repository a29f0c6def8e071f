package com.torteria.core_ui.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LoadMoreScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val onLoadMore: () -> Unit
):  RecyclerView.OnScrollListener() {

    // The minimum amount of items to have below your current scroll position
    // before loading more.
    private val visibleThreshold = 3
    // The total number of items in the dataset after the last load
    private var previousTotal = 0
    // True if we are still waiting for the last set of data to load.
    private var loading = true
    private var visibleItemCount = 0
    private var totalItemCount = 0
    private var firstVisibleItem = 0

    /**
     * Fires onLoadMore at most once per growth of the item count past previousTotal.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        visibleItemCount = recyclerView.childCount
        totalItemCount = layoutManager.itemCount
        firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

        if (loading) {
            // Loading clears only when the count grows, so a load that adds no items stops all
            // further requests.
            if (totalItemCount > previousTotal) {
                loading = false
                previousTotal = totalItemCount
            }
        }

        // E.g. 50 items, 10 children and first visible item 37 give 40 <= 40, so a load starts.
        if (!loading && (totalItemCount - visibleItemCount)
            <= (firstVisibleItem +
                    visibleThreshold)
        ) {
            // End has been reached
            onLoadMore()
            loading = true
        }
    }
}
