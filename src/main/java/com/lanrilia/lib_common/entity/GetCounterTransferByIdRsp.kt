package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetCounterTransferByIdRsp(
    var isEditBill: Boolean? = null,
    var auditTime: String? = null,//审核时间
    var auditUid: String? = null,//审核用户Id
    var bizTime: String? = null,//交易时间
    var cateId: String? = null,//金料品类ID
    var cateName: String? = null,//金料品类
    var checkedNum: String? = null,//已校验货品数量
    var confirmTime: String? = null,//确认时间
    var confirmUid: String? = null,//确认用户Id
    var confirmUser: String? = null,//确认用户
    var counterIdIn: String? = null,//收货柜上ID（内务）
    var counterIdOut: String? = null,//发货柜上ID（内务）
    var counterInName: String? = null,//收货柜上名称（内务）
    var counterOutName: String? = null,//发货柜上名称（内务）
    var createTime: String? = null,//制单时间
    var createUser: String? = null,//制单用户
    var deleted: String? = null,//是否已删除(二次确认) 0-否 1-是
    var distId: String? = null,//区域网点ID
    var distName: String? = null,//区域网点
    var id: String? = null,//id
    var number: String? = null,//单号
    var printedCnt: String? = null,//打印次数
    var quantity: String? = null,//金料数量
    var remark: String? = null,//备注
    var status: String? = null,//状态 0-待审核 1-已审核 2-已取消 3-黑单
    var totalNum: String? = null,//货品总数量
    var totalWt: Double? = null,//克重合计
    var type: String? = null,//类型 0-补料 1-调拨
    var jewelList: List<JewelList>? = null,
    var jewelryList: List<JewelryList>? = null,
    var metWt: Double? = null,//所为金重
    var totalPrice: String? = null,//零售价合计
    var totalSale: String? = null,//销售件数合计
) : Parcelable
