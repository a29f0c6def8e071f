/*
 * Runs the app's data cleanup at startup once the dependency graph is ready, after the DataClearer
 * is injected through InitializerComponent.
 */
package com.torteria.backoffice.initializers

import android.content.Context
import androidx.startup.Initializer
import com.torteria.backoffice.DataClearer
import javax.inject.Inject

class DataCleanUpInitializer : Initializer<Unit> {

    @Inject
    lateinit var dataClearer: DataClearer

    override fun dependencies(): List<Class<out Initializer<*>>> =
        listOf(
            DependencyGraphInitializer::class.java,
        )

    override fun create(context: Context) {
        clearData(context)
    }

    private fun clearData(context: Context) {
        InitializerComponent
            .getComponent(context)
            .injectDataCleanUp(this)
        // create does not return until performDataCleanup returns.
        dataClearer.performDataCleanup()
    }
}
