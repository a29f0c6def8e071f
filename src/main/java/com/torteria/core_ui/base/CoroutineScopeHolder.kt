package com.torteria.core_ui.base

import kotlinx.coroutines.CoroutineScope

open class CoroutineScopeHolder {

    private var scope: CoroutineScope? = null

    fun setScope(scope: CoroutineScope) {
        this.scope = scope
    }

    /**
     * Throws IllegalStateException until setScope is called; the last scope set wins.
     */
    fun getScope(): CoroutineScope =
        scope ?: throw IllegalStateException(
            "Scope is not attached yet, use attachScope() from viewModel before accesing the value",
        )
}
