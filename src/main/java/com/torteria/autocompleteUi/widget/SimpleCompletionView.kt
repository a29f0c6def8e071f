/*
 * Shows each HintItem chosen in a TokenCompleteTextView as a plain tag view that carries only its
 * label, with no styling per type. Unmatched typed text never becomes a token.
 */
package com.torteria.autocompleteUi.widget

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tokenautocomplete.TokenCompleteTextView
import tagbindings.SimpleTagViewBinding as SimpleItemBinding
import ui.hints.HintItem

internal class SimpleCompletionView(
    context: Context,
    attrs: AttributeSet?
) : TokenCompleteTextView<HintItem>(context, attrs) {

    override fun getViewForObject(item: HintItem?): View? {
        item ?: return null
        // The view is inflated against the parent for its layout params but left detached, because
        // attachToRoot is false.
        val itemBinding = SimpleItemBinding.inflate(
            LayoutInflater.from(context),
            parent as ViewGroup,
            false
        )
        itemBinding.label.text = item.label
        return itemBinding.root
    }

    /**
     * Deletes only when both ends are non-negative and start is not after end. A reversed range
     * such as 4..2 is ignored.
     */
    fun M(text: Editable, start: Int, end: Int) {
        if (end >= 0 && start >= 0 && start <= end) {
            text.delete(start, end)
        }
    }

    override fun defaultObject(completionText: String): HintItem? = null
}
