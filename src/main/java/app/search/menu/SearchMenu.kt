/*
 * Sets up a menu item's SearchView. Text changes pass through a debouncing listener tied to the
 * lifecycle. The item starts expanded only when a query is given. Collapsing or closing the view
 * reports a cleared query.
 */
package app.search.menu

import android.view.MenuItem
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Lifecycle
import com.torteria.core_ui.ext.setSearchHintColor
import com.torteria.core_ui.util.DebouncingQueryTextListener

fun MenuItem.bindSearchView(
    hint: String,
    query: String,
    hintColor: Int,
    lifecycle: Lifecycle,
    onQueryTextChange: (String?) -> Unit
) {
    val searchView = actionView as? SearchView
    searchView?.setOnQueryTextListener(DebouncingQueryTextListener(lifecycle, onQueryTextChange))
    searchView?.queryHint = hint
    searchView?.setSearchHintColor(hintColor)
    setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
        override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
            // Clearing with submit set to true pushes an empty query through the listener, so
            // observers see the reset.
            searchView?.setQuery("", true)
            return true
        }

        override fun onMenuItemActionExpand(item: MenuItem): Boolean {
            return true
        }

    })
    if (query.isNotEmpty()) {
        expandActionView()
    } else {
        collapseActionView()
    }
    // submit is false, so restoring the starting text does not fire a submit.
    searchView?.setQuery(query, false)
    searchView?.setOnCloseListener { notifyQueryCleared(onQueryTextChange) }
}

private fun notifyQueryCleared(onQueryTextChange: (String?) -> Unit): Boolean {
    onQueryTextChange(null)
    // Returning false lets SearchView run its default close handling after the null notice.
    return false
}
