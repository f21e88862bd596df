/*
 * Each public method reports the badge count to one launcher on its own: it builds a request from
 * the app's package name, the launcher activity class that launcherClass finds and the count, then
 * sends it as a broadcast or hands it to a launcher content provider. The methods share no state
 * and can be called in any order, or all in turn, since a launcher that is not present does not
 * act on the request. setSonyBadge and setHTCBadge send nothing when no launcher class is found;
 * the other methods that use the class send the request with a null class.
 */
package com.lanrilia.core.util

import android.content.ComponentName
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

/**
 * Sets the number on the launcher icon the way each maker's launcher takes it (a broadcast or a
 * call to the launcher's provider). A launcher that is not there ignores it.
 */
object BadgerUtils {

    /**
     * Null when the package has no launch intent or that intent has no component; each caller
     * chooses whether to go on without a class.
     */
    private fun launcherClass(context: Context): String? =
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.component?.className

    fun setHuaweiBadge(context: Context, count: Int) {
        val extra = Bundle().apply {
            putString("package", context.packageName)
            // The class may be null here, and the call still goes ahead.
            putString("class", launcherClass(context))
            putInt("badgenumber", count)
        }
        try {
            // An exception thrown by the provider call is caught, so on a device without this
            // provider the method simply does nothing.
            context.contentResolver.call(
                Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                "change_badge", null, extra
            )
        } catch (e: Exception) {
            // not a Huawei launcher
        }
    }

    fun setSamsungBadge(context: Context, count: Int) {
        val intent = Intent("android.intent.action.BADGE_COUNT_UPDATE").apply {
            putExtra("badge_count", count)
            putExtra("badge_count_package_name", context.packageName)
            putExtra("badge_count_class_name", launcherClass(context))
        }
        // The broadcast is sent even when nothing receives it; no result is checked.
        context.sendBroadcast(intent)
    }

    fun setSonyBadge(context: Context, count: Int) {
        // Without a launcher class, neither the provider insert nor the broadcast is sent.
        val cls = launcherClass(context) ?: return
        try {
            val values = ContentValues().apply {
                put("badge_count", count)
                put("package_name", context.packageName)
                put("activity_name", cls)
            }
            // The broadcast below is only a fallback: it is sent only when this insert throws,
            // never after a successful insert.
            context.contentResolver.insert(
                Uri.parse("content://com.sonymobile.home.resourceprovider/badge"), values
            )
        } catch (e: Exception) {
            val intent = Intent("com.sonyericsson.home.action.UPDATE_BADGE").apply {
                putExtra("com.sonyericsson.home.intent.extra.badge.ACTIVITY_NAME", cls)
                // The flag is false for a count of zero or below. For example, count 0 sends false
                // with the text "0", and count 3 sends true with "3".
                putExtra("com.sonyericsson.home.intent.extra.badge.SHOW_MESSAGE", count > 0)
                putExtra("com.sonyericsson.home.intent.extra.badge.MESSAGE", count.toString())
                putExtra("com.sonyericsson.home.intent.extra.badge.PACKAGE_NAME", context.packageName)
            }
            context.sendBroadcast(intent)
        }
    }

    fun setHTCBadge(context: Context, count: Int) {
        val cls = launcherClass(context) ?: return
        val notify = Intent("com.htc.launcher.action.SET_NOTIFICATION").apply {
            // The short flattened form drops the package from the class when the class is inside
            // it: package a.b with class a.b.Main gives "a.b/.Main".
            putExtra("com.htc.launcher.extra.COMPONENT",
                ComponentName(context.packageName, cls).flattenToShortString())
            putExtra("com.htc.launcher.extra.COUNT", count)
        }
        context.sendBroadcast(notify)
        // Both broadcasts are always sent one after the other; the second one identifies the app
        // by package name only.
        val update = Intent("com.htc.launcher.action.UPDATE_SHORTCUT").apply {
            putExtra("packagename", context.packageName)
            putExtra("count", count)
        }
        context.sendBroadcast(update)
    }

    fun setVivoBadge(context: Context, count: Int) {
        val intent = Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM").apply {
            putExtra("packageName", context.packageName)
            putExtra("className", launcherClass(context))
            putExtra("notificationNum", count)
        }
        context.sendBroadcast(intent)
    }

    fun setZukBadge(context: Context, count: Int) {
        // Only the count is sent; the provider gets no package or class name.
        val extra = Bundle().apply { putInt("app_badge_count", count) }
        try {
            context.contentResolver.call(
                Uri.parse("content://com.android.badge/badge"), "setAppBadgeCount", null, extra
            )
        } catch (e: Exception) {
            // not a ZUK/Lenovo launcher
        }
    }
}
