/*
 * Holds member briefing counts, each beside its rate. @Parcelize generates the Parcelable code, so
 * the bean can be put in a Bundle or Intent.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MemberBriefingInfoBean(
    val activation: Int, // 激活
    val activationRate: Double, // 比例
    val newMemberCount: Int, // 新会员
    val newMemberRate: Double, // 比例
    val newShoppingCount: Int, // 首购
    val newShoppingRate: Double // 比例
) : Parcelable
