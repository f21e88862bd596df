package com.lanrilia.lib_common.entity

/** Older name of one sales-feed entry (销售实时), as the screen still calls it. */
typealias SalesTimesBean = QueryBillSaleTimesRsp
