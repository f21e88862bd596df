package com.lanrilia.core.util

import android.util.Log

/**
 * Logs the text itself: "some text".logD().
 */
fun String?.logD() {
    Log.d("JqzLog", this ?: "null")
}
