package com.lanrilia.module_home.application.salesinquiry.viewmodel

import com.lanrilia.core.bus.FlowEventBus

/**
 * 经销商搜索事件
 */
val DistributorSearchListener = { it: String ->
    FlowEventBus.with<String>("HOME_DIST_SEARCH").post(it)
}
