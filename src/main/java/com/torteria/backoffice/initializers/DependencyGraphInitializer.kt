/*
 * Has no dependencies and only resolves InitializerComponent, then discards it. The other
 * initializers list it so that it runs before them.
 */
package com.torteria.backoffice.initializers

import android.content.Context
import androidx.startup.Initializer

class DependencyGraphInitializer : Initializer<Unit> {

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    override fun create(context: Context) {
        buildGraph(context)
    }

    private fun buildGraph(context: Context) {
        InitializerComponent
            .getComponent(context)
    }
}
