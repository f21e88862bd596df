/*
 * Fetches a page of check records matching an IncomingCheckRequestBean and publishes them through
 * liveData. The bean is wrapped in RequestModel and sent through homeService inside
 * launchOnlyResult. The page's records, or null when there are none, are posted, and errors show a
 * toast.
 */
package com.lanrilia.module_home.application.incomingCheck.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.IncomingCheckRecord
import com.lanrilia.lib_common.entity.IncomingCheckRequestBean
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

/**
 * 珠宝验收单
 */
class IncomingCheckVm : BaseViewModel() {

    val liveData = MutableLiveData<List<IncomingCheckRecord>>()

    fun queryIncomingCheckList(requestBean: IncomingCheckRequestBean) {
        // The final argument is true only for the first page: curPage 1 passes true, and curPage 3
        // passes false.
        launchOnlyResult(
            { NetRequest.homeService.queryIncomingCheckList(RequestModel(requestBean)) },
            {
                if (it == null || it.records.isNullOrEmpty()) {
                    liveData.postValue(null)
                } else {
                    liveData.postValue(it.records)
                }
            },
            {
                ToastUtils.showShort(it.errMsg)
            },
            {
            }, requestBean.curPage == 1
        )
    }
}
