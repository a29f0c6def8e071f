package com.torteria.usertasks.ui

/**
 * A message the task screens show in a snackbar; it names the task it is about (empty for none).
 */
sealed class SnackBarMessage {
    data class GeneralError(val taskId: String) : SnackBarMessage()
}
