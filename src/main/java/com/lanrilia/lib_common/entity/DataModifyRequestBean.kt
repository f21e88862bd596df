/*
 * Query parameters with paging from page 1, 20 per page; filters default to null except distStr,
 * which starts empty.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

data class DataModifyRequestBean(
    var curPage: Int = 1,
    var pageSize: Int = 20,
    var status: String? = null,
    var distId: String? = null,
    var distStr: String = "",
    var number:String? = null,
    var minBizTime:String? = null,
    var maxBizTime:String? = null,
    var dayStatus: Int? = null,
) : Serializable
