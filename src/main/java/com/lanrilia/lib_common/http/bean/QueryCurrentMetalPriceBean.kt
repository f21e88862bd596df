/*
 * Parcelable record of a metal price entry. Every field is nullable, and the two helpers turn the
 * nullable parts into display strings without throwing.
 */
package com.lanrilia.lib_common.http.bean

import android.os.Parcelable
import com.lanrilia.core.util.StringUtilExt
import kotlinx.android.parcel.Parcelize

@Parcelize
data class QueryCurrentMetalPriceBean(
    val brandId: String?,
    val brandName: String?,
    val createTime: String?,
    val createUser: String?,
    val dateSet: String?,
    val distId: String?,
    val distName: String?,
    val enabled: Enabled?,
    val id: String?,
    val laborFee: String?,
    val met: String?,
    val metCtn: String?,
    val onlineDisplay: OnlineDisplay?,
    val price: Double?,
    val remark: String?,
    val saleCateName: String?,
    val updateTime: String?,
    val updateUser: String?
) : Parcelable {

    /**
     * A null part counts as empty, so met "A" with a null metCtn gives "A".
     */
    fun toMetAndMetCtn() = (met ?: "") + (metCtn ?: "")

    /**
     * A null price is formatted as 0.0.
     */
    fun toPrice(): String = StringUtilExt.getPriceSymbolDifferent(price ?: 0.0)

}
