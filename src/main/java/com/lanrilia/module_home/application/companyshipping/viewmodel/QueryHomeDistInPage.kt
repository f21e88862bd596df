/*
 * Requests one page of home distribution purchase orders, wrapping the caller's request bean in a
 * RequestModel before the home-service call.
 */
package com.lanrilia.module_home.application.companyshipping.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.core.http.bean.BasePageModel
import com.lanrilia.lib_common.entity.HomeDistPurchaseOrderBean
import com.lanrilia.lib_common.entity.HomeDistPurchaseRequestBean
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel

/**
 * The result is a BaseModel around a BasePageModel of order beans, so callers unwrap both layers.
 */
internal suspend fun CompanyShVModel.queryHomeDistInPageRequest(req: HomeDistPurchaseRequestBean): BaseModel<BasePageModel<HomeDistPurchaseOrderBean>> {
    return NetRequest.homeService.queryHomeDistInPage(RequestModel(req))
}
