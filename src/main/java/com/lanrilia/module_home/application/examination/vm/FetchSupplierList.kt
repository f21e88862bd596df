/*
 * Suspending call that fetches the supplier list through querySupplierListByLocOut with a
 * no-arguments body, returning items already shaped for list dialogs.
 */
package com.lanrilia.module_home.application.examination.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.widget.BaseListDialogBean

internal suspend fun fetchSupplierList(): BaseModel<ArrayList<BaseListDialogBean>> =
    NetRequest.homeService.querySupplierListByLocOut(HomeHttpModel.noArgumentsBody())
