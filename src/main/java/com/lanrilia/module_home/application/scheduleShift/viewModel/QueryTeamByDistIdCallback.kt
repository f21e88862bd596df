/*
 * Flattens a department's teams into team header rows, each followed by its member rows. It then
 * either queries existing schedules or, when schedule data is given, loads other data first and
 * hands filtering to QueryTeamByDistIdInnerCallback.
 */
package com.lanrilia.module_home.application.scheduleShift.viewModel

import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.HomeAutoShiftScheduleDataBean
import com.lanrilia.lib_common.entity.HomeShiftScheduleTeamBean
import java.util.Date

/**
 * 按部门查询班组结果回调
 */
internal class QueryTeamByDistIdCallback(
    private val scheduleDataBean: HomeAutoShiftScheduleDataBean?,
    private val viewModel: HomeScheduleShiftChatViewModel,
    private val dist: Dist, private val time: Date
) : ((ArrayList<HomeShiftScheduleTeamBean>?) -> Unit) {
    override fun invoke(it: ArrayList<HomeShiftScheduleTeamBean>?) {
        // A null or empty result posts null to the team LiveData and goes no further.
        if (it.isNullOrEmpty()) {
            viewModel.teamLiveData.postValue(null)
        } else {
            val tempList = ArrayList<HomeShiftScheduleTeamBean>()
            it.forEach { team ->
                team.userList?.let { list ->
                    if (list.isNotEmpty()) {
                        // Teams with no users are skipped. A header takes its own id as teamId so
                        // its members share it: team 7 with users a and b yields [7, a, b], all
                        // with teamId 7.
                        team.isTeam = "Y"
                        team.teamId = team.id
                        tempList.add(team)
                        list.forEach { user ->
                            tempList.add(
                                HomeShiftScheduleTeamBean(
                                    team.deptId, user.id, user.name, null, "N",
                                    team.id
                                )
                            )
                        }
                    }
                }
            }
            // An empty flattened list, for example when no team has users, still goes on to this
            // branch.
            if (null == scheduleDataBean) {
                // 查询已经安排的日程
                viewModel.queryShiftSchedule(tempList, dist, time)
            } else {
                viewModel.queryOtherData(
                    dist,
                    time,
                    QueryTeamByDistIdInnerCallback(scheduleDataBean, viewModel, tempList)
                )
            }
        }
    }
}
