/*
 * Holds three optional request strings, each null by default and settable later.
 */
package com.lanrilia.lib_common.entity

data class GetRepairReq(
    var id: String? = null,
    var kind: String?= null,
    var status: String?= null
)
