/*
 * Wraps a menu item's click handling in a SafeClickListener that forwards the clicked item to the
 * callback.
 */
package com.torteria.core_ui.ext

import android.view.MenuItem
import veldavex.SafeClickListener

internal fun MenuItem.setSafeMenuClickListener(onSafeClick: (MenuItem) -> Unit) {
  this.setOnMenuItemClickListener(
    SafeClickListener(
      onSafeClick = { onSafeClick(it) }
    )
  )
}
