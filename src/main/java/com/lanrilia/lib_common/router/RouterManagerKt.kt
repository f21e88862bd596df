/*
 * Extension functions that open the route named by the string through the shared RouterManager.
 * They use the plain overload when no params are given and spread the params into the extras
 * overload otherwise.
 */
@file:JvmName("RouterManagerKt")

package com.lanrilia.lib_common.router

import android.content.Context
import com.alibaba.android.arouter.facade.callback.NavigationCallback

fun String.postRouterPage(
    vararg params: Pair<String, Any?>
) {
    if (params.isEmpty()) {
        RouterManager.instance.navigation(this)
    } else {
        RouterManager.instance.navigation(this, null, null, *params)
    }
}

fun String.postRouterPage(
    context: Context?,
    callback: NavigationCallback?,
    vararg params: Pair<String, Any?>
) {
    if (params.isEmpty()) {
        RouterManager.instance.navigation(this, context, callback)
    } else {
        RouterManager.instance.navigation(this, context, callback, *params)
    }
}
