/*
 * Loads one page of detail lines for a bill and publishes them through jwList. Both query methods
 * build the same paged parameters from billId and curPage and call a different homeService
 * endpoint inside launchOnlyResult. Both write to the shared jwList, so the call that finishes
 * last decides what observers see.
 */
package com.lanrilia.module_home.application.incomingCheck.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.JewelLocInDetailBean
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

/**
 * 珠宝验收单明细
 */
class IncomingCheckJwListVm : BaseViewModel() {

    /**
     * Holds the latest page's records, or null when a page came back empty or without a body; a
     * failed call leaves it unchanged.
     */
    val jwList = MutableLiveData<List<JewelLocInDetailBean>>()


    fun queryJewelLocInDetailPage(billId: String, curPage : Int) {
        launchOnlyResult(
            {
                NetRequest.homeService.queryJewelLocInDetailPage(
                    HomeHttpModel.buildIncomingCheckJWListParam(
                        billId,
                        curPage
                    )
                )
            }, {
                // A null response and an empty records list are both published as null, so
                // observers cannot tell them apart.
                if (it == null || it.records.isNullOrEmpty()) {
                    jwList.postValue(null)
                } else {
                    jwList.postValue(it.records)
                }
            }, {
                // On failure only a toast is shown and jwList is not touched.
                ToastUtils.showShort(it.errMsg)
            }, {
            }, false
        )
    }
    /**
     * Same flow as queryJewelLocInDetailPage but against the queryJewelryLocInDetailPage endpoint,
     * feeding the same jwList.
     */
    fun queryJewelryLocInDetailPage(billId: String, curPage : Int) {
        launchOnlyResult(
            {
                NetRequest.homeService.queryJewelryLocInDetailPage(
                    HomeHttpModel.buildIncomingCheckJWListParam(
                        billId,
                        curPage
                    )
                )
            }, {
                if (it == null || it.records.isNullOrEmpty()) {
                    jwList.postValue(null)
                } else {
                    jwList.postValue(it.records)
                }
            }, {
                ToastUtils.showShort(it.errMsg)
            }, {
            }, false
        )
    }
}
