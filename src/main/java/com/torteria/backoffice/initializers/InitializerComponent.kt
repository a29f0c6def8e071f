/*
 * Lets the startup initializers get their @Inject fields filled from the Hilt application graph,
 * with one inject method for each initializer.
 */
package com.torteria.backoffice.initializers

import android.content.Context
import dagger.hilt.EntryPoints

interface InitializerComponent {
    fun injectMobsterApi(initializer: MobsterApiInitializer)

    fun injectDataCleanUp(initializer: DataCleanUpInitializer)

    fun injectAppInactiveObserver(initializer: AppInactiveLifecycleObserverInitializer)

    fun injectFeaturesSync(initializer: FeaturesSyncInitializer)

    companion object {
        fun getComponent(context: Context): InitializerComponent {
            // Fails with IllegalStateException when there is no application context, which
            // EntryPoints.get needs.
            val appContext = context.applicationContext ?: error("No app context found")
            return EntryPoints.get(appContext, InitializerComponent::class.java)
        }
    }
}
