package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 公司调拨单（详细）
 */
@Parcelize
data class JewelOrJewelryCompanyDistBean(
    var accWt:String? = null,
    var auditTime:String? = null,
    var auditUid:String? = null,
    var autoRet:String? = null,
    var bizTime:String? = null,
    var cateId:String? = null,
    var cateName:String? = null,
    var checkedNum:Int = -1,
    var confirmTime:String? = null,
    var confirmUid:String? = null,
    var confirmUser:String? = null,
    var counterIdIn:String? = null,
    var counterIdOut:String? = null,
    var counterNameIn:String? = null,
    var counterNameOut:String? = null,
    var createTime:String? = null,
    var createUser:String? = null,
    var deleted:String? = null,
    var distIdIn:String? = null,
    var distNameIn:String? = null,
    var distNameOut:String? = null,
    var id:String? = null,
    var kind:String? = null,
    var locIdIn:String? = null,
    var locNameIn:String? = null,
    var metWt:Double? = null,
    var mstnWt:String? = null,
    var number:String? = null,
    var printedCnt:Int = -1,
    var quantity:Int = -1,
    var remark:String? = null,
    var distIdOut:String? = null,
    var sstnWt:String? = null,
    var status:String? = null,
    var totalNum:Int = -1,
    var totalWt:Double = 0.0,
    var type:String? = null,
    var jewelList: List<JewelOrJewelryBillDistDetailBean>? = null,
    var jewelryList:List<JewelOrJewelryBillDistDetailBean>? = null,
    val totalPrice:String?,
    val alwCfdNotrecvFh:String?,
    val totalSale:String?,
    val emsNo:String?,
    val queryLogisticsRspVo:QueryLogisticsRspVo?):Parcelable {
}
