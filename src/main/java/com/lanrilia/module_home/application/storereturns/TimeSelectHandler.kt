/*
 * On an empty result string, applies the given date to the bill: the view model gets the full
 * date-time, and the act gets the date part, a combined bizTime and the shown title.
 */
package com.lanrilia.module_home.application.storereturns

import com.blankj.utilcode.util.TimeUtils
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil

import java.util.Date

/**
 * 退货单 - 日期选择回调
 */
internal class TimeSelectHandler(
    private val act: AddStoreReturnsAct,
    private val date: Date
) : (String?) -> Unit {

    override fun invoke(s: String?) {
        if (s.isNullOrEmpty()) {
            act.mViewModel.billBizTime =
                DateUtil.DateToString(date, DateStyle.YYYY_MM_DD_HH_MM_SS) ?: ""
            act.bizDate = DateUtil.DateToString(date, DateStyle.YYYY_MM_DD)
            // 如果单据id为空，使用当前时间；否则保留原有时间部分
            act.bizTime = if (act.bill?.id.isNullOrEmpty()) {
                act.bizDate + " " + (DateUtil.getTime(TimeUtils.getNowString()) ?: "")
            } else {
                // The existing bizTime must parse as YYYY_MM_DD_HH_MM_SS for its time part to
                // carry over to the new date.
                val oldDate = DateUtil.StringToDate(act.bizTime, DateStyle.YYYY_MM_DD_HH_MM_SS.value)
                act.bizDate + " " + DateUtil.DateToString(oldDate, DateStyle.HH_MM_SS.value)
            }
            act.mBinding.stRq.setSelTitle(act.bizDate)
        }
    }
}
