/*
 * Reaches dalvik.system.CloseGuard through reflection. create looks up its methods once, open gets
 * a guard and marks it open with a description, and tryWarnIfOpen on that handle asks it to report
 * a missing close.
 */
package tls.platform

import java.lang.reflect.Method

/**
 * Reflective access to dalvik.system.CloseGuard; every call does nothing when it is unavailable.
 */
class CloseGuard(private val getMethod: Method?, private val openMethod: Method?, private val warnIfOpenMethod: Method?) {
    /**
     * Returns the guard handle, or null when get was not found or either reflective call throws.
     */
    fun open(closer: String): Any? {
        if (getMethod != null) {
            try {
                val buf = getMethod.invoke(null)
                openMethod!!.invoke(buf, closer)
                return buf
            } catch (ignored: Exception) {
            }
        }
        return null
    }

    /**
     * True only when warnIfOpen ran without throwing. A null handle skips the call.
     */
    fun tryWarnIfOpen(buf: Any?): Boolean {
        var reported = false
        if (buf != null) {
            try {
                warnIfOpenMethod!!.invoke(buf)
                reported = true
            } catch (ignored: Exception) {
            }
        }
        return reported
    }

    companion object {
        fun create(): CloseGuard {
            var getMethod: Method? = null
            var openMethod: Method? = null
            var warnIfOpenMethod: Method? = null

            try {
                val closeGuardClass = Class.forName("dalvik.system.CloseGuard")
                getMethod = closeGuardClass.getMethod("get")
                openMethod = closeGuardClass.getMethod("open", String::class.java)
                warnIfOpenMethod = closeGuardClass.getMethod("warnIfOpen")
            } catch (ignored: Exception) {
                // Any lookup failure leaves every method null, so open returns null and
                // tryWarnIfOpen on that result returns false.
                getMethod = null
                openMethod = null
            }

            return CloseGuard(getMethod, openMethod, warnIfOpenMethod)
        }
    }
}
