/*
 * Serves as a single-argument callback for a date dialog: when the passed string is null or empty,
 * it writes the stored expense date into the view model's billing time, selected date and return
 * date, then shows the selected date on the title view.
 */
package com.lanrilia.module_home.application.expenses.viewmodel

import com.blankj.utilcode.util.TimeUtils
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout
import java.util.Date

/**
 * 日期弹框
 */
class ShowDateDialogTimeSelect(
    private val mViewModel: ExpensesVM,
    private val mExpensesTime: Date,
    private val stView: HomeScreenTitleLayout
) : (String?) -> Unit {

    override fun invoke(selected: String?) {
        if (selected.isNullOrEmpty()) {
            mViewModel.apply {
                billBizTime = DateUtil.DateToString(mExpensesTime, DateStyle.YYYY_MM_DD_HH_MM_SS) ?: ""
                mSelDate = DateUtil.DateToString(mExpensesTime, DateStyle.YYYY_MM_DD_HH_MM)
                // With no detail id (creating), the day part of mSelDate is joined with the
                // current time; otherwise with the time kept in the previous mSelReturnsDate.
                mSelReturnsDate = if (detailBean?.id.isNullOrEmpty()) {
                    // 创建时：弹窗年月日 + 当前时分秒
                    val time = DateUtil.getTime(TimeUtils.getNowString())
                    "${DateUtil.DateToString(mSelDate, DateStyle.YYYY_MM_DD)} ${time ?: ""}"
                } else {
                    // 编辑时：弹窗年月日 + 上一次的时分秒
                    val lastDate = DateUtil.StringToDate(mSelReturnsDate, DateStyle.YYYY_MM_DD_HH_MM_SS.value)
                    DateUtil.DateToString(mSelDate, DateStyle.YYYY_MM_DD) + " " +
                            DateUtil.DateToString(lastDate, DateStyle.HH_MM_SS.value)
                }
            }

            // Reads mSelDate only after it was set above.
            stView.setSelTitle(mViewModel.mSelDate)
        }
    }


}
