/*
 * Shows wheel-style date pickers and a bottom sheet of preset date ranges for an
 * AppCompatActivity, and reports each choice through a callback. There are three separate flows:
 * chooseTime picks one date, with or without hour and minute; getSelTimeDialog and
 * showSelTimeDialog pick one titled date inside a fixed range; and showTimePickerDialog leads
 * through showDiyTimePicker to initTimePicker to pick a start and end day. Each picker is kept in
 * an instance field that its own button listeners read only when clicked, so those buttons act on
 * whichever picker the field holds at that moment. The range picker keeps its start, its end and
 * which end is being edited in local variables captured by its listeners.
 */
package com.lanrilia.lib_common.util

import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ColorUtils
import com.lanrilia.core.helper.extens.invisible
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.lib_common.R
import com.lanrilia.lib_common.widget.timepvbug.TimePickerBuilderBug
import com.lanrilia.lib_common.widget.timepvbug.TimePickerViewBug
import com.kongzue.dialog.util.BaseDialog
import java.util.Calendar
import java.util.Date

/**
 * @Description:
时间选择弹窗工具类
 */

open class TimeSelectUtil {
    /**
     * The range picker built by initTimePicker. showDiyTimePicker shows it, and its own confirm,
     * cancel and tab listeners dismiss or reposition it.
     */
    private var pvCustomLunar: TimePickerViewBug? = null

    /**
     * The picker from the latest chooseTime call. Its button listeners and selection callback read
     * this field when they run, not when they are created.
     */
    private var timePickerView: TimePickerViewBug?=null


    /**
     * Opens a date picker that starts at the parsed time, or at now, and passes the picked Date
     * and the picker itself to selectTime.
     */
    fun chooseTime(
        activity: AppCompatActivity, time: String?,msg:String,
        startTime: Date?=null,
        endTime: Date?=null,
        autoDismiss: Boolean = true,
        selectTime: ((time: Date, mDialog: TimePickerViewBug?) -> Unit)
    ) {
        // Only the exact string "YMDHM" turns on the fourth and fifth setType flags and the
        // minute-level parse format. Any other msg gives three date flags and a date-only format.
        var isShowTimeAll=msg=="YMDHM"
        val selectTimeType = booleanArrayOf(true, true, true, isShowTimeAll, isShowTimeAll, false)
        val myDate = Calendar.getInstance()
        // A null or empty time opens the picker on the current moment.
        if (time.isNullOrEmpty()){
            myDate.time = com.blankj.utilcode.util.TimeUtils.getNowDate()

        }else{
            // The parse format follows the same msg switch as the wheel flags. A string that does
            // not parse falls back to now instead of failing.
            var timeFormat=if (isShowTimeAll){
                DateStyle.YYYY_MM_DD_HH_MM
            }else{
                DateStyle.YYYY_MM_DD
            }
            val date = DateUtil.StringToDate(time, timeFormat)
            if(date!=null){
                myDate.time = date
            }else{
                myDate.time = com.blankj.utilcode.util.TimeUtils.getNowDate()
            }

        }



        // The picker field is passed along with the date, so when autoDismiss is false the caller
        // holds the instance and can close it.
        val timePickerBuilder = TimePickerBuilderBug(
            activity
        ) { date, v ->
            selectTime.invoke(date, timePickerView)
        }.setLayoutRes(R.layout.module_common_dialog_time_pickerview3) { v ->
            val confirmButton =
                v.findViewById<View>(R.id.confirm_button) as TextView
            val cancelButton =
                v.findViewById<View>(R.id.cancel_button) as TextView
            confirmButton
                .setOnClickListener {
                    // returnData is called before dismiss. With autoDismiss false the dialog stays
                    // open after confirming.
                    timePickerView?.returnData()
                    if (autoDismiss) {
                        timePickerView?.dismiss()
                    }
                }
            cancelButton
                .setOnClickListener {
                    timePickerView?.dismiss()
                }
        }.setType(selectTimeType)
            .isCenterLabel(false)
            .setDividerColor(ColorUtils.getColor(R.color.color_ebedf0))
            .setDate(myDate)
            .setLineSpacingMultiplier(2.5f)
        // The range is applied only when both bounds are given. A lone start or end is ignored.
        if (startTime != null && endTime != null) {
            val rangStartTIme = Calendar.getInstance()
            val rangEndTime = Calendar.getInstance()
            rangStartTIme.time = startTime
            rangEndTime.time = endTime
            timePickerBuilder.setRangDate(rangStartTIme, rangEndTime)
        }
        // The field is set before show, so the confirm and cancel listeners find this instance
        // when tapped.
        timePickerView = timePickerBuilder
            .build()
        timePickerView?.show()
    }

    /**
     * The picker most recently built by getSelTimeDialog, which its confirm and cancel listeners
     * reach at click time.
     */
    private var selTimeDialog: TimePickerViewBug? = null

    /**
     * Builds, but does not show, a titled picker limited to a fixed range and starting at selDate.
     * Its confirm button calls returnData without closing the dialog, so closing is left to onSel
     * or the caller.
     */
    fun getSelTimeDialog(act: AppCompatActivity,title:String,selDate:Date?, showType: BooleanArray,onSel:(Date)->Unit):TimePickerViewBug{
        // A null selDate leaves the Calendar at the current moment.
        val selectedDate = selDate.run {
            Calendar.getInstance().apply {
                if (selDate!=null){
                    time = selDate
                }

            }
        }
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // Calendar months count from 0, so month 1 is February. The bounds are February 1 of each
        // year, and they keep the current time of day from getInstance.
        startDate.set(2022, 1, 1)
        endDate.set(2100, 1, 1)
        selTimeDialog=TimePickerBuilderBug(
            act
        ) { date, v ->
            onSel.invoke(date)
        }.setLayoutRes(R.layout.module_common_dialog_time_pickerview2) { v ->
            val confirmButton =
                v.findViewById<View>(R.id.confirm_button) as TextView
            val cancelButton =
                v.findViewById<View>(R.id.cancel_button) as TextView
            val tvTitle =
                v.findViewById<View>(R.id.tv_title) as TextView
            tvTitle.text=title
            // Confirm does not dismiss here. showSelTimeDialog adds the dismiss inside its wrapped
            // callback.
            confirmButton.setOnClickListener {
                selTimeDialog?.returnData()
            }
            cancelButton
                .setOnClickListener {
                    selTimeDialog?.dismiss()
                }
        }.setType(showType)
            .isCenterLabel(false)
            .setDividerColor(ColorUtils.getColor(R.color.color_ebedf0))
            .setRangDate(startDate, endDate)
            .setDate(selectedDate)
            .setLineSpacingMultiplier(2.5f)
            .build()
        // Returns the same instance that was just stored in selTimeDialog.
        return selTimeDialog!!
    }
    /**
     * Wraps onSel so the picker closes after the callback runs, then shows it. The field is
     * reassigned to the returned picker, which is the one already stored.
     */
    fun showSelTimeDialog(act: AppCompatActivity,title:String,selDate:Date?, showType: BooleanArray,onSel:(Date)->Unit){
       selTimeDialog=getSelTimeDialog(act,title,selDate,showType){
            onSel.invoke(it)
           selTimeDialog?.dismiss()
        }
        selTimeDialog?.show()
    }

    /**
     * Builds the start/end day picker in pvCustomLunar without showing it. Wheel scrolling writes
     * the day into whichever end is active, and confirm validates the pair and reports whole days
     * with the TIME_DIY code.
     */
    fun initTimePicker(activity: AppCompatActivity, selectTime: (startTime: Date, endTime: Date, timeType: Int) -> Unit, startYear: Int = 1) {
        lateinit var rb_start: RadioButton
        lateinit var rb_end: RadioButton
        val y = Calendar.getInstance()
        //起始时间
        var lastSelectStartTime: Calendar = Calendar.getInstance()
        // Both ends default to today, from the start of the day to its end.
        lastSelectStartTime.time = TimeUtils.getDayBegin()
        //结束时间
        var lastSelectEndTime: Calendar = Calendar.getInstance()
        lastSelectEndTime.time = TimeUtils.getDayEnd()
        //0：正在选择开始日期，1：正在选择结束日期
        var curSelectType = 0
        // Mirrors the two tab labels. Entry 1 holds a placeholder until an end day is chosen or
        // viewed.
        var tabs: Array<String> = arrayOf(
            MyTimeUtils.getTime(
                lastSelectStartTime.time,
                "yyyy-MM-dd"
            ), "结束日期"
        )

        var startCalendar: Calendar = Calendar.getInstance()
        var endCalendar: Calendar = Calendar.getInstance()
        //正常情况下起始时间为一年
        startCalendar!!.set(Calendar.YEAR, endCalendar.get(Calendar.YEAR) - startYear)
        // The upper bound is the same month and day one year ahead, with the current time of day
        // kept.
        endCalendar!!.set(
            endCalendar.get(Calendar.YEAR) + 1, endCalendar.get(
                Calendar.MONTH
            ), endCalendar.get(
                Calendar.DATE
            )
        )
        pvCustomLunar = TimePickerBuilderBug(
            activity
        ) { date, v ->
            if (lastSelectStartTime.time.compareTo(lastSelectEndTime.time)>0){
                LightToastUtil.getInstance().showFailureToastTips("开始日期不能大于结束日期，请修改！",activity)
            }else{
                // Both ends are widened to whole days, from 00:00:00 on the start day to 23:59:59
                // on the end day, before being parsed back into Dates.
                val begin = MyTimeUtils.getTime(
                    lastSelectStartTime.time,
                    "yyyy-MM-dd"
                ) + " 00:00:00"
                val end = MyTimeUtils.getTime(
                    lastSelectEndTime.time,
                    "yyyy-MM-dd"
                ) + " 23:59:59"
                selectTime.invoke(
                    TimeUtils.StringToDate(begin),
                    TimeUtils.StringToDate(end), DialogUtils.TIME_DIY
                )
                // The picker is dismissed only after a valid range has been reported.
                pvCustomLunar?.dismiss()
            }
        } .setDate(y)
            .setRangDate(startCalendar, endCalendar)
            .setLayoutRes(R.layout.module_common_dialog_time_pickerview) { v ->
                val linearLine1 = v.findViewById<View>(R.id.layout_line1) as LinearLayout
                val linearLine2 = v.findViewById<View>(R.id.layout_line2) as LinearLayout
                rb_start = v.findViewById<View>(R.id.rb_start) as RadioButton
                rb_end = v.findViewById<View>(R.id.rb_end) as RadioButton
                (v.findViewById<View>(R.id.rg_tab) as RadioGroup)
                    .setOnCheckedChangeListener { group, checkedId ->
                        when (checkedId) {
                            R.id.rb_start -> {
                                curSelectType=0
                                // Switching tabs moves the wheel to the stored date for that end.
                                // The !! works because the field is set when build returns, before
                                // any tab can be tapped.
                                pvCustomLunar!!.setDate(lastSelectStartTime)
                                linearLine1.visible()
                                linearLine2.invisible()
                            }
                            R.id.rb_end -> {
                                curSelectType=1
                                pvCustomLunar!!.setDate(lastSelectEndTime)
                                // The end label is refreshed only here, so until the end tab is
                                // first chosen or scrolled it shows the layout's own text.
                                rb_end.text = MyTimeUtils.getTime( lastSelectEndTime.time, "yyyy-MM-dd")
                                tabs[1] = MyTimeUtils.getTime(lastSelectEndTime.time, "yyyy-MM-dd")

                                linearLine1.invisible()
                                linearLine2.visible()
                            }
                        }
                    }
                // The start label is filled when the layout is inflated. The end label is not.
                rb_start.text = MyTimeUtils.getTime( lastSelectStartTime.time,      "yyyy-MM-dd")

                val confirmButton = v.findViewById<View>(R.id.confirm_button) as TextView
                val cancelButton = v.findViewById<View>(R.id.cancel_button) as TextView
                confirmButton
                    .setOnClickListener {
                        // Confirm only calls returnData. The closing happens in the builder
                        // callback, and only when the range is valid.
                        pvCustomLunar?.returnData()
                    }
                cancelButton
                    .setOnClickListener {
                        pvCustomLunar?.dismiss()
                    }
            }.setType(booleanArrayOf(true, true, true, false, false, false))
            .isCenterLabel(false)
            .setDividerColor(activity.resources.getColor(R.color.color_ebedf0))

            .setTimeSelectChangeListener { date ->
                if (DateUtil.getYear(date) != TimeUtils.getNowYear()
                ) {
                    val calendar = Calendar.getInstance()
                    calendar.time = date
                    pvCustomLunar?.setDate(calendar)
                }
                //滚动时同步更新当前选择的开始或结束日期
                if (curSelectType == 0) {

                    lastSelectStartTime.time = date
                    if (rb_start != null) {
                        rb_start.text = MyTimeUtils.getTime(lastSelectStartTime.time, "yyyy-MM-dd")
                    }
                    tabs[0] = MyTimeUtils.getTime(lastSelectStartTime.time, "yyyy-MM-dd")


                } else {
                    lastSelectEndTime.time = date
                    if (rb_end != null) {
                        rb_end.text = MyTimeUtils.getTime(lastSelectEndTime.time, "yyyy-MM-dd")
                    }
                    tabs[1] = MyTimeUtils.getTime(lastSelectEndTime.time, "yyyy-MM-dd")


                }
            }
            .setLineSpacingMultiplier(2.5f)

            .build()

    }
    /**
     * Builds a new range picker on every call, replacing pvCustomLunar, and then shows it.
     */
    fun showDiyTimePicker(activity: AppCompatActivity, selectTime: (startTime: Date, endTime: Date, timeType: Int) -> Unit, startYear: Int = 1) {
        initTimePicker(activity, selectTime, startYear)
        pvCustomLunar?.show()
    }

    /**
     * Shows a bottom sheet of seven range options, with code marking the current choice. Each
     * preset reports its own DialogUtils code, while the custom option hands off to the range
     * picker.
     */
    fun showTimePickerDialog(activity: AppCompatActivity, code: Int, selectTime: (startTime: Date, endTime: Date, timeType: Int) -> Unit, startYear: Int = 1) {

        DialogUtils.showCustomDialog(
            activity,
            R.layout.module_common_dialog_time_selector,
            BaseDialog.ALIGN.BOTTOM,
            true,
            false
        ) { dialog, findViewById ->
                val timeToday = findViewById.findViewById<TextView>(R.id.time_today)
                val timeYesterday = findViewById.findViewById<TextView>(R.id.time_yesterday)
                val timeLastWeek = findViewById.findViewById<TextView>(R.id.time_last_week)
                val timeLastMonth = findViewById.findViewById<TextView>(R.id.time_last_month)
                val timeWeek = findViewById.findViewById<TextView>(R.id.time_week)
                val timeMonth = findViewById.findViewById<TextView>(R.id.time_month)
                val timeDiy = findViewById.findViewById<TextView>(R.id.time_diy)
                // Only the option whose code equals the code argument gets the highlight color.
                // Every other option uses the normal text color.
                timeToday.setTextColor(ColorUtils.getColor(if (code == DialogUtils.TIME_TODAY) R.color.color_00c490 else R.color.color_323338))
                timeYesterday.setTextColor(ColorUtils.getColor(if (code == DialogUtils.TIME_YESTERDAY) R.color.color_00c490 else R.color.color_323338))
                timeLastWeek.setTextColor(ColorUtils.getColor(if (code == DialogUtils.TIME_LAST_WEEK) R.color.color_00c490 else R.color.color_323338))
                timeLastMonth.setTextColor(ColorUtils.getColor(if (code == DialogUtils.TIME_LAST_MONTH) R.color.color_00c490 else R.color.color_323338))
                timeWeek.setTextColor(ColorUtils.getColor(if (code == DialogUtils.TIME_WEEK) R.color.color_00c490 else R.color.color_323338))
                timeMonth.setTextColor(ColorUtils.getColor(if (code == DialogUtils.TIME_MONTH) R.color.color_00c490 else R.color.color_323338))
                timeDiy.setTextColor(ColorUtils.getColor(if (code == DialogUtils.TIME_DIY) R.color.color_00c490 else R.color.color_323338))
                // Each preset computes its start and end, calls selectTime with its own code, and
                // then dismisses the sheet.
                timeToday.setOnClickListener(View.OnClickListener { v: View? ->
                    val timeStart = TimeUtils.getDayBegin()
                    val timeEnd = TimeUtils.getDayEnd()
                    selectTime.invoke(timeStart, timeEnd, DialogUtils.TIME_TODAY)
                    dialog.doDismiss()
                })
                timeYesterday.setOnClickListener(View.OnClickListener { v: View? ->
                    val timeStart = TimeUtils.getBeginDayOfYesterday()
                    val timeEnd = TimeUtils.getEndDayOfYesterday()
                    selectTime.invoke(timeStart, timeEnd, DialogUtils.TIME_YESTERDAY)
                    dialog.doDismiss()
                })
                timeLastWeek.setOnClickListener(View.OnClickListener { v: View? ->
                    val timeStart = TimeUtils.getBeginDayOfLastWeek()
                    val timeEnd = TimeUtils.getEndDayOfLastWeek()
                    selectTime.invoke(timeStart, timeEnd, DialogUtils.TIME_LAST_WEEK)
                    dialog.doDismiss()
                })
                timeLastMonth.setOnClickListener(View.OnClickListener { v: View? ->
                    val timeStart = TimeUtils.getBeginDayOfLastMonth()
                    val timeEnd = TimeUtils.getEndDayOfLastMonth()
                    selectTime.invoke(timeStart, timeEnd, DialogUtils.TIME_LAST_MONTH)
                    dialog.doDismiss()
                })
                timeWeek.setOnClickListener(View.OnClickListener { v: View? ->
                    val timeStart = TimeUtils.getBeginDayOfWeek()
                    val timeEnd = TimeUtils.getEndDayOfWeek()
                    selectTime.invoke(timeStart, timeEnd, DialogUtils.TIME_WEEK)
                    dialog.doDismiss()
                })
                timeMonth.setOnClickListener(View.OnClickListener { v: View? ->
                    val timeStart = TimeUtils.getBeginDayOfMonth()
                    val timeEnd = TimeUtils.getEndDayOfMonth()
                    selectTime.invoke(timeStart, timeEnd, DialogUtils.TIME_MONTH)
                    dialog.doDismiss()
                })
                // The sheet closes right after the range picker opens. That picker reports its
                // result later with TIME_DIY, and startYear sets how many years back it reaches.
                timeDiy.setOnClickListener {
                    showDiyTimePicker(activity, selectTime, startYear)
                    dialog.doDismiss()
                }
        }
    }
}
