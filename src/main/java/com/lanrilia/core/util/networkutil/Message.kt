/*
 * Mutable holder for a code, a message, two int arguments and an object.
 */
package com.lanrilia.core.util.networkutil

class Message @JvmOverloads constructor(
        var code: Int = 0,
        var msg: String = "",
        var arg1: Int = 0,
        var arg2: Int = 0,
        var obj: Any? = null
)
