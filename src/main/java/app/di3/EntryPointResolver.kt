/*
 * Looks up an entry point of the given class from the component obtained for the application
 * context, not for the context that was passed in.
 */
package app.di3

import android.content.Context
import app.components.ComponentResolver
import app.provider.ComponentProvider

object EntryPointResolver {
    @JvmStatic
    fun getEntryPoint(
        context: Context,
        entryPoint: Class<*>,
    ) =
        ComponentResolver.resolveComponent(
            ComponentProvider.get(context.applicationContext),
            entryPoint,
        )
}
