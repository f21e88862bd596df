/*
 * Groups base API addresses and upload addresses as compile-time constants, one of each for the
 * fat, dev, uat and formal environments named in the constant names; nothing here chooses between
 * them.
 */
package com.lanrilia.lib_common.http.url

object HttpUrl {

    //fat环境
    const val FAT_URL_BASE = "https://backend.fat.platform.example"
    //正式环境
    const val FORMAL_URL_BASE = "https://backend.platform.example"
    //开发环境
    const val DEV_URL_BASE = "https://backend.dev.platform.example:443"
    //uat环境
    const val UAT_URL_BASE = "https://backend.uat.platform.example:443"
    //正式环境
    const val FORMAL_APP_UPLOAD_URL = "https://upload.platform.example"

    //fat环境
    const val FAT_APP_UPLOAD_URL = "https://upload.fat.platform.example"
    //开发环境
    const val DEV_APP_UPLOAD_URL = "https://upload.dev.platform.example"
    //uat环境
    const val UAT_APP_UPLOAD_URL = "https://upload.uat.platform.example"
}
