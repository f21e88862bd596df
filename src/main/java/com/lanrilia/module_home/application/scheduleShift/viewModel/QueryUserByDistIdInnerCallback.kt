/*
 * Once the extra data loads, marks every member row as non-team, keeps those whose id matches a
 * uid in the schedule's userList, prepares the schedule and posts 1 to the empty LiveData.
 */
package com.lanrilia.module_home.application.scheduleShift.viewModel

import com.lanrilia.lib_common.entity.HomeAutoShiftScheduleDataBean
import com.lanrilia.lib_common.entity.HomeShiftScheduleTeamBean

internal class QueryUserByDistIdInnerCallback(
    private val scheduleDataBean: HomeAutoShiftScheduleDataBean,
    private val teams: ArrayList<HomeShiftScheduleTeamBean>,
    private val viewModel: HomeScheduleShiftChatViewModel,
) : (() -> Unit) {

    override fun invoke() {
        val users = scheduleDataBean.userList
        val tempList = ArrayList<HomeShiftScheduleTeamBean>()
        teams.forEach {
            it.isTeam = "N"
            // A null userList keeps nothing; row ids [1, 2, 3] against uids [2] keep only row 2.
            if (users != null && users.any { user -> user.uid == it.id }) {
                tempList.add(it)
            }
        }
        viewModel.prepareShiftSchedule(tempList, scheduleDataBean)
        viewModel.emptyLiveData.postValue(1)
    }

}
