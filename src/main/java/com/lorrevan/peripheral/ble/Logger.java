package com.lorrevan.peripheral.ble;

import android.util.Log;

/**
 * Levels 2 to 6 match android.util.Log VERBOSE to ERROR; setting enabled to false silences every
 * method.
 */
class Logger {
    static boolean enabled = true;

    public static void debug(String tag, String message) {
        log(3, tag, message);
    }

    public static void debugFormat(String tag, String messageFormat, Object... args) {
        logFormat(3, tag, messageFormat, args);
    }

    public static void error(String tag, String message) {
        log(6, tag, message);
    }

    public static void errorFormat(String tag, String messageFormat, Object... args) {
        logFormat(6, tag, messageFormat, args);
    }

    public static void info(String tag, String message) {
        log(4, tag, message);
    }

    public static void infoFormat(String tag, String messageFormat, Object... args) {
        logFormat(4, tag, messageFormat, args);
    }

    /**
     * Any level outside 2 to 6 is dropped without logging.
     */
    private static void log(int logLevel, String tag, String message) {
        if(enabled) {
            switch(logLevel) {
            case 2:
                Log.v(tag, message);
                break;
            case 3:
                Log.d(tag, message);
                break;
            case 4:
                Log.i(tag, message);
                break;
            case 5:
                Log.w(tag, message);
                break;
            case 6:
                Log.e(tag, message);
                break;
            default:
                break;
            }

        }
    }

    /**
     * The format string is only expanded while logging is enabled, so disabled logging skips the
     * formatting cost.
     */
    private static void logFormat(int logLevel, String tag, String messageFormat, Object... args) {
        if(enabled) {
            String message = String.format(messageFormat, args);
            log(logLevel, tag, message);
        }
    }

    public static void verbose(String tag, String message) {
        log(2, tag, message);
    }

    public static void verboseFormat(String tag, String messageFormat, Object... args) {
        logFormat(2, tag, messageFormat, args);
    }

    public static void warn(String tag, String message) {
        log(5, tag, message);
    }

    public static void warnFormat(String tag, String messageFormat, Object... args) {
        logFormat(5, tag, messageFormat, args);
    }
}
