/*
 * Ignores menu item clicks that come less than debounceMillis after the previous click, and passes
 * the others to onSafeClick.
 */
package veldavex

import android.view.MenuItem

class SafeClickListener(
  private val debounceMillis: Int = 300,
  private val onSafeClick: (MenuItem) -> Unit,
) : MenuItem.OnMenuItemClickListener {

  private var lastClickTime: Long = 0L

  override fun onMenuItemClick(item: MenuItem): Boolean {
    val previousClickTime = lastClickTime
    // The time is also stored for ignored clicks, so with the default of 300, taps every 200 ms
    // keep being ignored; returning false leaves the click unconsumed.
    lastClickTime = System.currentTimeMillis()
    val elapsedTimeSinceLastClick = System.currentTimeMillis() - previousClickTime
    if (elapsedTimeSinceLastClick < debounceMillis) {
      return false
    }
    onSafeClick(item)
    return true
  }
}
