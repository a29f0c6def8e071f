/*
 * A LinearLayout that inflates the expandable field layout into itself and exposes its value text
 * and arrow icon. The class only exposes these two views, and filling the text and wiring the
 * arrow are up to the caller.
 */
package com.torteria.core_ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import app.binding.components.ExpandableFieldBinding
import app.resources.LayoutRes

/**
 * A text that shows a list collapsed to its first item, with an arrow to expand it.
 */
class SRExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * With attachToRoot set to true, the inflated views become this layout's children during
     * construction.
     */
    private val binding: ExpandableFieldBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), LayoutRes.hiring_view_expandable_textview, this, true)

    /**
     * Each access goes through the binding and returns the same view instance each time.
     */
    val contentTextView: AppCompatTextView
        get() = binding.expandableValue

    val dropDownImageView: ImageView
        get() = binding.dropDownIcon
}
