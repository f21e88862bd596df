/*
 * Parcelable sales summary with one overall entry, a per-item list and totals; the nullable fields
 * may be missing, while the four annotated amounts and quantity must always be set.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeSalesStockStatisticsBean(
    val amount: Double?,
    val allCollect: HomeSalesStockStatisticsInfoBean?,
    val infos: ArrayList<HomeSalesStockStatisticsInfoBean>?,
    val costAmt: Double, // 销售成本
    val grossAmt: Double, // 销售毛利
    val grossRate: Double, // 平均毛利率
    val recvAmt: Double, // 销售收入
    val quantity: Int,
    val weight: Double?,
    val metAmt: Double?,
    val metAvgPrice: Double?
) : Parcelable
