/*
 * Holds one page of user message records with the current page number and total page and record
 * counts, all nullable and mutable.
 */
package com.lanrilia.lib_common.entity

import java.util.ArrayList

data class UserMessagePageBean (
    var curPage: Int? = null,
    var records: ArrayList<UserMessageRecords>? = null,
    var totalPage: Int? = null,
    var totalRecord: Int? = null
)
