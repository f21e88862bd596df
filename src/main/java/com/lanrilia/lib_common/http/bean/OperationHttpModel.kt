package com.lanrilia.lib_common.http.bean

import okhttp3.RequestBody

/**
 * 运营模块 HttpModel
 */
object OperationHttpModel : HttpModel() {
    /** 参数
     * name: String
     * mobile: Int
     * */
    fun test(name: String, mobile: Int): RequestBody {
        // mobile is an Int here, so it is serialized as a JSON number, not a string.
        MAP.clear()
        MAP["name"] = name
        MAP["mobile"] = mobile
        return getRequestBody(MAP)
    }
}
