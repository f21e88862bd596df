/*
 * Applies a picked date when handed a null or empty value. It stores the full timestamp in
 * billBizTime, the day in bizDate and shows it in stRq; bizTime combines the day with a time part.
 */
package com.lanrilia.module_home.application.groupallocation

import com.blankj.utilcode.util.TimeUtils
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import java.util.Date

class TimeSelectCallback(private val activity: AddGroupAllocationAct, private val date: Date): (String?)->Unit {
    override fun invoke(string: String?) {
        if (string.isNullOrEmpty()) {
            activity.mViewModel.billBizTime = DateUtil.DateToString(date, DateStyle.YYYY_MM_DD_HH_MM_SS) ?: ""
            activity.bizDate = DateUtil.DateToString(date, DateStyle.YYYY_MM_DD)
            // A new bill without an id takes the current clock time; an existing bill keeps the
            // time of day from its earlier bizTime and changes only the date part.
            if (activity.bill?.id.isNullOrEmpty()) {
                activity.bizTime = activity.bizDate + " " + (DateUtil.getTime(TimeUtils.getNowString()) ?: "")
            } else {
                activity.bizTime = activity.bizDate + " " + DateUtil.DateToString(DateUtil.StringToDate(activity.bizTime, DateStyle.YYYY_MM_DD_HH_MM_SS.value), DateStyle.HH_MM_SS.value)
            }
            activity.mBinding.stRq.setSelTitle(activity.bizDate)
        }
    }
}
