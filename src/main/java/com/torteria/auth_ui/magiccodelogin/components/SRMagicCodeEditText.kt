package com.torteria.auth_ui.magiccodelogin.components

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doAfterTextChanged
import app.resources4.StyleableRes

/**
 * Entry field of the emailed sign-in code. It takes at most pinLength characters and hands the
 * code to its listener once all of them are typed.
 */
class SRMagicCodeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatEditText(context, attrs) {

    private var pinViewEventListener: ((String) -> Unit)? = null

    init {
        val attributes = context.obtainStyledAttributes(attrs, StyleableRes.SRMagicCodeEditText)
        val pinLength = attributes.getInt(StyleableRes.SRMagicCodeEditText_pinLength, 4)
        attributes.recycle()
        filters = arrayOf(InputFilter.LengthFilter(pinLength))
        doAfterTextChanged { code ->
            if (code?.length == pinLength) pinViewEventListener?.invoke(code.toString())
        }
    }

    fun setPinViewEventListener(listener: (String) -> Unit) {
        pinViewEventListener = listener
    }
}
