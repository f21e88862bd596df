/*
 * Nullable-field data class pairing image URLs with name, number, metWt and styleOutNo.
 */
package com.lanrilia.lib_common.entity

data class JewelBillLocInPhotoDetailRspVo(
    var imageUrls: ArrayList<String>?,
    val name: String?,
    val number: String?,
    val metWt: String?,
    val styleOutNo: String?
) {

}
