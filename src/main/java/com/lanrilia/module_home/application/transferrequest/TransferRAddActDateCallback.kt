/*
 * Handles the result of checking a picked date. A null or empty error means success: the date is
 * then written to the view model, to the activity's date fields and to the date selector, and any
 * other result leaves them unchanged.
 */
package com.lanrilia.module_home.application.transferrequest

import com.blankj.utilcode.util.TimeUtils
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import java.util.Date

internal class TransferRAddActDateCallback(private val act: TransferRAddAct, private val date: Date) :
    (String?) -> Unit {
    override fun invoke(error: String?) {
        if (error.isNullOrEmpty()) {
            act.mViewModel.billBizTime = DateUtil.DateToString(date, DateStyle.YYYY_MM_DD_HH_MM_SS) ?: ""
            act.billDate =  DateUtil.DateToString(date, DateStyle.YYYY_MM_DD)
            // A bill without an id pairs the new date with the current clock time; an existing
            // bill keeps the time of day from its previous billDateTime.
            act.billDateTime = if (act.billDetail?.id.isNullOrEmpty()) {
                "${act.billDate} ${DateUtil.getTime(TimeUtils.getNowString()) ?: ""}"
            } else {
                val d = DateUtil.StringToDate(act.billDateTime, DateStyle.YYYY_MM_DD_HH_MM_SS.value)
                "${act.billDate} ${DateUtil.DateToString(d, DateStyle.HH_MM_SS.value)}"
            }
            act.mBinding.stRq.setSelTitle(act.billDate)
        }
    }
}
