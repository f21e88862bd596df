package com.lanrilia.core.util

import android.util.Log

/**
 * Short log calls with the app's default tag, or the simple class name of a given object as tag.
 * (The String extension form of logD is in LogStringExt.kt.)
 */
private const val LOG_TAG = "JqzLog"

fun logD(msg: String?) {
    Log.d(LOG_TAG, msg ?: "null")
}

fun logD(tag: String, msg: String?) {
    Log.d(tag, msg ?: "null")
}

fun logE(msg: String?) {
    Log.e(LOG_TAG, msg ?: "null")
}

fun loge(msg: String?) {
    Log.e(LOG_TAG, msg ?: "null")
}

fun logd(tag: Any, msg: String?) {
    Log.d(tagOf(tag), msg ?: "null")
}

fun logv(tag: Any, msg: String?) {
    Log.v(tagOf(tag), msg ?: "null")
}

internal fun tagOf(tag: Any): String = tag as? String ?: tag.javaClass.simpleName
