package com.lanrilia.lib_common.entity

import com.lanrilia.lib_common.enum_.JewelryEnum
import java.io.Serializable

/**
 *    desc   : 调拨筛选
 */
 data class TransferPageReqVo (
    var curPage:Int=1,
    var pageSize:Int=20,
    var bizStatus:String?=null,
    var bizKind:String=JewelryEnum.INVENTORY_JEWELRY.value,
    var bizTime:String?=null,
    var id:String?=null,
    var locIdIn:String?=null,
    var locIdOut:String?=null,
    var maxBizTime:String?=null,
    var minBizTime:String?=null,
    var number:String?=null,
    var status:String?=null,
    var type:String?=null,
    var uid:String?=null,
) : Serializable
