/*
 * Carries the paging and filter fields for an outbound list query, and filters left unset stay
 * null.
 */
package com.lanrilia.lib_common.entity

import com.lanrilia.lib_common.enum_.JewelryEnum

import java.io.Serializable

/**
 * The defaults ask for page 1 with 20 rows, and bizKind starts as
 * JewelryEnum.INVENTORY_JEWELRY.value.
 */
data class LocOutPageReqVo(
    var curPage: Int = 1,
    var pageSize: Int = 20,
    var status: String? = null,
    var bizStatus: String? = null,
    var bizKind: String = JewelryEnum.INVENTORY_JEWELRY.value,
    var locId: String? = null,
    var suppId: String? = null,
    var maxBizTime: String? = null,
    var minBizTime: String? = null,
    var number: String? = null,
) : Serializable
