/*
 * Sends a status update, with the body built by HomeHttpModel, through the shared home service.
 */
package com.lanrilia.module_home.application.companylocout.viewmodel

import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

/**
 * id may be null and is passed on unchecked; confirmCompanyReceipt builds the body from id and
 * type.
 */
internal suspend fun updateLocOutStatusRequest(id: String?, type: String) =
    NetRequest.homeService.updateLocOutStatus(HomeHttpModel.confirmCompanyReceipt(id, type))
