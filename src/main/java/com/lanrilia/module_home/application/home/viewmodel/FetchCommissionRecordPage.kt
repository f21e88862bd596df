/*
 * Fetches one page of commission records through the home service's queryCommissionRecordPage
 * endpoint, forwarding the request body unchanged.
 */
package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.core.http.bean.BasePageModel
import com.lanrilia.lib_common.entity.HomePageCommissionRecordBean
import com.lanrilia.lib_common.http.NetRequest
import okhttp3.RequestBody

/**
 * Same parameter and result type as commissionRecordPage, which calls queryCommissionRecordPageNew
 * instead.
 */
internal suspend fun commissionRecordPageLegacy(body: RequestBody): BaseModel<BasePageModel<HomePageCommissionRecordBean>> =
    NetRequest.homeService.queryCommissionRecordPage(body)
