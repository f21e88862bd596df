/*
 * Builds request bodies for the profile screens: avatar, nickname, birthday and sex edits, account
 * cancellation, logout, and user and enterprise lookups. Edit builders fill the per-thread MAP and
 * let getRequestBody wrap it. Lookups by one id or phone pass that string as the vararg, so it
 * becomes the bare param.
 */
package com.lanrilia.lib_common.http.bean

import com.lanrilia.lib_common.util.UserUtil
import okhttp3.RequestBody

/**
 * 我的模块 HttpModel
 */
object MyHttpModel : HttpModel() {
    // 1.编辑修改：修改头像

    /** 参数
     * account: String
     * avatarUrl: String
     * */
    fun buildAvatarUrlParam(account: String, avatarUrl: String): RequestBody {
        MAP.clear()
        MAP["account"] = account
        MAP["avatarUrl"] = avatarUrl
        return getRequestBody(MAP)
    }

    /** 参数
     * id: String
     * */
    fun buildGetWxPromotionParam(id: String): RequestBody {
        MAP.clear()
        return getRequestBody(MAP, id)
    }

    //2.用户注销
    /** 参数
     * account: String
     * smsCode: String
     * */
    fun logoff(account: String, smsCode: String): RequestBody {
        MAP.clear()
        MAP["account"] = account
        MAP["smsCode"] = smsCode
        return getRequestBody(MAP)
    }

    //3.关于我们
    fun aboutUs(): RequestBody {
        // With an empty map, getRequestBody sends param as "" rather than an empty object. logout
        // and getEnterpriseList do the same.
        MAP.clear()
        return getRequestBody(MAP)
    }


    //4.退出登录
    fun logout(): RequestBody {
        MAP.clear()
        return getRequestBody(MAP)
    }

    // 修改昵称
    fun buildUpdateNickNameParam(
        account: String,
        nickName: String
    ): RequestBody {
        MAP.clear()
        MAP["account"] = account
        MAP["nickName"] = nickName
        return getRequestBody(MAP)
    }

    // 修改生日
    fun buildUpdateBirthdayParam(
        id: String,
        rid: String,
        birthday: String
    ): RequestBody {
        // Birthday and sex edits key the user by id and rid, while avatar and nickname edits key
        // the user by account.
        MAP.clear()
        MAP["id"] = id
        MAP["rid"] = rid
        MAP["birthday"] = birthday
        return getRequestBody(MAP)
    }

    // 修改性别
    fun buildUpdateSexParam(
        id: String,
        rid: String,
        sex: String
    ): RequestBody {
        MAP.clear()
        MAP["id"] = id
        MAP["rid"] = rid
        MAP["sex"] = sex
        return getRequestBody(MAP)
    }

    // 获取个人信息
    fun getUserInfo(
        phone: String
    ): RequestBody {
        MAP.clear()
        return getRequestBody(MAP, phone)
    }

    // 获取企业列表
    fun getEnterpriseList(): RequestBody {
        MAP.clear()
        return getRequestBody(MAP)
    }

    // 修改企业隐藏状态
    fun buildUpdateEnterpriseHiddenParam(
        hidden: String
    ): RequestBody {
        MAP.clear()
        // epid is read from UserUtil.getChooseEpid() at build time and falls back to "" when that
        // returns null, so the caller supplies only the hidden flag.
        MAP["epid"] = UserUtil.getChooseEpid() ?: ""
        MAP["hidden"] = hidden
        return getRequestBody(MAP)
    }


    fun getUserById(euid: String): RequestBody {
        // euid alone becomes the param, and the cleared map is ignored.
        MAP.clear()
        return getRequestBody(MAP, euid)
    }


    fun buildEnterpriseListByPhone(phone: String): RequestBody {
        MAP.clear()
        return getRequestBody(MAP, phone)
    }

    // 查询用户角色列表 (module_my's MyVModel): the euid as the sign-argument body
    fun queryUserRoleListRoleSimpleResponse(euid: String): RequestBody = buildSignArgumentsBody(euid)
}
