/*
 * Registers an AppInactiveLifecycleObserver on the process lifecycle during app startup. The
 * observer gets the session store and the hiring session data handler, both injected through
 * InitializerComponent.
 */
package com.torteria.backoffice.initializers

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import app.session.SessionStore
import androidx.startup.Initializer
import com.torteria.backoffice.AppInactiveLifecycleObserver
import com.torteria.hiring.session.HiringSessionDataHandler
import javax.inject.Inject

class AppInactiveLifecycleObserverInitializer : Initializer<Unit> {

    @Inject
    lateinit var userSession: SessionStore

    @Inject
    lateinit var sessionDataHandler: HiringSessionDataHandler

    override fun dependencies(): List<Class<out Initializer<*>>> =
        listOf(
            DependencyGraphInitializer::class.java,
        )

    override fun create(context: Context) = register(context)

    private fun register(context: Context) {
        // Injection has to come first, because the observer is built from lateinit fields that
        // throw if they are read before injectAppInactiveObserver fills them.
        InitializerComponent.getComponent(context).injectAppInactiveObserver(this)

        ProcessLifecycleOwner.get().lifecycle.addObserver(
            AppInactiveLifecycleObserver(
                userSession,
                sessionDataHandler,
            ),
        )
    }
}
