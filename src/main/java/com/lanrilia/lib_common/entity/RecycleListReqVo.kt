/*
 * Holds a serializable request for a paged recycle list, with paging, nullable filter lists,
 * min/max ranges for weight, amount and deal time, and a sort object.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable
import java.math.BigDecimal

/**
 * Every field has a default, so RecycleListReqVo() asks for page 1 with 20 rows, no filters and a
 * new default sort; Java serialization of it also needs HomeDistPurchaseSortBaseVo to be
 * serializable.
 */
data class RecycleListReqVo(
    var curPage: Int=1,
    var pageSize: Int=20,
    var distId: String?=null,
    var cateId: String?=null,
    var cateIdList: ArrayList<String>?=null,
    var kind: String?=null,//名称
    //属性
    var brand: ArrayList<String>?=null,
    var cls: ArrayList<String>?=null,
    var metalCtn: ArrayList<String>?=null,
    var metalType: ArrayList<String>?=null,
    var mstnType: ArrayList<String>?=null,
    var recycleKind: ArrayList<String>?=null,

    var maxMetWt: BigDecimal ?=null,
    var minMetWt: BigDecimal ?=null,
    var maxRealAmt: BigDecimal ?=null,
    var minRealAmt: BigDecimal ?=null,
    var uid: String?=null,
    //成交时间
    var minBizTime : String? = null,
    var maxBizTime : String? = null,

    var sort: HomeDistPurchaseSortBaseVo=HomeDistPurchaseSortBaseVo()): Serializable
