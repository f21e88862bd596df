/*
 * Sets or clears the launcher badge count by matching the lowercased Build.MANUFACTURER against a
 * fixed set of brand names and calling the matching BadgerUtils setter. Clearing uses the same
 * setters with a count of zero, so both methods branch the same way. Xiaomi, Oppo and any other
 * maker reach empty branches, and no setter is called.
 */
package com.lanrilia.core.util

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi

object BadgerManger {
    @RequiresApi(Build.VERSION_CODES.O)
    fun addBadgerNum(context: Context, num: Int) {
        // Only the first true brand check runs. Each check compares against a different string, so
        // at most one can match. For example, "HUAWEI" lowercases to "huawei" and goes to
        // setHuaweiBadge.
        when {
            isHuawei() -> BadgerUtils.setHuaweiBadge(context, num)
            isVivo() -> BadgerUtils.setVivoBadge(context, num)
            // No badge is set on Xiaomi devices
            isXiaomi() -> {
            }
            isSamsung() -> BadgerUtils.setSamsungBadge(context, num)
            // Lenovo devices are routed to the Zuk setter.
            isLenovo() -> BadgerUtils.setZukBadge(context, num)
            isHtc() -> BadgerUtils.setHTCBadge(context, num)
            isSony() -> BadgerUtils.setSonyBadge(context, num)
            isOppo() -> {
            }
            else -> {
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun badgerRemoveAll(context: Context) {
        // This follows addBadgerNum branch for branch, with num fixed at 0.
        when {
            isHuawei() -> BadgerUtils.setHuaweiBadge(context, 0)
            isVivo() -> BadgerUtils.setVivoBadge(context, 0)
            // No badge is cleared on Xiaomi devices
            isXiaomi() -> {
            }
            isSamsung() -> BadgerUtils.setSamsungBadge(context, 0)
            isLenovo() -> BadgerUtils.setZukBadge(context, 0)
            isHtc() -> BadgerUtils.setHTCBadge(context, 0)
            isSony() -> BadgerUtils.setSonyBadge(context, 0)
            isOppo() -> {
            }
            else -> {
            }
        }
    }

    /**
     * Build.MANUFACTURER is read again on every access rather than stored.
     */
    val phoneMode: String
        get() = Build.MANUFACTURER

    fun isHuawei(): Boolean {
        // The match is exact equality after lowercasing, so a maker string with any extra text
        // does not match.
        return "huawei" == phoneMode.lowercase()
    }

    fun isXiaomi(): Boolean {
        return "xiaomi" == phoneMode.lowercase()
    }

    fun isOppo(): Boolean {
        return "oppo" == phoneMode.lowercase()
    }

    fun isVivo(): Boolean {
        return "vivo" == phoneMode.lowercase()
    }

    fun isSamsung(): Boolean {
        return "samsung" == phoneMode.lowercase()
    }

    fun isLenovo(): Boolean {
        return "lenovo" == phoneMode.lowercase()
    }

    fun isHtc(): Boolean {
        return "htc" == phoneMode.lowercase()
    }

    fun isSony(): Boolean {
        return "sony" == phoneMode.lowercase()
    }
}
