package app.logging

import android.util.Log
import logger.AppLogger

object Logger {

    private var enabled = false

    val tag: String = tagFor(Logger::class.java)

    /**
     * Android log tags are cut to their first 23 characters, since Log.isLoggable can reject
     * longer tags. A 30-character simple name keeps only its first 23.
     */
    fun tagFor(clazz: Class<*>): String {
        // log tags are kept within 23 characters
        val tag = clazz.simpleName
        return if (tag.length > 23)
            tag.substring(0, 23)
        else
            tag
    }

    val isInfoEnabled: Boolean
        get() = enabled

    val isErrorEnabled: Boolean
        get() = enabled

    val isWarningEnabled: Boolean
        get() = enabled

    /**
     * Info is gated only by the enabled flag. Unlike error and warning, it skips Log.isLoggable.
     * Tag "Foo" and msg "bar" give "Foo: bar"; a null tag gives " bar".
     */
    fun logInfo(tag: String?, msg: String) {
        if (isInfoEnabled) {
            AppLogger.info(
                null, (if (tag == null) "" else "$tag:")
                        + " " + msg
            )
        }
    }

    fun logError(tag: String?, msg: String) {
        logError(tag, msg, null)
    }

    /**
     * Logs only when the flag is on and Android allows ERROR for this tag.
     */
    fun logError(tag: String?, msg: String, e: Throwable? = null) {
        if (isErrorEnabled && Log.isLoggable(tag, Log.ERROR)) {
            AppLogger.error(
                e, (if (tag == null) "" else "$tag:")
                        + " " + msg
            )
        }
    }

    fun logWarning(tag: String?, msg: String, e: Throwable? = null) {
        if (isWarningEnabled && Log.isLoggable(tag, Log.WARN)) {
            AppLogger.warn(
                e, (if (tag == null) "" else "$tag:")
                        + " " + msg
            )
        }
    }

}
