package com.torteria.core_ui.base

import kotlinx.coroutines.CoroutineScope

open class CoroutineScopeHolder {

    private var attached: CoroutineScope? = null

    /**
     * Throws IllegalStateException until a scope is set; the last scope set wins.
     */
    var scope: CoroutineScope
        get() = attached ?: throw IllegalStateException(
            "Scope is not attached yet, use attachScope() from viewModel before accesing the value",
        )
        set(value) {
            attached = value
        }
}
