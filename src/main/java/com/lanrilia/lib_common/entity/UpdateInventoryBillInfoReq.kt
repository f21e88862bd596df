/*
 * Carries an inventory bill's billId, bizTime, cateId, counterId, distId and remark, each a
 * nullable mutable string.
 */
package com.lanrilia.lib_common.entity

data class UpdateInventoryBillInfoReq(
        var billId:String?,
        var bizTime:String?,
        var cateId:String?,
        var counterId:String?,
        var distId:String?,
        var remark:String?
)
