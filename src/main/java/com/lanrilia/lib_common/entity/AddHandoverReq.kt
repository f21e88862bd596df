/*
 * Parcelable handover request whose strings default to null, while paramVo starts as a new
 * HandoverParam and is never null.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AddHandoverReq(
        var bizTime: String? = null,
        var distId: String? = null,
        var fromUid: String? = null,
        var toUid: String? = null,
        var paramVo: HandoverParam = HandoverParam()
) : Parcelable{}
