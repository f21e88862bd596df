/*
 * Requests the shift schedule for a dist and date through the view model's launchOnlyResult, then
 * merges the result into a copy of the team list with setShiftSchedule and posts an empty-state
 * code to the view model.
 */
package com.lanrilia.module_home.application.scheduleShift.viewModel

import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.HomeShiftScheduleDataBean
import com.lanrilia.lib_common.entity.HomeShiftScheduleTeamBean
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import java.util.Date

internal fun queryShiftSchedule(
    dist: Dist?, dataList: ArrayList<HomeShiftScheduleTeamBean>, time: Date,viewModel: HomeScheduleShiftChatViewModel
) {
    // With a null dist the function returns at once, without clearing any map or posting any
    // value.
    if (dist != null) {
        for (index in dataList) {
            index.shiftValueMap.clear()
        }
        //拷贝副本
        val mTeamList = ArrayList<HomeShiftScheduleTeamBean>()
        // This copy is shallow: its items are the same objects as in dataList, whose shiftValueMap
        // entries were just cleared.
        mTeamList.addAll(dataList)
        val queryShiftSchedule =
            HomeHttpModel.queryShiftSchedule(dist, time)
        viewModel.launchOnlyResult(
            { NetRequest.homeService.queryShiftSchedule(queryShiftSchedule) }, {
                if (it != null) {
                    viewModel.shiftScheduleData = it
                    viewModel.setShiftSchedule(mTeamList, it)
                    // A status of "PUB" posts 0, and any other status, null included, posts 1.
                    viewModel.emptyLiveData.postValue(if (viewModel.shiftScheduleData?.status == "PUB") 0 else 1)
                } else {
                    val bean = HomeShiftScheduleDataBean()
                    viewModel.setShiftSchedule(mTeamList, bean)
                    viewModel.teamLiveData.postValue(mTeamList)
                    viewModel.emptyLiveData.postValue(0)
                    viewModel.setShiftSchedule(mTeamList, HomeShiftScheduleDataBean())
                }
            }, {
                // This callback posts the team list copy with code 0 and merges an empty schedule
                // bean into it.
                viewModel.teamLiveData.postValue(mTeamList)
                viewModel.emptyLiveData.postValue(0)
                viewModel.setShiftSchedule(mTeamList, HomeShiftScheduleDataBean())
            }, {

            }, false)
    }
}
