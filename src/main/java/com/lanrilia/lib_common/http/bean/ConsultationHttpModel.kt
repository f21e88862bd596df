package com.lanrilia.lib_common.http.bean

import okhttp3.RequestBody

/**
 * mobile is an Int here, so it is serialized as a JSON number, not a string.
 */
object ConsultationHttpModel : HttpModel() {
    /** 参数
     * name: String
     * mobile: Int
     * */
    fun test(name: String, mobile: Int): RequestBody {
        MAP.clear()
        MAP["name"] = name
        MAP["mobile"] = mobile
        return getRequestBody(MAP)
    }
}
