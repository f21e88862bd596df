/*
 * Handles the member list of a department. An empty result clears the team LiveData. With schedule
 * data it loads other data and defers to QueryUserByDistIdInnerCallback; otherwise it marks every
 * row as a plain member and queries existing schedules.
 */
package com.lanrilia.module_home.application.scheduleShift.viewModel

import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.HomeAutoShiftScheduleDataBean
import com.lanrilia.lib_common.entity.HomeShiftScheduleTeamBean
import java.util.Date

/**
 * 查找所在部门基础数据结果回调处理
 */
internal class QueryUserByDistIdCallback(
    private val scheduleDataBean: HomeAutoShiftScheduleDataBean?,
    private val viewModel: HomeScheduleShiftChatViewModel,
    private val dist: Dist, private val time: Date
) : ((ArrayList<HomeShiftScheduleTeamBean>?) -> Unit) {
    override fun invoke(list: ArrayList<HomeShiftScheduleTeamBean>?) {
        if (list.isNullOrEmpty()) {
            viewModel.teamLiveData.postValue(null)
            return
        }
        scheduleDataBean?.let {
            // The list goes on unmarked here; the inner callback sets isTeam itself.
            viewModel.queryOtherData(
                dist,
                time,
                QueryUserByDistIdInnerCallback(scheduleDataBean, list, viewModel)
            )
        } ?: run {
            list.forEach {
                it.isTeam = "N"
            }
            viewModel.queryShiftSchedule(list, dist, time)
        }
    }
}
