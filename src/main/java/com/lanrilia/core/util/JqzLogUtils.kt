package com.lanrilia.core.util

import android.util.Log

/**
 * Debug logging with the app's default tag, or a given one.
 */
object JqzLogUtils {
    private const val TAG = "JqzLog"

    @JvmStatic
    fun d(msg: String?) {
        Log.d(TAG, msg ?: "null")
    }

    @JvmStatic
    fun e(msg: String?) {
        Log.e(TAG, msg ?: "null")
    }

    @JvmStatic
    fun eTag(tag: String?, msg: String?) {
        Log.e(tag ?: TAG, msg ?: "null")
    }
}
