/*
 * Holds the filters and paging values for one page of a counter transfer query. Every field is
 * null by default except bizKind, which starts with the value of JewelryEnum.INVENTORY_JEWELRY.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import com.lanrilia.lib_common.enum_.JewelryEnum
import kotlinx.parcelize.Parcelize

@Parcelize
data class QueryCounterTransferPageReq(
    /**入库柜台id*/
    var counterIdIn:String?=null,
    /**出库柜台id*/
    var counterIdOut:String?=null,

    // 页码
    var curPage:Int?=null,
    // 每页记录数
    var pageSize:Int?=null,

    // 区域分公司id
    var distId:String?=null,
    // 调柜单id
    var id:String?=null,
    // 最大调柜时间
    var maxBizTime:String?=null,
    // 最小调柜时间
    var minBizTime:String?=null,
    // 调柜单号
    var number:String?=null,
    // 审核状态（1/2/3/4:未提交/审核中/已通过/未通过）
    var bizStatus:String?=null,
    // 类型（1:首饰）
    var bizKind:String= JewelryEnum.INVENTORY_JEWELRY.value,
    // 状态（1/0:正常/停用）
    var status:String?=null
):Parcelable
