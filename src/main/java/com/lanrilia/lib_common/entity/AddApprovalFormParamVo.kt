/*
 * Pairs a nullable list of branch users with a department id.
 */
package com.lanrilia.lib_common.entity

import java.util.ArrayList

data class AddApprovalFormParamVo(
    var branchUserList: ArrayList<ApprovalFormBranchUserVo>? = null,
    var deptId: String? = null
)
