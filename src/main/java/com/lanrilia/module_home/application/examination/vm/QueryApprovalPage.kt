/*
 * Fetches one page of approvals by wrapping the request bean in a RequestModel and awaiting the
 * home service. It returns the paged response unchanged, so callers must check it, and any
 * exception from the call reaches the caller.
 */
package com.lanrilia.module_home.application.examination.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.core.http.bean.BasePageModel
import com.lanrilia.lib_common.entity.ApprovalListBean
import com.lanrilia.lib_common.entity.ApprovalListRequestBean
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

internal suspend fun queryApprovalPage(
    requestBean: ApprovalListRequestBean
): BaseModel<BasePageModel<ApprovalListBean>> {
    return NetRequest.homeService.queryApprovalPage(
        RequestModel(
            requestBean
        )
    )
}
