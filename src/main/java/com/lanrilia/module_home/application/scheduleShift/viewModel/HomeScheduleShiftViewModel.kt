/*
 * Loads the signed-in user's shift schedule for one month at the selected store, then that month's
 * leave calendar, then the leave details for one day. queryShiftScheduleSelf starts the chain.
 * Each step's result and error branches both call the next step, so the day lookup runs even when
 * earlier requests fail. The store is kept in the companion's dist and read by every request.
 * leaveList is refilled for each month before data is posted.
 */
package com.lanrilia.module_home.application.scheduleShift.viewModel

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.HomeShiftScheduleDataBean
import com.lanrilia.lib_common.entity.ShopkpLeavePageReqVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.TimeUtils
import com.lanrilia.lib_common.util.UserUtil

class HomeScheduleShiftViewModel : BaseViewModel() {
    /**
     * Holds the leave-calendar entries for the month last queried. It is cleared at the start of
     * each calendar request and filled only when that request succeeds.
     */
    val leaveList = ArrayList<String>()
    val data = MutableLiveData<HomeShiftScheduleDataBean?>()

    //请假信息
    val leaveLiveData = MutableLiveData<ShopkpLeavePageReqVo?>()


    companion object {
        // Shared by every instance of this view model, so the chosen store outlives any one
        // screen. While it is null, queryShiftScheduleSelf sends nothing, and the other requests
        // send "" as the store id.
        var dist: Dist? = null
    }

    /**
     * 开启门店选择弹框
     */
    fun openDistSelectDialog(
        activity: Activity,
        onOk: () -> Unit
    ) {
        // If the store list is null or empty, no dialog opens and onOk is never called.
        HomeBeanUtil.normalDistList.let {
            if (it != null) {
                if (it.isNotEmpty()) {
                    val list = ArrayList<Dist>()
                    for (item in it) {
                        // Only the first item whose distId matches the current store is marked.
                        // The list holds the same objects that are passed to the dialog, so the
                        // mark shows there.
                        if (item.distId == dist?.distId)
                            list.add(item)
                    }
                    if (list.isNotEmpty()) {
                        list[0].checked = true
                    }
                    DialogUtils.showStoreList(
                        activity as AppCompatActivity,
                        it.toMutableList()
                    ) { pData ->
                        dist = pData
                        onOk.invoke()
                    }
                }
            }
        }
    }

    fun queryShiftScheduleSelf(
        month: Int,
        year: Int,
        day: Int
    ) {
        if (null != dist) {
            launchOnlyResult(
                { NetRequest.homeService.queryShiftScheduleSelf(HomeHttpModel.buildQueryShiftScheduleParam(dist!!.distId, month, year)) },
                {
                    queryShopkpLeaveCalendar(it, month, year, day)
                },
                {
                    queryShopkpLeaveCalendar(null, month, year, day)
                    ToastUtils.showShort(it.errMsg)
                }, {}, true
            )
        }
    }


    private fun queryShopkpLeaveCalendar(
        bean: HomeShiftScheduleDataBean?,
        month: Int,
        year: Int,
        day: Int
    ) {
        // Builds the range from the first of the month to the day returned here. For example, year
        // 2024, month 3 and a result of 31 give "2024-03-01" and "2024-03-31".
        val daysByYearMonth = TimeUtils.getDaysByYearMonth(year, month)
        val date = TimeUtils.strToDate(year.toString() + "-" + getTimeStyleText(month) + "-01")
        val date1 = TimeUtils.strToDate(
            year.toString() + "-" + getTimeStyleText(month) + "-" + daysByYearMonth
        )
        leaveList.clear()
        val euid = UserUtil.getEnterPriceBean()?.euid ?: ""
        val body = HomeHttpModel.buildShopkpLeaveCalendar(
            dist?.distId ?: "",
            date,
            date1,
            euid
        )
        launchOnlyResult(
            {
                NetRequest.homeService.queryShopkpLeaveCalendar(body)
            },
            {
                // leaveList is filled before data is posted, so observers of data read this
                // month's entries.
                if (!it.isNullOrEmpty()) {
                    leaveList.addAll(it)
                }
                data.postValue(bean)
                val daTime =
                    year.toString() + "-" + getTimeStyleText(month) + "-" + getTimeStyleText(day)
                queryShopkpLeaveByUid(daTime)

            },
            {
                data.postValue(bean)
                val daTime =
                    year.toString() + "-" + getTimeStyleText(month) + "-" + getTimeStyleText(day)
                queryShopkpLeaveByUid(daTime)
                defUI.toastEvent.postValue(it.errMsg)
            }, {}, false
        )
    }


    fun queryShopkpLeaveByUid(nData: String) {
        val euid = UserUtil.getEnterPriceBean()?.euid ?: ""
        val body = HomeHttpModel.buildShopkpLeaveByUid(
            euid,
            dist?.distId ?: "",
            nData
        )
        launchOnlyResult(
            {
                NetRequest.homeService.queryShopkpLeaveByUid(body)
            },
            {
                leaveLiveData.postValue(it)
            },
            {
                // Posting null clears any earlier day's leave info for observers.
                leaveLiveData.postValue(null)
                defUI.toastEvent.postValue(it.errMsg)
            }, {}, true
        )
    }

    fun getTimeStyleText(timeNum: Int): String {
        // Pads 0–9 to two digits for the date strings, so 3 gives "03" and 12 stays "12".
        return if (timeNum < 10) "0$timeNum" else timeNum.toString()
    }
}
