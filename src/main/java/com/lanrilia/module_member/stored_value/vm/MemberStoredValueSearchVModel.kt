/*
 * Builds a list of selectable stores from cached home data, then pages through the stored-value
 * members of the selected store. getDistInfoList fills mDistList and sets distId.
 * queryNewMemberPage looks up that store's opsId in mDistList, so the list must be loaded first or
 * every query posts null. Both results and failures go to data, where null means there is no page
 * to show.
 */
package com.lanrilia.module_member.stored_value.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.CollectionUtils
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.MemberQueryBean
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.MemberHttpModel

class MemberStoredValueSearchVModel : BaseViewModel() {
    val distData: MutableLiveData<ArrayList<Dist>> = MutableLiveData()
    val data: MutableLiveData<List<MemberQueryBean>> = MutableLiveData()
    val mDistList = ArrayList<Dist>()
    var distId: String? = null

    /**
     * 获取当前店铺列表
     */
    fun getDistInfoList() {
        // The list is cleared first, so if the home data or its store list is missing, it stays
        // empty and later queries post null.
        mDistList.clear()

        val home = HomeBeanUtil.getHomeBean()
        val distInfoList: ArrayList<Dist> = ArrayList<Dist>()
        if (home != null) {
            if (CollectionUtils.isNotEmpty(home.appUserPosiRspVo?.dists)) {
                val appUserPosiRspVo = home.appUserPosiRspVo
                val dists: MutableList<Dist> = appUserPosiRspVo!!.dists!!

                dists.forEach {
                    // Stores whose type is "0" are left out of both mDistList and the posted list.
                    if (it.type != "0") {
                        distInfoList.add(it)
                    }
                }
                mDistList.addAll(distInfoList)

                val dist = HomeBeanUtil.getHomeDist()
                distId = dist?.distId
                val defaultDist =
                    distInfoList.firstOrNull { it.distId == distId }
                defaultDist?.checked = true
                distData.postValue(distInfoList)
            }
        }
    }

    fun queryNewMemberPage(phone: String, page: Int) {
        val dist = mDistList.firstOrNull { it.distId == distId }
        val code = dist?.opsId
        // With no matching store or no opsId, the request is skipped and null is posted, the same
        // as on failure.
        if (code.isNullOrEmpty()) {
            data.postValue(null)
            return
        }
        val query = MemberHttpModel.buildQueryStoredMemberPageParam(
            "",
            phone,
            page,
            dist?.opsId!!
        )
        // The loading dialog shows only for page 1, so later pages load without it.
        launchOnlyResult(
            {
                NetRequest.memberService.queryStoredNewMemberPage(query)
            },
            {
                data.postValue(it?.records)
            },
            {
                data.postValue(null)
                defUI.toastEvent.postValue(" " + it.errMsg)
            },
            { },
            isShowDialog = page == 1
        )
    }
}
