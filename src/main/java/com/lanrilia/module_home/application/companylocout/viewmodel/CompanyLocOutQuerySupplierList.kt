/*
 * Fetches the outbound supplier dropdown list from querySupplierListByLocOut, sending the shared
 * no-argument body.
 */
package com.lanrilia.module_home.application.companylocout.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.widget.BaseListDialogBean

import java.util.ArrayList

/**
 * 获取出库供应商列表
 */
suspend fun companyLocOutQuerySupplierList(): BaseModel<ArrayList<BaseListDialogBean>> {
    // Unlike the location and purchaser fetches, this returns a mutable java.util.ArrayList rather
    // than a List.
    return NetRequest.getHomeService()
            .querySupplierListByLocOut(HomeHttpModel.noArgumentsBody())
}
