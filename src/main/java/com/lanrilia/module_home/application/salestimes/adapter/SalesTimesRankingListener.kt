/*
 * Callbacks the two ranking adapters use to forward like and comment taps with the row's bound
 * position and item.
 */
package com.lanrilia.module_home.application.salestimes.adapter

import com.lanrilia.lib_common.entity.BillSaleRankingRspVo

interface SalesTimesRankingListener {
    fun doLike(position: Int, data: BillSaleRankingRspVo)
    fun openComment(position: Int, data: BillSaleRankingRspVo)
}
