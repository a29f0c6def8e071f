/*
 * Base holder for rows that each decide whether SwipeToDeleteCallback may swipe them.
 */
package com.torteria.dravotia_ui.util

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class SwipeableViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun isSwipeEnabled(): Boolean
}
