/*
 * Turns a map of date keys to shift values into two lists, rest days and working days, and appends
 * them to the lists already stored in MMKV under "HolidayRestList" and "HolidayWorkList". The rest
 * list is read, extended and saved before the work list is read, so an error in the second step
 * leaves the first one saved.
 */
package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.enum_.ShiftManagerEnum

/**
 * 节假日设置查询成功：按日期（yyyy-MM-dd，去掉月、日前导 0）拆分为休假/上班两组，
 * 追加到 MMKV 中已保存的列表。任何异常（含已保存列表不存在）都被吞掉。
 */
val HolidaySettingSuccessHandler: (HashMap<String, String>?) -> Unit = { data ->
    try {
        val holidayRestList = ArrayList<String>()
        val holidayWorkList = ArrayList<String>()
        if (data != null && data.isNotEmpty()) {
            for ((k, v) in data) {
                // Each key must split into at least three parts on "-"; a shorter key throws, and
                // neither list is saved.
                val tempInfo = k.split("-")
                var Month_Str = tempInfo[1]
                if (Month_Str.startsWith("0")) {
                    Month_Str = Month_Str.replace("0", "")
                }
                var Day_Str = tempInfo[2]
                if (Day_Str.startsWith("0")) {
                    Day_Str = Day_Str.replace("0", "")
                }
                // Any value other than REST counts as a working day. For example, month "05" and
                // day "01" are stored as "5" and "1".
                if (v == ShiftManagerEnum.REST.value) {
                    holidayRestList.add("${tempInfo[0]}-$Month_Str-$Day_Str")
                } else {
                    holidayWorkList.add("${tempInfo[0]}-$Month_Str-$Day_Str")
                }
            }
        }

        // 保存现有的休假
        val restJson = MmkvUtils.getObject("HolidayRestList", List::class.java) as ArrayList<String>
        restJson.addAll(holidayRestList)
        MmkvUtils.put("HolidayRestList", restJson)

        // 保存现有的上班
        val workJson = MmkvUtils.getObject("HolidayWorkList", List::class.java) as ArrayList<String>
        workJson.addAll(holidayWorkList)
        MmkvUtils.put("HolidayWorkList", workJson)
    } catch (_: Exception) {
    }
}
