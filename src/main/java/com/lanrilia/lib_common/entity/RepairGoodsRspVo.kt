package com.lanrilia.lib_common.entity

import java.io.Serializable
import java.util.ArrayList

//后台数据
data class RepairGoodsRspVo(
    val amount: Double?,
    val bizKind: String?,
    val certNo: String?,
    val cls: String?,
    val costAmt: Double?,
    val dxchgAmt: Double?,
    val dxchgAmtBonus: Double?,
    val dxchgAmtValue: Double?,
    val goodsNo: String?,
    val id: String,
    val imgUrl: String?,
    val imgUrlList: ArrayList<String>?,
    val met: String?,
    val metCtn: String?,
    val metWt: String?,
    val mstn: String?,
    val mstnClarity: String?,
    val mstnColor: String?,
    val mstnCut: String?,
    val mstnQty: Int?,
    val mstnShape: String?,
    val mstnWt: String?,
    val name: String?,
    val no: String?,
    val number: String?,//返修单号
    val oddAmt: Double?,
    val payment: String?,
    val preMetWt: String?,
    val preMstnQty: Int?,
    val preMstnWt: String?,
    val preSize: String?,
    val preTotalWt: String?,
    val prepayAmt: Double?,
    val remark: String?,
    val repairAmt: Double?,//返修总额
    val repairCnt: Int?,
    val repairImgUrlList: ArrayList<String>?,   //返修单图片数组
    val repairItem01: String?,
    val repairItem02: String?,
    val series: String?,
    val size: String?,
    val status: RepairGoodsStatusRspVo?,
    val style: String?,
    val styleNo: String?,
    val styleOutNo: String?,
    val totalWt: String?,
    val xchgAmt: Double?//使用旧件抵扣的金额
):Serializable
