@file:JvmName("RouterPagesKt")

package com.lanrilia.lib_common.router

import android.content.Context
import com.alibaba.android.arouter.facade.callback.NavigationCallback

/**
 * Plain forms of [String.postRouterPage], for callers that pass the path as the first argument.
 */
fun postRouterPage(path: String, vararg params: Pair<String, Any?>) {
    path.postRouterPage(*params)
}

fun postRouterPage(
    path: String,
    context: Context?,
    callback: NavigationCallback?,
    vararg params: Pair<String, Any?>
) {
    path.postRouterPage(context, callback, *params)
}
