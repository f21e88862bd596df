/*
 * Plain mutable data holder that can be passed through Android Parcels; every field is nullable
 * and defaults to null.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AddRepairReqVo(
        var addGoodsReqVo: AddGoodsReqVo? = null,
        var bizTime: String? = null,
        var distId: String? = null,
        var handlerUid: String? = null,
        var kind: String? = null,
        var memberId: String? = null,
        var remark: String? = null,
        var repairUid: String? = null,
        var teamId: String? = null,
        var bizKind: String? = null
) : Parcelable
