package com.lanrilia.core.util

import android.content.Context
import android.view.LayoutInflater

/**
 * Screen-size helpers on a Context (the forms taking the context as an argument are in
 * ScreenUtil.kt, the
 * screenWidth property in ScreenProperty.kt).
 */
fun Context.dp2px(dp: Int): Int = dp2px(this, dp)

fun Context.px2dp(px: Int): Float = px2dp(this, px)

fun Context.getScreenWidth(): Int = getScreenWidth(this)

fun Context.getScreenHeight(): Int = getScreenHeight(this)

val Context.layoutInflater: LayoutInflater
    get() = getLayoutInflater(this)
