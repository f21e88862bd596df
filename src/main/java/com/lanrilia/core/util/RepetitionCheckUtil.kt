package com.lanrilia.core.util

import android.os.SystemClock

/**
 * Guards against double taps: a second call with the same key within the interval counts as a
 * fast double click.
 */
object RepetitionCheckUtil {
    private const val DEFAULT_KEY = -1
    private const val DEFAULT_INTERVAL = 500L
    private val lastClicks = HashMap<Int, Long>()

    /**
     * True when the last call with this key came less than intervalMs ago (the call is then to be
     * ignored); otherwise records this call and returns false.
     */
    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun isFastDoubleClick(key: Int = DEFAULT_KEY, intervalMs: Long = DEFAULT_INTERVAL): Boolean {
        val now = SystemClock.elapsedRealtime()
        val last = lastClicks[key]
        if (last != null && now - last in 0 until intervalMs) {
            return true
        }
        lastClicks[key] = now
        return false
    }
}
