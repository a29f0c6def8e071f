/*
 * Returns a wrapper that runs the action at once and ignores later calls until delayMillis after
 * that start; with 300 ms, calls at 0, 100 and 350 ms run only the first and third.
 */
package com.torteria.core_ui.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun debounce(
    delayMillis: Long = 300L,
    scope: CoroutineScope,
    action: (Any?) -> Unit
): (Any?) -> Unit {
    var debounceJob: Job? = null
    return { param: Any? ->

        if (debounceJob == null) {
            debounceJob = scope.launch {
                action(param)
                delay(delayMillis)
                debounceJob = null
            }
        }
    }
}
