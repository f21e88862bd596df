/*
 * Holds an order's district and store details, where every field may be null.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

data class OrderDistRspVo(
    val address: String?,
    val belongDist: Boolean?,
    val distId: String?,
    val distName: String?,
    val storeName: String?
):Serializable
