/*
 * Wraps the orhanobut Logger. init must run first to set the tag and to turn output fully on or
 * off, and each other method forwards to the matching Logger level.
 */
package com.lanrilia.core.util

import com.orhanobut.logger.LogLevel
import com.orhanobut.logger.Logger

/**
 *  Log的封装, 使用 orhanobut 第三方库
 * */
object LogUtil {
    fun init(isLogEnable: Boolean) {
        Logger.init("LogHttpInfo")
            .hideThreadInfo()
            .logLevel(if (isLogEnable) LogLevel.FULL else LogLevel.NONE)
            .methodOffset(2)
    }

    /**
     * The throwable is flattened to its toString, or "null", so no stack trace is logged.
     */
    fun w(message: String, e: Throwable?) {
        val errStr = e?.toString() ?: "null"
        Logger.w(message + "：" + errStr)
    }

    fun i(message: String?) {
        Logger.i(message)
    }

    fun d(message: String?) {
        Logger.d(message)
    }

    fun e(message: String?, e: Throwable?) {
        Logger.e(e, message)
    }

    fun json(json: String?) {
        Logger.json(json)
    }
}
