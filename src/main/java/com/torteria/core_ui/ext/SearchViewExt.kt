/*
 * Recolors the SearchView's hint by looking up AppCompat's internal query EditText by its
 * search_src_text id.
 */
package com.torteria.core_ui.ext

import android.widget.EditText
import androidx.annotation.ColorInt
import androidx.appcompat.widget.SearchView

internal fun SearchView.setSearchHintColor(@ColorInt color: Int) {
  this.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
    .setHintTextColor(color)
}
