/*
 * Loads one approval's detail by id; checkDataError, given the view model's error holder, decides
 * whether ApprovalDetailSetter publishes it.
 */
package com.lanrilia.module_home.application.examination.vm

import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

internal suspend fun requestApprovalById(
    vm: ApprovalDetailVm,
    id: String
): Unit {
    val data =
        NetRequest.homeService.getApprovalDetailById(
            HomeHttpModel.buildQueryApprovalByIdParam(
                id
            )
        )
    // The setter is passed without being called, so storing happens only if checkDataError invokes
    // it.
    SalesApprovalDetailVm.checkDataError(data, vm.dataError, ApprovalDetailSetter(vm, data))
}
