/*
 * Mutable holder pairing an optional branch id with an optional list of user id strings.
 */
package com.lanrilia.lib_common.entity

import java.util.ArrayList

data class ApprovalFormBranchUserVo (
    var branchId : String? = null, //业务id
    var uidList : ArrayList<String>? = null,
)
