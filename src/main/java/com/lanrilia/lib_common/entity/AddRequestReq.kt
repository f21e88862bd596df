/*
 * Mutable data holder that is not Parcelable; every field is nullable and null by default, and
 * list carries AddRequestReqList entries and may be null.
 */
package com.lanrilia.lib_common.entity

data class AddRequestReq(
        var bizTime: String? = null,
        var cateId: String? = null,
        var counterIdIn: String? = null,
        var distIdIn: String? = null,
        var distIdOut: String? = null,
        var list: List<AddRequestReqList>? = null,
        var remark: String? = null,
        var reqUid: String? = null,
        var id: String? = null
)
