/*
 * Builder helpers that dismiss the dialog before running the caller's click handler, so handlers
 * never need to dismiss it themselves.
 */
package com.torteria.android.shared.ext

import android.content.DialogInterface

fun  androidx.appcompat.app.AlertDialog.Builder.negativeButton(textId: Int,
                                                               handleClick : (DialogInterface) -> Unit) {
    setNegativeButton(textId) {
        di, which ->
        di.dismiss()
        handleClick(di)
    }
}

/**
 * The handler defaults to a no-op, so a plain acknowledge button needs only a text id.
 */
fun  androidx.appcompat.app.AlertDialog.Builder.positiveButton(textId: Int,
                                                               handleClick : (DialogInterface) -> Unit = {}) {
    setPositiveButton(textId) {
        di, which ->
        di.dismiss()
        handleClick(di)
    }
}
