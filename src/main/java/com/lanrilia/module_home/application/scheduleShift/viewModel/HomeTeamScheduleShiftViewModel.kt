/*
 * Loads a team's duty schedule for one month together with that month's leave records, and
 * publishes the results through LiveData. queryShiftSchedule first fetches the leave list into
 * mScheduleLeaveList, and requests the schedule only after that call ends, whether it succeeded or
 * failed. userIsLeaveTag reads the cached list, so it reflects the last month loaded.
 * queryShopkpLeaveByUid separately fetches one person's leave detail into leaveLiveData, and posts
 * null when uid is missing or the request fails.
 */
package com.lanrilia.module_home.application.scheduleShift.viewModel

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.HomeShiftScheduleDataBean
import com.lanrilia.lib_common.entity.ScheduleLeaveRspVo
import com.lanrilia.lib_common.entity.ShopkpLeavePageReqVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.util.TimeUtils

import java.util.Date

class HomeTeamScheduleShiftViewModel : BaseViewModel() {
    // 值班计划
    val data = MutableLiveData<HomeShiftScheduleDataBean?>()
    /**
     * Filled only by loadShopkpLeaveOfMonth, and replaced on each successful load, so it holds one
     * month's leave at a time.
     */
    val mScheduleLeaveList = arrayListOf<ScheduleLeaveRspVo>()
    // 某个具体人员请假信息
    val leaveLiveData = MutableLiveData<ShopkpLeavePageReqVo?>()

    /**
     * 获取某个月份请假信息
     */
    private fun loadShopkpLeaveOfMonth(distId: String, selectTime: Date, loadSuccess: () -> Unit) {
        val month = TimeUtils.dateFormat(selectTime, "yyyy-MM")
        // Together with month, this sets the range from the first to the last day, so a 30-day
        // month gives an endTime ending "-30 23:59:59".
        val days = TimeUtils.getDaysByYearMonth(selectTime)
        val beginTime = "$month-01 00:00:00"
        val endTime = "$month-$days 23:59:59"
        val requestBody = HomeHttpModel.buildShopkpLeaveOfSchdule(beginTime, endTime, distId)
        launchOnlyResult(
            { NetRequest.getHomeService().queryShopkpLeaveOfSchdule(requestBody) },
            {
                mScheduleLeaveList.clear()
                if (it != null && it.isNotEmpty()) {
                    mScheduleLeaveList.addAll(it)
                }
                loadSuccess()
            },
            {
                // On failure the callback still runs, so the schedule still loads and the list
                // keeps its earlier contents.
                loadSuccess()
            },
            { },
            false
        )
    }


    /**
     * 值班表
     */
    fun queryShiftSchedule(distId: String, month: Int, year: Int, selectTime: Date) {
        // The schedule request is nested in the callback, so the leave list is in place before
        // observers of data call userIsLeaveTag.
        loadShopkpLeaveOfMonth(distId, selectTime) {
            val requestBody = HomeHttpModel.buildQueryShiftScheduleParam(distId, month, year)
            launchOnlyResult(
                { NetRequest.getHomeService().queryShiftSchedule(requestBody) },
                {
                    data.postValue(it)
                },
                {
                    // Posts an empty bean instead of null, so observers still receive a value to
                    // render.
                    data.postValue(HomeShiftScheduleDataBean())
                    ToastUtils.showShort(it.errMsg)
                },
                { },
                true
            )
        }


    }

    fun queryShopkpLeaveByUid(nData: String, dist: String, uid: String?) {
        // Skips the request and posts null, which clears any earlier person's leave.
        if (uid.isNullOrEmpty()) {
            leaveLiveData.postValue(null)
        } else {
            val requestBody = HomeHttpModel.buildShopkpLeaveByUid(uid, dist, nData)
            launchOnlyResult(
                { NetRequest.getHomeService().queryShopkpLeaveByUid(requestBody) },
                { leaveVo ->
                    leaveLiveData.postValue(leaveVo)
                },
                {
                    leaveLiveData.postValue(null)
                    defUI.toastEvent.postValue(it.errMsg)
                },
                { },
                true
            )
        }
    }

    /**
     * Returns true only when a record matches both uid and the exact leaveDate string.
     */
    fun userIsLeaveTag(uid: String?, leaveDate: String): Boolean {
        return if (mScheduleLeaveList.isEmpty()) {
            false
        } else {
            for (leave in mScheduleLeaveList) {
                if (leave.uid == uid && leave.leaveDate == leaveDate) {
                    return true
                }
            }
            false
        }
    }


}
