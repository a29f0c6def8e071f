/*
 * Shows each HintItem chosen in a TokenCompleteTextView as an inflated tag view, styled by whether
 * the item is a candidate. Typed text that matches no item never becomes a token.
 */
package com.torteria.autocompleteUi.widget

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.resources.Colors
import com.torteria.autocompleteUi.hints.HintElementType
import com.tokenautocomplete.TokenCompleteTextView
import tagbindings.TagViewBinding as ContactItemBinding
import ui.hints.HintItem

internal class ContactsCompletionView(
    context: Context,
    attrs: AttributeSet?
) : TokenCompleteTextView<HintItem>(context, attrs) {
    override fun getViewForObject(item: HintItem?): View? {
        item ?: return null
        // The parent supplies the layout params, and attachToRoot is false, so the view is not
        // added to the parent here.
        val contactItemBinding = ContactItemBinding.inflate(
            LayoutInflater.from(context),
            parent as ViewGroup, false
        )
        contactItemBinding.label.text = item.label
        // An identity check against CANDIDATE: candidate tokens get a white background and a bold
        // label, and every other type gets blue_light and a normal label.
        val isCandidate = item.hintViewType === HintElementType.CANDIDATE
        contactItemBinding.root.setBackgroundColor(
            ContextCompat.getColor(
                context,
                if (isCandidate) android.R.color.white else Colors.blue_light
            )
        )
        contactItemBinding.label.setTypeface(null, if (isCandidate) Typeface.BOLD else Typeface.NORMAL)
        return contactItemBinding.root
    }

    /**
     * Only a range that is non-negative and ordered reaches delete. For example, start 5 and end 3
     * is skipped silently.
     */
    fun M(text: Editable, start: Int, end: Int) {
        if (end >= 0 && start >= 0 && start <= end) {
            text.delete(start, end)
        }
    }

    /**
     * Returns null for every completion text, so free text never yields a HintItem.
     */
    override fun defaultObject(completionText: String): HintItem? = null
}
