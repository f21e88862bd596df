/*
 * Backs BillRemarkHelper. It sends the wrapped request through NetRequest.homeService and exposes
 * the returned list as read-only LiveData. Failures are routed to the base model's toast event.
 */
package com.lanrilia.lib_common.helper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.QueryBillRemarkReqVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

class BillRemarkVModel: BaseViewModel() {
    /**
     * Only this class writes the list. Observers read it through queryBillRemark.
     */
    private val queryBillRemarkData: MutableLiveData<List<String>> = MutableLiveData<List<String>>()
    val queryBillRemark: LiveData<List<String>> = queryBillRemarkData

    /**
     * 账单备注查询
     */
    fun queryBillRemark(req: QueryBillRemarkReqVo) {
        launchOnlyResult(
                {
                    NetRequest.homeService.queryBillRemark(RequestModel(req))
                },
                {
                    // postValue may be called off the main thread. If several values are posted
                    // before delivery, observers get only the last one.
                    queryBillRemarkData.postValue(it)

                }, {
            defUI.toastEvent.postValue(" " + it.errMsg)
        }, {
        }, true
        )
    }
}
