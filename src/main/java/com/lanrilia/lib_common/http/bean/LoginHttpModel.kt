/*
 * Builds request bodies for account checks, SMS and password login, password reset, phone number
 * change, the version check and enterprise selection. Each method clears the per-thread MAP,
 * stores its fields under the keys the server reads, and hands the map to getRequestBody for
 * wrapping. Methods that take one identifying string pass it as the vararg instead, so that string
 * alone becomes param.
 */
package com.lanrilia.lib_common.http.bean

import okhttp3.RequestBody

object LoginHttpModel : HttpModel() {
    //1. 验证账号
    // 查询该账号是否设置过密码
    /** 参数
     * tel: String
     * */
    fun checkIsSetPwd(tel: String): RequestBody {
        // The cleared map is still passed, but because tel is given as the vararg, getRequestBody
        // sends tel as the bare param value.
        MAP.clear()
        return getRequestBody(MAP, tel)
    }

    /**
     * 更换手机号，第一步
     * 验证原手机号
     */
    fun verifyOriginalPhone(phone: String, smsCode: String): RequestBody {
        // This body has the same keys as verifyNewPhone's, so the body itself does not say which
        // step of the phone change it belongs to.
        MAP.clear()
        MAP["phone"] = phone
        MAP["smsCode"] = smsCode
        return getRequestBody(MAP)
    }

    /**
     * 更换手机号，第二步
     * 验证新手机号
     */
    fun verifyNewPhone(phone: String, smsCode: String): RequestBody {
        MAP.clear()
        MAP["phone"] = phone
        MAP["smsCode"] = smsCode
        return getRequestBody(MAP)
    }


    //    2. 登陆
    // 验证码登录
    fun loginBySmsCode(phone: String, smsCode: String): RequestBody {
        // SMS login keys the number as phone, while the password and reset flows below key it as
        // account.
        MAP.clear()
        MAP["phone"] = phone
        MAP["smsCode"] = smsCode
        return getRequestBody(MAP)
    }

    // 密码登录
    /** 参数
     * account: String
     * pwd: String
     * */
    fun pwdLogin(account: String, pwd: String): RequestBody {
        MAP.clear()
        MAP["account"] = account
        MAP["pwd"] = pwd
        return getRequestBody(MAP)
    }


    //    3. 忘记密码
    // 验证验证码
    fun verifySms(account: String, smsCode: String): RequestBody {
        MAP.clear()
        MAP["account"] = account
        MAP["smsCode"] = smsCode
        return getRequestBody(MAP)
    }

    // 查询手机账号是否存在
    fun verifyForGetSms(account: String, smsCode: String): RequestBody {
        MAP.clear()
        MAP["account"] = account
        MAP["smsCode"] = smsCode
        return getRequestBody(MAP)
    }

    // 忘记密码，重置密码
    /** 参数
     * account: String
     * pwd: String
     * smsCode: String
     * */
    fun forgetPwd(account: String, pwd: String, smsCode: String): RequestBody {
        MAP.clear()
        MAP["account"] = account
        MAP["pwd"] = pwd
        MAP["smsCode"] = smsCode
        return getRequestBody(MAP)
    }


    //    4.新用户设置密码
    // 用户设置密码
    /** 参数
     * account: String
     * pwd: String
     * */
    fun setPwd(account: String, pwd: String): RequestBody {
        MAP.clear()
        MAP["account"] = account
        MAP["pwd"] = pwd
        return getRequestBody(MAP)
    }


    //    5. 比对设定的版本号
    fun checkVersion(): RequestBody {
        MAP.clear()
        // The literal "ANDROID" is sent as the whole param. The app version travels separately in
        // the envelope's version key.
        return getRequestBody(MAP, "ANDROID")
    }

    //    6. 选择企业
    /** 参数
     * epid: String
     * euid: String
     * imei: String
     * rid: String
     * */
    fun chooseEnterprise(epid: String, euid: String, imei: String, rid: String): RequestBody {
        MAP.clear()
        MAP["epid"] = epid
        MAP["euid"] = euid
        MAP["imei"] = imei
        MAP["rid"] = rid
        // isHomePage is always false in this body.
        MAP["isHomePage"] = false
        return getRequestBody(MAP)
    }

    // 短信验证码
    fun sendSms(phone: String): RequestBody {
        MAP.clear()
        MAP["phone"] = phone
        // authKind is fixed to "LOG" for every code requested through this builder.
        MAP["authKind"] = "LOG"
        return getRequestBody(MAP)
    }
}
