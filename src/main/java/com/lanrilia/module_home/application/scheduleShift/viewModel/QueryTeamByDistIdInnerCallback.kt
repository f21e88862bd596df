/*
 * After the extra data loads, keeps the flattened rows whose teamId appears in the schedule data's
 * teamList, prepares the schedule from them, then posts 1 to the empty LiveData.
 */
package com.lanrilia.module_home.application.scheduleShift.viewModel

import com.lanrilia.lib_common.entity.HomeAutoShiftScheduleDataBean
import com.lanrilia.lib_common.entity.HomeShiftScheduleTeamBean

internal class QueryTeamByDistIdInnerCallback(
    private val scheduleDataBean: HomeAutoShiftScheduleDataBean,
    private val viewModel: HomeScheduleShiftChatViewModel,
    private val list: ArrayList<HomeShiftScheduleTeamBean>,
) : (() -> Unit) {

    override fun invoke() {
        val team = ArrayList<HomeShiftScheduleTeamBean>()
        // A null or empty teamList still prepares the schedule, with an empty list.
        scheduleDataBean.teamList?.let {
            if (it.isNotEmpty()) {
                it.forEach { teamItem ->
                    if (list.any { teamInfo -> teamInfo.teamId == teamItem.teamId }) {
                        // Adds the team's header and members in teamList order; a repeated teamId
                        // adds them twice.
                        team.addAll(list.filter { teamInfo -> teamInfo.teamId == teamItem.teamId })
                    }
                }
            }
        }
        viewModel.prepareShiftSchedule(team, scheduleDataBean)
        viewModel.emptyLiveData.postValue(1)
    }
}
