/*
 * Extends FixedBillsVm with a suspending call that wraps the given id with
 * HomeHttpModel.buildSingleParam and returns the home service's list response unchanged.
 */
package com.lanrilia.module_home.application.examination.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.ExpenseBorrowRspVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

/**
 * 根据UID获取员工的借款数据
 */
internal suspend fun FixedBillsVm.fetchExpenseBorrowByUid(id: String): BaseModel<List<ExpenseBorrowRspVo>> {
    return NetRequest.getHomeService().queryExpenseBorrowByUid(
        HomeHttpModel.buildSingleParam(id)
    )
}
