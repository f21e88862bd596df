/*
 * Fills each schedule row with its shifts by position and then publishes the list. For every bean
 * it finds the team or user record whose trimmed id matches. It reads that record's shiftValue one
 * hex digit per position and maps each position to a shift. It prefers the view model's shifts
 * entry with the same id and otherwise copies the data.shiftList entry. Team beans also take
 * colors from teamManagerColors in order, counted by pageIndex.
 */
package com.lanrilia.module_home.application.scheduleShift.viewModel

import com.lanrilia.lib_common.entity.HomeShiftScheduleDataBean
import com.lanrilia.lib_common.entity.HomeShiftScheduleFrequencyBean
import com.lanrilia.lib_common.entity.HomeShiftScheduleTeamBean

/**
 * 根据排班数据为每个班组或人员填充 shiftValueMap，并发布到 teamLiveData
 */
fun HomeScheduleShiftChatViewModel.applyShiftSchedule(data: HomeShiftScheduleDataBean,dataList: ArrayList<HomeShiftScheduleTeamBean>) {
    val shiftList = data.shiftList
    val teamList = data.teamList
    val userList = data.userList
    // pageIndex is view model state reset here, so team colors restart from the first entry on
    // every call; only team beans advance it.
    pageIndex = 0
    dataList.forEach { bean ->
        if (bean.isTeam == "Y") {// 是班组
            // For example, with six colors, teams zero to five get their own colors and every
            // later team falls back to teamManagerColors[4].
            if (pageIndex < teamManagerColors.size) bean.colorParams =
                teamManagerColors[pageIndex] else {
                bean.colorParams = teamManagerColors[4]
            } // 班组分配颜色
            var list = teamList?.filter {
                it.teamId?.trim() == bean.id?.trim()
            }
            // When no record matches, the bean's existing shiftValueMap is kept as it was, not
            // cleared.
            list?.let {
                if (it.isNotEmpty()) {
                    val shiftValue = it[0].shiftValue ?: ""
                    val size = shiftValue.length
                    bean.shiftValueMap.clear()
                    for (i in 0 until size) {
                        // 每一位十六进制数字为 shiftList 中的班次序号（从 1 开始）
                        val index = shiftValue.get(i).toString().toInt(16) - 1
                        // Digit 0 gives index -1 and leaves that position empty, as does a digit
                        // beyond shiftList. For example, "20A" with three shifts maps only key "0"
                        // to shiftList[1]. A character that is not a hex digit makes toInt(16)
                        // throw.
                        if (index >= 0 && shiftList != null && shiftList.size > index) {
                            // Only the first entry in shifts with the same trimmed id is used.
                            val shiftList2 = shifts.filter { it?.id?.trim() == shiftList[index]?.id?.trim() }
                            if (shiftList2.isNotEmpty()) {
                                bean.shiftValueMap.put(i.toString(), shiftList2[0])
                            } else {
                                // A null shiftList entry leaves this position empty.
                                val temp = shiftList?.get(index)
                                temp?.apply {
                                    val shiftBean = HomeShiftScheduleFrequencyBean(
                                        id = this.id,
                                        distId = this.distId,
                                        kind = this.kind,
                                        name = this.name,
                                        param = this.param
                                    )
                                    bean.shiftValueMap.put(i.toString(), shiftBean)
                                }
                            }
                        }
                    }
                }
            }
            pageIndex += 1
        } else {
            // Non-team beans are matched against userList by uid and decoded the same way, but get
            // no color.
            var list = userList?.filter {
                it.uid?.trim() == bean.id?.trim()
            }
            list?.let {
                if (it.isNotEmpty()) {
                    val shiftValue = it[0].shiftValue ?: ""
                    val size = shiftValue.length
                    bean.shiftValueMap.clear()
                    for (i in 0 until size) {
                        val index = shiftValue.get(i).toString().toInt(16) - 1
                        if (index >= 0 && shiftList != null && shiftList.size > index) {
                            val shiftList2 = shifts.filter { it?.id?.trim() == shiftList[index]?.id?.trim() }
                            if (shiftList2.isNotEmpty()) {
                                bean.shiftValueMap.put(i.toString(), shiftList2[0])
                            } else {
                                val temp = shiftList?.get(index)
                                temp?.apply {
                                    val shiftBean = HomeShiftScheduleFrequencyBean(
                                        id = this.id,
                                        distId = this.distId,
                                        kind = this.kind,
                                        name = this.name,
                                        param = this.param
                                    )
                                    bean.shiftValueMap.put(i.toString(), shiftBean)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    // postValue hands the same list instance to observers on the main thread.
    teamLiveData.postValue(dataList)
}
