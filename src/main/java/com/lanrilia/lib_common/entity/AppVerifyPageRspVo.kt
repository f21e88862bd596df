/*
 * Carries one verification record as immutable, non-null String fields, including quantity, status
 * and both times.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

/**
 * Implements Serializable, so each instance can go through standard Java serialization.
 */
data class AppVerifyPageRspVo(
        val createTime: String,
        val distName: String,
        val id: String,
        val kind: String,
        val number: String,
        val phone: String,
        val prizeName: String,
        val quantity: String,
        val status: String,
        val url: String,
        val userName: String,
        val recvTime: String,
        val recvBillNo: String
) : Serializable {
}
