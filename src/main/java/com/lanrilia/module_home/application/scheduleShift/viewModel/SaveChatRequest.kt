/*
 * Builds and submits the manual shift schedule for one month from the edited team rows. Each row
 * becomes a string with one character per day of the month. Distinct shifts are collected into one
 * ordered list shared by all rows, and their ids are sent alongside the rows. Group rows and
 * individual rows go into separate lists. If more than 15 distinct shifts appear, it shows an
 * error on the main thread and stops; otherwise it sends the request on the main thread and lets
 * SaveChatResultCallback handle the result.
 */
package com.lanrilia.module_home.application.scheduleShift.viewModel

import android.app.Activity
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.HomeManualShiftScheduleBean
import com.lanrilia.lib_common.entity.HomeManualShiftScheduleIdentityBean
import com.lanrilia.lib_common.entity.HomeShiftScheduleFrequencyBean
import com.lanrilia.lib_common.entity.HomeShiftScheduleTeamBean
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.RequestModel
import com.lanrilia.lib_common.util.LightToastUtil
import com.lanrilia.lib_common.util.TimeUtils
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeScheduleShiftChatViewModel.saveChatRequest(
    shiftScheduleTeamList: ArrayList<HomeShiftScheduleTeamBean>,
    selectTime: Date,
    modeInt: Int,
    dist: Dist,
    identityType: Int,
    act: Activity,
    previewSave: Int
) {
    // Parallel to homeScheduleBeanList: the id at index n belongs to the shift encoded as digit
    // n+1.
    val scheduleIdList: ArrayList<String> = ArrayList() //用到的选项
    val homeScheduleBeanList: ArrayList<HomeShiftScheduleFrequencyBean> = ArrayList()
    val manualShiftGroupList = ArrayList<HomeManualShiftScheduleIdentityBean>()
    val manualShiftNormalList = ArrayList<HomeManualShiftScheduleIdentityBean>()
    for (teamBean: HomeShiftScheduleTeamBean in shiftScheduleTeamList) {
        // 每天一位：无排班为0，否则为该班次在已用班次列表中的序号(从1开始，十六进制)
        val shiftResultBuffer = StringBuffer()
        // Number of days in the selected month, so a row string is 28 to 31 characters long.
        val dayNum = TimeUtils.getDaysByYearMonth(selectTime)
        for (i in 1..dayNum) {
            // Map keys are zero-based day numbers as strings, so day 1 looks up "0".
            val fetchScheduleBean = teamBean.shiftValueMap[(i - 1).toString()]
            if (fetchScheduleBean == null) {
                shiftResultBuffer.append("0")
            } else {
                // Matching uses equality, so equal beans share one digit. For example, the first
                // new shift writes 1 and a second new shift writes 2; the first shift appearing
                // again writes 1, and a tenth distinct shift writes a.
                if (homeScheduleBeanList.contains(fetchScheduleBean)) {
                    shiftResultBuffer.append(
                        (homeScheduleBeanList.indexOf(fetchScheduleBean) + 1).toString(16)
                    )
                } else {
                    homeScheduleBeanList.add(fetchScheduleBean)
                    scheduleIdList.add(fetchScheduleBean.id ?: "")
                    // Appended after adding, so the size equals the new shift's one-based
                    // position.
                    shiftResultBuffer.append(homeScheduleBeanList.size.toString(16))
                }
            }
        }
        // Rows marked "Y" are keyed by their own id; other rows are keyed by teamId and also carry
        // their own id.
        if (teamBean.isTeam == "Y") {
            manualShiftGroupList.add(
                HomeManualShiftScheduleIdentityBean(
                    teamBean.id, teamBean.name, shiftResultBuffer.toString()
                )
            )
        } else {
            //team是个人的所在团队
            manualShiftNormalList.add(
                HomeManualShiftScheduleIdentityBean(
                    teamBean.teamId, teamBean.name, shiftResultBuffer.toString(), teamBean.id
                )
            )
        }
    }
    // Each day holds a single hex digit, so at most 15 distinct shifts fit.
    if (homeScheduleBeanList.size > 15) {
        // The toast runs on the main thread, and the encoded rows are discarded without being
        // sent.
        withContext(Dispatchers.Main) {
            LightToastUtil.getInstance().showFailureToastTips("班次种类不能超过15种", act)
        }
        return
    }
    val calendar = Calendar.getInstance()
    calendar.time = selectTime
    // Calendar.MONTH is zero-based, hence the +1. identityType 0 maps to TEAM and modeInt 0 maps
    // to NEW; any other value maps to USER or PUB.
    val manualShiftScheduleBean = HomeManualShiftScheduleBean(
        dist.distId,
        if (identityType == 0) "TEAM" else "USER",
        calendar[Calendar.YEAR],
        calendar[Calendar.MONTH] + 1,
        if (modeInt == 0) "NEW" else "PUB",
        scheduleIdList,
        manualShiftGroupList,
        manualShiftNormalList
    )
    withContext(Dispatchers.Main) {
        val requestModel = RequestModel(manualShiftScheduleBean)
        // A failed request shows its error message as a failure toast.
        launchOnlyResult(
            { NetRequest.homeService.saveChat(requestModel) },
            SaveChatResultCallback(modeInt, act, this@saveChatRequest, previewSave),
            { LightToastUtil.getInstance().showFailureToastTips(it.errMsg, act) },
            {},
            true
        )
    }
}
