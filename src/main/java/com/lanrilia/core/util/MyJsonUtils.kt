package com.lanrilia.core.util

import com.google.gson.Gson

/**
 * JSON text of an object (used to hand data to web pages).
 */
object MyJsonUtils {
    private val gson = Gson()

    @JvmStatic
    fun toJson(any: Any?): String = gson.toJson(any)
}
