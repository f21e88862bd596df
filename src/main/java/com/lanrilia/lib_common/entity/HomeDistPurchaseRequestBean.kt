/*
 * Carries the filters, paging and sort of a distributor purchase-order query: sender and receiver
 * distributor and warehouse ids, business-time bounds and status fields. A new bean starts at page
 * 1 with 20 rows, and bizKind defaults to JewelryEnum.INVENTORY_JEWELRY.value.
 */
package com.lanrilia.lib_common.entity

import com.lanrilia.lib_common.enum_.JewelryEnum
import java.io.Serializable

data class HomeDistPurchaseRequestBean(
    var beginBizTime: String? = null,
    var curPage: Int = 1,
    //接收经销商id
    var distIdIn: String? = null,
    //发送经销商id
    var distIdOut: String? = null,
    var endBizTime: String? = null,
    //采购单id
    var id: String? = null,
    var kind: String? = null,
    //发送方仓库id
    var locIdOut: String? = null,
    //采购单编号
    var number: String? = null,
    var pageSize: Int = 20,
    //详见HomeDistPurchaseSortBaseVo
    var sort: HomeDistPurchaseSortBaseVo? = null,
    //接收方仓库id
    var locIdIn: String? = null,
    var status: String? = null,
    var maxBizTime: String? = null,
    var minBizTime: String? = null,
    var bizStatus: String? = null,
    var bizKind: String = JewelryEnum.INVENTORY_JEWELRY.value,
    var type: String? = null,
    ) : Serializable {

    // 不参与 equals/hashCode/toString/copy
    var dayStatus: Int? = null

}
