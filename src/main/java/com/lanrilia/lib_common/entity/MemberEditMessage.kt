/*
 * A serializable data holder for an edited member's details, with two read-only display strings
 * derived from its nullable fields.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

/**
 * @desc 编辑后信息
 */
data class MemberEditMessage(
    var id: String,
    var scmId: String,
    var name: String?,
    var alias: String?,
    var sexStr: String?,
    var sex: String?,
    var identKindStr: String?,
    var identKind: String?,
    var identNo: String?,
    var proName: String?,
    var proCategory: String?,
    val etidValue: Int?,
    var proId: String?,
    var educationStr: String?,
    var education: String?,
    var province: String?,//省
    var city: String?,//城市
    var district: String?,//区域
    var address: String?,//住址
    var birthKind: String?,//生日类型
    var marriage: String?,//婚姻状态
    var birthLunar: String?,//农历生日
    var birthSolar: String?,
    var annday: String?,//纪念日
    val birthIsSensitive: String?,
    val anndayIsSensitive: String?,
    val identNoIsSensitive: String?,
    val nameIsSensitive: String?,
    val phoneIsSensitive: String?
) : Serializable {

    /**
     * The getter rebuilds the value from province, city and district on every read and never
     * returns the stored field.
     */
    var urban: String = ""
        get() {
            // Null parts count as empty and no separator is added, so province "A", city null and
            // district "C" give "AC".
            return (province ?: "") + (city ?: "") + (district ?: "")
        }

    val proNameStr: String
        get() {
            // A null or empty proName yields "" even when proCategory is set; otherwise a null
            // category still keeps the slash, so proName "X" gives " / X".
            return if (proName.isNullOrEmpty())
                ""
            else
                "${proCategory ?: ""} / $proName"
        }
}
