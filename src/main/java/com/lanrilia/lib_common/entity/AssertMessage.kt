/*
 * Carries a member's asset figures, and its getters turn any null amount into the string "0.00".
 */
package com.lanrilia.lib_common.entity

import com.lanrilia.lib_common.enum_.MemberQueryEnum

/**资产返回信息*/
data class AssertMessage(var type:String, val totalPoint: String?, val unit: String?, val name: String?, val balanceTotalNumber: String?,
                         val imgUrl: String?, val storedValueTotalNumber: String?, val totalBonusIn: String?) {

    /**
     * Count shows totalPoint when type equals the POINT enum value, and balanceTotalNumber
     * otherwise. For example, type POINT with a null totalPoint gives "0.00".
     */
    var count: String? = null
        get() = if (type == MemberQueryEnum.POINT.value) totalPoint ?: "0.00" else balanceTotalNumber ?: "0.00"

    var totalPointStr: String? = null
        get() = totalPoint ?: "0.00"


    var balanceTotalNumberStr: String? = null
        get() = balanceTotalNumber ?: "0.00"

    var storedValueTotalNumberStr: String? = null
        get() = storedValueTotalNumber ?: "0.00"

    var totalBonusInStr: String? = null
        get() = totalBonusIn ?: "0.00"
}
