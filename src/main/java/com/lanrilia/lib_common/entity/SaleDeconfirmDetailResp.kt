/*
 * Carries one detail record as a flat set of nullable text fields plus nested lists of line items,
 * payments and gifts, and can be passed between Android components as a Parcelable.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel writing and the CREATOR from the primary constructor's properties,
 * so each list's element type must itself be parcelable. Every property defaults to null, so the
 * class can be built with no arguments and any field may be absent. Amounts are held as strings,
 * so callers must parse them before doing arithmetic.
 */
@Parcelize
data class SaleDeconfirmDetailResp(
    var amount: String? = null,
    var bizTime: String? = null,
    var confirmTime: String? = null,
    var confirmUser: String? = null,
    var counterName: String? = null,
    var couponAmt: String? = null,
    var createTime: String? = null,
    var createUser: String? = null,
    var depositAmt: String? = null,
    var distName: String? = null,
    var distId:String?=null,
    var id: String? = null,
    var laborOmAmt: String? = null,
    var memberName: String? = null,
    var memberPhone: String? = null,
    var number: String? = null,
    var oddAmt: String? = null,
    var omAmt: String? = null,
    var reductionAmt: String? = null,
    var refundAmt: String? = null,
    var remark: String? = null,
    var saleAmt: String? = null,
    var salers: List<String>? = null,
    var status: String? = null,
    var teamName: String? = null,
    var type: String? = null,
    var xchgAmt: String? = null,
    var detailNums: String? = null,
    var jwOms: List<JwOms>? = null,
    var jwSales: List<JwSales>? = null,
    var jwrSales: List<JwrSales>? = null,
    var jwSaleRefunds: List<JwSaleRefunds>? = null,
    var jwrSaleRefunds: List<JwrSaleRefunds>? = null,
    var payments: List<Payments>? = null,
    var giftRspVoList: List<SaleDeconfirmGiftRspVo>? = null


) : Parcelable{}
