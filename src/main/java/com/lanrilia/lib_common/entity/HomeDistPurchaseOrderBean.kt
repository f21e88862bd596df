/*
 * Holds one order record as a data class whose constructor properties all have defaults, so it can
 * be built from any subset of fields, with nested detail lists and a logistics object carried
 * alongside. Being Parcelable, the whole record, nested objects included, can travel through an
 * Intent or Bundle. Some properties are var and can be changed after construction, while the rest
 * are fixed.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and reading code from the primary constructor properties,
 * so each nested type must itself be parcelable or the build fails. A no-argument call yields
 * every field null except billLock, which is false. Data class equals and hashCode cover the var
 * properties, so changing one alters the hash of an instance already stored in a hash set.
 */
@Parcelize
data class HomeDistPurchaseOrderBean(

    /**
     * bizTime
     */
    var bizTime: String? = null,

    /**
     * checkedNum
     */
    val checkedNum: Int? = null,

    /**
     * confirmTime
     */
    val confirmTime: String? = null,

    /**
     * confirmUser
     */
    val confirmUser: String? = null,

    /**
     * counterIdIn
     */
    val counterIdIn: String? = null,

    /**
     * counterIdOut
     */
    val counterIdOut: String? = null,

    /**
     * counterInName
     */
    val counterInName: String? = null,

    /**
     * counterOutName
     */
    val counterOutName: String? = null,

    /**
     * createTime
     */
    var createTime: String? = null,

    /**
     * createUser
     */
    val createUser: String? = null,

    /**
     * details
     */
    val details: ArrayList<HomeDistPurchaseOrderItemBean>? = null,

    /**
     * distIdIn
     */
    var distIdIn: String? = null,

    /**
     * distIdOut
     */
    val distIdOut: String? = null,

    /**
     * distInName
     */
    val distInName: String? = null,

    /**
     * distOutName
     */
    val distOutName: String? = null,

    /**
     * id
     */
    var id: String? = null,

    /**
     * jwrDetails
     */
    val jwrDetails: ArrayList<HomeDistPurchaseOrderJwrBean>? = null,

    /**
     * kind
     */
    var kind: String? = null,

    /**
     * locOutName
     */
    var locOutName: String? = null,

    /**
     * number
     */
    var number: String? = null,

    /**
     * quantity
     */
    var quantity: String? = null,

    /**
     * remark
     */
    val remark: String? = null,

    /**
     * status
     */
    var status: String? = null,

    /**
     * totalWt
     */
    val totalWt: String? = null,

    /**
     * type
     */
    var type: String? = null,

    /**
     * updateTime
     */
    val updateTime: String? = null,

    /**
     * updateUser
     */
    val updateUser: String? = null,

    /**
     * distNameOut
     */
    var distNameOut: String? = null,

    /**
     * distNameIn
     */
    val distNameIn: String? = null,

    /**
     * locIdIn
     */
    var locIdIn: String? = null,

    /**
     * billLock
     */
    var billLock: Boolean = false,

    /**
     * lockUser
     */
    var lockUser: String?=null,
    val srcBillKind: String? = null,
    val queryLogisticsRspVo: QueryLogisticsRspVo? = null
) : Parcelable
