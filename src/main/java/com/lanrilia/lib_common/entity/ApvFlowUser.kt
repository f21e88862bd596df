/*
 * Holds one user's step in an approval flow. Its update time is not a constructor field, and it is
 * read back through a date formatter.
 */
package com.lanrilia.lib_common.entity

import android.text.TextUtils
import com.lanrilia.lib_common.util.DateUtil

/**
 * 流程用户
 */
data class ApvFlowUser(
    val flowId: String?,
    val id: String?,
    val reason: String?,
    val remark: String?,
    val status: String?,
    val uid: String?,
    val avatarUrl: String?,
    val username: String
) {
    val updateTime: String = ""
        get() {
            // An empty stored time returns "" without calling the formatter.
            return if (TextUtils.isEmpty(field)) {
                ""
            } else DateUtil.formatSalesApprovalTime(field)
        }

}
