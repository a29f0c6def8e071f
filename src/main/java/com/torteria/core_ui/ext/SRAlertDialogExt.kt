/*
 * Shorthands for AlertDialog.Builder buttons. The resource overloads resolve the text through the
 * builder's context and delegate to the String overloads. Those register a listener that dismisses
 * the dialog and then passes it to the handler.
 */
package com.torteria.core_ui.ext

import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

fun AlertDialog.Builder.negativeButton(
  @StringRes textRes: Int,
  handleClick: (dialog: DialogInterface) -> Unit = {}
) {
  negativeButton(
    text = context.getString(textRes),
    handleClick = handleClick
  )
}

fun AlertDialog.Builder.negativeButton(
  text: String,
  handleClick: (dialog: DialogInterface) -> Unit = {}
) {
  setNegativeButton(text) { dialog, _ ->
    dialog.dismiss()
    // Dismiss runs first, so the handler receives an already dismissed dialog.
    handleClick(dialog)
  }
}

fun AlertDialog.Builder.positiveButton(
  @StringRes textRes: Int,
  handleClick: (dialog: DialogInterface) -> Unit = {}
) {
  positiveButton(
    text = context.getString(textRes),
    handleClick = handleClick
  )
}

fun AlertDialog.Builder.positiveButton(
  text: String,
  handleClick: (dialog: DialogInterface) -> Unit
) {
  setPositiveButton(text) { dialog, _ ->
    dialog.dismiss()
    handleClick(dialog)
  }
}
