/*
 * Holds one tracking entry of a shipment, with place, status and time all kept as nullable
 * strings.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LogisticsDetailRspVo(
    val areaCenter: String?,
    val areaCode: String?,
    val areaName: String?,
    val areaPinYin: String?,
    val context: String?,
    val location: String?,
    val status: String?,
    val statusCode: String?,
    val time: String?
): Parcelable
