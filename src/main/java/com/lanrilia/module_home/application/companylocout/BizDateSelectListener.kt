/*
 * Handles the result of a date pick on the location-out add screen. When no error message arrives,
 * it writes the chosen date into the view model's business time and the activity's date fields,
 * then shows the date on the selector.
 */
package com.lanrilia.module_home.application.companylocout

import com.blankj.utilcode.util.TimeUtils
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import java.util.Date

/** 日期选择回调：更新单据业务时间及显示的日期 */
internal class BizDateSelectListener(
    private val activity: CompanyLocOutAddAct,
    private val date: Date
) : (String?) -> Unit {
    override fun invoke(errMsg: String?) {
        if (errMsg.isNullOrEmpty()) {
            // Stores an empty string if formatting yields null.
            activity.mViewModel.billBizTime =
                DateUtil.DateToString(date, DateStyle.YYYY_MM_DD_HH_MM_SS) ?: ""
            activity.bizDate = DateUtil.DateToString(date, DateStyle.YYYY_MM_DD)
            // A bill without an id gets the new date plus the current clock time. An existing bill
            // keeps the time part of its old bizTime, so a time of 08:30:00 stays 08:30:00 after
            // the new date.
            if (activity.locOutBill?.id.isNullOrEmpty()) {
                activity.bizTime =
                    activity.bizDate + " " + (DateUtil.getTime(TimeUtils.getNowString()) ?: "")
            } else {
                val date1 = DateUtil.StringToDate(
                    activity.bizTime,
                    DateStyle.YYYY_MM_DD_HH_MM_SS.value
                )
                activity.bizTime = activity.bizDate + " " + DateUtil.DateToString(
                    date1,
                    DateStyle.HH_MM_SS.value
                )
            }
            activity.mBinding.stRq.setSelTitle(activity.bizDate)
        }
    }

}
