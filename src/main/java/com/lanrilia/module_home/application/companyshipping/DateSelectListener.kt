/*
 * Handles the calendar callback using the date given at construction: it writes full and day-only
 * strings to the view model and the activity, then rebuilds bizTime.
 */
package com.lanrilia.module_home.application.companyshipping

import com.blankj.utilcode.util.TimeUtils
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import java.util.Date

/**
 * 日历选择回调，更新日期与新建时间
 */
internal class DateSelectListener(
    private val activity: CompanyShAddAct,
    private val date: Date
) : (String?) -> Unit {
    override fun invoke(clickedValue: String?) {
        // The work runs only when the callback value is null or empty.
        if (clickedValue.isNullOrEmpty()) {
            activity.mViewModel.billBizTime = DateUtil.DateToString(
                date,
                DateStyle.YYYY_MM_DD_HH_MM_SS
            ) ?: ""
            activity.billDate = DateUtil.DateToString(
                date,
                DateStyle.YYYY_MM_DD
            )
            // A bill without an id is new and gets the picked day plus the current clock time; an
            // existing bill keeps the time of day parsed from its old bizTime.
            activity.bizTime = if (activity.editBill?.id.isNullOrEmpty()) {
                // 新增
                activity.billDate + " " + (DateUtil.getTime(TimeUtils.getNowString()) ?: "")
            } else {
                // 修改
                val d = DateUtil.StringToDate(
                    activity.bizTime,
                    DateStyle.YYYY_MM_DD_HH_MM_SS.value
                )
                activity.billDate + " " + DateUtil.DateToString(
                    d,
                    DateStyle.HH_MM_SS.value
                )
            }
            activity.mBinding.stRq.setSelTitle(activity.billDate)
        }
    }
}
