package com.lanrilia.lib_common.entity

import android.text.TextUtils
import com.lanrilia.core.util.StringUtilExt

data class RecycleDetailRspVo(
    val brandName: String?,//品牌
    val category: String?,//黄金品类
    val cls: String?,//品类细类
    val distName: String?,//地区
    val id: String?,//订单id
    val imgUrlList: List<String>?,
    val laborAmt: String?,//人工费用
    val matNo: String?,//物料编号
    val met: String?,//材质
    val metClr: String?,//颜色名称
    val metCtn: String?,//材质含量
    val metWt: String?,//物料重量
    val mstnQty: String?,//数量
    val mstnWt: String?,//总重量
    val name: String?,//商品名称
    val number: String?,//单号
    val quantity: Int?,//公斤数
    val realAmt: String?,//实际金额
    val remark: String?,//备注
    val status: String?,//状态
    val reclaimTime: String?,//回收时间
    val kindName: String?//物品类别
) {
    fun getMetWtStr(): String {
        return if (TextUtils.isEmpty(metWt)) "0.0000"
        else StringUtilExt.getWith4Decimal(metWt?.toDouble())
    }
}
