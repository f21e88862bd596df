/*
 * Reports a lock attempt's boolean result plus a nullable lockUser.
 */
package com.lanrilia.lib_common.entity

data class AddBillLockRsp(
    val lockResult: Boolean, //加锁结果
    val lockUser: String?
)
