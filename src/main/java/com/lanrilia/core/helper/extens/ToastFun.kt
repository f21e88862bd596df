package com.lanrilia.core.helper.extens

import android.content.Context

/**
 * A short toast with the text; the argument form of Context.toast (its own file, as both compile
 * to the same JVM signature).
 */
fun toast(context: Context, msg: CharSequence?) {
    context.toast(msg)
}
