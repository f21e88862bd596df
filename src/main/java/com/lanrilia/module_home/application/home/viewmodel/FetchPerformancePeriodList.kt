/*
 * Loads the performance period list without any caller input. The request body comes from
 * HomeHttpModel.noArgumentsBody() instead of a RequestModel wrapper, and the service's BaseModel
 * list is returned unchanged.
 */
package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.PerformancePeriodRspVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

object FetchPerformancePeriodList : suspend () -> BaseModel<List<PerformancePeriodRspVo>> {

    override suspend operator fun invoke(): BaseModel<List<PerformancePeriodRspVo>> =
        NetRequest.homeService.queryPerformancePeriodList(HomeHttpModel.noArgumentsBody())
}
