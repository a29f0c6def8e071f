/*
 * Adds swipe-left-to-delete to a RecyclerView through ItemTouchHelper. Only rows whose holder is a
 * SwipeableViewHolder reporting swipe as enabled can move. While a row moves, a red band with a
 * delete icon is painted in the space it leaves. Drag directions are zero and onMove refuses
 * reordering, so subclasses only supply onSwiped.
 */
package com.torteria.dravotia_ui.util

import androidx.core.content.ContextCompat
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.dravotia.res.DrawableIds
import app.resources.Colors

abstract class SwipeToDeleteCallback(context: Context) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
    private val deleteIcon: Drawable? = ContextCompat.getDrawable(context, DrawableIds.ic_delete_forever_24_white)

    private val background = ColorDrawable()
    private val backgroundColor = ContextCompat.getColor(context, Colors.red_haze)

    /**
     * A result of 0 disables all movement for that row, so other holder types, or holders
     * reporting false, cannot be swiped.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return if (viewHolder is SwipeableViewHolder && viewHolder.isSwipeEnabled()) {
            super.getMovementFlags(recyclerView, viewHolder)
        } else {
            0
        }
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        val itemView = viewHolder.itemView
        val itemHeight = itemView.bottom - itemView.top

        // Background revealed behind the swiped item
        background.color = backgroundColor
        // dX is negative while swiping left, so the band grows from the item's right edge. For
        // example, right=1080 and dX=-300 gives a band from 780 to 1080.
        background.setBounds(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)
        background.draw(c)

        // The icon height is taken from its width
        val intrinsicWidth = (deleteIcon?.intrinsicWidth ?: dX) as Int
        val intrinsicHeight = (deleteIcon?.intrinsicWidth ?: dY) as Int
        val deleteIconTop = itemView.top + (itemHeight - intrinsicHeight) / 2
        // The icon is vertically centered, and its right edge sits half an icon width inside the
        // item, so a 48-pixel icon spans right-72 to right-24.
        val deleteIconLeft = itemView.right - intrinsicWidth / 2 - intrinsicWidth
        val deleteIconRight = itemView.right - intrinsicWidth / 2
        val deleteIconBottom = deleteIconTop + intrinsicHeight
        deleteIcon?.setBounds(deleteIconLeft, deleteIconTop, deleteIconRight, deleteIconBottom)
        deleteIcon?.draw(c)
        // super shifts the item view itself by dX, and the band and icon stay fixed behind it.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean = false
}
