/*
 * Loads one member's details and their sales record through two separate requests, and publishes
 * each result in its own LiveData. Both requests share loadedCount: getMemberInfoById resets it,
 * and each success handler increments it, so loadAllSuccess fires only after both have succeeded.
 * getMemberInfoById must therefore start before queryBillSale's result can arrive. A failure only
 * posts a toast and leaves the count short.
 */
package com.lanrilia.module_member.query.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.CollectionUtils
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.HomeUserIdentity
import com.lanrilia.lib_common.entity.MemberDetailBean
import com.lanrilia.lib_common.entity.QueryBillSaleReq
import com.lanrilia.lib_common.entity.QueryBillSaleResp
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.MemberHttpModel
import com.lanrilia.lib_common.http.bean.RequestModel

class MemberDetailVM : BaseViewModel() {

    /**
     * Counts the successful responses since the last reset; a value of 2 means both requests have
     * finished.
     */
    private var loadedCount = 0
    val data = MutableLiveData<MemberDetailBean>()
    val loadAllSuccess = MutableLiveData<String>()

    /**
     * 查询会员信息
     */
    fun getMemberInfoById(id: String,scmId:String) {
        loadedCount = 0
        // Users holding the TYPE_EIGHT job send an empty distId; others use the member dist's id,
        // or an empty string when none is set.
        val distId: String =
            if (HomeUserIdentity.judgeTypeJob(HomeUserIdentity.TYPE_EIGHT, HomeBeanUtil.homeBean)) {
                ""
            } else {
                HomeBeanUtil.memberDist?.distId ?: ""
            }
        launchOnlyResult2({
            val body = MemberHttpModel.buildGetMemberInfoByIdParam(id, scmId, distId)
            NetRequest.memberService.getMemberInfoById(body)
        }, {
            it?.let {
                data.postValue(it)
            }
            //会员信息和销售记录都加载完成后才通知全部加载成功
            loadedCount++
            if (loadedCount == 2) {
                loadAllSuccess.postValue("")
            }

        },
            {
                defUI.toastEvent.postValue(" " + it.errMsg)
            }, {

            }, true)

    }


    val queryBillSaleResp = MutableLiveData<QueryBillSaleResp>()

    /**
     * 查询销售记录
     */
    fun queryBillSale(
        id: String
    ) {
        val req = QueryBillSaleReq()
        req.curPage = 1
        req.pageSize = 1
        // Unlike in getMemberInfoById, distId here stays null when no member dist is set.
        req.distId = if (HomeUserIdentity.judgeTypeJob(HomeUserIdentity.TYPE_EIGHT, HomeBeanUtil.homeBean)){
            ""
        } else HomeBeanUtil.memberDist?.distId
        req.mid = id
        req.positionDuty = HomeUserIdentity.getMaxJobIdentity(HomeBeanUtil.homeBean)
        launchOnlyResult2({
            NetRequest.memberService.queryBillSale(RequestModel(req))
        }, {
            // An empty or missing record list is published as null, so observers test for null
            // rather than for an empty response.
            if (CollectionUtils.isEmpty(it?.records)) {
                queryBillSaleResp.postValue(null)
            } else {
                queryBillSaleResp.postValue(it)
            }
            //会员信息和销售记录都加载完成后才通知全部加载成功
            loadedCount++
            if (loadedCount == 2) {
                loadAllSuccess.postValue("")
            }
        },
            {
                defUI.toastEvent.postValue(" " + it.errMsg)
            }, {

            }, false)
    }




}
