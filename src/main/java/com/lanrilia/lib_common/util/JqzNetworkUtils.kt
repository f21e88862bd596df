/*
 * Asks whether the active network, read through the application context's ConnectivityManager,
 * travels over Wi-Fi or claims internet capability. A claimed capability is not a tested
 * connection. Each check returns false when the context, the service, an active network or its
 * capabilities are missing.
 */
package com.lanrilia.lib_common.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Network state checks (the player asks before streaming over mobile data).
 */
object JqzNetworkUtils {
    @JvmStatic
    fun isWifiConnected(context: Context?): Boolean {
        val cm = context?.applicationContext
            ?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val caps = cm.getNetworkCapabilities(cm.activeNetwork ?: return false) ?: return false
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }

    @JvmStatic
    fun isConnected(context: Context?): Boolean {
        val cm = context?.applicationContext
            ?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val caps = cm.getNetworkCapabilities(cm.activeNetwork ?: return false) ?: return false
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
