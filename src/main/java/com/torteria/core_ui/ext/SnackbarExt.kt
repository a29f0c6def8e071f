package com.torteria.core_ui.ext

import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar

/**
 * Sets an action to the button in the snackbar
 * @param actionRes String resource to display inside the button
 * @param listener The callback function that's invoked when the button is clicked
 */
internal fun Snackbar.setActionRes(
  @StringRes actionRes: Int,
  @ColorInt color: Int? = null,
  listener: (View) -> Unit
) {
  // The label is resolved through the snackbar's own view resources.
  val action = view.resources.getString(actionRes)
  this.setAction(action, color, listener)
}

/**
 * Sets an action to the button in the snackbar
 * @param action String to display inside the button
 * @param listener The callback function that's invoked when the button is clicked
 */
internal fun Snackbar.setAction(action: String, @ColorInt color: Int?, listener: (View) -> Unit) {
  setAction(action, listener)
  // A null colour keeps the action's default text colour.
  color?.let { setActionTextColor(it) }
}

/**
 * This view is the anchor from which the snackbar finds a parent to attach to. The default
 * duration is LENGTH_LONG.
 */
fun View.showSnackbar(@StringRes stringRes: Int, duration: Int = Snackbar.LENGTH_LONG) {
  Snackbar.make(this, resources.getString(stringRes), duration).show()
}

fun View.showSnackbar(message: String, duration: Int = Snackbar.LENGTH_LONG) {
  Snackbar.make(this, message, duration).show()
}
