/*
 * Shows leave statistics for a chosen district on a month calendar. Every way of picking a date
 * (first load, a calendar click, a district change, or a refresh event) ends in selectDate.
 * selectDate stores year, month and day in the view model, updates the date labels and asks for
 * that day's statistic. For selections that are not clicks, it also asks for the whole month's
 * leave dates. The numLiveData and leaveLiveData observers receive these results: one fills the
 * horizontal kind list, the other marks leave days on the calendar.
 */
package com.lanrilia.module_home.application.leaveManage.act

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.lib_common.entity.CalendarStatisticReqVo
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.lib_common.util.TimeUtils
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.leaveManage.vm.HomeLeaveManagementVModel
import com.lanrilia.module_home.databinding.ModuleHomeActLeaveManagememtBinding

@Route(path = "/home/app_askleave")
class HomeLeaveManagementAct : BaseActivity<ModuleHomeActLeaveManagememtBinding, HomeLeaveManagementVModel>(),
    CalendarView.OnCalendarSelectListener {
    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_act_leave_managememt
    }

    override fun initLiveDataObserve() {
        // The district comes from HomeBeanUtil.homeDist. When it is null, initRequestData skips
        // the first query and the register button does nothing.
        mViewModel.dist = HomeBeanUtil.homeDist
        mBinding.tvDist.text = mViewModel.dist?.distName
        // On a refresh event, the stored date is re-selected with isClick false, so both the day
        // statistic and the month's marks reload.
        FlowEventBus.with("HOME_LEAVE_REFRESH_MAIN")
            .register(this) {
                val calendar = Calendar()
                calendar.year = mViewModel.year
                calendar.month = mViewModel.month
                calendar.day = mViewModel.day
                selectDate(calendar, false)
            }
        mViewModel.numLiveData.observe(this){
            updateLeaveStatistic(it)
        }
        mViewModel.leaveLiveData.observe(this){
            onLeaveListChanged(it)
        }
    }

    override fun initRequestData() {
        // The first query uses the calendar's current date, but only once a district is set.
        if (mViewModel.dist != null) {
            val calendar = Calendar()
            calendar.year = mBinding.calendarView.curYear
            calendar.month = mBinding.calendarView.curMonth
            calendar.day = mBinding.calendarView.curDay
            selectDate(calendar, false);
        }

    }

    /**
     * Selections from the calendar library come in here; a null calendar is ignored.
     */
    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        calendar?.let {
            selectDate(calendar,isClick)
        }
    }

    override fun onCalendarOutOfRange(calendar: Calendar?) {

    }

    @SuppressLint("SetTextI18n")
    fun selectDate(calendar: Calendar, isClick: Boolean) {
        mViewModel.year = calendar.year
        mViewModel.month = calendar.month
        mViewModel.day = calendar.day
        mBinding.tvYear.text = mViewModel.year.toString()
        mBinding.tvMonth.text = "${mViewModel.month}月"
        mBinding.tvDay.text = "${mViewModel.month}月${mViewModel.day}日 ${DateUtil.getWeekOfDate(
            "${mViewModel.year}/${mViewModel.month}/${mViewModel.day}")}"
        // The query date joins the year with the month and day, each formatted by
        // getTimeStyleText, using dashes as separators.
        val queryData = "${mViewModel.year}-${mViewModel.getTimeStyleText(mViewModel.month)}-${mViewModel.getTimeStyleText(
            mViewModel.day)}"
        mViewModel.queryCalendarStatistic(queryData)
        if (!isClick) {
            // The number of days in the month sets the end date, so a 30-day month queries from
            // day 01 to day 30.
            val days = TimeUtils.getDaysByYearMonth(mViewModel.year, mViewModel.month)

            val startTime = TimeUtils.StringToDate(
                "${mViewModel.year}-${mViewModel.getTimeStyleText(mViewModel.month)}-01",
                DateStyle.YYYY_MM_DD.value
            )
            val endTime = TimeUtils.StringToDate(
                "${mViewModel.year}-${mViewModel.getTimeStyleText(mViewModel.month)}-${days}",
                DateStyle.YYYY_MM_DD.value
            )
            mViewModel.queryShopkpLeaveCalendar(startTime, endTime)
        }
    }

    fun onClick(view: View) {
        if (view.id == R.id.tv_leave_register) {
            if (mViewModel.dist != null) {
                // The district is handed to the registration page through a shared companion
                // field, which must be set before routing.
                HomeLeaveManagementVModel.leaveDist = mViewModel.dist
                postRouterPage("/home/home_leave_registration_path")
            }
        } else if (view.id == R.id.tv_leave_record) {
            postRouterPage("/home/home_leave_manage_list_path")
        }
    }

    override fun getBundleExtras(extras: Bundle?) {

    }

    override fun ModuleHomeActLeaveManagememtBinding.initView() {
        click = this@HomeLeaveManagementAct
        setTitleBar(layoutTitle.titleBar)
        layoutTitle.titleBar.centerTextView.text = StringUtils.getString(R.string.module_home_leave_management)
        // One permission check hides both buttons. The same check also gates the llLeaveNum click.
        val visibility = if (UserUtil.checkHasFuncPermission("app_askleave", "registerPermission")) View.VISIBLE else View.GONE
        tvLeaveRegister.visibility = visibility
        tvLeaveRecord.visibility = visibility
        tvDist.clickNoRepeat {
            mViewModel.openDistSelectDialog(this@HomeLeaveManagementAct) {
                tvDist.text = mViewModel.dist?.distName
                val calendar = Calendar()
                calendar.year = mViewModel.year
                calendar.month = mViewModel.month
                calendar.day = mViewModel.day
                selectDate(calendar, false)
            }

        }
        llLeaveNum.clickNoRepeat {
            if (UserUtil.checkHasFuncPermission("app_askleave", "registerPermission")) {
                // kindId is cleared and the list request data is reset before the list page opens
                // with tag "1".
                mViewModel.kindId = null
                mViewModel.setRequestListData()
                postRouterPage("/home/home_leave_manage_list_path", Pair("HOME_LEAVE_TAG", "1"))
            }

        }
        calendarView.setOnCalendarSelectListener(this@HomeLeaveManagementAct)
        rvLeave.layoutManager = LinearLayoutManager(this@HomeLeaveManagementAct, LinearLayoutManager.HORIZONTAL, false)
    }

    /***
     * 更新请假统计数据
     */
    private fun updateLeaveStatistic(bean: CalendarStatisticReqVo?) {
        // A null bean shows 0. An empty or missing kind list hides the list, but an adapter is
        // still set.
        mBinding.tvLeaveNum.text = (bean?.total ?: 0).toString()
        val kindList = bean?.kindList
        mBinding.rvLeave.visibility = if (kindList != null && kindList.size > 0)  View.VISIBLE else View.GONE
        mBinding.rvLeave.adapter = mViewModel.loadLeaveItemAdapter(this, kindList)
    }

    /*** 当前月请假详情*/
    private fun onLeaveListChanged(list: ArrayList<String>?) {
        markLeaveDates(list)
    }

    /**
     * 标注日期
     */
    private fun markLeaveDates(list: ArrayList<String>?) {
        // When the list is null or empty, this map stays empty, so setSchemeDate clears all
        // existing marks.
        val map = HashMap<String, Calendar>()
        if (list != null && list.size > 0) {
            val days = TimeUtils.getDaysByYearMonth(mViewModel.year, mViewModel.month)
            for (i in 0 until days) {
                // Each day from 1 to the month length is formatted the same way as the query date.
                // contains is an exact string match, so the server's dates must use the same
                // format.
                val date = "${mViewModel.year}-${mViewModel.getTimeStyleText(mViewModel.month)}-${mViewModel.getTimeStyleText(i + 1)}"
                if (list.contains(date)) {
                    val calendar = Calendar()
                    calendar.year = mViewModel.year
                    calendar.month = mViewModel.month
                    calendar.day = i + 1
                    calendar.scheme = "HOME_LEAVE_TAG"
                    // The map is keyed by the calendar's toString.
                    map[calendar.toString()] = calendar
                }
            }
        }
        mBinding.calendarView.setSchemeDate(map)
    }
}
