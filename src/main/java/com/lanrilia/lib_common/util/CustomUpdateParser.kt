/*
 * Turns the update-check JSON into an XUpdate UpdateEntity, or null when no update dialog should
 * appear. Parsing is synchronous, so only the one-argument parseJson does work. isFromMy marks a
 * check the user started: it toasts when nothing is new and records the fetched version. An
 * automatic check instead posts HOME_UPDATEAPP_CANCEL so the listener can move on.
 */
package com.lanrilia.lib_common.util

import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.gson.factory.GsonFactory
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.R
import com.lanrilia.lib_common.entity.VersionBean
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.listener.IUpdateParseCallback
import com.xuexiang.xupdate.proxy.IUpdateParser

class CustomUpdateParser(private val isFromMy: Boolean = false) : IUpdateParser {
    /**
     * 是否异步解析
     */
    override fun isAsyncParser(): Boolean = false

    /**
     * 解析Json字符串
     *
     * @param json
     * @return 更新实体，当返回null时，不进行更新
     */
    override fun parseJson(json: String?): UpdateEntity? {
        // Empty or "null" JSON ends early only for a user check. Otherwise Gson yields null and
        // the method returns null with no event posted.
        if ((TextUtils.isEmpty(json) || TextUtils.equals("null", json)) && isFromMy) {
            ToastUtils.showShort(R.string.common_updateversion_notnewversion)
            return null//无需更新
        }
        var releaseBean: VersionBean = GsonFactory.getSingletonGson().fromJson(json, VersionBean::class.java) ?: return null
        MmkvUtils.put("MAIN_APP_NET_VERSION_CODE", releaseBean.version?:"")
        // When VersionCodeJudge.checkVersionMethod accepts the fetched version, no update is
        // offered.
        if(VersionCodeJudge.checkVersionMethod(releaseBean.version)){
            if (isFromMy) {
                ToastUtils.showShort(R.string.common_updateversion_notnewversion)
            }else{
                FlowEventBus.with<String>("HOME_UPDATEAPP_CANCEL")
                    .post("通知欢迎页执行下一步逻辑")
            }
            return null
        }

        var cacheVersion = MmkvUtils.getString("APP_UPDATE_VERSION_TS")
        // An automatic check skips the dialog when the fetched version equals the one stored under
        // APP_UPDATE_VERSION_TS and forceUpdate's code is "N".
        if(TextUtils.equals(releaseBean.version,cacheVersion)){
            var forceUpdate = releaseBean.forceUpdate

            if(TextUtils.equals(forceUpdate?.code,"N") && !isFromMy){
                FlowEventBus.with<String>("HOME_UPDATEAPP_CANCEL")
                    .post("通知欢迎页执行下一步逻辑")

                return null
            }
        }
        if (isFromMy && !TextUtils.isEmpty(releaseBean.version)) {
            //更新新版本号
            MmkvUtils.put("MAIN_APP_VERSION_CODE", releaseBean.version)
            FlowEventBus.with<String>("APP_VERSION_REFRESH").post("APP_VERSION_REFRESH")
        }
        return UpdateEntity()
            .setHasUpdate(true) //有新版本
            .setForce(TextUtils.equals(releaseBean.forceUpdate?.code,"Y")) //是否强制更新
            .setVersionCode(releaseBean.version?.replace(".","")!!.toInt()) //版本号
            .setVersionName(releaseBean.version) //版本名称
            .setUpdateContent(releaseBean.remark) //更新内容
            .setDownloadUrl(releaseBean.binUrl) //下载链接
    }

    /**
     * 自定义解析json内容接口
     *
     * @param json      json内容
     * @param callback
     */
    override fun parseJson(json: String?, callback: IUpdateParseCallback?) {
        //未使用异步解析
    }
}
