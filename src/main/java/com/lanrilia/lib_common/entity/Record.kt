/*
 * Holds one record's fields, with price and labor values left mutable, plus three body properties
 * whose getters reshape blank or raw text on read. Being declared outside the constructor, those
 * three stay out of the data class's equals, hashCode, copy and toString.
 */
package com.lanrilia.lib_common.entity

import android.text.TextUtils

data class Record(
    val brandId: String,
    val createTime: String,
    val createUser: String,
    val dateSet: String,
    val devalRate: String,
    val devalRateStr: String,
    val distId: String,
    val distName: String,
    val id: String,
    var laborPrice: Double,
    var laborFee: Double,
    val loss: String,
    val lossStr: String,
    val met: String,
    var price: Double,
    val rate: String,
    val rateStr: String,
    val recKindId: String,
    var recKindName: String,
    var saleCateName: String,
    val remark: String,
    val updateTime: String,
    val updateUser: String
) {

    //【金属含量】
    var metCtn: String = ""
        get() {
            return if (TextUtils.isEmpty(field)) {
                ""
            } else {
                field
            }
        }

    //品牌名称
    var brandName: String = ""
        get() {
            // An empty or null stored name reads as "--", so a placeholder is shown.
            return if (TextUtils.isEmpty(field)) {
                "--"
            } else {
                field
            }
        }

    //工费计算方式 克/件
    var laborCalcManner: String = ""
        get() {
            // Stored text containing 件 reads as "/件"; any other non-empty text, such as "克", reads
            // as "/克". The raw text is never returned.
            return if (TextUtils.isEmpty(field)) {
                ""
            } else if (field.contains("件")) {
                "/件"
            } else {
                "/克"
            }
        }

}
