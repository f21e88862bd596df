/*
 * Pairs an id and name with a Profession list, all defaulting to null.
 */
package com.lanrilia.lib_common.entity

data class QueryProfessionAsCateResp(
    var id: String?=null,
    var name: String?=null,
    var professionList : List<Profession>?=null
)
