/*
 * Fetches one page of commission records from the home service's queryCommissionRecordPageNew
 * endpoint using a caller-built request body.
 */
package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.core.http.bean.BasePageModel
import com.lanrilia.lib_common.entity.HomePageCommissionRecordBean
import com.lanrilia.lib_common.http.NetRequest
import okhttp3.RequestBody

/**
 * Returns the service result directly, with no null assertion, unlike bannerOnShelfList.
 */
internal suspend fun commissionRecordPage(body: RequestBody): BaseModel<BasePageModel<HomePageCommissionRecordBean>> =
    NetRequest.homeService.queryCommissionRecordPageNew(body)
