/*
 * Describes a reward detail that can nest child details of the same type through list, and maps
 * its kind code to a display label.
 */
package com.lanrilia.lib_common.entity

import android.text.TextUtils

data class QueryPerformanceRewardDetailResp (
    val amount: String?,
    val cateId: String?,
    val cateName: String?,
    val endDate: String?,
    val id: String?,
    val kind: String?,
    val list: List<QueryPerformanceRewardDetailResp>?,
    val name: String?,
    val perc: String?,
    val rewardAmount: String?,
    val startDate: String?,
    val value: String?,
    val unit: String?){
    /**
     * 奖励类型
     */
    fun getKindStr() : String{
        // TextUtils.equals accepts a null kind, so null or any code other than DIST_TEAM, DIST or
        // SALER yields an empty string.
        return  if (TextUtils.equals("DIST_TEAM", this.kind)) "班组" else if (TextUtils.equals("DIST", this.kind)) "门店" else if (TextUtils.equals("SALER", this.kind)) "个人" else ""
    }
}
