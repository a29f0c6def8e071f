/*
 * Sets up networking at startup. It injects the OkHttpClient through InitializerComponent, hands
 * it to NetworkManager and then calls UserTasks.setup.
 */
package com.torteria.backoffice.initializers

import android.content.Context
import app.network.NetworkManager
import usertasks.UserTasks
import androidx.startup.Initializer
import okhttp3.OkHttpClient
import javax.inject.Inject

class MobsterApiInitializer : Initializer<Unit> {

    @Inject
    lateinit var client: OkHttpClient

    override fun dependencies(): List<Class<out Initializer<*>>> =
        listOf(
            DependencyGraphInitializer::class.java,
        )

    override fun create(context: Context) = initClient(context)

    private fun initClient(context: Context) {

        InitializerComponent
            .getComponent(context)
            .injectMobsterApi(this)

        // The client is lateinit, so this call must follow the injection. FeaturesSyncInitializer
        // lists this initializer as a dependency, so its fetch starts only after this has run.
        NetworkManager.initialize(context, client)

        UserTasks.setup(context)
    }
}
