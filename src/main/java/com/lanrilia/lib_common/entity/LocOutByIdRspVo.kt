package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A company stock-out bill (退库单) with its goods: coded pieces in jewelList or uncoded goods in
 * jewelryList, after type. Parcelize writes every constructor property, so JewelList and
 * JewelryList are Parcelable too.
 */
@Parcelize
data class LocOutByIdRspVo(
    var id: String? = null,
    var number: String? = null,
    var bizTime: String? = null,
    /** JewelryEnum value: coded (首饰) or uncoded (饰品) goods */
    var type: String? = null,
    var status: String? = null,
    var locId: String? = null,
    var locName: String? = null,
    var purUid: String? = null,
    var purName: String? = null,
    var suppId: String? = null,
    var suppName: String? = null,
    var cateId: String? = null,
    var cateName: String? = null,
    var remark: String? = null,
    var createUser: String? = null,
    var createTime: String? = null,
    var confirmUser: String? = null,
    var confirmTime: String? = null,
    /** Whether the bill is locked for editing, and by whom. */
    var isEditBill: Boolean? = null,
    var lockUser: String? = null,
    var quantity: Int = -1,
    var totalWt: Double? = null,
    var metWt: Double? = null,
    var totalPrice: String? = null,
    var totalSale: String? = null,
    var jewelList: List<JewelList>? = null,
    var jewelryList: List<JewelryList>? = null,
) : Parcelable
