/*
 * A singleton that forwards each logging call to Timber's static API. The overloads map onto
 * Timber's d, i, w and e levels, and several names are aliases for the same level. Where a tag is
 * given, it is applied through Timber.tag for that one call only.
 */
package logging

import app.logging.Logger
import timber.log.Timber

/**
 * The app's log: every line goes to the trees planted in Timber.
 */
object AppLogger {

    /**
     * Both properties return the object itself, so Java callers can reach it through either name.
     */
    val instance: AppLogger get() = this
    val logger: AppLogger get() = this

    /**
     * True once at least one tree is planted; with none, the calls below still run but nothing is
     * written.
     */
    fun isLoggingEnabled() = Timber.treeCount > 0

    fun tagFor(clazz: Class<*>) = Logger.tagFor(clazz)

    fun d(t: Throwable?) = Timber.d(t)
    fun e(t: Throwable?) = Timber.e(t)

    fun debug(msg: String?) = Timber.d(msg)
    fun debug(t: Throwable?, msg: String?) = Timber.d(t, msg)
    fun debugWithTag(tag: String, msg: String?) = Timber.tag(tag).d(msg)

    fun info(msg: String?) = Timber.i(msg)
    fun info(t: Throwable?, msg: String?) = Timber.i(t, msg)
    fun info(tag: String, msg: String?) = Timber.tag(tag).i(msg)

    fun warn(msg: String?) = Timber.w(msg)
    fun warn(t: Throwable?, msg: String?) = Timber.w(t, msg)

    fun error(t: Throwable?) = Timber.e(t)
    fun error(msg: String?) = Timber.e(msg)
    fun error(t: Throwable?, msg: String?) = Timber.e(t, msg)
    /**
     * The arguments are in the opposite order to the overload above, but both hand the throwable
     * to Timber first.
     */
    fun error(msg: String?, t: Throwable?) = Timber.e(t, msg)

    /**
     * log is an alias for the info level, not a separate level.
     */
    fun log(msg: String?) = Timber.i(msg)
    fun log(t: Throwable?, msg: String?) = Timber.i(t, msg)

    /**
     * logError, logException and exception all log at error level, the same as error(t).
     */
    fun logError(t: Throwable?) = Timber.e(t)
    fun logError(tag: String, msg: String?) = Timber.tag(tag).e(msg)
    fun logException(t: Throwable?) = Timber.e(t)
    fun exception(t: Throwable?) = Timber.e(t)
}
