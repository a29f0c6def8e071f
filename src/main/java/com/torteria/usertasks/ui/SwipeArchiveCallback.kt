/*
 * Draws a gray backdrop and an archive icon behind a task row while it is swiped toward the start
 * edge, and reports the row's adapter position to the listener once the swipe completes.
 * ItemTouchHelper calls getMovementFlags to decide which rows may move, onChildDraw on every frame
 * of the gesture, and onSwiped when the swipe finishes. Only UserTaskViewHolder rows can be
 * swiped, and no row is ever given drag flags.
 */
package com.torteria.usertasks.ui

import app.resources.Colors
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import app.usertasks.DrawableResources

/**
 * The directions passed to SimpleCallback here are superseded, because getMovementFlags is
 * overridden below and returns its own flags.
 */
class SwipeArchiveCallback(
    context: Context,
    private val listener: UserTasksTabListener
) : ItemTouchHelper.SimpleCallback(
    0,
    ItemTouchHelper.LEFT
) {

    private val background = ColorDrawable()
    /**
     * CLEAR mode makes anything drawn with this paint erase the canvas pixels it covers instead of
     * painting them.
     */
    private val paint = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
    private val icon = ContextCompat.getDrawable(
        context,
        DrawableResources.ic_archive_arrow_down
    )
    private var backgroundColor: Int =
        ContextCompat.getColor(context, Colors.gray_base_medium)

    /**
     * A missing drawable gives a size of zero, and the null checks below skip the icon's bounds
     * and drawing.
     */
    private val iconWidth = icon?.intrinsicWidth ?: 0
    private val iconHeight = icon?.intrinsicHeight ?: 0

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Separator rows get no flags, so they can neither be swiped nor dragged.
        return if (viewHolder is UserTaskViewHolder) {
            val swipeFlags = ItemTouchHelper.START
            val dragFlags = 0
             ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags)
        } else {
             ItemTouchHelper.Callback.makeMovementFlags(0, 0)
        }
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ) = true

    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int, isCurrentlyActive: Boolean,
    ) {
        val itemView: View = viewHolder.itemView
        val height = itemView.bottom - itemView.top

        // A row at rest and not under the finger gets no backdrop or icon; the rect passed runs
        // from right + dX to right, which has zero width when dX is 0.
        if (dX == 0f  && !isCurrentlyActive) {

            drawSwipeBackground(
                canvas = canvas,
                left = itemView.right + dX,
                top = itemView.top.toFloat(),
                right = itemView.right.toFloat(),
                bottom = itemView.bottom.toFloat(),
            )

            super.onChildDraw(
                canvas,
                recyclerView,
                viewHolder,
                dX,
                dY,
                actionState,
                isCurrentlyActive
            )
            return
        }

        // For a swipe to the left dX is negative, so the backdrop fills the strip the row has
        // uncovered: with dX = -120 it spans right - 120 to right.
        background.color = backgroundColor
        background.setBounds(
            itemView.right + dX.toInt(),
            itemView.top,
            itemView.right,
            itemView.bottom
        )
        background.draw(canvas)

        // With height 72 and an icon 24 tall and wide, iconTop is top + 24 (centered), margin is
        // 48, and the icon spans right - 72 to right - 48.
        val iconTop = itemView.top + (height - iconHeight) / 2
        val margin = height - iconHeight
        val iconLeft = itemView.right - margin - iconWidth
        val iconRight = itemView.right - margin
        val iconBottom = iconTop + iconHeight

        icon?.setBounds(iconLeft, iconTop, iconRight, iconBottom)
        icon?.draw(canvas)

        // The backdrop and icon are drawn first, and super then offsets and draws the row itself
        // by dX and dY.
        super.onChildDraw(
            canvas,
            recyclerView,
            viewHolder,
            dX,
            dY,
            actionState,
            isCurrentlyActive
        )
    }

    private fun drawSwipeBackground(
        canvas: Canvas?,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float
    ) {
        canvas?.drawRect(
            left,
            top,
            right,
            bottom,
            paint
        )
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return true
    }

    override fun isLongPressDragEnabled(): Boolean {
        return false
    }

    /**
     * UserTasksAdapter's onTabSelected archives the task at this position and ignores every other
     * row type.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        listener.onTabSelected(viewHolder.bindingAdapterPosition)
    }

}
