/*
 * Runs a paged member search and publishes each page's records to data, where a null value stands
 * for an empty result.
 */
package com.lanrilia.module_member.query.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.CollectionUtils
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.HomeUserIdentity
import com.lanrilia.lib_common.entity.MemberQueryBean
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.MemberHttpModel

class MemberQueryVM : BaseViewModel() {

    val data = MutableLiveData<List<MemberQueryBean>>()

    /**
     * 查询会员
     * @param search 搜索关键字
     * @param page 页码，为1时显示加载
     */
    fun queryNewMemberPage(
        search: String,
        page: Int
    ) {
        // TYPE_EIGHT users search with an empty distId; others pass the member dist's id, which
        // may be null.
        val distId: String? =
            if (HomeUserIdentity.judgeTypeJob(HomeUserIdentity.TYPE_EIGHT, HomeBeanUtil.homeBean)) {
                ""
            } else {
                HomeBeanUtil.memberDist?.distId
            }
        launchOnlyResult({
            val body = MemberHttpModel.buildQueryNewMemberPageParam(search, page, distId)
            NetRequest.memberService.queryNewMemberPage(body)
        }, {
            // isEmpty also covers a null response, so the it!! below runs only on a non-empty
            // list; observers receive null rather than an empty list.
            if (CollectionUtils.isEmpty(it?.records)) {
                data.postValue(null)
            } else {
                data.postValue(it!!.records)
            }
        },
            {
                defUI.toastEvent.postValue(" " + it.errMsg)
            }, {
            }, page == 1)

    }




}
