/*
 * Holds the state of a leave-management screen: the selected store in dist, a day given as year,
 * month and day, and a leave kind id. The store-picker dialog sets dist. The two query methods
 * then post the leave statistics and the calendar leave data to LiveData, or post null when there
 * is no store id or the request fails. Tapping a kind row records its kindId and copies store, day
 * and kind into the shared companion shopkpLeaveVo before routing to the list page. So dist and
 * year, month and day must already be set when a row is tapped.
 */
package com.lanrilia.module_home.application.leaveManage.vm

import android.app.Activity
import android.graphics.Typeface

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.MutableLiveData

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.CalendarStatisticKindRspVo
import com.lanrilia.lib_common.entity.CalendarStatisticReqVo
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.ShopkpLeavePageReqVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_home.R

import java.util.Date

/**
 * 功能: 请假管理
 */
class HomeLeaveManagementVModel :BaseViewModel() {
    var dist: Dist? = null
    val numLiveData = MutableLiveData<CalendarStatisticReqVo?>()
    val leaveLiveData = MutableLiveData<ArrayList<String>?>()
    var year = 0
    var month = 0
    var day = 0

    /**
     * Pads single-digit values with a leading zero: 5 gives "05", while 12 stays "12".
     */
    fun getTimeStyleText(timeNum: Int): String {
        return if (timeNum < 10) "0$timeNum" else timeNum.toString()
    }

    var kindId: String? = null

    /**
     * 设置列表适配器
     */
    fun loadLeaveItemAdapter(act: AppCompatActivity, kindList: ArrayList<CalendarStatisticKindRspVo>?): BaseDelegateAdapter<CalendarStatisticKindRspVo> {
        // The item count is the list size, or 0 when kindList is null or empty, so the kindList!!
        // below is only reached with a non-null list.
        return object : BaseDelegateAdapter<CalendarStatisticKindRspVo>(
            act,
            LinearLayoutHelper(),
            R.layout.module_home_adapter_leave_type,
            if (kindList != null && kindList.isNotEmpty()) kindList.size else 0,
            1
        ) {
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val tvKind = holder.getView<AppCompatTextView>(R.id.tv_name)
                val tvNum = holder.getView<AppCompatTextView>(R.id.tv_num)

                val statisticKindRspVo = kindList!![position]

                tvNum.typeface = Typeface.createFromAsset(act.assets, "din_bold.otf")

                // Appends a full-width colon to the kind name; a null kind shows only the colon.
                tvKind.text = "${statisticKindRspVo.kind ?: ""}："
                tvNum.text = statisticKindRspVo.num.toString()

                holder.itemView.setOnClickListener {
                    // Without this function permission a tap does nothing.
                    if (!UserUtil.checkHasFuncPermission(
                            "app_askleave",
                            "registerPermission"
                        )
                    )
                        return@setOnClickListener

                    // Rows whose kindId is null or empty never navigate. Otherwise kindId is
                    // stored first so that setRequestListData writes this kind into the shared
                    // request before the list page opens with HOME_LEAVE_TAG "1".
                    if (!statisticKindRspVo.kindId.isNullOrEmpty()) {
                        kindId = statisticKindRspVo.kindId
                        setRequestListData()

                        postRouterPage(
                            "/home/home_leave_manage_list_path",
                            "HOME_LEAVE_TAG" to "1"
                        )
                    }
                }
            }
        }
    }

    /**
     * 获取选择门店
     */
    fun openDistSelectDialog(activity: Activity, onOk: () -> Unit) {
        //获取门店列表
        val localDistList = HomeBeanUtil.getNormalDistList()
        if (localDistList.isNullOrEmpty())
            return

        // Collects the entries whose distId matches the current store so the dialog can show the
        // current selection; only the first match is marked as checked.
        val checkedList = ArrayList<Dist>()
        for (dist in localDistList) {
            if (dist.distId == this.dist?.distId) {
                checkedList.add(dist)
            }
        }

        if (!checkedList.isNullOrEmpty())
            checkedList[0].checked = true

        // The callback replaces dist with the picked store before calling onOk, so onOk already
        // sees the new store.
        DialogUtils.showStoreList(activity as AppCompatActivity, localDistList.toMutableList()) {
            dist = it
            onOk()
        }
    }

    /**
     * 统计请假信息
     */
    fun queryCalendarStatistic(nDate: String) {
        // With no store id, null is posted instead of making a request, so observers get an empty
        // result.
        if (dist?.distId.isNullOrEmpty()) {
            numLiveData.postValue(null)
            return
        }

        val param = HomeHttpModel.buildCalendarStatistic(dist?.distId ?: "", nDate)
        // On success the response is posted; on failure null is posted and errMsg is sent as a
        // toast.
        launchOnlyResult(
            {
                NetRequest.homeService.queryCalendarStatistic(param)
            },
            {
                numLiveData.postValue(it)
            },
            {
                numLiveData.postValue(null)
                defUI.toastEvent.postValue(it.errMsg)
            },
            {},
            true)
    }
    /**
     * 查询
     * 请假的日历显示
     */
    fun queryShopkpLeaveCalendar(startTime: Date, endTime: Date) {
        // As with the statistics query, a missing store or store id posts null without a request.
        if (dist == null || dist?.distId.isNullOrEmpty()) {
            leaveLiveData.postValue(null)
            return
        }

        val param = HomeHttpModel.buildShopkpLeaveCalendar(dist?.distId ?: "", startTime, endTime)
        launchOnlyResult(
            {
                NetRequest.homeService.queryShopkpLeaveCalendar(param)
            },
            {
                leaveLiveData.postValue(it)
            },
            {
                leaveLiveData.postValue(null)
                defUI.toastEvent.postValue(it.errMsg)
            },
            {},
            false)
    }

    /**
     * 设置列表数据
     */
    fun setRequestListData() {
        shopkpLeaveVo.distId = dist?.distId
        // Month 3 and day 7 give "-03-07 00:00:00" and "-03-07 23:59:59" after the year, so the
        // range covers that whole day.
        shopkpLeaveVo.beginTime = "$year-${getTimeStyleText(month)}-${getTimeStyleText(day)} 00:00:00"
        shopkpLeaveVo.endTime = "$year-${getTimeStyleText(month)}-${getTimeStyleText(day)} 23:59:59"

        // A null or empty kindId clears the kind filter rather than keeping the previous kind.
        if (kindId?.isNotEmpty() == true)
            shopkpLeaveVo.kindId = kindId
        else
            shopkpLeaveVo.kindId = null
    }

    /**
     * These members are shared by every instance; shopkpLeaveVo is one request object that
     * setRequestListData overwrites on each call.
     */
    companion object {
        /**
         * 查询门店
         */
        var leaveDist: Dist? = null

        /**
         * 请假单据查询参数
         */
        val shopkpLeaveVo = ShopkpLeavePageReqVo()
    }
}
