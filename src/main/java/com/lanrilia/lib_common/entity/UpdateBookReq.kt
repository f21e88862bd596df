/*
 * Holds one record of customer and transaction fields, every one mutable and nullable with a null
 * default, so a caller can set only the values it has.
 */
package com.lanrilia.lib_common.entity

import java.math.BigDecimal

/**
 * As a data class, equals, hashCode, copy and toString cover every property here. tagList is the
 * only MutableList, so tags can be added in place. billAmount is a BigDecimal, so amounts keep
 * exact decimal values.
 */
data class UpdateBookReq(
    /**客户id*/
    var id: String? = null,
    /**年龄段*/
    var ageId: String? = null,
    /**交易金额*/
    var billAmount: BigDecimal? = null,
    var billList: List<BookValueVo>? = null,
    /**交易类别*/
    var categoryList: List<BookValueVo>? = null,
    /** 交易分类*/
    var classList : List<String>? = null,
    /**交易*/
    var deal: String? = null,
    var distId: String? = null,
    var enterTime: String? = null,
    /**离店时间*/
    var leaveTime: String  ? = null,
    var goodList: List<BookValueVo>? = null,
    /** 标签*/
    var tagList : MutableList<String>? = null,
    /**经办人uid*/
    var handlerUid: String? = null,
    /** 协办人*/
    var assisterUid :String? = null,
    /**类型*/
    var kind: String  ? = null,
    /** 流失原因*/
    var loseReasonId:String? = null,
    var mid: String  ? = null,
    /**客户名称*/
    var name: String? = null,
    /**手机号*/
    var phone: String? = null,
    var remark: String? = null,
    var sex: String? = null,
    /**用途*/
    var usageId: String? = null,
    var wmpFollowed: String? = null,
    /**微信是否添加*/
    var wxeAdded: String? = null,
    )
