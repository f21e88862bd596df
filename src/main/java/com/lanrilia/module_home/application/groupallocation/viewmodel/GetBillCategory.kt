/*
 * Suspends on one home-service request for category options matching a bill kind and a business
 * kind.
 */
package com.lanrilia.module_home.application.groupallocation.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.widget.BaseListDialogBean

internal object GetBillCategory {
    suspend operator fun invoke(billKind: String, bizKind: String): BaseModel<List<BaseListDialogBean>> {
        // Both arguments reach the parameter builder in the same order, and the wrapped reply is
        // returned untouched.
        return NetRequest.getHomeService().getBillCategory(
            HomeHttpModel.buildgetBillCategoryParam(
                billKind,
                bizKind
            )
        )
    }
}
