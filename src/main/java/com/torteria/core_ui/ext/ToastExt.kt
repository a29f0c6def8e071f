package com.torteria.core_ui.ext

import android.content.Context
import android.widget.Toast

/** Shows a short toast with the message. */
fun Context.showToast(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
