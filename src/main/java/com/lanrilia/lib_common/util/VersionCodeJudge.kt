/*
 * Compares dot-separated version strings on their first three parts, one at a time from the left.
 * One function compares a given version with the installed app version from VersionUtils, and the
 * other compares two given strings. Both start from true and turn false only when the version
 * being checked is higher. A null input keeps true, and so does an exception thrown before a later
 * part is reached.
 */
package com.lanrilia.lib_common.util

object VersionCodeJudge {

    /**
     * Returns false when version is higher than the app's. For example, with app 2.3.1, "2.4.0"
     * gives false and "2.3.1" or "2.2.9" gives true.
     */
    fun checkVersionMethod(version: String?): Boolean {
        var flag = true
        if (version != null) {
            try {

                val strVersion1 = version.split(".")
                val strVersion2: List<String> = VersionUtils.getAppVersionName().split(".")
                if (strVersion1[0].convertInt() > strVersion2[0].convertInt()) {
                    flag = false
                } else if (strVersion1[0].convertInt() == (strVersion2[0].convertInt())) {
                    if (strVersion1[1].convertInt() > strVersion2[1].convertInt()) {
                        flag = false
                    } else if (strVersion1[1].convertInt() == (strVersion2[1].convertInt())) {
                        if (strVersion1[2].convertInt() > strVersion2[2].convertInt()) {
                            flag = false
                        }
                    }
                }
            } catch (ex: Exception) {
                // A string with too few parts, such as "2.3" when major and minor are equal,
                // throws on indexing and is caught here, so the flag keeps its current value.
                ex.printStackTrace()
            }
        }

        return flag
    }

    fun checkTwoVersionMethod(version: String?, newVersion: String?): Boolean {
        var flag = true
        if (version != null && newVersion != null) {
            try {

                // newVersion is the one checked against version: the result is false when
                // newVersion is higher.
                val strVersion1 = newVersion.split(".")
                val strVersion2 = version.split(".")
                if (strVersion1[0].convertInt() > strVersion2[0].convertInt()) {
                    flag = false
                } else if (strVersion1[0].convertInt() == (strVersion2[0].convertInt())) {
                    if (strVersion1[1].convertInt() > strVersion2[1].convertInt()) {
                        flag = false
                    } else if (strVersion1[1].convertInt() == (strVersion2[1].convertInt())) {
                        // A missing patch part in version counts as 0. For example, version "1.2"
                        // with newVersion "1.2.1" compares 1 > 0 and gives false.
                        if (strVersion1[2].convertInt() > (strVersion2.getOrNull(2)?.convertInt() ?: 0)) {
                            flag = false
                        }
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        return flag
    }
}
