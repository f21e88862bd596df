/*
 * Pairs a kind name and its id with a nullable count.
 */
package com.lanrilia.lib_common.entity

data class CalendarStatisticKindRspVo(var kind: String?, var kindId: String?, var num: Int?)
