/*
 * Fetches the banner list from the player API service, passing the caller-built request body
 * through unchanged.
 */
package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.BannerListRspVo
import com.lanrilia.lib_common.http.NetRequest
import okhttp3.RequestBody

/**
 * The !! throws NullPointerException if the service call yields null.
 */
internal suspend fun bannerOnShelfList(body: RequestBody): BaseModel<ArrayList<BannerListRspVo>> =
    NetRequest.playerApiService.queryBannerOnShelfListByCondition(body)!!
