/*
 * Holds a bill record where only id is non-null; details, picture counts, quantity and status can
 * be reassigned.
 */
package com.lanrilia.lib_common.entity

import java.util.ArrayList

data class JewelBillLocInPhotoRspVo(
    val id: String,
    val billNo: String?,
    var details: ArrayList<JewelBillLocInPhotoDetailRspVo>?,
    var noPicCnt:Int?,
    var picCnt:Int?,
    var quantity:Int?,
    var status:String?,
    val type:String?
)
