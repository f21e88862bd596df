/*
 * Applies the bill date only when the dialog reports a null or empty string. The Date captured at
 * construction is formatted three ways: into the view model's full billBizTime, the date-only
 * billDate and the stRq label.
 */
package com.lanrilia.module_home.application.storeallocation

import com.blankj.utilcode.util.TimeUtils
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import java.util.Date

class DateTimeSelectListener(private val act: AddStoreAllocationAct, private val date: Date) :
    Function1<String?, Unit> {
    override fun invoke(t: String?) {
        if (t.isNullOrEmpty()) {
            act.mViewModel.billBizTime = DateUtil.DateToString(date, DateStyle.YYYY_MM_DD_HH_MM_SS) ?: ""
            act.billDate = DateUtil.DateToString(date, DateStyle.YYYY_MM_DD)
            // A new bill (no id) takes the current clock time; an existing bill keeps the HH:mm:ss
            // part of its previous bizTime with the new date put in front.
            act.bizTime = if (act.bill?.id.isNullOrEmpty()) {
                act.billDate + " " + (DateUtil.getTime(TimeUtils.getNowString()) ?: "")
            } else {
                act.billDate + " " + DateUtil.DateToString(
                    DateUtil.StringToDate(
                        act.bizTime,
                        DateStyle.YYYY_MM_DD_HH_MM_SS.value
                    ), DateStyle.HH_MM_SS.value
                )
            }
            act.mBinding.stRq.setSelTitle(act.billDate)
        }
    }
}
