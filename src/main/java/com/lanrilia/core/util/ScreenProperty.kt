package com.lanrilia.core.util

import android.content.Context

/**
 * The screen width in pixels as a property of a Context (its getter would clash with
 * Context.getScreenWidth() in ContextExt.kt, so it lives in its own file).
 */
val Context.screenWidth: Int
    get() = getScreenWidth(this)
