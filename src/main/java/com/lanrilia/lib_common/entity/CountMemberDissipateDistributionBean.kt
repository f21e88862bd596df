/*
 * Groups age, level and sex breakdowns as nullable HyfbListBean lists, plus a non-null count num.
 */
package com.lanrilia.lib_common.entity

data class CountMemberDissipateDistributionBean(val ageList: List<HyfbListBean>?, val levelList: List<HyfbListBean>?,
                                            val num: Int, val sexList: List<HyfbListBean>?)
