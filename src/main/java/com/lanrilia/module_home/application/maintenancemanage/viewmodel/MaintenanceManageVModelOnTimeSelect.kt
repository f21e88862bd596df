/*
 * Callback for a time picker that acts only on null or empty text: it stores the chosen date on
 * the model, joins it with the current time into bizTime and shows the date in the title.
 */
package com.lanrilia.module_home.application.maintenancemanage.viewmodel

import com.blankj.utilcode.util.TimeUtils
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout
import java.util.Date

class MaintenanceManageVModelOnTimeSelect(private var model: MaintenanceManageVModel, private var date: Date, private var stView: HomeScreenTitleLayout) : (String?) -> Unit {

    override fun invoke(text: String?) {
        // Non-empty text leaves every field unchanged.
        if (text.isNullOrEmpty()) {
            model.mSelDate = DateUtil.DateToString(date, DateStyle.YYYY_MM_DD)
            val nowTimeString = DateUtil.getTime(TimeUtils.getNowString())
            // If getTime returns null, the value keeps only the date plus a trailing space.
            model.mSelReturnsDate = "${model.mSelDate} ${nowTimeString ?: ""}"
            model.addRepairReq.bizTime = model.mSelReturnsDate
            stView.setSelTitle(model.mSelDate)
        }
    }

}
