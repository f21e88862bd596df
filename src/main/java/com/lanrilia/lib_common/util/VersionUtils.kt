/*
 * Returns the installed app's version name without a ".debug" or ".beta" suffix, so "1.2.3.debug"
 * becomes "1.2.3" for numeric comparison.
 */
package com.lanrilia.lib_common.util

import com.blankj.utilcode.util.AppUtils

object VersionUtils {

    fun getAppVersionName(): String {
        var appVersionName = AppUtils.getAppVersionName()
        if (appVersionName.contains("debug"))
            appVersionName = appVersionName.replace(".debug","")
        else if (appVersionName.contains("beta"))
            appVersionName = appVersionName.replace(".beta","")
        return appVersionName
    }
}
