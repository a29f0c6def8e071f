/*
 * Passes SearchView text changes to a callback once typing pauses for 600 ms, running jobs in the
 * lifecycle's coroutine scope so pending work ends with that lifecycle.
 */
package com.torteria.core_ui.util

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DebouncingQueryTextListener(
    lifecycle: Lifecycle,
    private val onDebouncingQueryTextChange: (String) -> Unit
) : SearchView.OnQueryTextListener {

    private var debounceJob: Job? = null
    private var debounceMillis = 600L
    private val scope: LifecycleCoroutineScope = lifecycle.coroutineScope

    override fun onQueryTextChange(newText: String?): Boolean {
        // Each change cancels the pending job, so typing a, then ab 200 ms later, delivers only
        // ab.
        debounceJob?.cancel()
        debounceJob = scope.launch {
            newText?.let {
                delay(debounceMillis)
                onDebouncingQueryTextChange(newText)
            }
        }

        // Returning false leaves the SearchView's default handling in place.
        return false
    }

    override fun onQueryTextSubmit(query: String?): Boolean { return false }
}
