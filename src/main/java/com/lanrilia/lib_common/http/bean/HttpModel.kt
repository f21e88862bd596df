/*
 * Builds OkHttp JSON bodies that wrap request fields in an envelope of param, sign, signType,
 * source, timestamp and version, serialized with fastjson. Subclass singletons fill the per-thread
 * MAP, and getRequestBody nests that map, or one string, under param. The envelope is built in a
 * second per-thread map, commonMAP, so the fields being wrapped are not overwritten while it is
 * filled. noArgumentsBody and buildNoArgumentsBody use MAP itself as the envelope.
 */
package com.lanrilia.lib_common.http.bean

import com.alibaba.fastjson.JSON
import com.lanrilia.lib_common.util.VersionUtils
import okhttp3.MediaType
import okhttp3.RequestBody

abstract class HttpModel {

    /** 通用部分参数MAP */
    private val commonMAPs = ThreadLocal.withInitial { HashMap<String, Any>() }
    /**
     * commonMAP is looked up through the ThreadLocal on each access, so each thread works on its
     * own envelope map for each HttpModel instance.
     */
    private val commonMAP get() = commonMAPs.get()

    private val MAPs = ThreadLocal.withInitial { HashMap<String, Any>() }
    /**
     * Shared by every builder of a singleton subclass on the same thread; requests built at the
     * same time on other threads (Dispatchers.IO) each fill their own. Each builder clears it
     * first, so fields from an earlier call never carry over.
     */
    val MAP: HashMap<String, Any> get() = MAPs.get()

    /**
     * A null argument leaves the param key out entirely. Unlike getRequestBody, this method does
     * not catch serialization errors.
     */
    open fun getAnyRequestBody(any: Any?): RequestBody {
        commonMAP.clear()
        if (any != null) {
            commonMAP["param"] = any
        }
        commonMAP["sign"] = ""
        commonMAP["signType"] = ""
        commonMAP["source"] = ""
        commonMAP["timestamp"] = 0
        commonMAP["version"] = VersionUtils.getAppVersionName()

        return RequestBody.create(
            MediaType.parse("application/json;charset=UTF-8"),
            if (commonMAP.isEmpty()) "" else JSON.toJSONString(commonMAP)
        )
    }

    /**
     * @param param 可变长度,只取第一个位置作为参数
     */
    open fun getRequestBody(mMap: Map<String, Any>, vararg param: String): RequestBody {
        commonMAP.clear()
        // Only the first vararg is used, and when present it replaces the map. getRequestBody(map,
        // "ANDROID") sends param "ANDROID" whatever the map holds, and getRequestBody(emptyMap)
        // sends param as "".
        if (param.isEmpty()) {
            commonMAP["param"] = if (mMap.isEmpty()) "" else mMap
        } else {
            commonMAP["param"] = param[0] ?: ""
        }
        commonMAP["sign"] = ""
        commonMAP["signType"] = ""
        commonMAP["source"] = ""
        commonMAP["timestamp"] = 0
        commonMAP["version"] = VersionUtils.getAppVersionName()
        // If fastjson throws, the request still goes out with an empty body instead of failing
        // here.
        val jsonBody = try {
            if (commonMAP.isEmpty()) "" else JSON.toJSONString(commonMAP)
        } catch (e: Exception) {
            ""
        }
        return RequestBody.create(
            MediaType.parse("application/json;charset=UTF-8"),
            jsonBody
        )
    }

    open fun noArgumentsBody(): RequestBody {
        MAP.clear()
        MAP["param"] = ""
        MAP["sign"] = ""
        MAP["signType"] = ""
        MAP["source"] = ""
        MAP["timestamp"] = 0
        MAP["version"] = VersionUtils.getAppVersionName()
        val jsonBody = if (MAP.isEmpty()) "" else JSON.toJSONString(MAP)
        return RequestBody.create(
            MediaType.parse("application/json;charset=UTF-8"),
            jsonBody
        )
    }

    open fun buildNoArgumentsBody(): RequestBody {
        MAP.clear()
        // param is an empty Any instance here, where noArgumentsBody sends the empty string.
        MAP["param"] = Any()
        MAP["sign"] = ""
        MAP["signType"] = ""
        MAP["source"] = ""
        MAP["timestamp"] = 0
        MAP["version"] = VersionUtils.getAppVersionName()
        val jsonBody = if (MAP.isEmpty()) "" else JSON.toJSONString(MAP)
        return RequestBody.create(
            MediaType.parse("application/json;charset=UTF-8"),
            jsonBody
        )
    }

    open fun buildSignArgumentsBody(
        paramStr: String
    ): RequestBody {
        // paramStr becomes the whole param value, as with a single vararg in getRequestBody, but
        // serialization is not wrapped in a try.
        commonMAP.clear()
        commonMAP["param"] = paramStr
        commonMAP["sign"] = ""
        commonMAP["signType"] = ""
        commonMAP["source"] = ""
        commonMAP["timestamp"] = 0
        commonMAP["version"] = VersionUtils.getAppVersionName()
        val jsonBody = if (commonMAP.isEmpty()) "" else JSON.toJSONString(commonMAP)
        return RequestBody.create(
            MediaType.parse("application/json;charset=UTF-8"),
            jsonBody
        )
    }
}
