/*
 * Gives each weekday and public holidays a separate bit, so rest days combine into one Int by OR;
 * for example, SAT or SUN gives 0x060.
 */
package com.lanrilia.lib_common.entity

/**
 * 休息日
 */

object RestDay {
    const val REST_DAY_MON = 0x001
    const val REST_DAY_TUE = 0x002
    const val REST_DAY_WED = 0x004
    const val REST_DAY_THU = 0x008
    const val REST_DAY_FRI = 0x010
    const val REST_DAY_SAT = 0x020
    const val REST_DAY_SUN = 0x040
    const val REST_DAY_PUBLIC = 0x080  // 公众假期
}
