/*
 * Carries the paging and filter values for an approval list query, starting at page 1 with 20
 * items per page, and is Serializable so it can be passed as one object.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

/**
 * Every field is a mutable var with a default, so an instance can be built empty and filled in;
 * nullable fields start as null.
 */
data class ApprovalListRequestBean (
    var curPage: Int = 1,
    var pageSize: Int = 20,
    var filterType :Int = 2,
    var kind: String = "",
    var formKind :String = "",
    var formId:String? = null,
    var formIds:List<String> = ArrayList(),
    var formIdsStr:String = "",
    var status:String? = null,
    var statusList:ArrayList<String> = ArrayList(),
    var statusStr:String = "",
    var reqUid :String? = null,
    var reqUidStr:String = "",
    var minReqTime:String = "",
    var maxReqTime:String = "",
    var dayStatus:Int? = null,
    var ids:ArrayList<String>? = null
): Serializable{}
