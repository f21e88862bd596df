/*
 * Holds one product line of a stock-in bill as a LitePal-persisted, parcelable record. Constructor
 * fields carry the bill data, while body fields track stock-check state and audit info. The
 * checked getter never returns empty, and formatPrice turns the stored price string into display
 * text.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.enum_.StockCheckStateEnum
import kotlinx.parcelize.Parcelize
import org.litepal.crud.LitePalSupport

/**
 *    入库单商品
 */
@Parcelize
data class JewelList(
    var billId: String? = null,
    var category: String? = null,
    var imgUrl: String? = null,
    var jwId: String? = null,
    var jwNo: String,
    var metWt: String? = null,
    var mstnQty: String? = null,
    var mstnWt: String? = null,
    var name: String? = null,
    var price: String? = null,
    var price2: String? = null,
    var remark: String? = null,
    var status: String? = null,
    var totalWt: String? = null,
    var cateId: String? = null,//商品品类Id
    var cls: String? = null//商品类型

) : LitePalSupport(), Parcelable {

    var checked: String = ""   //盘点状态
        get() {
            // An empty stored value reads as the unchecked state's value, so callers never see an
            // empty string even before any check is recorded.
            if (TextUtils.isEmpty(field)) {
                return StockCheckStateEnum.UNCHECK.value //默认 未盘点
            } else {
                return field
            }
        }

    var checkTime: String? = null
    var checkUid: String? = null
    var checkUser: String? = null
    var createTime: String? = null
    var createUser: String? = null
    var selected: Boolean = false
    var sn: String? = null
    var updateTime: String? = null
    var updateUser: String? = null

    fun formatPrice(): String {
        if (TextUtils.isEmpty(price)) return "0.00"
        val formatPrice = price?.replace(",", "")?.toDouble()
        return StringUtilExt.formatPrice(formatPrice!!).toString()
    }

}
