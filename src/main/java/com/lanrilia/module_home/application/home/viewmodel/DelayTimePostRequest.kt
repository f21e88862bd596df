/*
 * Refreshes the home screen: stores a version flag, reports queryNetNotify to any callback, then
 * starts each home query in a fixed order.
 */
package com.lanrilia.module_home.application.home.viewmodel

import com.blankj.utilcode.util.TimeUtils
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.util.UserUtil

internal suspend fun WorkingNetModel.delayTimePostRequest() {
    // Set before UserUtil reads the version, which picks the new or old duty list.
    MmkvUtils.put("HOME_PERFORMANCEOBJECTIVES_VERSION", true)
    netDataCallBack?.netResult(queryNetNotify)
    if (UserUtil.getHomePerformanceObjectivesVersion()) {
        queryPerformanceListNewByDuty()
    } else {
        queryPerformanceListByDuty()
    }
    queryCommissionRecordPage()
    queryPerformanceObjectPageByDist()
    queryPerformanceObjectPageByPer()
    countPerformanceObject()
    queryCountCommission()
    queryPlayerCourse()
    queryBillSaleTimes()
    // Banners are reloaded when never shown or last shown at least a day ago
    val time = MmkvUtils.getLong("SP_HOME_BANNER_SHOWDATE")
    // A missing time counts as 0, so elapsed time equals now and banners reload.
    if ((time != null && time == 0L) || TimeUtils.getNowMills() - (time ?: 0L) >= 24 * 3600 * 1000L) {
        queryBannerOnShelfListByCondition()
    }
    if (!popMsgQueried) {
        queryMsgAd()
    }
}
