/*
 * Data-binding adapters for common views: an IME action hook for edit texts, guideline percent,
 * focus with keyboard, debounced clicks and visibility flags. Most adapters take nullable values
 * and do nothing when the bound value is null, leaving the view as it was.
 */
package com.torteria.core_ui.bindingAdapter

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.BindingAdapter
import com.torteria.core_ui.ext.showKeyboard
import com.torteria.core_ui.util.debounce
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@BindingAdapter("imeFunction")
fun AppCompatEditText.setImeActionListener(imeFunction: () -> Unit) {
    setOnEditorActionListener { v, actionId, event ->
        handleImeAction(imeFunction, v, actionId, event)
    }
}

private fun handleImeAction(
    imeFunction: () -> Unit,
    v: TextView,
    actionId: Int,
    event: KeyEvent?
): Boolean {
    // Either a go/send/done IME action or a hardware enter key press triggers the function
    val shouldExecute = when (actionId) {
        EditorInfo.IME_ACTION_GO,
        EditorInfo.IME_ACTION_SEND,
        EditorInfo.IME_ACTION_DONE -> true

        else -> false
    } or (event?.let { KeyEvent.KEYCODE_ENTER == it.keyCode && KeyEvent.ACTION_DOWN == it.action }
        ?: false)
    if (shouldExecute) {
        imeFunction()
    }
    // Returning true tells the editor the action was consumed; false lets the default handling
    // run.
    return shouldExecute
}

@BindingAdapter("setGuidelinePercent")
fun Guideline.bindGuidelinePercent(setGuidelinePercent: Float?) {
    setGuidelinePercent?.let {
        // Inside let the parameter is smart-cast to Float, and the call resolves to Guideline's
        // own setter because a Float parameter cannot be invoked.
        setGuidelinePercent(setGuidelinePercent)
    }
}

@BindingAdapter("focusable")
fun AppCompatEditText.bindFocusable(focusable: Boolean?) {
    focusable?.let {
        // Only true has an effect; false or null leave focusability and the keyboard unchanged.
        if (it) {
            isFocusableInTouchMode = true
            showKeyboard()
        }
    }
}

@BindingAdapter("app:onClick")
fun View.setDebounceClickListener(onClickListener: View.OnClickListener) {
    // The debounce wrapper is built once per binding on a main-thread scope, and every click
    // passes through it before reaching the bound listener.
    val debounceOnClick = debounce(
        scope = CoroutineScope(Dispatchers.Main)
    ) { view ->
        onClickListener.onClick(view as View)
    }
    setOnClickListener {
        debounceOnClick(it)
    }
}

@BindingAdapter("isVisible")
fun View.bindVisibility(isVisible: Boolean?) {
    isVisible?.let {
        // GONE removes the view from layout, so siblings reflow when it hides.
        visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}

@BindingAdapter("isInvisible")
fun View.bindInvisibility(isInvisible: Boolean?) {
    isInvisible?.let {
        visibility = if (isInvisible) View.VISIBLE else View.INVISIBLE
    }
}
