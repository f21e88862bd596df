package com.lanrilia.lib_common.entity

/**
 * 会员消费
 * @property once Int
 * @property twoToThreeTimes Int
 * @property fourToFiveTimes Int
 * @property sixToTenTimes Int
 * @property moreThanTenTimes Int
 */
data class MemberConsumptionMemberBean(
    val once:Int,
    val twoToThreeTimes:Int,
    val fourToFiveTimes:Int,
    val sixToTenTimes:Int,
    val moreThanTenTimes:Int,
){
    /**
     * Sum of the five buckets, recomputed on each read; Int addition wraps silently on overflow.
     */
    val consumeMember get() =  once+twoToThreeTimes+fourToFiveTimes+sixToTenTimes+moreThanTenTimes
}
