/*
 * Pairs two integers, code and value, with a constant equal to 1.
 */
package com.lanrilia.lib_common.entity

data class HomeExaminationApprovalEnum(
    val code: Int,
    val value: Int
) {
    companion object {
        const val TV_OPERATION_TYPE: Int = 1
    }

}
