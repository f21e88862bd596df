/*
 * Holds one distribution receipt bill as a Parcelable record: header fields plus two detail lists,
 * details and jwrDetails, which share one detail type. Each method turns one of those lists into a
 * new ArrayList of a display item type, filling fields the detail lacks with empty strings.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * JewelOrJewelryBillDistBean
 * 珠宝或饰品铺货签收单 业务实体
 */
@Parcelize
data class JewelOrJewelryBillDistBean(
    val bizTime: String?,
    val checkedNum: Int?,
    val confirmTime: String?,
    val confirmUser: String?,
    var counterIdIn: String?,
    val counterIdOut: String?,
    val counterInName: String?,
    val counterOutName: String?,
    val createTime: String?,
    val createUser: String?,
    val details: List<JewelOrJewelryBillDistDetailBean>?,
    var distIdIn: String?,
    val distIdOut: String?,
    val distInName: String?,
    val distOutName: String?,
    val id: String,
    val jwrDetails: List<JewelOrJewelryBillDistDetailBean>?,
    val kind: String?,
    val locOutName: String?,
    val number: String?,
    val quantity: String?,
    var remark: String?,
    val status: String?,
    val totalWt: Double?,
    val type: String?,
    val updateTime: String?,
    val updateUser: String?,
    val totalPrice: String?,
    var isEditBill:Boolean? = null,
    var cateId:String?,
    val category:String?,
    var locIdOut:String?,
    var emsNo:String?,
    var brandId:String?,
    val brandName:String?,
    val srcBillKind:String?,
    val alwCfdNotrecvFh:String?,
    val metWt: Double?,
    val totalSale: String?,
    val queryLogisticsRspVo: QueryLogisticsRspVo?
) : Parcelable {
    /**
     * Reads only details, not jwrDetails. If details is null, the result is an empty list, never
     * null.
     */
    fun jewelList(): ArrayList<JewelList> {
        val list = ArrayList<JewelList>()
        details?.forEach {
            // A null number becomes an empty string. Price is converted with toString, so a null
            // price stays null.
            list.add(
                JewelList(
                    it.billId,
                    it.category,
                    it.imgUrl,
                    it.jwId,
                    it.number ?: "",
                    it.metWt,
                    it.mstnQty,
                    it.mstnWt,
                    it.name,
                    it.price?.toString(),
                    "",
                    "",
                    "",
                    ""
                )
            )
        }
        return list
    }

    /**
     * Mirrors jewelList but reads jwrDetails. A null list likewise gives an empty list.
     */
    fun jewelryList(): ArrayList<JewelryList> {
        val arrayList = java.util.ArrayList<JewelryList>()
        jwrDetails?.forEach {
            arrayList.add(com.lanrilia.lib_common.entity.JewelryList(
                it.billId,
                it.category,
                "",
                "",
                it.imgUrl,
                it.jwrId,
                it.number,
                it.name,
                it.price?.toString(),
                it.quantity,
                it.remark,
                "",
                "",
                "",
                it.weight?.toDouble()
            ))
        }
        // Each call builds a new list, so changing it leaves this bean's detail lists untouched.
        return arrayList
    }
}
