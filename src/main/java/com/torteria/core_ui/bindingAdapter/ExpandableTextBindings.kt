/*
 * Binds a list of strings to an SRExpandableTextView as a collapsible summary. bindExpandableText
 * fills the text and drop-down icon on each binding, then installs a click listener that switches
 * between formatSummary's short and full forms. The view's tag holds that toggle state between
 * clicks, so every rebind resets it to null.
 */
package com.torteria.core_ui.bindingAdapter

import android.view.View
import androidx.databinding.BindingAdapter
import app.resources.Drawables
import com.torteria.core_ui.views.SRExpandableTextView

/**
 * With showAllSkills the items are joined one per line; otherwise the first item is followed by
 * the count of the rest, e.g. ["A", "B", "C"] gives "A + 2".
 */
private fun formatSummary(
  item: List<String>,
  showAllSkills: Boolean
): String {
  return if (showAllSkills) {
    item.joinToString(separator = ", \n")
  } else {
    "${item.first()} + ${item.size - 1}"
  }
}

@BindingAdapter("items", "expanded")
fun bindExpandableText(
  srExpandableTextView: SRExpandableTextView,
  items: List<String>?,
  expanded: Boolean?,
) {
  if (!items.isNullOrEmpty() && expanded != null) {
    if (items.size > 1) {
      srExpandableTextView.contentTextView.text = formatSummary(items, false)
      srExpandableTextView.dropDownImageView.setImageResource(Drawables.ic_expand_down)
      srExpandableTextView.dropDownImageView.visibility =
        if (expanded) View.VISIBLE else View.GONE
    } else if (items.size == 1) {
      srExpandableTextView.contentTextView.text = items.first()
      srExpandableTextView.dropDownImageView.visibility = View.GONE
    } else {
      srExpandableTextView.visibility = View.GONE
    }

    srExpandableTextView.tag = null
    srExpandableTextView.setOnClickListener { view ->
      if (items.size > 1) {
        // The tag starts as null, so the first click takes the else branch and shows the full
        // list; after that, clicks alternate between the summary (tag true) and the full list (tag
        // false).
        if (srExpandableTextView.tag == false) {
          srExpandableTextView.tag = true
          srExpandableTextView.contentTextView.text = formatSummary(items, showAllSkills = false)
          srExpandableTextView.dropDownImageView.setImageResource(Drawables.ic_expand_down)
        } else {
          srExpandableTextView.tag = false
          srExpandableTextView.contentTextView.text = formatSummary(items, showAllSkills = true)
          srExpandableTextView.dropDownImageView.setImageResource(Drawables.ic_expand_up)
        }
      }
    }
  }
}
