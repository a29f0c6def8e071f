package com.torteria.backoffice.utils;

import android.util.Log;

/**
 * Simple log interface wrapper with switchable log levels.
 */
public abstract class BackOfficeLog {

    /**
     * print or not debug logs
     */
    public static boolean debugEnabled = false;
    /**
     * print or not info logs
     */
    public static boolean infoEnabled = false;
    /**
     * print or not warning logs
     */
    public static boolean warnEnabled = false;
    /**
     * print or not error logs
     */
    public static boolean errorEnabled = false;
    /**
     * default tag of message. Is being used only by error() method
     */
    public static String defaultTag = "BackOffice";

    /**
     * Every level starts disabled, so nothing is printed until its flag is set to true.
     */
    public static void debug(String TAG, String message) {
        debug(TAG, message, null);
    }

    public static void debug(String TAG, String message, Throwable throwable) {
        // Unlike the other levels, debug output depends only on debugEnabled and does not consult
        // Log.isLoggable.
        if (debugEnabled) {
            Log.d(TAG, message, throwable);
        }
    }

    /**
     * Uses defaultTag, so these messages share one tag instead of a per-class one.
     */
    public static void error(String message) {
        error(defaultTag, message);
    }

    public static void error(String TAG, String message) {
        error(TAG, message, null);
    }

    public static void error(String TAG, String message, Throwable throwable) {
        if (errorEnabled && Log.isLoggable(TAG, Log.ERROR))
            Log.e(TAG, message, throwable);
    }

    /**
     * Returns max 23 symbols log TAG using class simple name
     * @param clazz class for what we want to make tag
     * @return tag
     */
    public static String getTag(Class clazz) {
        // Log.isLoggable rejects tags over 23 characters on older Android releases; a 30-character
        // simple name keeps only its first 23.
        String tag = clazz.getSimpleName();
        if (tag.length() > 23) {
            tag = tag.substring(0, 23);
        }
        return tag;
    }

    public static void info(String TAG, String message) {
        info(TAG, message, null);
    }

    public static void info(String TAG, String message, Throwable throwable) {
        if (infoEnabled && Log.isLoggable(TAG, Log.INFO))
            Log.i(TAG, message, throwable);
    }

    public static void warn(String TAG, String message) {
        warn(TAG, message, null);
    }

    public static void warn(String TAG, String message, Throwable throwable) {
        if (warnEnabled && Log.isLoggable(TAG, Log.WARN))
            Log.w(TAG, message, throwable);
    }
}
