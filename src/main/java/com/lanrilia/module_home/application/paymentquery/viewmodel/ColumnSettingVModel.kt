/*
 * Saves the column settings to the server. Only when the response reports success does it clear
 * three cached lists, store the settings locally as JSON, post an "updateColumn" event and finish
 * the given activity. The error and completion callbacks passed to launchGo are empty, so a failed
 * save changes nothing locally.
 */
package com.lanrilia.module_home.application.paymentquery.viewmodel

import android.app.Activity
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.toJson
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.ColumnSettingBean
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

class ColumnSettingVModel : BaseViewModel() {
    // 保存栏目设置
    fun saveCashierColumnCache(bean: ColumnSettingBean, activity: Activity) {
        launchGo({
            val body = HomeHttpModel.buildKCashierColumnCacheParam(bean)
            NetRequest.homeService.setAppUserStorage(body).run {
                if (isSuccess()) {
                    MmkvUtils.putObject("saleDataList", null)
                    MmkvUtils.putObject("returnDataList", null)
                    MmkvUtils.putObject("matDataList", null)
                    ToastUtils.showShort("保存成功")
                    MmkvUtils.put("kCashierColumnCache", bean.toJson())
                    // Posted after the local cache write, so listeners that read
                    // kCashierColumnCache see the new settings.
                    FlowEventBus.with("updateColumn").post("")
                    activity.finish()
                }
            }
        }, { }, {}, false
        )
    }
}
