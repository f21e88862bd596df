package com.lanrilia.lib_common.entity

/**
 * 会员消费周期
 * @property within30Days Int
 * @property thirtyToNinetyDays Int
 * @property ninetyToOneHundredEightyDays Int
 * @property oneHundredEightyToThreeHundredDays Int
 * @property oneToTwoYear Int
 * @property twoToFiveYear Int
 * @property moreThanFiveYears Int
 */
data class MemberConsumptionCycleBean(
    val within30Days:Int,
    val thirtyToNinetyDays:Int,
    val ninetyToOneHundredEightyDays:Int,
    val oneHundredEightyToThreeHundredDays:Int,
    val oneToTwoYear:Int,
    val twoToFiveYear:Int,
    val moreThanFiveYears:Int,
){
   /**
    * Recomputed on every read as the Int sum of all seven buckets, wrapping silently past
    * Int.MAX_VALUE. For example, 5 and 3 with the rest 0 gives 8.
    */
   val lastConsumeMember get() =  within30Days+thirtyToNinetyDays+ninetyToOneHundredEightyDays+oneHundredEightyToThreeHundredDays+oneToTwoYear+twoToFiveYear+moreThanFiveYears
}
