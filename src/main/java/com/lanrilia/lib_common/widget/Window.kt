package com.lanrilia.lib_common.widget

import android.annotation.SuppressLint
import android.view.View
import android.view.WindowManager

/**
 * The windows this process has open, as the system's window manager keeps them: views[i] is the
 * root view of window i and params[i] its layout params. Read through reflection on
 * android.view.WindowManagerGlobal; both lists are empty when that is not possible.
 */
@SuppressLint("PrivateApi", "DiscouragedPrivateApi")
object Window {

    private fun global(): Any? = try {
        Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
    } catch (e: Exception) {
        null
    }

    private fun field(name: String): List<*> = try {
        val g = global()
        val f = Class.forName("android.view.WindowManagerGlobal").getDeclaredField(name)
        f.isAccessible = true
        when (val value = f.get(g)) {
            is List<*> -> ArrayList(value)
            is Array<*> -> value.toList()
            else -> emptyList<Any>()
        }
    } catch (e: Exception) {
        emptyList<Any>()
    }

    val views: List<View>
        get() = field("mViews").filterIsInstance<View>()

    val params: List<WindowManager.LayoutParams>
        get() = field("mParams").filterIsInstance<WindowManager.LayoutParams>()
}
