package com.lanrilia.core.util

import android.content.Context
import android.view.LayoutInflater

/**
 * Screen-size helpers taking the context as an argument (the Context extensions are in
 * ContextExt.kt).
 */
fun dp2px(context: Context, dp: Int): Int =
    (dp * context.resources.displayMetrics.density + 0.5f).toInt()

/** px in dp (not rounded: text measuring uses the fraction). */
fun px2dp(context: Context, px: Int): Float =
    px / context.resources.displayMetrics.density

fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

fun getLayoutInflater(context: Context): LayoutInflater = LayoutInflater.from(context)
