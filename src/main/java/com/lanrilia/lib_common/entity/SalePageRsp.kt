/*
 * Holds one sale record (member, category and class lists, amount) as a Parcelable, with a mutable
 * checked flag. The getters turn a missing member name or phone into empty text.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import com.lanrilia.lib_common.widget.BaseListDialogBean
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SalePageRsp(
    val id: String? = null,
    val bizTime: String? = null,
    val cateIds: List<String>? = null,
    val cateList: List<BaseListDialogBean>? = null,
    val classIds: List<String>? = null,
    val classList: List<BaseListDialogBean>? = null,
    val distName: String? = null,
    val isAddWxe: String? = null,
    val isFollow: String? = null,
    val mid: String? = null,
    val memberName: String? = null,
    val number: String? = null,
    val memberPhone: String? = null,
    val sex: QueryBookPageCom? = null,
    val realAmt: String? = null,
    val type: String? = null,
    var checked: Boolean = false,
) : Parcelable {

    /**
     * Returns an empty string when memberName is null.
     */
    fun getNameStr(): String {
        return memberName ?: ""
    }


    fun getPhoneStr(): String {
        return memberPhone ?: ""
    }
}
