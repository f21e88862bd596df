/*
 * Bundles nine mutable nullable fields defaulting to null, so an instance can start empty and be
 * filled piecemeal.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

data class MemberBillDepositMatchReqVo(
    var acctId: String?=null,
    var actId: String?=null,
    var amount: Double?=null,
    var bonus: Double?=null,
    var distId: String?=null,
    var id: String?=null,
    var kind: String?=null,
    var mid: String?=null,
    var status: String?=null
) : Serializable
