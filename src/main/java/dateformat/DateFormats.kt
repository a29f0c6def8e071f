package dateformat

import android.content.Context
import time.Clock

/** The date of a message, as the message list writes it. */
fun Long.formatMessageDate(): String = Clock.formatDate(this)

fun Long.formatDate(): String = Clock.formatDate(this, true)

fun Context.formatTime(millis: Long): String = Clock.formatTime(this, millis)
