/*
 * Asks the server for the latest app version and records it. It stores the version in MMKV and
 * posts it on the "APP_VERSION_REFRESH" bus channel. It opens the update flow when the server
 * marks the update as forced and VersionCodeJudge rejects the version. On failure, an empty string
 * is posted so subscribers still get an event.
 */
package com.lanrilia.jqzproject.viewmodel

import androidx.appcompat.app.AppCompatActivity
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.LoginHttpModel
import com.lanrilia.lib_common.util.UpdateAppUtil
import com.lanrilia.lib_common.util.VersionCodeJudge

class MainViewModel : BaseViewModel() {
    /**
     * 检查版本更新
     */

    fun checkVersion(act: AppCompatActivity) {
        launchOnlyResult({
            NetRequest.getLoginService().checkVersion(LoginHttpModel.checkVersion())
        }, {
            //成功之后记录版本
            MmkvUtils.put("MAIN_APP_NET_VERSION_CODE", it?.version ?: "")
            FlowEventBus.with<String>("APP_VERSION_REFRESH")
                .post(it?.version ?: "")
            it?.run {
                // Only the exact code "Y" counts as a forced update; any other code or null skips
                // the update flow.
                if (forceUpdate?.code == "Y") {
                    //需要更新
                    if (!VersionCodeJudge.checkVersionMethod(it.version)) {
                        UpdateAppUtil.doUpdateVerion(act, false, false, false)
                    }
                }
            }
        }, {
            // Posting "" on failure matches what a null success response sends.
            FlowEventBus.with<String>("APP_VERSION_REFRESH").post("")
        }, {
        }, false
        )

    }

}
