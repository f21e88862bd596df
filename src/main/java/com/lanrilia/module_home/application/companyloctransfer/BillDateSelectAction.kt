/*
 * Handles the bill-date picker result, but only when the callback text is null or empty. It writes
 * the picked date into the view model as a full timestamp and into bizDate as a day, rebuilds
 * bizTime, and shows the day on the stRq row.
 */
package com.lanrilia.module_home.application.companyloctransfer

import com.blankj.utilcode.util.TimeUtils
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil

import java.util.Date

class BillDateSelectAction(
    private val activity: CompanyLocTransferAddAct,
    private val date: Date
) : (String?) -> Unit {

    override fun invoke(text: String?) {
        if (text.isNullOrEmpty()) {
            activity.mViewModel.billBizTime =
                DateUtil.DateToString(date, DateStyle.YYYY_MM_DD_HH_MM_SS).orEmpty()
            activity.bizDate = DateUtil.DateToString(date, DateStyle.YYYY_MM_DD)

            // New bills take the current time of day, existing bills keep their stored time
            val time0 = if (activity.transferDetail?.id.isNullOrEmpty()) {
                val nowTime = TimeUtils.getNowString()
                DateUtil.getTime(nowTime).orEmpty()
            } else {
                // This must read activity.bizTime before it is overwritten below, so an old value
                // ending in 14:05:00 keeps that time of day under the new date.
                val currentData = DateUtil.StringToDate(
                    activity.bizTime,
                    DateStyle.YYYY_MM_DD_HH_MM_SS.value
                )
                DateUtil.DateToString(currentData, DateStyle.HH_MM_SS.value)
            }
            activity.bizTime = "${activity.bizDate} $time0"

            activity.mBinding.stRq.setSelTitle(activity.bizDate)
        }
    }
}
