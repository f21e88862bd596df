@file:JvmName("RouterPagesKt")

package com.lanrilia.lib_common.router

import android.content.Context
import com.alibaba.android.arouter.facade.callback.NavigationCallback

/**
 * Plain forms of [String.postRouterPage], for callers that pass the path as the first argument.
 */
fun postRouterPage(path: String, vararg pairs: Pair<String, Any?>) {
    path.postRouterPage(*pairs)
}

fun postRouterPage(
    path: String,
    context: Context?,
    callback: NavigationCallback?,
    vararg pairs: Pair<String, Any?>
) {
    path.postRouterPage(context, callback, *pairs)
}
