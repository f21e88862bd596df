/*
 * One page of sale-authority records plus page and record counts.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties.
 */
@Parcelize
data class SalesAuthorizationRespBean(
    val curPage: Int,
    val records: List<SaleAuthorityItem>,
    val totalPage: Int,
    val totalRecord: Int
):Parcelable
