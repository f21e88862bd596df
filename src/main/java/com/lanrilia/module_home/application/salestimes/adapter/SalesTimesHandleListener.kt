/*
 * Declares callbacks that take a row position and its sales record, one for liking it and one for
 * opening comments.
 */
package com.lanrilia.module_home.application.salestimes.adapter

import com.lanrilia.lib_common.entity.QueryBillSaleTimesRsp

interface SalesTimesHandleListener {
    fun doLike(position: Int, data: QueryBillSaleTimesRsp)
    fun openComment(position: Int, data: QueryBillSaleTimesRsp)
}
