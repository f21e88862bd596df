/*
 * Shows the current user's shift schedule for one month in a calendar, plus details of the
 * selected day and any leave on it. initView sets up the title bar and listeners, then
 * initCalendarDate fills year, month and day from today or from the routed key. initRequestData
 * asks the view model for that month. The data observer updates the summary views and calls
 * setSchemeData, which decodes the per-day shift string into the shifts list and the calendar
 * marks, then shows the selected day. year, month, day and shifts are shared by every step and
 * change on each selection or emission.
 */
package com.lanrilia.module_home.application.scheduleShift.act

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.TimeUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.invisible
import com.lanrilia.core.helper.extens.toJson
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.helper.extens.visibleOrInvisible
import com.lanrilia.core.util.JqzLogUtils
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.AddShiftRequestParamBean
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.HomeShiftScheduleDataBean
import com.lanrilia.lib_common.entity.Shift
import com.lanrilia.lib_common.enum_.ShiftManagerEnum
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.scheduleShift.viewModel.HomeIntelligentSchedulingViewModel
import com.lanrilia.module_home.application.scheduleShift.viewModel.HomeScheduleShiftViewModel
import com.lanrilia.module_home.databinding.ModuleHomeActScheduleShiftBinding
import me.jessyan.autosize.utils.AutoSizeUtils
import java.math.BigDecimal
import java.math.RoundingMode

@Route(path = "/home/app_shift")
class HomeScheduleShiftAct :
    BaseActivity<ModuleHomeActScheduleShiftBinding, HomeScheduleShiftViewModel>(),
    CalendarView.OnCalendarSelectListener, View.OnClickListener {
    /**
     * Selected date with a 1-based day, since every use of it as a list index subtracts one;
     * onCalendarSelect overwrites all three on every selection.
     */
    private var year = 0
    private var month = 0
    private var day = 0

    /**
     * Routed key in the form "year:month", both integers; initCalendarDate splits it on ':', and
     * when it is null or empty today's date is used instead.
     */
    @JvmField
    @Autowired(name = "KEY")
    var yearMonth: String? = null//路由传递key

    /**
     * One entry per day of the shown month at index day - 1, with null meaning no shift that day.
     * It is cleared on each data emission and stays empty when the shift string's length differs
     * from the month's day count, so updateShiftDisplay then changes nothing.
     */
    private val shifts: ArrayList<Shift?> = ArrayList()

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_act_schedule_shift
    }

    /**
     * Sets the page title and puts a 72x24 dp text button, wrapped in a LinearLayoutCompat, as the
     * title bar's right view; the button opens the team schedule page. It also wires the store
     * label to a store picker.
     */
    private fun addRightTitleTextView(binding: ModuleHomeActScheduleShiftBinding) {
        binding.layoutTitle.titleBar.centerTextView.text = "排班管理"
        AppCompatTextView(this).apply {
            textSize = 14f
            setTextColor(ColorUtils.getColor(R.color.color_ffffff))
            text = "团队排班"
            background = ResourceUtils.getDrawable(R.drawable.common_btn_selector)
            val textView = this
            binding.layoutTitle.titleBar.setRightView(LinearLayoutCompat(this@HomeScheduleShiftAct).apply {
                val layoutParams = LinearLayoutCompat.LayoutParams(
                    AutoSizeUtils.dp2px(this@HomeScheduleShiftAct, 72f),
                    AutoSizeUtils.dp2px(this@HomeScheduleShiftAct, 24f)
                )
                textView.gravity = Gravity.CENTER
                layoutParams.rightMargin = 16
                layoutParams.gravity = Gravity.CENTER_VERTICAL
                addView(textView, layoutParams)
            })
            /**
             * 团队排班
             */
            clickNoRepeat { postRouterPage("/home/schedule_shift_team_page") }
        }
        binding.run {
            /**
             * 切换门店
             */
            tvDist.clickNoRepeat {
                // The callback runs after a store is picked; it reads the name back from the view
                // model's shared static dist and refetches the month for that store.
                mViewModel.openDistSelectDialog(this@HomeScheduleShiftAct) {
                    tvDist.text = HomeScheduleShiftViewModel.dist?.distName
                    initRequestData()
                }
            }
        }
    }

    /**
     * Builds a calendar mark for one day; setSchemeData uses it both as the map value and, through
     * toString(), as its key.
     */
    private fun getSchemeCalendar2(
        year: Int,
        month: Int,
        day: Int,
        color: Int,
        text: String
    ): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color //如果单独标记颜色、則会使用这个颜色
        calendar.scheme = text
        return calendar
    }

    /**
     * Picks the starting date and fills the header labels. With a key, the day is today's day when
     * the key's month equals the current month (the year is not compared), otherwise 1. For
     * example, a key with month 3 opened during month 5 starts on day 1.
     */
    private fun initCalendarDate() {
        mBinding.run {
            if (yearMonth.isNullOrEmpty()) {
                year = calendarView.curYear
                month = calendarView.curMonth
                day = calendarView.curDay
            } else {
                year = yearMonth!!.split(":")[0].toInt()
                month = yearMonth!!.split(":")[1].toInt()
                day = if (month == calendarView.curMonth) calendarView.curDay else 1
                // Moves the calendar view to the routed month so the grid matches the fields set
                // above.
                calendarView.scrollToCalendar(year, month, day)
            }
            tvYear.text = "${year}年"
            tvMonth.text = "${month}月"
            tvDay.text = "${month}月${day}日 ${DateUtil.getWeekOfDate("$year/$month/$day")}"
            // Reloads the shared store from HomeBeanUtil each time; when there is none, the
            // schedule info block and the store picker are hidden.
            HomeScheduleShiftViewModel.dist = HomeBeanUtil.getHomeDist()
            if (HomeScheduleShiftViewModel.dist == null) {
                clSchInfo.gone()
                tvDist.gone()
            } else {
                tvDist.visible()
                tvDist.text = HomeScheduleShiftViewModel.dist?.distName
            }
            /**
             * 排班管理入口
             */
            llEntrance.visibleOrInvisible(
                UserUtil.checkHasFuncPermission(
                    "app_shift",
                    "managerPermission"
                )
            )
        }
    }

    /**
     * Sends the five bottom buttons to onClick and refetches the schedule with the current year,
     * month and day whenever "shift_changed_event" is posted on the bus.
     */
    private fun initListener() {
        mBinding.run {
            tvZnpb.setOnClickListener(this@HomeScheduleShiftAct)
            tvSdpb.setOnClickListener(this@HomeScheduleShiftAct)
            tvTbsq.setOnClickListener(this@HomeScheduleShiftAct)
            tvBcse.setOnClickListener(this@HomeScheduleShiftAct)
            tvDfb.setOnClickListener(this@HomeScheduleShiftAct)
            FlowEventBus.with("shift_changed_event").register(this@HomeScheduleShiftAct) {
                initRequestData()
            }
        }
    }

    /**
     * Listeners are attached before initCalendarDate, so the calendar select listener is already
     * set when the calendar is scrolled to the routed month.
     */
    override fun ModuleHomeActScheduleShiftBinding.initView() {
        setTitleBar(layoutTitle.titleBar)
        addRightTitleTextView(this)
        calendarView.setOnCalendarSelectListener(this@HomeScheduleShiftAct)
        initListener()
        initCalendarDate()
    }

    /**
     * Argument order is month, year, day, matching queryShiftScheduleSelf.
     */
    override fun initRequestData() {
        mViewModel.queryShiftScheduleSelf(month, year, day)
    }

    /**
     * 回调班次信息列表
     *
     */
    override fun initLiveDataObserve() {
        mViewModel.run {
            // Clears shifts first so days from an earlier month never mix with the new one. A null
            // bean, a missing shiftInfo or an empty shift list shows "未排班" and hides the shift
            // fields. Otherwise the status views appear only when status equals NEW.
            data.observe(this@HomeScheduleShiftAct) { bean ->
                mBinding.run {
                    layoutTitle.titleBar.centerSubTextView.gone()
                    shifts.clear()
                    val shiftList = bean?.shiftList
                    if (bean == null || bean.shiftInfo == null || shiftList.isNullOrEmpty()) {
                        tvNoSchedule.visible()
                        tvNoSchedule.text = "未排班"
                        tvNoSchedule.setTextColor(ColorUtils.getColor(R.color.color_9697A2))
                        tvStatus.gone()
                        tvStatus2.gone()
                        vLine.invisible()
                        tvShift.invisible()
                        tvDuration.invisible()
                        tvTime.invisible()
                    } else {
                        if (bean.status == ShiftManagerEnum.NEW.value) {
                            tvStatus.visible()
                            tvStatus2.visible()
                            vLine.visible()
                        } else {
                            tvStatus.gone()
                            tvStatus2.gone()
                            vLine.invisible()
                        }
                        tvNoSchedule.gone()
                        tvShift.visible()
                        tvDuration.visible()
                        tvTime.visible()
                    }
                    // A null bean is replaced with an empty one, so days in the view model's
                    // leaveList still get leave marks.
                    setSchemeData(bean ?: HomeShiftScheduleDataBean())
                }
            }
            // A null leave record hides all three leave views; otherwise they show the kind, the
            // length and the time span.
            leaveLiveData.observe(this@HomeScheduleShiftAct) { vo ->
                mBinding.run {
                    tvLeave.visibility = if (vo != null) View.VISIBLE else View.GONE
                    tvLeaveDuration.visibility = if (vo != null) View.VISIBLE else View.GONE
                    tvLeaveTime.visibility = if (vo != null) View.VISIBLE else View.GONE
                    if (vo != null) {
                        tvLeave.text = vo.kind
                        tvLeaveDuration.text = StringBuilder().apply {
                            // All-day leave shows duration unchanged with "天". Any other leave
                            // treats duration as minutes, divides by 60 to 2 places with HALF_UP
                            // and adds "小时", so 90 becomes 1.50 before price1Format. A null
                            // duration counts as 0.
                            append(
                                if (vo.allDay == "Y") vo.duration.toString() else {
                                    StringUtilExt.price1Format(
                                        BigDecimal((vo.duration ?: 0).toString())
                                            .divide(BigDecimal("60.0"), 2, RoundingMode.HALF_UP).toDouble()
                                    )
                                }
                            )
                            append(if (vo.allDay == "Y") "天" else "小时")
                        }.toString()
                        val date = TimeUtils.string2Date(vo.beginTime)
                        val date1 = TimeUtils.string2Date(vo.endTime)
                        val format = "yyyy/MM/dd"
                        val beginTimes =
                            com.lanrilia.lib_common.util.TimeUtils.dateFormat(date, format)
                        val endTimes =
                            com.lanrilia.lib_common.util.TimeUtils.dateFormat(date1, format)
                        // Chooses the pattern for both ends. Leave that is not all-day and begins
                        // and ends on the same date uses "HH:mm", e.g. "09:00-18:00". Leave that
                        // is not all-day and spans dates uses "MM/dd HH:mm". All-day leave within
                        // one year uses "MM/dd", and all-day leave across years uses the full
                        // yyyy/MM/dd.
                        val result = if (vo.allDay != "Y" && beginTimes == endTimes) {
                            "HH:mm"
                        } else if (vo.allDay != "Y" || date.year == date1.year) {
                            if (vo.allDay == "Y") "MM/dd" else "MM/dd HH:mm"
                        } else {
                            format
                        }
                        tvLeaveTime.text =
                            "${com.lanrilia.lib_common.util.TimeUtils.dateFormat(date, result)}-${
                                com.lanrilia.lib_common.util.TimeUtils.dateFormat(
                                    date1,
                                    result
                                )
                            }"
                    }
                }
            }
        }
    }

    /**
     * Decodes day i from shiftValue, which holds one hexadecimal character per day. '0' means no
     * shift, and a digit n selects shiftList[n - 1], so 'a' picks index 9. A character that is not
     * hex, or one past the end of the list, is caught and gives null. One character can address at
     * most 15 shifts. Each call is logged under "LogHttpInfo".
     */
    private fun getShiftAt(
        i: Int,
        shiftValue: String,
        shiftList: List<Shift>
    ): Shift? {
        JqzLogUtils.eTag(
            "LogHttpInfo",
            "index = $i ; shiftValue = $shiftValue ; shiftList = ${shiftList.toJson()}"
        )
        return if (shiftValue.toCharArray()[i].toString() == "0") null else try {
            shiftList[shiftValue.toCharArray()[i].toString().toInt(16) - 1]
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 设置日历标记
     *
     * @param bean 排班数据
     */
    private fun setSchemeData(bean: HomeShiftScheduleDataBean?) {
        // Walks every day of the selected month and builds the calendar marks, filling shifts in
        // day order as it goes.
        val daysByYearMonth =
            com.lanrilia.lib_common.util.TimeUtils.getDaysByYearMonth(year, month) //查询月份总天数
        val map: MutableMap<String, Calendar> = HashMap()
        for (i in 0..<daysByYearMonth) {
            if (bean != null) {
                // Date string for day i + 1, compared against the entries of the view model's
                // leaveList.
                val format = "$year-${mViewModel.getTimeStyleText(month)}-${mViewModel.getTimeStyleText(i + 1)}"
                val shiftValue: String? = bean.shiftInfo?.shiftValue
                val shiftList: List<Shift>? = bean.shiftList
                /**
                 * 是否正常返回班次数据
                 */
                val hasShift = bean.shiftInfo != null && !shiftValue.isNullOrEmpty() &&
                        !shiftList.isNullOrEmpty() && daysByYearMonth == shiftValue.length
                if (hasShift) {
                    val shift = getShiftAt(i, shiftValue!!, shiftList!!)
                    shifts.add(shift)
                    // A day with no shift is marked only when it is in leaveList, with the leave
                    // tag and no color.
                    if (shift == null) {//未排班
                        if (mViewModel.leaveList.contains(format)) {
                            map[Calendar().apply {
                                year = this@HomeScheduleShiftAct.year
                                month = this@HomeScheduleShiftAct.month
                                day = i + 1
                                scheme = "HOME_LEAVE_TAG"
                            }.toString()] = Calendar().apply {
                                year = this@HomeScheduleShiftAct.year
                                month = this@HomeScheduleShiftAct.month
                                day = i + 1
                                scheme = "HOME_LEAVE_TAG"
                            }
                        }
                    } else {
                        // The mark color comes from the color field of the JSON held in
                        // shift.param.
                        val shiftColor = Color.parseColor(
                            GsonUtils.fromJson(
                                shift.param,
                                AddShiftRequestParamBean::class.java
                            ).color
                        )
                        val key =
                            getSchemeCalendar2(
                                year,
                                month,
                                i + 1,
                                shiftColor,
                                shift.name ?: ""
                            ).toString()
                        // On a leave day the mark keeps the shift color, but its text becomes the
                        // leave tag instead of the shift name.
                        val scheme: String = if (mViewModel.leaveList.contains(format)) {
                            "HOME_LEAVE_TAG"
                        } else {
                            (shift.name ?: "")
                        }
                        val value = getSchemeCalendar2(
                            year,
                            month,
                            i + 1,
                            shiftColor,
                            scheme
                        )
                        map[key] = value
                    }
                } else {    // 未排班显示有请假
                    if (mViewModel.leaveList.contains(format)) {
                        map[Calendar().apply {
                            year = this@HomeScheduleShiftAct.year
                            month = this@HomeScheduleShiftAct.month
                            day = i + 1
                            scheme = "HOME_LEAVE_TAG"
                        }.toString()] = Calendar().apply {
                            year = this@HomeScheduleShiftAct.year
                            month = this@HomeScheduleShiftAct.month
                            day = i + 1
                            scheme = "HOME_LEAVE_TAG"
                        }
                    }
                }
            }
        }
        // Replaces all calendar marks with this month's map, then shows the selected day from the
        // rebuilt shifts.
        mBinding.calendarView.setSchemeDate(map)
        updateShiftDisplay(day - 1)
    }

    /**
     * 更新排班显示
     */
    @SuppressLint("SetTextI18n")
    private fun updateShiftDisplay(i: Int) {
        if (i >= shifts.size) return
        mBinding.run {
            if (shifts.isNotEmpty()) {
                val shift = shifts[i]
                if (shift == null) {
                    tvNoSchedule.visible()
                    tvNoSchedule.text = "未排班"
                    tvNoSchedule.setTextColor(ColorUtils.getColor(R.color.color_9697A2))
                    tvShift.invisible()
                    tvDuration.invisible()
                    tvTime.invisible()
                } else {
                    if (shift.kind == ShiftManagerEnum.REST.value) {    //休息
                        tvNoSchedule.visible()
                        tvNoSchedule.text = "休息"
                        tvNoSchedule.setTextColor(ColorUtils.getColor(R.color.color_323338))
                        tvShift.invisible()
                        tvDuration.invisible()
                        tvTime.invisible()
                    } else {
                        tvNoSchedule.gone()
                        tvShift.visible()
                        tvDuration.visible()
                        tvTime.visible()
                        tvShift.text = shift.name
                        tvDuration.text = shift.duration
                        tvTime.text = "${shift.beginTime}-${shift.endTime}"
                    }
                }
            }
        }
    }

    override fun getBundleExtras(extras: Bundle?) {}

    override fun onCalendarOutOfRange(calendar: Calendar) {}

    @SuppressLint("SetTextI18n")
    override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
        mBinding.run {
            tvDay.text =
                "${calendar.month}月${calendar.day}日 ${
                    DateUtil.getWeekOfDate(
                        "${calendar.year}/${calendar.month}/${calendar.day}"
                    )
                }"
            month = calendar.month
            year = calendar.year
            day = calendar.day
            if (!isClick) {
                tvYear.text = "${year}年"
                tvMonth.text = "${month}月"
                mViewModel.queryShiftScheduleSelf(month, year, day)
            } else {
                mViewModel.queryShopkpLeaveByUid(
                    "${year}-${mViewModel.getTimeStyleText(month)}-${
                        mViewModel.getTimeStyleText(
                            day
                        )
                    }"
                )
            }
            // Shows the chosen day from the shifts already held; after a month refetch,
            // setSchemeData redraws it.
            updateShiftDisplay(calendar.day - 1)
        }
    }

    /**
     * Routes each bottom button to its page. The intelligent, manual and tv_dfb buttons first
     * clear HomeIntelligentSchedulingViewModel's shared data. The manual and tv_dfb buttons open
     * the same page, passing KEY 0 or 3.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_znpb -> { //智能排班
                HomeIntelligentSchedulingViewModel.clearData()
                postRouterPage("/home/home_intelligent_scheduling_page")
            }

            R.id.tv_sdpb -> { //手动排班
                HomeIntelligentSchedulingViewModel.clearData()
                postRouterPage("/home/schedule_shift_chat_page", "KEY" to 0)
            }

            R.id.tv_tbsq -> { //调班申请
                postRouterPage("/home/app_schedule_shift_apply")
            }

            R.id.tv_bcse -> { //班次设置
                postRouterPage("/home/app_schedule_shift_manager")
            }

            R.id.tv_dfb -> {
                HomeIntelligentSchedulingViewModel.clearData()
                postRouterPage("/home/schedule_shift_chat_page", "KEY" to 3)
            }
        }

    }
}
