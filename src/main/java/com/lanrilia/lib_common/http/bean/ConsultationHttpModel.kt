package com.lanrilia.lib_common.http.bean

import okhttp3.RequestBody

/**
 * mobile is a String, as every phone number the app sends, so an eleven-digit number goes whole.
 */
object ConsultationHttpModel : HttpModel() {
    /** 参数
     * name: String
     * mobile: String
     * */
    fun test(name: String, mobile: String): RequestBody {
        MAP.clear()
        MAP["name"] = name
        MAP["mobile"] = mobile
        return getRequestBody(MAP)
    }
}
