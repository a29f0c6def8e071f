/*
 * A static logging facade that prefixes each message with a tag and hands it to AppLogger at info,
 * warning or error level. Every level is gated on the one private enabled flag, and error and
 * warning also require Log.isLoggable for the tag. All the short aliases near the end route into
 * tagFor, logInfo, logError or logWarning, so a change to those four reaches every caller.
 */
package app.logging

import android.util.Log
import logging.AppLogger

object Logger {

    private var enabled = false

    @JvmField
    val instance: Logger = this

    val tag: String = tagFor(Logger::class.java)

    /**
     * Example: a class whose simple name has 30 characters yields its first 23 characters, and a
     * 10-character name is returned unchanged.
     */
    fun tagFor(clazz: Class<*>): String {
        // log tags are kept within 23 characters
        val tag = clazz.simpleName
        return if (tag.length > 23)
            tag.substring(0, 23)
        else
            tag
    }

    fun isInfoEnabled() = enabled

    val isEnabled: Boolean
        get() = enabled

    val isErrorEnabled: Boolean
        get() = enabled

    val isWarningEnabled: Boolean
        get() = enabled

    fun logInfo(tag: String?, msg: String) {
        // Info checks only the flag, not Log.isLoggable. A tag of "Net" and message "ready" give
        // "Net: ready", while a null tag gives " ready" with a leading space.
        if (isInfoEnabled()) {
            AppLogger.info(
                null, (if (tag == null) "" else "$tag:")
                        + " " + msg
            )
        }
    }

    fun logError(tag: String?, msg: String) {
        logError(tag, msg, null)
    }

    fun logError(tag: String?, message: String, thr: Throwable? = null) {
        // A null tag falls back to this object's own tag for the isLoggable check, but the logged
        // message still gets no prefix.
        if (isErrorEnabled && Log.isLoggable(tag ?: this.tag, Log.ERROR)) {
            AppLogger.error(
                thr, (if (tag == null) "" else "$tag:")
                        + " " + message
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

    @JvmStatic fun getTag(clazz: Class<*>) = tagFor(clazz)
    @JvmStatic fun tag(clazz: Class<*>) = tagFor(clazz)
    @JvmStatic fun makeTag(clazz: Class<*>) = tagFor(clazz)
    @JvmStatic fun logTag(clazz: Class<*>) = tagFor(clazz)
    fun forClass(clazz: Class<*>) = tagFor(clazz)
    fun defaultTag() = tag

    @JvmStatic fun d(tag: String?, msg: String) = logInfo(tag, msg)
    @JvmStatic fun debug(tag: String?, msg: String) = logInfo(tag, msg)
    @JvmStatic fun log(tag: String?, msg: String) = logInfo(tag, msg)
    @JvmStatic @JvmOverloads fun error(tag: String?, msg: String, e: Throwable? = null) = logError(tag, msg, e)
    @JvmStatic fun errorWithCause(tag: String?, msg: String, e: Throwable?) = logError(tag, msg, e)
    @JvmStatic @JvmOverloads fun warning(tag: String?, msg: String, e: Throwable? = null) = logWarning(tag, msg, e)

    fun d(msg: Any?) = logInfo(null, msg.toString())
    fun debug(msg: String?) = logInfo(null, msg.toString())
    fun info(msg: String) = logInfo(null, msg)
    fun log(t: Throwable) = logError(null, t.toString(), t)
    /**
     * When msg is itself a Throwable it is also passed as the cause, and a null msg is logged as
     * the text "null".
     */
    fun error(msg: Any?) = logError(null, msg.toString(), msg as? Throwable)
}
