/*
 * View helpers that hide or show the soft keyboard through InputMethodManager, and place a short
 * toast beside a view based on where it sits on screen.
 */
package com.torteria.core_ui.ext

import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat

/**
 * Replaces any click listener already set on this view.
 */
fun View.enableKeyboardHide() {
    this.setOnClickListener { view -> hideKeyboardOnClick(view) }
}

private fun View.hideKeyboardOnClick(view: View) {
    this.hideKeyboard()
}

fun View.hideKeyboard() {
    // The as? cast leaves inputManager null when the service is not an InputMethodManager, so the
    // hide call is skipped.
    val inputManager = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputManager?.hideSoftInputFromWindow(this.windowToken, 0)
}

fun View.showToastNearView(@StringRes messageResource: Int) {
    val location = IntArray(2)
    val displayFrame = Rect()
    this.getLocationOnScreen(location)
    this.getWindowVisibleDisplayFrame(displayFrame)
    // True when the view's vertical centre lies above the visible frame's height, e.g. y 1500 plus
    // half height 50 against 1600.
    val isTopView = ((location[1] + this.height / 2) < displayFrame.height())
    val horizontalPosition = if (ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_LTR) {
        // With END gravity the x offset counts from the right edge: screen width 1080, x 100, view
        // width 200 gives 880.
        this.context.resources.displayMetrics.widthPixels - (location[0] + this.width / 2)
    } else {
        location[0] + this.width / 2
    }
    val toast = Toast.makeText(this.context, messageResource, Toast.LENGTH_SHORT)
    if (isTopView) {
        toast.setGravity(Gravity.TOP or Gravity.END, horizontalPosition, this.height)
    } else {
        toast.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, this.height)
    }
    toast.show()
}

// Request focus and show software keyboard
fun View.showKeyboard() {
    // The keyboard is only requested once focus is actually gained.
    if (this.requestFocus()) {
        val inputManager = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}
