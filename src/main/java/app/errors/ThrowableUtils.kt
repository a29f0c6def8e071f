/*
 * Resolves Throwable's suppressed-exception methods once, by reflection. It also exposes open
 * helpers, which subclasses can override, for attaching a suppressed exception and for creating a
 * Random.
 */
package app.errors

import app.random.RandomSource
import java.lang.reflect.Method
import kotlin.random.Random

open class ThrowableUtils {
    // Reflective handles to Throwable's suppressed-exception methods, null when not found.
    object SuppressedMethods {
        @JvmField
        val getSuppressedMethod: Method? = Throwable::class.java.methods.firstOrNull { it.name == "getSuppressed" }

        @JvmField
        val addSuppressedMethod: Method? = Throwable::class.java.methods.firstOrNull {
            it.name == "addSuppressed" && it.parameterTypes.firstOrNull() == Throwable::class.java
        }
    }

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // When the lookup found no method, this does nothing; otherwise exception is added to
        // cause as suppressed.
        SuppressedMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun createRandom(): Random {
        return RandomSource()
    }
}
