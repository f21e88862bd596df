package com.lanrilia.lib_common.entity

import java.io.Serializable

/**
 *    desc   : 调拨筛选
 */
data class TransferPageReqVoByScreen(
    var  transferPageReqVoByScreen: TransferPageReqVo? = null,
    var mScreenKwOut: String? = null,
    var mScreenKwIn: String? = null,
    var mScreenStatus: String? = null
) : Serializable
