package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @Description: 现金交易-交接记录
 */
@Parcelize
data class QueryHandoverPageRespRecords(
    var bizTime: String?=null,//本交易处理时间
    var createTime: String?=null,//创建时间
    var createUser: String?=null,//源交易处理人
    var distId: String?=null,//配送中心编号，操作员所属
    var distName: String?=null,//配送中心名称，操作员所属
    var finishTime: String?=null,//交接完成时间
    var finishUid: String?=null,//完成人
    var fromName: String?=null,//交出人员名称
    var fromTime: String?=null,//交出时间
    var fromUid: String?=null,//交接-交出人员
    var handleReason: String?=null,//拒绝原因
    var handleTime: String?=null,//拒绝时间
    var id: String?=null,//主键
    var number: String?=null,//数量
    var status: String?=null,// 00-待接收 0-已接收 1-已拒绝
    var toName: String?=null,//交给人员名称
    var toTime: String?=null,//交给时间
    var toUid: String?=null,//交接-交给人员
    var updateTime: String?=null,//更新时间
    var updateUser: String?=null,//源交易处理人

    var isCreate: Boolean?=null, //true 是现金, false 是票据
    var paramVo: HandoverParam?=null, //交接参数

):Parcelable
