/*
 * Shows a month-long shift grid for one store, with one row per employee and one column per day,
 * plus a detail panel for the selected cell. changeMonth sets selectTime and mCurDays, resets the
 * selection to "v0h0" and asks the view model for that month's schedule. The data observer decodes
 * each employee's shiftValue string, one character per day through parseShift, into shiftsByRow.
 * FixTableAdapter and showShiftDetail then read those rows through getShift. The selection is held
 * as a string key "v<row>h<col>", and selectedViewMap and itemClickListeners cache bound cells and
 * listeners under the same key so refreshItemCount can repaint the highlight. A leave day replaces
 * the shift in a cell and triggers a leave query whose result fills the leave panel.
 */
package com.lanrilia.module_home.application.scheduleShift.act

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SpanUtils
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.invisible
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.util.logD
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.AddShiftRequestParamBean
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.Shift
import com.lanrilia.lib_common.entity.ShiftInfo
import com.lanrilia.lib_common.enum_.ShiftManagerEnum
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.lib_common.util.TimeUtils
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.lib_common.widget.fixtable.adapter.IDataAdapter
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.scheduleShift.viewModel.HomeScheduleShiftViewModel
import com.lanrilia.module_home.application.scheduleShift.viewModel.HomeTeamScheduleShiftViewModel
import com.lanrilia.module_home.application.scheduleShift.viewModel.ShiftApplyVm
import com.lanrilia.module_home.databinding.ModuleHomeTeamScheduleShiftActBinding
import java.math.BigDecimal
import java.math.MathContext
import java.util.Date

/**
 * @describe：团队排班
 **/
//region 团队排班
@Route(path = "/home/schedule_shift_team_page")
class HomeTeamScheduleShiftAct : BaseActivity<ModuleHomeTeamScheduleShiftActBinding, HomeTeamScheduleShiftViewModel>(), View.OnClickListener {
    /**
     * Store whose schedule is shown. It is read in getBundleExtras, falls back to
     * HomeBeanUtil.getHomeDist() in initView and is replaced by the store chooser; while it is
     * null, changeMonth sends no query.
     */
    private var dist: Dist? = null
    /**
     * Day count of the month in selectTime, set by changeMonth. It is the number of columns
     * decoded per row, and the adapter's title count is this plus one.
     */
    var mCurDays = 0

    //选择时间
    private var selectTime: Date = TimeUtils.getDayBegin()

    // 门店员工排班信息
    private val shiftInfoList = arrayListOf<ShiftInfo>()

    // 每一行员工对应的每日班次，key 为行号
    private val shiftsByRow = SparseArray<ArrayList<Shift?>>()

    /**
     * Listeners cached by cell key so a rebound cell reuses its listener; they are kept across
     * months and stores and cleared only in onDestroy.
     */
    private val itemClickListeners = hashMapOf<String, OnItemClickListener?>()
    /**
     * Last text view bound for each cell key; refreshItemCount paints all of them white before
     * highlighting the selected one.
     */
    private val selectedViewMap = hashMapOf<String, AppCompatTextView?>()
    /**
     * Key of the selected cell, such as "v2h7"; while empty, both index getters return 0.
     */
    private var selectedTabIndex = ""

    /**
     * Row 3, column 12 gives "v3h12", which the two getters below parse back.
     */
    private fun createTabIndex(vPosition: Int, hPosition: Int): String {
        return "v" + vPosition + "h" + hPosition
    }

    /**
     * Takes the text after "h": "v3h12" gives "12", converted by URegex.convertInt.
     */
    private fun getTabHorizontalIndex(): Int {
        return if (selectedTabIndex.isNotEmpty()) {
            URegex.convertInt(selectedTabIndex.split("h")[1])
        } else 0
    }

    /**
     * Drops the leading "v", then takes the text before "h": "v3h12" becomes "3h12" and then "3".
     */
    private fun getTabVerticalIndex(): Int {
        return if (selectedTabIndex.isNotEmpty()) {
            URegex.convertInt(selectedTabIndex.substring(1).split("h")[0])
        } else 0
    }

    /**
     * Two observers: schedule data rebuilds the grid model and the summary views, and leave data
     * fills the leave panel.
     */
    override fun initLiveDataObserve() {
        mViewModel.data.observe(this) { data ->
            val binding = mBinding
            // Both lists are cleared on every update, so an empty response leaves no rows from the
            // previous month or store.
            shiftsByRow.clear()
            shiftInfoList.clear()
            if (data != null && data.userList?.isNotEmpty() == true) {
                // A null shift list becomes empty, so every nonzero day code later falls into
                // parseShift's caught index error and decodes to null.
                if (data.shiftList == null) data.shiftList = mutableListOf()
                binding.llEmpty.gone()
                binding.clSchInfo.visible()
                binding.ftlChat.visible()
                shiftInfoList.addAll(data.userList!!)
                // Runs after layout. The decoding loop below fills shiftsByRow synchronously
                // first, so the new adapter already sees every decoded row.
                binding.ftlChat.post {
                    binding.ftlChat.layoutParams.height =
                        binding.ftlChat.getLayoutHeight(data.userList!!.size)
                    binding.ftlChat.moveItemViewVisible(getTabVerticalIndex(), getTabHorizontalIndex())
                    //加载图表
                    binding.ftlChat.setAdapter(FixTableAdapter())
                }
                //1 行数 2目标值的长度  3目标列的 班次信息  4班次集合
                val rows = shiftInfoList.size
                // One decoded column per day of the month; characters beyond mCurDays in
                // shiftValue are ignored.
                var cloums = mCurDays
                for (i in 0 until rows) {
                    val row = i
                    val sourceString = shiftInfoList[i].shiftValue ?: ""
                    val target = data.shiftList!!
                    //以多少有一行为 key
                    val rowItems = arrayListOf<Shift?>()
                    for (j in 0 until cloums) {
                        // Character j of the employee's code string stands for day j+1.
                        rowItems.add(parseShift(j, sourceString, target))
                    }
                    shiftsByRow.put(row, rowItems)
                }
                // The status text and divider appear only when the schedule status equals the NEW
                // value.
                if (data.status == ShiftManagerEnum.NEW.value) {
                    binding.tvStatus.visible()
                    binding.vLine.visible()
                } else {
                    binding.tvStatus.gone()
                    binding.vLine.invisible()
                }
                //封装数据
                showShiftDetail(0, 0)
                // The day header shows the 1st of the selected month with its weekday.
                mBinding.tvDay.text = TimeUtils.dateFormat(selectTime, "MM月") + "01日 " +
                        DateUtil.getWeekOfDate(TimeUtils.dateFormat(selectTime, "yyyy/MM/1"))
            } else {
                //刷新时间
                updateDayHeader()
                binding.clSchInfo.gone()
                binding.llEmpty.visible()
                binding.ftlChat.gone()
            }
        }
        //请假内容
        mViewModel.leaveLiveData.observe(this) { data ->
            mBinding.clLeaveInfo.visibility = if (data != null) View.VISIBLE else View.INVISIBLE
            // 显示请假信息
            if (data != null) {
                // Full-day leave shows its duration in days; otherwise the minutes are divided by
                // 60, so 90 shows as 1.5 hours, and a null duration counts as 0.
                mBinding.tvLeave.text = data.kind
                // 非全天请假时长按分钟换算成小时
                mBinding.tvLeaveDuration.text =
                    (if (data.allDay == "Y") data.duration.toString()
                    else StringUtilExt.price1Format(
                        BigDecimal((data.duration ?: 0).toString())
                            .divide(BigDecimal("60.0"), MathContext.DECIMAL64).toDouble()
                    )) + if (data.allDay == "Y") "天" else "小时"
                // Begin and end strings are parsed with the blankj utility's default pattern.
                val sdate = com.blankj.utilcode.util.TimeUtils.string2Date(data.beginTime)
                val edate = com.blankj.utilcode.util.TimeUtils.string2Date(data.endTime)
                // Partial leave on one date shows "HH:mm-HH:mm", and partial leave over two dates
                // uses "MM/dd HH:mm". Full-day leave within one year uses "MM/dd", and full-day
                // leave crossing years uses "yyyy/MM/dd".
                val formatter = if (data.allDay == "Y") "MM/dd" else "MM/dd HH:mm"
                val formatter1 = "yyyy/MM/dd"
                val s1 = TimeUtils.dateFormat(sdate, formatter1)
                val e1 = TimeUtils.dateFormat(edate, formatter1)
                // 同一天只显示时分，全天请假跨年时显示年份
                val formatterLast: String = if (data.allDay != "Y" && s1 == e1) {
                    "HH:mm"
                } else if (data.allDay != "Y" || sdate.year == edate.year) {
                    formatter
                } else "yyyy/MM/dd"
                mBinding.tvLeaveTime.text =
                    TimeUtils.dateFormat(sdate, formatterLast) + "-" +
                            TimeUtils.dateFormat(edate, formatterLast)
            }
        }
    }

    override fun initRequestData() {
        // 初始化门店 查询所有门店
        mDistViewModel.getDistInfoList()
    }

    override fun getContentViewLayoutID(): Int = R.layout.module_home_team_schedule_shift_act

    /**
     * Extras are ignored; the store comes from the static HomeScheduleShiftViewModel.dist.
     */
    override fun getBundleExtras(extras: Bundle?) {
        dist = HomeScheduleShiftViewModel.dist
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Tapping the store title opens the chooser only when more than one store is
            // available.
            R.id.tv_title -> {
                // 点击切换 门店
                if (ShiftApplyVm.getDistSize() > 1) {
                    // 显示筛选器
                    ShiftApplyVm.chooseDist(this@HomeTeamScheduleShiftAct, dist) { data ->
                        dist = data
                        mBinding.tvTitle.text = dist?.distName
                        // Mode 0 keeps the selected month, so the same month is reloaded for the
                        // new store with the selection reset.
                        changeMonth(0) // 切换店铺后重新加载所选月份
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        if (itemClickListeners.isNotEmpty()) {
            itemClickListeners.clear()
        }
        if (selectedViewMap.isNotEmpty()) {
            selectedViewMap.clear()
        }
        mBinding.ftlChat.onDestroy()
        super.onDestroy()
    }

    /**
     * Sets up the title bar, month arrows, table and store title, then loads the current month.
     */
    override fun ModuleHomeTeamScheduleShiftActBinding.initView() {
        mDistViewModel.getDistInfoList()
        // Handing the activity to the binding's click variable routes layout clicks to onClick.
        click = this@HomeTeamScheduleShiftAct
        setTitleBar(layoutTitle.titleBar)
        mBinding.layoutTitle.titleBar.centerTextView.text = "团队排班"
        ivBtLeft.clickNoRepeat {
            changeMonth(1) // 切换上月
        }
        ivBtRight.clickNoRepeat {
            changeMonth(2) // 切换下月
        }
        // 展示表格
        ftlChat.setAdapter(FixTableAdapter())
        ftlChat.setLeftTopViewText("店员")
        // 页面刚创建 保存当前门店
        if (dist == null) dist = HomeBeanUtil.getHomeDist()
        if (dist != null) {
            mBinding.tvTitle.text = dist!!.distName
        } else {
            // 无门店信息 隐藏门店标题和班次信息
            mBinding.llTitle.gone()
            mBinding.clShiftInfo.gone()
        }
        // 默认加载的当前月的
        changeMonth(0)
        // 店铺切换开关
        if (ShiftApplyVm.getDistSize() <= 1) {
            mBinding.tvTitle.setCompoundDrawables(null, null, null, null)
        }

    }

    /**
     * Mode 1 moves to the first day of the previous month, mode 2 moves to the first day of the
     * next month, and any other value keeps selectTime and only reloads.
     */
    private fun changeMonth(i: Int) {
        when (i) {
            1 -> selectTime = TimeUtils.getFirstDayPreMonth(TimeUtils.dateFormat(selectTime, "yyyy-MM-dd"))
            2 -> selectTime = TimeUtils.getFirstDayNextMonth(TimeUtils.dateFormat(selectTime, "yyyy-MM-dd"))
            else -> {

            }
        }
        //获取本月天数
        mCurDays = TimeUtils.getDaysByYearMonth(selectTime)
        //切换月份后 将刷新显示初始默认显示
        selectedTabIndex = "v0h0"
        mBinding.tvTitleTime.text = TimeUtils.dateFormat(selectTime, "yyyy年MM月")
        mBinding.tvTitle.text = if (dist?.distName == null) "" else dist?.distName
        // 刷新排班数据 选择情况下的月份时间排班
        dist?.apply {
            // 取当前选择的店铺bean 重新请求数据
            mViewModel.queryShiftSchedule(
                distId,
                TimeUtils.dateFormat(selectTime, "MM").toInt(),
                TimeUtils.dateFormat(selectTime, "yyyy").toInt(),
                selectTime
            )
        }

    }

    // 重置所有格子背景，仅高亮选中格
    private fun refreshItemCount() {
        // Paints every known cell white, then highlights only the selected key unless it is a leave cell.
        selectedViewMap.values.forEach { view ->
            view?.setBackgroundColor(ColorUtils.getColor(R.color.color_ffffff))
        }
        // Leave is tested only when the row index exists in shiftInfoList; day h becomes the date
        // "yyyy-MM-" followed by the zero-padded h+1.
        val v = getTabVerticalIndex()
        val h = getTabHorizontalIndex()
        val isLeave = v < shiftInfoList.size && mViewModel.userIsLeaveTag(
            shiftInfoList[v].uid, TimeUtils.dateFormat(selectTime, "yyyy-MM") + "-" + getTimeText(h + 1)
        )
        // A selected leave cell stays white, matching convertData.
        if (!isLeave) selectedViewMap[selectedTabIndex]?.background =
            ResourceUtils.getDrawable(R.drawable.module_home_team_schedule_bg)
    }

    // 无排班数据时刷新表格并显示当月 1 号
    private fun updateDayHeader() {
        // Scrolls the table to the selected cell, then 25 ms later updates it, rescrolls and
        // repaints the highlight.
        mBinding.ftlChat.moveItemViewVisible(getTabVerticalIndex(), getTabHorizontalIndex())
        mBinding.ftlChat.postDelayed({
            mBinding.ftlChat.update()
            mBinding.ftlChat.updateScroll()
            refreshItemCount()
        }, 25L)
        mBinding.tvDay.text = TimeUtils.dateFormat(selectTime, "MM月") + "01日 " +
                DateUtil.getWeekOfDate(TimeUtils.dateFormat(selectTime, "yyyy/MM/1"))
    }

    /**
     * Rows are employees, with a minimum of one. Data column h shows day h+1, while top header h
     * labels day h and header 0 is left blank.
     */
    inner class FixTableAdapter : IDataAdapter {
        /**
         * Leave takes precedence over any shift. Every bound view is recorded under its key so
         * later highlight repaints can reach it.
         */
        override fun convertData(vPosition: Int, hPosition: Int, bindView: AppCompatTextView) {
            val key = createTabIndex(vPosition, hPosition)
            //获取人物班次
            val shit: Shift? = getShift(vPosition, hPosition)
            // 该用户的点上的模块是否是请假
            var isLeave = (if (vPosition < shiftInfoList.size)
                mViewModel.userIsLeaveTag(shiftInfoList[vPosition].uid, getCurTime() + "-" + getTimeText(hPosition + 1))
            else false)
            if (key == selectedTabIndex && !isLeave) {
                bindView.background = ResourceUtils.getDrawable(R.drawable.module_home_team_schedule_bg)
            } else {
                bindView.setBackgroundColor(ColorUtils.getColor(R.color.color_ffffff))
            }
            if (isLeave) {
                bindView.text = "请假"
                bindView.setTextColor(ColorUtils.getColor(R.color.color_ff6757))
            } else {
                if (shit == null) {
                    bindView.text = ""
                } else {
                    // The text color is read from the shift's JSON param, parsed as
                    // AddShiftRequestParamBean, with its color given to Color.parseColor.
                    bindView.setTextColor(
                        Color.parseColor(
                            GsonUtils.fromJson(shit.param, AddShiftRequestParamBean::class.java).color
                        )
                    )
                    bindView.text = shit.name
                }
            }
            selectedViewMap[key] = bindView
            // A cached listener already carries this key's row and column, so reusing it keeps
            // clicks consistent.
            if (itemClickListeners[key] != null) {
                bindView.setOnClickListener(itemClickListeners[key])
            } else {
                itemClickListeners[key] = OnItemClickListener(vPosition, hPosition, bindView)
                bindView.setOnClickListener(itemClickListeners[key])
            }
        }

        /**
         * Names fill only rows that exist; extra rows keep their text.
         */
        override fun convertLeftData(vPosition: Int, bindView: AppCompatTextView) {
            if (shiftInfoList.isNotEmpty() && vPosition < shiftInfoList.size) {
                bindView.text = shiftInfoList[vPosition].name
            }

        }

        /**
         * Each header shows the weekday without a leading "周" at 12sp gray, with the day number
         * below at 14sp dark.
         */
        override fun convertTopData(hPosition: Int, bindView: AppCompatTextView) {
            if (hPosition > 0) {
                TimeUtils.getDayOfWeekByDate(TimeUtils.dateFormat(selectTime, "yyyy-MM") + "-" + hPosition).run {
                    SpanUtils.with(bindView).append(if (this.startsWith("周")) this.substring(1) else this).setFontSize(12, true)
                        .setForegroundColor(ColorUtils.getColor(R.color.color_9697A2)).append("\n")
                        .append(hPosition.toString()).setFontSize(14, true)
                        .setForegroundColor(ColorUtils.getColor(R.color.color_323338)).create()
                }
            }
        }

        override fun getCurTime(): String {
            return TimeUtils.dateFormat(selectTime, "yyyy-MM")
        }

        override fun getItemCount(): Int {
            // An empty roster still yields one row so the table can lay out.
            return if (shiftInfoList.size == 0) 1 else shiftInfoList.size
        }

        override fun getTitleCount(): Int {
            // One slot more than the day count, since header index 0 carries no day.
            return mCurDays + 1
        }
    }

    /**
     * Pads the day number to two digits: 5 gives "05" and 12 gives "12".
     */
    fun getTimeText(timeText: Int): String {
        return if (timeText < 10) "0$timeText" else timeText.toString()
    }

    /**
     * 日历表格点击事件
     */
    inner class OnItemClickListener(private val vPosition: Int, private val hPosition: Int, val bindView: AppCompatTextView) :
        View.OnClickListener {
        @SuppressLint("SetTextI18n")
        override fun onClick(v: View?) {
            // The key must be stored before refreshItemCount, which reads selectedTabIndex to
            // choose the highlighted view.
            val key = createTabIndex(vPosition, hPosition)
            showShiftDetail(vPosition, hPosition)
            selectedTabIndex = key
            refreshItemCount()
            onItemSelected(vPosition, hPosition, bindView)
            // 显示日期及其周几
            if (hPosition + 1 < 10) {
                mBinding.tvDay.text =
                    TimeUtils.dateFormat(selectTime, "MM月") + "0" + (hPosition + 1) + "日" +
                            " " + DateUtil.getWeekOfDate(TimeUtils.dateFormat(selectTime, "yyyy/MM/" + (hPosition + 1)))
            } else {
                mBinding.tvDay.text =
                    TimeUtils.dateFormat(selectTime, "MM月") + (hPosition + 1) + "日" + " " +
                            DateUtil.getWeekOfDate(TimeUtils.dateFormat(selectTime, "yyyy/MM/" + (hPosition + 1)))
            }
        }
    }

    /**
     * Called on each cell click after the highlight refresh; it currently does nothing.
     */
    private fun onItemSelected(vPosition: Int, hPosition: Int, view: AppCompatTextView) {

    }

    /**
     * Hides the leave panel first, then queries leave details for a leave day; leaveLiveData shows
     * the panel again when a result arrives.
     */
    private fun showShiftDetail(vPosition: Int, hPosition: Int) {
        mBinding.clLeaveInfo.invisible()
        if (vPosition < shiftInfoList.size) {
            val time = TimeUtils.dateFormat(selectTime, "yyyy-MM") + "-" + getTimeText(hPosition + 1)
            val isUserLeave = mViewModel.userIsLeaveTag(shiftInfoList[vPosition].uid, time)
            if (isUserLeave) {
                mViewModel.queryShopkpLeaveByUid(
                    time,
                    dist?.distId ?: "", shiftInfoList[vPosition].uid
                )
            }
        }
        // No shift shows "未排班", a rest kind shows "休息", and any other shift shows its name,
        // duration and begin-end times.
        val shift: Shift? = getShift(vPosition, hPosition)
        if (shift == null) {
            mBinding.tvNoSchedule.visible()
            mBinding.tvNoSchedule.text = "未排班"
            mBinding.tvShift.invisible()
            mBinding.tvDuration.invisible()
            mBinding.tvTime.invisible()
        } else if (shift.kind == ShiftManagerEnum.REST.value) {
            // 休息
            mBinding.tvNoSchedule.visible()
            mBinding.tvNoSchedule.text = "休息"
            mBinding.tvShift.invisible()
            mBinding.tvDuration.invisible()
            mBinding.tvTime.invisible()
        } else {
            // 排班
            mBinding.tvNoSchedule.gone()
            mBinding.tvShift.visible()
            mBinding.tvDuration.visible()
            mBinding.tvTime.visible()
            mBinding.tvShift.text = shift.name
            mBinding.tvDuration.text = shift.duration
            mBinding.tvTime.text = shift.beginTime + "-" + shift.endTime
        }
    }

    /**
     * Returns null for a missing row or a column past the row's decoded length, so out-of-range
     * cells render empty.
     */
    private fun getShift(vPosition: Int, hPosition: Int): Shift? {
        if (shiftsByRow.size() > vPosition) {
            val get = shiftsByRow.get(vPosition)
            if (get != null && get.isNotEmpty() && get.size > hPosition) {
                "vPosition== $vPosition ,hPosition==$hPosition,Shift==${get[hPosition]}".logD()
                return get[hPosition]
            }
        }
        return null
    }

    /** 根据班次信息和 解析项解析对应的班次数据
     */
    private fun parseShift(index: Int, source: String, target: List<Shift>): Shift? {
        // Each character is one day's code: "0" means no shift, and any other hex digit is a
        // 1-based index into the shift list. An empty or too-short string yields null.
        if (source.isEmpty() || index >= source.length) {
            return null
        }
        // "0" 表示当天没有班次
        if (source[index].toString() == "0") {
            return null
        }
        // 按十六进制索引取出 目标列表中的班次
        try {
            // '1' selects the first shift and 'a' selects the tenth; a non-hex character or an
            // index outside the list is caught and returns null.
            return target[source[index].toString().toInt(16) - 1]
        } catch (e: Exception) {
        }
        return null
    }


}

//endregion
