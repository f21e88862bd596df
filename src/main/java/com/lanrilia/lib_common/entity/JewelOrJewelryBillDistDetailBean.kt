/*
 * A data record for one bill detail line: barcode, sheet and order numbers, weights, quantities,
 * amounts and check state. Extending LitePalSupport lets LitePal persist instances, and Parcelable
 * lets them travel between Android components. myChecked reads from checked, and selected is a
 * separate flag.
 */
package com.lanrilia.lib_common.entity

import android.annotation.SuppressLint
import android.os.Parcelable
import com.lanrilia.lib_common.enum_.BarcodeCheckStateEnum
import kotlinx.parcelize.Parcelize
import org.litepal.crud.LitePalSupport

/**
 * Parcelize generates the parcel code from the primary-constructor properties only, and the lint
 * suppression silences the missing-CREATOR warning.
 */
@Parcelize
@SuppressLint("ParcelCreator")
data class JewelOrJewelryBillDistDetailBean(
    val billId: String?,
    val category: String?,
    val checkUser: String?,
    val createTime: String?,
    val createUser: String?,//创建人编号
    val imgUrl: String?,
    val metWt: String?,
    val mstnQty: String?,
    val mstnWt: String?,
    val name: String?,//品名
    val price: Double?,//金额
    val updateTime: String?,
    val updateUser: String?,
    val quantity: String?,//数量
    var sheetId: String?, //单据号
    val weight: String?,//重量
    var number: String?,//条码号
    var checked: String?, //盘点状态
    var jwId: String? = null,
    var jwNo:String?, //单号
    var price2:String?=null,//销售金额
    var remark:String?=null,//备注
    var status:String?=null,//盘点状态名

    var totalWt:String?=null,//销售总重量
    var checkTime:String?=null,//盘点时间
    var checkUid:String?=null,//盘点人
    var sn:String?=null,

    var jwrId:String?=null,
    var jwrNo:String?=null,
    var totalSaleAmt:String?=null,
):LitePalSupport(),Parcelable{
    // Reads always derive from checked; an unset state counts as unchecked
    var myChecked: String = ""
        get() {
            return checked.let {
                // For example, a null or "" checked gives the UNCHECK value, while any other
                // string is returned unchanged.
                if (it.isNullOrEmpty()) BarcodeCheckStateEnum.UNCHECK.value else it
            }
        }
    /**
     * Body properties like this are not written to the parcel and are ignored by the data-class
     * equals and copy.
     */
    var selected = false
}
