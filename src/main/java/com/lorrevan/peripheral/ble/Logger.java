/*
 * Static wrapper over android.util.Log that drops every message when the shared enabled flag is
 * false. The *Format variants build the message with String.format before passing it to log.
 */
package com.lorrevan.peripheral.ble;

import android.util.Log;

class Logger {
    /**
     * One process-wide switch; changing it affects all callers at once.
     */
    static boolean enabled = true;

    public static void debug(String tag, String message) {
        log(Log.DEBUG, tag, message);
    }

    public static void debugFormat(String tag, String messageFormat, Object... args) {
        logFormat(Log.DEBUG, tag, messageFormat, args);
    }

    public static void error(String tag, String message) {
        log(Log.ERROR, tag, message);
    }

    public static void errorFormat(String tag, String messageFormat, Object... args) {
        logFormat(Log.ERROR, tag, messageFormat, args);
    }

    public static void info(String tag, String message) {
        log(Log.INFO, tag, message);
    }

    public static void infoFormat(String tag, String messageFormat, Object... args) {
        logFormat(Log.INFO, tag, messageFormat, args);
    }

    /**
     * A level outside the five handled Log constants is silently dropped.
     */
    private static void log(int logLevel, String tag, String message) {
        if(enabled) {
            switch(logLevel) {
            case Log.VERBOSE:
                Log.v(tag, message);
                break;
            case Log.DEBUG:
                Log.d(tag, message);
                break;
            case Log.INFO:
                Log.i(tag, message);
                break;
            case Log.WARN:
                Log.w(tag, message);
                break;
            case Log.ERROR:
                Log.e(tag, message);
                break;
            default:
                break;
            }

        }
    }

    /**
     * String.format runs only when logging is enabled, so a disabled logger skips building the
     * string. A format that doesn't match its arguments throws only in that case.
     */
    private static void logFormat(int logLevel, String tag, String messageFormat, Object... args) {
        if(enabled) {
            String message = String.format(messageFormat, args);
            log(logLevel, tag, message);
        }
    }

    public static void verbose(String tag, String message) {
        log(Log.VERBOSE, tag, message);
    }

    public static void verboseFormat(String tag, String messageFormat, Object... args) {
        logFormat(Log.VERBOSE, tag, messageFormat, args);
    }

    public static void warn(String tag, String message) {
        log(Log.WARN, tag, message);
    }

    public static void warnFormat(String tag, String messageFormat, Object... args) {
        logFormat(Log.WARN, tag, messageFormat, args);
    }
}
