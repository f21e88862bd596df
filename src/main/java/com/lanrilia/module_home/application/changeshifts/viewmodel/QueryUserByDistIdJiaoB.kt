/*
 * Suspending extension on MyHttpModel that fetches the users for one distId as BaseListDialogBean
 * entries, ready for a list dialog.
 */
package com.lanrilia.module_home.application.changeshifts.viewmodel

import com.lanrilia.lib_common.http.bean.MyHttpModel
import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.widget.BaseListDialogBean

internal suspend fun MyHttpModel.queryUserByDistIdJiaoB(distId:String) : BaseModel<List<BaseListDialogBean>>{
    // This is the same request as queryUserByDistIdJieB, with the same endpoint and the same
    // parameters from distId.
    return NetRequest.homeService.queryUserByDistId(
        HomeHttpModel.buildGetSalerByDistIdParam(distId)
    )
}
