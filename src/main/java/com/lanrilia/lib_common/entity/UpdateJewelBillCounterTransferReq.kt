/*
 * Holds a counter transfer bill's fields as nullable values that all default to null, so a caller
 * can set just the ones it sends.
 */
package com.lanrilia.lib_common.entity

/**
 * Every field is a String except numbers, a List<String> kept beside the single number field.
 * Since no argument is required, an empty constructor call is valid.
 */
data class UpdateJewelBillCounterTransferReq(
        var id:String? = null,
        var accWt:String? = null,
        var amount:String? = null,
        var auditTime:String? = null,
        var auditUid:String? = null,
        var bizTime:String? = null,
        var cateId:String? = null,
        var confirmTime:String? = null,
        var confirmUid:String? = null,
        var counterIdIn:String? = null,
        var counterIdOut:String? = null,
        var deleted:String? = null,
        var distId:String? = null,
        var metWt:String? = null,
        var mstnWt:String? = null,
        var number:String? = null,
        var numbers:List<String>? = null,
        var printedCnt:String? = null,
        var quantity:String? = null,
        var remark:String? = null,
        var sstnWt:String? = null,
        var status:String? = null,
        var totalWt:String? = null
)
