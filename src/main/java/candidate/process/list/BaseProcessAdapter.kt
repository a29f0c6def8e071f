/*
 * ArrayAdapter that keeps its rows in its own items list, not the adapter's storage, and lets each
 * ListItem build its view; selectedPosition, -1 for none, marks the row drawn as selected.
 */
package candidate.process.list

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

abstract class BaseProcessAdapter(ctx: Context, resource: Int) : ArrayAdapter<ListItem?>(ctx, resource) {
    var items: MutableList<ListItem?> = ArrayList()

    var selectedPosition: Int = -1

    // Index of the first item matching the state (and the sub-state when given), or -1
    fun findPosition(state: String?, subState: String?): Int {
        var pos = -1

        // Both comparisons ignore case.
        if (subState == null) {
            for (i in items.indices) {
                if (pos < 0 && items.get(i)!!.getState().equals(state, ignoreCase = true)) {
                    pos = i
                }
            }
        } else {
            for (i in items.indices) {
                if (pos < 0 && items.get(i)!!.getState().equals(state, ignoreCase = true) && subState.equals(items.get(i)!!.getLabel(), ignoreCase = true)) {
                    pos = i
                }
            }
        }

        return pos
    }

    /**
     * With a single view type, a recycled view passed to createView may have been made by any
     * element type.
     */
    override fun getViewTypeCount(): Int {
        return 1
    }

    /**
     * Returning false makes the list ask isEnabled per row, which defers to the item.
     */
    override fun areAllItemsEnabled(): Boolean {
        return false
    }

    override fun isEnabled(position: Int): Boolean {
        return getItem(position).isEnabled()
    }

    override fun getCount(): Int {
        return items.size
    }

    /**
     * Throws for a null entry, so rows that are shown must not be null.
     */
    override fun getItem(position: Int): ListItem {
        return items.get(position)!!
    }

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        val isSelected = (position == selectedPosition)
        val item = getItem(position)
        return item.createView(position, view, isSelected)
    }

    open fun onSelectionChanged(position: Int) {
    }
}
