/*
 * Suspends while the member service fetches walking-single reason types and returns them as dialog
 * entries. It takes no input and always sends HomeHttpModel's no-arguments body.
 */
package com.lanrilia.module_home.application.trafficregister.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.widget.BaseListDialogBean

internal suspend fun initWalkingSingleReasonTypeRequest(): BaseModel<List<BaseListDialogBean>> {
    return NetRequest.memberService.getWalkingSingleReasonType(HomeHttpModel.noArgumentsBody())
}
