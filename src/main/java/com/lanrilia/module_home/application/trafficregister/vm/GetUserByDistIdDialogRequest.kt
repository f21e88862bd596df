/*
 * Loads the users of one district for a selection dialog, sending only the district id from the
 * query through HomeHttpModel.buildBaseListParam.
 */
package com.lanrilia.module_home.application.trafficregister.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.QueryBookPageReq
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.widget.BaseListDialogBean

internal suspend fun TrafficRegisterVM.getUserByDistIdDialogRequest(req: QueryBookPageReq?): BaseModel<List<BaseListDialogBean>> {
        val param = HomeHttpModel.buildBaseListParam(
                req?.distId.orEmpty()
        )
        return NetRequest.memberService.getUserByDistId(param)
}
