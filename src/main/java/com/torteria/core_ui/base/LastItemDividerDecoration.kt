/*
 * Keeps DividerItemDecoration's normal item offsets but removes the offset for the adapter's last
 * item, so no divider space follows it.
 */
package com.torteria.core_ui.base

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

class LastItemDividerDecoration(
    context: Context,
    orientation: Int,
) : DividerItemDecoration(
        context,
        orientation,
    ) {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // With 5 items, position 4 equals itemCount - 1 and gets an empty rect, while positions 0
        // to 3 keep the standard offset.
        if (parent.getChildAdapterPosition(view) == state.itemCount - 1) {
            outRect.setEmpty()
        } else {
            super.getItemOffsets(outRect, view, parent, state)
        }
    }
}
