/*
 * Fetches sales-count records for the current user and publishes them through LiveData.
 * queryBillSaleTimes fills in the dist and position fields from HomeBeanUtil, then runs the
 * request through the base launcher. The UI observes queryBillSaleTimesRsp, and failures appear
 * only as toasts.
 */
package com.lanrilia.module_home.application.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.CollectionUtils
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.HomeUserIdentity
import com.lanrilia.lib_common.entity.QueryBillSaleTimesReq
import com.lanrilia.lib_common.entity.QueryBillSaleTimesRsp
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

/**
 * 销售次数 VModel
 */
class SalesTimesVModel : BaseViewModel() {
    /**
     * Holds null rather than an empty list when no records come back.
     */
    private val mutableBillSaleTimes: MutableLiveData<List<QueryBillSaleTimesRsp>> = MutableLiveData()

    val queryBillSaleTimesRsp: LiveData<List<QueryBillSaleTimesRsp>> = mutableBillSaleTimes

    fun queryBillSaleTimes(req: QueryBillSaleTimesReq) {
        // distId is left empty when the user passes the TYPE_EIGHT job check; otherwise it comes
        // from the current dist, or stays empty if there is none.
        req.distId = if (HomeUserIdentity.judgeTypeJob(HomeUserIdentity.TYPE_EIGHT, HomeBeanUtil.getHomeBean())) {
            ""
        } else {
            HomeBeanUtil.getDist()?.distId ?: ""
        }
        req.positionDuty = HomeUserIdentity.getMaxJobIdentity(HomeBeanUtil.getHomeBean())
        // isShowLoading is true only when curPage is 1, so later pages load without the loading
        // flag.
        launchOnlyResult(
            block = { NetRequest.memberService.queryBillSaleTimes(RequestModel(req)) },
            success = {
                if (CollectionUtils.isEmpty(it?.records)) {
                    // Null or empty records both post null, so observers must treat null as "no
                    // data".
                    mutableBillSaleTimes.postValue(null)
                } else {
                    mutableBillSaleTimes.postValue(it!!.records)
                }
            },
            error = {
                defUI.toastEvent.postValue(" " + it.errMsg)
            },
            complete = {},
            isShowLoading = req.curPage == 1
        )
    }
}
